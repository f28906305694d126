// Stand-in for AppGallery Connect core's instance id (agconnect-core, not served by any registry here):
// a random id kept for the process.
package com.huawei.agconnect.common.api;

import android.content.Context;

import java.util.UUID;

public final class AGCInstanceID {
    private static AGCInstanceID instance;
    private final String id = UUID.randomUUID().toString();

    private AGCInstanceID() {
    }

    public static synchronized AGCInstanceID getInstance(Context context) {
        if (instance == null) {
            instance = new AGCInstanceID();
        }
        return instance;
    }

    public String getId() {
        return id;
    }
}
