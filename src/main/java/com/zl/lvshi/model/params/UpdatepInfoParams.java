/*
 * Profile update request carrying uid, user_name and logo, each written through its own setter.
 */
package com.zl.lvshi.model.params;

public class UpdatepInfoParams {
    private String uid;
    private String user_name;
    private String logo;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
