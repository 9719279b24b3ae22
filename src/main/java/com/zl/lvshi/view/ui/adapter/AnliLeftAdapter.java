/*
 * Shows categories as text rows and highlights one row at a time, chosen by the index in
 * clickPositon. A tap on a row stores its index, posts an Event keyed "ItemId" with the category
 * id on the default EventBus, and redraws so only that row looks selected. upDateByShopNum picks
 * the row by category id instead and posts the matched item on AppBus. registeBus and
 * unRegisterBus add and remove the adapter itself on AppBus.
 */
package com.zl.lvshi.view.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zl.lvshi.R;
import com.zl.lvshi.model.AnLiFeiLeiInfo;
import com.zl.lvshi.model.Event;
import com.zl.lvshi.util.AppBus;

import de.greenrobot.event.EventBus;

import java.util.List;

public class AnliLeftAdapter extends CommonAdapter<AnLiFeiLeiInfo> {


    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted before any
     * tap, and nothing here keeps it within the list size.
     */
    private int clickPositon = 0;

    public AnliLeftAdapter(Context context, int layoutId, List<AnLiFeiLeiInfo> datas) {
        super(context, layoutId, datas);

    }

    @Override
    protected void convert(ViewHolder viewHolder,  AnLiFeiLeiInfo item,  int position) {
        final TextView tv_left_name = viewHolder.getView(R.id.tv_left_name);
        tv_left_name.setText(item.getCate_name());
        // Both branches set the selected state and the colour because list rows are recycled; a
        // reused view would otherwise keep the highlight of the row it showed before.
        if (position == clickPositon) {
            tv_left_name.setSelected(true);
            tv_left_name.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            tv_left_name.setSelected(false);
            tv_left_name.setTextColor(mContext.getResources().getColor(R.color.text_black));

        }
        tv_left_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is stored before notifyDataSetChanged so the redraw already highlights
                // the tapped row.
                clickPositon = position;
                EventBus.getDefault().post(new Event<String>("ItemId",item.getCate_id()));
                notifyDataSetChanged();
            }
        });
    }

    public void setDate(List<AnLiFeiLeiInfo> infos) {
        this.mDatas = infos;
        notifyDataSetChanged();
    }

    /**
     * Scans every item, so if several ids match, the last one wins; if none match, temp stays 0
     * and the first row is selected and posted. Example: ids [a, b, c] with shopNum "b" gives 1.
     * An empty list posts nothing and returns 0.
     */
    public int upDateByShopNum(String shopNum) {
        int temp = 0;

        if (mDatas.size() > 0) {
            for (int i = 0, j = mDatas.size(); i < j; i++) {
                if (mDatas.get(i).getCate_id().equals(shopNum)) {
                    temp = i;
                }
            }
            clickPositon = temp;
            AppBus.getInstance().post(mDatas.get(temp));
            notifyDataSetChanged();
        }
        return temp;
    }


    /**
     * Only stores the index; the highlight moves at the next redraw.
     */
    public void setClickPositon(int clickPositon) {
        this.clickPositon = clickPositon;

    }

    public void registeBus() {
        AppBus.getInstance().register(this);
    }

    public void unRegisterBus() {
        AppBus.getInstance().unregister(this);
    }

}
