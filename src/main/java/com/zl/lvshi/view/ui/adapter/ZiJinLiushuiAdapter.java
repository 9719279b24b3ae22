package com.zl.lvshi.view.ui.adapter;

import android.content.Context;

import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zl.lvshi.model.ZiJinLiuShuiInfo;

import java.util.List;

/**
 * Rows of ZiJinLiuShuiInfo drawn with the layout passed to the constructor.
 */
public class ZiJinLiushuiAdapter extends CommonAdapter<ZiJinLiuShuiInfo> {

    public ZiJinLiushuiAdapter(Context context, int layoutId, List<ZiJinLiuShuiInfo> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder viewHolder, ZiJinLiuShuiInfo item, int position) {

    }
}
