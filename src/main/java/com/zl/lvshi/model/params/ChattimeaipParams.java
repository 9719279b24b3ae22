package com.zl.lvshi.model.params;

/**
 * The chat screen's request: uid (the user), lid (the lawyer's uid); paytype "3" (balance) when
 * buying time through updateorderai.
 */
public class ChattimeaipParams {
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
