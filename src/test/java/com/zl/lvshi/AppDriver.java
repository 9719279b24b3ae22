package com.zl.lvshi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zl.lvshi.data.api.ApiManger;
import com.zl.lvshi.util.C;
import com.zl.lvshi.util.PrefUtility;
import com.zl.lvshi.view.ui.MainActivity;
import com.zl.lvshi.view.ui.my.MyFragment;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import de.greenrobot.event.EventBus;
import legalservice.api.ApiServer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Test helper: drives the app as a user would, against the API stand-in on this machine. */
public final class AppDriver {
    static final String PAGE = "http://legal-portal.example/sindex/fast_refer?uid=10001";

    private AppDriver() {
    }

    /** Starts the API stand-in on a free port of 127.0.0.1 and points the app at it. */
    public static ApiServer startServer() {
        ApiServer server = ApiServer.start(0);
        ApiManger.API_URL = server.url();
        return server;
    }

    /** Lets the main looper run for about ms of app time while background calls finish. */
    public static void settle(long ms) {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep(5);
        }
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        settle(300);
        return controller.get();
    }

    /** The next activity the app asked to start (explicit or through a manifest filter), started; null if none. */
    @SuppressWarnings("unchecked")
    public static Activity next() {
        Intent intent = nextIntent();
        if (intent == null) {
            return null;
        }
        String name = intent.getComponent() != null ? intent.getComponent().getClassName() : null;
        if (name == null) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                return null;
            }
            name = info.activityInfo.name;
        }
        try {
            return start((Class<Activity>) Class.forName(name), intent);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** Follows each activity the app starts until none more is started within ms; returns the last. */
    public static Activity follow(Activity from, long ms) {
        Activity current = from;
        while (true) {
            settle(ms);
            Activity next = next();
            if (next == null) {
                return current;
            }
            current = next;
        }
    }

    /** All visible texts of a view tree, one string, for asserting what a screen shows. */
    public static String texts(View v) {
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                sb.append(texts(g.getChildAt(i)));
            }
        }
        return sb.toString();
    }

    static Intent nextIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Lets the app run (its calls to the stand-in are real) until cond holds, for up to a few seconds. */
    static void await(BooleanSupplier cond) {
        for (int i = 0; !cond.getAsBoolean(); i++) {
            assertTrue("timed out", i < 300);
            settle(50);
            sleep(10);
        }
    }

    static Activity awaitNext() {
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next();
    }

    /** The demo account's phone and password stored as LoginActivity stores them, with this uid. */
    static void signIn(String uid) {
        PrefUtility.put(C.PREF_IS_LOGIN, true);
        PrefUtility.put(C.PREF_LOGIN_NAME, "13800138000");
        PrefUtility.put(C.PREF_LOGIN_PSWD, "123456");
        PrefUtility.put(C.ID, uid);
    }

    /** Screens of earlier tests never get destroyed here, so each test starts with a fresh default bus. */
    static void resetBus() throws Exception {
        Field f = EventBus.class.getDeclaredField("defaultInstance");
        f.setAccessible(true);
        f.set(null, null);
    }

    static void click(View v) {
        v.performClick();
        settle(500);
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    static void click(View root, int id) {
        click(root.findViewById(id));
    }

    /** Clicks and returns the toast it brings. */
    static String toastOf(Activity a, int id) {
        int n = ShadowToast.shownToastCount();
        click(a, id);
        await(() -> ShadowToast.shownToastCount() > n);
        return toast();
    }

    /** Clicks and returns the screen it opens, started. */
    static Activity nextOf(Activity a, int id) {
        return nextOf(a.findViewById(id));
    }

    static Activity nextOf(View v) {
        click(v);
        return awaitNext();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String title(Activity a) {
        return text(a.findViewById(R.id.topbar), R.id.tv_title);
    }

    static <T extends Fragment> T fragment(MainActivity main, Class<T> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    static boolean visible(MainActivity main, Class<? extends Fragment> cls) {
        return fragment(main, cls).isVisible();
    }

    /** The 我的 tab, tapped as a user does. */
    static MyFragment myTab(MainActivity main) {
        click(main, R.id.tv_my);
        return fragment(main, MyFragment.class);
    }

    /** A user drags the list down from the top; the layout calls its listener when its spinner animation ends,
     * which needs drawing that does not happen here: call it as the layout would. */
    static void pull(SwipeRefreshLayout swipe) throws Exception {
        long t = SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 20, 0));
        for (int y = 60; y <= 900; y += 40) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 900, 0));
        settle(200);
        assertTrue(swipe.isRefreshing());
        ((SwipeRefreshLayout.OnRefreshListener) field(swipe, "mListener")).onRefresh();
        settle(1000);
    }

    static <T extends Activity> T open(Class<T> cls, String url, String type) {
        return start(cls, new Intent().putExtra("url", url).putExtra("type", type));
    }

    static WebView web(Activity a) {
        View v = a.findViewById(R.id.webview);
        return (WebView) (v != null ? v : a.findViewById(R.id.web_view));
    }

    static String loaded(Activity a) {
        return shadowOf(web(a)).getLastLoadedUrl();
    }

    /** Calls the screen's JavaScript bridge "obj" as the page's script does: on the WebView's bridge thread. */
    static void js(Activity a, String name, Object... args) throws Exception {
        Object obj = shadowOf(web(a)).getJavascriptInterface("obj");
        Method method = null;
        for (Method m : obj.getClass().getDeclaredMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                method = m;
            }
        }
        final Method m = method;
        m.setAccessible(true);
        final Throwable[] failed = {null};
        Thread bridge = new Thread(() -> {
            try {
                m.invoke(obj, args);
            } catch (Throwable t) {
                failed[0] = t.getCause() != null ? t.getCause() : t;
            }
        }, "JavaBridge");
        bridge.start();
        bridge.join();
        if (failed[0] != null) {
            throw new AssertionError("bridge " + name + " failed", failed[0]);
        }
        settle(1500);
    }

    /** A field an object keeps to itself (the code the stand-in sent, its records, a listener). */
    @SuppressWarnings("unchecked")
    static <T> T field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(o);
    }

    static JsonObject seed(ApiServer server) throws Exception {
        return field(server, "seed");
    }

    /** What the stand-in answers a request sent to it directly. */
    static JsonObject api(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(ApiManger.API_URL + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }

    static int login(String phone, String pswd) throws Exception {
        return api("ucenter/loginai", "{user_name:'" + phone + "',password:'" + pswd + "'}").get("status").getAsInt();
    }
}
