/*
 * Hosts one web page in a WebView, chosen by the "url" and "type" intent extras, and links it to
 * native features. The type picks the top bar layout, and three types also get a share button; the
 * page title reported by the WebChromeClient drives the top bar text and the back-key rules. Page
 * JavaScript calls the object registered as "obj" to open the login or main screens, look up a
 * user and then start a chat or an audio call, dial a number after a CALL_PHONE check, or pay with
 * WeChat or Alipay. Payment results come back to the page as javascript: URLs, either from
 * EventBus events or from the Alipay handler on the main thread; the event key or aliType decides
 * which script runs.
 */
package com.zl.lvshi.view.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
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
import com.zl.lvshi.view.widget.CallsDialog;
import com.zl.lvshi.view.widget.RYEmptyView;
import com.zl.lvshi.view.widget.SharePopWindow;
import com.zl.lvshi.view.widget.TipsDialog;
import com.zl.lvshi.view.widget.Topbar;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.rong.callkit.RongCallKit;
import io.rong.imkit.RongIM;

import java.util.Map;

import javax.inject.Inject;

public class WebActivity extends AutoLayoutActivity implements Topbar.onTopbarClickListener, GetPersonalInfoListMvpView, CallsDialog.OnCenterItemClickListener {

    /**
     * Request codes for the two file-chooser paths; onActivityResult matches on them to answer
     * either the single-Uri callback or the Uri-array callback.
     */
    public static final int FILECHOOSER_RESULTCODE = 5173;
    public static final int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 5174;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.topbar)
    Topbar topbar;
    @BindView(R.id.emptyview)
    RYEmptyView emptyview;
    @Inject
    GetPersonalInfoListPrensenter getPersonalInfoListPrensenter;
    /**
     * Pending answers for the page's file input. Each one is set when a chooser opens and cleared
     * once it gets a result, so a repeated result for the same code returns early.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadMessage5;
    /**
     * Page kind from the intent extra; it selects the top bar layout and the share content.
     * onCreate calls equals on it, so the extra must be present.
     */
    private String type = "";
    /**
     * Start page. reLoad loads it, and it is the host reference that decides whether a clicked
     * link stays in this WebView.
     */
    private String url = "";
    /**
     * Reused on every chat bridge call; only the uid is set before the presenter request.
     */
    GetPersoninfoParams personinfoParams = new GetPersoninfoParams();
    private int backPressCount = 0;
    public String APPID = "";
    private AliPayConfigInfo aliPayConfigInfo = null;
    SharePopWindow sharePopWindow;
    String ssid = "";
    /**
     * Last type passed to the two-argument wechatpay. getPersonList reads it to choose between a
     * chat and an audio call, and any value other than "tel", including this default "1", opens a
     * chat.
     */
    String wxType = "1";
    /**
     * Set only by the two-argument alipay and read by mHandler when the result arrives; the
     * one-argument alipay leaves it unchanged.
     */
    String aliType = "";
    /**
     * Holds the latest page title, but nextcate overwrites it with "选择类型" when it opens a new
     * page.
     */
    String titles = "";
    int s = -1;
    /**
     * Title reported by the current page. When it equals "描述问题", both the back key and the top bar
     * back button open MainActivity instead of stepping back.
     */
    String pageTitle = "";
    private CallsDialog callDialog;
    /**
     * This Handler message code and the permission request code below are both 1, but they never
     * mix: one is matched in mHandler and the other in onRequestPermissionsResult.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;
    private TipsDialog loginDialogs;

    @Override
    @SuppressLint("JavascriptInterface")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webs);
        ButterKnife.bind(this);
        // Injection must run before attachView below, because it is what assigns
        // getPersonalInfoListPrensenter.
        getComponent().inject(this);
        registerBus();//注册eventBus事件总线
        getPersonalInfoListPrensenter.attachView(this);
        // The extras are read after binding and injection; initView at the end of onCreate loads
        // this url.
        url = getIntent().getStringExtra("url");
        type = getIntent().getStringExtra("type");

        // Every branch clears the title, which onReceivedTitle fills in later, and wires the back
        // button. Only home, anlixiangqing and share add the right-side share image handled in
        // onTobbarViewClick; the other named types match the final else.
        if (type.equals("home")) {
            topbar.setTttleText("")
                    .onBackBtnClick()
                    .setBackBtnEnable(true)
                    .setRightImgBtnBg(R.drawable.ic_share)
                    .addViewToTopbar(topbar.getImgTitleRight(), topbar.getLayoutParamsImgRight())//将自定义的按钮加入到topbar中，可以传参数进来
                    .onRightImgBtnClick()
                    .setTopbarClickListener(this);
        } else if (type.equals("toutiao")) {
            topbar.setTttleText("")
                    .onBackBtnClick()
                    .setBackBtnEnable(true)
                    .setTopbarClickListener(this);
        } else if (type.equals("falvguwen")) {
            topbar.setTttleText("")
                    .onBackBtnClick()
                    .setBackBtnEnable(true)
                    .setTopbarClickListener(this);
        } else if (type.equals("anlixiangqing")) {
            topbar.setTttleText("")
                    .onBackBtnClick()
                    .setBackBtnEnable(true)
                    .setRightImgBtnBg(R.drawable.ic_share)
                    .addViewToTopbar(topbar.getImgTitleRight(), topbar.getLayoutParamsImgRight())//将自定义的按钮加入到topbar中，可以传参数进来
                    .onRightImgBtnClick()
                    .setTopbarClickListener(this);
        } else if (type.equals("chat")) {
            topbar.setTttleText("")
                    .onBackBtnClick()
                    .setBackBtnEnable(true)
                    .setTopbarClickListener(this);
        } else if (type.equals("wenshufuwu")) {
            topbar.setTttleText("")
                    .onBackBtnClick()
                    .setBackBtnEnable(true)
                    .setTopbarClickListener(this);
        } else if (type.equals("daguansi")) {
            topbar.setTttleText("")
                    .onBackBtnClick()
                    .setBackBtnEnable(true)
                    .setTopbarClickListener(this);
        } else if (type.equals("more")) {
            topbar.setTttleText("")
                    .onBackBtnClick()
                    .setBackBtnEnable(true)
                    .setTopbarClickListener(this);
        } else if (type.equals("about")) {
            topbar.setTttleText("")
                    .onBackBtnClick()
                    .setBackBtnEnable(true)
                    .setTopbarClickListener(this);
        } else if (type.equals("hehuoren")) {
            topbar.setTttleText("")
                    .onBackBtnClick()
                    .setBackBtnEnable(true)
                    .setTopbarClickListener(this);
        } else if (type.equals("share")) {
            topbar.setTttleText("")
                    .onBackBtnClick()
                    .setBackBtnEnable(true)
                    .setRightImgBtnBg(R.drawable.ic_share)
                    .addViewToTopbar(topbar.getImgTitleRight(), topbar.getLayoutParamsImgRight())//将自定义的按钮加入到topbar中，可以传参数进来
                    .onRightImgBtnClick()
                    .setTopbarClickListener(this);
        } else if (type.equals("myorder")) {
            topbar.setTttleText("")
                    .onBackBtnClick()
                    .setBackBtnEnable(true)
                    .setTopbarClickListener(this);
        } else {
            topbar.setTttleText("")
                    .onBackBtnClick()
                    .setBackBtnEnable(true)
                    .setTopbarClickListener(this);
        }
        initView();
    }

    /**
     * Sets up the WebView with JavaScript and the bridge, attaches the chrome and navigation
     * clients, links the empty view to loading progress, and starts the first load through reLoad.
     */
    private void initView() {
        Log.d("pos", "================" + url);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
//        启用WebView的JavaScript
        webview.getSettings().setJavaScriptEnabled(true);
        // JavaScript is enabled on the line above, which the page needs in order to call the
        // @JavascriptInterface methods of JsMethodListener as window.obj.
        webview.addJavascriptInterface(new JsMethodListener(), "obj");//第一个参数是要映射到JS的对象，第二个参数是这个对象在JS中的名字
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The title is stored in two fields: nextcate may later overwrite titles, while
                // pageTitle keeps the page's own title for the back checks.
                titles = title;
                pageTitle = title;
                topbar.setTttleText(titles);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Below 100 the loading view stays up; for example, progress 40 shows loading and
                // 100 reveals the page.
                if (newProgress >= 100) {
                    emptyview.loadSuccuss();
                } else {
                    emptyview.showLoading();
                }
            }

            // Older WebViews look up these openFileChooser overloads by name for an input of type
            // file. The shorter overloads forward to the three-argument form.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                openFileChooser(uploadMsg, "*/*");
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                openFileChooser(uploadMsg, acceptType, null);
            }

            // The acceptType and capture arguments are not used here: the chooser always asks for
            // any openable content. The callback waits in mUploadMessage until onActivityResult
            // answers it.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("*/*");
                WebActivity.this.startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE);

            }

            // Returning true means the callback will be answered later in onActivityResult. If no
            // app can handle the intent, the callback is dropped and false is returned.
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // 先取消上一次未完成的选择
                if (mUploadMessage5 != null) {
                    // A pending callback is answered with null, so that input sees a cancelled
                    // selection before the new callback replaces it.
                    mUploadMessage5.onReceiveValue(null);
                    mUploadMessage5 = null;
                }
                mUploadMessage5 = filePathCallback;
                // createIntent builds the picker intent from the page's accept types.
                Intent intent = fileChooserParams.createIntent();
                try {
                    WebActivity.this.startActivityForResult(intent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
                } catch (ActivityNotFoundException e) {
                    mUploadMessage5 = null;
                    return false;
                }
                return true;
            }

        });
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 点击链接，重新加载 
                Log.d("url99", "====================" + url);
                // WebActivity.this.url is needed because the parameter named url hides the field;
                // the check compares the clicked link against the start page.
                if (isSameHostAsStartPage(WebActivity.this.url, url)) {
                    view.loadUrl(url);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        Log.d("url99", "====================" + e);
                    }
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.d("erre", "=======onPageFinished========111===");
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Log.d("erre", "=======shouldInterceptRequest========111===" + error);

            }

        });
        // Paired with emptyview.unbind() in onDestroy.
        emptyview.bind(webview);
        emptyview.setOnReloadListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reLoad();
            }
        });
        // First load. The reload button reuses the same method, so every load is preceded by the
        // network check.
        reLoad();
    }

    /**
     * Returns true only for an http or https target whose host equals the start page's host,
     * ignoring case. An empty argument, a start URL with no host, or a scheme such as tel: gives
     * false. Ports and paths are not compared, and a subdomain counts as a different host; for
     * example, hosts "a.example" and "A.EXAMPLE" match, while "b.a.example" does not.
     */
    static boolean isSameHostAsStartPage(String startUrl, String target) {
        if (TextUtils.isEmpty(startUrl) || TextUtils.isEmpty(target)) {
            return false;
        }
        String startHost = Uri.parse(startUrl).getHost();
        Uri uri = Uri.parse(target);
        String scheme = uri.getScheme();
        return startHost != null
                && ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && startHost.equalsIgnoreCase(uri.getHost());
    }

    /**
     * Sends each chooser result to the callback that opened it, then clears that callback. A
     * result that arrives with no pending callback is ignored.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage)
                return;
            // A cancel or a missing intent delivers null rather than leaving the callback
            // unanswered.
            Uri result = intent == null || resultCode != RESULT_OK ? null
                    : intent.getData();
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;

        } else if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
            if (null == mUploadMessage5)
                return;
            // 这里处理点击 input type=file，android 5.0 以上的js处理
            mUploadMessage5.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
            // Cleared after parseResult's array, or null on cancel, has been delivered.
            mUploadMessage5 = null;
        }
    }


    /**
     * The WebView calls these methods on its own background thread, not the main thread. call()
     * moves to the UI thread explicitly; the others start activities, post events or start threads
     * directly. Overloads such as wechatpay and alipay are chosen by how many arguments the script
     * passes.
     */
    private class JsMethodListener {
        @JavascriptInterface
        public void xlogin() {
            Intent intent = new Intent(WebActivity.this, LoginActivity.class);
            startActivity(intent);
        }

        @JavascriptInterface
        public void chat(String uid) {
            personinfoParams.setUid(uid);
            getPersonalInfoListPrensenter.getPersonalInfo(personinfoParams);
        }

        @JavascriptInterface
        public void plh() {
            Intent intent = new Intent(WebActivity.this, MainActivity.class);
            intent.putExtra("userloginflag", 1);
            startActivity(intent);
        }

        @JavascriptInterface
        public void returnucenter() {
            Intent intent = new Intent(WebActivity.this, MainActivity.class);
            startActivity(intent);
        }

        @JavascriptInterface
        public void call(long tel) {
            Log.d("wechatpay", "============" + tel);
            tels = tel;
            runOnUiThread(() -> callOnliter(tel));
        }

        @JavascriptInterface
        public void wechatpay(String val, String typewx) {
            Log.d("wechatpay", "============" + typewx);
            wxType = typewx;
            if (wxType.equals("word")) {
                C.TypeJusp = "1";
                WXPay2 wxpay = new WXPay2(mContext);
                wxpay.weiXinPay2(val);
            } else if (wxType.equals("tel")) {
                C.TypeJusp = "2";
                WXPay2 wxpay = new WXPay2(mContext);
                wxpay.weiXinPay2(val);
            }
        }

        @JavascriptInterface
        public void wechatpay(String val) {
            Log.d("wechatpay", "========微信支付===");
            C.TypeJusp = "1";
            WXPay2 wxpay = new WXPay2(mContext);
            wxpay.weiXinPay2(val);
        }

        @JavascriptInterface
        public void alipay(final String data, String typeali) {
            Log.d("postype", "============" + data);
            // Set before the thread starts, because mHandler reads it once the result arrives.
            aliType = typeali;
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(WebActivity.this);
                    Map<String, String> result = alipay.payV2(data, true);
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

        @JavascriptInterface
        public void alipay(final String data) {
            Log.d("postype", "======支付宝支付======" + data);
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(WebActivity.this);
                    Map<String, String> result = alipay.payV2(data, true);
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

        @JavascriptInterface
        public void city(String city) {

            Log.d("poscity", "==============" + city);
            EventBus.getDefault().post(new Event<>("city", city));
            finish();
        }

        @JavascriptInterface
        public void nextcate(String url) {
            Log.d("pos", "==============next==========" + titles);
            titles = "选择类型";
            Intent intent1 = new Intent(mContext, WebActivity.class);
            intent1.putExtra("url", url);
            intent1.putExtra("type", "22");
            startActivity(intent1);
        }
    }

    @JavascriptInterface
    public void setTimeOut() {
        Log.d("setTimeOut", "==============next====setTimeOut======");
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void wxsuccess(Event<String> event) {
        if (event == null) {
        } else if (event.key.equals("WxPay")) {
            webview.loadUrl("javascript:lt(11)");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.d("pos", "=============pageTitle==========" + pageTitle);
        if (pageTitle.equals("描述问题")) {
            showActivity(MainActivity.class);
        } else {
            if (onKeyClick(keyCode)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Used by both the hardware back key and the top bar back button. It returns true only when
     * the key is BACK and the WebView has history, after going back one page. The title is set to
     * "选择类型" at once, and onReceivedTitle may replace it with the earlier page's title.
     */
    private boolean onKeyClick(int keyCode) {
        s = 1;
        if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
            Log.d("pos", "==============onKeyClick==========" + pageTitle);
            topbar.setTttleText("选择类型");
            webview.goBack();
            return true;
        }
        return false;

    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void wxsuccessq(Event<String> event) {
        if (event == null) {
        } else if (event.key.equals("WxPay1")) {
            Log.d("posurl", "=============WxPay221===" + wxType);
            webview.loadUrl("javascript:thh(22)");
        }
    }

    /**
     * With no network it shows the error view instead, and that view's reload button calls this
     * method again.
     */
    private void reLoad() {
        if (StringUtil.isNetworkAvailable(app)) {
            webview.loadUrl(url);
        } else {
            emptyview.showNetError();
        }
    }

    @Override
    public void onTobbarViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_btn_left:
                // Same rule as onKeyDown: the "描述问题" page jumps to MainActivity; otherwise it
                // steps back in history, or finishes when there is none.
                if (pageTitle.equals("描述问题")) {
                    Log.d("url99", "==========www==========" + pageTitle);
                    showActivity(MainActivity.class);
                } else {
                    if (!onKeyClick(KeyEvent.KEYCODE_BACK)) {
                        finish();
                    }
                }
                break;
            case R.id.img_btn_right:
                // Both share URLs are rebuilt on each click from C.lvshi_id and the stored "ID"
                // preference, so they use the current values.
                String urls = "http://app.example/sindex/share_law?lid=" + C.lvshi_id + "&uid=";
                String sharesUrl = "http://app.example/ucenter/share?uid=" + PrefUtility.get("ID", "") + "&type=12";
                // Only home, anlixiangqing and share add this right button in onCreate, and each
                // of them sets sharePopWindow here before showBottom anchors it to the button.
                // anlixiangqing shares the start page url itself.
                if (type.equals("home")) {//分享律师名片
                    sharePopWindow = new SharePopWindow(mContext, C.name + "的名片", "找律师就找法友盟", C.Logo, urls);
                } else if (type.equals("anlixiangqing")) {//分享案例页
                    sharePopWindow = new SharePopWindow(mContext, C.title, "找律师就找法友盟", C.Logo, url);
                } else if (type.equals("share")) {
                    sharePopWindow = new SharePopWindow(mContext, "法友盟二维码", "找律师就找法友盟",
                            "http://app.example/public/home1/images/icon/logo.png", sharesUrl);
                }
                sharePopWindow.showBottom(topbar.getImgTitleRight());
                break;

        }
    }

    //获取用户信息成功
    @Override
    public void getPersonList(Userinfos user) {
        //开始融云单聊
        if (wxType.equals("word")){
            // Runs after the lookup started by chat() succeeds. "word", like the final else, opens
            // a private chat titled with user_name; only "tel" starts an audio call to the uid
            // instead.
            RongIM.getInstance().startPrivateChat(mContext,user.getUid(),user.getInfos().getUser_name());
        }else if (wxType.equals("tel")){
            RongCallKit.startSingleCall(mContext, user.getUid(), RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO);
        }else {
            RongIM.getInstance().startPrivateChat(mContext,user.getUid(),user.getInfos().getUser_name());
        }
    }

    @Override
    public void getPersonalListFail(String s) {
        // Shows the presenter's error text as a toast.
        showToast(s);
    }

    @Override
    public void OnCenterItemClick(CallsDialog dialog, View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                callDialog.dismiss();
                break;
            case R.id.tv_call:
                //拨打电话
                lianxikefuOnclister();
                break;
        }
    }

    //点击拨打电话
    private void lianxikefuOnclister() {
        // 检查是否获得了权限（Android6.0运行时权限）
        if (ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            // 没有获得授权，申请授权
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CALL_PHONE)) {
                // 返回值：
                // 如果app之前请求过该权限,被用户拒绝, 这个方法就会返回true.
                // 如果用户之前拒绝权限的时候选择了对话框中的“Don’t ask again”选项,那么这个方法会返回false.
                // 如果设备策略禁止应用拥有这条权限, 这个方法也返回false.
                // 再次请求授权
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CALL_PHONE},
                        MY_PERMISSIONS_REQUEST_CALL_PHONE);
            } else {
                // 直接请求授权
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CALL_PHONE},
                        MY_PERMISSIONS_REQUEST_CALL_PHONE);
            }
        } else {
            // 已经获得授权，可以打电话
            CallPhone();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CALL_PHONE:
                // An empty grantResults array, which a cancelled request produces, counts as
                // denied and shows the failure toast.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 授权成功，可以打电话了
                    CallPhone();
                } else {
                    // 授权失败！
                    Toast.makeText(mContext, "授权失败！",
                            Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * ACTION_CALL dials immediately and needs CALL_PHONE, which both callers have confirmed. tels
     * is the last number passed to call(); for example, 12345 becomes tel:12345.
     */
    private void CallPhone() {

        Log.d("pos", "===================="+tels);
        // 用intent启动拨打电话
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:"+tels);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Created during construction on the main thread, so handleMessage runs there and can touch
     * the WebView. It receives the results posted by the Alipay threads.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    Log.d("msg", "============" + msg.obj);
                    // PayResult wraps the map returned by payV2, and its resultStatus selects the
                    // outcome below.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    Log.d("pay2222w", "==========pay=" + payResult);
                    String resultStatus = payResult.getResultStatus();
                    Log.d("pay2222", "==========pay=" + resultStatus);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On success, aliType picks the page script: "tel" runs thh(22), while
                        // "word" or any other value runs lt(11). These are the same scripts the
                        // WeChat events run.
                        if (aliType.equals("word")) {
                            webview.loadUrl("javascript:lt(11)");
                        } else if (aliType.equals("tel")) {
                            webview.loadUrl("javascript:thh(22)");
                        } else {
                            webview.loadUrl("javascript:lt(11)");
                        }
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // 8000 and 6001 each get their own toast; any other status falls through
                        // to the failure toast.
                        Toast.makeText(getApplicationContext(), "支付结果确认中", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        Toast.makeText(getApplicationContext(), "取消支付", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getApplicationContext(), "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
            }
        }
    };

    private void callOnliter(final long tel) {
        // Builds a new dialog showing the number, with tv_cancel and tv_call sent to
        // OnCenterItemClick; each call replaces the previous dialog reference.
        callDialog = new CallsDialog(this, String.valueOf(tel), R.layout.dialog_call, new int[]{R.id.tv_cancel, R.id.tv_call});
        callDialog.setOnCenterItemClickListener(this);
        callDialog.show();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The empty view is unbound and the WebView's children removed before destroy.
        // Unregistering from EventBus stops the payment handlers from receiving events.
        emptyview.unbind();
        webview.removeAllViews();
        webview.destroy();
        // de.greenrobot.event.EventBus取消注册
        unRegisterBus();
    }
    /**
     * Set by call() on a bridge thread and read by CallPhone on the main thread; it stays 0 until
     * call() runs.
     */
    long tels;
}
