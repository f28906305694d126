/*
 * Keeps one text view under a private LinearLayout root and offers it twice, as the text field and
 * through getButton, so both names reach one widget.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ItemTextBinding implements androidx.viewbinding.ViewBinding {
    @NonNull public final TextView text;

    private final LinearLayout rootView;

    public ItemTextBinding(@NonNull LinearLayout root, @NonNull TextView text) {
        this.rootView = root;
        this.text = text;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    // The callers read these views under their layout ids.
    public TextView getButton() {
        return text;
    }
}
