/*
 * Binds a one-text menu row. inflate builds the odds_menu_item layout, optionally adds it to a
 * parent, and passes the new root to bind. bind finds the menuItem TextView, or throws naming its
 * id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class OddsMenuItemBinding implements ViewBinding {
    /**
     * Public here, so callers can reach the root either through this field or through getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView menuItem;

    public OddsMenuItemBinding(@NonNull LinearLayout rootView, @NonNull TextView menuItem) {
        this.rootView = rootView;
        this.menuItem = menuItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OddsMenuItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // This overload always passes false, so the row is never added to parent. Parent is still
        // passed to the inflater.
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static OddsMenuItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false and added by hand, because an attaching
        // inflate returns the parent. bind must receive the new row's own root instead.
        View root = inflater.inflate(R.layout.odds_menu_item, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OddsMenuItemBinding bind(@NonNull View rootView) {
        int id;
        // A labelled block: each failed lookup breaks out past the return, so execution falls
        // through to the throw with id still holding the lookup that failed.
        missingId: {
            id = R.id.menuItem;
            TextView menuItem = ViewBindings.findChildViewById(rootView, id);
            if (menuItem == null) {
                break missingId;
            }

            return new OddsMenuItemBinding((LinearLayout) rootView, menuItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
