/*
 * A scroll-change listener that holds an untyped target and casts it according to caseId. With 0
 * it treats the target as a ScoresParentFragment and calls handleScrollChanged. With any other id
 * it treats the target as a ScoresParentScrollTarget and calls onLayoutChanged.
 */
package com.taltanix.bw.ui.fragment.function.menu.main;

import android.view.ViewTreeObserver;

import v1.ScoresParentScrollTarget;

public final class ScoresParentScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    // Selects which callback this instance forwards to
    public final int caseId;
    public final Object target;

    /**
     * The id comes first and the target second. The target's type is only checked when a scroll
     * event arrives, so a mismatch fails then with ClassCastException.
     */
    public ScoresParentScrollListener(int i, Object obj) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void onScrollChanged() {
        switch (this.caseId) {
            case 0:
                ((ScoresParentFragment) this.target).handleScrollChanged();
                return;
            default:
                ((ScoresParentScrollTarget) this.target).onLayoutChanged();
                return;
        }
    }
}
