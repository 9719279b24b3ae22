/*
 * Each category has its own field and type, so a category missing from the reply leaves its getter
 * returning null.
 */
package com.zl.lvshi.model;

/**
 * The latest notice of each category: gonggao (系统公告), tongzhi (活动通知), xiaoxi (服务消息).
 */
public class XiaoxiTongzhiInfo {
    private GonggaoBean gonggao;
    private TongzhiBean tongzhi;
    private XiaoxiBean xiaoxi;

    public GonggaoBean getGonggao() {
        return gonggao;
    }

    public TongzhiBean getTongzhi() {
        return tongzhi;
    }

    public XiaoxiBean getXiaoxi() {
        return xiaoxi;
    }

    /**
     * Fields shared by all three categories: id, content and addtime.
     */
    public static class MessBean {
        private String id;
        private String content;
        private String addtime;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getAddtime() {
            return addtime;
        }
    }

    /**
     * The three subclasses add nothing, so a GonggaoBean, TongzhiBean or XiaoxiBean offers exactly
     * the MessBean getters.
     */
    public static class GonggaoBean extends MessBean {
    }

    public static class TongzhiBean extends MessBean {
    }

    public static class XiaoxiBean extends MessBean {
    }
}
