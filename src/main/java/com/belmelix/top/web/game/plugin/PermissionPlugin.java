/*
 * Lists the permission request codes it handles and receives the grant results for one of those
 * codes.
 */
package com.belmelix.top.web.game.plugin;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface PermissionPlugin {
    @NotNull
    List<Integer> getPermissionRequestCodes();
    public abstract void onRequestPermissionsResult(int requestCode,@NotNull int[] grantResults);
}
