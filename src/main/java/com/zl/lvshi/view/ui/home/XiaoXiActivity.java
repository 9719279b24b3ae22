/*
 * Shows a summary of three notice categories and opens a list screen for a category when its row
 * is tapped. onCreate binds the views, injects the presenter, attaches the activity as its view
 * and requests the summary for the stored user id. The presenter answers through
 * xiaoxitongzhiSuccess or xiaoxitongzhiFail, and pull-to-refresh sends the same request with the
 * same params. The success callback fills three bean fields, which onViewClicked reads to choose
 * the id it passes on.
 */
package com.zl.lvshi.view.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zl.lvshi.R;
import com.zl.lvshi.base.AutoLayoutActivity;
import com.zl.lvshi.model.Event;
import com.zl.lvshi.model.XiaoxiTongzhiInfo;
import com.zl.lvshi.model.params.XiaoXiTongzhiParams;
import com.zl.lvshi.presenter.XiaoXiTongzhiPrensenter;
import com.zl.lvshi.util.PrefUtility;
import com.zl.lvshi.util.StringUtil;
import com.zl.lvshi.view.XiaoxiTongzhiMvpView;
import com.zl.lvshi.view.widget.Topbar;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

public class XiaoXiActivity extends AutoLayoutActivity implements Topbar.onTopbarClickListener, XiaoxiTongzhiMvpView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.topbar)
    Topbar topbar;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_xitong)
    TextView tvXitong;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.tv_xitong3)
    TextView tvXitong3;
    @BindView(R.id.tv_time3)
    TextView tvTime3;
    @BindView(R.id.ll_fuwuxiaoxi)
    LinearLayout llFuwuxiaoxi;
    @BindView(R.id.ll_gonggao)
    LinearLayout llGonggao;
    @BindView(R.id.ll_huodong)
    LinearLayout llHuodong;
    @BindView(R.id.tv_gonggao_content)
    TextView tvGonggaoContent;
    @BindView(R.id.tv_huodong_tongzhi)
    TextView tvHuodongTongzhi;
    @BindView(R.id.tv_xiaoxi)
    TextView tvXiaoxi;
    @BindView(R.id.swiplayout)
    SwipeRefreshLayout swiplayout;


    /**
     * Null until the first successful load; each later success replaces all three beans.
     */
    XiaoxiTongzhiInfo.GonggaoBean gonggaoBean;
    XiaoxiTongzhiInfo.TongzhiBean tongzhiBean;
    XiaoxiTongzhiInfo.XiaoxiBean xiaoxiBean;

    @Inject
    XiaoXiTongzhiPrensenter xiaoXiTongzhiPrensenter;
    /**
     * A single params object serves the first load and every refresh; its uid is set once, in
     * initView.
     */
    XiaoXiTongzhiParams params = new XiaoXiTongzhiParams();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiaoxi);
        ButterKnife.bind(this);
        // Views are bound, then the presenter is injected and attached before initView runs.
        // initView starts a request whose callbacks write to the bound views.
        getComponent().inject(this);
        xiaoXiTongzhiPrensenter.attachView(this);
        initView();
    }

    private void initView() {
        topbar.setTttleText("消息通知").setBackBtnEnable(true).onBackBtnClick().setTopbarClickListener(this);
        // The uid comes from preferences under the key "ID" and falls back to an empty string when
        // unset.
        params.setUid(PrefUtility.get("ID", ""));
        xiaoXiTongzhiPrensenter.xiaoxiTobngzhi(params);
        initRefreshView();
    }
    private void initRefreshView() {
        swiplayout.setColorSchemeResources(R.color.theme_color_default);
        swiplayout.setOnRefreshListener(this);
    }
    @Override
    public void onTobbarViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_btn_left:
                finish();
                break;
            default:
                break;
        }
    }

    // The beans are only set once the notice summary has loaded
    @OnClick({R.id.ll_fuwuxiaoxi, R.id.ll_gonggao, R.id.ll_huodong})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_fuwuxiaoxi:
                // Acts only on a loaded bean with a non-empty id. A tap before the first load, or
                // on a category with an empty id, does nothing.
                if (xiaoxiBean != null && !xiaoxiBean.getId().equals("")) {
                    nextactivity("服务消息", xiaoxiBean.getId());
                }
                break;
            case R.id.ll_gonggao:
                if (gonggaoBean != null && !gonggaoBean.getId().equals("")) {
                    nextactivity("系统公告", gonggaoBean.getId());
                }
                break;
            case R.id.ll_huodong:
                if (tongzhiBean != null && !tongzhiBean.getId().equals("")) {
                    nextactivity("活动通知", tongzhiBean.getId());
                }
                break;
        }
    }

    /**
     * Opens XiaoXiListActivity with the row title in the "title" extra and the category id in the
     * "id" extra, the two extras that screen reads.
     */
    private void nextactivity(String titles, String ids) {
        Intent intent = new Intent(mContext, XiaoXiListActivity.class);
        intent.putExtra("title", titles);
        intent.putExtra("id", ids);
        startActivity(intent);
    }

    @Override
    public void xiaoxitongzhiSuccess(XiaoxiTongzhiInfo xiaoxiTongzhiInfo) {
        // Stops the refresh indicator whether this answer came from the first load or from a
        // pull-to-refresh.
        onRefreshEnd();
        // Posts an Event carrying "yidu" and "33" on the default EventBus; nothing in this class
        // reads it back.
        EventBus.getDefault().post(new Event<String>("yidu","33"));
        gonggaoBean = xiaoxiTongzhiInfo.getGonggao();
        // Empty content shows a fixed placeholder text instead. The time line below is set in
        // either case, from the bean's addtime through StringUtil.getTime.
        if (gonggaoBean.getContent().equals(""))
            tvGonggaoContent.setText("暂无通知");
        else
            tvGonggaoContent.setText(gonggaoBean.getContent());
        tvTime2.setText(StringUtil.getTime(gonggaoBean.getAddtime()));
        tongzhiBean = xiaoxiTongzhiInfo.getTongzhi();
        if (tongzhiBean.getContent().equals(""))
            tvHuodongTongzhi.setText("暂无通知");
        else
            tvHuodongTongzhi.setText(tongzhiBean.getContent());
        tvTime3.setText(StringUtil.getTime(tongzhiBean.getAddtime()));
        xiaoxiBean = xiaoxiTongzhiInfo.getXiaoxi();
        if (xiaoxiBean.getContent().equals(""))
            tvXiaoxi.setText("暂无通知");
        else
            tvXiaoxi.setText(xiaoxiBean.getContent());
        tvTime.setText(StringUtil.getTime(xiaoxiBean.getAddtime()));
    }

    @Override
    public void xiaoxitongzhiFail(String msg) {
        onRefreshEnd();
        showToast(msg);
    }

    private void onRefreshEnd() {
        // Skips the call if the swipe layout field is null.
        if (swiplayout != null) {
            swiplayout.setRefreshing(false);
        }
    }
    @Override
    public void onRefresh() {
        // Reuses the existing params, so the uid is not read again from preferences.
        xiaoXiTongzhiPrensenter.xiaoxiTobngzhi(params);
    }
}
