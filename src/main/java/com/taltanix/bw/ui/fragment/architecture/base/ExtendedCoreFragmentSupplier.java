/*
 * A Kotlin Function0 callback that runs one of two no-argument actions on an ExtendedCoreFragment,
 * chosen by the branch code.
 */
package com.taltanix.bw.ui.fragment.architecture.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExtendedCoreFragmentSupplier implements Function0 {
    public final int branch;
    public final ExtendedCoreFragment fragment;

    public ExtendedCoreFragmentSupplier(ExtendedCoreFragment extendedCoreFragment, int i) {
        this.branch = i;
        this.fragment = extendedCoreFragment;
    }

    @Override
    public final Object invoke() {
        // Code 0 calls onFavouriteClick and every other code calls setToolbarHighlight. Returning
        // Unit.INSTANCE lets Kotlin callers that expect a () -> Unit function use this object.
        switch (branch) {
            case 0:
                fragment.onFavouriteClick();
                return Unit.INSTANCE;
            default:
                fragment.setToolbarHighlight();
                return Unit.INSTANCE;
        }
    }
}
