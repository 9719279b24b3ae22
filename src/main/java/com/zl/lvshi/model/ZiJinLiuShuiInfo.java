package com.zl.lvshi.model;

/**
 * One balance movement: content says what it was for, money is the signed amount ("-10.00"),
 * addtime the unix time in seconds.
 */
public class ZiJinLiuShuiInfo {
    private String id;
    private String content;
    private String money;
    private String addtime;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getMoney() {
        return money;
    }

    public String getAddtime() {
        return addtime;
    }
}
