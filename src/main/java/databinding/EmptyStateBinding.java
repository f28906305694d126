/*
 * Wraps a TextView root together with a messageText TextView; there is no bind or inflate, so
 * instances come only from the constructor, built from views the caller already holds.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EmptyStateBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView messageText;

    public EmptyStateBinding(@NonNull TextView rootView, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

}
