/*
 * Both fields are ints that default to 0, so a request built without setting them asks for page 0
 * with size 0.
 */
package com.sydelix.ymat.model;

import java.io.Serializable;

/**
 * Paging fields shared by list requests: pageNo is 1-based.
 */
public class PageBean implements Serializable {
    private int pageNo;
    private int pageSize;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
