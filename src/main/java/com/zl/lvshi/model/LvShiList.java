/*
 * Wraps a list of LvShiListMemBer under member; getMember() returns null until setMember() is
 * called.
 */
package com.zl.lvshi.model;

import java.util.List;

public class LvShiList {
    private List<LvShiListMemBer> member;

    public List<LvShiListMemBer> getMember() {
        return member;
    }

    public void setMember(List<LvShiListMemBer> member) {
        this.member = member;
    }
}
