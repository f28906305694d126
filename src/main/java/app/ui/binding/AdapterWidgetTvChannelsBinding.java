/*
 * Inflates and binds a layout whose only required child is one RecyclerView of TV channels. bind
 * looks it up by ID and throws a NullPointerException with the resource name when it is absent;
 * otherwise it wraps it with the root LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class AdapterWidgetTvChannelsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView tvChannels;

    public AdapterWidgetTvChannelsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView tvChannels) {
        this.rootView = rootView;
        this.tvChannels = tvChannels;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated detached and attached by hand, so bind always receives the inflated
     * root. A null parent with attachToParent true fails in addView.
     */
    @NonNull
    public static AdapterWidgetTvChannelsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_widget_tv_channels, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Has a single lookup, but it keeps the same labeled-block shape as the larger bindings: a
     * null result breaks out to the exception below.
     */
    @NonNull
    public static AdapterWidgetTvChannelsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvChannels;
            RecyclerView tvChannels = ViewBindings.findChildViewById(rootView, id);
            if (tvChannels == null) {
                break missingId;
            }

            // The lookup succeeded; the root must be a LinearLayout for this cast to hold.
            return new AdapterWidgetTvChannelsBinding((LinearLayout) rootView, tvChannels);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
