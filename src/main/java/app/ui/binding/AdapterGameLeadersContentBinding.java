/*
 * Holds typed references to the views of one leaders-table row: the root LinearLayout, an inner
 * background LinearLayout, a team icon, a name and four value text cells. No inflate or bind
 * method exists here, so a caller must look up every view itself and hand all eight to the
 * constructor. The class only stores them, and getRoot gives the root back to whatever accepts a
 * ViewBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AdapterGameLeadersContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout background;

    @NonNull
    public final ImageView ivTeamIcon;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView value1;

    @NonNull
    public final TextView value2;

    @NonNull
    public final TextView value3;

    @NonNull
    public final TextView value4;

    public AdapterGameLeadersContentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout background, @NonNull ImageView ivTeamIcon, @NonNull TextView name, @NonNull TextView value1, @NonNull TextView value2, @NonNull TextView value3, @NonNull TextView value4) {
        this.rootView = rootView;
        this.background = background;
        this.ivTeamIcon = ivTeamIcon;
        this.name = name;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
