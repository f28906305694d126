/*
 * Binds the whole drawer panel: a header text, a promotions list, a version text and fourteen
 * entries, each entry held as its own nested binding rather than as a view. bind runs through the
 * ids from top to bottom. For a plain view it only checks presence; for an entry it finds the
 * entry's root and immediately hands it to that entry binding's bind, which resolves the entry's
 * own children. The first missing id ends the search with a NullPointerException naming it. The
 * shown entry bindings throw the same kind of exception for their own missing children, and such
 * an exception escapes before any later id is checked.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class DrawerContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is a nested binding, not a view: the about entry's image, title and drawerNew are
     * reached through it, and its own root is aboutItem.getRoot().
     */
    @NonNull
    public final DrawerContentAboutItemBinding aboutItem;

    @NonNull
    public final TextView drawerHeader;

    @NonNull
    public final RecyclerView drawerPromotionList;

    @NonNull
    public final DrawerContentDrawerTvChannelMenuItemBinding drawerTvChannelMenuItem;

    /**
     * feedbackItem and seven other fields share DrawerContentItemBinding. Each is bound from a
     * different include root, so repeated child ids such as drawerTitle resolve to that entry's
     * own copy.
     */
    @NonNull
    public final DrawerContentItemBinding feedbackItem;

    @NonNull
    public final DrawerContentItemBinding homeAwayItem;

    @NonNull
    public final DrawerContentLanguageItemBinding languageItem;

    @NonNull
    public final DrawerContentLanteTixItemBinding lanteTixItem;

    @NonNull
    public final DrawerContentItemBinding notificationItem;

    @NonNull
    public final DrawerContentItemBinding oddsItem;

    @NonNull
    public final DrawerContentPredictorMenuItemBinding predictorMenuItem;

    @NonNull
    public final DrawerContentItemBinding privacyPolicyItem;

    @NonNull
    public final DrawerContentItemBinding shareItem;

    @NonNull
    public final DrawerContentItemBinding sportOrderItem;

    @NonNull
    public final DrawerContentItemBinding termsItem;

    @NonNull
    public final DrawerContentUserProfileBinding userProfile;

    @NonNull
    public final TextView versionText;

    /**
     * The constructor only stores its arguments; a binding built here directly skips the presence
     * checks that bind performs.
     */
    public DrawerContentBinding(@NonNull LinearLayout rootView, @NonNull DrawerContentAboutItemBinding aboutItem, @NonNull TextView drawerHeader, @NonNull RecyclerView drawerPromotionList, @NonNull DrawerContentDrawerTvChannelMenuItemBinding drawerTvChannelMenuItem, @NonNull DrawerContentItemBinding feedbackItem, @NonNull DrawerContentItemBinding homeAwayItem, @NonNull DrawerContentLanguageItemBinding languageItem, @NonNull DrawerContentLanteTixItemBinding lanteTixItem, @NonNull DrawerContentItemBinding notificationItem, @NonNull DrawerContentItemBinding oddsItem, @NonNull DrawerContentPredictorMenuItemBinding predictorMenuItem, @NonNull DrawerContentItemBinding privacyPolicyItem, @NonNull DrawerContentItemBinding shareItem, @NonNull DrawerContentItemBinding sportOrderItem, @NonNull DrawerContentItemBinding termsItem, @NonNull DrawerContentUserProfileBinding userProfile, @NonNull TextView versionText) {
        this.rootView = rootView;
        this.aboutItem = aboutItem;
        this.drawerHeader = drawerHeader;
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

    @NonNull
    public static DrawerContentBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each of the seventeen lookups, so a break leaves it naming the
        // failed one. For example, if shareItem's root is absent, the twelve earlier lookups
        // succeed and the message names shareItem.
        missingId: {
            id = R.id.aboutItem;
            View aboutItemView = ViewBindings.findChildViewById(rootView, id);
            if (aboutItemView == null) {
                break missingId;
            }
            // The entry's children are resolved as soon as its root is found. If one is missing,
            // the nested bind throws with that child's id and the exception leaves this method at
            // once, bypassing the break path below. Because of this order, a missing child inside
            // the about entry is reported even when drawerHeader is also absent.
            DrawerContentAboutItemBinding aboutItem = DrawerContentAboutItemBinding.bind(aboutItemView);

            id = R.id.drawerHeader;
            TextView drawerHeader = ViewBindings.findChildViewById(rootView, id);
            if (drawerHeader == null) {
                break missingId;
            }

            id = R.id.drawerPromotionList;
            RecyclerView drawerPromotionList = ViewBindings.findChildViewById(rootView, id);
            if (drawerPromotionList == null) {
                break missingId;
            }

            id = R.id.drawerTvChannelMenuItem;
            View drawerTvChannelMenuItemView = ViewBindings.findChildViewById(rootView, id);
            if (drawerTvChannelMenuItemView == null) {
                break missingId;
            }
            // Unlike DrawerContentItemBinding, the TV channel entry binding does not look for
            // drawerState, so this include can omit that child.
            DrawerContentDrawerTvChannelMenuItemBinding drawerTvChannelMenuItem = DrawerContentDrawerTvChannelMenuItemBinding.bind(drawerTvChannelMenuItemView);

            id = R.id.feedbackItem;
            View feedbackItemView = ViewBindings.findChildViewById(rootView, id);
            if (feedbackItemView == null) {
                break missingId;
            }
            // For this and the other DrawerContentItemBinding entries, the include needs
            // drawerImage, drawerNew, drawerState and drawerTitle under a LinearLayout root, or
            // bind fails on the first one missing.
            DrawerContentItemBinding feedbackItem = DrawerContentItemBinding.bind(feedbackItemView);

            id = R.id.homeAwayItem;
            View homeAwayItemView = ViewBindings.findChildViewById(rootView, id);
            if (homeAwayItemView == null) {
                break missingId;
            }
            DrawerContentItemBinding homeAwayItem = DrawerContentItemBinding.bind(homeAwayItemView);

            id = R.id.languageItem;
            View languageItemView = ViewBindings.findChildViewById(rootView, id);
            if (languageItemView == null) {
                break missingId;
            }
            // languageItem, lanteTixItem, predictorMenuItem and userProfile each use their own
            // binding type, so the children they require come from those classes' bind methods
            // rather than from the item rules above.
            DrawerContentLanguageItemBinding languageItem = DrawerContentLanguageItemBinding.bind(languageItemView);

            id = R.id.lanteTixItem;
            View lanteTixItemView = ViewBindings.findChildViewById(rootView, id);
            if (lanteTixItemView == null) {
                break missingId;
            }
            DrawerContentLanteTixItemBinding lanteTixItem = DrawerContentLanteTixItemBinding.bind(lanteTixItemView);

            id = R.id.notificationItem;
            View notificationItemView = ViewBindings.findChildViewById(rootView, id);
            if (notificationItemView == null) {
                break missingId;
            }
            DrawerContentItemBinding notificationItem = DrawerContentItemBinding.bind(notificationItemView);

            id = R.id.oddsItem;
            View oddsItemView = ViewBindings.findChildViewById(rootView, id);
            if (oddsItemView == null) {
                break missingId;
            }
            DrawerContentItemBinding oddsItem = DrawerContentItemBinding.bind(oddsItemView);

            id = R.id.predictorMenuItem;
            View predictorMenuItemView = ViewBindings.findChildViewById(rootView, id);
            if (predictorMenuItemView == null) {
                break missingId;
            }
            DrawerContentPredictorMenuItemBinding predictorMenuItem = DrawerContentPredictorMenuItemBinding.bind(predictorMenuItemView);

            id = R.id.privacyPolicyItem;
            View privacyPolicyItemView = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyItemView == null) {
                break missingId;
            }
            DrawerContentItemBinding privacyPolicyItem = DrawerContentItemBinding.bind(privacyPolicyItemView);

            id = R.id.shareItem;
            View shareItemView = ViewBindings.findChildViewById(rootView, id);
            if (shareItemView == null) {
                break missingId;
            }
            DrawerContentItemBinding shareItem = DrawerContentItemBinding.bind(shareItemView);

            id = R.id.sportOrderItem;
            View sportOrderItemView = ViewBindings.findChildViewById(rootView, id);
            if (sportOrderItemView == null) {
                break missingId;
            }
            DrawerContentItemBinding sportOrderItem = DrawerContentItemBinding.bind(sportOrderItemView);

            id = R.id.termsItem;
            View termsItemView = ViewBindings.findChildViewById(rootView, id);
            if (termsItemView == null) {
                break missingId;
            }
            DrawerContentItemBinding termsItem = DrawerContentItemBinding.bind(termsItemView);

            id = R.id.userProfile;
            View userProfileView = ViewBindings.findChildViewById(rootView, id);
            if (userProfileView == null) {
                break missingId;
            }
            DrawerContentUserProfileBinding userProfile = DrawerContentUserProfileBinding.bind(userProfileView);

            // versionText is checked last, so its absence is reported only when every earlier view
            // and nested binding has resolved.
            id = R.id.versionText;
            TextView versionText = ViewBindings.findChildViewById(rootView, id);
            if (versionText == null) {
                break missingId;
            }

            // Reaching this line means all seventeen fields hold non-null values; the cast
            // requires the drawer's top view to be a LinearLayout.
            return new DrawerContentBinding((LinearLayout) rootView, aboutItem, drawerHeader, drawerPromotionList, drawerTvChannelMenuItem, feedbackItem, homeAwayItem, languageItem, lanteTixItem, notificationItem, oddsItem, predictorMenuItem, privacyPolicyItem, shareItem, sportOrderItem, termsItem, userProfile, versionText);
        }
        // Only direct lookups in this method reach this path; a failure inside a nested bind call
        // has already thrown with the nested child's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
