package com.belmelix.top.web.game.plugin;

import java.util.List;

import nullability.NotNull;

public interface PermissionPlugin {
    @NotNull
    List<Integer> getPermissionRequestCodes();
    public abstract void onRequestPermissionsResult(int requestCode,@NotNull int[] grantResults);
}
