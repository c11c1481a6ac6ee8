/*
 * Adds no fields, so its content is exactly what it inherits from PageBean.
 */
package com.sydelix.ymat.model.req;

import com.sydelix.ymat.model.PageBean;

public class GetBrokerageListReq extends PageBean {
}
