/*
 * Holds three text views under a LinearLayout root, all public, final and set only by the
 * constructor; getRoot returns the same object as the root field.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ThreeLabelBinding implements androidx.viewbinding.ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final TextView label1;
    @NonNull public final TextView label2;
    @NonNull public final TextView label3;

    public ThreeLabelBinding(@NonNull LinearLayout root, @NonNull TextView label1,
                @NonNull TextView label2, @NonNull TextView label3) {
        this.root = root;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
