package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Binding whose root is a LinearLayout, exposing a single TextView.
 */
public final class ItemTextBinding implements androidx.viewbinding.ViewBinding {
    @NonNull public final TextView text;

    public ItemTextBinding(@NonNull LinearLayout root, @NonNull TextView text) {
        this.text = text;
    }

}
