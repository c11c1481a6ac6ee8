/*
 * Request naming an entry by int id together with a new count.
 */
package com.sydelix.ymat.model.req;

import java.io.Serializable;

public class UpdateCartCountReq implements Serializable {
    private int id;
    /**
     * Held as text, not a number, so callers pass the count already formatted.
     */
    private String count;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
