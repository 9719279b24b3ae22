/*
 * Holds one case list entry with id, title, add time and logo, all as strings; it has getters only
 * and no setters.
 */
package com.zl.lvshi.view.ui.adapter;

public class AnliRightInfo {
    private String id;
    private String title;
    private String addtime;
    private String logo;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getLogo() {
        return logo;
    }
}
