/*
 * Request holder for mobile, password and yzm; it has setters only, so its values can be read back
 * only by reflection.
 */
package com.zl.lvshi.model.params;

public class ForgetPswdParams {
    private String mobile;
    private String password;
    private String yzm;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setYzm(String yzm) {
        this.yzm = yzm;
    }
}
