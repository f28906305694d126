/*
 * Keeps a LinearLayoutCompat root, a checkedImage and a titleText, so a caller can set the check
 * image and title directly. getRoot returns the root typed as LinearLayoutCompat rather than as a
 * plain View.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class AdapterItemSettingsLanguageBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView checkedImage;

    @NonNull
    public final TextView titleText;

    /**
     * Stores the three views as passed, without any check.
     */
    public AdapterItemSettingsLanguageBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView checkedImage, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.checkedImage = checkedImage;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

}
