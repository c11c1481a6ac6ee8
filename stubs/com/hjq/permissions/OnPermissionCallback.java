// Stand-in for XXPermissions' com.hjq.permissions.OnPermissionCallback, which no registry serves.
// Written from this app's callers.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** permissions: those granted; all: true when every requested permission was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions: those denied; never: true when one of them was denied for good. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
