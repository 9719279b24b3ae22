/*
 * Holds two strings, tabNum and type, both set by the only constructor and changeable through
 * setters.
 */
package com.zl.lvshi.model;

public class Tab {
    private String tabNum;
    private String type;

    public String getTabNum() {
        return tabNum;
    }

    public void setTabNum(String tabNum) {
        this.tabNum = tabNum;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * itemNum goes to tabNum and types to type.
     */
    public Tab(String itemNum, String types) {
        this.tabNum = itemNum;
        this.type = types;
    }
}
