/*
 * Shows a list of ZiJinLiuShuiInfo entries fetched by the injected presenter. onCreate binds the
 * views, injects the presenter and attaches it, then initView requests the data and puts an
 * adapter over infoList. Results arrive in zijinListSuccess, which replaces the list contents in
 * place and notifies the adapter, while errors are shown as a toast.
 */
package com.zl.lvshi.view.ui.my;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zl.lvshi.R;
import com.zl.lvshi.base.AutoLayoutActivity;
import com.zl.lvshi.model.ZiJinLiuShuiInfo;
import com.zl.lvshi.presenter.ZiJinLiuShuiiListPrensenter;
import com.zl.lvshi.view.ZiJinLiuShuiListMvpView;
import com.zl.lvshi.view.ui.adapter.ZiJinLiushuiAdapter;
import com.zl.lvshi.view.widget.Topbar;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 资金流水
 */
public class ZiJinLiuShuiListActivity extends AutoLayoutActivity implements ZiJinLiuShuiListMvpView {

    @BindView(R.id.topbar)
    Topbar topbar;
    @BindView(R.id.list)
    ListView list;
    ZiJinLiushuiAdapter adapter;

    /**
     * The adapter receives this list object itself, and zijinListSuccess changes it in place
     * instead of assigning a new list.
     */
    List<ZiJinLiuShuiInfo> infoList = new ArrayList<>();
    @Inject ZiJinLiuShuiiListPrensenter ziJinLiuShuiiListPrensenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zijin_liushui);
        ButterKnife.bind(this);
        getComponent().inject(this);
        ziJinLiuShuiiListPrensenter.attachView(this);
        initView();
    }

    private void initView() {
        ziJinLiuShuiiListPrensenter.zijinList();
        // The adapter starts over infoList while it is still empty and shows whatever
        // zijinListSuccess later puts into it.
        adapter = new ZiJinLiushuiAdapter(mContext,R.layout.list_item_zijin_liuishui,infoList);
        list.setAdapter(adapter);
    }

    @Override
    public void zijinListSuccess(List<ZiJinLiuShuiInfo> ziJinLiuShuiInfo) {
        // Clearing first makes each successful response replace the rows instead of adding to
        // them; an empty response leaves the list empty.
        infoList.clear();
        infoList.addAll(ziJinLiuShuiInfo);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void zijinListFail(String message) {
        showToast(message);
    }
}
