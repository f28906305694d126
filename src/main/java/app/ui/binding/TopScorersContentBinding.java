/*
 * Binds an included block whose LinearLayout root holds a RecyclerView and a SwipeRefreshLayout.
 * bind finds both by id. There is no inflate, so a caller such as TopScorersBinding.bind supplies
 * the block's root. If a child is missing, bind throws a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class TopScorersContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView secondary;

    @NonNull
    public final SwipeRefreshLayout tertiary;

    public TopScorersContentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView secondary, @NonNull SwipeRefreshLayout tertiary) {
        this.rootView = rootView;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopScorersContentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // secondary is looked up before tertiary, so when both are missing the exception names
            // only secondary.
            id = R.id.secondary;
            RecyclerView secondary = ViewBindings.findChildViewById(rootView, id);
            if (secondary == null) {
                break missingId;
            }

            id = R.id.tertiary;
            SwipeRefreshLayout tertiary = ViewBindings.findChildViewById(rootView, id);
            if (tertiary == null) {
                break missingId;
            }

            // The root passed in must be a LinearLayout; otherwise the cast throws, even after
            // both children were found.
            return new TopScorersContentBinding((LinearLayout) rootView, secondary, tertiary);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
