/*
 * Declares nothing of its own; it is exactly a PageBean under another type.
 */
package com.sydelix.ymat.model.req;

import com.sydelix.ymat.model.PageBean;

public class NoticeReq extends PageBean {
}
