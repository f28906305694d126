/*
 * Binds the favourite teams screen. bind looks up twelve children of the root in a fixed order,
 * binds the compOnboardingSport child as a nested FavouritesSportHeaderBinding, and builds the
 * binding only when all are found. The screen holds two lists, popularRecyclerView and
 * favouriteRecyclerView, along with a search text, empty-state title and body, and several
 * containers and controls kept as plain Views. getRoot returns the root LinearLayout, and every
 * field is final and set once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class FavouritesChildTeamsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field, the four after it and favouritesWithData are typed View, so bind accepts a view
     * of any class under these ids. Callers needing a subclass method must cast.
     */
    @NonNull
    public final View favouriteConfirmTeamOrder;

    @NonNull
    public final View favouriteReorderTeams;

    @NonNull
    public final View favouritesDoNotShowPopular;

    @NonNull
    public final View favouritesHalfBottom;

    @NonNull
    public final View favouritesNoData;

    @NonNull
    public final TextView favouritesSearch;

    @NonNull
    public final TextView favouritesEmptyTitle;

    @NonNull
    public final TextView favouritesEmptyBody;

    @NonNull
    public final RecyclerView favouriteRecyclerView;

    /**
     * A nested binding, not a view: its views are reached through its own fields, and its root
     * through its getRoot.
     */
    @NonNull
    public final FavouritesSportHeaderBinding compOnboardingSport;

    @NonNull
    public final View favouritesWithData;

    @NonNull
    public final RecyclerView popularRecyclerView;

    /**
     * Parameter order differs from field order: favouritesWithData and popularRecyclerView come
     * right after favouritesSearch, ahead of the empty-state texts. bind passes its locals in this
     * same order, so any reorder must change both.
     */
    public FavouritesChildTeamsBinding(@NonNull LinearLayout rootView, @NonNull View favouriteConfirmTeamOrder, @NonNull View favouriteReorderTeams, @NonNull View favouritesDoNotShowPopular, @NonNull View favouritesHalfBottom, @NonNull View favouritesNoData, @NonNull TextView favouritesSearch, @NonNull View favouritesWithData, @NonNull RecyclerView popularRecyclerView, @NonNull TextView favouritesEmptyTitle, @NonNull TextView favouritesEmptyBody, @NonNull RecyclerView favouriteRecyclerView, @NonNull FavouritesSportHeaderBinding compOnboardingSport) {
        this.rootView = rootView;
        this.favouriteConfirmTeamOrder = favouriteConfirmTeamOrder;
        this.favouriteReorderTeams = favouriteReorderTeams;
        this.favouritesDoNotShowPopular = favouritesDoNotShowPopular;
        this.favouritesHalfBottom = favouritesHalfBottom;
        this.favouritesNoData = favouritesNoData;
        this.favouritesSearch = favouritesSearch;
        this.favouritesWithData = favouritesWithData;
        this.popularRecyclerView = popularRecyclerView;
        this.favouritesEmptyTitle = favouritesEmptyTitle;
        this.favouritesEmptyBody = favouritesEmptyBody;
        this.favouriteRecyclerView = favouriteRecyclerView;
        this.compOnboardingSport = compOnboardingSport;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FavouritesChildTeamsBinding bind(@NonNull View rootView) {
        int id;
        // On each failed lookup the break leaves the block with id still set to the id just tried.
        // The message after the block therefore names the first view found missing, and later
        // lookups are skipped.
        missingId: {
            id = R.id.favouriteConfirmTeamOrder;
            View favouriteConfirmTeamOrder = ViewBindings.findChildViewById(rootView, id);
            if (favouriteConfirmTeamOrder == null) {
                break missingId;
            }

            id = R.id.favouriteReorderTeams;
            View favouriteReorderTeams = ViewBindings.findChildViewById(rootView, id);
            if (favouriteReorderTeams == null) {
                break missingId;
            }

            id = R.id.favouritesDoNotShowPopular;
            View favouritesDoNotShowPopular = ViewBindings.findChildViewById(rootView, id);
            if (favouritesDoNotShowPopular == null) {
                break missingId;
            }

            id = R.id.favouritesHalfBottom;
            View favouritesHalfBottom = ViewBindings.findChildViewById(rootView, id);
            if (favouritesHalfBottom == null) {
                break missingId;
            }

            id = R.id.favouritesNoData;
            View favouritesNoData = ViewBindings.findChildViewById(rootView, id);
            if (favouritesNoData == null) {
                break missingId;
            }

            id = R.id.favouritesSearch;
            // The generic lookup is assigned to a TextView, so a view of another class under this
            // id fails with ClassCastException rather than the missing-view message.
            TextView favouritesSearch = ViewBindings.findChildViewById(rootView, id);
            if (favouritesSearch == null) {
                break missingId;
            }

            id = R.id.favouritesWithData;
            View favouritesWithData = ViewBindings.findChildViewById(rootView, id);
            if (favouritesWithData == null) {
                break missingId;
            }

            id = R.id.popularRecyclerView;
            RecyclerView popularRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (popularRecyclerView == null) {
                break missingId;
            }

            id = R.id.favouritesEmptyTitle;
            TextView favouritesEmptyTitle = ViewBindings.findChildViewById(rootView, id);
            if (favouritesEmptyTitle == null) {
                break missingId;
            }

            id = R.id.favouritesEmptyBody;
            TextView favouritesEmptyBody = ViewBindings.findChildViewById(rootView, id);
            if (favouritesEmptyBody == null) {
                break missingId;
            }

            id = R.id.favouriteRecyclerView;
            RecyclerView favouriteRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (favouriteRecyclerView == null) {
                break missingId;
            }

            id = R.id.compOnboardingSport;
            // Only the child's presence is checked here; its own children are checked inside the
            // nested bind.
            View compOnboardingSportView = ViewBindings.findChildViewById(rootView, id);
            if (compOnboardingSportView == null) {
                break missingId;
            }
            // If the header child lacks one of its own views, the nested bind throws its own
            // exception naming that inner id, before this binding is built.
            FavouritesSportHeaderBinding compOnboardingSport = FavouritesSportHeaderBinding.bind(compOnboardingSportView);

            // The root is cast last, after every lookup has passed; a root that is not a
            // LinearLayout throws ClassCastException here.
            return new FavouritesChildTeamsBinding((LinearLayout) rootView, favouriteConfirmTeamOrder, favouriteReorderTeams, favouritesDoNotShowPopular, favouritesHalfBottom, favouritesNoData, favouritesSearch, favouritesWithData, popularRecyclerView, favouritesEmptyTitle, favouritesEmptyBody, favouriteRecyclerView, compOnboardingSport);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
