// Stand-in for AppsFlyer's optional licence-verification module (not served by any registry): the SDK's classes
// name it, and the JVM will not load them without it. Like every licence-server stand-in here, it always refuses.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("no licence server"));
    }
}
