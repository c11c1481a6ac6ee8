/*
 * Empty serializable class; it declares no fields or methods.
 */
package com.sydelix.ymat.model.resp;

import java.io.Serializable;

public class KuaiDiResp implements Serializable {
}
