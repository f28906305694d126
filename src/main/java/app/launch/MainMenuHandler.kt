/*
 * Acts as a callback that applies menu input to the main activity, with the mode fixing what the
 * single argument means. Mode 0 carries out a menu action such as opening the drawer, search or
 * the calendar, or going back. Mode 1 records which top-level section is active and recolors the
 * menu, and other modes update the live badge text. It reads and writes the navigator's shared
 * state, so its effects reach anything else that uses the navigator.
 */
package app.launch

import android.view.View
import com.taltanix.bw.app.App
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuActionEnum
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.ui.activity.MainActivity
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils
import app.jalvedor.AppNavigator
import app.log.CommonHelpers as Logging

/**
 * Mode 0 takes a MenuActionEnum, mode 1 a MenuStateEnum, and any other mode a String for the
 * live badge. An argument of another type throws ClassCastException.
 */
class MainMenuHandler(status: MainActivity, ordinal: Int) : (Any?) -> Unit {
    val activity: MainActivity;
    val mode: Int;

    init {
        this.activity = status;
        this.mode = ordinal;
    }

    override fun invoke(categoryE: Any?) {
        val activity = activity;
        when (mode) {
            0 -> {
                // A null action or state is ignored in modes 0 and 1. Only the badge mode rejects
                // null.
                val menuAction = categoryE as MenuActionEnum?;
                if (menuAction != null) {
                    when (menuAction)
                    {
                        MenuActionEnum.DRAWER -> activity.binding.drawerLayout.open();
                        MenuActionEnum.SEARCH -> {
                            // Search hides the calendar first, so the calendar is always closed
                            // whenever search opens.
                            activity.binding.calendarLayout.setVisibility(View.GONE);
                            AppNavigator.showSearch(null);
                        }
                        MenuActionEnum.CALENDAR_OPEN -> {
                            // Opening the calendar is logged as calendar_open before the view is
                            // shown, while closing it logs nothing.
                            MatchDetailUtils.logEvent(App.instance.applicationContext, "calendar_open", "calendar_open", null);
                            activity.binding.calendarLayout.setVisibility(View.VISIBLE);
                        }
                        MenuActionEnum.CALENDAR_CLOSE -> activity.binding.calendarLayout.setVisibility(View.GONE);
                        MenuActionEnum.BACK -> {
                            // pops the current destination off the navigation back stack
                            try {
                                // Nothing happens when fragmentHost is null. Any Exception raised
                                // here is logged and swallowed, so a failed back action does not
                                // reach the caller.
                                val navController = AppNavigator.fragmentHost;
                                if (navController != null) {
                                    navController.popBackStack();
                                };
                            } catch (e1: Exception) {
                                Logging.reportException(e1, "exception", e1);
                            }
                        }
                    }
                }
            }
            1 -> {
                val menuState = categoryE as MenuStateEnum?;
                if (menuState != null) {
                    when (menuState) {
                        MenuStateEnum.SCORES -> {
                            // Each state maps to the active fragment of the same name, except
                            // MY_GAMES, which maps to FAVOURITES_GAMES. In every branch the
                            // fragment is set before updateMenuColors runs, and any other state
                            // changes nothing.
                            AppNavigator.activeFragment = ActiveFragmentEnum.SCORES;
                            activity.updateMenuColors();
                        }
                        MenuStateEnum.LIVE -> {
                            AppNavigator.activeFragment = ActiveFragmentEnum.LIVE;
                            activity.updateMenuColors();
                        }
                        MenuStateEnum.MY_GAMES -> {
                            AppNavigator.activeFragment = ActiveFragmentEnum.FAVOURITES_GAMES;
                            activity.updateMenuColors();
                        }
                        MenuStateEnum.FAVOURITES -> {
                            AppNavigator.activeFragment = ActiveFragmentEnum.FAVOURITES;
                            activity.updateMenuColors();
                        }
                        MenuStateEnum.MEDIA -> {
                            AppNavigator.activeFragment = ActiveFragmentEnum.MEDIA;
                            activity.updateMenuColors();
                        }
                        else -> Unit
                    }
                }
            }
            else -> {
                val info = categoryE as String?;
                // The text is set unconditionally, so an empty string clears the badge text as
                // well as hiding the badge.
                val liveSum = activity.binding.compMenu.tvLiveSum;
                liveSum.setText(info);
                // Empty text hides the live badge and non-empty text shows it. A null value throws
                // here, after setText has already run.
                liveSum.setVisibility(if (info!!.length > 0) View.VISIBLE else View.GONE);
            }
        }
    }
}
