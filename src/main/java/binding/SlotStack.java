/*
 * Binds the adapter_item_lineup_away_old layout: a LinearLayout root with two text views, number
 * and name. inflate builds the tree and forwards it to bind. bind resolves both children by id and
 * builds the final holder, or throws a NullPointerException naming the first id it cannot find.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class SlotStack implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView number;

    @NonNull
    public final TextView name;

    public SlotStack(@NonNull LinearLayout rootView, @NonNull TextView number, @NonNull TextView name) {
        this.rootView = rootView;
        this.number = number;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SlotStack inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlotStack inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the returned view is the layout root. Attaching,
        // when asked, happens on parent afterwards, which then must not be null.
        View root = inflater.inflate(R.layout.adapter_item_lineup_away_old, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlotStack bind(@NonNull View rootView) {
        int id;
        // If number is found but name is absent, id is R.id.name at the break, and the exception
        // names that entry.
        missingId: {
            id = R.id.number;
            TextView number = ViewBindings.findChildViewById(rootView, id);
            if (number == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            return new SlotStack((LinearLayout) rootView, number, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
