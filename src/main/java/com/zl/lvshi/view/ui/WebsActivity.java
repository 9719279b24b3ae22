/*
 * Hosts a WebView that loads the intent's "url" extra and lets page scripts call native code
 * through a bridge registered as "obj": login, the main screen, a RongIM chat after a profile
 * lookup, phone calls, WeChat and Alipay payment, and picking a city. The "type" extra picks the
 * topbar layout and the share content. Payment outcomes arrive either as EventBus events or as a
 * message to mHandler. Each outcome then reloads the server_law page or calls a page script,
 * chosen by wxType or aliType, which the bridge sets before paying. File uploads go through a
 * system picker and come back in onActivityResult.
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
import com.zl.lvshi.view.widget.CallsDialog;
import com.zl.lvshi.view.widget.RYEmptyView;
import com.zl.lvshi.view.widget.SharePopWindow;
import com.zl.lvshi.view.widget.TipsDialog;
import com.zl.lvshi.view.widget.Topbar;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.rong.imkit.RongIM;

import java.util.Map;

import javax.inject.Inject;

public class WebsActivity extends AutoLayoutActivity implements Topbar.onTopbarClickListener , GetPersonalInfoListMvpView , CallsDialog.OnCenterItemClickListener {
    @BindView(R.id.webview)
    WebView webview;



    @BindView(R.id.topbar)
    Topbar topbar;
    /**
     * Route key from the intent. It is compared in onCreate and in the share handler, and it is
     * copied into same-host links so that child pages get the same topbar.
     */
    private String type = "";
    /**
     * Start page. reLoad loads it, and shouldOverrideUrlLoading checks the host of each link
     * against it.
     */
    private String url = "";
    @Inject
    GetPersonalInfoListPrensenter getPersonalInfoListPrensenter;
    @BindView(R.id.emptyview)
    RYEmptyView emptyview;
    SharePopWindow sharePopWindow;
    /**
     * Reused for every chat lookup; each chat call overwrites its uid before the presenter
     * request.
     */
    GetPersoninfoParams personinfoParams = new GetPersoninfoParams();
    public String APPID = "";
    private AliPayConfigInfo aliPayConfigInfo = null;
    /**
     * The value of Message.what that the Alipay worker thread posts to mHandler; handleMessage
     * acts on no other value.
     */
    private static final int SDK_PAY_FLAG = 1;
    private TipsDialog loginDialogs;
    String ssid = "";

    /**
     * Set to "word" by chat and to the caller's value by wechatpay. It is read by both WeChat
     * event handlers and by getPersonList, so the last bridge call that set it decides what those
     * callbacks do.
     */
    String wxType = "";
    /**
     * Set by alipay before its worker thread starts, and read by mHandler when the payment result
     * arrives.
     */
    String aliType = "";
    /**
     * Number dialled by CallPhone. It is set by tel: links and by the call bridge, and read only
     * after the dialog's call button and the permission check.
     */
    String tel;
    /**
     * Replaced each time callOnliter runs; OnCenterItemClick dismisses whichever dialog was built
     * last.
     */
    private CallsDialog callDialog;

    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before injection and the presenter is attached before initView. This
        // order matters because page scripts can reach getPersonalInfo as soon as the page loads.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webs);
        ButterKnife.bind(this);
        getComponent().inject(this);
        registerBus();
        // Attaching routes the presenter's results to getPersonList and getPersonalListFail in
        // this activity.
        getPersonalInfoListPrensenter.attachView(this);



        url = getIntent().getStringExtra("url");
        type = getIntent().getStringExtra("type");
        // Only "home", "anlixiangqing" and "share" add the right share button, whose clicks reach
        // the img_btn_right case of onTobbarViewClick. Every other type gets only the back button.
        if (type.equals("home")) {
            topbar.setTttleText("").onBackBtnClick()
                    .setBackBtnEnable(true)
                    .setRightImgBtnBg(R.drawable.ic_share)
                    .addViewToTopbar(topbar.getImgTitleRight(), topbar.getLayoutParamsImgRight())
                    .onRightImgBtnClick()
                    .setTopbarClickListener(this);

        } else if (type.equals("toutiao")) {
            topbar.setTttleText("").onBackBtnClick().setBackBtnEnable(true).
                    setTopbarClickListener(this);
        } else if (type.equals("falvguwen")) {
            topbar.setTttleText("").onBackBtnClick().setBackBtnEnable(true).
                    setTopbarClickListener(this);
        } else if (type.equals("anlixiangqing")) {
            topbar.setTttleText("").onBackBtnClick().setBackBtnEnable(true).
                    setRightImgBtnBg(R.drawable.ic_share).addViewToTopbar(topbar.getImgTitleRight(),
                            topbar.getLayoutParamsImgRight()).onRightImgBtnClick().setTopbarClickListener(this);
        } else if (type.equals("chat")) {
            topbar.setTttleText("").onBackBtnClick().setBackBtnEnable(true).
                    setTopbarClickListener(this);
        } else if (type.equals("wenshufuwu")) {
            topbar.setTttleText("").onBackBtnClick().setBackBtnEnable(true).
                    setTopbarClickListener(this);
        } else if (type.equals("daguansi")) {
            topbar.setTttleText("").onBackBtnClick().setBackBtnEnable(true).
                    setTopbarClickListener(this);
        } else if (type.equals("more")) {
            topbar.setTttleText("").onBackBtnClick().setBackBtnEnable(true).
                    setTopbarClickListener(this);
        } else if (type.equals("about")) {
            topbar.setTttleText("").onBackBtnClick().setBackBtnEnable(true).
                    setTopbarClickListener(this);
        } else if (type.equals("hehuoren")) {
            topbar.setTttleText("").onBackBtnClick().setBackBtnEnable(true).
                    setTopbarClickListener(this);
        } else if (type.equals("share")) {
            topbar.setTttleText("").onBackBtnClick().setBackBtnEnable(true).setRightImgBtnBg(R.drawable.ic_share)
                    .addViewToTopbar(topbar.getImgTitleRight(), topbar.getLayoutParamsImgRight())
                    .onRightImgBtnClick()
                    .setTopbarClickListener(this);

        } else if (type.equals("myorder")) {
            topbar.setTttleText("").onBackBtnClick().setBackBtnEnable(true).
                    setTopbarClickListener(this);
        } else {
            topbar.setTttleText("").onBackBtnClick().setBackBtnEnable(true).
                    setTopbarClickListener(this);
        }


        // Runs last because it needs the bound webview and the url read above.
        initView();
    }

    private void initView() {
        Log.d("pos", "================" + url);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setJavaScriptEnabled(true);
        // Page scripts call methods such as obj.chat(id). On API 17 and later, only the
        // @JavascriptInterface methods of JsMethodListener can be reached from script.
        webview.addJavascriptInterface(new JsMethodListener(), "obj");
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Replaces the empty title set in onCreate with the title of the loaded page.
                super.onReceivedTitle(view, title);
                // 设置标题为网页标题
                topbar.setTttleText(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress below 100 shows the loading state and 100 hides it, so every navigation
                // shows loading again until the page completes.
                if (newProgress >= 100) {
                    emptyview.loadSuccuss();
                } else {
                    emptyview.showLoading();
                }
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                openFileChooser( uploadMsg, "*/*" );
            }

            public void openFileChooser( ValueCallback<Uri> uploadMsg, String acceptType ) {
                openFileChooser(uploadMsg, acceptType, null);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType,String capture) {
                // The callback is kept until onActivityResult answers it. The requested accept
                // type and capture are not used; the picker always asks for any file type.
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("*/*");
                startActivityForResult(
                        Intent.createChooser(i, "File Browser"),
                        FILECHOOSER_RESULTCODE);
            }

            //For Android  >= 5.0
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // A pending array callback is answered with null before it is replaced, so the
                // earlier file input gets its one reply.
                if (mUploadMessage5 != null) {
                    mUploadMessage5.onReceiveValue(null);
                    mUploadMessage5 = null;
                }
                mUploadMessage5 = filePathCallback;
                Intent intent = fileChooserParams.createIntent();
                // When no activity can take the chooser intent, the callback is cleared and false
                // is returned, so WebView treats the chooser as not shown.
                try {
                    startActivityForResult(intent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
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
                // Every branch ends in return true, so the WebView never follows a link itself.
                // tel: links open the call dialog, same-host links open a new WebsActivity, and
                // anything else goes to the system.
                if (url.startsWith("tel:")){
                    // For example, "tel:4001234567" keeps the text after the last ':', which is
                    // "4001234567".
                    tel = url.substring(url.lastIndexOf(":") + 1);
                    Log.d("telss","===================="+tel);
                    callOnliter(tel);
                }else if (WebActivity.isSameHostAsStartPage(WebsActivity.this.url, url)){
                        Intent intent = new Intent(getApplicationContext(), WebsActivity.class);
                        intent.putExtra("type", type);
                        intent.putExtra("url", url);
                        startActivity(intent);
                }else{
                    // The link is handed to any app that can view it; if no app can, the failure
                    // is only logged.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        Log.d("url99", "====================" + e);
                    }
                }


           return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Load errors are only logged; emptyview is not switched to an error state here.
                Log.d("erre", "=======shouldInterceptRequest========111===" + error);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.d("po11s", "===============111===" + url);
            }
        });

        // Once bound, the empty view's reload button calls reLoad, which also performs the first
        // load below.
        emptyview.bind(webview);
        emptyview.setOnReloadListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                reLoad();
            }
        });
        reLoad();
    }



    @SuppressLint("NewApi")
    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent intent ) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Each request code is matched to its own pending callback, and that callback is nulled
        // after one value so it is never answered twice.
        if( requestCode==FILECHOOSER_RESULTCODE ) {
            if (null == mUploadMessage) return;
            // A cancelled pick or missing data sends null, which leaves the page's file input
            // empty.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        } else if( requestCode==FILECHOOSER_RESULTCODE_FOR_ANDROID_5 ) {
            if (null == mUploadMessage5) return;
            // parseResult turns the result code and intent into a Uri array, or into null when
            // nothing was picked.
            mUploadMessage5.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
            mUploadMessage5 = null;
        }
    }

    /**
     * The two codes must differ so onActivityResult can tell the single-Uri callback apart from
     * the array callback used on Lollipop and later.
     */
    public static final int FILECHOOSER_RESULTCODE = 5173;
    public static final int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 5174;
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadMessage5;


    @Subscribe(threadMode = ThreadMode.MainThread)
    public void wxsuccess(Event<String> event) {
        // Handles the "WxPay" event on the main thread. When wxType is "update", the server_law
        // page is reloaded for the stored "ID" preference; any other wxType runs lt(11) in the
        // page.
        if (event != null && event.key.equals("WxPay")) {
            Log.d("posurl", "=============WxPay===" + wxType);
            if (wxType.equals("update")) {
                webview.loadUrl(ApiManger.API_URL+"sindex/server_law?uid="+ PrefUtility.get("ID", ""));
            } else {
                webview.loadUrl("javascript:lt(11)");
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void wxsuccessq(Event<String> event) {
        // Same as wxsuccess, but for the "WxPay1" key, and the script it runs is th(22).
        if (event != null && event.key.equals("WxPay1")) {
            Log.d("posurl", "=============WxPay221===" + wxType);
            if (wxType.equals("update")) {
                webview.loadUrl(ApiManger.API_URL+"sindex/server_law?uid="+ PrefUtility.get("ID", ""));

            } else {
                webview.loadUrl("javascript:th(22)");

            }
        }

    }

    /**
     * WebView calls these methods on its own background thread rather than the main thread. For
     * that reason call() posts its dialog to the UI thread.
     */
    private class JsMethodListener {
        @JavascriptInterface
        public void xlogin() {
            Intent intent = new Intent(WebsActivity.this, LoginActivity.class);
            startActivity(intent);
        }

        @JavascriptInterface
        public void chat(String ids) {
            Log.d("pos", "====================chat===");
            wxType = "word";
            personinfoParams.setUid(ids);
            getPersonalInfoListPrensenter.getPersonalInfo(personinfoParams);
        }

        @JavascriptInterface
        public void plh() {
            Intent intent = new Intent(WebsActivity.this, MainActivity.class);
            // Starts MainActivity with userloginflag 1. returnucenter below starts it with no
            // extra.
            intent.putExtra("userloginflag", 1);
            startActivity(intent);
        }

        @JavascriptInterface
        public void returnucenter() {
            Intent intent = new Intent(WebsActivity.this, MainActivity.class);
            startActivity(intent);
        }

        @JavascriptInterface
        public void call(long i) {
            Log.d("pos", "===========1111111111111callcall===");
             // The number arrives as a long, so call(4001234567) stores "4001234567". The dialog
             // is built with runOnUiThread because this runs on the bridge thread.
             tel = String.valueOf(i);
            runOnUiThread(() -> callOnliter(String.valueOf(i)));
        }

        @JavascriptInterface
        public void wechatpay(String val,String typewx) {
            Log.d("wechatpay", "============" + typewx);
            // wxType is saved for the later WxPay events. C.TypeJusp becomes "1" only for "word"
            // and "2" for every other value; each branch then passes val to WXPay2.weiXinPay2.
            wxType=typewx;
            if (wxType.equals("word")){
                C.TypeJusp = "1";
                WXPay2 wxpay = new WXPay2(mContext);
                wxpay.weiXinPay2(val);
            }else if (wxType.equals("tel")){
                C.TypeJusp = "2";
                WXPay2 wxpay = new WXPay2(mContext);
                wxpay.weiXinPay2(val);
            }
            else {
                C.TypeJusp = "2";
                WXPay2 wxpay = new WXPay2(mContext);
                wxpay.weiXinPay2(val);
            }
        }

        @JavascriptInterface
        public void alipay(String data,String typeali) {
           Log.d("postype","============"+data);
            // aliType must be set before the thread starts, because mHandler reads it when the
            // result message arrives.
            aliType=typeali;
            final Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    // PayTask.payV2 blocks until the payment ends, so it runs on a new thread. Its
                    // result map goes to mHandler so the UI reacts on the main thread.
                    PayTask alipay = new PayTask(WebsActivity.this);
                    Map<String, String> result = alipay.payV2(data, true);
                    LogX.i("msp", result.toString());

                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };

            // 在子线程中发起支付
            Thread payThread = new Thread(payRunnable);
            payThread.start();

        }
        @JavascriptInterface
        public void city(String city) {
            Log.d("poscity","=============="+city);
            // Posts an Event with key "city" and the chosen value, then closes this screen so the
            // subscriber can use it.
            EventBus.getDefault().post(new Event<>("city",city));
            finish();

        }


    }
    /**
     * The no-argument Handler is created while the activity is constructed on the main thread, so
     * handleMessage runs there and may touch webview.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    Log.d("msg", "============" + msg.obj);
                    // The result map is wrapped in PayResult, and its status is compared as text.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    Log.d("pay2222w", "==========pay=" + payResult);
                    String resultStatus = payResult.getResultStatus();
                    Log.d("pay2222", "==========pay=" + resultStatus);

                    Log.d("pay2222", "11111111111111111" + aliType);
                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {

                        // On success, aliType "word" runs lt(11), "update" reloads the server_law
                        // page for the stored user, and any other value runs th(22).
                        if (aliType.equals("word")) {
                            webview.loadUrl("javascript:lt(11)");
                        }else if (aliType.equals("update")){
                            webview.loadUrl(ApiManger.API_URL+"sindex/server_law?uid="+ PrefUtility.get("ID", ""));

                            Log.d("pos","===sssssssss============"+ApiManger.API_URL+"sindex/server_law?uid="+ PrefUtility.get("ID", ""));
                        }else {
                            webview.loadUrl("javascript:th(22)");
                        }
                    } else {
                        // “8000”代表支付结果确认中
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(getApplicationContext(), "支付结果确认中", Toast
                                    .LENGTH_SHORT).show();

                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            Toast.makeText(getApplicationContext(), "取消支付", Toast
                                    .LENGTH_SHORT).show();
                        }else {
                            // 其他值视为支付失败
                            Toast.makeText(getApplicationContext(), "支付失败", Toast
                                    .LENGTH_SHORT).show();
                        }

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void reLoad() {
        // When offline, the error view is shown, and its reload button calls back here.
        if (StringUtil.isNetworkAvailable(app)) {
            webview.loadUrl(url);
        } else {
            emptyview.showNetError();
        }
    }

    @Override
    public void onTobbarViewClick(View v) {
        // The back button finishes the activity. The right button builds a share popup for the
        // current type.
        switch (v.getId()) {
            case R.id.img_btn_left:
                finish();
                break;
            case R.id.img_btn_right:

                String urls="http://lawapp.example/sindex/share_law?lid="+C.lvshi_id+"&uid=";
                String sharesUrl="http://lawapp.example/ucenter/share?uid=" + PrefUtility.get("ID", "")+"&type="+13;
                Log.d("posurl", "================" + sharesUrl);
                // onCreate adds the right button only for these three types, so one branch assigns
                // sharePopWindow before showBottom. "home" shares the C.lvshi_id link,
                // "anlixiangqing" shares the start url under C.title, and "share" shares a link
                // for the stored user ID with type 13.
                if (type.equals("home")) {

                    sharePopWindow = new SharePopWindow(mContext, C.name+"的名片", "找律师就找法易通", C.Logo,
                            urls);
                } else if (type.equals("anlixiangqing")) {
                    sharePopWindow = new SharePopWindow(mContext, C.title, "找律师就找法易通", C.Logo,
                            url);
                } else if (type.equals("share")) {
                    sharePopWindow = new SharePopWindow(mContext, "法易通二维码", "找律师就找法易通", "http://lawapp.example/public/home1/images/icon/logo.png",
                            sharesUrl);
                }

                sharePopWindow.showBottom(topbar.getImgTitleRight());
                break;

        }

    }



    @Override
    public void getPersonList(Userinfos user) {
        // Presenter callback. When wxType is "word", a RongIM private chat opens with the returned
        // uid and user name; "tel" only logs, and other values do nothing.
        if (wxType.equals("word")){
            RongIM.getInstance().startPrivateChat(mContext, user.getUid(), user.getInfos().getUser_name());
        }else if (wxType.equals("tel")){
            Log.d("pos","=============5555555555=========="+wxType);
        }
    }

    @Override
    public void getPersonalListFail(String s) {
            showToast(s);
    }
    /**
     * Request code checked in onRequestPermissionsResult to recognise the CALL_PHONE request.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;

    private void lianxikefuOnclister() {
        // With CALL_PHONE granted, the call is dialled at once. Otherwise both branches make the
        // same request, so the rationale check does not change the flow, and dialling waits for
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(WebsActivity.this, Manifest.permission.CALL_PHONE)) {
                ActivityCompat.requestPermissions(WebsActivity.this, new String[]{Manifest.permission.CALL_PHONE},
                        MY_PERMISSIONS_REQUEST_CALL_PHONE);
            } else {
                ActivityCompat.requestPermissions(WebsActivity.this,
                        new String[]{Manifest.permission.CALL_PHONE},
                        MY_PERMISSIONS_REQUEST_CALL_PHONE);
            }
        } else {
            CallPhone();
        }
    }

    private void CallPhone() {
        Log.d("postel","================="+tel);
        Intent intent = new Intent();
        // ACTION_CALL dials without further confirmation, using the tel field, so tel must be set
        // before this runs.
        intent.setAction(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + tel);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[],
                                           int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CALL_PHONE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    CallPhone();
                } else {
                    Toast.makeText(mContext, "授权失败！", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public void OnCenterItemClick(CallsDialog dialog, View view) {
        // The cancel button dismisses the latest dialog, and the call button starts the permission
        // check and then dialling.
        switch (view.getId()) {
            case R.id.tv_cancel:
                callDialog.dismiss();
                break;
            case R.id.tv_call:
                lianxikefuOnclister();

                break;
        }
    }

    private void callOnliter(String i) {
        Log.d("poscity","=============="+i);

        /**
         * 打开对话框
         */
        callDialog = new CallsDialog(this,
                i,
                R.layout.dialog_call,
                new int[]{R.id.tv_cancel, R.id.tv_call});
        callDialog.setOnCenterItemClickListener(this);
        callDialog.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The empty view is unbound before the WebView is destroyed, and the bus is unregistered
        // so no payment event reaches the destroyed webview.
        emptyview.unbind();
        webview.removeAllViews();
        webview.destroy();
        unRegisterBus();
    }
}
