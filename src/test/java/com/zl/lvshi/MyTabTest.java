/*
 * Exercises the My tab of MainActivity, Settings, the capital-flow list and the recharge screen
 * under Robolectric, against a local ApiServer started and stopped around each test. Tests sign
 * in, start screens through AppDriver, click views and inspect the intents, toasts, dialogs and
 * popups that follow. Balance changes come from buying chat time through the API, and the profile
 * and flow screens show them after a pull or a start. Permission answers are fed back to the
 * activity by hand. Glide's process-wide singletons are reset by reflection before the cache test.
 */
package com.zl.lvshi;

import static com.zl.lvshi.AppDriver.api;
import static com.zl.lvshi.AppDriver.await;
import static com.zl.lvshi.AppDriver.click;
import static com.zl.lvshi.AppDriver.myTab;
import static com.zl.lvshi.AppDriver.nextIntent;
import static com.zl.lvshi.AppDriver.popup;
import static com.zl.lvshi.AppDriver.pull;
import static com.zl.lvshi.AppDriver.seed;
import static com.zl.lvshi.AppDriver.signIn;
import static com.zl.lvshi.AppDriver.text;
import static com.zl.lvshi.AppDriver.toast;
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
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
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
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;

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
        View my = myTab(AppDriver.start(MainActivity.class, null)).getView();
        assertEquals("100.00", text(my, R.id.tv_yue));
        assertEquals("20", text(my, R.id.tv_lv_bi));
        assertEquals("演示用户", text(my, R.id.tv_nikename));

        // One purchase costs 10.00, so after the pull the balance drops from 100.00 to 90.00.
        buyChatTime("101");
        SwipeRefreshLayout swip = my.findViewById(R.id.swip);
        pull(swip);
        assertEquals("90.00", text(my, R.id.tv_yue));
        assertFalse(swip.isRefreshing());

        click(my, R.id.iv_headers);
        Intent edit = nextIntent();
        assertEquals(EditPersonalActivity.class.getName(), edit.getComponent().getClassName());
        // The extra crosses to the next screen parcelled, as between Android's processes.
        Parcel p = Parcel.obtain();
        edit.writeToParcel(p, 0);
        p.setDataPosition(0);
        // Starting from the unparcelled copy checks that the nickname reaches the edit screen
        // through the parcelled extras alone.
        Activity screen = AppDriver.start(EditPersonalActivity.class, Intent.CREATOR.createFromParcel(p));
        assertEquals("演示用户", text(screen, R.id.et_nikename));
    }

    @Test
    public void versionCheckToastsWhenCurrentAndOffersTheStoreWhenNot() throws Exception {
        View my = myTab(AppDriver.start(MainActivity.class, null)).getView();
        click(my, R.id.ll_ver);
        // Signed out and with the seeded version current, the check only toasts and opens no
        // dialog.
        assertEquals("已经是最新版本", toast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof TipsDialog);

        // Setting shijian to 1.1 in the seed makes the next check find a newer version and show
        // the tips dialog.
        seed(server).addProperty("shijian", "1.1");
        click(my, R.id.ll_ver);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof TipsDialog && dialog.isShowing());
        dialog.findViewById(R.id.dialog_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertNull(nextIntent());

        click(my, R.id.ll_ver);
        // The same dialog instance is shown again by the next check.
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.dialog_sure).performClick();
        Intent store = nextIntent();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("http://sj.qq.com/myapp/detail.htm?apkName=com.zl.lvshi", store.getDataString());
    }

    @Test
    public void myTabLinksOpenTheirPagesWithTheUserAndCustomerServiceDials() {
        signIn("10001");
        MyFragment fragment = myTab(AppDriver.start(MainActivity.class, null));
        View my = fragment.getView();
        assertLink(my, R.id.tv_chomngzhi, WebLoadsActivity.class, "http://legalservice.example/law/tixianai?id=10001");
        assertLink(my, R.id.rl_yue, WebLoadsActivity.class, "http://legalservice.example/sindex/capital_flow?uid=10001");
        assertLink(my, R.id.ll_my_order, WebActivity.class, "http://legalservice.example/sindex/orderai?uid=10001");
        assertLink(my, R.id.ll_about, WebActivity.class, "http://legalservice.example/sindex/aboutour");
        assertLink(my, R.id.ll_shares, WebActivity.class, "http://legalservice.example/ucenter/share?uid=10001");

        click(my, R.id.ll_hehuoren);
        assertEquals("敬请期待", toast());
        click(my, R.id.ll_share_web);
        PopupWindow share = popup();
        assertTrue(share instanceof SharePopWindow && share.isShowing());
        share.dismiss();

        // Customer service dials only with the permission.
        click(my, R.id.ll_lianxi_kefu);
        // A denial shows a toast and leaves no call intent.
        answerCallPermission(fragment.getActivity(), PackageManager.PERMISSION_DENIED);
        assertEquals("授权失败！", toast());
        assertNull(nextIntent());
        click(my, R.id.ll_lianxi_kefu);
        answerCallPermission(fragment.getActivity(), PackageManager.PERMISSION_GRANTED);
        assertDialled();

        // Once granted, a tap dials without asking again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The last request is kept, so the assertSame below proves that the tap made no new
        // request.
        ShadowActivity.PermissionsRequest asked = shadowOf(fragment.getActivity()).getLastRequestedPermission();
        click(my, R.id.ll_lianxi_kefu);
        assertDialled();
        assertSame(asked, shadowOf(fragment.getActivity()).getLastRequestedPermission());
    }

    @Test
    public void settingsShowsAndClearsTheImageCacheOnConfirmAndQuitLeaves() throws Exception {
        freshGlide();
        signIn("10001");
        MyFragment fragment = myTab(AppDriver.start(MainActivity.class, null));
        File cache = Glide.getPhotoCacheDir(RuntimeEnvironment.getApplication());
        File image = new File(cache, "avatar.0");
        // The file holds 3 * 1024 * 1024 zero bytes, which the screen reports as 3.0MB (bytes
        // divided by 1024 twice).
        Files.write(image.toPath(), new byte[3 * 1024 * 1024]);

        click(fragment.getView(), R.id.iv_set);
        Activity settings = AppDriver.next();
        assertTrue(settings instanceof SettingActivity);
        View root = settings.getWindow().getDecorView();
        assertEquals("3.0MB", text(root, R.id.tv_count));

        click(root, R.id.ll_clear);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定清除缓存？", shadowOf(confirm).getMessage().toString());
        // Cancelling keeps the file, and the size text does not change.
        click(confirm.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(image.exists());
        assertEquals("3.0MB", text(root, R.id.tv_count));

        click(root, R.id.ll_clear);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Clearing finishes later than the click, so the test waits for the size text to change
        // before checking the file.
        await(() -> !text(root, R.id.tv_count).equals("3.0MB"));
        assertFalse(image.exists());
        assertEquals("0.0B", text(root, R.id.tv_count));

        // Quit finishes both Settings and the main screen, and starts a fresh MainActivity.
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
        // Two purchases of 10.00 each, newest first: lawyer 102's row comes before lawyer 101's.
        // The time is matched only by its pattern.
        assertTrue(rows, rows.matches("购买与李娜律师的咨询时间\\|\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d\\|-10\\.00\\|"
                + "购买与张明律师的咨询时间\\|\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d\\|-10\\.00\\|"));
    }

    @Test
    public void rechargeScreenKeepsOneAmountAndOneMethodSelected() {
        Activity screen = AppDriver.start(ChongZhiActivity.class, null);
        GridView grid = screen.findViewById(R.id.recycle);
        assertEquals("充9元", text(grid.getChildAt(0), R.id.tv_jine));
        // Picks 1, 3 and 3 again. After each pick exactly one amount is selected, and picking the
        // selected amount again keeps it selected.
        for (int pick : new int[]{1, 3, 3}) {
            grid.performItemClick(grid.getChildAt(pick), pick, pick);
            AppDriver.settle(200);
            for (int i = 0; i < grid.getChildCount(); i++) {
                assertEquals(i == pick, grid.getChildAt(i).findViewById(R.id.tv_jine).isSelected());
            }
        }
        View root = screen.getWindow().getDecorView();
        // The two payment methods exclude each other, and selecting one clears the other.
        click(root, R.id.ll_zhifubao_pay);
        assertTrue(root.findViewById(R.id.image_pay_zhifubao).isSelected());
        assertFalse(root.findViewById(R.id.image_select_status_balance).isSelected());
        click(root, R.id.ll_weixin_pay);
        assertFalse(root.findViewById(R.id.image_pay_zhifubao).isSelected());
        assertTrue(root.findViewById(R.id.image_select_status_balance).isSelected());

        // The recharge button here starts no screen and shows no toast.
        click(root, R.id.bt_chongzhi);
        assertNull(nextIntent());
        assertNull(toast());
    }

    @Test
    public void refusalsAndOutagesShowTheirMessage() throws Exception {
        signIn("99999");
        View my = myTab(AppDriver.start(MainActivity.class, null)).getView();
        assertEquals("用户不存在，请重新登录", toast());
        // A refused profile request leaves the balance shown as 0.00.
        assertEquals("0.00", text(my, R.id.tv_yue));

        ShadowToast.reset();
        Activity flow = AppDriver.start(ZiJinLiuShuiListActivity.class, null);
        assertEquals("用户不存在，请重新登录", toast());
        assertEquals(0, ((ListView) flow.findViewById(R.id.list)).getAdapter().getCount());

        server.stop();
        // With the server stopped, the version check shows the network message instead of a
        // dialog.
        click(my, R.id.ll_ver);
        assertEquals("检查网络连接", toast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof TipsDialog);
    }

    static void assertLink(View my, int id, Class<?> screen, String url) {
        click(my, id);
        Intent intent = nextIntent();
        // The started screen is matched by its class name, and its page by the url extra.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));
    }

    /** The system's answer to the CALL_PHONE request the screen just made. */
    static void answerCallPermission(Activity activity, int result) {
        Intent request = nextIntent();
        // Robolectric records requestPermissions as a started intent with this action, which
        // nextIntent returns.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.getAction());
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, asked.requestedPermissions);
        // The result is sent back the way the system dialog sends it, with names and results as
        // extras. A denial travels with RESULT_OK, and only the per-permission code tells denied
        // from granted.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
                new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result}));
        AppDriver.settle(200);
    }

    static void assertDialled() {
        Intent call = nextIntent();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number dialled is fixed in the app, so the same call intent is expected whether or
        // not the app had to ask for the permission first.
        assertEquals("tel:4000000000", call.getDataString());
    }

    /** The demo account buys chat time with that lawyer from its balance, as the chat screen does. */
    static void buyChatTime(String lid) throws Exception {
        // Calls the order endpoint directly with paytype 3 and expects status 100. The uid is
        // always 10001, whoever is signed in.
        assertEquals(100, api("ucenter/updateorderai", "{uid:'10001',lid:'" + lid + "',paytype:'3'}").get("status").getAsInt());
    }

    /** Glide and its disk cache are one per process: drop those an earlier test made over its own app's cache. */
    static void freshGlide() throws Exception {
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        // The private static tearDown drops the Glide singleton, so the next use builds one over
        // this test's application.
        tearDown.invoke(null);
        Field wrapper = DiskLruCacheWrapper.class.getDeclaredField("wrapper");
        wrapper.setAccessible(true);
        // Nulling the static wrapper forces a new disk cache over this test's cache directory.
        wrapper.set(null, null);
    }
}
