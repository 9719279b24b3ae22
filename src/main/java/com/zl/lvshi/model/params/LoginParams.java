/*
 * Login request holding user_name and password, with setters only.
 */
package com.zl.lvshi.model.params;

public class LoginParams {
    private String user_name;
    private String password;

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
