/*
 * Shows a three-page intro ViewPager whose pages are plain coloured TextViews built in code, and
 * reveals the start button only on the last page; pressing it calls skipActivity with
 * MainActivity.
 */
package com.zl.lvshi.view.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zl.lvshi.R;
import com.zl.lvshi.base.AutoLayoutActivity;

/**
 * 首次进入的引导页
 */
public class GuideActivity extends AutoLayoutActivity {

    @BindView(R.id.vp_guide)
    ViewPager vpGuide;
    @BindView(R.id.bt_start)
    Button btStart;

    /**
     * Parallel to colors: page i shows texts[i] on colors[i], and the page count comes from texts,
     * so colors must be at least as long.
     */
    private final String[] texts = {"找律师，就在身边", "海量案例，随时学习", "在线咨询，专业解答"};
    private final int[] colors = {Color.parseColor("#3F7FD9"), Color.parseColor("#2FA36B"), Color.parseColor("#E08A2E")};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        vpGuide.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return texts.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as its key, so an identity
                // comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(GuideActivity.this);
                page.setBackgroundColor(colors[position]);
                page.setText(texts[position]);
                page.setTextColor(Color.WHITE);
                page.setTextSize(24);
                page.setGravity(Gravity.CENTER);
                // The adapter must add the page to the container itself; destroyItem removes it
                // again.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        vpGuide.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three pages only position 2 shows the button. onPageSelected is not called
                // for the first page shown, so the button's starting visibility comes from the
                // layout.
                btStart.setVisibility(position == texts.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @OnClick(R.id.bt_start)
    public void onViewClicked() {
        skipActivity(MainActivity.class);
    }
}
