/*
 * Carries app update information: a version string, a download url and release-note text. There is
 * no comparison logic, so deciding whether to update is left to callers.
 */
package com.sydelix.ymat.model.resp;

import java.io.Serializable;

public class VersionResp implements Serializable {
    private String appVersion;
    private String appUrl;
    private String content;

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
