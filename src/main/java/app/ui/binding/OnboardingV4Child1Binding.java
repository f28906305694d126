/*
 * Holds an onboarding screen's confirm and skip TextViews and two MultiDispatcher views under a
 * RelativeLayout root. The class has no lookup code, so callers must find all four children and
 * pass them in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.dispatch2.MultiDispatcher;
import androidx.viewbinding.ViewBinding;

public final class OnboardingV4Child1Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView buttonConfirm;

    @NonNull
    public final TextView buttonSkip;

    @NonNull
    public final MultiDispatcher compHeaderRecyclerView;

    @NonNull
    public final MultiDispatcher compMainRecyclerView;

    /**
     * compHeaderRecyclerView and compMainRecyclerView share a type, so their order in the call is
     * the only thing that tells them apart.
     */
    public OnboardingV4Child1Binding(@NonNull RelativeLayout rootView, @NonNull TextView buttonConfirm, @NonNull TextView buttonSkip, @NonNull MultiDispatcher compHeaderRecyclerView, @NonNull MultiDispatcher compMainRecyclerView) {
        this.rootView = rootView;
        this.buttonConfirm = buttonConfirm;
        this.buttonSkip = buttonSkip;
        this.compHeaderRecyclerView = compHeaderRecyclerView;
        this.compMainRecyclerView = compMainRecyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
