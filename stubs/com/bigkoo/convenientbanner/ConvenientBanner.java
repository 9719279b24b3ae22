// Stand-in for the ConvenientBanner library: a ViewPager of Holder-made pages that turns on a timer,
// with a row of indicator images at the bottom and page clicks reported by position.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.List;

public class ConvenientBanner<T> extends RelativeLayout {

    ViewPager viewPager;
    LinearLayout indicatorRow;
    List<T> mDatas;
    CBViewHolderCreator creator;
    OnItemClickListener onItemClickListener;
    int[] indicatorRes;
    Handler handler = new Handler(Looper.getMainLooper());
    long turningTime;

    final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            int count = mDatas == null ? 0 : mDatas.size();
            if (count > 0) {
                // The modulo wraps from the last page straight back to page 0 with an ordinary
                // page change, unlike the library, which loops its pages endlessly.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
            }
            handler.postDelayed(this, turningTime);
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorRow = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        lp.bottomMargin = 10;
        addView(indicatorRow, lp);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicators();
            }
        });
    }

    public ConvenientBanner setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        creator = holderCreator;
        mDatas = datas;
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // There is no fake looping count: the pager has exactly mDatas.size() pages, and
                // setPages must come before any turning or indicator work that needs data.
                return mDatas.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            @SuppressWarnings("unchecked")
            public Object instantiateItem(ViewGroup container, final int position) {
                Holder<T> holder = (Holder<T>) creator.createHolder();
                View view = holder.createView(getContext());
                holder.UpdateUI(getContext(), position, mDatas.get(position));
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(position);
                        }
                    }
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        showIndicators();
        return this;
    }

    public ConvenientBanner setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        return this;
    }

    /** res[0] is shown for the other pages, res[1] for the current one. */
    public ConvenientBanner setPageIndicator(int[] res) {
        indicatorRes = res;
        showIndicators();
        return this;
    }

    public ConvenientBanner startTurning(long ms) {
        stopTurning();
        turningTime = ms;
        handler.postDelayed(turnTask, ms);
        return this;
    }

    public void stopTurning() {
        handler.removeCallbacks(turnTask);
    }

    void showIndicators() {
        indicatorRow.removeAllViews();
        if (indicatorRes == null || mDatas == null) {
            return;
        }
        for (int i = 0; i < mDatas.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setImageResource(indicatorRes[i == viewPager.getCurrentItem() ? 1 : 0]);
            dot.setPadding(5, 0, 5, 0);
            indicatorRow.addView(dot);
        }
    }
}
