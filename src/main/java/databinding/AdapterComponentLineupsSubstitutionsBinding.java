/*
 * Holds the views of one substitutions row. For the away and home sides, a first and a second
 * player slot each get an icon ImageView and a name TextView, plus one time TextView per side.
 * inflate builds the row from R.layout.adapter_component_lineups_substitutions and passes it to
 * bind. bind resolves the ten children in away-then-home order and throws on the first one that is
 * absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class AdapterComponentLineupsSubstitutionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView away1PlayerIcon;

    @NonNull
    public final TextView away1PlayerName;

    @NonNull
    public final ImageView away2PlayerIcon;

    @NonNull
    public final TextView away2PlayerName;

    /**
     * awayTime and homeTime are single TextViews per side, not one per player slot.
     */
    @NonNull
    public final TextView awayTime;

    @NonNull
    public final ImageView home1PlayerIcon;

    @NonNull
    public final TextView home1PlayerName;

    @NonNull
    public final ImageView home2PlayerIcon;

    @NonNull
    public final TextView home2PlayerName;

    @NonNull
    public final TextView homeTime;

    /**
     * The parameters follow the order in which bind resolves the views. Swapping an icon with a
     * name would fail to compile, but swapping two TextViews such as away1PlayerName and awayTime
     * would compile and bind the wrong views.
     */
    public AdapterComponentLineupsSubstitutionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView away1PlayerIcon, @NonNull TextView away1PlayerName, @NonNull ImageView away2PlayerIcon, @NonNull TextView away2PlayerName, @NonNull TextView awayTime, @NonNull ImageView home1PlayerIcon, @NonNull TextView home1PlayerName, @NonNull ImageView home2PlayerIcon, @NonNull TextView home2PlayerName, @NonNull TextView homeTime) {
        this.rootView = rootView;
        this.away1PlayerIcon = away1PlayerIcon;
        this.away1PlayerName = away1PlayerName;
        this.away2PlayerIcon = away2PlayerIcon;
        this.away2PlayerName = away2PlayerName;
        this.awayTime = awayTime;
        this.home1PlayerIcon = home1PlayerIcon;
        this.home1PlayerName = home1PlayerName;
        this.home2PlayerIcon = home2PlayerIcon;
        this.home2PlayerName = home2PlayerName;
        this.homeTime = homeTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null because it receives addView; when it is
     * false, a null parent inflates the row without layout params from a parent.
     */
    @NonNull
    public static AdapterComponentLineupsSubstitutionsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the row itself rather than parent, and bind
        // needs the row as its root.
        View root = inflater.inflate(R.layout.adapter_component_lineups_substitutions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterComponentLineupsSubstitutionsBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress. For example, with home1PlayerIcon absent, the five
        // away lookups succeed, the sixth breaks with id = R.id.home1PlayerIcon, and the exception
        // names it.
        missingId: {
            id = R.id.away1PlayerIcon;
            ImageView away1PlayerIcon = ViewBindings.findChildViewById(rootView, id);
            if (away1PlayerIcon == null) {
                break missingId;
            }

            id = R.id.away1PlayerName;
            TextView away1PlayerName = ViewBindings.findChildViewById(rootView, id);
            if (away1PlayerName == null) {
                break missingId;
            }

            id = R.id.away2PlayerIcon;
            ImageView away2PlayerIcon = ViewBindings.findChildViewById(rootView, id);
            if (away2PlayerIcon == null) {
                break missingId;
            }

            id = R.id.away2PlayerName;
            TextView away2PlayerName = ViewBindings.findChildViewById(rootView, id);
            if (away2PlayerName == null) {
                break missingId;
            }

            id = R.id.awayTime;
            TextView awayTime = ViewBindings.findChildViewById(rootView, id);
            if (awayTime == null) {
                break missingId;
            }

            // The home lookups begin only after all five away views were found.
            id = R.id.home1PlayerIcon;
            ImageView home1PlayerIcon = ViewBindings.findChildViewById(rootView, id);
            if (home1PlayerIcon == null) {
                break missingId;
            }

            id = R.id.home1PlayerName;
            TextView home1PlayerName = ViewBindings.findChildViewById(rootView, id);
            if (home1PlayerName == null) {
                break missingId;
            }

            id = R.id.home2PlayerIcon;
            ImageView home2PlayerIcon = ViewBindings.findChildViewById(rootView, id);
            if (home2PlayerIcon == null) {
                break missingId;
            }

            id = R.id.home2PlayerName;
            TextView home2PlayerName = ViewBindings.findChildViewById(rootView, id);
            if (home2PlayerName == null) {
                break missingId;
            }

            id = R.id.homeTime;
            TextView homeTime = ViewBindings.findChildViewById(rootView, id);
            if (homeTime == null) {
                break missingId;
            }

            // All ten lookups succeeded, and the cast needs the layout's top-level view to be a
            // LinearLayout.
            return new AdapterComponentLineupsSubstitutionsBinding((LinearLayout) rootView, away1PlayerIcon, away1PlayerName, away2PlayerIcon, away2PlayerName, awayTime, home1PlayerIcon, home1PlayerName, home2PlayerIcon, home2PlayerName, homeTime);
        }
        // The resource name is fetched only on failure, so the successful path never touches
        // Resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
