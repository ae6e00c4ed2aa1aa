/*
 * Works out once, at class load, the flag value for mutable pending intents from the running
 * platform version. getActivity passes its flags to PendingIntent.getActivity unchanged, so
 * callers must add that flag themselves.
 */
package app.ipc.util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public final class PendingIntentCompat {
    public static final int PENDING_INTENT_MUTABLE_FLAG;

    // FLAG_MUTABLE on API 31+ and on API 30 previews with codenames S to Z, otherwise 0.
    static {
        int i = 33554432;
        if (Build.VERSION.SDK_INT >= 31) {
            i = 33554432;
        } else if (Build.VERSION.SDK_INT < 30) {
            i = 0;
        } else {
            String str = Build.VERSION.CODENAME;
            // For example, on API 30 with codename S the flag is kept, while with codename REL
            // (three characters) it becomes 0.
            if (str.length() != 1 || str.charAt(0) < 'S' || str.charAt(0) > 'Z') {
                i = 0;
            }
        }
        PENDING_INTENT_MUTABLE_FLAG = i;
    }

    public static PendingIntent getActivity(Context context, int i, Intent intent, int i2) {
        return PendingIntent.getActivity(context, i, intent, i2);
    }
}
