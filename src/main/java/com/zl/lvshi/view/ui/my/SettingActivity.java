/*
 * Settings screen that shows the image cache size and lets the user clear the cache or log out.
 * onCreate binds the views, registers on the event bus and fills the title bar and size label;
 * onDestroy unregisters, so bus events only arrive between those two calls. Clearing asks for
 * confirmation and calls ImageUtil.clearImageAllCache, and the label is refreshed only when a
 * clear_finish event arrives on the main thread. Logging out opens MainActivity, blanks the stored
 * id and login preferences, then calls exit.
 */
package com.zl.lvshi.view.ui.my;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zl.lvshi.R;
import com.zl.lvshi.base.AutoLayoutActivity;
import com.zl.lvshi.model.Event;
import com.zl.lvshi.util.ImageUtil;
import com.zl.lvshi.util.PrefUtility;
import com.zl.lvshi.view.ui.MainActivity;
import com.zl.lvshi.view.widget.Topbar;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * 设置界面
 */
public class SettingActivity extends AutoLayoutActivity implements Topbar.onTopbarClickListener {


    @BindView(R.id.topbar)
    Topbar topbar;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.ll_clear)
    LinearLayout llClear;
    @BindView(R.id.bt_quit)
    Button btQuit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Binding must follow setContentView so the ids exist, and must come before initView,
        // which uses topbar and tvCount.
        ButterKnife.bind(this);
        registerBus();
        initView();
    }

    private void initView() {
        // Passing this as the listener sends title bar clicks to onTobbarViewClick below.
        this.topbar.setTttleText("设置").setBackBtnEnable(true).onBackBtnClick().setTopbarClickListener(this);
        tvCount.setText(ImageUtil.getCacheSize());
    }

    @Override
    public void onTobbarViewClick(View v) {
        // Only the left image button is handled; clicks on other title bar views do nothing.
        switch (v.getId()) {
            case R.id.img_btn_left:
                finish();
                break;
        }
    }

    /**
     * Runs on the main thread because it updates tvCount; an event counts only when both its key
     * and its value are clear_finish, and any other Event<String> is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void clearFinish(Event<String> stringEvent) {
        if (stringEvent == null) return;
        if (stringEvent.key.equals("clear_finish") && stringEvent.value.equals("clear_finish")) {
            tvCount.setText(ImageUtil.getCacheSize());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegisterBus();
    }

    @OnClick({R.id.ll_clear, R.id.bt_quit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_clear:
                clear();
                break;
            case R.id.bt_quit:
                // The name, password and ID preferences are overwritten with empty strings rather
                // than removed, so later reads get empty values.
                showActivity(MainActivity.class);
                app.setId("");
                PrefUtility.put("PREF_LOGIN_NAME","");
                PrefUtility.put("PREF_LOGIN_PSWD","");
                PrefUtility.put("ID","");
                exit();
                break;
        }
    }

    /**
     * The cache is cleared only from the positive button, and the negative listener is empty, so
     * cancelling just closes the dialog; the size label is updated later by clearFinish, not here.
     */
    private void clear() {
        new AlertDialog.Builder(mContext).setMessage("确定清除缓存？").setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ImageUtil.clearImageAllCache();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).show();
    }
}
