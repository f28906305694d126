/*
 * Routes a fixed click choice to navigation, search, login or onboarding actions. All of them are
 * reached through static entry points, so the listener holds no view or activity state. Each
 * instance stores its choice at construction, and onClick branches on it. Values outside 0 to 6 do
 * nothing.
 */
package app.launch;

import android.view.View;

import com.betway.scores.android.R;
import com.taltanix.bw.root.data.enums.Event;
import com.taltanix.bw.ui.activity.MainActivity;
import com.taltanix.bw.ui.fragment.function.onboarding.OnboardingV4Child1Fragment;
import com.taltanix.bw.ui.fragment.function.search.SearchParentFragment;

import app.analytics2.AppUtils;
import app.jalvedor.AppNavigator;
import app.shared.SharedState;

public final class FragmentClickListener implements View.OnClickListener {
    public final int choice;

    public FragmentClickListener(int i) {
        this.choice = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.choice;

        switch (i) {
            case 1:
                // JalveDorBottomSheetDialogFragment's remove-all button ignores the click.
                break;
            case 2:
                // Same as FavouritesChildLeaguesFragment's search click.
                AppNavigator.INSTANCE.showSearch(SearchParentFragment.SearchTab.LEAGUES);
                break;
            case 3:
                // Same as FavouritesChildMatchesFragment's search click.
                AppNavigator.INSTANCE.showSearch(SearchParentFragment.SearchTab.MATCHES);
                break;
            case 4:
                // Same as FavouritesChildTeamsFragment's search click.
                AppNavigator.INSTANCE.showSearch(SearchParentFragment.SearchTab.TEAMS);
                break;
            case 5:
                // This is the only branch that passes the clicked view on.
                OnboardingV4Child1Fragment.onSkipClicked(view);
                break;
            case 6:
                // Opens the web-view login with both arguments null.
                AppNavigator.INSTANCE.showUserWebViewLogin(null, null);
                break;
            case 0:
                int index = MainActivity.DEFAULT_INDEX;
                AppNavigator appNavigator = AppNavigator.INSTANCE;
                // The button event is logged before navigation, so it is recorded even if navigate
                // throws.
                AppUtils.logEnumEvent(Event.BUTTON, "menu_play");
                // Navigates to the play destination with both remaining arguments null.
                appNavigator.navigate(R.id.playFragment, null, null);
                break;
            default:
                int flag = SharedState.initFlag;
                break;
        }

    }
}
