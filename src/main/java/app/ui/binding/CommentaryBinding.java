/*
 * Holds the views of one commentary row as final fields, fixed when the binding is built through
 * its constructor, the only way this class creates one. getRoot returns rootView as the row's top
 * view, and callers read the other fields directly to set text or images on them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CommentaryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout batsman;

    @NonNull
    public final TextView commentary;

    @NonNull
    public final TextView dot;

    @NonNull
    public final TextView over;

    @NonNull
    public final TextView overType;

    @NonNull
    public final ImageView plainText;

    @NonNull
    public final LinearLayout root;

    /**
     * Each argument lands in the field of the same name; rootView and root are separate
     * parameters, so the class does not require them to be one view.
     */
    public CommentaryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout batsman, @NonNull TextView commentary, @NonNull TextView dot, @NonNull TextView over, @NonNull TextView overType, @NonNull ImageView plainText, @NonNull LinearLayout root) {
        this.rootView = rootView;
        this.batsman = batsman;
        this.commentary = commentary;
        this.dot = dot;
        this.over = over;
        this.overType = overType;
        this.plainText = plainText;
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
