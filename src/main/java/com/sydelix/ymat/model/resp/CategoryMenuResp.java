/*
 * Response wrapping a list of CategoryResp entries; the list is null until setList is called.
 */
package com.sydelix.ymat.model.resp;

import java.io.Serializable;
import java.util.List;

public class CategoryMenuResp implements Serializable {
    private List<CategoryResp> list;

    public List<CategoryResp> getList() {
        return list;
    }

    public void setList(List<CategoryResp> list) {
        this.list = list;
    }
}
