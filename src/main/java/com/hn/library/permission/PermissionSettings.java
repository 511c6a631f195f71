/*
 * Builds an intent for the system app-details screen of this app's package and starts it from the
 * stored context.
 */
package com.hn.library.permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens this app's page in the system settings, where the user grants permissions.
 */
public class PermissionSettings {

    private final Context mContext;

    private PermissionSettings(Context context) {
        mContext = context;
    }

    public static PermissionSettings with(Context context) {
        return new PermissionSettings(context);
    }

    public void openSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", mContext.getPackageName(), null));
        // Needed because the stored context need not be an activity, for example an application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
