/*
 * Shows the signed-in user's profile page and its menu. It fetches the balance, getLaw value,
 * nickname and avatar through an injected presenter keyed by the user ID stored in preferences,
 * and offers web pages, sharing, a customer-service call, logout and an update check. onCreateView
 * binds views, injects, attaches both presenters and registers on the event bus, in that order,
 * before onViewCreated starts the first fetch. Profile data comes back through getPerson or
 * getPersonalFail, and both stop the pull-to-refresh spinner. Version data comes back through
 * banbeihaoSuccess, which may open versionDialog.
 */
package com.zl.lvshi.view.ui.my;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zl.lvshi.R;
import com.zl.lvshi.base.BaseFragment;
import com.zl.lvshi.model.BanBenInfo;
import com.zl.lvshi.model.Event;
import com.zl.lvshi.model.GetPersoninfoParams;
import com.zl.lvshi.model.UserDetailInfo;
import com.zl.lvshi.model.UserInfo;
import com.zl.lvshi.presenter.BanBaohaoPrensenter;
import com.zl.lvshi.presenter.GetPersonalInfoPrensenter;
import com.zl.lvshi.util.C;
import com.zl.lvshi.util.CommonUtil;
import com.zl.lvshi.util.PrefUtility;
import com.zl.lvshi.view.BanBaohaoMvpView;
import com.zl.lvshi.view.GetPersonalInfoMvpView;
import com.zl.lvshi.view.ui.WebActivity;
import com.zl.lvshi.view.ui.WebLoadsActivity;
import com.zl.lvshi.view.widget.SharePopWindow;
import com.zl.lvshi.view.widget.TipsDialog;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;
import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imkit.RongIM;

import javax.inject.Inject;

public class MyFragment extends BaseFragment implements GetPersonalInfoMvpView, SwipeRefreshLayout.OnRefreshListener, BanBaohaoMvpView, TipsDialog.OnCenterItemClickListener {
    @BindView(R.id.iv_headers)
    CircleImageView ivHeaders;
    @BindView(R.id.tv_nikename)
    TextView tvNikename;
    @BindView(R.id.ll_shares)
    LinearLayout llShares;
    @BindView(R.id.ll_about)
    LinearLayout llAbout;
    @BindView(R.id.swip)
    SwipeRefreshLayout swiplayout;
    @BindView(R.id.ll_lianxi_kefu)
    LinearLayout llLianxiKefu;
    @BindView(R.id.tv_quit)
    TextView tvQuit;
    @BindView(R.id.tv_yue)
    TextView tv_yue;
    @BindView(R.id.tv_lv_bi)
    TextView tv_lv_bi;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.ll_my_order)
    LinearLayout llMyOrder;
    @BindView(R.id.tv_chomngzhi)
    TextView tvChomngzhi;
    @BindView(R.id.iv_set)
    ImageView ivSet;
    @BindView(R.id.rl_yue)
    RelativeLayout rlYue;
    @BindView(R.id.rl_lvbi)
    RelativeLayout rlLvbi;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.ll_hehuoren)
    LinearLayout llHehuoren;
    @BindView(R.id.ll_share_web)
    LinearLayout llShareWeb;
    @BindView(R.id.ll_ver)
    LinearLayout llVer;
    /**
     * Update prompt built once in initViews with a cancel and a confirm button; its clicks arrive
     * at OnCenterItemClick because this fragment is set as the listener.
     */
    private TipsDialog versionDialog;

    /**
     * Filled by getFragmentComponent().inject in onCreateView and null before that, so attachView
     * and any request must come after the inject call.
     */
    @Inject
    GetPersonalInfoPrensenter getPersonalInfoPrensenter;
    @Inject
    BanBaohaoPrensenter banBaohaoPrensenter;
    /**
     * Member record from the last successful getPerson; null until then, and passed as is to
     * EditPersonalActivity when the avatar is tapped.
     */
    UserDetailInfo userDetailInfo;

    Unbinder unbinder;
    /**
     * Replaced with a new popup on every share tap.
     */
    SharePopWindow sharePopWindow;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.fragment_my, container, false);
        // Views are bound first so later callbacks find the fields set; injection must precede
        // attachView, since the presenter fields are null until inject runs.
        unbinder = ButterKnife.bind(this, mContentView);
        getFragmentComponent().inject(this);
        getPersonalInfoPrensenter.attachView(this);
        banBaohaoPrensenter.attachView(this);
        // Registration lets set() receive Event posts on the main thread.
        registerBus();
        return mContentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    private void initViews() {
        versionDialog = new TipsDialog(getActivity(), R.layout.dialog_banbei, new int[]{R.id.dialog_cancel, R.id.dialog_sure});
        versionDialog.setOnCenterItemClickListener(this);
        // An empty stored ID means no user is signed in, so no request is sent and the page keeps
        // its layout defaults.
        if (!PrefUtility.get("ID", "").equals("")) {
            GetPersoninfoParams params = new GetPersoninfoParams();
            params.setUid(PrefUtility.get("ID", ""));
            getPersonalInfoPrensenter.getPersonalInfo(params);
        }
        initRefreshView();
    }

    private void initRefreshView() {
        swiplayout.setColorSchemeResources(R.color.theme_color_default);
        swiplayout.setOnRefreshListener(this);
    }

    /**
     * Only key INFO with a non-empty value triggers a reload, and the reload uses the stored ID
     * rather than the event value; a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void set(Event<String> event) {
        if (event == null) return;
        if(event.key.equals("INFO")){
            String values = event.value;
            if(values.isEmpty())return;
            GetPersoninfoParams params = new GetPersoninfoParams();
            params.setUid(PrefUtility.get("ID", ""));
            getPersonalInfoPrensenter.getPersonalInfo(params);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; onRefreshEnd checks swiplayout for null so a presenter
        // callback arriving after this does not touch a released view.
        unbinder.unbind();
    }

    /**
     * Dispatches each listed view's click by id. Web entries append the stored ID to the page URL,
     * so with no signed-in user the parameter is empty, and the type extra tells the target
     * activity which page it shows.
     */
    @OnClick({R.id.tv_chomngzhi, R.id.iv_headers, R.id.rl_yue, R.id.rl_lvbi, R.id.ll_my_order, R.id.ll_about, R.id.ll_shares, R.id.ll_lianxi_kefu, R.id.ll_hehuoren, R.id.iv_set, R.id.tv_quit, R.id.ll_share_web, R.id.ll_ver})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_chomngzhi:
                Intent tixian = new Intent(getActivity(), WebLoadsActivity.class);
                tixian.putExtra("url", "http://legalservice.example/law/tixianai?id=" + PrefUtility.get("ID", ""));
                tixian.putExtra("type", "tixian");
                startActivity(tixian);
                break;
            case R.id.tv_quit:
                quit();
                break;
            case R.id.iv_set:
                showActivity(SettingActivity.class);
                break;
            case R.id.iv_headers:
                Intent intent = new Intent(getActivity(), EditPersonalActivity.class);
                // userDetailInfo is still null here if no profile has loaded yet.
                intent.putExtra("USERINFO", userDetailInfo);
                startActivity(intent);
                break;
            case R.id.rl_yue:
                Intent zijinliushui = new Intent(getActivity(), WebLoadsActivity.class);
                zijinliushui.putExtra("url", "http://legalservice.example/sindex/capital_flow?uid=" + PrefUtility.get("ID", ""));
                zijinliushui.putExtra("type", "zijinliushui");
                startActivity(zijinliushui);
                break;
            case R.id.ll_my_order:
                Intent myorder = new Intent(getActivity(), WebActivity.class);
                myorder.putExtra("url", "http://legalservice.example/sindex/orderai?uid=" + PrefUtility.get("ID", ""));
                myorder.putExtra("type", "myorder");
                startActivity(myorder);
                break;
            case R.id.ll_about:
                Intent intent1 = new Intent(getActivity(), WebActivity.class);
                intent1.putExtra("url", "http://legalservice.example/sindex/aboutour");
                intent1.putExtra("type", "about");
                startActivity(intent1);
                break;
            case R.id.ll_shares:
                Intent shares = new Intent(getActivity(), WebActivity.class);
                shares.putExtra("url", "http://legalservice.example/ucenter/share?uid=" + PrefUtility.get("ID", ""));
                shares.putExtra("type", "share");
                startActivity(shares);
                break;
            case R.id.ll_lianxi_kefu:
                lianxikefuOnclister();
                break;
            case R.id.ll_hehuoren:
                showToast("敬请期待");
                break;
            case R.id.ll_share_web:
                sharePopWindow = new SharePopWindow(getActivity(), "律帮团", "找律师就找律帮团", "http://legalservice.example/public/home1/images/icon/logo.png", "http://sj.qq.com/myapp/detail.htm?apkName=com.zl.lvshi");
                sharePopWindow.showBottom(llShareWeb);
                break;
            case R.id.ll_ver:
                // Starts the version check; the answer comes back in banbeihaoSuccess or
                // banbenhaoFail.
                banBaohaoPrensenter.banbaehao();
                break;
        }
    }

    /**
     * Calls customer service only once CALL_PHONE is granted; otherwise both branches send the
     * same request, whose outcome lands in onRequestPermissionsResult under
     * MY_PERMISSIONS_REQUEST_CALL_PHONE. Requesting through the fragment rather than the activity
     * routes that result to this fragment.
     */
    private void lianxikefuOnclister() {
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // 没有获得授权
            // 是否应该显示一个解释,说明应用程序的权限被需要
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    Manifest.permission.CALL_PHONE)) {
                requestPermissions(
                        new String[]{Manifest.permission.CALL_PHONE},
                        MY_PERMISSIONS_REQUEST_CALL_PHONE);
            } else {
                // 没有权限的解释,再次请求授权
                requestPermissions(
                        new String[]{Manifest.permission.CALL_PHONE},
                        MY_PERMISSIONS_REQUEST_CALL_PHONE);
            }
        } else {
            CallPhone();
        }
    }

    /**
     * Dials the number shown in tvTel directly with ACTION_CALL, which needs the CALL_PHONE
     * permission checked above; for the text " 123 " the URI becomes tel:123.
     */
    private void CallPhone() {
        String number = tvTel.getText().toString().trim();
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + number);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Request code shared by the permission request and its result handler; both must use the same
     * value.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;

    /**
     * Asks for confirmation before signing out. On confirm it clears the app's ID, the stored
     * login name, password, ID and the C.shouquan entry, logs out of RongIM and posts Event
     * BIUAOSHI with value 1 for other subscribers; cancel only closes the dialog.
     */
    private void quit() {
        Dialog alertDialog = new AlertDialog.Builder(getActivity())
                .setMessage("确定要退出登录吗?")
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        app.setId("");
                        RongIM.getInstance().logout();
                        PrefUtility.put("PREF_LOGIN_NAME", "");
                        PrefUtility.put("PREF_LOGIN_PSWD", "");
                        // Once ID is cleared, initViews and onRefresh skip their profile requests.
                        PrefUtility.put("ID", "");
                        PrefUtility.put(C.shouquan, "");
                        EventBus.getDefault().post(new Event<String>("BIUAOSHI", "1"));
                    }
                }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).create();
        alertDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Only the call-phone request code is handled: a grant places the call, while a denial or
        // a cancelled request with an empty grantResults shows a toast.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CALL_PHONE: {
                // 如果请求被取消,, grantResults是空的
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 允许
                    CallPhone();
                } else {
                    // 拒绝
                    Toast.makeText(getActivity(), "授权失败！",
                            Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }


    /**
     * Stops the spinner before anything else so it ends even when the response has no member. Each
     * shown field is overwritten from the member record, and the avatar loads asynchronously with
     * default_img as placeholder.
     */
    @Override
    public void getPerson(UserInfo user) {
        onRefreshEnd();
        userDetailInfo = user.getInfo().getMember();
        if (userDetailInfo != null) {
            tv_yue.setText(userDetailInfo.getBalance());
            tv_lv_bi.setText(userDetailInfo.getLaw());
            tvNikename.setText(userDetailInfo.getUser_name());
            Glide.with(getActivity()).load(userDetailInfo.getLogo()).placeholder(R.drawable.default_img).into(new SimpleTarget<GlideDrawable>() {

                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    ivHeaders.setImageDrawable(resource);
                }

                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    super.onLoadFailed(e, errorDrawable);
                    // The avatar is set through a SimpleTarget instead of into(ImageView), so on
                    // failure the view shows whatever drawable Glide passes here.
                    ivHeaders.setImageDrawable(errorDrawable);
                }
            });

        }
    }

    @Override
    public void getPersonalFail(String message) {
        onRefreshEnd();
        showToast(message);
    }

    private void onRefreshEnd() {
        if (swiplayout != null) {
            swiplayout.setRefreshing(false);
        }
    }

    /**
     * Pull-to-refresh repeats the initViews request; with no stored ID no request is sent.
     */
    @Override
    public void onRefresh() {
        if (!PrefUtility.get("ID", "").equals("")) {
            GetPersoninfoParams params = new GetPersoninfoParams();
            params.setUid(PrefUtility.get("ID", ""));
            getPersonalInfoPrensenter.getPersonalInfo(params);
        }
    }

    /**
     * Also ends the refresh, so each failure routed through it, including banbenhaoFail, stops the
     * spinner.
     */
    @Override
    public void showToast(String msg) {
        CommonUtil.showToast(msg);
        onRefreshEnd();
    }

    /**
     * Returns the installed versionCode, or -1 if the package lookup fails.
     */
    public int getVersionCode() {
        int version = -1;
        PackageManager packageManager = null;
        try {
            packageManager = getActivity().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
            version = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Returns the installed versionName, or an empty string if the lookup fails; banbeihaoSuccess
     * compares the server value against it.
     */
    public String getVersionName() {
        String vername = "";
        PackageManager packageManager = null;
        try {
            packageManager = getActivity().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
            vername = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return vername;
    }


    @Override
    public void banbeihaoSuccess(BanBenInfo info) {
        // Compares by exact string equality, so any difference shows the prompt: a server value of
        // 1.2.0 against an installed 1.1.0 opens the dialog, and only an identical string gives
        // the up-to-date toast.
        if (!info.getShijian().equals(getVersionName())) {
            versionDialog.show();
        } else {
            Toast.makeText(app, "已经是最新版本", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void banbenhaoFail(String errorMessage) {
        showToast(errorMessage);
    }

    /**
     * Cancel dismisses the prompt; confirm opens the app's store detail page with ACTION_VIEW in
     * whichever app handles the link.
     */
    @Override
    public void OnCenterItemClick(TipsDialog dialog, View view) {
        switch (view.getId()) {
            case R.id.dialog_cancel:
                versionDialog.dismiss();
                break;
            case R.id.dialog_sure: {
                Uri uri = Uri.parse("http://sj.qq.com/myapp/detail.htm?apkName=com.zl.lvshi");
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(it);
            }
            break;
        }
    }
}
