/*
 * Small checks for strings, phone numbers and network state, plus time formatting.
 */
package com.zl.lvshi.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

public class StringUtil {

    public static boolean isNotEmpty(String s) {
        // Only null and "" count as empty; " " passes.
        return s != null && s.length() > 0;
    }

    /** 11位大陆手机号 */
    public static boolean isPhone(String s) {
        // Whole-string match: a leading 1 plus exactly ten digits; a "+86" prefix or any space
        // fails.
        return s != null && s.matches("^1\\d{10}$");
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when no network is active; the call needs the ACCESS_NETWORK_STATE permission.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** 秒级时间戳转为 yyyy-MM-dd HH:mm；不是数字时原样返回 */
    public static String getTime(String addtime) {
        try {
            // "1500000000" becomes 1500000000000 ms and is formatted in the device's time zone;
            // null also lands in the catch and comes back as null.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(addtime) * 1000));
        } catch (NumberFormatException e) {
            return addtime;
        }
    }
}
