/*
 * Keeps a CardView root, an icon ImageView and a title TextView together. A caller can set the
 * image and text through the public fields and fetch the card through getRoot without searching
 * for views again.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class AdapterItemMenuPlayBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    public AdapterItemMenuPlayBinding(@NonNull CardView rootView, @NonNull ImageView icon, @NonNull TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

}
