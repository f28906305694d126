package app.ui.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/**
 * Binding that holds only its LinearLayout root.
 */
public final class RootLayoutBinding implements s5.a_2 {
    @NonNull public final LinearLayout root;

    public RootLayoutBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

}
