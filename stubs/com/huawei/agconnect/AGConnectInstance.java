// Stand-in for AppGallery Connect core's instance (agconnect-core, not served by any registry here):
// it gives the application context, the one set by initialize() or else the running application's.
package com.huawei.agconnect;

import android.app.ActivityThread;
import android.content.Context;

public final class AGConnectInstance {
    private static AGConnectInstance instance;
    private Context context;

    private AGConnectInstance() {
    }

    public static synchronized AGConnectInstance getInstance() {
        if (instance == null) {
            instance = new AGConnectInstance();
        }
        return instance;
    }

    public static synchronized void initialize(Context context) {
        getInstance().context = context.getApplicationContext();
    }

    public Context getContext() {
        return context != null ? context : ActivityThread.currentApplication();
    }
}
