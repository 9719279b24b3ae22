package com.zl.lvshi;

import static com.zl.lvshi.AppDriver.click;
import static com.zl.lvshi.AppDriver.visible;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.zl.lvshi.util.PrefUtility;
import com.zl.lvshi.view.ui.GuideActivity;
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
        assertFalse(PrefUtility.getBoolean("is_first_in", true));
        ((ViewPager) guide.findViewById(R.id.vp_guide)).setCurrentItem(2);
        guide.findViewById(R.id.bt_start).performClick();
        MainActivity main = (MainActivity) AppDriver.next();
        assertTrue(guide.isFinishing());

        assertEquals(4, tabs(main));
        assertTrue(visible(main, HomeFragment.class));
        click(main, R.id.tv_anli);
        assertTrue(visible(main, AnLiFragment.class));
        assertFalse(visible(main, HomeFragment.class));
        assertEquals(4, tabs(main));
    }

    @Test
    public void laterStartGoesStraightToMain() {
        PrefUtility.put("is_first_in", false);
        Activity screen = AppDriver.follow(AppDriver.start(SplashActivity.class, null), 2000);
        assertTrue(screen instanceof MainActivity);
    }

    /** The app's own fragments (Glide adds one of its own). */
    static int tabs(MainActivity main) {
        int n = 0;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            n += f.getClass().getName().startsWith("com.zl.lvshi") ? 1 : 0;
        }
        return n;
    }
}
