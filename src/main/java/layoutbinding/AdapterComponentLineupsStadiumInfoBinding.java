/*
 * View binding for a layout whose root is a LinearLayout and which exposes no child views. bind
 * wraps a view that is already inflated, and getRoot hands it back.
 */
package layoutbinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class AdapterComponentLineupsStadiumInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public AdapterComponentLineupsStadiumInfoBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterComponentLineupsStadiumInfoBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the view is not a LinearLayout; no child lookups
        // are done here.
        return new AdapterComponentLineupsStadiumInfoBinding((LinearLayout) rootView);
    }

}
