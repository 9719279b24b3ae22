// Stand-in for the RongCloud IM kit: keeps the connection token, and opens a private chat through the
// rong://<package>/conversation/private intent that the app's own ConversationActivity is declared for.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.rong.imlib.RongIMClient;

public class RongIM {

    static Context appContext;
    static final RongIM instance = new RongIM();
    String token;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static RongIM getInstance() {
        return instance;
    }

    public static void connect(final String token, final RongIMClient.ConnectCallback cb) {
        if (TextUtils.isEmpty(token)) {
            cb.onTokenIncorrect();
            return;
        }
        instance.token = token;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The token itself is passed as the user id; the SDK reports the id of the user
                // the token was issued for.
                cb.onSuccess(token);
            }
        });
    }

    public void logout() {
        token = null;
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        Uri uri = new Uri.Builder().scheme("rong").authority(context.getPackageName())
                .appendPath("conversation").appendPath("private")
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
