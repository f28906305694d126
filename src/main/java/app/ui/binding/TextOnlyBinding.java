/*
 * Holds one text view under a LinearLayout root; the text is a public field, the root private
 * behind getRoot, and both come from the constructor.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class TextOnlyBinding implements androidx.viewbinding.ViewBinding {
    @NonNull public final TextView text;

    private final LinearLayout rootView;

    public TextOnlyBinding(@NonNull LinearLayout root, @NonNull TextView text) {
        this.rootView = root;
        this.text = text;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
