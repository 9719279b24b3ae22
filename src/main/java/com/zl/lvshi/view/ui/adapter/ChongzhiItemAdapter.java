/*
 * Shows each top-up option as "充<amount>元", and the view's selected state mirrors the item's own
 * isSelected flag, so selection lives in the data. setData swaps in the whole list and redraws.
 */
package com.zl.lvshi.view.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zl.lvshi.R;
import com.zl.lvshi.model.ChongZhiInfo;

import java.util.List;

public class ChongzhiItemAdapter extends CommonAdapter<ChongZhiInfo> {

    public ChongzhiItemAdapter(Context context, int layoutId, List<ChongZhiInfo> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ChongZhiInfo chongZhiInfo, int position) {
        TextView tv_jine = holder.getView(R.id.tv_jine);
        tv_jine.setText("充" + chongZhiInfo.getJine() + "元");
        // Set on every bind, because a recycled view would keep the selected state of its previous
        // item.
        tv_jine.setSelected(chongZhiInfo.isSelected());
    }

    public void setData(List<ChongZhiInfo> infos) {
        mDatas = infos;
        notifyDataSetChanged();
    }

}
