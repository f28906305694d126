package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class OddsMenuItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public OddsMenuItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OddsMenuItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.odds_menu_item, parent, false));
    }

    @NonNull
    public static OddsMenuItemBinding bind(@NonNull View rootView) {
        return new OddsMenuItemBinding((LinearLayout) rootView);
    }

}
