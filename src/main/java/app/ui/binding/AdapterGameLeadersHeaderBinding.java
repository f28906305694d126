/*
 * Holds typed references to the views of a leaders-table header row: the root LinearLayout, a
 * table title and four header text cells. The constructor is the only way to fill it, so a caller
 * must find each view first. The fields are final and never change, and getRoot returns the root
 * for code that works through ViewBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AdapterGameLeadersHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView header1;

    @NonNull
    public final TextView header2;

    @NonNull
    public final TextView header3;

    @NonNull
    public final TextView header4;

    @NonNull
    public final TextView headerTable;

    public AdapterGameLeadersHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView header1, @NonNull TextView header2, @NonNull TextView header3, @NonNull TextView header4, @NonNull TextView headerTable) {
        this.rootView = rootView;
        this.header1 = header1;
        this.header2 = header2;
        this.header3 = header3;
        this.header4 = header4;
        this.headerTable = headerTable;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
