/*
 * Paging state lives in one object, and pageNum changes only through setPageNum or resetPage;
 * nothing here advances it after a request.
 */
package com.teldatix.store.view.base.bean;

import java.io.Serializable;

/**
 * 分页结果的基类：pageNum 是本页页码，pageSize 每页条数，next 表示还有下一页。
 * getNextPageNum 给出要请求的下一页；resetPage 后它又从第一页开始。
 */
public class PageInfoResult extends BaseResult implements Serializable {
    private int pageNum;
    /**
     * Ten items per page unless set otherwise.
     */
    private int pageSize = 10;
    private boolean next;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public boolean isNext() {
        return next;
    }

    public void setNext(boolean next) {
        this.next = next;
    }

    public int getNextPageNum() {
        // After resetPage this gives page 1; with pageNum 3 it gives 4.
        return pageNum + 1;
    }

    public void resetPage() {
        pageNum = 0;
    }
}
