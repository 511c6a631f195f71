/*
 * Stand-in for XXPermissions' OnPermissionCallback (com.github.getActivity:XXPermissions, not served here).
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** The granted permissions; all is true when every asked permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** The denied permissions; never is true when one was denied for good (the system asks no more). */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
