/*
 * Stand-in for the support library's ActivityCompat, the name ARouter 1.5.2 starts its activity routes with (on a
 * Gradle build, jetifier rewrites it to androidx's ActivityCompat); this hands both calls to androidx's.
 */
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActivityCompat {

    public static void startActivity(Context context, Intent intent, Bundle options) {
        androidx.core.content.ContextCompat.startActivity(context, intent, options);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, options);
    }
}
