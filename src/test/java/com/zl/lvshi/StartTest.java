/*
 * Checks the app's start-up path end to end under Robolectric, against an ApiServer started fresh
 * for each test. One test begins with empty preferences and expects the splash screen to lead to
 * the guide, then to the main screen with its four tabs. The other test presets the preferences of
 * a returning user and expects the splash screen to go straight to the main screen. In that test,
 * the stored chat token is expected to be blanked, and a later log-in is expected to write a new
 * one under the same key.
 */
package com.zl.lvshi;

import static com.zl.lvshi.AppDriver.click;
import static com.zl.lvshi.AppDriver.nextOf;
import static com.zl.lvshi.AppDriver.type;
import static com.zl.lvshi.AppDriver.visible;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.zl.lvshi.util.PrefUtility;
import com.zl.lvshi.view.ui.GuideActivity;
import com.zl.lvshi.view.ui.LoginActivity;
import com.zl.lvshi.view.ui.MainActivity;
import com.zl.lvshi.view.ui.SplashActivity;
import com.zl.lvshi.view.ui.anli.AnLiFragment;
import com.zl.lvshi.view.ui.home.HomeFragment;

import legalservice.api.ApiServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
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
    public void firstStartShowsGuideThenMainWithFourTabs() {
        Activity guide = AppDriver.follow(AppDriver.start(SplashActivity.class, null), 2000);
        assertTrue(guide instanceof GuideActivity);
        // The default passed is true, so this passes only if the splash and guide flow actually
        // wrote false under is_first_in, not if the key is merely missing.
        assertFalse(PrefUtility.getBoolean("is_first_in", true));
        ((ViewPager) guide.findViewById(R.id.vp_guide)).setCurrentItem(2);
        guide.findViewById(R.id.bt_start).performClick();
        // AppDriver.next is expected to return the MainActivity started by the start button, and
        // the guide is expected to finish rather than stay on the back stack.
        MainActivity main = (MainActivity) AppDriver.next();
        assertTrue(guide.isFinishing());

        // The count is taken again after the tab switch, to show that switching shows and hides
        // the existing fragments instead of adding new ones.
        assertEquals(4, tabs(main));
        assertTrue(visible(main, HomeFragment.class));
        click(main, R.id.tv_anli);
        assertTrue(visible(main, AnLiFragment.class));
        assertFalse(visible(main, HomeFragment.class));
        assertEquals(4, tabs(main));
    }

    @Test
    public void laterStartGoesStraightToMain() {
        // Presetting both keys makes this run look like a later start by a user who already holds
        // a chat token, tk_old.
        PrefUtility.put("is_first_in", false);
        PrefUtility.put("rong_cloud_token", "tk_old");
        Activity screen = AppDriver.follow(AppDriver.start(SplashActivity.class, null), 2000);
        assertTrue(screen instanceof MainActivity);
        // signed out: the stored chat token is cleared, and the next log-in stores its own under the same key
        assertEquals("", PrefUtility.get("rong_cloud_token", null));
        LoginActivity login = AppDriver.start(LoginActivity.class, null);
        type(login, R.id.edit_phone, "13800138000");
        type(login, R.id.edit_pswd, "123456");
        assertTrue(nextOf(login, R.id.bt) instanceof MainActivity);
        // The new token is expected to begin with tk10001, tying it to the account that just
        // logged in.
        assertTrue(PrefUtility.get("rong_cloud_token", "").startsWith("tk10001"));
    }

    /** The app's own fragments (Glide adds one of its own). */
    static int tabs(MainActivity main) {
        // Counts only fragments whose class is in the com.zl.lvshi package. For example, four app
        // tabs plus Glide's own fragment give 4, not 5.
        int n = 0;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            n += f.getClass().getName().startsWith("com.zl.lvshi") ? 1 : 0;
        }
        return n;
    }
}
