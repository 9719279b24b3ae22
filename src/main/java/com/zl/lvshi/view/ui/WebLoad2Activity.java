/*
 * Loads the URL from the "url" extra into a WebView with JavaScript on, titles the top bar with
 * the page title, and lets the empty view show loading until progress reaches 100; a reload click
 * loads the same URL again.
 */
package com.zl.lvshi.view.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zl.lvshi.R;
import com.zl.lvshi.base.AutoLayoutActivity;
import com.zl.lvshi.view.widget.RYEmptyView;
import com.zl.lvshi.view.widget.Topbar;

/**
 * 简单的网页界面（无 JS 接口）
 */
public class WebLoad2Activity extends AutoLayoutActivity {
    @BindView(R.id.topbar)
    Topbar topbar;
    @BindView(R.id.emptyview)
    RYEmptyView emptyview;
    WebView webview;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webload2);
        ButterKnife.bind(this);
        webview = (WebView) findViewById(R.id.web_view);
        url = getIntent().getStringExtra("url");
        // The title starts blank until onReceivedTitle fills it; the left button finishes the
        // activity rather than stepping back through web history.
        topbar.setTttleText("").onBackBtnClick().setBackBtnEnable(true).setTopbarClickListener(new Topbar.onTopbarClickListener() {
            @Override
            public void onTobbarViewClick(View v) {
                if (v.getId() == R.id.img_btn_left) {
                    finish();
                }
            }
        });
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                topbar.setTttleText(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Called repeatedly while a page loads, so each new load drops back to the loading
                // state until it reaches 100.
                if (newProgress >= 100) {
                    emptyview.loadSuccuss();
                } else {
                    emptyview.showLoading();
                }
            }
        });
        // A plain WebViewClient keeps link clicks inside this WebView instead of handing them to
        // an outside browser.
        webview.setWebViewClient(new WebViewClient());
        emptyview.bind(webview);
        emptyview.setOnReloadListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webview.loadUrl(url);
            }
        });
        webview.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The empty view lets go of the WebView before the WebView is destroyed.
        emptyview.unbind();
        webview.destroy();
    }
}
