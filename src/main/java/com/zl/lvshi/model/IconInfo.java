/*
 * Carries an icon int, title and rule as public fields; the two-argument constructor leaves rule
 * null.
 */
package com.zl.lvshi.model;

public class IconInfo {
    public int icon;
    public String rule;

    public IconInfo(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public IconInfo(String title, String rule,int icon) {
        this.title = title;
        this.rule = rule;
        this.icon = icon;
    }

    public String title;
}
