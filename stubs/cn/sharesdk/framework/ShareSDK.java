// Stand-in for ShareSDK's entry point: hands out a Platform by name (sign-in and share are not available here).
package cn.sharesdk.framework;

public class ShareSDK {

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
