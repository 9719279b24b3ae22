/*
 * Shows entries of fund movements: the content and amount as given, and the add time after passing
 * it through StringUtil.getTime.
 */
package com.zl.lvshi.view.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zl.lvshi.R;
import com.zl.lvshi.model.ZiJinLiuShuiInfo;
import com.zl.lvshi.util.StringUtil;

import java.util.List;

public class ZiJinLiushuiAdapter extends CommonAdapter<ZiJinLiuShuiInfo> {

    public ZiJinLiushuiAdapter(Context context, int layoutId, List<ZiJinLiuShuiInfo> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder viewHolder, ZiJinLiuShuiInfo item, int position) {
        TextView tv_content = viewHolder.getView(R.id.tv_content);
        TextView tv_money = viewHolder.getView(R.id.tv_money);
        TextView tv_time = viewHolder.getView(R.id.tv_time);
        tv_content.setText(item.getContent());
        // The amount string is shown raw; no sign, currency or rounding is added here.
        tv_money.setText(item.getMoney());
        tv_time.setText(StringUtil.getTime(item.getAddtime()));
    }
}
