/*
 * Holds two text views under a LinearLayout root, all public and final; getRoot returns the same
 * object as root.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class TwoLabelBinding implements androidx.viewbinding.ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final TextView label1;
    @NonNull public final TextView label2;

    public TwoLabelBinding(@NonNull LinearLayout root, @NonNull TextView label1,
                @NonNull TextView label2) {
        this.root = root;
        this.label1 = label1;
        this.label2 = label2;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
