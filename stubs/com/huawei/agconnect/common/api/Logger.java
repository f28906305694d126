// Stand-in for AppGallery Connect core's logger (agconnect-core, not served by any registry here):
// writes to android.util.Log.
package com.huawei.agconnect.common.api;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
