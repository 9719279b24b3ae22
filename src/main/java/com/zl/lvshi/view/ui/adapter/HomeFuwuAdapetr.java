/*
 * Lists strings as tappable labels in a RecyclerView and forwards each tap, with the position the
 * label was bound at, to a single listener. The listener has no null check, so it must be set
 * before the first tap or the click throws NullPointerException.
 */
package com.zl.lvshi.view.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zl.lvshi.R;

import java.util.List;

public class HomeFuwuAdapetr extends CommonAdapter<String> {

    OnDiscountClickListener onDiscountClickListener;

    public HomeFuwuAdapetr(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, String s, final int position) {
        TextView tv_state = holder.getView(R.id.tv_state);
        LinearLayout ll_tiaozhuan = holder.getView(R.id.ll_tiaozhuan);
        // The captured position comes from bind time, so it can be stale if items move without a
        // rebind.
        ll_tiaozhuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDiscountClickListener.OnDiscountClick(position);
            }
        });
        tv_state.setText(s);

    }

    public void setOnDiscountClickListener(OnDiscountClickListener onDiscountClickListener) {
        this.onDiscountClickListener = onDiscountClickListener;
    }

    /**
     * Callback for a label tap; pos is the adapter position of the tapped label.
     */
    public interface OnDiscountClickListener {
        void OnDiscountClick(int pos);
    }

}
