/*
 * Response wrapping a list of notices, each a title and a content string.
 */
package com.sydelix.ymat.model.resp;

import java.io.Serializable;
import java.util.List;

public class NoticeResp implements Serializable {
    /**
     * Null until setList runs.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Holds only strings, with no id or time, so a notice cannot be referred to later through this
     * type alone.
     */
    public static class ListBean implements Serializable {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
