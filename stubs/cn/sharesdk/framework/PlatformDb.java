// Stand-in for ShareSDK's stored platform account: empty, as no sign-in happens here (putUserId and
// putUserName fill it as a completed sign-in would).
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

    public void putUserName(String userName) {
        this.userName = userName;
    }

    public void putUserId(String userId) {
        this.userId = userId;
    }
}
