/*
 * Response wrapping a list of messages, each with an id, templateContent text, a createTime and a
 * readStatus flag.
 */
package com.sydelix.ymat.model.resp;

import java.io.Serializable;
import java.util.List;

public class MyMessageResp implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * createTime is a String (epoch ms as text): NoticeAdapter hands it to DateUtil directly.
     */
    public static class ListBean implements Serializable {
        /**
         * Message id; UpdateReadMessageReq joins such ids with commas to mark several messages
         * read in one call, for example ids 3, 7 and 9 become "3,7,9".
         */
        private int id;
        /**
         * Stored as received; this class does no substitution on it.
         */
        private String templateContent;
        private String createTime;
        /**
         * Starts false, so a row built without this value counts as unread.
         */
        private boolean readStatus;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTemplateContent() {
            return templateContent;
        }

        public void setTemplateContent(String templateContent) {
            this.templateContent = templateContent;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public boolean isReadStatus() {
            return readStatus;
        }

        public void setReadStatus(boolean readStatus) {
            this.readStatus = readStatus;
        }
    }
}
