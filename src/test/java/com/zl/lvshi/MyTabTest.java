package com.zl.lvshi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Parcel;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.google.gson.JsonObject;
import com.zl.lvshi.util.C;
import com.zl.lvshi.util.PrefUtility;
import com.zl.lvshi.view.ui.MainActivity;
import com.zl.lvshi.view.ui.WebActivity;
import com.zl.lvshi.view.ui.WebLoadsActivity;
import com.zl.lvshi.view.ui.my.ChongZhiActivity;
import com.zl.lvshi.view.ui.my.EditPersonalActivity;
import com.zl.lvshi.view.ui.my.MyFragment;
import com.zl.lvshi.view.ui.my.SettingActivity;
import com.zl.lvshi.view.ui.my.ZiJinLiuShuiListActivity;
import com.zl.lvshi.view.widget.SharePopWindow;
import com.zl.lvshi.view.widget.TipsDialog;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Scanner;

import legalservice.api.ApiServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The My tab (profile, version check, links), Settings, and the capital-flow and recharge screens. */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {
    ApiServer server;

    @Before
    public void setUp() {
        server = AppDriver.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void myTabShowsProfileRefreshesOnPullAndAvatarOpensEditProfile() throws Exception {
        signIn("10001");
        View my = myTab().getView();
        assertEquals("100.00", text(my, R.id.tv_yue));
        assertEquals("20", text(my, R.id.tv_lv_bi));
        assertEquals("演示用户", text(my, R.id.tv_nikename));

        buyChatTime("101");
        SwipeRefreshLayout swip = my.findViewById(R.id.swip);
        pullDown(swip);
        assertTrue(swip.isRefreshing());
        // The layout calls its listener when its spinner animation ends, which needs drawing that
        // does not happen here: call it as the layout would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swip)).onRefresh();
        AppDriver.settle(500);
        assertEquals("90.00", text(my, R.id.tv_yue));
        assertFalse(swip.isRefreshing());

        click(my, R.id.iv_headers);
        Intent edit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EditPersonalActivity.class.getName(), edit.getComponent().getClassName());
        // The extra crosses to the next screen parcelled, as between Android's processes.
        Parcel p = Parcel.obtain();
        edit.writeToParcel(p, 0);
        p.setDataPosition(0);
        Activity screen = AppDriver.start(EditPersonalActivity.class, Intent.CREATOR.createFromParcel(p));
        assertEquals("演示用户", text(screen.getWindow().getDecorView(), R.id.et_nikename));
    }

    @Test
    public void versionCheckToastsWhenCurrentAndOffersTheStoreWhenNot() throws Exception {
        View my = myTab().getView();
        click(my, R.id.ll_ver);
        assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof TipsDialog);

        seed().addProperty("shijian", "1.1");
        click(my, R.id.ll_ver);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof TipsDialog && dialog.isShowing());
        dialog.findViewById(R.id.dialog_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        click(my, R.id.ll_ver);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.dialog_sure).performClick();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("http://sj.qq.com/myapp/detail.htm?apkName=com.zl.lvshi", store.getDataString());
    }

    @Test
    public void myTabLinksOpenTheirPagesWithTheUserAndCustomerServiceDials() {
        signIn("10001");
        MyFragment fragment = myTab();
        View my = fragment.getView();
        assertLink(my, R.id.tv_chomngzhi, WebLoadsActivity.class, "http://legalservice.example/law/tixianai?id=10001");
        assertLink(my, R.id.rl_yue, WebLoadsActivity.class, "http://legalservice.example/sindex/capital_flow?uid=10001");
        assertLink(my, R.id.ll_my_order, WebActivity.class, "http://legalservice.example/sindex/orderai?uid=10001");
        assertLink(my, R.id.ll_about, WebActivity.class, "http://legalservice.example/sindex/aboutour");
        assertLink(my, R.id.ll_shares, WebActivity.class, "http://legalservice.example/ucenter/share?uid=10001");

        click(my, R.id.ll_hehuoren);
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
        click(my, R.id.ll_share_web);
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(share instanceof SharePopWindow && share.isShowing());
        share.dismiss();

        click(my, R.id.ll_lianxi_kefu);
        answerCallPermission(fragment.getActivity(), PackageManager.PERMISSION_GRANTED);
        assertDialled();
    }

    @Test
    public void customerServiceDialsOnlyWithThePermission() {
        MyFragment fragment = myTab();
        View my = fragment.getView();
        click(my, R.id.ll_lianxi_kefu);
        answerCallPermission(fragment.getActivity(), PackageManager.PERMISSION_DENIED);
        assertEquals("授权失败！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Once granted, a tap dials without asking again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        ShadowActivity.PermissionsRequest asked = shadowOf(fragment.getActivity()).getLastRequestedPermission();
        click(my, R.id.ll_lianxi_kefu);
        assertDialled();
        assertSame(asked, shadowOf(fragment.getActivity()).getLastRequestedPermission());
    }

    @Test
    public void settingsShowsAndClearsTheImageCacheOnConfirmAndQuitLeaves() throws Exception {
        freshGlide();
        signIn("10001");
        MyFragment fragment = myTab();
        File cache = Glide.getPhotoCacheDir(RuntimeEnvironment.getApplication());
        File image = new File(cache, "avatar.0");
        Files.write(image.toPath(), new byte[3 * 1024 * 1024]);

        click(fragment.getView(), R.id.iv_set);
        Activity settings = AppDriver.next();
        assertTrue(settings instanceof SettingActivity);
        View root = settings.getWindow().getDecorView();
        assertEquals("3.0MB", text(root, R.id.tv_count));

        click(root, R.id.ll_clear);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定清除缓存？", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppDriver.settle(500);
        assertTrue(image.exists());
        assertEquals("3.0MB", text(root, R.id.tv_count));

        click(root, R.id.ll_clear);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 50 && text(root, R.id.tv_count).equals("3.0MB"); i++) {
            AppDriver.settle(200);
        }
        assertFalse(image.exists());
        assertEquals("0.0B", text(root, R.id.tv_count));

        click(root, R.id.bt_quit);
        assertTrue(settings.isFinishing());
        assertTrue(fragment.getActivity().isFinishing());
        assertTrue(AppDriver.next() instanceof MainActivity);
    }

    @Test
    public void capitalFlowListsTheUsersBalanceMovementsNewestFirst() throws Exception {
        signIn("10001");
        buyChatTime("101");
        buyChatTime("102");
        Activity screen = AppDriver.start(ZiJinLiuShuiListActivity.class, null);
        ListView list = screen.findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        String rows = AppDriver.texts(list);
        assertTrue(rows, rows.matches("购买与李娜律师的咨询时间\\|\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d\\|-10\\.00\\|"
                + "购买与张明律师的咨询时间\\|\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d\\|-10\\.00\\|"));
    }

    @Test
    public void rechargeScreenKeepsOneAmountAndOneMethodSelected() {
        Activity screen = AppDriver.start(ChongZhiActivity.class, null);
        GridView grid = screen.findViewById(R.id.recycle);
        assertEquals("充9元", text(grid.getChildAt(0), R.id.tv_jine));
        for (int pick : new int[]{1, 3, 3}) {
            grid.performItemClick(grid.getChildAt(pick), pick, pick);
            AppDriver.settle(200);
            for (int i = 0; i < grid.getChildCount(); i++) {
                assertEquals(i == pick, grid.getChildAt(i).findViewById(R.id.tv_jine).isSelected());
            }
        }
        View root = screen.getWindow().getDecorView();
        click(root, R.id.ll_zhifubao_pay);
        assertTrue(root.findViewById(R.id.image_pay_zhifubao).isSelected());
        assertFalse(root.findViewById(R.id.image_select_status_balance).isSelected());
        click(root, R.id.ll_weixin_pay);
        assertFalse(root.findViewById(R.id.image_pay_zhifubao).isSelected());
        assertTrue(root.findViewById(R.id.image_select_status_balance).isSelected());

        click(root, R.id.bt_chongzhi);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusalsAndOutagesShowTheirMessage() throws Exception {
        signIn("99999");
        View my = myTab().getView();
        assertEquals("用户不存在，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("0.00", text(my, R.id.tv_yue));

        ShadowToast.reset();
        Activity flow = AppDriver.start(ZiJinLiuShuiListActivity.class, null);
        assertEquals("用户不存在，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ListView) flow.findViewById(R.id.list)).getAdapter().getCount());

        server.stop();
        click(my, R.id.ll_ver);
        assertEquals("检查网络连接", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof TipsDialog);
    }

    static void signIn(String uid) {
        PrefUtility.put(C.PREF_IS_LOGIN, true);
        PrefUtility.put(C.PREF_LOGIN_NAME, "13800138000");
        PrefUtility.put(C.PREF_LOGIN_PSWD, "123456");
        PrefUtility.put(C.ID, uid);
    }

    /** The main screen with its 我的 tab tapped. */
    static MyFragment myTab() {
        MainActivity main = AppDriver.start(MainActivity.class, null);
        main.findViewById(R.id.tv_my).performClick();
        AppDriver.settle(500);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                return (MyFragment) f;
            }
        }
        throw new AssertionError("no My tab");
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        AppDriver.settle(500);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void assertLink(View my, int id, Class<?> screen, String url) {
        click(my, id);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));
    }

    /** The system's answer to the CALL_PHONE request the screen just made. */
    static void answerCallPermission(Activity activity, int result) {
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, asked.requestedPermissions);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{result});
        AppDriver.settle(200);
    }

    static void assertDialled() {
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());
    }

    /** A user drags the screen down from the top. */
    static void pullDown(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 20, 0));
        for (int y = 60; y <= 900; y += 40) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 900, 0));
        AppDriver.settle(200);
    }

    /** The demo account buys chat time with that lawyer from its balance, as the chat screen does. */
    void buyChatTime(String lid) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "ucenter/updateorderai").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"uid\":\"10001\",\"lid\":\"" + lid + "\",\"paytype\":\"3\"}").getBytes(StandardCharsets.UTF_8));
        }
        assertTrue(new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next().contains("\"status\":100"));
    }

    /** Glide and its disk cache are one per process: drop those an earlier test made over its own app's cache. */
    static void freshGlide() throws Exception {
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
        Field wrapper = DiskLruCacheWrapper.class.getDeclaredField("wrapper");
        wrapper.setAccessible(true);
        wrapper.set(null, null);
    }

    /** The stand-in's seed data, which holds the current version name. */
    JsonObject seed() throws Exception {
        Field f = ApiServer.class.getDeclaredField("seed");
        f.setAccessible(true);
        return (JsonObject) f.get(server);
    }
}
