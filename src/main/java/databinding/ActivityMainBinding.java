/*
 * Holds typed references to the main screen's views: the drawer, calendar, menu rows and version
 * text, plus nested bindings for the banner, bottom menu, ticker, drawer content, user profile and
 * several menu items. inflate builds the tree from activity_main and hands it to bind. bind looks
 * up each required child in a fixed order, binds the nested sections on the views it finds, and
 * constructs the binding. The first lookup that comes back empty stops the sequence and throws a
 * NullPointerException naming that id. The header binding is set after construction and is the one
 * lookup not guarded by that check.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.applandeo.materialcalendarview.CalendarView;
import com.betway.scores.android.R;

/**
 * Every final field is set once by the constructor and never reassigned, so a binding always
 * reflects the single view tree it was built from.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * Kept private and handed out only through getRoot, typed as LinearLayout because bind casts
     * the root to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding rather than a view, built by ActivityMainAboutItemBinding.bind on the
     * included aboutItem view, so its own drawerImage is already checked by the time this field is
     * set.
     */
    @NonNull
    public final ActivityMainAboutItemBinding aboutItem;

    @NonNull
    public final LinearLayout calendarLayout;

    @NonNull
    public final View calendarShadow;

    /**
     * The calendar widget comes from an imported calendar library, not from the platform; it sits
     * alongside calendarLayout and calendarShadow as separate required views.
     */
    @NonNull
    public final CalendarView calendarView;

    /**
     * The three comp bindings each wrap an included section; each is built by that section's own
     * bind, which can throw on its own missing ids.
     */
    @NonNull
    public final ActivityMainCompBannerBinding compBanner;

    @NonNull
    public final ActivityMainCompMenuBinding compMenu;

    @NonNull
    public final ActivityMainCompTickerBinding compTicker;

    @NonNull
    public final DrawerContentBinding drawerContent;

    @NonNull
    public final TextView drawerHeader;

    /**
     * A DrawerLayout found beneath the LinearLayout root, not the root itself, since lookups
     * search only the root's children.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    /**
     * The drawer's promotion list; this binding only holds the RecyclerView and sets no adapter or
     * layout manager.
     */
    @NonNull
    public final RecyclerView drawerPromotionList;

    @NonNull
    public final ActivityMainDrawerTvChannelMenuItemBinding drawerTvChannelMenuItem;

    @NonNull
    public final LinearLayout feedbackItem;

    @NonNull
    public final LinearLayout homeAwayItem;

    @NonNull
    public final ActivityMainLanguageItemBinding languageItem;

    @NonNull
    public final ActivityMainLanteTixItemBinding lanteTixItem;

    @NonNull
    public final LinearLayout notificationItem;

    @NonNull
    public final LinearLayout oddsItem;

    @NonNull
    public final ActivityMainPredictorMenuItemBinding predictorMenuItem;

    @NonNull
    public final LinearLayout privacyPolicyItem;

    /**
     * The two ticker shadow views are separate required views; this class does not decide which
     * one is shown.
     */
    @NonNull
    public final View shadowTickerExpandedNo;

    @NonNull
    public final View shadowTickerExpandedYes;

    @NonNull
    public final LinearLayout shareItem;

    @NonNull
    public final LinearLayout sportOrderItem;

    @NonNull
    public final LinearLayout termsItem;

    @NonNull
    public final ActivityMainUserProfileBinding userProfile;

    @NonNull
    public final TextView versionText;

    /** The header whose notes show the live counters (MainMenuHandler). */
    public ActivityMainHeaderBinding headerBinding;

    public ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ActivityMainAboutItemBinding aboutItem, @NonNull LinearLayout calendarLayout, @NonNull View calendarShadow, @NonNull CalendarView calendarView, @NonNull ActivityMainCompBannerBinding compBanner, @NonNull ActivityMainCompMenuBinding compMenu, @NonNull ActivityMainCompTickerBinding compTicker, @NonNull DrawerContentBinding drawerContent, @NonNull TextView drawerHeader, @NonNull DrawerLayout drawerLayout, @NonNull RecyclerView drawerPromotionList, @NonNull ActivityMainDrawerTvChannelMenuItemBinding drawerTvChannelMenuItem, @NonNull LinearLayout feedbackItem, @NonNull LinearLayout homeAwayItem, @NonNull ActivityMainLanguageItemBinding languageItem, @NonNull ActivityMainLanteTixItemBinding lanteTixItem, @NonNull LinearLayout notificationItem, @NonNull LinearLayout oddsItem, @NonNull ActivityMainPredictorMenuItemBinding predictorMenuItem, @NonNull LinearLayout privacyPolicyItem, @NonNull View shadowTickerExpandedNo, @NonNull View shadowTickerExpandedYes, @NonNull LinearLayout shareItem, @NonNull LinearLayout sportOrderItem, @NonNull LinearLayout termsItem, @NonNull ActivityMainUserProfileBinding userProfile, @NonNull TextView versionText) {
        this.rootView = rootView;
        this.aboutItem = aboutItem;
        this.calendarLayout = calendarLayout;
        this.calendarShadow = calendarShadow;
        this.calendarView = calendarView;
        this.compBanner = compBanner;
        this.compMenu = compMenu;
        this.compTicker = compTicker;
        this.drawerContent = drawerContent;
        this.drawerHeader = drawerHeader;
        this.drawerLayout = drawerLayout;
        this.drawerPromotionList = drawerPromotionList;
        this.drawerTvChannelMenuItem = drawerTvChannelMenuItem;
        this.feedbackItem = feedbackItem;
        this.homeAwayItem = homeAwayItem;
        this.languageItem = languageItem;
        this.lanteTixItem = lanteTixItem;
        this.notificationItem = notificationItem;
        this.oddsItem = oddsItem;
        this.predictorMenuItem = predictorMenuItem;
        this.privacyPolicyItem = privacyPolicyItem;
        this.shadowTickerExpandedNo = shadowTickerExpandedNo;
        this.shadowTickerExpandedYes = shadowTickerExpandedYes;
        this.shareItem = shareItem;
        this.sportOrderItem = sportOrderItem;
        this.termsItem = termsItem;
        this.userProfile = userProfile;
        this.versionText = versionText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so LayoutInflater has no parent to build layout params for the root
     * and the result is not attached anywhere.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true with a null parent throws at addView, after the tree has been
     * inflated.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false is always passed so the inflater returns the inflated root itself rather than the
        // parent; attaching happens by hand below, and bind then sees the same root either way.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the views in the order of the fields, so when several are missing, the error names
     * the first in that order.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that, after a break, it still holds the id whose lookup
        // failed, which the throw after the block turns into a name.
        int id;
        // A labelled block used as a jump target: each break leaves it and falls through to the
        // throw, while only the full run of lookups reaches the return inside.
        missingId: {
            id = R.id.aboutItem;
            // The included section's root is looked up first and checked here; only then is its
            // own bind called, which checks the children inside it.
            View aboutItemView = ViewBindings.findChildViewById(rootView, id);
            if (aboutItemView == null) {
                break missingId;
            }
            // If the about item's image is missing, this call throws its own NullPointerException
            // naming drawerImage, not aboutItem, and the lookups below never run.
            ActivityMainAboutItemBinding aboutItem = ActivityMainAboutItemBinding.bind(aboutItemView);

            id = R.id.calendarLayout;
            LinearLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
            if (calendarLayout == null) {
                break missingId;
            }

            id = R.id.calendarShadow;
            View calendarShadow = ViewBindings.findChildViewById(rootView, id);
            if (calendarShadow == null) {
                break missingId;
            }

            id = R.id.calendarView;
            CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            // The banner, menu and ticker sections follow the same two steps as aboutItem: find
            // the include's root, then bind it, so a failure inside names the inner id.
            id = R.id.compBanner;
            View compBannerView = ViewBindings.findChildViewById(rootView, id);
            if (compBannerView == null) {
                break missingId;
            }
            ActivityMainCompBannerBinding compBanner = ActivityMainCompBannerBinding.bind(compBannerView);

            id = R.id.compMenu;
            View compMenuView = ViewBindings.findChildViewById(rootView, id);
            if (compMenuView == null) {
                break missingId;
            }
            ActivityMainCompMenuBinding compMenu = ActivityMainCompMenuBinding.bind(compMenuView);

            id = R.id.compTicker;
            View compTickerView = ViewBindings.findChildViewById(rootView, id);
            if (compTickerView == null) {
                break missingId;
            }
            ActivityMainCompTickerBinding compTicker = ActivityMainCompTickerBinding.bind(compTickerView);

            // Drawer content is another nested section; its bind runs before the drawer header and
            // layout lookups, so its inner failures are reported first.
            id = R.id.drawerContent;
            View drawerContentView = ViewBindings.findChildViewById(rootView, id);
            if (drawerContentView == null) {
                break missingId;
            }
            DrawerContentBinding drawerContent = DrawerContentBinding.bind(drawerContentView);

            id = R.id.drawerHeader;
            TextView drawerHeader = ViewBindings.findChildViewById(rootView, id);
            if (drawerHeader == null) {
                break missingId;
            }

            // Like every lookup here, this searches beneath rootView; the found DrawerLayout must
            // sit under the LinearLayout root.
            id = R.id.drawerLayout;
            DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
            if (drawerLayout == null) {
                break missingId;
            }

            id = R.id.drawerPromotionList;
            RecyclerView drawerPromotionList = ViewBindings.findChildViewById(rootView, id);
            if (drawerPromotionList == null) {
                break missingId;
            }

            // The TV channel, language, lanteTix, predictor and user profile items are nested
            // bindings built the same way, each able to throw for an id inside it.
            id = R.id.drawerTvChannelMenuItem;
            View drawerTvChannelMenuItemView = ViewBindings.findChildViewById(rootView, id);
            if (drawerTvChannelMenuItemView == null) {
                break missingId;
            }
            ActivityMainDrawerTvChannelMenuItemBinding drawerTvChannelMenuItem = ActivityMainDrawerTvChannelMenuItemBinding.bind(drawerTvChannelMenuItemView);

            id = R.id.feedbackItem;
            LinearLayout feedbackItem = ViewBindings.findChildViewById(rootView, id);
            if (feedbackItem == null) {
                break missingId;
            }

            id = R.id.homeAwayItem;
            LinearLayout homeAwayItem = ViewBindings.findChildViewById(rootView, id);
            if (homeAwayItem == null) {
                break missingId;
            }

            id = R.id.languageItem;
            View languageItemView = ViewBindings.findChildViewById(rootView, id);
            if (languageItemView == null) {
                break missingId;
            }
            ActivityMainLanguageItemBinding languageItem = ActivityMainLanguageItemBinding.bind(languageItemView);

            id = R.id.lanteTixItem;
            View lanteTixItemView = ViewBindings.findChildViewById(rootView, id);
            if (lanteTixItemView == null) {
                break missingId;
            }
            ActivityMainLanteTixItemBinding lanteTixItem = ActivityMainLanteTixItemBinding.bind(lanteTixItemView);

            id = R.id.notificationItem;
            LinearLayout notificationItem = ViewBindings.findChildViewById(rootView, id);
            if (notificationItem == null) {
                break missingId;
            }

            id = R.id.oddsItem;
            LinearLayout oddsItem = ViewBindings.findChildViewById(rootView, id);
            if (oddsItem == null) {
                break missingId;
            }

            id = R.id.predictorMenuItem;
            View predictorMenuItemView = ViewBindings.findChildViewById(rootView, id);
            if (predictorMenuItemView == null) {
                break missingId;
            }
            ActivityMainPredictorMenuItemBinding predictorMenuItem = ActivityMainPredictorMenuItemBinding.bind(predictorMenuItemView);

            id = R.id.privacyPolicyItem;
            LinearLayout privacyPolicyItem = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyItem == null) {
                break missingId;
            }

            // Both ticker shadows are required; a layout that drops either one makes bind throw
            // naming it.
            id = R.id.shadowTickerExpandedNo;
            View shadowTickerExpandedNo = ViewBindings.findChildViewById(rootView, id);
            if (shadowTickerExpandedNo == null) {
                break missingId;
            }

            id = R.id.shadowTickerExpandedYes;
            View shadowTickerExpandedYes = ViewBindings.findChildViewById(rootView, id);
            if (shadowTickerExpandedYes == null) {
                break missingId;
            }

            id = R.id.shareItem;
            LinearLayout shareItem = ViewBindings.findChildViewById(rootView, id);
            if (shareItem == null) {
                break missingId;
            }

            id = R.id.sportOrderItem;
            LinearLayout sportOrderItem = ViewBindings.findChildViewById(rootView, id);
            if (sportOrderItem == null) {
                break missingId;
            }

            id = R.id.termsItem;
            LinearLayout termsItem = ViewBindings.findChildViewById(rootView, id);
            if (termsItem == null) {
                break missingId;
            }

            id = R.id.userProfile;
            View userProfileView = ViewBindings.findChildViewById(rootView, id);
            if (userProfileView == null) {
                break missingId;
            }
            ActivityMainUserProfileBinding userProfile = ActivityMainUserProfileBinding.bind(userProfileView);

            // The last required lookup; reaching past this check means every field for the
            // constructor has been found.
            id = R.id.versionText;
            TextView versionText = ViewBindings.findChildViewById(rootView, id);
            if (versionText == null) {
                break missingId;
            }

            // The root is cast without a check, so inflating a layout whose root is not a
            // LinearLayout fails here with a ClassCastException.
            ActivityMainBinding binding = new ActivityMainBinding((LinearLayout) rootView, aboutItem, calendarLayout, calendarShadow, calendarView, compBanner, compMenu, compTicker, drawerContent, drawerHeader, drawerLayout, drawerPromotionList, drawerTvChannelMenuItem, feedbackItem, homeAwayItem, languageItem, lanteTixItem, notificationItem, oddsItem, predictorMenuItem, privacyPolicyItem, shadowTickerExpandedNo, shadowTickerExpandedYes, shareItem, sportOrderItem, termsItem, userProfile, versionText);
            // Set after construction and looked up with findViewById, not the checked lookup: a
            // missing header view goes straight to ActivityMainHeaderBinding.bind as null instead
            // of reaching the throw below, and what happens then depends on that method.
            binding.headerBinding = ActivityMainHeaderBinding.bind(rootView.findViewById(R.id.headerBinding));
            return binding;
        }
        // getResourceName gives the full name in package:type/entry form, for example a missing
        // versionText is reported with an entry of id/versionText.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException rather than a checked exception, so callers of inflate
        // or bind need no throws clause.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
