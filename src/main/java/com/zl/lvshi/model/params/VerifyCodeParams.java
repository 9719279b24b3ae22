package com.zl.lvshi.model.params;

/**
 * Plain holder for two strings, user_name and vertype, each null until set; the setters store
 * values exactly as given, with no validation, trimming or defaulting.
 */
public class VerifyCodeParams {
    private String user_name;
    private String vertype;

    public String getVertype() {
        return vertype;
    }

    public void setVertype(String vertype) {
        this.vertype = vertype;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
