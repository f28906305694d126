/*
 * Builds four int tables once, when the class is first used. They translate a constant of
 * MenuActionEnum, MenuStateEnum, ActiveFragmentEnum or MenuButtonEnum into a small case number. A
 * switch reads table[constant.ordinal()] and branches on that number, so it keeps working if an
 * enum's declaration order changes. Constants given no entry stay 0, a value no case uses, so they
 * reach the default branch.
 */
package app.launch;

import com.taltanix.bw.data.enums.ActiveFragmentEnum;
import com.taltanix.bw.data.enums.MenuActionEnum;
import com.taltanix.bw.data.enums.MenuButtonEnum;
import com.taltanix.bw.data.enums.MenuStateEnum;

// Lookup tables from enum ordinals to switch case labels.
public abstract class MenuEnumSwitchMaps {
    /**
     * Each array is indexed by ordinal and holds 1-based labels; for actions the labels run from
     * DRAWER 1 to BACK 5.
     */
    public static final int[] $SwitchMap$com$taltanix$bw$data$enums$MenuActionEnum;
    public static final int[] $SwitchMap$com$taltanix$bw$data$enums$MenuStateEnum;
    public static final int[] $SwitchMap$com$taltanix$bw$data$enums$ActiveFragmentEnum;
    public static final int[] $SwitchMap$com$taltanix$bw$data$enums$MenuButtonEnum;

    static {
        // The array is sized from values().length, so every constant present at run time has a
        // slot, including ones that get no label here.
        int[] actionMap = new int[MenuActionEnum.values().length];
        // A constant missing at run time throws NoSuchFieldError. Catching it leaves that slot at
        // 0 and lets the remaining entries still be filled.
        try {
            // For example, if DRAWER had ordinal 2, actionMap[2] becomes 1 and case 1 of the
            // switch handles DRAWER.
            actionMap[MenuActionEnum.DRAWER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[MenuActionEnum.SEARCH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[MenuActionEnum.CALENDAR_OPEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[MenuActionEnum.CALENDAR_CLOSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[MenuActionEnum.BACK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // Each table is stored in its field only after all of its entries are written.
        $SwitchMap$com$taltanix$bw$data$enums$MenuActionEnum = actionMap;
        // State labels are SCORES 1, LIVE 2, MY_GAMES 3, FAVOURITES 4 and MEDIA 5.
        int[] stateMap = new int[MenuStateEnum.values().length];
        try {
            stateMap[MenuStateEnum.SCORES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[MenuStateEnum.LIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[MenuStateEnum.MY_GAMES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[MenuStateEnum.FAVOURITES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[MenuStateEnum.MEDIA.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$taltanix$bw$data$enums$MenuStateEnum = stateMap;
        // There are twelve fragment labels, from SCORES 1 to SETTINGS 12, in the order assigned
        // below.
        int[] fragmentMap = new int[ActiveFragmentEnum.values().length];
        try {
            fragmentMap[ActiveFragmentEnum.SCORES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fragmentMap[ActiveFragmentEnum.LIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            fragmentMap[ActiveFragmentEnum.FAVOURITES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            fragmentMap[ActiveFragmentEnum.MEDIA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            fragmentMap[ActiveFragmentEnum.FAVOURITES_GAMES.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            fragmentMap[ActiveFragmentEnum.DETAIL_MATCH.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            fragmentMap[ActiveFragmentEnum.DETAIL_STAGE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            fragmentMap[ActiveFragmentEnum.DETAIL_TEAM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            fragmentMap[ActiveFragmentEnum.MENU.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            fragmentMap[ActiveFragmentEnum.MENU_CUSTOM.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            fragmentMap[ActiveFragmentEnum.MENU_PLAY.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            fragmentMap[ActiveFragmentEnum.SETTINGS.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$taltanix$bw$data$enums$ActiveFragmentEnum = fragmentMap;
        // Button labels follow this assignment order, from APUESTAS 1 to PLAY 6. This order
        // differs from the choice numbers MenuClickListener uses.
        int[] buttonMap = new int[MenuButtonEnum.values().length];
        try {
            buttonMap[MenuButtonEnum.APUESTAS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            buttonMap[MenuButtonEnum.SCORES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            buttonMap[MenuButtonEnum.FAVOURITES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            buttonMap[MenuButtonEnum.LIVE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            buttonMap[MenuButtonEnum.NEWS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            buttonMap[MenuButtonEnum.PLAY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$taltanix$bw$data$enums$MenuButtonEnum = buttonMap;
    }
}
