package com.zl.lvshi.model.params;

/**
 * Holds a page number that is readable as a public field or through its accessors, and it is 0
 * until set.
 */
public class PageParamsBase {

    /**
     * 当前页
     */
    public int pageNum;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
