/*
 * Runnable that triggers a view refresh on a child fragment held as BaseChildFragment. Code 0
 * calls refreshViews on a play-by-play fragment; any other code calls setViewsOnDataChange on a
 * stats-by-scope fragment.
 */
package com.taltanix.bw.ui.fragment.detail.common.match;

import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment;

public final class MatchDetailChildProcessRunnable implements Runnable {
    public final int branch;
    public final BaseChildFragment fragment;

    public MatchDetailChildProcessRunnable(BaseChildFragment childFragment, int i) {
        this.branch = i;
        this.fragment = childFragment;
    }

    @Override
    public final void run() {
        // The fragment is downcast only when run, so a concrete class that does not match the code
        // fails with ClassCastException at that moment.
        switch (branch) {
            case 0:
                ((MatchDetailChildPlayByPlayFragment) fragment).refreshViews();
                return;
            default:
                ((MatchDetailChildStatsByScopeFragment) fragment).setViewsOnDataChange();
                return;
        }
    }
}
