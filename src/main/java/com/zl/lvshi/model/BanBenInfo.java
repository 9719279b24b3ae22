/*
 * Holds a single string field, shijian, which this class reads but never sets.
 */
package com.zl.lvshi.model;

public class BanBenInfo {
    private String shijian;

    public String getShijian() {
        return shijian;
    }
}
