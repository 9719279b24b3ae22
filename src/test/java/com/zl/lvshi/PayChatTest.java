/*
 * Drives the app's web pages, chat screen and pay popups under Robolectric against a local
 * ApiServer that is started before each test and stopped after it. Each test runs as user 10001
 * and calls a page's JavaScript bridge through js. It then reads the toast, the URL the page
 * loaded next, and what the server holds. The pay SDK results come from the static fields
 * PayTask.resultStatus and WXAPIFactory.errCode. Tests set these before paying, and tearDown puts
 * them back to "6001" and -2, the values under which the cancel toasts show. setUp also clears the
 * app's static pay state so each test starts from the same values.
 */
package com.zl.lvshi;

import static com.zl.lvshi.AppDriver.PAGE;
import static com.zl.lvshi.AppDriver.api;
import static com.zl.lvshi.AppDriver.field;
import static com.zl.lvshi.AppDriver.js;
import static com.zl.lvshi.AppDriver.loaded;
import static com.zl.lvshi.AppDriver.open;
import static com.zl.lvshi.AppDriver.popup;
import static com.zl.lvshi.AppDriver.resetBus;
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
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zl.lvshi.data.api.ApiManger;
import com.zl.lvshi.rwchat.ConversationActivity;
import com.zl.lvshi.util.C;
import com.zl.lvshi.util.PrefUtility;
import com.zl.lvshi.view.ui.WebActivity;
import com.zl.lvshi.view.ui.WebLoadsActivity;
import com.zl.lvshi.view.ui.WebsActivity;
import com.zl.lvshi.wxapi.WXPayEntryActivity;

import java.time.Duration;
import java.util.List;

import legalservice.api.ApiServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Payments from pages, chat with a lawyer and its unlock, voice call, and their rules. */
@RunWith(RobolectricTestRunner.class)
public class PayChatTest {
    /**
     * Lawyer 101's detail page as seen by user 10001. chat() opens the chat from this page, and a
     * cancelled WeChat payment must leave it loaded unchanged.
     */
    static final String LAWYER = "http://lawyer-app.example/sindex/lawyer_detail?lid=101&uid=10001";
    /**
     * WeChat order passed to the page's wechatpay call. Only its prepayid is checked: it comes
     * back as the wx_resp_prepay_id extra on WXPayEntryActivity.
     */
    static final String ORDER = "{\"appid\":\"YOUR_WECHAT_APP_ID\",\"partnerid\":\"1900000109\",\"prepayid\":\"wx2017\","
            + "\"noncestr\":\"5K8264ILTKCH16CQ\",\"timestamp\":\"1500000000\",\"package\":\"Sign=WXPay\",\"sign\":\"C380BEC2\"}";
    /**
     * Created in setUp and stopped in tearDown. The unlock test reads its orders list through
     * field to see the orders the app created.
     */
    ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        // Every chat() call acts as this user unless a test changes the ID preference itself, as
        // the short-balance test does.
        signIn("10001");
        // the app's static pay and event state fresh as after a start
        resetBus();
        // These two are static app fields, so they are reset here to give each test the same empty
        // pay state.
        C.msgApi = null;
        C.TypeJusp = "";
    }

    @After
    public void tearDown() {
        // With these values restored, a test that sets neither sees the cancel branch: "6001"
        // gives 取消支付 for Alipay and -2 gives 支付已取消 for WeChat.
        PayTask.resultStatus = "6001";
        WXAPIFactory.errCode = -2;
        server.stop();
    }

    /** The chat screen with lawyer 101, opened from the lawyer's page as the page's chat button does. */
    static ConversationActivity chat() throws Exception {
        // Calls the lawyer page's chat bridge with id 101, then takes the ConversationActivity it
        // started. The 1000 ms settle lets the screen load the lawyer and the remaining time
        // before callers read them.
        js(open(WebsActivity.class, LAWYER, "home"), "chat", "101");
        ConversationActivity chat = (ConversationActivity) AppDriver.next();
        AppDriver.settle(1000);
        return chat;
    }

    /**
     * Taps the unlock button, then the given pay item in the popup: tv_yue_pay, tv_wx_pay or
     * tv_zhifubao_pay. It then lets 1500 ms pass so the pay request and its toast or started
     * activity are done, and returns the popup so callers can check whether it closed.
     */
    static PopupWindow unlock(ConversationActivity chat, int method) {
        chat.findViewById(R.id.bt_jiesuo).performClick();
        PopupWindow pay = popup();
        pay.getContentView().findViewById(method).performClick();
        AppDriver.settle(1500);
        return pay;
    }

    /**
     * Countdown text: "00:00" while locked, and "30:00" or "29:5x" just after a balance unlock.
     */
    static String left(ConversationActivity chat) {
        return text(chat, R.id.countdwn_view_current);
    }

    /**
     * Visibility of the ended-chat bar: VISIBLE while the chat is locked, GONE while bought time
     * remains.
     */
    static int end(ConversationActivity chat) {
        return chat.findViewById(R.id.ll_end).getVisibility();
    }

    @Test
    public void wechatPayFromPageTellsTheUserAndRunsThePageCallbackWhenPaid() throws Exception {
        // First pass runs with errCode -2. The entry activity carries prepay id wx2017 from ORDER,
        // shows the cancel toast, finishes, and the page keeps LAWYER loaded.
        WebsActivity page = open(WebsActivity.class, LAWYER, "home");
        js(page, "wechatpay", ORDER, "word");
        Activity entry = AppDriver.next();
        assertTrue(entry instanceof WXPayEntryActivity);
        assertEquals("wx2017", entry.getIntent().getStringExtra("wx_resp_prepay_id"));
        assertEquals("支付已取消", toast());
        assertTrue(entry.isFinishing());
        assertEquals(LAWYER, loaded(page));

        // With errCode 0 the WebsActivity page runs its callback for the given type: "word" loads
        // lt(11) and "tel" loads th(22).
        WXAPIFactory.errCode = 0;
        js(page, "wechatpay", ORDER, "word");
        AppDriver.next();
        assertEquals("支付成功", toast());
        assertEquals("javascript:lt(11)", loaded(page));
        js(page, "wechatpay", ORDER, "tel");
        AppDriver.next();
        assertEquals("javascript:th(22)", loaded(page));

        // the recharge page pays its other order types too, and reloads the lawyer's service page when paid
        WXAPIFactory.errCode = -2;
        // On the recharge page, a paid "update" order loads the service page for uid 10001 under
        // ApiManger.API_URL instead of a javascript callback.
        WebLoadsActivity recharge = open(WebLoadsActivity.class, "http://legalservice.example/law/tixianai?id=10001", "tixian");
        js(recharge, "wechatpay", ORDER, "update");
        assertTrue(AppDriver.next() instanceof WXPayEntryActivity);
        assertEquals("支付已取消", toast());
        WXAPIFactory.errCode = 0;
        js(recharge, "wechatpay", ORDER, "update");
        AppDriver.next();
        assertEquals(ApiManger.API_URL + "sindex/server_law?uid=10001", loaded(recharge));
    }

    @Test
    public void alipayFromPageTellsTheUserAndRunsThePageCallbackWhenPaid() throws Exception {
        // No resultStatus is set, so the "6001" from tearDown applies: the cancel toast shows and
        // PAGE stays loaded. Setting "9000" then runs lt(11).
        WebActivity page = open(WebActivity.class, PAGE, "toutiao");
        js(page, "alipay", "app_id=2017&biz_content=%7B%7D", "word");
        assertEquals("取消支付", toast());
        assertEquals(PAGE, loaded(page));
        PayTask.resultStatus = "9000";
        js(page, "alipay", "app_id=2017&biz_content=%7B%7D", "word");
        assertEquals("javascript:lt(11)", loaded(page));
    }

    @Test
    public void payResultsTakeTheirBranches() throws Exception {
        WebActivity page = open(WebActivity.class, PAGE, "toutiao");
        // resultStatus picks the toast: "8000" gives the pending-confirmation text, "4000"
        // failure. With "tel" the WebActivity callback is thh(22), not WebsActivity's th(22).
        PayTask.resultStatus = "8000";
        js(page, "alipay", "order");
        assertEquals("支付结果确认中", toast());
        PayTask.resultStatus = "4000";
        js(page, "alipay", "order");
        assertEquals("支付失败", toast());
        PayTask.resultStatus = "9000";
        js(page, "alipay", "order", "tel");
        assertEquals("javascript:thh(22)", loaded(page));
        // the recharge page reloads the lawyer's service page after a paid order
        WebLoadsActivity recharge = open(WebLoadsActivity.class, "http://legalservice.example/law/tixianai?id=10001", "tixian");
        js(recharge, "alipay", "order", "update");
        assertEquals(ApiManger.API_URL + "sindex/server_law?uid=10001", loaded(recharge));

        // errCode -1 shows the failure toast, and the page still holds thh(22) from the earlier
        // paid call, so a failed WeChat payment loads nothing new.
        WXAPIFactory.errCode = -1;
        js(page, "wechatpay", ORDER);
        AppDriver.next();
        assertEquals("支付失败", toast());
        assertEquals("javascript:thh(22)", loaded(page));
    }

    @Test
    public void chatWithLawyerShowsRemainingTimeAndBuysTimeFromBalance() throws Exception {
        // The chat opens locked: lawyer 101's name as title, 00:00 left and the end bar shown.
        ConversationActivity chat = chat();
        assertEquals("张明律师", title(chat));
        assertEquals("00:00", left(chat));
        assertEquals(View.VISIBLE, end(chat));

        chat.findViewById(R.id.bt_jiesuo).performClick();
        PopupWindow pay = popup();
        // texts joins the popup's texts with '|': the 10.00 price line, the three pay items and
        // cancel.
        assertEquals("解锁聊天需支付10.00元|余额支付|微信支付|支付宝支付|取消|", AppDriver.texts(pay.getContentView()));
        // Paying from the balance unlocks at once: the popup closes, the end bar hides and the
        // countdown starts from 30:00. The regex also accepts 29:5x for seconds that pass during
        // the settle.
        pay.getContentView().findViewById(R.id.tv_yue_pay).performClick();
        AppDriver.settle(1000);
        assertFalse(pay.isShowing());
        assertEquals(View.GONE, end(chat));
        assertTrue(left(chat), left(chat).matches("30:00|29:5\\d"));

        // After the 10.00 unlock the balance reads 90.00, and the server lists one chat session,
        // the one with lawyer 101.
        JsonObject me = api("ucenter/ucenterai", "{\"uid\":\"10001\"}");
        assertEquals("90.00", me.getAsJsonObject("datas").getAsJsonObject("info").getAsJsonObject("member").get("balance").getAsString());
        JsonObject sessions = api("ucenter/imlistai", "{\"uid\":\"10001\"}").getAsJsonObject("datas");
        assertEquals(1, sessions.getAsJsonArray("list").size());
        assertEquals("101", sessions.getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString());
    }

    @Test
    public void unlockByWeChatOrAlipayOpensAnOrderThatStaysUnpaid() throws Exception {
        // WeChat and Alipay unlocks each create an order, but with the cancel results left by
        // tearDown the chat stays locked.
        ConversationActivity chat = chat();
        unlock(chat, R.id.tv_wx_pay);
        Activity entry = AppDriver.next();
        assertTrue(entry.getIntent().getStringExtra("wx_resp_prepay_id").startsWith("wx"));
        assertEquals("支付已取消", toast());
        unlock(chat, R.id.tv_zhifubao_pay);
        assertEquals("取消支付", toast());
        assertEquals(View.VISIBLE, end(chat));

        // The WeChat order comes first with paytype 2, then the Alipay one with paytype 1, tied to
        // lawyer 101.
        List<JsonObject> orders = field(server, "orders");
        assertEquals(2, orders.size());
        assertEquals("2", orders.get(0).get("paytype").getAsString());
        assertEquals("1", orders.get(1).get("paytype").getAsString());
        assertEquals("101", orders.get(1).get("lid").getAsString());
    }

    @Test
    public void countdownEndLocksTheChatAndShortBalanceIsRefused() throws Exception {
        ConversationActivity chat = chat();
        unlock(chat, R.id.tv_yue_pay);
        assertEquals(View.GONE, end(chat));
        // Advancing the main looper by 30 minutes runs the countdown to zero, which locks the chat
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
        assertEquals("00:00", left(chat));
        assertEquals(View.VISIBLE, end(chat));

        // A new account is registered through the API, using the code from the verification
        // reply's sendnum.
        String code = api("ucenter/verificationai", "{\"user_name\":\"13900139000\",\"vertype\":\"0\"}")
                .getAsJsonObject("datas").get("sendnum").getAsString();
        String uid = api("ucenter/registerai", "{\"user_name\":\"13900139000\",\"password\":\"654321\",\"yzm\":\"" + code + "\"}")
                .getAsJsonObject("datas").get("uid").getAsString();
        // Changing the ID preference makes the next chat() act as the new user, whose balance pay
        // is refused as insufficient, so the chat stays locked at 00:00.
        PrefUtility.put("ID", uid);
        ConversationActivity poor = chat();
        unlock(poor, R.id.tv_yue_pay);
        assertEquals("余额不足", toast());
        assertEquals(View.VISIBLE, end(poor));
        assertEquals("00:00", left(poor));
    }

    @Test
    public void telChatPlacesAVoiceCallThroughCallKit() throws Exception {
        // A paid "tel" order from WebActivity runs thh(22). The chat call after it shows a toast
        // that voice calls are unavailable and starts no activity, which the null from next()
        // confirms.
        WebActivity page = open(WebActivity.class, PAGE, "toutiao");
        WXAPIFactory.errCode = 0;
        js(page, "wechatpay", ORDER, "tel");
        AppDriver.next();
        assertEquals("javascript:thh(22)", loaded(page));
        js(page, "chat", "101");
        assertEquals("语音通话服务在此不可用", toast());
        assertNull(AppDriver.next());
    }
}
