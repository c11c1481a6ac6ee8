/*
 * Request holding a single type string, which stays null until setType is called.
 */
package com.sydelix.ymat.model.req;

import java.io.Serializable;

public class DocumentReq implements Serializable {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
