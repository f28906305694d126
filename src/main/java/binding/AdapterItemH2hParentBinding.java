/*
 * Holds the views of the adapter_item_h2h_parent layout: a LinearLayout root with a RecyclerView,
 * a stage icon, a season label and a stage name label. inflate creates the layout and hands it to
 * bind, which looks each child up by id and builds the holder only when all four are found.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class AdapterItemH2hParentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView stageIcon;

    @NonNull
    public final TextView tvSeason;

    @NonNull
    public final TextView tvStageName;

    public AdapterItemH2hParentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull ImageView stageIcon, @NonNull TextView tvSeason, @NonNull TextView tvStageName) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.stageIcon = stageIcon;
        this.tvSeason = tvSeason;
        this.tvStageName = tvStageName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemH2hParentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached and added by hand, so parent may be null only
        // when attachToParent is false.
        View root = inflater.inflate(R.layout.adapter_item_h2h_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemH2hParentBinding bind(@NonNull View rootView) {
        // id keeps the last id tried, so after a break it names the first child not found, in the
        // order recyclerView, stageIcon, tvSeason, tvStageName.
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.stageIcon;
            ImageView stageIcon = ViewBindings.findChildViewById(rootView, id);
            if (stageIcon == null) {
                break missingId;
            }

            id = R.id.tvSeason;
            TextView tvSeason = ViewBindings.findChildViewById(rootView, id);
            if (tvSeason == null) {
                break missingId;
            }

            id = R.id.tvStageName;
            TextView tvStageName = ViewBindings.findChildViewById(rootView, id);
            if (tvStageName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a root of any other type throws ClassCastException
            // here.
            return new AdapterItemH2hParentBinding((LinearLayout) rootView, recyclerView, stageIcon, tvSeason, tvStageName);
        }
        // The message carries the full resource name, for example one ending in id/tvSeason when
        // that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
