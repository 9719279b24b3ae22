/*
 * Holds an id and a title that are read through getters; no code here writes them.
 */
package com.zl.lvshi.model;

public class TouTiaos {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
