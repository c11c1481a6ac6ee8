/*
 * Response wrapping a list of TalkResp entries; the list stays null until setList runs.
 */
package com.sydelix.ymat.model.resp;

import java.io.Serializable;
import java.util.List;

public class MyCommentListResp implements Serializable {
    private List<TalkResp> list;

    public List<TalkResp> getList() {
        return list;
    }

    public void setList(List<TalkResp> list) {
        this.list = list;
    }
}
