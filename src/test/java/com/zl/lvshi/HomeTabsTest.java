/*
 * Drives MainActivity and the screens it opens under Robolectric against a local ApiServer started
 * for each test, checking tabs, the home feed, city choice, shortcuts, lawyer pages, notices,
 * cases and chat sessions. Each test may alter the server's JSON through seed, then starts the
 * main screen with main(), which lets its first requests answer. It then clicks views and reads
 * the intents the app fires through next or nextIntent. resetBus runs before and after every test,
 * and the server is stopped afterwards. The helpers find laid-out list rows and check that reused
 * rows drop their loaded pictures.
 */
package com.zl.lvshi;

import static com.zl.lvshi.AppDriver.click;
import static com.zl.lvshi.AppDriver.fragment;
import static com.zl.lvshi.AppDriver.js;
import static com.zl.lvshi.AppDriver.nextIntent;
import static com.zl.lvshi.AppDriver.popup;
import static com.zl.lvshi.AppDriver.pull;
import static com.zl.lvshi.AppDriver.resetBus;
import static com.zl.lvshi.AppDriver.seed;
import static com.zl.lvshi.AppDriver.signIn;
import static com.zl.lvshi.AppDriver.text;
import static com.zl.lvshi.AppDriver.title;
import static com.zl.lvshi.AppDriver.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zl.lvshi.data.api.ApiManger;
import com.zl.lvshi.model.params.ChattimeaipParams;
import com.zl.lvshi.util.C;
import com.zl.lvshi.util.PrefUtility;
import com.zl.lvshi.view.ui.LoginActivity;
import com.zl.lvshi.view.ui.MainActivity;
import com.zl.lvshi.view.ui.WebActivity;
import com.zl.lvshi.view.ui.WebLoadsActivity;
import com.zl.lvshi.view.ui.WebsActivity;
import com.zl.lvshi.view.ui.home.HomeFragment;
import com.zl.lvshi.view.ui.home.XiaoXiActivity;
import com.zl.lvshi.view.ui.home.XiaoXiListActivity;
import com.zl.lvshi.view.ui.my.MyFragment;
import com.zl.lvshi.view.ui.xiaoxi.XiaoxiFragment;
import com.zl.lvshi.view.widget.TipsDialog;


import java.util.Map;
import legalservice.api.ApiServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen and its tabs: home feed, city, shortcuts, lawyer detail, notices, cases, chat sessions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeTabsTest {
    /**
     * The base of the portal URLs the screens are expected to open; assertions append a path and
     * query, for example PORTAL + "city".
     */
    static final String PORTAL = "http://legal-portal.example/sindex/";
    ApiServer server;

    @Before
    public void setUp() throws Exception {
        resetBus();
        server = AppDriver.startServer();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        resetBus();
    }

    @Test
    public void tabsSwitchWithTheirTitlesAndLogOutReturnsHome() {
        signIn("10001");
        MainActivity main = main();
        assertEquals("首页", title(main));
        click(main, R.id.tv_my);
        assertTrue(shown(main, MyFragment.class));
        assertTrue(main.findViewById(R.id.tv_my).isSelected());
        assertEquals("我的", title(main));
        click(main, R.id.tv_xiaoxi);
        // The messages tab hides the shared top bar, which the home and my tabs show with their
        // titles.
        assertEquals(View.GONE, main.findViewById(R.id.topbar).getVisibility());

        click(main, R.id.tv_my);
        // Quitting asks for confirmation, and only the dialog's positive button performs the
        // log-out.
        main.findViewById(R.id.tv_quit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle(300);
        // The log-out leaves ID as an empty string rather than removing it, since a missing key
        // would return the null default here.
        assertEquals("", PrefUtility.get("ID", null));
        // The same activity switches back to the home tab instead of starting a new one.
        assertTrue(shown(main, HomeFragment.class));
        assertFalse(shown(main, MyFragment.class));
        assertTrue(main.findViewById(R.id.tv_home).isSelected());
        assertEquals("首页", title(main));
    }

    @Test
    public void homeShowsTurningBannersRollingHeadlinesAndTheCitysLawyers() throws Exception {
        // The first seeded lawyer gets a served logo, so its row has a real picture to load before
        // the reuse check below.
        servePicture(seed(server).getAsJsonArray("lawyers").get(0).getAsJsonObject(), "101");
        MainActivity main = main();
        TextView ticker = (TextView) main.findViewById(R.id.rtv_flash_top);
        assertEquals("新版《民法总则》10月1日起施行", ticker.getText().toString());
        // 3000 ms is enough for the ticker to move on, so the second seeded headline is now shown.
        AppDriver.settle(3000);
        assertEquals("劳动合同到期不续签，能拿到补偿吗？", ticker.getText().toString());
        ticker.performClick();
        Activity web = AppDriver.next();
        assertTrue(web instanceof WebActivity);
        // The click opens the headline currently shown, id 2, not the first one.
        assertEquals(PORTAL + "ttiao_detail?id=2", web.getIntent().getStringExtra("url"));
        // The banner's pager is the first child of the banner container.
        ViewPager banner = (ViewPager) ((android.view.ViewGroup) main.findViewById(R.id.convenient_banner)).getChildAt(0);
        assertEquals(3, banner.getAdapter().getCount());
        int page = banner.getCurrentItem();
        AppDriver.settle(2000);
        // Within 2000 ms the banner turns one page and wraps around: with 3 pages, page 2 goes to
        // 0.
        assertEquals((page + 1) % 3, banner.getCurrentItem());

        assertEquals("北京市", text(main, R.id.tv_addr));
        ListView list = (ListView) main.findViewById(R.id.list);
        // Header rows are subtracted, so this counts only the lawyers.
        assertEquals(3, list.getAdapter().getCount() - list.getHeaderViewsCount());
        // Position 1 is the first lawyer, because the header takes position 0.
        View first = row(list, 1);
        assertTrue(AppDriver.texts(first).startsWith("张明律师|4.8|法律咨询|打官司|法律顾问|"));
        assertEquals(4.8f, ((RatingBar) first.findViewById(R.id.ratingBar)).getRating(), 0.01f);
        assertEquals(3, ((RecyclerView) first.findViewById(R.id.recycle)).getAdapter().getItemCount());
        ListAdapter lawyers = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        // The wrapped adapter counts without headers, so getView(1) rebinds this row to the second
        // lawyer; its loaded logo must give way to the placeholder.
        reusedRowShowsThePlaceholder(first, R.id.iv_headers, () -> lawyers.getView(1, first, list));

        JsonObject lawyer = new JsonParser().parse("{id:'107',city:'北京市',user_name:'赵新律师',pf:'5.0',fuwu:['打官司']}").getAsJsonObject();
        // The lawyer is added to the live seed, so the next request returns four lawyers for the
        // city.
        seed(server).getAsJsonArray("lawyers").add(lawyer);
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) main.findViewById(R.id.swiplayout);
        pull(swipe);
        assertFalse(swipe.isRefreshing());
        assertEquals(4, list.getAdapter().getCount() - list.getHeaderViewsCount());
        // Selecting position 4 lays out the new lawyer's row, so row(list, 4) can find it among
        // the children.
        list.setSelection(4);
        AppDriver.settle(100);
        assertTrue(AppDriver.texts(row(list, 4)).startsWith("赵新律师|5.0|打官司|"));
    }

    @Test
    public void cityChosenOnTheCityPageReloadsThatCitysLawyers() throws Exception {
        MainActivity main = main();
        main.findViewById(R.id.tv_addr).performClick();
        Activity city = AppDriver.next();
        assertEquals(PORTAL + "city", city.getIntent().getStringExtra("url"));
        // The city page hands back the chosen city; it then finishes, and the home list reloads
        // with only that city's lawyers.
        js(city, "city", "上海市");
        assertTrue(city.isFinishing());
        assertEquals("上海市", text(main, R.id.tv_addr));
        String shown = AppDriver.texts(main.findViewById(R.id.list));
        assertTrue(shown.contains("陈静律师|4.6|法律咨询|打官司|") && shown.contains("刘洋律师|3.5|法律顾问|"));
        assertFalse(shown.contains("张明律师"));
    }

    @Test
    public void shortcutsOpenTheirPagesWithTheUserOrAskToLogIn() {
        MainActivity main = main();
        main.findViewById(R.id.rl_daguansi).performClick();
        // Signed out, the shortcut starts nothing and shows the login tips dialog instead.
        assertNull(nextIntent());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof TipsDialog && dialog.isShowing());
        assertTrue(AppDriver.texts(dialog.getWindow().getDecorView()).contains("您还没有登录"));
        dialog.findViewById(R.id.dialog_sure).performClick();
        assertTrue(AppDriver.next() instanceof LoginActivity);

        signIn("10001");
        // Each entry holds a view id, the screen class it must start and a path under PORTAL. The
        // signed-in uid is appended, for example PORTAL + "flgw?uid=10001".
        Object[][] shortcuts = {
                {R.id.rl_kuaisuzixun, WebActivity.class, "fast_refer"},
                {R.id.rl_daguansi, WebLoadsActivity.class, "free_lawyer"},
                {R.id.rl_falvguwen, WebsActivity.class, "flgw"},
                {R.id.rl_weishufuwu, WebsActivity.class, "word_serve"}};
        for (Object[] s : shortcuts) {
            main.findViewById((Integer) s[0]).performClick();
            Activity web = AppDriver.next();
            assertEquals(s[1], web.getClass());
            assertEquals(PORTAL + s[2] + "?uid=10001", web.getIntent().getStringExtra("url"));
        }
    }

    @Test
    public void lawyerRowAndServiceCellOpenTheLawyersPageToShare() {
        signIn("10001");
        MainActivity main = main();
        ListView list = (ListView) main.findViewById(R.id.list);
        row(list, 1).performClick();
        Activity page = AppDriver.next();
        assertTrue(page instanceof WebsActivity);
        // Lawyer pages use their own host rather than PORTAL and carry the lawyer id as lid and
        // the user as uid.
        assertEquals("http://lawyer-app.example/sindex/lawyer_detail?lid=101&uid=10001", page.getIntent().getStringExtra("url"));
        // Opening a lawyer also stores that lawyer's id and name in static fields of C.
        assertEquals("101", C.lvshi_id);
        assertEquals("张明律师", C.name);

        RecyclerView cells = (RecyclerView) row(list, 2).findViewById(R.id.recycle);
        // The second service cell of the second lawyer's row opens lawyer 102 and overwrites C's
        // fields, Logo included.
        cells.getChildAt(1).performClick();
        page = AppDriver.next();
        assertEquals("http://lawyer-app.example/sindex/lawyer_detail?lid=102&uid=10001", page.getIntent().getStringExtra("url"));
        assertEquals("李娜律师", C.name);
        assertEquals("http://legalservice.example/uploads/lawyer/102.png", C.Logo);
        // The page's right button opens the share popup.
        page.findViewById(R.id.img_btn_right).performClick();
        assertTrue(popup().isShowing());
    }

    @Test
    public void noticesShowTheLatestAndReadingThemClearsTheDot() throws Exception {
        signIn("10001");
        MainActivity main = main();
        View dot = main.findViewById(R.id.iv_cir);
        // The notice dot shows for the signed-in user as soon as main's requests have answered.
        assertEquals(View.VISIBLE, dot.getVisibility());
        main.findViewById(R.id.rl_xiaoxi).performClick();
        Activity notices = opened();
        assertTrue(notices instanceof XiaoXiActivity);
        String shown = AppDriver.texts(notices.getWindow().getDecorView());
        assertTrue(shown.contains("您可以在会话中与律师在线沟通。") && shown.contains("本周六凌晨2点至4点系统维护，期间暂停服务。")
                && shown.contains("新注册用户首次咨询立减5元。"));

        // These two arrays run in parallel: the row at index i opens a list titled titles[i].
        int[] rows = {R.id.ll_gonggao, R.id.ll_huodong, R.id.ll_fuwuxiaoxi};
        String[] titles = {"系统公告", "活动通知", "服务消息"};
        for (int i = 0; i < rows.length; i++) {
            notices.findViewById(rows[i]).performClick();
            Activity list = opened();
            assertTrue(list instanceof XiaoXiListActivity);
            assertEquals(titles[i], text(list, R.id.tv_title));
            // Only the first category's contents are checked: two notices, with the first row
            // ending in its title and text.
            if (i == 0) {
                ListView rowsShown = (ListView) list.findViewById(R.id.list);
                assertEquals(2, rowsShown.getAdapter().getCount());
                assertTrue(AppDriver.texts(row(rowsShown, 0)).endsWith("|系统维护公告|本周六凌晨2点至4点系统维护，期间暂停服务。|"));
            }
        }
        click(notices, R.id.img_btn_left);
        assertTrue(notices.isFinishing());
        // After the back press main checks the notices again, so the wait lets the dot hide.
        AppDriver.settle(500);
        assertEquals(View.GONE, dot.getVisibility());
    }

    @Test
    public void casesTabHighlightsTheChosenCategoryAndOpensACase() throws Exception {
        // The first case gets a served picture for the placeholder check on its row.
        servePicture(seed(server).getAsJsonArray("cases").get(0).getAsJsonObject(), "case1");
        MainActivity main = main();
        click(main, R.id.tv_anli);
        ListView left = (ListView) main.findViewById(R.id.list_left);
        ListView right = (ListView) main.findViewById(R.id.lv_right);
        assertEquals("婚姻家庭|劳动纠纷|合同纠纷|", AppDriver.texts(left));
        // The first category is selected when the tab opens.
        assertTrue(chosen(left, 0) && !chosen(left, 1));
        // The second field of each case is matched loosely as digits and dashes, leaving its exact
        // value unchecked.
        assertTrue(AppDriver.texts(right).matches("离婚时房产如何分割\\|[-0-9]+\\|抚养权纠纷胜诉案例\\|[-0-9]+\\|"));
        reusedRowShowsThePlaceholder(row(right, 0), R.id.iv_pic, () -> right.getAdapter().getView(1, row(right, 0), right));

        // The click goes to the name text inside the row, which is the view that carries the
        // selection.
        row(left, 1).findViewById(R.id.tv_left_name).performClick();
        AppDriver.settle(1000);
        assertTrue(chosen(left, 1) && !chosen(left, 0));
        assertTrue(AppDriver.texts(right).matches("公司拖欠工资，员工成功追回\\|[-0-9]+\\|违法解除劳动合同获赔偿\\|[-0-9]+\\|"));
        right.performItemClick(row(right, 0), 0, 0);
        Activity page = AppDriver.next();
        assertTrue(page instanceof WebActivity);
        assertEquals(PORTAL + "demodetail?id=3", page.getIntent().getStringExtra("url"));
        // Opening a case stores its title in C for the share popup.
        assertEquals("公司拖欠工资，员工成功追回", C.title);
        page.findViewById(R.id.img_btn_right).performClick();
        assertTrue(popup().isShowing());

        // Refreshing resets the selection to the first category and reloads that category's cases.
        pull((SwipeRefreshLayout) main.findViewById(R.id.swipref));
        assertTrue(chosen(left, 0) && !chosen(left, 1));
        assertTrue(AppDriver.texts(right).startsWith("离婚时房产如何分割|"));
    }

    @Test
    public void sessionsTabListsTheUsersSessionsAndOpensTheChat() throws Exception {
        signIn("10001");
        servePicture(seed(server).getAsJsonArray("lawyers").get(3).getAsJsonObject(), "104");
        ChattimeaipParams params = new ChattimeaipParams();
        params.setUid("10001");
        // Chat time is bought with lawyers 105 and then 104 straight through the API. Each
        // purchase must answer status 100, which gives user 10001 two sessions.
        for (String lid : new String[]{"105", "104"}) {
            params.setLid(lid);
            assertEquals(100, ApiManger.createApiService().chattimeai(params).toBlocking().first().status);
        }
        MainActivity main = main();
        click(main, R.id.tv_xiaoxi);
        ListView list = (ListView) fragment(main, XiaoxiFragment.class).getView().findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        // The order of the two sessions is not fixed, so chen is the index of the row that starts
        // with 陈静律师, and 1 - chen is the other row.
        int chen = AppDriver.texts(row(list, 0)).startsWith("陈静律师|") ? 0 : 1;
        assertTrue(AppDriver.texts(row(list, 1 - chen)).startsWith("刘洋律师|"));
        reusedRowShowsThePlaceholder(row(list, chen), R.id.iv_header, () -> list.getAdapter().getView(1 - chen, row(list, chen), list));
        // Opening the other session starts the chat page for user 10001 and lawyer 105.
        list.performItemClick(row(list, 1 - chen), 1 - chen, 0);
        Activity chat = AppDriver.next();
        assertTrue(chat instanceof WebActivity);
        assertEquals("http://app.example/sindex/lt?id=10001&l_id=105", chat.getIntent().getStringExtra("url"));
    }

    @Test
    public void emptyListsReplaceWhatWasShown() throws Exception {
        signIn("10001");
        // A fourth category is added with no cases, so choosing it must empty the right list.
        seed(server).getAsJsonArray("case_cates").add(new JsonParser().parse("{cate_id:'4',cate_name:'知识产权'}"));
        // Replacing headlines with an empty array leaves the ticker with nothing to open.
        seed(server).add("headlines", new JsonArray());
        MainActivity main = main();
        main.findViewById(R.id.rtv_flash_top).performClick();
        assertNull(nextIntent());
        // This user has no chat sessions in the seed, so the messages list is empty.
        assertEquals(0, ((ListView) fragment(main, XiaoxiFragment.class).getView().findViewById(R.id.list)).getAdapter().getCount());

        main.findViewById(R.id.tv_addr).performClick();
        js(AppDriver.next(), "city", "深圳市");
        ListView list = (ListView) main.findViewById(R.id.list);
        assertEquals("深圳市", text(main, R.id.tv_addr));
        // A city with no lawyers leaves only the header rows.
        assertEquals(list.getHeaderViewsCount(), list.getAdapter().getCount());

        click(main, R.id.tv_anli);
        ListView left = (ListView) main.findViewById(R.id.list_left);
        // Row 3 is the category added above.
        row(left, 3).findViewById(R.id.tv_left_name).performClick();
        AppDriver.settle(1000);
        assertTrue(chosen(left, 3));
        assertEquals(0, ((ListView) main.findViewById(R.id.lv_right)).getAdapter().getCount());
    }

    @Test
    public void failuresShowTheServersMessageAndStopTheSpinner() throws Exception {
        // An ID the server does not know makes it send its refusal message, which the app shows as
        // a toast, and the dot stays hidden.
        PrefUtility.put("ID", "99999");
        MainActivity main = main();
        assertEquals("用户不存在，请重新登录", toast());
        assertEquals(View.GONE, main.findViewById(R.id.iv_cir).getVisibility());
        ShadowToast.reset();
        main.findViewById(R.id.rl_xiaoxi).performClick();
        assertTrue(opened() instanceof XiaoXiActivity);
        assertEquals("用户不存在，请重新登录", toast());

        // With the server stopped, a refresh gives the network message and the spinner stops, but
        // the earlier lawyers stay listed.
        server.stop();
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) main.findViewById(R.id.swiplayout);
        pull(swipe);
        assertEquals("检查网络连接", toast());
        assertFalse(swipe.isRefreshing());
        assertTrue(AppDriver.texts(main.findViewById(R.id.list)).contains("张明律师"));
    }

    @Test
    public void signedOutUserIsAskedToLogInOnlyWhereAnAccountIsNeeded() {
        MainActivity main = main();
        assertEquals(View.GONE, main.findViewById(R.id.iv_cir).getVisibility());
        main.findViewById(R.id.rl_xiaoxi).performClick();
        assertNull(nextIntent());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof TipsDialog && dialog.isShowing());
        dialog.findViewById(R.id.dialog_cancel).performClick();
        assertFalse(dialog.isShowing());

        row((ListView) main.findViewById(R.id.list), 1).performClick();
        Activity page = AppDriver.next();
        assertTrue(page instanceof WebsActivity);
        // Signed out, the lawyer page is still opened, with an empty uid.
        assertEquals("http://lawyer-app.example/sindex/lawyer_detail?lid=101&uid=", page.getIntent().getStringExtra("url"));
    }

    // ---- helpers ----

    static MainActivity main() {
        // 2000 ms lets the first requests answer but is short of the 3000 ms the ticker needs, so
        // tests still see the first headline.
        MainActivity main = AppDriver.start(MainActivity.class, null);
        AppDriver.settle(2000);
        return main;
    }

    /** The screen the app asked to start, started, once its requests have answered. */
    static Activity opened() {
        Activity screen = AppDriver.next();
        AppDriver.settle(1000);
        return screen;
    }

    static boolean shown(MainActivity main, Class<? extends Fragment> cls) {
        // This checks the fragment's root view, so a tab that is added but hidden counts as not
        // shown.
        return fragment(main, cls).getView().getVisibility() == View.VISIBLE;
    }

    static View row(ListView list, int position) {
        // ListView children cover only the rows laid out, so the position is offset by the first
        // visible one; with first visible 2, position 4 is child 2. A row off screen gives null.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** Serves a picture from the stand-in as this item's logo. */
    void servePicture(JsonObject item, String name) throws Exception {
        // The picture is put into the server's private images map through reflection, and the
        // item's logo points to img/<name> on that server.
        AppDriver.<Map<String, byte[]>>field(server, "images").put(name, ProfileTest.png(0xFF336699, 8));
        item.addProperty("logo", server.url() + "img/" + name);
    }

    /** A row's loaded picture gives way to the placeholder as soon as the row is reused for another item. */
    static void reusedRowShowsThePlaceholder(View row, int imageId, Runnable reuse) {
        ImageView image = row.findViewById(imageId);
        // This waits until Glide has put a loaded bitmap in the view, so the reuse starts from a
        // real picture.
        AppDriver.await(() -> image.getDrawable() instanceof GlideBitmapDrawable);
        reuse.run();
        // getCreatedFromResId tells which resource the drawable came from; after the rebind it
        // must be default_img.
        assertEquals(R.drawable.default_img, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    static boolean chosen(ListView left, int position) {
        // The selected state sits on the name text, not on the row.
        return row(left, position).findViewById(R.id.tv_left_name).isSelected();
    }
}
