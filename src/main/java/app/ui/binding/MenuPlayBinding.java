/*
 * Holds the views of a menu panel: a close image, a title, and two sections, new and popular, each
 * a LinearLayout with a RecyclerView and a TextView. Nothing is looked up here. The constructor
 * stores the given views, and getRoot returns the LinearLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class MenuPlayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final LinearLayout newLayout;

    @NonNull
    public final RecyclerView newRecyclerView;

    @NonNull
    public final TextView newTextView;

    @NonNull
    public final LinearLayout popularLayout;

    @NonNull
    public final RecyclerView popularRecyclerView;

    @NonNull
    public final TextView popularTextView;

    @NonNull
    public final TextView title;

    /**
     * newLayout and popularLayout share a type, as do the two RecyclerViews and the three
     * TextViews. Swapping the new and popular arguments therefore still compiles.
     */
    public MenuPlayBinding(@NonNull LinearLayout rootView, @NonNull ImageView close, @NonNull LinearLayout newLayout, @NonNull RecyclerView newRecyclerView, @NonNull TextView newTextView, @NonNull LinearLayout popularLayout, @NonNull RecyclerView popularRecyclerView, @NonNull TextView popularTextView, @NonNull TextView title) {
        this.rootView = rootView;
        this.close = close;
        this.newLayout = newLayout;
        this.newRecyclerView = newRecyclerView;
        this.newTextView = newTextView;
        this.popularLayout = popularLayout;
        this.popularRecyclerView = popularRecyclerView;
        this.popularTextView = popularTextView;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
