/*
 * Drives the app's three web screens (WebActivity, WebsActivity, WebLoadsActivity) through
 * Robolectric's ShadowWebView, calling the WebChromeClient and WebViewClient callbacks directly
 * instead of rendering pages. Each test gets a fresh ApiServer, signs in as 10001 and calls
 * resetBus before opening any screen. Outcomes are read from the Intents the screens start, their
 * dialogs, popups and toasts, and the shadow's load and history records. The page bridges are
 * called by name through AppDriver.js. Share and payment go through the ShareSDK and Alipay stubs,
 * which answer with errors, so the share test expects the failure toast.
 */
package com.zl.lvshi;

import static com.zl.lvshi.AppDriver.PAGE;
import static com.zl.lvshi.AppDriver.js;
import static com.zl.lvshi.AppDriver.loaded;
import static com.zl.lvshi.AppDriver.nextIntent;
import static com.zl.lvshi.AppDriver.open;
import static com.zl.lvshi.AppDriver.popup;
import static com.zl.lvshi.AppDriver.resetBus;
import static com.zl.lvshi.AppDriver.signIn;
import static com.zl.lvshi.AppDriver.title;
import static com.zl.lvshi.AppDriver.toast;
import static com.zl.lvshi.AppDriver.web;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zl.lvshi.util.C;
import com.zl.lvshi.view.ui.LoginActivity;
import com.zl.lvshi.view.ui.MainActivity;
import com.zl.lvshi.view.ui.WebActivity;
import com.zl.lvshi.view.ui.WebLoadsActivity;
import com.zl.lvshi.view.ui.WebsActivity;
import com.zl.lvshi.view.ui.my.MyFragment;

import java.lang.reflect.Method;

import legalservice.api.ApiServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/** Web screens and the share button: loading, title, history, empty view, bridges, calls, share. */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {
    ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        signIn("10001");
        resetBus();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void webScreenLoadsShowsTitleGoesBackAndReloadsAfterNetError() {
        WebActivity a = open(WebActivity.class, PAGE, "toutiao");
        WebView web = web(a);
        ShadowWebView page = shadowOf(web);
        TextView empty = a.findViewById(R.id.emptyview);
        assertEquals(PAGE, page.getLastLoadedUrl());
        // The test fills the shadow's history itself, so the back button later finds an entry to
        // go back to.
        page.pushEntryToHistory(PAGE);
        // Progress below 100 is expected to keep the WebView hidden and show the loading text in
        // the empty view; at 100 the two swap.
        page.getWebChromeClient().onProgressChanged(web, 30);
        assertEquals("加载中...", empty.getText().toString());
        assertEquals(View.GONE, web.getVisibility());
        page.getWebChromeClient().onProgressChanged(web, 100);
        page.getWebChromeClient().onReceivedTitle(web, "快速咨询");
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals("快速咨询", title(a));

        // a link of the same site opens in place, a tel: link in the dialer; back walks the history, then closes
        page.getWebViewClient().shouldOverrideUrlLoading(web, "http://legal-portal.example/sindex/describe");
        assertEquals("http://legal-portal.example/sindex/describe", page.getLastLoadedUrl());
        page.pushEntryToHistory(page.getLastLoadedUrl());
        // A tel: link is handed out as ACTION_VIEW, which only opens the dialer; calling directly
        // needs the permission flow tested further down.
        page.getWebViewClient().shouldOverrideUrlLoading(web, "tel:4008001234");
        Intent dial = nextIntent();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());
        // With two history entries the first press goes back one page, and the title is expected
        // to change to 选择类型. With one entry left, the second press finishes the screen.
        a.findViewById(R.id.img_btn_left).performClick();
        assertEquals(1, page.getGoBackInvocations());
        assertEquals("选择类型", title(a));
        a.findViewById(R.id.img_btn_left).performClick();
        assertTrue(a.isFinishing());

        // the other two web screens open a link of their own site in a new screen of theirs, another site's in the browser
        for (Class<? extends Activity> cls : new Class[]{WebsActivity.class, WebLoadsActivity.class}) {
            WebView other = web(open(cls, PAGE, "more"));
            shadowOf(other).getWebViewClient().shouldOverrideUrlLoading(other, "http://legal-portal.example/sindex/describe");
            assertEquals(cls.getName(), nextIntent().getComponent().getClassName());
            shadowOf(other).getWebViewClient().shouldOverrideUrlLoading(other, "http://outside-site.example/page");
            Intent browser = nextIntent();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals("http://outside-site.example/page", browser.getDataString());
        }

        // no network: the error view instead of the page; a tap on it loads the page once the network is back
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The current network info is saved so it can be restored; setting it to null makes the
        // device look offline to the screen opened next.
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        WebsActivity offline = open(WebsActivity.class, PAGE, "falvguwen");
        TextView error = offline.findViewById(R.id.emptyview);
        assertEquals("网络错误，点击重新加载", error.getText().toString());
        // While offline nothing is loaded, so loaded returns null. The error view is then the only
        // way to retry.
        assertNull(loaded(offline));
        shadowOf(cm).setActiveNetworkInfo(network);
        // The tap happens after the network is restored, so this shows the retry checks
        // connectivity again rather than remembering the offline state.
        error.performClick();
        assertEquals(PAGE, loaded(offline));
    }

    @Test
    public void pageBridgesOpenLoginMainMyTabAndNextPage() throws Exception {
        js(open(WebsActivity.class, PAGE, "falvguwen"), "xlogin");
        assertEquals(LoginActivity.class.getName(), nextIntent().getComponent().getClassName());
        js(open(WebLoadsActivity.class, PAGE, "daguansi"), "returnucenter");
        Intent main = nextIntent();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // returnucenter opens MainActivity without the userloginflag extra, unlike what the name
        // might suggest.
        assertFalse(main.hasExtra("userloginflag"));

        WebActivity a = open(WebActivity.class, PAGE, "toutiao");
        // plh is expected to start MainActivity with MyFragment as the only visible app fragment.
        // Library fragments such as Glide's are skipped by the package check.
        js(a, "plh");
        MainActivity my = (MainActivity) AppDriver.next();
        for (Fragment f : my.getSupportFragmentManager().getFragments()) {
            if (f.getClass().getName().startsWith("com.zl.lvshi")) {
                assertEquals(f instanceof MyFragment, f.isVisible());
            }
        }
        // nextcate is expected to open a new WebActivity that loads exactly the URL passed from
        // the page.
        js(a, "nextcate", "http://legal-portal.example/sindex/cate?pid=2");
        WebActivity next = (WebActivity) AppDriver.next();
        assertEquals("http://legal-portal.example/sindex/cate?pid=2", loaded(next));
    }

    @Test
    public void fileChooserHandsThePickedFileBackToThePage() throws Exception {
        WebsActivity a = open(WebsActivity.class, PAGE, "wenshufuwu");
        WebView web = web(a);
        // Both slots start at the sentinel "none", so a later assertNull proves the callback ran
        // with null rather than never running at all.
        final Object[] got = {"none", "none"};
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            public int getMode() {
                return MODE_OPEN;
            }

            public String[] getAcceptTypes() {
                return new String[]{"image/*"};
            }

            public boolean isCaptureEnabled() {
                return false;
            }

            public CharSequence getTitle() {
                return null;
            }

            public String getFilenameHint() {
                return null;
            }

            public Intent createIntent() {
                return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            }
        };
        // a chooser opened again gives the unfinished one no file; (its result needs the WebView provider, absent here)
        chrome.onShowFileChooser(web, v -> got[0] = v, params);
        chrome.onShowFileChooser(web, v -> { }, params);
        assertNull(got[0]);
        // The first recorded request comes from the first chooser and uses the Android 5 request
        // code. The second call's request is then taken off the queue, so the next read sees the
        // legacy chooser's request.
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(WebsActivity.FILECHOOSER_RESULTCODE_FOR_ANDROID_5, pick.requestCode);
        assertEquals("image/*", pick.intent.getType());
        shadowOf(a).getNextStartedActivityForResult();
        // the older WebView's chooser: the picked file goes to the page, a cancelled pick gives none
        Method legacy = chrome.getClass().getMethod("openFileChooser", ValueCallback.class);
        legacy.setAccessible(true);
        legacy.invoke(chrome, (ValueCallback<Uri>) v -> got[1] = v);
        pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(WebsActivity.FILECHOOSER_RESULTCODE, pick.requestCode);
        Uri file = Uri.parse("content://media/external/images/7");
        // Answering the recorded request with RESULT_OK and a data Uri should deliver exactly that
        // Uri to the legacy callback.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(file));
        assertEquals(file, got[1]);
        legacy.invoke(chrome, (ValueCallback<Uri>) v -> got[1] = v);
        // A cancelled pick with no data Intent must still answer the callback, with null, so the
        // page does not wait forever.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertNull(got[1]);
    }

    @Test
    public void callFromPageAsksPermissionThenCalls() throws Exception {
        WebActivity a = open(WebActivity.class, PAGE, "toutiao");
        js(a, "call", 13800138000L);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(AppDriver.texts(dialog.getWindow().getDecorView()).contains("13800138000"));
        dialog.findViewById(R.id.tv_call).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, asked.requestedPermissions);
        // Robolectric records a permission request as a started activity with this action, so it
        // has to be taken off the queue before checking that no call Intent follows.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextIntent().getAction());
        // With the permission denied, the expected result is a toast and no ACTION_CALL Intent.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("授权失败！", toast());
        assertNull(nextIntent());

        // The permission is granted in the shadow application first, so any self-permission check
        // the screen makes on the granted result also passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = nextIntent();
        // Unlike the tel: link in the first test, this is ACTION_CALL, which places the call
        // directly.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800138000", call.getDataString());
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());

        // a tel: link on a lawyer's page asks in the same dialog, with the number as written, then calls
        WebsActivity lawyer = open(WebsActivity.class, "http://lawyer-app.example/sindex/lawyer_detail?lid=101", "home");
        shadowOf(web(lawyer)).getWebViewClient().shouldOverrideUrlLoading(web(lawyer), "tel:010-62345678");
        // On a lawyer page a tel: link starts nothing by itself. It only raises the confirm
        // dialog, and the dashes are kept in the displayed and dialled number.
        assertNull(nextIntent());
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(ask.getWindow().getDecorView()).contains("010-62345678"));
        ask.findViewById(R.id.tv_call).performClick();
        assertEquals("tel:010-62345678", nextIntent().getDataString());
    }

    @Test
    public void shareButtonOffersPlatformsAndReportsTheServiceUnavailable() {
        C.name = "张明律师";
        C.lvshi_id = "101";
        WebsActivity a = open(WebsActivity.class, "http://lawyer-app.example/sindex/lawyer_detail?lid=101", "home");
        a.findViewById(R.id.img_btn_right).performClick();
        PopupWindow share = popup();
        assertTrue(share.isShowing());
        // AppDriver.texts is expected to join the popup's labels in order, each followed by "|",
        // which gives the trailing separator.
        assertEquals("微信好友|朋友圈|QQ|取消|", AppDriver.texts(share.getContentView()));
        share.getContentView().findViewById(R.id.tv_share_wechat).performClick();
        // The Platform stub posts its onError to the main looper, so time must pass before the
        // popup closes and the stub's share error text shows in the toast.
        AppDriver.settle(300);
        assertFalse(share.isShowing());
        assertEquals("分享失败：分享服务在此不可用", toast());
    }
}
