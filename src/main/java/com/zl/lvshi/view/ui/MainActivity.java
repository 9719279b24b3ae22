/*
 * Hosts four tab fragments in one container, all added hidden up front and then shown one at a
 * time by selectTab, which also marks the matching bottom label selected and sets the top bar. It
 * also connects to RongIM with the token saved in preferences, attaches two personal-info
 * presenters whose failure callbacks show a toast, and listens on the bus for a logout event that
 * returns to the first tab.
 */
package com.zl.lvshi.view.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zl.lvshi.R;
import com.zl.lvshi.model.Event;
import com.zl.lvshi.model.UserInfo;
import com.zl.lvshi.model.Userinfos;
import com.zl.lvshi.presenter.GetPersonalInfoListPrensenter;
import com.zl.lvshi.presenter.GetPersonalInfoPrensenter;
import com.zl.lvshi.util.C;
import com.zl.lvshi.util.LogX;
import com.zl.lvshi.util.PrefUtility;
import com.zl.lvshi.view.GetPersonalInfoListMvpView;
import com.zl.lvshi.view.GetPersonalInfoMvpView;
import com.zl.lvshi.view.ui.anli.AnLiFragment;
import com.zl.lvshi.view.ui.home.HomeFragment;
import com.zl.lvshi.view.ui.my.MyFragment;
import com.zl.lvshi.view.ui.xiaoxi.XiaoxiFragment;
import com.zl.lvshi.view.widget.BottomLayoutTextView;
import com.zl.lvshi.view.widget.Topbar;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.List;

import javax.inject.Inject;

/**
 * 主界面：首页、会话、案例、我的四个标签
 */
public class MainActivity extends MainBaseActivity implements GetPersonalInfoListMvpView, GetPersonalInfoMvpView {

    @BindView(R.id.frag_container)
    FrameLayout fragContainer;
    @BindView(R.id.tv_home)
    BottomLayoutTextView tvHome;
    @BindView(R.id.tv_xiaoxi)
    BottomLayoutTextView tv_xiaoxi;
    @BindView(R.id.tv_anli)
    BottomLayoutTextView tv_anli;
    @BindView(R.id.tv_my)
    BottomLayoutTextView tvMy;
    @BindView(R.id.activity_main)
    LinearLayout activityMain;
    @BindView(R.id.topbar)
    Topbar topbar;
    @BindView(R.id.hr)
    View hr;
    /**
     * The order matches the fragments array (home, xiaoxi, anli, my); selectTab indexes both lists
     * with the same number.
     */
    @BindViews({R.id.tv_home, R.id.tv_xiaoxi, R.id.tv_anli, R.id.tv_my})
    List<BottomLayoutTextView> layoutTextViews;
    @BindString(R.string.home)
    String home;
    @BindString(R.string.news)
    String xiaoxi;
    @BindString(R.string.anli)
    String anli;
    @BindString(R.string.my)
    String my;

    @Inject
    GetPersonalInfoListPrensenter getPersonalInfoListPrensenter;
    @Inject
    GetPersonalInfoPrensenter getPersonalInfoPrensenter;

    /**
     * Index i here pairs with layoutTextViews.get(i); reordering one without the other would show
     * the wrong page for a tab.
     */
    private Fragment[] fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding comes before inject and attachView, and the fragments must exist before
        // selectTab runs below.
        ButterKnife.bind(this);
        getComponent().inject(this);
        getPersonalInfoListPrensenter.attachView(this);
        getPersonalInfoPrensenter.attachView(this);
        registerBus();
        fragments = new Fragment[]{new HomeFragment(), new XiaoxiFragment(), new AnLiFragment(), new MyFragment()};
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Each fragment is added once and hidden, so later tab switches only show and hide,
        // keeping each fragment's state.
        for (Fragment fragment : fragments) {
            ft.add(R.id.frag_container, fragment).hide(fragment);
        }
        ft.commit();
        // 网页的 plh() 带 userloginflag=1 回到"我的"
        selectTab(getIntent().getIntExtra("userloginflag", 0) == 1 ? 3 : 0);
        connectRong();
    }

    private void connectRong() {
        RongIM.connect(PrefUtility.get(C.RONG_TOKEN, ""), new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                LogX.d("rong", "连接成功：" + userId);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LogX.e("rong", "连接失败：" + errorCode);
            }

            @Override
            public void onTokenIncorrect() {
                LogX.e("rong", "token 无效");
            }
        });
    }

    @OnClick({R.id.tv_home, R.id.tv_xiaoxi, R.id.tv_anli, R.id.tv_my})
    public void onViewClicked(View view) {
        // The four click ids are exactly the bound label views, so indexOf yields 0 to 3.
        selectTab(layoutTextViews.indexOf(view));
    }

    /**
     * Example: index 3 marks tvMy selected, shows fragments[3], hides the other three, and sets
     * the top bar title to my with the back button off.
     */
    private void selectTab(int index) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            layoutTextViews.get(i).setSelected(i == index);
            if (i == index) {
                ft.show(fragments[i]);
            } else {
                ft.hide(fragments[i]);
            }
        }
        // This commit is queued after the one in onCreate, so the fragments are already added when
        // it runs.
        ft.commit();
        // 会话和案例页自带标题栏
        if (index == 1 || index == 2) {
            topbar.setVisibility(View.GONE);
        } else {
            topbar.setVisibility(View.VISIBLE);
            topbar.setTttleText(index == 0 ? home : my).setBackBtnEnable(false);
        }
    }

    //退出登录后回到首页
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void logout(Event<String> event) {
        // Checking for null and comparing from the constant's side keeps a null event or key from
        // throwing.
        if (event != null && C.EventKey.BIAOSHI.equals(event.key)) {
            selectTab(0);
        }
    }

    @Override
    public void getPersonList(Userinfos userinfos) {
    }

    @Override
    public void getPersonalListFail(String msg) {
        showToast(msg);
    }

    @Override
    public void getPerson(UserInfo userInfo) {
    }

    @Override
    public void getPersonalFail(String msg) {
        showToast(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registerBus call made in onCreate.
        unRegisterBus();
    }
}
