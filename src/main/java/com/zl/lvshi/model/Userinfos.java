/*
 * Wraps a uid and a nested InfosBean with user_name and logo; every field has a getter and no
 * setter.
 */
package com.zl.lvshi.model;

public class Userinfos {
    private String uid;
    private InfosBean infos;

    public String getUid() {
        return uid;
    }

    public InfosBean getInfos() {
        return infos;
    }

    /**
     * Matched to the infos field; getInfos returns null when it is absent, so callers must check
     * before reading the name or logo.
     */
    public static class InfosBean {
        private String user_name;
        private String logo;

        public String getUser_name() {
            return user_name;
        }

        public String getLogo() {
            return logo;
        }
    }
}
