/*
 * Binds a selector item inflated from quiz_flag_selector_item. The item has a background TextView,
 * an ImageView and two TextViews under a LinearLayout root. inflate never attaches the item to the
 * parent. bind finds the four children in order and throws on the first one that is missing.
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

public final class QuizFlagSelectorItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as a TextView despite its name, and bind looks it up as one.
     */
    @NonNull
    public final TextView background;

    @NonNull
    public final ImageView ivSport;

    @NonNull
    public final TextView sportName;

    @NonNull
    public final TextView tvSport;

    public QuizFlagSelectorItemBinding(@NonNull LinearLayout rootView, @NonNull TextView background, @NonNull ImageView ivSport, @NonNull TextView sportName, @NonNull TextView tvSport) {
        this.rootView = rootView;
        this.background = background;
        this.ivSport = ivSport;
        this.sportName = sportName;
        this.tvSport = tvSport;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuizFlagSelectorItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // Always inflates with attach set to false, so the caller decides when the item joins a
        // parent. A RecyclerView adapter, for example, must not attach rows itself. The parent is
        // still used to resolve the root's layout parameters.
        return bind(inflater.inflate(R.layout.quiz_flag_selector_item, parent, false));
    }

    @NonNull
    public static QuizFlagSelectorItemBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block gives one shared exit for all four lookups. Any null result breaks
        // straight to the throw, and id still holds the failing id.
        missingId: {
            id = R.id.background;
            TextView background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            // Order matters only for the error message. If both ivSport and tvSport are absent,
            // the message names ivSport, because the block stops at the first missing view.
            id = R.id.ivSport;
            ImageView ivSport = ViewBindings.findChildViewById(rootView, id);
            if (ivSport == null) {
                break missingId;
            }

            id = R.id.sportName;
            TextView sportName = ViewBindings.findChildViewById(rootView, id);
            if (sportName == null) {
                break missingId;
            }

            id = R.id.tvSport;
            TextView tvSport = ViewBindings.findChildViewById(rootView, id);
            if (tvSport == null) {
                break missingId;
            }

            // rootView must be a LinearLayout. A different root type throws ClassCastException
            // here, after all lookups succeed.
            return new QuizFlagSelectorItemBinding((LinearLayout) rootView, background, ivSport, sportName, tvSport);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
