/*
 * Shows a top bar, a grid of ChongZhiInfo options and two payment rows whose indicator images form
 * a two-way choice. onCreate inflates the layout and binds the views before calling initView,
 * which depends on the bound fields. Grid taps keep the tapped option as the only selected one and
 * hand the list back to the adapter. The top bar's left button closes the screen.
 */
package com.zl.lvshi.view.ui.my;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zl.lvshi.R;
import com.zl.lvshi.base.AutoLayoutActivity;
import com.zl.lvshi.model.ChongZhiInfo;
import com.zl.lvshi.view.ui.adapter.ChongzhiItemAdapter;
import com.zl.lvshi.view.widget.Topbar;

import java.util.ArrayList;
import java.util.List;

public class ChongZhiActivity extends AutoLayoutActivity implements Topbar.onTopbarClickListener {
    @BindView(R.id.topbar)
    Topbar topbar;
    @BindView(R.id.recycle)
    GridView recycle;
    @BindView(R.id.image_pay_zhifubao)
    ImageView imagePayZhifubao;
    @BindView(R.id.image_select_status_balance)
    ImageView imageSelectStatusBalance;
    @BindView(R.id.bt_chongzhi)
    Button btChongzhi;
    @BindView(R.id.ll_zhifubao_pay)
    LinearLayout llZhifubaoPay;
    @BindView(R.id.ll_weixin_pay)
    LinearLayout llWeixinPay;
    /**
     * Backing list shared with the adapter; the item-click handler changes these same objects and
     * passes the list to the adapter again.
     */
    List<ChongZhiInfo> list = new ArrayList<>();
    ChongzhiItemAdapter chongzhiItemAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chongzhi);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        // Registering this activity as the top bar listener routes the back button to
        // onTobbarViewClick.
        topbar.setTttleText("账户充值").setBackBtnEnable(true).onBackBtnClick().setTopbarClickListener(this);

        // Fills the grid with five entries built from the same string, so the options differ only
        // by position and selection state.
        list.add(new ChongZhiInfo("9"));
        list.add(new ChongZhiInfo("9"));
        list.add(new ChongZhiInfo("9"));
        list.add(new ChongZhiInfo("9"));
        list.add(new ChongZhiInfo("9"));
        chongzhiItemAdapter = new ChongzhiItemAdapter(mContext, R.layout.recycle_item_chongzhi, list);
        recycle.setAdapter(chongzhiItemAdapter);
        recycle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap on an already selected option is ignored; otherwise every option is
                // cleared and only the tapped one is set. For example, with option 1 selected,
                // tapping option 3 clears all five and then selects option 3.
                if (!list.get(position).isSelected()) {
                    for (ChongZhiInfo info : list) {
                        info.setSelected(false);
                    }
                    list.get(position).setSelected(true);
                    // Gives the changed list to the adapter so the grid can redraw with the new
                    // selection.
                    chongzhiItemAdapter.setData(list);
                }
            }
        });

    }

    @Override
    public void onTobbarViewClick(View v) {
        // Only the left button is handled; any other top bar view is ignored.
        switch (v.getId()) {
            case R.id.img_btn_left:
                finish();
                break;
        }
    }

    @OnClick({R.id.ll_zhifubao_pay, R.id.ll_weixin_pay, R.id.bt_chongzhi})
    public void onViewClicked(View view) {
        // The two payment rows set their indicator images to opposite states, so after either row
        // is clicked exactly one indicator is selected.
        switch (view.getId()) {
            case R.id.ll_zhifubao_pay:
                imagePayZhifubao.setSelected(true);
                imageSelectStatusBalance.setSelected(false);
                break;
            case R.id.ll_weixin_pay:
                imagePayZhifubao.setSelected(false);
                imageSelectStatusBalance.setSelected(true);
                break;
            case R.id.bt_chongzhi:
                break;
        }
    }
}
