/*
 * Request with uid and city, which can only be set, not read back.
 */
package com.zl.lvshi.model.params;

public class LvShiListParams {
    private String uid;
    private String city;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
