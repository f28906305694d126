/*
 * Pairs an icon and a text view under a LinearLayoutCompat root; having no inflate or bind method,
 * it must be given views the caller has already found in one layout.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class IconTextBinding implements androidx.viewbinding.ViewBinding {
    @NonNull public final LinearLayoutCompat root;
    @NonNull public final ImageView icon;
    @NonNull public final TextView text;

    public IconTextBinding(@NonNull LinearLayoutCompat root, @NonNull ImageView icon,
                @NonNull TextView text) {
        this.root = root;
        this.icon = icon;
        this.text = text;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }
}
