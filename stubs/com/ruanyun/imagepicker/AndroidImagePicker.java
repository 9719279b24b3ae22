// Stand-in for the image picker module: takes a photo through the framework camera intent into a file
// path it remembers, adds a photo to the gallery, and tells listeners when the photo is taken.
package com.ruanyun.imagepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AndroidImagePicker {

    public interface OnPictureTakeCompleteListener {
        void onPictureTakeComplete(String picturePath);
    }

    static AndroidImagePicker instance;
    String currentPhotoPath;
    List<OnPictureTakeCompleteListener> listeners = new ArrayList<>();

    public static AndroidImagePicker getInstance() {
        if (instance == null) {
            instance = new AndroidImagePicker();
        }
        return instance;
    }

    public void takePicture(Activity act, int requestCode) throws IOException {
        File dir = act.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = act.getCacheDir();
        }
        File file = File.createTempFile("IMG_" + System.currentTimeMillis(), ".jpg", dir);
        currentPhotoPath = file.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        act.startActivityForResult(intent, requestCode);
    }

    public String getCurrentPhotoPath() {
        return currentPhotoPath;
    }

    public static void galleryAddPic(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path)));
        context.sendBroadcast(intent);
    }

    public void addOnPictureTakeCompleteListener(OnPictureTakeCompleteListener listener) {
        listeners.add(listener);
    }

    public void removeOnPictureTakeCompleteListener(OnPictureTakeCompleteListener listener) {
        listeners.remove(listener);
    }

    public void notifyPictureTaken() {
        for (OnPictureTakeCompleteListener listener : new ArrayList<>(listeners)) {
            listener.onPictureTakeComplete(currentPhotoPath);
        }
    }
}
