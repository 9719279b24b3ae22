/*
 * Holds a uid for the notice request; it has a setter only.
 */
package com.zl.lvshi.model.params;

public class XiaoXiTongzhiParams {
    private String uid;

    public void setUid(String uid) {
        this.uid = uid;
    }
}
