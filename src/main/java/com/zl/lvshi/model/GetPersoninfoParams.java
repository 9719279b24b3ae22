/*
 * Request holder with a setter for uid and no getter.
 */
package com.zl.lvshi.model;

public class GetPersoninfoParams {
    private String uid;

    public void setUid(String uid) {
        this.uid = uid;
    }
}
