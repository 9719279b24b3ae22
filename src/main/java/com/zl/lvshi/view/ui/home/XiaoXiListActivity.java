/*
 * Lists the entries of one notice category. On create it reads the "title" and "id" extras from
 * the launching intent and requests the list for that id and the stored user id. It then sets an
 * adapter on the list view, and a successful answer replaces the adapter's data.
 */
package com.zl.lvshi.view.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zl.lvshi.R;
import com.zl.lvshi.base.AutoLayoutActivity;
import com.zl.lvshi.model.XiaoXiListInfo;
import com.zl.lvshi.model.params.XiaoXiListParams;
import com.zl.lvshi.presenter.XiaoXiListPrensenter;
import com.zl.lvshi.util.PrefUtility;
import com.zl.lvshi.view.XiaoXiListMvpView;
import com.zl.lvshi.view.ui.adapter.SystemListAdapter;
import com.zl.lvshi.view.widget.Topbar;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class XiaoXiListActivity extends AutoLayoutActivity implements Topbar.onTopbarClickListener, XiaoXiListMvpView {

    SystemListAdapter adapter;
    @BindView(R.id.topbar)
    Topbar topbar;
    @BindView(R.id.list)
    ListView list;

    @Inject
    XiaoXiListPrensenter xiaoXiListPrensenter;

    /**
     * Starts empty, so the adapter created in initView has a list before any answer arrives.
     */
    List<XiaoXiListInfo.InfoBean> infoList  = new ArrayList<>();

    String  title= "";
    String id = "";

    XiaoXiListParams params = new XiaoXiListParams();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiaoxi_list);
        ButterKnife.bind(this);
        getComponent().inject(this);
        xiaoXiListPrensenter.attachView(this);
        initView();
    }

    private void initView() {
        // If the intent lacks an extra, getStringExtra returns null, so the title and the id used
        // below would be null.
        topbar.setTttleText(getIntent().getStringExtra("title")).setBackBtnEnable(true).onBackBtnClick().setTopbarClickListener(this);
        id = getIntent().getStringExtra("id");
        // The category id received from the summary screen is sent as the params' type field.
        params.setType(id);
        params.setUid(PrefUtility.get("ID", ""));
        xiaoXiListPrensenter.xiaoxiList(params);

        adapter = new SystemListAdapter(getApplicationContext(), R.layout.list_item_system_info, infoList);
        list.setAdapter(adapter);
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

    @Override
    public void xiaoXiListSuccess(XiaoXiListInfo xiaoXiListInfo) {
        // Swaps the field to the response's list and passes that same list to the adapter through
        // setData.
        infoList = xiaoXiListInfo.getInfo();
        adapter.setData(infoList);
    }

    @Override
    public void xiaoxiListFail(String msg) {
        // On failure the message is only shown; the list keeps whatever data it already had.
        showToast(msg);
    }
}
