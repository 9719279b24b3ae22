package com.zl.lvshi.model.params;

/**
 * Plain holder for two strings, id_type and openid, each null until its setter runs; neither
 * setter checks or changes the value it stores.
 */
public class ThirdLoginParams {
    private String id_type;
    private String openid;

    public String getId_type() {
        return id_type;
    }

    public void setId_type(String id_type) {
        this.id_type = id_type;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
