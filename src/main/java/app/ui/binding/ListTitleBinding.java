/*
 * Holds a RecyclerView and a title text view under a LinearLayout root; there is no inflate or
 * bind, so the three views come only from the constructor.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ListTitleBinding implements androidx.viewbinding.ViewBinding {
    @NonNull public final RecyclerView list;
    @NonNull public final TextView title;

    private final LinearLayout rootView;

    public ListTitleBinding(@NonNull LinearLayout root, @NonNull RecyclerView list,
                @NonNull TextView title) {
        this.rootView = root;
        this.list = list;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
