/*
 * Inflates the team stats screen layout and gathers its stage and group selectors, refresh
 * container and list into final fields. The static inflate method checks each required child in
 * turn and throws NullPointerException with the resource name of the first one missing. compError
 * is checked like the others but not passed on. The root is cast to RelativeLayout for the
 * constructor. Callers get either a complete binding or an exception, never a partly filled one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.betway.scores.android.R;

/**
 * View binding for the fragment_custom_detail_team_stats layout.
 */
public final class FragmentCustomDetailTeamStatsBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Returns a new, unattached view tree on each call. The caller adds getRoot to its container,
     * typically by returning it from a fragment's view creation.
     */
    public static FragmentCustomDetailTeamStatsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing parent with attachToParent false lets the root's layout attributes resolve
        // against the parent without adding it; with a null parent those attributes are not
        // applied.
        View root = inflater.inflate(R.layout.fragment_custom_detail_team_stats, parent, false);

        // id is set before each lookup so the throw can name the missing view; since checks run
        // top to bottom, only the first missing one is reported.
        int id = R.id.activeGroup;
        // findChildViewById searches below root, not root itself, and returns null on no match; a
        // view of another class under this id throws ClassCastException instead.
        TextView activeGroup = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.activeGroup);
        if (activeGroup == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.activeStage;
        TextView activeStage = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.activeStage);
        if (activeStage == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.arrowStage;
        ImageView arrowStage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.arrowStage);
        if (arrowStage == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // compError is not used in binding fields but exists in layout
        id = R.id.compError;
        // Fetched as a plain View so the null check comes before the TextView cast; a missing view
        // throws NullPointerException, a present one of the wrong class throws ClassCastException.
        View compErrorView = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.compError);
        if (compErrorView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The cast still verifies the view's type even though compError is not passed to the
        // constructor.
        TextView compError = (TextView) compErrorView;

        id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.recyclerView);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.refresh;
        // refresh must be a SwipeRefreshLayout; a different view class under this id fails the
        // cast.
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.refresh);
        if (refresh == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.selectorGroup;
        LinearLayout selectorGroup = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.selectorGroup);
        if (selectorGroup == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.selectorStage;
        LinearLayout selectorStage = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.selectorStage);
        if (selectorStage == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // Arguments follow the constructor's parameter order. selectorGroup and selectorStage
        // share a type, as do activeGroup and activeStage, so swapping them would compile and bind
        // the wrong views.
        return new FragmentCustomDetailTeamStatsBinding(
                (RelativeLayout) root,
                activeGroup,
                activeStage,
                arrowStage,
                recyclerView,
                refresh,
                selectorGroup,
                selectorStage
        );
    }

    /**
     * The inflated root; inflate fails with ClassCastException if the layout's root is not a
     * RelativeLayout.
     */
    public final RelativeLayout root;

    public final TextView activeGroup;

    public final TextView activeStage;

    public final ImageView arrowStage;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refresh;

    public final LinearLayout selectorGroup;

    public final LinearLayout selectorStage;

    /**
     * Stores the views as given, with no null checks; only inflate guarantees that they exist.
     */
    public FragmentCustomDetailTeamStatsBinding(
            RelativeLayout root,
            TextView activeGroup,
            TextView activeStage,
            ImageView arrowStage,
            RecyclerView recyclerView,
            SwipeRefreshLayout refresh,
            LinearLayout selectorGroup,
            LinearLayout selectorStage) {
        this.root = root;
        this.activeGroup = activeGroup;
        this.activeStage = activeStage;
        this.arrowStage = arrowStage;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
        this.selectorGroup = selectorGroup;
        this.selectorStage = selectorStage;
    }

    /**
     * Returns the root that inflate left unattached.
     */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
