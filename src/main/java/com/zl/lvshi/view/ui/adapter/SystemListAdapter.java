/*
 * Binds each message entry's add time, title and content to three text views as they are, without
 * formatting. setData replaces the whole list and redraws.
 */
package com.zl.lvshi.view.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zl.lvshi.R;
import com.zl.lvshi.model.XiaoXiListInfo;

import java.util.List;

public class SystemListAdapter extends CommonAdapter<XiaoXiListInfo.InfoBean> {

    public SystemListAdapter(Context context, int layoutId, List<XiaoXiListInfo.InfoBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder viewHolder,  XiaoXiListInfo.InfoBean item,  int position) {
        TextView tv_times = viewHolder.getView(R.id.tv_times);
        TextView tv_titles = viewHolder.getView(R.id.tv_titles);
        TextView tv_info = viewHolder.getView(R.id.tv_info);
        tv_times.setText(item.getAddtime());
        tv_info.setText(item.getContent());
        tv_titles.setText(item.getTitle());
    }

    /**
     * Keeps the passed list itself rather than a copy, so later changes to it appear at the next
     * notifyDataSetChanged.
     */
    public void setData(List<XiaoXiListInfo.InfoBean> infos) {
        this.mDatas = infos;
        notifyDataSetChanged();
    }
}
