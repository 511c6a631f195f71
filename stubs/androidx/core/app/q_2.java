/* Stand-in: androidx core's NotificationCompat under the obfuscated name the code imports. */
package androidx.core.app;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * {@link NotificationCompat} under the name these files use, with the nested types they name.
 */
public class q_2 extends NotificationCompat {

    /** {@link NotificationCompat.Builder}. */
    public static class g_2 extends NotificationCompat.Builder {

        public g_2(@NonNull Context context) {
            super(context);
        }
    }

    /** {@link NotificationCompat.BigPictureStyle}. */
    public static class d_2 extends NotificationCompat.BigPictureStyle {
    }

    /** {@link NotificationCompat.InboxStyle}. */
    public static class l_2 extends NotificationCompat.InboxStyle {
    }
}
