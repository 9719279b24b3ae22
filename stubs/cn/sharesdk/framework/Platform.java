// Stand-in for ShareSDK's Platform: the sign-in and share services are not available here, so authorize()
// and share() answer the listener later on the main thread with onError.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

public class Platform {

    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_SHARE = 9;

    String name;
    PlatformDb db = new PlatformDb();
    PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike ShareSDK, which contacts the platform, authorize and share here always post onError.
     * The listener is read when the post runs, not when it is made.
     */
    public void authorize() {
        answerError(ACTION_AUTHORIZING, "登录服务在此不可用");
    }

    public void share(ShareParams params) {
        answerError(ACTION_SHARE, "分享服务在此不可用");
    }

    public PlatformDb getDb() {
        return db;
    }

    void answerError(final int action, final String message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(Platform.this, action, new Throwable(message));
                }
            }
        });
    }

    public static class ShareParams {
        String title;
        String text;
        String imageUrl;
        String url;
        String titleUrl;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }
    }
}
