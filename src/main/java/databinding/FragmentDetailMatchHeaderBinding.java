package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class FragmentDetailMatchHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView awayPlayer1Favourite;

    @NonNull
    public final ImageView awayPlayer2Favourite;

    @NonNull
    public final ImageView homePlayer1Favourite;

    @NonNull
    public final ImageView homePlayer2Favourite;

    @NonNull
    public final TextView matchStatus;

    @NonNull
    public final WebView webView;

    @NonNull
    public final View widgetHide;

    @NonNull
    public final LinearLayout widgetLayout;

    @NonNull
    public final View widgetShow;

    public FragmentDetailMatchHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView awayPlayer1Favourite, @NonNull ImageView awayPlayer2Favourite, @NonNull ImageView homePlayer1Favourite, @NonNull ImageView homePlayer2Favourite, @NonNull TextView matchStatus, @NonNull WebView webView, @NonNull View widgetHide, @NonNull LinearLayout widgetLayout, @NonNull View widgetShow) {
        this.rootView = rootView;
        this.awayPlayer1Favourite = awayPlayer1Favourite;
        this.awayPlayer2Favourite = awayPlayer2Favourite;
        this.homePlayer1Favourite = homePlayer1Favourite;
        this.homePlayer2Favourite = homePlayer2Favourite;
        this.matchStatus = matchStatus;
        this.webView = webView;
        this.widgetHide = widgetHide;
        this.widgetLayout = widgetLayout;
        this.widgetShow = widgetShow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDetailMatchHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.awayPlayer1Favourite;
            ImageView awayPlayer1Favourite = ViewBindings.findChildViewById(rootView, id);
            if (awayPlayer1Favourite == null) {
                break missingId;
            }

            id = R.id.awayPlayer2Favourite;
            ImageView awayPlayer2Favourite = ViewBindings.findChildViewById(rootView, id);
            if (awayPlayer2Favourite == null) {
                break missingId;
            }

            id = R.id.homePlayer1Favourite;
            ImageView homePlayer1Favourite = ViewBindings.findChildViewById(rootView, id);
            if (homePlayer1Favourite == null) {
                break missingId;
            }

            id = R.id.homePlayer2Favourite;
            ImageView homePlayer2Favourite = ViewBindings.findChildViewById(rootView, id);
            if (homePlayer2Favourite == null) {
                break missingId;
            }

            id = R.id.matchStatus;
            TextView matchStatus = ViewBindings.findChildViewById(rootView, id);
            if (matchStatus == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            id = R.id.widgetHide;
            View widgetHide = ViewBindings.findChildViewById(rootView, id);
            if (widgetHide == null) {
                break missingId;
            }

            id = R.id.widgetLayout;
            LinearLayout widgetLayout = ViewBindings.findChildViewById(rootView, id);
            if (widgetLayout == null) {
                break missingId;
            }

            id = R.id.widgetShow;
            View widgetShow = ViewBindings.findChildViewById(rootView, id);
            if (widgetShow == null) {
                break missingId;
            }

            return new FragmentDetailMatchHeaderBinding((LinearLayout) rootView, awayPlayer1Favourite, awayPlayer2Favourite, homePlayer1Favourite, homePlayer2Favourite, matchStatus, webView, widgetHide, widgetLayout, widgetShow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
