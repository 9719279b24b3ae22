/*
 * Wraps a list of HuiHuaInfo items; getList() returns null until setList() is called.
 */
package com.zl.lvshi.model;

import java.util.List;

public class HuiHuaListInfo {
    private List<HuiHuaInfo> list;

    public List<HuiHuaInfo> getList() {
        return list;
    }

    public void setList(List<HuiHuaInfo> list) {
        this.list = list;
    }
}
