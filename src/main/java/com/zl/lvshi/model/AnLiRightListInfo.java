/*
 * Wraps a list of AnliRightInfo items under the key list; getList() returns null until setList()
 * is called.
 */
package com.zl.lvshi.model;

import com.zl.lvshi.view.ui.adapter.AnliRightInfo;

import java.util.List;

public class AnLiRightListInfo {
    private List<AnliRightInfo> list;

    public List<AnliRightInfo> getList() {
        return list;
    }

    public void setList(List<AnliRightInfo> list) {
        this.list = list;
    }
}
