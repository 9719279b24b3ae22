/*
 * Pairs an amount string jine with a selection flag; the constructor sets jine and isSelected
 * starts false.
 */
package com.zl.lvshi.model;

public class ChongZhiInfo {
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected;
    private String jine;

    public ChongZhiInfo(String jine) {
        this.jine = jine;
    }

    public String getJine() {
        return jine;
    }

    public void setJine(String jine) {
        this.jine = jine;
    }
}
