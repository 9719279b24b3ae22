/*
 * Wraps the banner list; getBanner returns null when no value was filled in.
 */
package com.zl.lvshi.model;

import java.util.List;

public class BanbarInfo {
    private List<String> banner;

    public List<String> getBanner() {
        return banner;
    }
}
