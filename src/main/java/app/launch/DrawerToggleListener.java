/*
 * Drives an arrow-style toggle drawable and the toggle's accessibility text from drawer events.
 * Slide offsets are clamped and handed to setArrowProgress, which mirrors the drawable at the end
 * positions and sets its progress. Open and close events pin the progress to 1 or 0. When
 * animateIcon is set, those events also swap the description string through the delegate. The
 * constructor must finish before any event, because every handler uses arrowDrawable.
 */
package app.launch;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.drawerlayout.widget.DrawerLayout;

import app.drawer.MultiTypeHolder;
import app.graphics.ActionBarToggleCallback;
import app.navdrawer.DrawerSlideListener;
import com.betway.scores.android.R;
import com.taltanix.bw.ui.activity.MainActivity;

public final class DrawerToggleListener implements DrawerSlideListener {
    public boolean animateIcon = true;
    public boolean indicatorFlipped = false;
    public final ActionBarDelegate delegate;
    public final DrawerLayout drawerLayout;
    public final int openDescRes;
    public final int closeDescRes;
    public final ActionBarToggleCallback arrowDrawable;
    public final Drawable homeIcon;

    public DrawerToggleListener(MainActivity activity, DrawerLayout drawerLayout) {
        AppCompatDelegate actionBar = activity.getDelegate();

        this.delegate = new ActionBarDelegate(3, actionBar);
        this.drawerLayout = drawerLayout;
        this.openDescRes = R.string.drawer_open;
        this.closeDescRes = R.string.drawer_close;
        // Both the drawable and the attribute lookup below use the action bar's themed context,
        // taken from the wrapped delegate's target.
        this.arrowDrawable = new ActionBarToggleCallback(((AppCompatDelegate) this.delegate.target).getDrawerToggleDelegate().getActionBarThemedContext());

        MultiTypeHolder typedArray = MultiTypeHolder.obtain(((AppCompatDelegate) this.delegate.target).getDrawerToggleDelegate().getActionBarThemedContext(), null, new int[]{com.appsflyer.R.attr.homeAsUpIndicator});
        Drawable homeAsUpIndicator = typedArray.getDrawableAttr(0);

        // The attribute holder is recycled right after index 0 is read and must not be read again.
        typedArray.recycleAttributes();
        this.homeIcon = homeAsUpIndicator;
    }

    @Override
    public final void onSlide(float slideOffset) {
        // Clamps to the range 0 to 1: 1.3 becomes 1.0, -0.2 becomes 0.0, and 0.4 stays 0.4.
        float glyphOffset = Math.min(1.0F, Math.max(0.0F, slideOffset));
        this.setArrowProgress(glyphOffset);
    }

    @Override
    public final void onOpened(View drawerView) {
        this.setArrowProgress(1.0F);
        if (this.animateIcon) {
            // Once the drawer is open the toggle's next action is closing, so the close
            // description is set; onClosed does the reverse with the open description.
            int contentDescRes = this.closeDescRes;
            this.delegate.setDescription(contentDescRes);
        }

    }

    @Override
    public final void onClosed(View drawerView) {
        this.setArrowProgress(0.0F);
        if (this.animateIcon) {
            int contentDescRes = this.openDescRes;
            this.delegate.setDescription(contentDescRes);
        }
    }

    // Mirrors the arrow only at the fully open or fully closed position.
    public final void setArrowProgress(float glyphOffset) {
        ActionBarToggleCallback toggleDrawable = this.arrowDrawable;
        // Invalidates only when the mirrored flag actually changes. Between the two ends the flag
        // keeps its last value, so sliding from 1.0 down to 0.5 stays mirrored until exactly 0.0
        // is reached.
        if (glyphOffset == 1.0F) {
            if (!toggleDrawable.mirrored) {
                toggleDrawable.mirrored = true;
                toggleDrawable.invalidateSelf();
            }
        } else if (glyphOffset == 0.0F && toggleDrawable.mirrored) {
            toggleDrawable.mirrored = false;
            toggleDrawable.invalidateSelf();
        }

        toggleDrawable.setProgress(glyphOffset);
    }
}
