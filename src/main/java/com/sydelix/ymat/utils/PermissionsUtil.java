/*
 * Holds the storage permission set and forwards runtime permission requests to XXPermissions,
 * whose callback reports the outcome.
 */
package com.sydelix.ymat.utils;

import android.app.Activity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

/**
 * Runtime permission requests through XXPermissions.
 */
public class PermissionsUtil {

    /**
     * Storage permissions (app update download).
     */
    public static final String[] EXTERNAL_Perms = {
            Permission.READ_EXTERNAL_STORAGE,
            Permission.WRITE_EXTERNAL_STORAGE
    };

    public static void multiplePermission(Activity activity, String[] permissions, OnPermissionCallback callback) {
        // The activity hosts the request, and the callback receives the grant or denial once the
        // user answers.
        XXPermissions.with(activity)
                .permission(permissions)
                .request(callback);
    }
}
