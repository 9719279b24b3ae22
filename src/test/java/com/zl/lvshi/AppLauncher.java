/*
 * Runs the app from its splash screen inside Robolectric, follows the screens it opens, prints the
 * screen it ends on with its visible texts, and writes a PNG of that screen. The default
 * SharedPreferences are loaded from a properties file before the start and written back after it,
 * so each run begins where the last one stopped. restore must run before the splash screen starts
 * so the app reads the saved values, and save runs last so it captures what the app changed.
 */
package com.zl.lvshi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.zl.lvshi.view.ui.SplashActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Not a test (no *Test name): the Robolectric host that StartApp runs outside surefire. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    /**
     * A relative path, so it resolves against the JVM's working directory; restore treats a
     * missing file as no saved state.
     */
    static final File STATE = new File("target/start/prefs.properties");

    @Test
    public void start() throws Exception {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        restore(prefs);
        // The splash screen starts with no intent, and follow, given 2000, yields the activity the
        // app settles on; that activity is reported and rendered.
        Activity screen = AppDriver.follow(AppDriver.start(SplashActivity.class, null), 2000);
        System.out.println("start: reached " + screen.getClass().getSimpleName());
        System.out.println("start: shows " + AppDriver.texts(screen.getWindow().getDecorView()));
        // The PNG is named after the final screen's class, for example
        // target/start/MainActivity.png.
        System.out.println("start: rendered " + render(screen, new File("target/start/" + screen.getClass().getSimpleName() + ".png")));
        // Reached only if nothing above threw, so a failed run leaves the previous state file as
        // it was.
        save(prefs);
    }

    static File render(Activity activity, File out) throws IOException {
        // Idling the main looper first runs pending layout, so the decor view has its measured
        // size; a zero width or height would make createBitmap throw.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return out.getAbsoluteFile();
    }

    /** Preferences come back as they were left by the last start ("b:" booleans, "s:" strings). */
    static void restore(SharedPreferences prefs) throws IOException {
        if (!STATE.exists()) {
            return;
        }
        Properties p = new Properties();
        try (FileInputStream in = new FileInputStream(STATE)) {
            p.load(in);
        }
        SharedPreferences.Editor editor = prefs.edit();
        // Every value carries a two-character prefix, and anything not starting with b: is read as
        // a string with its first two characters cut: b:true becomes boolean true, s:abc becomes
        // "abc".
        for (String key : p.stringPropertyNames()) {
            String v = p.getProperty(key);
            if (v.startsWith("b:")) {
                editor.putBoolean(key, Boolean.parseBoolean(v.substring(2)));
            } else {
                editor.putString(key, v.substring(2));
            }
        }
        // commit writes synchronously, so the values are in place before the splash screen is
        // started.
        editor.commit();
    }

    static void save(SharedPreferences prefs) throws IOException {
        Properties p = new Properties();
        for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
            // Only booleans keep their type. Any other value is written as s: plus its toString,
            // for example true to b:true and "abc" to s:abc.
            p.setProperty(e.getKey(), (e.getValue() instanceof Boolean ? "b:" : "s:") + e.getValue());
        }
        STATE.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(STATE)) {
            p.store(out, "app preferences kept between starts");
        }
    }
}
