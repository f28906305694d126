/*
 * Holds the views of a chat action menu: a LinearLayout root, delete, edit and report rows, and
 * two divider bindings. Its only way in is the constructor, which stores the given references, so
 * the caller must find the views itself.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.taltanix.bw.root.databinding.AdapterComponentDividerBinding;

public final class ChatActionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout delete;

    @NonNull
    public final AdapterComponentDividerBinding divider1;

    @NonNull
    public final AdapterComponentDividerBinding divider2;

    @NonNull
    public final LinearLayout edit;

    @NonNull
    public final LinearLayout report;

    /**
     * Every argument is expected to be non-null, as the annotations state; nothing is checked
     * here.
     */
    public ChatActionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout delete, @NonNull AdapterComponentDividerBinding divider1, @NonNull AdapterComponentDividerBinding divider2, @NonNull LinearLayout edit, @NonNull LinearLayout report) {
        this.rootView = rootView;
        this.delete = delete;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.edit = edit;
        this.report = report;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
