// Stand-in for the RongCloud call kit: no call service here, so no call is placed; it says so in a Toast.
package io.rong.callkit;

import android.content.Context;
import android.widget.Toast;

public class RongCallKit {

    public enum CallMediaType {
        CALL_MEDIA_TYPE_AUDIO, CALL_MEDIA_TYPE_VIDEO
    }

    public static void startSingleCall(Context context, String targetId, CallMediaType mediaType) {
        Toast.makeText(context, "语音通话服务在此不可用", Toast.LENGTH_SHORT).show();
    }
}
