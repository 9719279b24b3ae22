/*
 * Holds sendnum as a string with a getter only.
 */
package com.zl.lvshi.model;

public class VerifyCodeInfo {
    private String sendnum;

    public String getSendnum() {
        return sendnum;
    }
}
