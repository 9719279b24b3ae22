/*
 * Wraps one UserDetails under info, which in turn holds the UserDetailInfo.
 */
package com.zl.lvshi.model;

public class UserInfo {
    private UserDetails info;

    public UserDetails getInfo() {
        return info;
    }

    public void setInfo(UserDetails info) {
        this.info = info;
    }
}
