/*
 * View binding for the placeholder list item: the root is a LinearLayout and no child views are
 * looked up, so binding only casts the root.
 */
package spacer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class AdapterItemPlaceholderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public AdapterItemPlaceholderBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout params and the caller adds the
        // view itself.
        return bind(inflater.inflate(R.layout.adapter_item_placeholder, parent, false));
    }

    @NonNull
    public static AdapterItemPlaceholderBinding bind(@NonNull View rootView) {
        // A root that is not a LinearLayout throws ClassCastException here.
        return new AdapterItemPlaceholderBinding((LinearLayout) rootView);
    }

}
