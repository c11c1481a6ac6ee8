package com.sydelix.ymat.model.req;

import java.io.Serializable;

/**
 * The generic {id} request (user, bank card, address, shop, comment, after-sale).
 */
public class DeleteUserReq implements Serializable {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
