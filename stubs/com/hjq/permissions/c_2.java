/*
 * Stand-in (XXPermissions, not served here): the name some callers use for OnPermissionCallback.
 */
package com.hjq.permissions;

public interface c_2 extends OnPermissionCallback {
}
