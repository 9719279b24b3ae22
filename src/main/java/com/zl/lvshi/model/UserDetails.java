/*
 * Wraps one UserDetailInfo under member, null until setMember() is called.
 */
package com.zl.lvshi.model;

public class UserDetails {
    private UserDetailInfo member;

    public UserDetailInfo getMember() {
        return member;
    }

    public void setMember(UserDetailInfo member) {
        this.member = member;
    }
}
