/*
 * Lawyer list entry with id, user_name, logo, pf and the fuwu strings, each exposed only through a
 * getter.
 */
package com.zl.lvshi.model;

import java.util.List;

public class LvShiListMemBer {
    private String id;
    private String user_name;
    private String logo;
    private String pf;
    private List<String> fuwu;

    public String getId() {
        return id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getLogo() {
        return logo;
    }

    public String getPf() {
        return pf;
    }

    /**
     * Returns the stored list itself, not a copy, and null when the field was never filled.
     */
    public List<String> getFuwu() {
        return fuwu;
    }
}
