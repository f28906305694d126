/*
 * Binds a search header, a linear-layout root with a clear-button text and an edit field. bind
 * looks up the button first and then the field. It returns a binding only if both exist; otherwise
 * it throws, naming the first absent ID.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class SearchHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView clearButton;

    @NonNull
    public final EditText searchEdit;

    public SearchHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView clearButton,
            @NonNull EditText searchEdit) {
        this.rootView = rootView;
        this.clearButton = clearButton;
        this.searchEdit = searchEdit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labelled block skips the return and falls through to the throw,
        // with id still set to the view just looked up.
        missingId: {
            id = R.id.clearButton;
            TextView clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }
            id = R.id.searchEdit;
            EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
            if (searchEdit == null) {
                break missingId;
            }
            return new SearchHeaderBinding((LinearLayout) rootView, clearButton, searchEdit);
        }
        // The message is built inline here; id is one of the two resource IDs assigned above, so
        // getResourceName has a real resource to name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
