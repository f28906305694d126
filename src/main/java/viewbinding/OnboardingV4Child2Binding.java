/*
 * Holds the views of an onboarding step's layout: a RelativeLayout root with next and previous
 * buttons, a header, a popular list, a search bar and a search results list. Three parts are
 * bindings of included layouts (LineupCardBinding, SearchBarBinding, StateSearchBinding) rather
 * than plain views. Instances come only from the constructor, which takes every view already
 * found. The getComp accessors return the same objects as the public fields, so fields and
 * accessors can be mixed freely.
 */
package viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.LineupCardBinding;

public final class OnboardingV4Child2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView buttonNext;

    @NonNull
    public final TextView buttonPrevious;

    @NonNull
    public final RecyclerView headerRecyclerView;

    /**
     * sport is typed as LineupCardBinding, a binding from another package, not a View.
     */
    @NonNull
    public final LineupCardBinding sport;

    @NonNull
    public final LinearLayout popular;

    @NonNull
    public final RecyclerView popularRecyclerView;

    /**
     * search and stateSearch are nested bindings; their views are reached through them, for
     * example search.searchInput.
     */
    @NonNull
    public final SearchBarBinding search;

    @NonNull
    public final RecyclerView searchRecyclerView;

    @NonNull
    public final StateSearchBinding stateSearch;

    /**
     * headerDescription and headerTitle have no getComp accessor and are read through the fields
     * only.
     */
    @NonNull
    public final TextView headerDescription;

    @NonNull
    public final TextView headerTitle;

    public OnboardingV4Child2Binding(@NonNull RelativeLayout rootView, @NonNull TextView buttonNext, @NonNull TextView buttonPrevious, @NonNull RecyclerView headerRecyclerView, @NonNull LineupCardBinding sport, @NonNull LinearLayout popular, @NonNull RecyclerView popularRecyclerView, @NonNull SearchBarBinding search, @NonNull RecyclerView searchRecyclerView, @NonNull StateSearchBinding stateSearch, @NonNull TextView headerDescription, @NonNull TextView headerTitle) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.buttonPrevious = buttonPrevious;
        this.headerRecyclerView = headerRecyclerView;
        this.sport = sport;
        this.popular = popular;
        this.popularRecyclerView = popularRecyclerView;
        this.search = search;
        this.searchRecyclerView = searchRecyclerView;
        this.stateSearch = stateSearch;
        this.headerDescription = headerDescription;
        this.headerTitle = headerTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    // The fragment reads the included parts under their layout ids.
    @NonNull
    public RecyclerView getCompHeaderRecyclerView() {
        return headerRecyclerView;
    }

    @NonNull
    public LineupCardBinding getCompOnboardingSport() {
        return sport;
    }

    @NonNull
    public LinearLayout getCompPopular() {
        return popular;
    }

    @NonNull
    public RecyclerView getCompPopularRecyclerView() {
        return popularRecyclerView;
    }

    @NonNull
    public SearchBarBinding getCompSearch() {
        return search;
    }

    @NonNull
    public RecyclerView getCompSearchRecyclerView() {
        return searchRecyclerView;
    }

    @NonNull
    public StateSearchBinding getCompStateSearch() {
        return stateSearch;
    }
}
