/*
 * Registration request with user_name, password, yzm, id_type and openid, each set through its own
 * setter. Fields a caller never sets stay null, because nothing in the class checks them.
 */
package com.zl.lvshi.model.params;

public class RegisterParams {
    private String user_name;
    private String password;
    private String yzm;
    private String id_type;
    private String openid;

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setYzm(String yzm) {
        this.yzm = yzm;
    }

    public void setId_type(String id_type) {
        this.id_type = id_type;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
