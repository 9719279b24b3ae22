/*
 * Shortcuts that reach string resources and toasts through App.getInstance(), the application
 * context, so callers need no Activity of their own.
 */
package com.zl.lvshi.util;

import android.widget.Toast;

import com.zl.lvshi.App;

public class CommonUtil {

    public static String getString(int resId) {
        return App.getInstance().getString(resId);
    }

    public static void showToast(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
