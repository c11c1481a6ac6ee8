package com.sydelix.ymat.model.resp;

import java.io.Serializable;

/**
 * displayContent is a JSON string; for wx_app it holds the WEXPayResp fields.
 */
public class PayOrderResp implements Serializable {
    private String displayContent;

    public String getDisplayContent() {
        return displayContent;
    }

    public void setDisplayContent(String displayContent) {
        this.displayContent = displayContent;
    }
}
