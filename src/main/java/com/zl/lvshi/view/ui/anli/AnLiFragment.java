/*
 * Shows a two-pane list screen: categories (AnLiFeiLeiInfo) on the left and the cases of one
 * category (AnliRightInfo) on the right. Once the view exists, the categories are requested from
 * AnliFeileiPrensenter. Their success callback marks row 0, shows the list and requests the first
 * category's cases. A later pick arrives as an "ItemId" bus event carrying the category id, which
 * requests that category's cases. Each case-list success swaps in a new right adapter whose rows
 * open WebActivity, and every presenter callback stops the pull-to-refresh spinner.
 */
package com.zl.lvshi.view.ui.anli;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.zl.lvshi.R;
import com.zl.lvshi.base.BaseFragment;
import com.zl.lvshi.model.AnLiFeiLeiInfo;
import com.zl.lvshi.model.AnLiRightListInfo;
import com.zl.lvshi.model.Event;
import com.zl.lvshi.presenter.AnliFeileiPrensenter;
import com.zl.lvshi.util.C;
import com.zl.lvshi.util.CommonUtil;
import com.zl.lvshi.view.AnliFeileiMvpView;
import com.zl.lvshi.view.ui.WebActivity;
import com.zl.lvshi.view.ui.adapter.AnliLeftAdapter;
import com.zl.lvshi.view.ui.adapter.AnliRightInfo;
import com.zl.lvshi.view.ui.adapter.AnlirightAdapter;
import com.zl.lvshi.view.widget.RYEmptyView;
import com.zl.lvshi.view.widget.Topbar;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the presenter's view through the AnliFeileiMvpView callbacks, and as the refresh
 * listener for swiplayout.
 */
public class AnLiFragment extends BaseFragment implements AnliFeileiMvpView,SwipeRefreshLayout.OnRefreshListener{
    Unbinder unbinder;
    @BindView(R.id.emptyView)
    RYEmptyView emptyView;
    @BindView(R.id.list_left)
    ListView listLeft;
    @BindView(R.id.refresh_left)
    BGARefreshLayout refreshLeft;
    @BindView(R.id.lv_right)
    ListView lvRight;
    @BindView(R.id.refresh_right)
    BGARefreshLayout refreshRight;
    @BindView(R.id.topbar)
    Topbar topbar;
    @BindView(R.id.swipref)
    SwipeRefreshLayout swiplayout;
    @Inject
    AnliFeileiPrensenter anliFeileiPrensenter;
    /**
     * Starts empty so leftAdapter can be built before any response; anliFeiSuccess later replaces
     * the reference with the presenter's list.
     */
    List<AnLiFeiLeiInfo> leftList = new ArrayList<>();
    AnliLeftAdapter leftAdapter;
    AnlirightAdapter anlirightAdapter;
    /**
     * Replaced on every anliListSuccess; the row-click handler reads from it, so a clicked
     * position always indexes the most recently loaded list.
     */
    List<AnliRightInfo> rightInfos = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.fragment_anli, container, false);
        // Views are bound first, then the presenter field is injected, then the fragment is
        // attached; attachView would hit a null field if injection came later.
        unbinder = ButterKnife.bind(this, mContentView);
        getFragmentComponent().inject(this);
        anliFeileiPrensenter.attachView(this);
        return mContentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so category events are only handled
        // while the view exists.
        registerBus();
        initView();
    }

    private void initView() {
        topbar.setTttleText("案例介绍")
                .setBackBtnEnable(false);
        // Starts the category load; the result comes back through anliFeiSuccess or
        // anlifeileiFail.
        anliFeileiPrensenter.getAnlifeilei();
        leftAdapter = new AnliLeftAdapter(getActivity(), R.layout.list_item_anli_left, leftList);
        listLeft.setAdapter(leftAdapter);
        initRefreshView();
    }
    private void initRefreshView() {
        swiplayout.setColorSchemeResources(R.color.theme_color_default);
        swiplayout.setOnRefreshListener(this);
    }
    // A category was picked in the left list: load its cases on the right
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void set(Event<String> event){
        // Only key "ItemId" with a non-empty value starts a load. For example, key "ItemId" with
        // value "5" calls getAnliList("5"); other keys are ignored.
        if (event != null ) {
            switch (event.key) {
                case "ItemId":
                    String values = event.value;
                    if (!values.isEmpty()){
                        Log.d("pos","============22=====");
                        anliFeileiPrensenter.getAnliList(values);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bus is unregistered before unbind nulls the bound views.
        unRegisterBus();
        unbinder.unbind();
    }

    @Override
    public void anliFeiSuccess(List<AnLiFeiLeiInfo> anLiFeiLeiInfo) {
        onRefreshEnd();
        leftList = anLiFeiLeiInfo;
        // Selection is reset to the first row on every category load, including a pull-to-refresh.
        leftAdapter.setClickPositon(0);
        leftAdapter.setDate(leftList);
        // With an empty category list no case request is made, so the right pane keeps whatever it
        // showed before.
        if (leftList.size()!=0){
            anliFeileiPrensenter.getAnliList(leftList.get(0).getCate_id());
        }
    }

    @Override
    public void anlifeileiFail(String message) {
        onRefreshEnd();
        showToast(message);
    }

    @Override
    public void anliListSuccess(AnLiRightListInfo anliRightInfo) {
        onRefreshEnd();
        // A fresh adapter and click listener are installed for each response rather than updating
        // the old adapter.
        rightInfos=anliRightInfo.getList();
        anlirightAdapter=new AnlirightAdapter(getActivity(),R.layout.list_item_anli_right_item,rightInfos);
        lvRight.setAdapter(anlirightAdapter);
        lvRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent2=new Intent(getActivity(), WebActivity.class);
                // The page address is built from the clicked case's id, and "type" is set to
                // "anlixiangqing" for WebActivity.
                intent2.putExtra("url","http://legal-portal.example/sindex/demodetail?id="+rightInfos.get(position).getId());
                intent2.putExtra("type","anlixiangqing");
                // The clicked case's title and logo are copied onto C's static fields before the
                // activity starts.
                C.title=rightInfos.get(position).getTitle();
                C.Logo=rightInfos.get(position).getLogo();
                startActivity(intent2);
            }
        });
    }



    @Override
    public void anliListFail(String message) {
        onRefreshEnd();
        showToast(message);
    }
    private void onRefreshEnd() {
        // swiplayout is null after unbind, so a callback arriving after onDestroyView skips the
        // spinner call.
        if (swiplayout != null) {
            swiplayout.setRefreshing(false);
        }
    }
    @Override
    public void onRefresh() {
        // Refresh reloads only the categories; their success then resets the selection to row 0
        // and reloads that category's cases.
        anliFeileiPrensenter.getAnlifeilei();
    }
    @Override
    public void showToast(String msg) {
        CommonUtil.showToast(msg);
        // Failure callbacks route through here, so showing a message also stops the spinner.
        onRefreshEnd();
    }
}
