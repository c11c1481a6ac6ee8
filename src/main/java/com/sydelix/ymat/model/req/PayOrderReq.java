/*
 * Request selecting a pay order and how to pay it: an int id plus channelCode and displayMode
 * strings.
 */
package com.sydelix.ymat.model.req;

import java.io.Serializable;

/**
 * id is the pay order id; channelCode wx_app or alipay_app; displayMode app.
 */
public class PayOrderReq implements Serializable {
    private int id;
    /**
     * Stored as given; nothing here checks it against the values listed above.
     */
    private String channelCode;
    private String displayMode;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getDisplayMode() {
        return displayMode;
    }

    public void setDisplayMode(String displayMode) {
        this.displayMode = displayMode;
    }
}
