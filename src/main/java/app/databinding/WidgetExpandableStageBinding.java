package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The expandable stage row of adapter_widget_motorsport_races and its header, told apart by kind:
 * kind 7 is the row (primaryView its root, body the race list, header the header binding), kind 3
 * the header (primaryView the arrow, body the icon, header the title). RacesAdapter looks up the
 * views.
 */
public final class WidgetExpandableStageBinding implements ViewBinding {
    @NonNull
    public final Object primaryView;

    public final Object body;

    public final Object header;

    public final int kind;

    public WidgetExpandableStageBinding(@NonNull Object primaryView, Object body, Object header, int kind) {
        this.primaryView = primaryView;
        this.body = body;
        this.header = header;
        this.kind = kind;
    }

    /** The header's arrow, which expands and collapses the row. */
    public Object getAttachToggle() {
        return primaryView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return (View) primaryView;
    }
}
