/*
 * Runs one of four jobs on the main activity, picked by the mode given at construction. Mode 0
 * sizes and loads the banner ad web view, mode 1 opens the feedback dialog, mode 2 starts the
 * in-app review flow, and any other mode hides the calendar. Modes 1 and 2 act only while the
 * activity is visible. The banner path reads remote config and stores the ad URL on the tracker,
 * so later runs reuse it.
 */
package app.launch

import app.ads.Tracker
import app.config.AuthWebViewUtil
import app.config.PlayServicesCheck
import com.betway.scores.android.R
import com.google.android.play.core.review.ReviewManagerFactory
import com.taltanix.bw.app.App
import com.taltanix.bw.root.data.enums.Event
import com.taltanix.bw.ui.activity.MainActivity
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils
import app.jalvedor.AppNavigator
import app.jalvedor.Prefs
import app.remoteconfig.FirebaseRemoteConfigHolder
import app.remoteconfig.HuaweiRemoteConfigHolder
import app.remoteconfig.RemoteConfigValues
import java.util.Locale

class MainActivityTask(status: MainActivity, ordinal: Int) : Runnable {
    val activity: MainActivity;
    val mode: Int;

    init {
        this.activity = status;
        this.mode = ordinal;
    }

    override fun run() {
        val activity = activity;
        val i = mode;
        when(i) {
            0 -> {
                if (activity.showBanner) {
                    val bBinding = activity.binding.compBanner;
                    val relativeLayout = bBinding.bannerRootView;
                    val webView = bBinding.bannerWebView;
                    val displayMetrics = activity.resources.displayMetrics;
                    // The banner is skipped and ADS_BLOCKED is logged when both ad flags are off,
                    // or when the stored age confirmation value is anything other than
                    // Long.MAX_VALUE. A missing value reads as 0, so it also blocks the banner.
                    if ((!RemoteConfigValues.areAdsEnabled() && !RemoteConfigValues.areApuestasAdsEnabled()) || Prefs.preferences.getLong("AGE_CONFIRMATION_TIMESTAMP", 0L) != Long.MAX_VALUE) {
                        val blockedEvent = Event.ADS_BLOCKED;
                        if (blockedEvent != null) {
                            MatchDetailUtils.logEvent(App.instance.applicationContext, blockedEvent.name.lowercase(Locale.ROOT), blockedEvent.name.lowercase(Locale.ROOT), null);
                        };
                    } else if (!Tracker.bannerLoaded) {
                        val allowedEvent = Event.ADS_ALLOWED;
                        if (allowedEvent != null) {
                            MatchDetailUtils.logEvent(App.instance.applicationContext, allowedEvent.name.lowercase(Locale.ROOT), allowedEvent.name.lowercase(Locale.ROOT), null);
                        };
                        // scale of the 320 wide ad to the screen width minus 30dp, in percent
                        val scale = ((displayMetrics.widthPixels - 30 * displayMetrics.density) / 320 * 100).toInt();
                        val firebaseConfig2 = FirebaseRemoteConfigHolder.firebaseConfig;
                        // Example: a width of 1080 px at density 3 gives a scale of (1080 - 90) /
                        // 320 * 100 = 309. With config_ads_height 50, integer math gives 50 * 309
                        // / 100 = 154, and 154 / 3 gives a height of 51 dp.
                        val height = ((firebaseConfig2.getLong("config_ads_height").toInt() * scale / 100) / displayMetrics.density).toInt();
                        // set height
                        relativeLayout.setLayoutParams((relativeLayout.getLayoutParams().also { holder ->
                            holder.height = ((height + 10) * relativeLayout.getContext().getResources().getDisplayMetrics().density).toInt()
                        }));
                        // In that example the root is set to (51 + 10) * 3 = 183 px and the web
                        // view to 51 * 3 = 153 px, so the root is 10 dp taller than the web view.
                        webView.setLayoutParams((webView.getLayoutParams().also { holder2 ->
                            holder2.height = ((height) * webView.getContext().getResources().getDisplayMetrics().density).toInt()
                        }));
                        val settings = webView.getSettings();
                        settings.setJavaScriptEnabled(true);
                        settings.setLoadWithOverviewMode(true);
                        settings.setUseWideViewPort(true);
                        webView.setBackgroundColor(0);
                        webView.setInitialScale(scale);
                        // Once a URL is stored on the tracker it is reused and the config is not
                        // read again. The first lookup uses the Play Services config when it is
                        // available and the other remote config holder otherwise.
                        if (Tracker.adUrl == null) {
                            val url = if (PlayServicesCheck.AVAILABLE) firebaseConfig2.getString("config_ad_url") else HuaweiRemoteConfigHolder.huaweiConfig.getValueAsString("config_ad_url")
                            Tracker.adUrl = url;
                        }
                        webView.loadUrl(Tracker.adUrl!!);
                        // custom web
                        webView.setWebViewClient(AuthWebViewUtil.createBannerClient(activity, relativeLayout));
                    } else {
                        // When the banner is already loaded, this only shows the root view again
                        // (0 is View.VISIBLE) and does not reload the page.
                        relativeLayout.setVisibility(0);
                    }
                }
                // This is cleared on every mode 0 run, including when showBanner is false or ads
                // are blocked.
                activity.bannerDelayActive = false;
                return;
            }
            1 -> {
                if (activity.isVisible) AppNavigator.navigate(R.id.menuFeedbackDialog, null, null);
                return;
            }
            2 -> {
                if (activity.isVisible)
                {
                    // Falls back to the activity itself when no application context is available.
                    val context = activity.applicationContext ?: activity;
                    val reviewManager = ReviewManagerFactory.create(context);
                    val request = reviewManager.requestReviewFlow();
                    // The review flow is launched only when the request succeeds. A failed request
                    // is dropped without any message.
                    request.addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            reviewManager.launchReviewFlow(activity, task.result);
                        }
                    };
                }
            }
            else -> {
            val binding = activity.binding;
            val calendarLayout = binding.calendarLayout;
            // Hides the calendar (8 is View.GONE) without checking whether the activity is
            // visible.
            calendarLayout.setVisibility(8);
            return;
            }
        };
    }
}
