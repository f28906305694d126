/*
 * Pairs a LinearLayout root with a BannerLayoutBinding passed in by the caller; getRoot returns
 * the LinearLayout, not the banner's own root.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import app.ui.binding.BannerLayoutBinding;

/**
 * A LinearLayout root with a nested banner binding.
 */
public final class LinearWithChildBinding implements androidx.viewbinding.ViewBinding {

    public final LinearLayout root;

    /**
     * Kept as a whole binding, so the banner's views are reached through it.
     */
    public final BannerLayoutBinding content;

    public LinearWithChildBinding(
            LinearLayout root,
            BannerLayoutBinding content) {
        this.root = root;
        this.content = content;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
