/*
 * Wraps a layout whose root is itself the TabLayout; no child views are looked up, so the root is
 * its only field.
 */
package databinding;

import android.view.View;
import com.google.android.material.tabs.TabLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class FragmentDetailMatchCompTabsBinding implements ViewBinding {
    @NonNull
    private final TabLayout rootView;

    public FragmentDetailMatchCompTabsBinding(@NonNull TabLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TabLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDetailMatchCompTabsBinding bind(@NonNull View rootView) {
        // Only casts, so it never throws the missing-view NullPointerException; any view that is
        // not a TabLayout fails with ClassCastException.
        return new FragmentDetailMatchCompTabsBinding((TabLayout) rootView);
    }

}
