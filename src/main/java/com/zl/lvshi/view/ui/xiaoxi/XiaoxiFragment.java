/*
 * Shows the user's HuiHua sessions in a pull-to-refresh list and opens a tapped session as a chat
 * page in WebActivity. onCreateView injects the presenter, attaches this fragment as its view and
 * binds the views. onViewCreated then sets up the top bar, requests the list with the stored user
 * ID and wires the adapter. The presenter reports back through huiHuaListSuccess or
 * huihuaListFail, and both stop the refresh spinner. The same params object is reused for every
 * request, with its uid read again from preferences each time.
 */
package com.zl.lvshi.view.ui.xiaoxi;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zl.lvshi.R;
import com.zl.lvshi.base.BaseFragment;
import com.zl.lvshi.model.HuiHuaInfo;
import com.zl.lvshi.model.HuiHuaListInfo;
import com.zl.lvshi.model.params.HuiHuaListParams;
import com.zl.lvshi.presenter.HuiHuaListPrensenter;
import com.zl.lvshi.util.CommonUtil;
import com.zl.lvshi.util.PrefUtility;
import com.zl.lvshi.view.HuiHuaListMvpView;
import com.zl.lvshi.view.ui.WebActivity;
import com.zl.lvshi.view.ui.adapter.HuiHuaAdapter;
import com.zl.lvshi.view.widget.Topbar;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class XiaoxiFragment extends BaseFragment implements HuiHuaListMvpView, SwipeRefreshLayout.OnRefreshListener {
    @Inject
    HuiHuaListPrensenter prensenter;

    @BindView(R.id.topbar)
    Topbar topbar;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swiplayout;

    Unbinder unbinder;
    /**
     * Starts empty so the adapter has a list before the first response. A success replaces this
     * reference with the response list, which the click handler then reads.
     */
    List<HuiHuaInfo> infoList = new ArrayList<>();
    HuiHuaListParams params = new HuiHuaListParams();
    HuiHuaAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.fragment_xiaoxi, container, false);
        // Injection must come before attachView, since prensenter is null until the component
        // fills it.
        getFragmentComponent().inject(this);
        prensenter.attachView(this);
        unbinder = ButterKnife.bind(this, mContentView);
        return mContentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        topbar.setTttleText("会话").setBackBtnEnable(false);
        params.setUid(PrefUtility.get("ID", ""));
        prensenter.huiHuaList(params);
        adapter = new HuiHuaAdapter(getActivity(), R.layout.list_item_huihua, infoList);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), WebActivity.class);
                // position indexes infoList directly, so the adapter must show this same list. On
                // success setData is handed the very reference stored here, which keeps the two
                // aligned.
                intent.putExtra("url", "http://app.example/sindex/lt?id=" + PrefUtility.get("ID", "") + "&l_id=" + infoList.get(position).getId());
                intent.putExtra("type", "chat");
                startActivity(intent);
            }
        });
        initRefreshView();
    }

    private void initRefreshView() {
        swiplayout.setColorSchemeResources(R.color.theme_color_default);
        swiplayout.setOnRefreshListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views. A callback arriving after this finds swiplayout null, which
        // onRefreshEnd checks for before touching it.
        unbinder.unbind();
    }

    @Override
    public void huiHuaListSuccess(HuiHuaListInfo huiHuaListInfo) {
        onRefreshEnd();
        infoList = huiHuaListInfo.getList();
        adapter.setData(infoList);
    }

    @Override
    public void huihuaListFail(String msg) {
        showToast(msg);
        onRefreshEnd();
    }

    private void onRefreshEnd() {
        if (swiplayout != null) {
            swiplayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        params.setUid(PrefUtility.get("ID", ""));
        prensenter.huiHuaList(params);
    }

    @Override
    public void showToast(String msg) {
        onRefreshEnd();
        CommonUtil.showToast(msg);
    }
}
