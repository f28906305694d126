package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * StatusRowBinding holds a status row and its three texts.
 *
 */
public final class StatusRowBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**  The first text of the status row **/
    @NonNull
    public final TextView firstText;

    /**  The second text of the status row **/
    @NonNull
    public final TextView secondText;

    /**  The third text of the status row **/
    @NonNull
    public final TextView thirdText;

    /**
     * constructor to bind each view to a field.
     * @param rootView The layout that contains the texts.
     * @param firstText The first text to be displayed
     * @param secondText The second text to be displayed
     * @param thirdText The third text to be displayed
     */
    public StatusRowBinding(@NonNull LinearLayout rootView, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText) {
        // @NonNull is not checked at runtime. A null argument is stored as is and fails only when
        // the field is used.
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
