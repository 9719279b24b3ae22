// Stand-in for ShareSDK's stored platform account: empty, as no sign-in happens here.
package cn.sharesdk.framework;

public class PlatformDb {

    String userName;
    String userId;

    public String getUserName() {
        return userName;
    }

    public String getUserId() {
        return userId;
    }
}
