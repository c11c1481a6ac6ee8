/*
 * Has no fields; an instance carries no data beyond its type.
 */
package com.sydelix.ymat.model.req;

import java.io.Serializable;

public class VersionReq implements Serializable {
}
