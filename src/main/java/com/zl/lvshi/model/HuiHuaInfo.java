/*
 * Conversation entry with id, user_name and logo, exposed through getters only; values that are
 * never filled stay null.
 */
package com.zl.lvshi.model;

public class HuiHuaInfo {
    private String id;
    private String user_name;
    private String logo;

    public String getId() {
        return id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getLogo() {
        return logo;
    }
}
