/*
 * Message list: a single info list of InfoBean entries, each with a title, content and addtime
 * string.
 */
package com.zl.lvshi.model;

import java.util.List;

public class XiaoXiListInfo {
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    /**
     * Static, so an InfoBean can be created without an enclosing XiaoXiListInfo instance.
     */
    public static class InfoBean {
        private String title;
        private String content;
        private String addtime;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getAddtime() {
            return addtime;
        }
    }
}
