package com.sydelix.ymat.model.req;

import java.io.Serializable;

/**
 * Comma-separated ids (messages to mark read, or cart items to delete).
 */
public class UpdateReadMessageReq implements Serializable {
    private String ids;

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }
}
