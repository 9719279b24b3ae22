/*
 * Pairs a uid with a token; outside code can read both but not set them.
 */
package com.zl.lvshi.model;

public class User {
    private String uid;
    private String token;

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }
}
