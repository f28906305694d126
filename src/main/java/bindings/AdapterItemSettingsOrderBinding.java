/*
 * Bundles a LinearLayout root with four views: two more LinearLayouts, an ImageView and a
 * TextView. Whoever calls the constructor must pass views already resolved and non-null; getRoot
 * hands back the stored root.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AdapterItemSettingsOrderBinding implements ViewBinding {
    /**
     * Private, so getRoot is the way to reach the root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout background;

    @NonNull
    public final ImageView settingsImage;

    @NonNull
    public final LinearLayout settingsImageBackground;

    @NonNull
    public final TextView settingsText;

    public AdapterItemSettingsOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout background, @NonNull ImageView settingsImage, @NonNull LinearLayout settingsImageBackground, @NonNull TextView settingsText) {
        this.rootView = rootView;
        this.background = background;
        this.settingsImage = settingsImage;
        this.settingsImageBackground = settingsImageBackground;
        this.settingsText = settingsText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
