/*
 * Shows a WebView page named by the "url" intent extra and lets its scripts, through the "obj"
 * interface, open the main screen, start a chat, or launch WeChat or Alipay payments. Alipay runs
 * payV2 on a worker thread and posts the result map to mHandler, which then acts on the page.
 * WeChat results arrive as bus events, handled by wxsuccess and wxsuccessq. Both paths read wxType
 * or aliType, which the script call stores before paying, to choose what to load. Page file
 * uploads park their callback in a field until onActivityResult answers it.
 */
package com.zl.lvshi.view.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.zl.lvshi.R;
import com.zl.lvshi.base.AutoLayoutActivity;
import com.zl.lvshi.base.WXPay2;
import com.zl.lvshi.data.api.ApiManger;
import com.zl.lvshi.model.AliPayConfigInfo;
import com.zl.lvshi.model.Event;
import com.zl.lvshi.model.GetPersoninfoParams;
import com.zl.lvshi.model.Userinfos;
import com.zl.lvshi.presenter.GetPersonalInfoListPrensenter;
import com.zl.lvshi.util.C;
import com.zl.lvshi.util.LogX;
import com.zl.lvshi.util.PrefUtility;
import com.zl.lvshi.util.StringUtil;
import com.zl.lvshi.util.alipay.PayResult;
import com.zl.lvshi.view.GetPersonalInfoListMvpView;
import com.zl.lvshi.view.widget.RYEmptyView;
import com.zl.lvshi.view.widget.Topbar;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.rong.imkit.RongIM;

import java.util.Map;

import javax.inject.Inject;

public class WebLoadsActivity extends AutoLayoutActivity implements Topbar.onTopbarClickListener , GetPersonalInfoListMvpView {
    @BindView(R.id.topbar)
    Topbar topbar;
    @BindView(R.id.emptyview)
    RYEmptyView emptyview;
    WebView webview;
    /**
     * The start page, and also the reference that shouldOverrideUrlLoading compares each followed
     * link against.
     */
    private String url = "";
    private String type = "";
    /**
     * Set by wechatpay and read by the WeChat event handlers; only "update" changes what they
     * load.
     */
    String wxType="";
    /**
     * Set by alipay and read by mHandler once the result returns: "word", "update" and any other
     * value each lead to a different load.
     */
    String aliType="";
    /**
     * Reused for every chat request; each call overwrites its uid first.
     */
    GetPersoninfoParams personinfoParams =new GetPersoninfoParams();
    @Inject
    GetPersonalInfoListPrensenter getPersonalInfoListPrensenter;
    public String APPID ="";
    private AliPayConfigInfo aliPayConfigInfo = null;
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created with the activity on the main thread, so handleMessage can touch webview even though
     * payV2 ran on a worker thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    Log.d("msg","============"+msg.obj);
                    // For SDK_PAY_FLAG the worker always puts payV2's map in obj, so this cast
                    // holds.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    Log.d("pay2222w","==========pay="+payResult);
                    String resultStatus = payResult.getResultStatus();
                    Log.d("pay2222","==========pay="+resultStatus);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // For example, alipay(data, "update") followed by status 9000 reloads the
                        // server_law page with the stored ID instead of running a page script.
                        if (aliType.equals("word")) {
                            webview.loadUrl("javascript:lt(11)");
                        }else if (aliType.equals("update")){
                            webview.loadUrl(ApiManger.API_URL+"sindex/server_law?uid="+PrefUtility.get("ID",""));
                        } else {
                            webview.loadUrl("javascript:th(22)");
                        }
                    } else {
                        // Any status other than 9000 leaves the page unchanged. 8000 and 6001 each
                        // get their own toast, and every other code gets the failure toast.
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(getApplicationContext(), "支付结果确认中", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            Toast.makeText(getApplicationContext(), "取消支付", Toast.LENGTH_SHORT).show();

                        }else{
                            Toast.makeText(getApplicationContext(), "支付失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webload);
        // Order matters: binding must set topbar and emptyview, and inject must set the presenter,
        // before the lines below use them.
        ButterKnife.bind(this);
        getComponent().inject(this);
        registerBus();
        getPersonalInfoListPrensenter.attachView(this);

        webview = (WebView) findViewById(R.id.web_view);
        assert webview != null;
        url = getIntent().getStringExtra("url");
        Log.d("url99","=============="+url);
        type = getIntent().getStringExtra("type");
        // Every branch sets up the topbar the same way: blank title, back button enabled, clicks
        // sent to onTobbarViewClick.
        if (type.equals("wenshufuwu")) {
            topbar.setTttleText("").onBackBtnClick().setBackBtnEnable(true).setTopbarClickListener(this);
        } else if (type.equals("falvguwen")) {
            topbar.setTttleText("").onBackBtnClick().setBackBtnEnable(true).setTopbarClickListener(this);
        } else if (type.equals("daguansi")) {
            topbar.setTttleText("").onBackBtnClick().setBackBtnEnable(true).setTopbarClickListener(this);
        } else {
            topbar.setTttleText("").onBackBtnClick().setBackBtnEnable(true).setTopbarClickListener(this);
        }

        // JavaScript is enabled below and JsMethodListener is exposed to page scripts as obj, so
        // only its @JavascriptInterface methods can be called from the page.
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        //support js
        webview.getSettings().setJavaScriptEnabled(true);

        //bind
        webview.addJavascriptInterface(new JsMethodListener(), "obj");

        //setting title

        webview.setWebChromeClient(new WebChromeClient() {
            // Each loaded page's title replaces the blank title set in onCreate.
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                topbar.setTttleText(title);
            }

            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress runs from 0 to 100. At 100 the empty view leaves its loading state; any
                // lower value shows loading again.
                if (newProgress >= 100) {
                    emptyview.loadSuccuss();
                } else {
                    emptyview.showLoading();
                }
            }

            // These three overloads carry no @Override. Each one falls through to the
            // three-argument form, which ignores acceptType, asks for any file type, and stores
            // the callback for onActivityResult under FILECHOOSER_RESULTCODE.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                openFileChooser(uploadMsg, "*/*");
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                openFileChooser(uploadMsg, acceptType, null);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("*/*");
                startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // A chooser that is still pending is answered with null first, so its earlier
                // request is closed before the new callback replaces it.
                if (mUploadMessage5 != null) {
                    mUploadMessage5.onReceiveValue(null);
                    mUploadMessage5 = null;
                }
                mUploadMessage5 = filePathCallback;
                Intent intent = fileChooserParams.createIntent();
                try {
                    // If no app handles the intent, the callback is dropped and false tells
                    // WebView that no chooser was shown.
                    startActivityForResult(intent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
                } catch (ActivityNotFoundException e) {
                    mUploadMessage5 = null;
                    return false;
                }
                return true;
            }
        });

        //web client
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d("url99","===================="+url);
                // WebLoadsActivity.this.url is the start page, while the bare url parameter is the
                // link being followed.
                if (WebActivity.isSameHostAsStartPage(WebLoadsActivity.this.url, url)) {
                    Intent intent = new Intent(getApplicationContext(), WebLoadsActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("url", url);
                    startActivity(intent);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        Log.d("url99", "====================" + e);
                    }
                }
                return true;
            }

            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Log.d("erre","=======shouldInterceptRequest========111==="+error);
            }

            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.d("po11s","===============111==="+url);
            }
        });
        // The reload button retries the same start URL through reLoad.
        emptyview.bind(webview);
        emptyview.setOnReloadListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reLoad();
            }
        });
        reLoad();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void wxsuccess(Event<String > event) {

        if (event != null) {

            // Only the WxPay key is handled here, and WxPay1 goes to wxsuccessq. With wxType
            // "update", both handlers reload the server_law page; otherwise each calls a different
            // page script.
            if (event.key.equals("WxPay")) {
                 Log.d("posurl","============="+"WxPay"+"==="+wxType);
                if (wxType.equals("update")){
                    webview.loadUrl(ApiManger.API_URL+"sindex/server_law?uid="+PrefUtility.get("ID",""));
                }else {
                    webview.loadUrl("javascript:lt(11)");
                }

            }

        }

    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void wxsuccessq(Event<String > event) {

        if (event != null) {

            if (event.key.equals("WxPay1")) {
                Log.d("posurl","============="+"WxPay221"+"==="+wxType);
                if (wxType.equals("update")) {
                    webview.loadUrl(ApiManger.API_URL+"sindex/server_law?uid="+PrefUtility.get("ID",""));
                }else {
                    webview.loadUrl("javascript:th(22)");
                }
            }

        }

    }

    private void reLoad() {
        // Without a network nothing loads and the empty view shows its network error, from which
        // the reload button retries.
        if (StringUtil.isNetworkAvailable(app)) {
            webview.loadUrl(url);
        } else {
            emptyview.showNetError();
        }
    }

    /**
     * Separate request codes tell onActivityResult which callback field to answer.
     */
    public final static int FILECHOOSER_RESULTCODE = 5173;
    public final static int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 5174;
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadMessage5;

    @SuppressLint("NewApi")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage)
                return;
            // A cancelled pick or a missing intent still sends null, so the page's pending upload
            // gets a reply.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            mUploadMessage.onReceiveValue(result);
            // Cleared so that a later result with this code stops at the null check.
            mUploadMessage = null;
        } else if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
            if (null == mUploadMessage5)
                return;
            // parseResult turns the result code and intent into the Uri array that the Lollipop
            // callback expects.
            mUploadMessage5.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
            mUploadMessage5 = null;
        }
    }

    @Override
    public void onTobbarViewClick(View view) {
        // Only the left image button is handled, and it closes the activity.
        switch (view.getId()) {
            case R.id.img_btn_left:
                finish();
                break;
        }

    }

    @Override
    public void getPersonList(Userinfos user) {
        // Answers chat(): the returned uid and user name open a private RongIM conversation.
        RongIM.getInstance().startPrivateChat(mContext, user.getUid(), user.getInfos().getUser_name());
    }

    @Override
    public void getPersonalListFail(String msg) {
        showToast(msg);
    }

    private class JsMethodListener {

        /*定义JS需要调用的方法，被JS调用的所有方法前面都需要加上注解@JavascriptInterface */
        @SuppressLint("JavascriptInterface")
        @JavascriptInterface
        public void plh() {

            Intent intent = new Intent(WebLoadsActivity.this, MainActivity.class);
            intent.putExtra("userloginflag",1);
            startActivity(intent);

        }
        @SuppressLint("JavascriptInterface")
        @JavascriptInterface
        public void returnucenter() {

            Intent intent = new Intent(WebLoadsActivity.this, MainActivity.class);
            startActivity(intent);

        }


        @SuppressLint({"JavascriptInterface", "ResourceAsColor"})
        @JavascriptInterface
        public void chat(String ids) {
            // The result of the presenter call comes back through getPersonList or
            // getPersonalListFail.
            personinfoParams.setUid(ids);
            getPersonalInfoListPrensenter.getPersonalInfo(personinfoParams);
        }
        @SuppressLint({"JavascriptInterface","ResourceAsColor"})
        @JavascriptInterface
        public void wechatpay(String val,String typewx) {
            Log.d("wechatpay","============"+typewx);
            // Stored before paying so that the later WxPay or WxPay1 event can pick its follow-up.
            // "word" sets C.TypeJusp to "1" and every other type sets it to "2"; val is handed to
            // WXPay2 unchanged in all three branches.
            wxType =typewx;
            if (wxType.equals("word")) {
                C.TypeJusp = "1";
                WXPay2 wxpay = new WXPay2(mContext);
                wxpay.weiXinPay2(val);
            }else if (wxType.equals("tel")) {
                C.TypeJusp = "2";
                WXPay2 wxpay1 =new WXPay2(mContext);
                wxpay1.weiXinPay2(val);
            }else {
                C.TypeJusp = "2";
                WXPay2 wxpay2 =new WXPay2(mContext);
                wxpay2.weiXinPay2(val);
            }
        }
        @SuppressLint({"JavascriptInterface","ResourceAsColor"})
        @JavascriptInterface
        public void alipay(String data,String typeali) {
            Log.d("postype","============"+data);
            // Written from the script call and read later by mHandler on the main thread.
            aliType =typeali;
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(WebLoadsActivity.this);
                    // The result map reaches mHandler as msg.obj with what set to SDK_PAY_FLAG,
                    // and it is handled there, not on this thread.
                    Map<String,String> result = alipay.payV2(data,true);
                    LogX.i("msp", result.toString());
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };

            Thread payThread = new Thread(payRunnable);
            payThread.start();


        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the empty view's hold on the WebView, then detaches the WebView's children and
        // destroys it.
        emptyview.unbind();
        webview.removeAllViews();
        webview.destroy();
    }
}
