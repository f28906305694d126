/*
 * View binding for the search bar layout: a LinearLayout root holding a clear button, a container
 * and a text input. bind looks up the three children by id in that order and builds the binding
 * only when all of them are found.
 */
package viewbinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class SearchBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView clearButton;

    @NonNull
    public final LinearLayout searchContainer;

    @NonNull
    public final EditText searchInput;

    public SearchBarBinding(@NonNull LinearLayout rootView, @NonNull TextView clearButton,
            @NonNull LinearLayout searchContainer, @NonNull EditText searchInput) {
        this.rootView = rootView;
        this.clearButton = clearButton;
        this.searchContainer = searchContainer;
        this.searchInput = searchInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchBarBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup jump to the shared throw, with id still
        // holding the id that was missing.
        missingId: {
            id = R.id.clearButton;
            TextView clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }
            id = R.id.searchContainer;
            LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchContainer == null) {
                break missingId;
            }
            id = R.id.searchInput;
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }
            // The root is cast only after all three lookups succeed; a root that is not a
            // LinearLayout throws ClassCastException.
            return new SearchBarBinding((LinearLayout) rootView, clearButton, searchContainer, searchInput);
        }
        // If searchInput is absent, for example, the message names that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
