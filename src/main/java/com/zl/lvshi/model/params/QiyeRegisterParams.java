/*
 * Registration request with seven string fields: user_name, unicode, contacts, address, tel, yzm
 * and password. There are no getters and no checks, so any field left unset stays null in the
 * object.
 */
package com.zl.lvshi.model.params;

public class QiyeRegisterParams {
    private String user_name;
    private String unicode;
    private String contacts;
    private String address;
    private String tel;
    private String yzm;
    private String password;

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUnicode(String unicode) {
        this.unicode = unicode;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setYzm(String yzm) {
        this.yzm = yzm;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
