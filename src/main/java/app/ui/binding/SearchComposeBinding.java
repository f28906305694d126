/*
 * Inflates a layout whose root is a single ComposeView and exposes that one view through two
 * fields and getRoot. Two inflate overloads exist: the two-argument one always inflates detached,
 * and the three-argument one calls it and then adds the root to the parent when asked and a parent
 * is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.betway.scores.android.R;

/** ViewBinding over {@code fragment_search_child_composable.xml}. */
public final class SearchComposeBinding implements androidx.viewbinding.ViewBinding {
    @NonNull public final ComposeView composeView;
    /**
     * Set to the same object as composeView by inflate, so either field reaches one view.
     */
    @NonNull public final ComposeView composeViewAlias;

    public SearchComposeBinding(@NonNull ComposeView composeView,
                @NonNull ComposeView composeViewAlias) {
        this.composeView = composeView;
        this.composeViewAlias = composeViewAlias;
    }

    /**
     * Unlike LayoutInflater's own flag, attaching here happens after inflation through addView, so
     * the root is added with whatever layout parameters the inflation produced.
     */
    @NonNull
    public static SearchComposeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        SearchComposeBinding binding = inflate(inflater, parent);
        // With a null parent the attach request is silently ignored and the view is returned
        // detached.
        if (attachToParent && parent != null) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }

    public static SearchComposeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // false keeps the view detached; the three-argument overload handles attaching.
        View root = inflater.inflate(R.layout.fragment_search_child_composable, parent, false);
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        // the root view is the only view of this layout
        ComposeView composeView = (ComposeView) root;
        // The same view is passed for both parameters.
        return new SearchComposeBinding(composeView, composeView);
    }

    @Override
    public ComposeView getRoot() {
        return composeView;
    }
}
