/*
 * Request carrying one int order id, which reads 0 until setId is called.
 */
package com.sydelix.ymat.model.req;

import java.io.Serializable;

public class GetOrderDetailReq implements Serializable {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
