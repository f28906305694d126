/*
 * Pairs a LinearLayout root with one text view, both supplied by the caller and kept unchanged.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class LinearTextBinding implements androidx.viewbinding.ViewBinding {

    public final LinearLayout root;

    public final TextView text;

    public LinearTextBinding(
            LinearLayout root,
            TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
