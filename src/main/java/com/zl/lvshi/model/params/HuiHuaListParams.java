/*
 * Request holder with a single uid setter and no getter.
 */
package com.zl.lvshi.model.params;

public class HuiHuaListParams {
    private String uid;

    public void setUid(String uid) {
        this.uid = uid;
    }
}
