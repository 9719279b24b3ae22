/*
 * Walks the account screens reached from MainActivity's My tab against a local ApiServer, checking
 * both the screens and what the server then reports for user 10001. setUp sets both first-run
 * preferences to false and signs in 10001 before any activity starts. editProfile changes the
 * nickname and then the avatar twice, once from the gallery and once from the camera. It compares
 * the bytes fetched back from the logo URL with the bytes it fed in. changePassword checks the
 * change through the login call, and logOut checks both quit buttons through the stored
 * preferences.
 */
package com.zl.lvshi;

import static com.zl.lvshi.AppDriver.api;
import static com.zl.lvshi.AppDriver.await;
import static com.zl.lvshi.AppDriver.awaitNext;
import static com.zl.lvshi.AppDriver.click;
import static com.zl.lvshi.AppDriver.login;
import static com.zl.lvshi.AppDriver.myTab;
import static com.zl.lvshi.AppDriver.nextOf;
import static com.zl.lvshi.AppDriver.popup;
import static com.zl.lvshi.AppDriver.signIn;
import static com.zl.lvshi.AppDriver.text;
import static com.zl.lvshi.AppDriver.toastOf;
import static com.zl.lvshi.AppDriver.type;
import static com.zl.lvshi.AppDriver.visible;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.ruanyun.imagepicker.AndroidImagePicker;
import com.zl.lvshi.util.C;
import com.zl.lvshi.util.PrefUtility;
import com.zl.lvshi.view.ui.LoginActivity;
import com.zl.lvshi.view.ui.MainActivity;
import com.zl.lvshi.view.ui.home.HomeFragment;
import com.zl.lvshi.view.ui.my.EditPersonalActivity;
import com.zl.lvshi.view.ui.my.SettingActivity;
import com.zl.lvshi.view.ui.my.UpdatePswdActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import legalservice.api.ApiServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The account screens from the My tab: edit profile, change password, log out. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Created in setUp and stopped in tearDown, so each test sees the server's initial accounts.
     */
    ApiServer server;

    @Before
    public void setUp() {
        server = AppDriver.startServer();
        // Both first-run flags are set false before any activity of the test starts.
        PrefUtility.put("is_first_in", false);
        PrefUtility.put("pref_login_first", false);
        signIn("10001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void editProfile() throws Exception {
        // start with a null intent. The await blocks until the profile reply has filled the
        // nickname, so the edit screen opened next shows it too.
        MainActivity main = AppDriver.start(MainActivity.class, null);
        View my = myTab(main).getView();
        await(() -> text(main, R.id.tv_nikename).equals("演示用户"));
        EditPersonalActivity edit = (EditPersonalActivity) nextOf(my.findViewById(R.id.iv_headers));
        assertEquals("演示用户", text(edit, R.id.et_nikename));
        type(edit, R.id.et_nikename, "小王");

        // Album: the gallery hands back a picked image.
        byte[] album = png(0xFF3366CC, 8);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The content resolver returns this stream for the picked URI, so the screen can read the
        // image the gallery result points to.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(album));
        pick(edit, R.id.tv_pick_album);
        ShadowActivity.IntentForResult gallery = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        // Delivering RESULT_OK with the picked URI as data is how the gallery's answer reaches the
        // edit screen.
        shadowOf(edit).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // The await waits for the main screen's nickname to read 小王 before the server record is
        // checked.
        click(edit, R.id.bt_confirm);
        await(() -> text(main, R.id.tv_nikename).equals("小王"));
        assertTrue(edit.isFinishing());
        JsonObject member = api("ucenter/ucenterai", "{uid:'10001'}").getAsJsonObject("datas")
                .getAsJsonObject("info").getAsJsonObject("member");
        assertEquals("小王", member.get("user_name").getAsString());
        // read fetches the logo URL, and the bytes must equal the PNG fed in, so the gallery image
        // must reach the server unchanged.
        assertArrayEquals(album, read(member.get("logo").getAsString()));

        // Camera: asked for the permission first, then the photo is taken into the picker's file.
        edit = (EditPersonalActivity) nextOf(my.findViewById(R.id.iv_headers));
        assertEquals("小王", text(edit, R.id.et_nikename));
        // Taking a photo first requests CAMERA. The test grants it and calls
        // onRequestPermissionsResult by hand with that request's code; only then is the camera
        // intent started, with request code 1431.
        pick(edit, R.id.tv_take_photo);
        assertEquals(Manifest.permission.CAMERA, shadowOf(edit).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        edit.onRequestPermissionsResult(shadowOf(edit).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult camera = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(1431, camera.requestCode);
        // A 3000x3000 PNG is written to the picker's current photo path before the result arrives.
        // The result carries no data intent, so the screen must read the file at that path.
        byte[] photo = png(0xFF33AA55, 3000);
        Files.write(new File(AndroidImagePicker.getInstance().getCurrentPhotoPath()).toPath(), photo);
        shadowOf(edit).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // a phone camera's full-size photo is previewed at a reduced size
        Bitmap preview = ((BitmapDrawable) ((ImageView) edit.findViewById(R.id.img_photo)).getDrawable()).getBitmap();
        // The preview must be at most 960 wide although the file is 3000 wide. The upload compared
        // below must still be the full file's bytes.
        assertTrue(preview.getWidth() <= 960);
        click(edit, R.id.bt_confirm);
        await(edit::isFinishing);
        member = api("ucenter/ucenterai", "{uid:'10001'}").getAsJsonObject("datas").getAsJsonObject("info").getAsJsonObject("member");
        assertArrayEquals(photo, read(member.get("logo").getAsString()));
    }

    @Test
    public void changePassword() throws Exception {
        MainActivity main = AppDriver.start(MainActivity.class, null);
        View my = myTab(main).getView();
        await(() -> text(main, R.id.tv_nikename).equals("演示用户"));
        EditPersonalActivity edit = (EditPersonalActivity) nextOf(my.findViewById(R.id.iv_headers));
        UpdatePswdActivity update = (UpdatePswdActivity) nextOf(edit, R.id.ll_update_pswd);
        // Old password 123456 becomes 654321. Login then returns 100, the success status, for the
        // new password and 0 for the old one.
        type(update, R.id.et_old_pwd, "123456");
        type(update, R.id.et_new_pwd, "654321");
        type(update, R.id.et_confirm_pwd, "654321");
        assertEquals("修改成功", toastOf(update, R.id.bt_update));
        // After the success toast a LoginActivity is started and the update screen finishes.
        assertTrue(awaitNext() instanceof LoginActivity);
        assertTrue(update.isFinishing());
        assertEquals(100, login("13800138000", "654321"));
        assertEquals(0, login("13800138000", "123456"));
    }

    @Test
    public void logOut() {
        // A value stored under C.shouquan must also be cleared by the My tab's quit.
        PrefUtility.put(C.shouquan, "1111");
        MainActivity main = AppDriver.start(MainActivity.class, null);
        click(myTab(main).getView(), R.id.tv_quit);
        // Quit asks for confirmation in an AlertDialog; only its positive button logs out.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.settle(300);
        // Each key must read back as "" even though null is passed as the default.
        for (String key : new String[]{"ID", "PREF_LOGIN_NAME", "PREF_LOGIN_PSWD", C.shouquan}) {
            assertEquals(key, "", PrefUtility.get(key, null));
        }
        // After logout the main screen shows HomeFragment.
        assertTrue(visible(main, HomeFragment.class));

        // Settings' quit (the My tab opens Settings).
        signIn("10001");
        SettingActivity setting = AppDriver.start(SettingActivity.class, null);
        assertTrue(nextOf(setting, R.id.bt_quit) instanceof MainActivity);
        assertTrue(setting.isFinishing());
        for (String key : new String[]{"ID", "PREF_LOGIN_NAME", "PREF_LOGIN_PSWD"}) {
            assertEquals(key, "", PrefUtility.get(key, null));
        }
    }

    /** Opens the avatar choice on the edit screen and taps one of its items. */
    static void pick(EditPersonalActivity edit, int item) {
        // Opens the avatar choice from ll_photo. The popup must be showing before the item,
        // tv_pick_album or tv_take_photo, is clicked.
        click(edit, R.id.ll_photo);
        PopupWindow popup = popup();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(item).performClick();
    }

    /**
     * Builds a size by size ARGB PNG in which only pixel (0,0) has argb; every other pixel stays
     * zero. The two uploads use different colours and sizes, so their bytes differ.
     */
    static byte[] png(int argb, int size) throws Exception {
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
        img.setRGB(0, 0, argb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /**
     * Copies the whole stream in 4096-byte chunks until read returns -1. try-with-resources closes
     * the stream even when reading throws.
     */
    static byte[] read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }
}
