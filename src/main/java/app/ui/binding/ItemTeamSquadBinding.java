/*
 * Binds the item_team_squad layout: a LinearLayout root holding a header row with its text, a
 * background row with a number, a stage icon and a name, and a footer view. Both inflate overloads
 * end in bind. bind checks the seven children in a fixed order and throws on the first one that is
 * absent. rootView is public, so callers can read the root either through the field or through
 * getRoot.
 */
package app.ui.binding;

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

public final class ItemTeamSquadBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final TextView header;

    @NonNull
    public final LinearLayout background;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final ImageView stageIcon;

    @NonNull
    public final TextView tvName;

    /**
     * Typed as plain View, so any widget carrying the footerLayout id passes the lookup in bind.
     */
    @NonNull
    public final View footerLayout;

    public ItemTeamSquadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headerLayout, @NonNull TextView header, @NonNull LinearLayout background, @NonNull TextView tvNumber, @NonNull ImageView stageIcon, @NonNull TextView tvName, @NonNull View footerLayout) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.header = header;
        this.background = background;
        this.tvNumber = tvNumber;
        this.stageIcon = stageIcon;
        this.tvName = tvName;
        this.footerLayout = footerLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTeamSquadBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, no parent layout parameters are applied and the addView
        // branch is never reached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTeamSquadBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is not handed to the inflater. The view is attached afterwards by
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_team_squad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTeamSquadBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the throw below. id is
        // assigned before every lookup, so it holds the id that failed.
        missingId: {
            id = R.id.headerLayout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.header;
            TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.background;
            LinearLayout background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.tvNumber;
            // Typed lookups like this one assign a generic result to a TextView. A view of another
            // class under this id therefore fails with ClassCastException at the assignment, not
            // with the missing-view message.
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.stageIcon;
            ImageView stageIcon = ViewBindings.findChildViewById(rootView, id);
            if (stageIcon == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.footerLayout;
            View footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            return new ItemTeamSquadBinding((LinearLayout) rootView, headerLayout, header, background, tvNumber, stageIcon, tvName, footerLayout);
        }
        // getResourceName turns the failing integer id back into its resource name for the
        // message. A missing tvName, for example, gives a text ending in tvName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
