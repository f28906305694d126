/*
 * Supplies objects for MotorSportMatchDetailChildNewsFragment, with caseId choosing what invoke
 * builds: 0 the MatchViewModel, 1 the MediaNewsViewModel, and any other id a
 * MediaNewsRecyclerAdapter. Each call builds a new ViewModelProvider or adapter. Only the
 * ViewModelProvider lookups hand back a stored instance on repeated calls for the same owner.
 */
package com.taltanix.bw.ui.fragment.function.detail.motorsport.match;

import androidx.lifecycle.ViewModelProvider;

import com.taltanix.bw.ui.adapter.recyclerview.MediaNewsRecyclerAdapter;

import java.util.ArrayList;

import app.sports.match.MatchViewModel;
import app.viewmodel.MediaNewsViewModel;
import kotlin.jvm.functions.Function0;

public final class MotorSportMatchNewsSupplier implements Function0 {
    // Selects which fragment callback this instance forwards to
    public final int caseId;
    public final MotorSportMatchDetailChildNewsFragment fragment;

    public MotorSportMatchNewsSupplier(MotorSportMatchDetailChildNewsFragment motorSportMatchDetailChildNewsFragment, int i) {
        this.caseId = i;
        this.fragment = motorSportMatchDetailChildNewsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                // Scoping the view model to requireParentFragment shares one MatchViewModel with
                // the parent and its other children. requireParentFragment throws
                // IllegalStateException when the fragment has no parent fragment.
                return new ViewModelProvider(this.fragment.requireParentFragment()).get(MatchViewModel.class);
            case 1:
                // The news view model is scoped to this fragment, so it is cleared along with this
                // fragment rather than with the parent.
                return new ViewModelProvider(this.fragment).get(MediaNewsViewModel.class);
            default:
                // The adapter starts with an empty list, and the fragment is passed as its second
                // constructor argument.
                return new MediaNewsRecyclerAdapter(new ArrayList(), this.fragment);
        }
    }
}
