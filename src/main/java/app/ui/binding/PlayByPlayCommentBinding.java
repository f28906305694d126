/*
 * Holds one play-by-play entry: comment text and time, an incident icon and label, and a divider
 * View. Everything sits under a LinearLayout root, and the constructor only stores views found by
 * the caller.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PlayByPlayCommentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView commentText;

    @NonNull
    public final TextView commentTime;

    /**
     * Kept as a plain View, so any view type can serve as the divider.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView incidentIcon;

    @NonNull
    public final TextView incidentText;

    /**
     * commentText, commentTime and incidentText are all TextViews, so their positional order must
     * match the field names.
     */
    public PlayByPlayCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView commentText, @NonNull TextView commentTime, @NonNull View divider, @NonNull ImageView incidentIcon, @NonNull TextView incidentText) {
        this.rootView = rootView;
        this.commentText = commentText;
        this.commentTime = commentTime;
        this.divider = divider;
        this.incidentIcon = incidentIcon;
        this.incidentText = incidentText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
