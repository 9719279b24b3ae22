/*
 * Carries one cate_id string as a request body; it stays null until setCate_id is called.
 */
package com.zl.lvshi.model.params;

public class AnLiFeileiParams {
    private String cate_id;

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }
}
