package com.bumptech.glide;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.taltanix.bw.app.App;

/**
 * The app's own static helpers that the shrinker merged into one class in this package: open or share
 * a link, the application context and a string read in compiled Compose code.
 */
public final class d_2 {
    private d_2() {
    }

    /** Opens the link in the browser; newTask starts it as a task of its own. Nothing opens without a link or a browser. */
    public static void o(Context context, String url, boolean newTask) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // no app handles the link
        }
    }

    /** Shares the link as text through the system chooser. */
    public static void q(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, url);
        try {
            context.startActivity(Intent.createChooser(send, null));
        } catch (ActivityNotFoundException ignored) {
            // nothing to share with
        }
    }

    public static Context k() {
        return App.getInstance().getApplicationContext();
    }

    /** stringResource(id) in its compiled form. */
    public static String r(Composer composer, int stringRes) {
        return StringResources_androidKt.stringResource(stringRes, composer, 0);
    }
}
