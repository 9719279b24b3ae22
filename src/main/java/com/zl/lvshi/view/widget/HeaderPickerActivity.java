/*
 * Lets a user pick a header image with the camera or from the gallery, and hands the resulting
 * file to saveUserHeaderImage, which subclasses override. A subclass calls initSelectPopView once
 * before showSelectPopView, because the popup field is only created there. The camera path first
 * checks the runtime permission, then goes through AndroidImagePicker, which reports the photo
 * path to onPictureTakeComplete. The gallery path returns through onActivityResult, which copies
 * the picked content into a cache file first. The picker listener added in onCreate is removed in
 * onDestroy.
 */
package com.zl.lvshi.view.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ruanyun.imagepicker.AndroidImagePicker;
import com.zl.lvshi.R;
import com.zl.lvshi.base.AutoLayoutActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 选头像的基类：底部弹出“拍照 / 从相册选择 / 取消”。相册选中的图片复制到缓存目录，拍照完成由
 * AndroidImagePicker 回调，两者都交给 saveUserHeaderImage。拍照的结果码 REQUEST_CODE_TAKE_PHOTO 由子类在 onActivityResult 里处理。
 */
public class HeaderPickerActivity extends AutoLayoutActivity implements View.OnClickListener,
        AndroidImagePicker.OnPictureTakeCompleteListener {
    /**
     * Protected so subclasses can match it in their own onActivityResult. The three codes differ
     * so that the album result, the camera result and the permission answer can be told apart.
     */
    protected static final int REQUEST_CODE_TAKE_PHOTO = 1431;
    private static final int REQUEST_CODE_ALBUM = 1432;
    private static final int REQUEST_PERMISSION_CAMERA = 1433;
    /**
     * Obtained once per activity instance. The same object gets this activity as a listener in
     * onCreate and loses it in onDestroy.
     */
    protected AndroidImagePicker androidImagePicker = AndroidImagePicker.getInstance();
    PopupWindow selectPopView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        androidImagePicker.addOnPictureTakeCompleteListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        androidImagePicker.removeOnPictureTakeCompleteListener(this);
    }

    protected void initSelectPopView() {
        View view = LayoutInflater.from(this).inflate(R.layout.popupwindow_select_photo, null);
        view.findViewById(R.id.tv_take_photo).setOnClickListener(this);
        view.findViewById(R.id.tv_pick_album).setOnClickListener(this);
        view.findViewById(R.id.tv_pick_cancel).setOnClickListener(this);
        // The last argument makes the popup focusable, so it takes touches and the back key. It is
        // full width, and its height wraps the menu.
        selectPopView = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        selectPopView.setOutsideTouchable(true);
        // A transparent background together with setOutsideTouchable lets a tap outside the menu
        // close it.
        selectPopView.setBackgroundDrawable(new ColorDrawable(0));
        selectPopView.setAnimationStyle(R.style.bottom_menu_animation);
    }

    protected void showSelectPopView(View parent) {
        selectPopView.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        // The popup is dismissed first for every item, including cancel, which has no case of its
        // own below.
        selectPopView.dismiss();
        switch (v.getId()) {
            case R.id.tv_take_photo:
                // The permission is checked at each tap. When it is missing, the answer arrives in
                // onRequestPermissionsResult, which takes the picture only on a grant.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION_CAMERA);
                } else {
                    takePicture();
                }
                break;
            case R.id.tv_pick_album:
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_CODE_ALBUM);
                break;
        }
    }

    private void takePicture() {
        try {
            // An IOException from the picker ends with a toast and no camera is started.
            androidImagePicker.takePicture(this, REQUEST_CODE_TAKE_PHOTO);
        } catch (IOException e) {
            showToast("无法拍照");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_CAMERA) {
            // An empty grantResults array, which Android returns when the request is interrupted,
            // counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePicture();
            } else {
                showToast("授权失败！");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, including REQUEST_CODE_TAKE_PHOTO, pass through after super. A
        // cancelled pick or a null intent does nothing.
        if (requestCode == REQUEST_CODE_ALBUM && resultCode == Activity.RESULT_OK && data != null) {
            // The file always has the same name in the cache directory, so each pick overwrites
            // the previous copy.
            File file = new File(getCacheDir(), "header.jpg");
            // Both streams close when the block ends. A read or write failure shows a toast and
            // returns before saveUserHeaderImage, so a partly copied file is not handed on.
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                // read returns -1 at the end of the stream and may fill less than the 8 KB buffer,
                // so only n bytes are written on each pass.
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                showToast("图片读取失败");
                return;
            }
            saveUserHeaderImage(file);
        }
    }

    @Override
    public void onPictureTakeComplete(String picturePath) {
        // Camera results arrive as a path string and go to the same handler as gallery picks.
        saveUserHeaderImage(new File(picturePath));
    }

    /**
     * Empty hook; subclasses override it to use the chosen image file.
     */
    protected void saveUserHeaderImage(File file) {
    }
}
