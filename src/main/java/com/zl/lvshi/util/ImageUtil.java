/*
 * Sizes are read straight from Glide's photo cache folder on disk; clearing ends with a
 * "clear_finish" event on the default EventBus.
 */
package com.zl.lvshi.util;

import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.zl.lvshi.App;
import com.zl.lvshi.model.Event;

import java.io.File;
import java.text.DecimalFormat;

import de.greenrobot.event.EventBus;

/**
 * Glide图片缓存的大小与清理
 */
public class ImageUtil {

    /**
     * Divides by 1024 until the value is under 1024 or the unit is GB: 1536000 bytes becomes 1500
     * KB, then 1.46, printed as "1.5MB".
     */
    public static String getCacheSize() {
        double size = folderSize(Glide.getPhotoCacheDir(App.getInstance()));
        String[] units = {"B", "KB", "MB", "GB"};
        int i = 0;
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        return new DecimalFormat("0.0").format(size) + units[i];
    }

    /**
     * Null counts as 0; anything listFiles cannot list, such as a plain file, counts its own
     * length.
     */
    static long folderSize(File file) {
        if (file == null) return 0;
        File[] files = file.listFiles();
        if (files == null) return file.length();
        long size = 0;
        for (File f : files) {
            size += folderSize(f);
        }
        return size;
    }

    /**
     * Glide needs clearMemory on the main thread and clearDiskCache off it, hence the main-looper
     * handler and the worker thread.
     */
    public static void clearImageAllCache() {
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> Glide.get(App.getInstance()).clearMemory());
        new Thread(() -> {
            Glide.get(App.getInstance()).clearDiskCache();
            handler.post(() -> EventBus.getDefault().post(new Event<String>("clear_finish", "clear_finish")));
        }).start();
    }
}
