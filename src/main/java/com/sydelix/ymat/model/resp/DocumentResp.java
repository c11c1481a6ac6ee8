/*
 * Response carrying one content string, returned unchanged and null until setContent runs.
 */
package com.sydelix.ymat.model.resp;

import java.io.Serializable;

public class DocumentResp implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
