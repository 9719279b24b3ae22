/*
 * Wraps a list of TouTiaos under infos, null until setInfos() is called.
 */
package com.zl.lvshi.model;

import java.util.List;

public class TouTiaoInfo {
    private List<TouTiaos> infos;

    public List<TouTiaos> getInfos() {
        return infos;
    }

    public void setInfos(List<TouTiaos> infos) {
        this.infos = infos;
    }
}
