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

    @NonNull
    public final DrawerContentAboutItemBinding aboutItem;

    @NonNull
    public final TextView drawerHeader;

    @NonNull
    public final RecyclerView drawerPromotionList;

    @NonNull
    public final DrawerContentDrawerTvChannelMenuItemBinding drawerTvChannelMenuItem;

    @NonNull
    public final LinearLayout feedbackItem;

    @NonNull
    public final LinearLayout homeAwayItem;

    @NonNull
    public final DrawerContentLanguageItemBinding languageItem;

    @NonNull
    public final DrawerContentLanteTixItemBinding lanteTixItem;

    @NonNull
    public final LinearLayout notificationItem;

    @NonNull
    public final LinearLayout oddsItem;

    @NonNull
    public final DrawerContentPredictorMenuItemBinding predictorMenuItem;

    @NonNull
    public final LinearLayout privacyPolicyItem;

    @NonNull
    public final LinearLayout shareItem;

    @NonNull
    public final LinearLayout sportOrderItem;

    @NonNull
    public final LinearLayout termsItem;

    @NonNull
    public final DrawerContentUserProfileBinding userProfile;

    @NonNull
    public final TextView versionText;

    public DrawerContentBinding(@NonNull LinearLayout rootView, @NonNull DrawerContentAboutItemBinding aboutItem, @NonNull TextView drawerHeader, @NonNull RecyclerView drawerPromotionList, @NonNull DrawerContentDrawerTvChannelMenuItemBinding drawerTvChannelMenuItem, @NonNull LinearLayout feedbackItem, @NonNull LinearLayout homeAwayItem, @NonNull DrawerContentLanguageItemBinding languageItem, @NonNull DrawerContentLanteTixItemBinding lanteTixItem, @NonNull LinearLayout notificationItem, @NonNull LinearLayout oddsItem, @NonNull DrawerContentPredictorMenuItemBinding predictorMenuItem, @NonNull LinearLayout privacyPolicyItem, @NonNull LinearLayout shareItem, @NonNull LinearLayout sportOrderItem, @NonNull LinearLayout termsItem, @NonNull DrawerContentUserProfileBinding userProfile, @NonNull TextView versionText) {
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
        missingId: {
            id = R.id.aboutItem;
            View aboutItemView = ViewBindings.findChildViewById(rootView, id);
            if (aboutItemView == null) {
                break missingId;
            }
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
            DrawerContentDrawerTvChannelMenuItemBinding drawerTvChannelMenuItem = DrawerContentDrawerTvChannelMenuItemBinding.bind(drawerTvChannelMenuItemView);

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
            DrawerContentLanguageItemBinding languageItem = DrawerContentLanguageItemBinding.bind(languageItemView);

            id = R.id.lanteTixItem;
            View lanteTixItemView = ViewBindings.findChildViewById(rootView, id);
            if (lanteTixItemView == null) {
                break missingId;
            }
            DrawerContentLanteTixItemBinding lanteTixItem = DrawerContentLanteTixItemBinding.bind(lanteTixItemView);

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
            DrawerContentPredictorMenuItemBinding predictorMenuItem = DrawerContentPredictorMenuItemBinding.bind(predictorMenuItemView);

            id = R.id.privacyPolicyItem;
            LinearLayout privacyPolicyItem = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyItem == null) {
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
            DrawerContentUserProfileBinding userProfile = DrawerContentUserProfileBinding.bind(userProfileView);

            id = R.id.versionText;
            TextView versionText = ViewBindings.findChildViewById(rootView, id);
            if (versionText == null) {
                break missingId;
            }

            return new DrawerContentBinding((LinearLayout) rootView, aboutItem, drawerHeader, drawerPromotionList, drawerTvChannelMenuItem, feedbackItem, homeAwayItem, languageItem, lanteTixItem, notificationItem, oddsItem, predictorMenuItem, privacyPolicyItem, shareItem, sportOrderItem, termsItem, userProfile, versionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
