/*
 * Password change request with uid, password and repassword; the class itself does not compare the
 * two passwords.
 */
package com.zl.lvshi.model.params;

public class UpdatePswdParams {
    private String uid;
    private String password;
    private String repassword;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRepassword(String repassword) {
        this.repassword = repassword;
    }
}
