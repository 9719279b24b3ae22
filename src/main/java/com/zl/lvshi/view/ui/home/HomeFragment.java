/*
 * Builds the home screen as a ListView whose header, inflated separately, holds a page-turning
 * ConvenientBanner, a RollableTextView of TouTiaos titles, four service tiles and a "next" link.
 * Below the header sit LvShiListMemBer rows filtered by the text in tvAddr. initView wires the
 * header and starts the xiaoxi, banner, TouTiaos and LvShi requests. Presenter callbacks fill each
 * part and stop the refresh spinner. Bus events update the city (and reload the LvShi list) or
 * recheck xiaoxi. The service tiles and rl_xiaoxi need a non-empty stored "ID": without one the
 * login dialog opens, otherwise a page opens with that ID as its uid.
 */
package com.zl.lvshi.view.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.zl.lvshi.R;
import com.zl.lvshi.base.BaseFragment;
import com.zl.lvshi.base.ResultBase;
import com.zl.lvshi.model.BanbarInfo;
import com.zl.lvshi.model.Event;
import com.zl.lvshi.model.LvShiList;
import com.zl.lvshi.model.LvShiListMemBer;
import com.zl.lvshi.model.TouTiaoInfo;
import com.zl.lvshi.model.TouTiaos;
import com.zl.lvshi.presenter.GetBanbarPrensenter;
import com.zl.lvshi.presenter.XiaoxiPrensenter;
import com.zl.lvshi.util.CommonUtil;
import com.zl.lvshi.util.PrefUtility;
import com.zl.lvshi.view.GetBanbarMvpView;
import com.zl.lvshi.view.XiaoXiMvpView;
import com.zl.lvshi.view.ui.LoginActivity;
import com.zl.lvshi.view.ui.WebActivity;
import com.zl.lvshi.view.ui.WebLoadsActivity;
import com.zl.lvshi.view.ui.WebsActivity;
import com.zl.lvshi.view.ui.adapter.HomeFooteradapter;
import com.zl.lvshi.view.ui.adapter.HomeHeaderPicListHolder;
import com.zl.lvshi.view.widget.RollableTextView;
import com.zl.lvshi.view.widget.TipsDialog;
import com.zl.lvshi.view.widget.Topbar;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * onItemClick (banner pages) and onTobbarViewClick are implemented with empty bodies, so those
 * clicks do nothing.
 */
public class HomeFragment extends BaseFragment implements OnItemClickListener,Topbar.onTopbarClickListener,
        GetBanbarMvpView,SwipeRefreshLayout.OnRefreshListener,TipsDialog.OnCenterItemClickListener,View.OnClickListener,
        XiaoXiMvpView {
    /**
     * The header views below are found with findViewById on headerView, because ButterKnife binds
     * only from mContentView.
     */
    ConvenientBanner convenientBanner;
    HomeFooteradapter homeFooteradapter;
    @BindView(R.id.list)
    ListView list;
    View headerView;
    ProgressBar progressBar;
    @BindView(R.id.swiplayout)
    SwipeRefreshLayout swiplayout;
    @Inject
    GetBanbarPrensenter getBanbarPrensenter;
    RollableTextView rtv_flash_top;
    RelativeLayout rl_daguansi, rl_falvguwen,rl_weishufuwu,rl_kuaisuzixun;

    Unbinder unbinder;
    /**
     * Replaced by each getLvshiList response and handed to homeFooteradapter.
     */
    List<LvShiListMemBer> infos = new ArrayList<>();
    List<String> picInfo = new ArrayList<>();
    @BindView(R.id.tv_addr)
    TextView tvAddr;

    /**
     * Holds the TouTiaos in the same order as the ticker strings, so the ticker's current position
     * indexes this list.
     */
    List<TouTiaos> toutiao = new ArrayList<>();
    private TextView tv_next;
    @Inject
    XiaoxiPrensenter xiaoxiPrensenter;
    @BindView(R.id.iv_cir)
    ImageView ivCir;
    /**
     * Shared by every action that needs a stored "ID"; its cancel and confirm buttons route to
     * OnCenterItemClick.
     */
    private TipsDialog loginDialog;
    @BindView(R.id.rl_xiaoxi)
    RelativeLayout rlXiaoxi;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.fragment_home, container, false);
        // Injection comes before attachView, which needs both presenter fields set. The bus stays
        // registered from here until onDestroy, not onDestroyView.
        getFragmentComponent().inject(this);
        registerBus();
        getBanbarPrensenter.attachView(this);
        xiaoxiPrensenter.attachView(this);
        unbinder = ButterKnife.bind(this, mContentView);
        return mContentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    // A message was marked as read: refresh the unread indicator
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void set(Event<String> event){
        if (event != null ) {
                // Only key "yidu" with value "33" re-requests the xiaoxi status; any other pair is
                // ignored.
                if (event.key.equals("yidu")&&event.value.equals("33")) {
                   xiaoxiPrensenter.xiaoxi();
                }
        }
    }
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void city(Event<String> event){
        if (event != null ) {
            // The city text is shown first and then read back trimmed as the query. For example,
            // value "X " calls getLvShiList("X").
            if (event.key.equals("city")) {
                tvAddr.setText(event.value);
                getBanbarPrensenter.getLvShiList(tvAddr.getText().toString().trim());
            }
        }
    }
    private void initView() {
        // Inflated without a parent because ListView takes ownership of it as a header.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_home_header, null, false);
        convenientBanner = (ConvenientBanner) headerView.findViewById(R.id.convenient_banner);
        rtv_flash_top = (RollableTextView) headerView.findViewById(R.id.rtv_flash_top);
        tv_next = (TextView) headerView.findViewById(R.id.tv_next);
        rl_kuaisuzixun = (RelativeLayout) headerView.findViewById(R.id.rl_kuaisuzixun);
        rl_daguansi = (RelativeLayout) headerView.findViewById(R.id.rl_daguansi);
        rl_falvguwen = (RelativeLayout) headerView.findViewById(R.id.rl_falvguwen);
        rl_weishufuwu = (RelativeLayout) headerView.findViewById(R.id.rl_weishufuwu);
        rl_kuaisuzixun.setOnClickListener(this);
        rl_falvguwen.setOnClickListener(this);
        rl_weishufuwu.setOnClickListener(this);
        rl_daguansi.setOnClickListener(this);
        rtv_flash_top.setOnClickListener(this);
        tv_next.setOnClickListener(this);
        progressBar = (ProgressBar) headerView.findViewById(R.id.progressbar);
        // The header is added before setAdapter further down, which older ListView versions
        // require.
        list.addHeaderView(headerView);
        xiaoxiPrensenter.xiaoxi();
        initdata();
        loginDialog=new TipsDialog(getActivity(),R.layout.dialog_login,new int[] { R.id.dialog_cancel, R.id.dialog_sure});
        loginDialog.setOnCenterItemClickListener(this);
        homeFooteradapter = new HomeFooteradapter(getActivity(), R.layout.list_item_home, infos);
        list.setAdapter(homeFooteradapter);
        initRefreshView();
    }
    private void initdata(){
        // Issues three independent requests; the LvShi list uses whatever tvAddr shows at that
        // moment, trimmed.
        getBanbarPrensenter.getBanbar();
        getBanbarPrensenter.getToutiao();
        getBanbarPrensenter.getLvShiList(tvAddr.getText().toString().trim());
    }
    private void initRefreshView() {
        swiplayout.setColorSchemeResources(R.color.theme_color_default);
        swiplayout.setOnRefreshListener(this);
    }
    private void setRollString(List<TouTiaos> textInfo, RollableTextView rtv_flash_top) {
        List<String> strings = new ArrayList<>();
        // Titles keep the TouTiaos order, so ticker string i belongs to textInfo.get(i).
        for (TouTiaos info : textInfo) {
            strings.add(info.getTitle());
        }
        rtv_flash_top.setStrings(strings);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Pages turn every 2000 ms while the fragment is resumed; onPause stops them.
        convenientBanner.startTurning(2000);
    }

    @Override
    public void onPause() {
        super.onPause();
        convenientBanner.stopTurning();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the views are unbound here; the bus is released later in onDestroy.
        unbinder.unbind();
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onTobbarViewClick(View v) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unRegisterBus();
    }

    @Override
    public void getBanbarSuccess(BanbarInfo banbarInfo) {
        onRefreshEnd();
        // The progress bar is hidden only on banner success; a banner failure leaves it visible.
        progressBar.setVisibility(View.GONE);
        picInfo = banbarInfo.getBanner();
        // Each string in picInfo becomes one page built by HomeHeaderPicListHolder, and page
        // clicks go to the empty onItemClick.
        convenientBanner.setPages(new CBViewHolderCreator() {
            @Override
            public HomeHeaderPicListHolder createHolder() {
                return new HomeHeaderPicListHolder();
            }
        }, picInfo)
                        .setOnItemClickListener(this)
                        .setPageIndicator(new int[]{R.drawable.indicator_selected_shape, R.drawable.indicator_unselected_shape});
    }

    @Override
    public void getBanbarFail(String message) {
        showToast(message);
    }

    @Override
    public void getTouTiao(TouTiaoInfo touTiaoInfo) {
        onRefreshEnd();
        toutiao=touTiaoInfo.getInfos();
        // Clears any composing text on the ticker before it receives the new title list.
        rtv_flash_top.clearComposingText();
        setRollString(toutiao,rtv_flash_top);
    }

    @Override
    public void getTouTiaoFail(String message) {
        showToast(message);
    }

    @Override
    public void getLvshiList(LvShiList lvShiList) {
        onRefreshEnd();
        infos=lvShiList.getMember();
        // The adapter receives the new list object, not a copy of the old contents.
        homeFooteradapter.setDatas(infos);
    }

    @Override
    public void getLvListFail(String message) {
        showToast(message);
        onRefreshEnd();
    }
    private void onRefreshEnd() {
        // swiplayout is null after unbind, so late callbacks skip the spinner call.
        if (swiplayout != null) {
        swiplayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        // Reruns all initial loads plus xiaoxi; the spinner stops as soon as the first callback
        // that calls onRefreshEnd arrives.
        initdata();
        xiaoxiPrensenter.xiaoxi();
    }

    @Override
    public void OnCenterItemClick(TipsDialog dialog, View view) {
        switch (view.getId()) {
            case R.id.dialog_cancel:
                loginDialog.dismiss();
                break;
            case R.id.dialog_sure:
                // Confirm opens LoginActivity; only cancel dismisses the dialog here.
                showActivity(LoginActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rtv_flash_top:
                // An empty list means the ticker has no titles, so there is no entry to open.
                if (toutiao.isEmpty()) {
                    break;
                }
                // The ticker's visible index picks the matching TouTiaos id for the detail page.
                int topCurrentPosition = rtv_flash_top.getCurrentPosition();
                Intent intente = new Intent(getActivity(), WebActivity.class);
                intente.putExtra("url", "http://legal-portal.example/sindex/ttiao_detail?id=" + toutiao.get(topCurrentPosition).getId());
                intente.putExtra("type", "toutiao");
                startActivity(intente);
                break;
            case R.id.tv_next:
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("url", "http://legal-portal.example/sindex/top_list");
                intent.putExtra("type", "more");
                startActivity(intent);
                break;
            case R.id.rl_kuaisuzixun:
                // An empty stored "ID" shows the login dialog; otherwise the ID is appended as the
                // uid parameter. The next three tiles follow the same pattern with different
                // activities and "type" values.
                if (PrefUtility.get("ID","").equals("")){
                    loginDialog.show();
                }else {
                    Intent intent1=new Intent(getActivity(),WebActivity.class);
                    intent1.putExtra("url","http://legal-portal.example/sindex/fast_refer?uid="+PrefUtility.get("ID",""));
                    intent1.putExtra("type","toutiao");
                    startActivity(intent1);
                }
                break;
            case R.id.rl_daguansi:
                if (PrefUtility.get("ID","").equals("")) {
                    loginDialog.show();
                }else {
                    Intent daguansi = new Intent(getActivity(), WebLoadsActivity.class);
                    daguansi.putExtra("url", "http://legal-portal.example/sindex/free_lawyer?uid="+PrefUtility.get("ID",""));
                    daguansi.putExtra("type", "daguansi");
                    startActivity(daguansi);
                }
                break;
            case R.id.rl_falvguwen:
                if (PrefUtility.get("ID","").equals("")) {
                    loginDialog.show();
                }else {
                    Intent intent2 = new Intent(getActivity(), WebsActivity.class);
                    intent2.putExtra("url", "http://legal-portal.example/sindex/flgw?uid=" + PrefUtility.get("ID", ""));
                    intent2.putExtra("type", "falvguwen");
                    startActivity(intent2);
                }
                break;
            case R.id.rl_weishufuwu:
                if (PrefUtility.get("ID","").equals("")) {
                    loginDialog.show();
                }else {
                    Intent wenshufuwu = new Intent(getActivity(), WebsActivity.class);
                    wenshufuwu.putExtra("url", "http://legal-portal.example/sindex/word_serve?uid=" + PrefUtility.get("ID", ""));
                    wenshufuwu.putExtra("type", "wenshufuwu");
                    startActivity(wenshufuwu);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showToast(String msg) {
        CommonUtil.showToast(msg);
        onRefreshEnd();
    }

    @Override
    public void xiaoxiSuccess(ResultBase<String> resultBase) {
        // datas is parsed as an int: "1" hides ivCir, and any other number, such as "0", shows it.
        // Non-numeric text throws NumberFormatException.
        if (Integer.parseInt(resultBase.datas) == 1) {
            ivCir.setVisibility(View.GONE);
        } else {
            ivCir.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void xiaoxiFail(String message) {
        // On failure the indicator is hidden.
        ivCir.setVisibility(View.GONE);
    }

    /**
     * Bound through ButterKnife. The address view opens the city page in WebActivity, and
     * rl_xiaoxi opens XiaoXiActivity only when a stored "ID" exists.
     */
    @OnClick({R.id.tv_addr, R.id.rl_xiaoxi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_addr:
                Intent intent2 = new Intent(getActivity(), WebActivity.class);
                intent2.putExtra("url", "http://legal-portal.example/sindex/city");
                intent2.putExtra("type", "city");
                startActivity(intent2);
                break;
            case R.id.rl_xiaoxi:
                if (PrefUtility.get("ID", "").equals("")) {
                    loginDialog.show();
                } else {
                    showActivity(XiaoXiActivity.class);
                }
                break;
            default:
                break;
        }
    }
}
