package app.navdrawer;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * A drawer listener that only needs the slide offset and the open and closed ends. The
 * DrawerLayout callbacks are forwarded to these, so an implementation can be added to a
 * DrawerLayout with addDrawerListener.
 */
public interface DrawerSlideListener extends DrawerLayout.DrawerListener {
    void onSlide(float slideOffset);

    void onOpened(View drawerView);

    void onClosed(View drawerView);

    @Override
    default void onDrawerSlide(View drawerView, float slideOffset) {
        onSlide(slideOffset);
    }

    @Override
    default void onDrawerOpened(View drawerView) {
        onOpened(drawerView);
    }

    @Override
    default void onDrawerClosed(View drawerView) {
        onClosed(drawerView);
    }

    @Override
    default void onDrawerStateChanged(int newState) {
    }
}
