// Stand-in for AppGallery Connect core's CPU model lookup (agconnect-core, not served by any registry
// here): the platform's reported hardware name.
package com.huawei.agconnect.common.api;

import android.os.Build;

public final class CPUModelUtil {
    private CPUModelUtil() {
    }

    public static String getCpuModel() {
        return Build.HARDWARE;
    }
}
