/*
 * Request bean with a single content string. If it is left unset it is null, and Gson leaves it
 * out of the body.
 */
package com.sydelix.ymat.model.req;

import java.io.Serializable;

public class CreateFeedbackReq implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
