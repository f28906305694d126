/*
 * Maps a fixed choice number to a bottom-menu action on MainActivity. Most choices select a
 * MenuButtonEnum through selectMenuButton, while choice 3 only hides the calendar layout. The
 * numbering does not follow the enum's order, so the value passed at construction must match this
 * switch.
 */
package app.launch;

import android.view.View;
import android.widget.LinearLayout;

import com.taltanix.bw.data.enums.MenuButtonEnum;
import com.taltanix.bw.ui.activity.MainActivity;

public final class MenuClickListener implements View.OnClickListener {
    public final int choice;
    public final MainActivity activity;

    public MenuClickListener(MainActivity mainActivity, int i) {
        this.choice = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.choice;
        MainActivity mainActivity = this.activity;
        switch (i) {
            // Choice 0 selects LIVE, 1 selects NEWS, 2 selects SCORES and 4 selects APUESTAS; each
            // branch returns at once.
            case 0: {
                int index = MainActivity.DEFAULT_INDEX;
                mainActivity.selectMenuButton(MenuButtonEnum.LIVE);
                return;
            }
            case 1: {
                int index = MainActivity.DEFAULT_INDEX;
                mainActivity.selectMenuButton(MenuButtonEnum.NEWS);
                return;
            }
            case 2: {
                int index = MainActivity.DEFAULT_INDEX;
                mainActivity.selectMenuButton(MenuButtonEnum.SCORES);
                return;
            }
            // Only hides the calendar overlay (8 is View.GONE) and leaves the selected menu button
            // unchanged.
            case 3: {
                int index = MainActivity.DEFAULT_INDEX;
                ((LinearLayout) mainActivity.getBinding().calendarLayout).setVisibility(8);
                return;
            }
            case 4: {
                int index = MainActivity.DEFAULT_INDEX;
                mainActivity.selectMenuButton(MenuButtonEnum.APUESTAS);
                return;
            }
            // Any other value, including 5 or a negative number, selects FAVOURITES.
            default: {
                int index = MainActivity.DEFAULT_INDEX;
                mainActivity.selectMenuButton(MenuButtonEnum.FAVOURITES);
                return;
            }
        }
    }
}
