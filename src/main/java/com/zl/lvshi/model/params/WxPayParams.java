package com.zl.lvshi.model.params;

/**
 * A payment order for chat time: uid (the user), lid (the lawyer's uid), paytype ("1" Alipay,
 * "2" WeChat, as in C.PayType).
 */
public class WxPayParams {
    private String uid;
    private String lid;
    private String paytype;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setLid(String lid) {
        this.lid = lid;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }
}
