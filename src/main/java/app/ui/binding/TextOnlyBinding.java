package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * LinearLayout-rooted binding that exposes one TextView.
 */
public final class TextOnlyBinding implements androidx.viewbinding.ViewBinding {
    @NonNull public final TextView text;

    public TextOnlyBinding(@NonNull LinearLayout root, @NonNull TextView text) {
        this.text = text;
    }

}
