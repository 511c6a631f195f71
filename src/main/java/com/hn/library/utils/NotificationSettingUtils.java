package com.hn.library.utils;

import android.content.Context;

/**
 * {@link NotifyUtils#openNotificationSetting} under the name the permission screen calls.
 */
public class NotificationSettingUtils {

    public static void openNotificationSetting(Context context) {
        NotifyUtils.openNotificationSetting(context);
    }
}
