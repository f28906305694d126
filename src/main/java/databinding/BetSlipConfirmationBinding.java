/*
 * Holds the yes and no text views of a confirmation layout together with its LinearLayout root;
 * there is no bind method, so callers construct it directly with views they have already obtained.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BetSlipConfirmationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView buttonNo;

    @NonNull
    public final TextView buttonYes;

    public BetSlipConfirmationBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonNo, @NonNull TextView buttonYes) {
        this.rootView = rootView;
        this.buttonNo = buttonNo;
        this.buttonYes = buttonYes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
