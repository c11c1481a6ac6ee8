/*
 * Serializable bean with a mobile number string and an int scene code.
 */
package com.sydelix.ymat.model.req;

import java.io.Serializable;

public class SendSmsCodeReq implements Serializable {

    private String mobile;
    /**
     * Scene starts at 5 unless setScene replaces it, so a request built without that call still
     * carries 5.
     */
    private int scene = 5;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getScene() {
        return scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }
}
