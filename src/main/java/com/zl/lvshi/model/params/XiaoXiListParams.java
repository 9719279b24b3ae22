/*
 * Request holding uid and type for the message list, with setters only.
 */
package com.zl.lvshi.model.params;

public class XiaoXiListParams {
    private String uid;
    private String type;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setType(String type) {
        this.type = type;
    }
}
