/*
 * Hosts the app's main screen: a bottom tab menu, a side drawer, a calendar overlay, a goal ticker
 * and an ad banner, all around one navigation host. Taps on the tabs go through selectMenuButton,
 * which navigates via AppNavigator. setActiveFragment then records the shown screen and repaints
 * the tabs, drawer lock and spacer from that shared state. EventBus subscribers on the main thread
 * keep counters, ticker, banner, chat button and drawer in step with changes elsewhere. onStart
 * enqueues periodic WorkManager jobs and onStop cancels them by the same unique names, while two
 * Handlers hold delayed tasks that onDestroy clears.
 */
package com.taltanix.bw.ui.activity

import app.ads.Tracker
import app.analytics2.AppUtils
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.jalvedor.AppNavigator
import app.jalvedor.Favourites
import app.jalvedor.GoalAlertDispatcher
import app.jalvedor.Prefs
import app.jalvedor.SportPrefs
import app.jalvedor.SubscriptionManager
import com.betway.scores.android.R
import databinding.ActivityMainBinding
import com.google.android.gms.internal.measurement.d5_2
import com.google.firebase.Firebase
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.inAppMessaging
import com.taltanix.bw.app.App
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuButtonEnum
import com.taltanix.bw.jetpack.ClearFavouritesWorker
import com.taltanix.bw.jetpack.RemoteConfigWorker
import com.taltanix.bw.root.data.enums.Delay
import com.taltanix.bw.root.data.enums.Event
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.enums.Type
import com.taltanix.bw.root.data.models.bus.BusEventOnUserChanged
import com.taltanix.bw.root.data.models.bus.BusOnFeatureChanged
import com.taltanix.bw.root.data.models.bus.BusOnScoresDateMoved
import com.taltanix.bw.root.data.models.bus.BusOnSetBanner
import com.taltanix.bw.root.data.models.bus.BusOnTickerChanged
import com.taltanix.bw.root.data.models.bus.BusOnUserChat
import com.taltanix.bw.root.data.models.bus.OnFavouriteMatchChanged
import com.taltanix.bw.root.data.models.bus.OnFavouriteStageChanged
import com.taltanix.bw.root.data.models.bus.OnFavouriteTeamChanged
import app.config.MatchCleanupConfig
import app.config.PlayServicesCheck
import app.drawer.MultiTypeHolder
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import app.launch.ActionBarDelegate
import app.launch.BaseActivity
import app.launch.CalendarLayoutListener
import androidx.appcompat.app.ActionBarDrawerToggle
import app.launch.FragmentClickListener
import app.launch.MainActivityTask
import app.launch.MainMenuHandler
import app.launch.MenuClickListener
import app.log.CommonHelpers
import app.messaging.MessagingUtils
import odds.OddsFeatureFlags
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.remoteconfig.FirebaseRemoteConfigHolder
import app.remoteconfig.HuaweiRemoteConfigHolder
import app.remoteconfig.RemoteConfigValues
import app.review.InstallDateTracker
import app.review.ReviewKey
import app.ticker.TickerAdapter
import app.viewmodel.LiveCountersViewModel
import app.viewmodel.MenuViewModel
import visibility.setTextColorRes
import visibility.setVisible as setVisibleIf
import app.ads.UrlWebViewClient

class MainActivity : BaseActivity() {
    lateinit var binding: ActivityMainBinding

    /**
     * Supplies the live counters observed in onCreate; reloaded when the sport changes or the LIVE
     * screen becomes active.
     */
    internal lateinit var viewModel: LiveCountersViewModel
    private lateinit var drawerComponent: MultiTypeHolder
    private lateinit var chatInputFieldComponent: ActionBarDelegate
    private lateinit var mDrawerToggle: ActionBarDrawerToggle

    /**
     * Runs during construction, so the inherited handler is bound to the main looper before any
     * lifecycle callback.
     */
    init {
        handler = Handler(Looper.getMainLooper())
    }

    private val tickerAdapter = TickerAdapter(this@MainActivity)
    private lateinit var menuViewModel: MenuViewModel

    /**
     * Both handlers use the looper of the constructing thread and throw at construction if that
     * thread has none. delayHandler holds only the banner task, refreshHandler only the refresh or
     * review task, so each can be cleared without touching the other.
     */
    private val delayHandler: Handler = Handler(Looper.myLooper()!!)
    private val refreshHandler: Handler = Handler(Looper.myLooper()!!)
    /**
     * When false, scheduleBannerDelay posts its task with no wait, whatever time has passed since
     * start.
     */
    var bannerDelayActive = true
    /**
     * Taken when the activity object is created; scheduleBannerDelay measures the ads delay from
     * here, not from each onStart.
     */
    private val startTimeMillis = System.currentTimeMillis()

    var showBanner = true
    /**
     * Read once per activity instance, from whichever remote config source is available, so later
     * config fetches do not change it for this instance.
     */
    private val adsDelayMillis: Long =
        if (PlayServicesCheck.AVAILABLE) {
            FirebaseRemoteConfigHolder.firebaseConfig.getLong("config_ads_delay")
        } else {
            HuaweiRemoteConfigHolder.huaweiConfig.getValueAsLong("config_ads_delay")
        }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEvent(moved: BusOnScoresDateMoved?) {
        // The day is epoch milliseconds; a null event or null day leaves the calendar unchanged.
        moved?.day?.run {
            binding.calendarView.setDate(Calendar.getInstance().apply { timeInMillis = this@run })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(onTickerChanged: BusOnTickerChanged) {
        // The ticker takes the whole pending alert list each time. With fewer than two alerts it
        // is collapsed, so one alert can never stay in the expanded layout.
        with(tickerAdapter) {
            items = GoalAlertDispatcher.pendingAlerts
            if (items.size < 2) {
                expanded = false
                tickerInterface.updateTickerShadows()
            }
            notifyDataSetChanged()
        }
        // Runs after the adapter update so the shadows match the new expanded state and alert
        // count.
        updateTickerShadows()
    }

    fun onSportSelected(sport: Sport, updateMenu: Boolean) {
        SportPrefs.setActiveSport(sport)
        SubscriptionManager.refreshSport(sport)
        // With updateMenu, the tab matching the current screen is selected again, so that screen
        // is navigated to anew for the new sport. Screens other than the four listed keep their
        // place.
        if (updateMenu) {
            MatchCleanupConfig.scheduleCleanup(SportPrefs.getActiveSport())
            when (AppNavigator.activeFragment) {
                ActiveFragmentEnum.SCORES -> selectMenuButton(MenuButtonEnum.SCORES)
                ActiveFragmentEnum.LIVE -> selectMenuButton(MenuButtonEnum.LIVE)
                ActiveFragmentEnum.FAVOURITES -> selectMenuButton(MenuButtonEnum.FAVOURITES)
                ActiveFragmentEnum.MEDIA -> selectMenuButton(MenuButtonEnum.NEWS)
                else -> {}
            }
        }
        // This may be called before onCreate has inflated the views; the sport is then stored but
        // no view or counter is touched.
        if (::binding.isInitialized) {
            updateScoresIcon(sport)
            viewModel.loadLiveCounters()
            updateFavouriteCount()
            binding.drawerLayout.closeDrawers()
        }
    }

    fun selectMenuButton(mbe: MenuButtonEnum) {
        // Any tab switch closes the calendar overlay first.
        binding.calendarLayout.visibility = View.GONE
        when (mbe) {
            MenuButtonEnum.APUESTAS -> {
                AppUtils.logEnumEvent(Event.BUTTON, "menu_apuestas")
                // Only the two score tabs reset the calendar to today, and only APUESTAS sets the
                // flag to true. FAVOURITES and LIVE clear it, while NEWS and PLAY leave it as it
                // was.
                OddsFeatureFlags.apuestasSelected = true
                AppNavigator.navigate(R.id.scoresParentApuestasFragment, null, AppNavigator.defaultOptions)
                binding.calendarView.setDate(Calendar.getInstance())
            }
            MenuButtonEnum.SCORES -> {
                AppUtils.logEnumEvent(Event.BUTTON, "menu_scores")
                OddsFeatureFlags.apuestasSelected = false
                AppNavigator.navigate(R.id.scoresParentDefaultFragment, null, AppNavigator.defaultOptions)
                binding.calendarView.setDate(Calendar.getInstance())
            }
            MenuButtonEnum.FAVOURITES -> {
                AppUtils.logEnumEvent(Event.BUTTON, "menu_favourites")
                OddsFeatureFlags.apuestasSelected = false
                AppNavigator.navigate(R.id.myTeamsFragment, null, AppNavigator.defaultOptions)
            }

            MenuButtonEnum.LIVE -> {
                AppUtils.logEnumEvent(Event.BUTTON, "menu_live")
                OddsFeatureFlags.apuestasSelected = false
                AppNavigator.navigate(R.id.liveScoreFragment, null, AppNavigator.defaultOptions)
            }
            MenuButtonEnum.NEWS -> {
                // The news screen gets the active sport's id as its only argument.
                val mcs = SportPrefs.getActiveSport().id
                AppUtils.logEnumEvent(Event.BUTTON, "menu_news")
                val args = Bundle()
                args.putInt("ARG_SPORT_ID", mcs)
                AppNavigator.navigate(R.id.mediaFragment, args, AppNavigator.defaultOptions)
            }

            MenuButtonEnum.PLAY -> {
                AppUtils.logEnumEvent(Event.BUTTON, "menu_play")
                // Unlike the other tabs, this navigation passes no options.
                AppNavigator.navigate(R.id.playFragment, null, null)
            }
        }
        // The colours come from AppNavigator.activeFragment and the apuestas flag, not from mbe.
        // setActiveFragment repaints them again whenever the screen is recorded.
        updateMenuColors()
    }

    /**
     * On SCORES the scores tab is lit unless apuestas is available (the gambling law applies) and
     * selected; in that case the apuestas tab is lit instead. When apuestas is unavailable both compute as selected, but the
     * apuestas tab is hidden then.
     */
    fun updateMenuColors() {
        // Example: SCORES active, restricted and apuestasSelected true gives scores unselected;
        // the same state with the flag false gives scores selected.
        val c_scores = if (AppNavigator.activeFragment == ActiveFragmentEnum.SCORES)
            (if (OddsFeatureFlags.isRestricted())
                (if (OddsFeatureFlags.apuestasSelected) App.instance.applicationContext.getColor(
                    R.color.menu_color_unselected
                ) else App.instance.applicationContext.getColor(R.color.menu_color_selected)) else App.instance.applicationContext.getColor(
                R.color.menu_color_selected
            ))
        else App.instance.applicationContext.getColor(R.color.menu_color_unselected)
        val c_live = if (AppNavigator.activeFragment == ActiveFragmentEnum.LIVE)
            App.instance.applicationContext.getColor(R.color.menu_color_selected)
        else App.instance.applicationContext.getColor(R.color.menu_color_unselected)
        val c_fav = if (AppNavigator.activeFragment == ActiveFragmentEnum.FAVOURITES)
            App.instance.applicationContext.getColor(R.color.menu_color_selected)
        else App.instance.applicationContext.getColor(R.color.menu_color_unselected)
        val c_media = if (AppNavigator.activeFragment == ActiveFragmentEnum.MEDIA)
            App.instance.applicationContext.getColor(R.color.menu_color_selected)
        else App.instance.applicationContext.getColor(R.color.menu_color_unselected)
        // This mirrors c_scores with the inner branches swapped, so under restriction exactly one
        // of the two score tabs is lit.
        val c_apuestas = if (AppNavigator.activeFragment == ActiveFragmentEnum.SCORES)
            (if (OddsFeatureFlags.isRestricted())
                (if (OddsFeatureFlags.apuestasSelected) App.instance.applicationContext.getColor(
                    R.color.menu_color_selected
                ) else App.instance.applicationContext.getColor(R.color.menu_color_unselected)) else App.instance.applicationContext.getColor(
                R.color.menu_color_selected
            ))
        else App.instance.applicationContext.getColor(R.color.menu_color_unselected)
        // The play tab is lit only for MENU_PLAY; PLAY navigation alone does not light it.
        val c_menu = if (AppNavigator.activeFragment == ActiveFragmentEnum.MENU_PLAY)
            App.instance.applicationContext.getColor(R.color.menu_color_selected)
        else App.instance.applicationContext.getColor(R.color.menu_color_unselected)

        binding.compMenu.menuScoresImage.setColorFilter(c_scores, android.graphics.PorterDuff.Mode.MULTIPLY)
        binding.compMenu.menuLiveImage.setColorFilter(c_live, android.graphics.PorterDuff.Mode.MULTIPLY)
        binding.compMenu.menuFavouritesImage.setColorFilter(c_fav, android.graphics.PorterDuff.Mode.MULTIPLY)
        binding.compMenu.menuMediaImage.setColorFilter(c_media, android.graphics.PorterDuff.Mode.MULTIPLY)
        binding.compMenu.menuApuestasImage.setColorFilter(c_apuestas, android.graphics.PorterDuff.Mode.MULTIPLY)
        binding.compMenu.menuPlayImage.setColorFilter(c_menu, android.graphics.PorterDuff.Mode.MULTIPLY)

        binding.compMenu.menuScoresText.setTextColor(c_scores)
        binding.compMenu.menuLiveText.setTextColor(c_live)
        binding.compMenu.menuFavouritesText.setTextColor(c_fav)
        binding.compMenu.menuMediaText.setTextColor(c_media)
        binding.compMenu.menuApuestasText.setTextColor(c_apuestas)
        binding.compMenu.menuPlayText.setTextColor(c_menu)
        // The counter badges follow their own tab's state, so they are dimmed whenever that tab is
        // not current.
        binding.compMenu.tvLiveSum.setTextColorRes(
            if (AppNavigator.activeFragment == ActiveFragmentEnum.LIVE)
                R.color.menu_color_selected else R.color.menu_color_unselected,
            false
        )
        binding.compMenu.tvFavouritesSum.setTextColorRes(
            if (AppNavigator.activeFragment == ActiveFragmentEnum.FAVOURITES)
                R.color.menu_color_selected else R.color.menu_color_unselected,
            false
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    fun updateBanner(isRecreate: Boolean) {
        var bannerHolder: View =
            binding.compBanner.bannerRootView
        var webView: WebView = binding.compBanner.bannerWebView
        // The reset runs when ads of either kind are enabled and the stored timestamp is exactly
        // Long.MAX_VALUE, or when the banner is currently showing. Otherwise nothing is touched.
        if (((RemoteConfigValues.areAdsEnabled() || RemoteConfigValues.areApuestasAdsEnabled()) &&
                Prefs.preferences.getLong("AGE_CONFIRMATION_TIMESTAMP", 0L) == Long.MAX_VALUE) ||
            (bannerHolder.visibility == View.VISIBLE)
        ) {
            // On recreate the banner is reset fully: the loaded flag is cleared and the WebView is
            // blanked, so the next show starts fresh.
            if (isRecreate) {
                Tracker.bannerLoaded = false
                webView.loadData("", "text/html", null)
            }
            // Whether or not it is a recreate, the banner is hidden and gets a fresh client.
            bannerHolder.visibility = View.GONE
            webView.webViewClient = UrlWebViewClient(2)
        }
    }

    override fun onBackPressed() {

        // Back is consumed by the first open layer: the drawer, then the calendar. Only after that
        // does it act on the screen.
        try {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawers()
            } else
                if (binding.calendarLayout.visibility == View.VISIBLE) {
                    binding.calendarLayout.visibility = View.GONE
                } else {
                    when (AppNavigator.activeFragment) {
                        ActiveFragmentEnum.SCORES -> {
                            // From SCORES, back closes the activity instead of popping the
                            // navigation stack; every other screen uses the default back handling.
                            finish()
                        }
                        else -> super.onBackPressed()
                    }
                }
        } catch (e: Exception) {
            // Any failure here is reported and swallowed, so a back press never crashes the
            // activity.
            CommonHelpers.reportException(e)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first, because every later step and every bus handler reads binding.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.compTicker.recyclerView.adapter = tickerAdapter
        updateSpacer()

        menuViewModel = ViewModelProvider(this)[MenuViewModel::class.java]
        // The three observers share one handler class, with the number telling which stream each
        // instance handles.
        menuViewModel.actionLive.observe(this, Observer(MainMenuHandler(this, 0)))
        menuViewModel.menuLive.observe(this, Observer(MainMenuHandler(this, 1)))
        viewModel = ViewModelProvider(this)[LiveCountersViewModel::class.java]
        viewModel.countersLive.observe(this, Observer(MainMenuHandler(this, 2)))
        viewModel.loadLiveCounters()
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHostFragment.navController?.apply {
            // The shared navigator gets its controller here, before the first
            // AppNavigator.navigate call below.
            AppNavigator.fragmentHost = this
        }
        binding.calendarLayout.viewTreeObserver.addOnGlobalLayoutListener(CalendarLayoutListener(this, 0))
        binding.calendarView.setOnDayClickListener(ActionBarDelegate(0, this))
        binding.calendarShadow.setOnClickListener(MenuClickListener(this, 3))
        drawerComponent = MultiTypeHolder(this, binding, lifecycleScope)
        mDrawerToggle = ActionBarDrawerToggle(this, binding.drawerLayout, R.string.drawer_open, R.string.drawer_close)
        // The drawer indicator is turned off, so the toggle only tracks drawer state and shows no
        // icon.
        mDrawerToggle.isDrawerIndicatorEnabled = false
        mDrawerToggle.syncState()
        binding.drawerLayout.addDrawerListener(mDrawerToggle)
        binding.compMenu.menuApuestasLayout.setOnClickListener(
            MenuClickListener(
                this,
                4
            )
        )
        binding.compMenu.menuFavouritesLayout.setOnClickListener(
            MenuClickListener(
                this,
                5
            )
        )
        binding.compMenu.menuLiveLayout.setOnClickListener(
            MenuClickListener(
                this,
                0
            )
        )
        binding.compMenu.menuNewsLayout.setOnClickListener(
            MenuClickListener(
                this,
                1
            )
        )
        binding.compMenu.menuScoresLayout.setOnClickListener(
            MenuClickListener(
                this,
                2
            )
        )
        binding.compMenu.menuPlayLayout.setOnClickListener(FragmentClickListener(0))

        // The apuestas tab needs three things at once: restriction, a confirmed age flag and the
        // stored timestamp equal to Long.MAX_VALUE. If any is missing the tab stays hidden.
        binding.compMenu.menuApuestasLayout.setVisibleIf(
            OddsFeatureFlags.isRestricted() && OddsFeatureFlags.apuestasAgeConfirmed && Prefs.preferences.getLong(
                "AGE_CONFIRMATION_TIMESTAMP", 0L
            ) == Long.MAX_VALUE
        )
        // The play tab is offered only where restriction does not apply and d5_2.j() is non-empty.
        binding.compMenu.menuPlayLayout.setVisibleIf(
            !d5_2.j().isEmpty() && !OddsFeatureFlags.isRestricted()
        )
        binding.compMenu.menuPlayText.text = getString(
            if (d5_2.q())
                R.string.playAndWin
            else R.string.play
        )
        updateScoresIcon(SportPrefs.getActiveSport())

        chatInputFieldComponent = ActionBarDelegate(this, binding)
        // A missing key counts as true, so on a first run the feature dialog opens. In-app
        // messages are only unsuppressed on the other path.
        if (Prefs.preferences.getBoolean(
                "FEATURE_SCORES_KEY", true
            )
        ) AppNavigator.navigate(
            R.id.featureScoresDialogFragment,
            null,
            null
        )
        else FirebaseInAppMessaging.getInstance().setMessagesSuppressed(false)

        updateFavouriteCount()
        // At most one task waits on refreshHandler. Each branch clears any pending one before
        // posting its own task for 60 seconds later.
        if (com.bumptech.glide.e_2.a >= 3L && com.bumptech.glide.e_2.c == true) {
            refreshHandler.removeCallbacksAndMessages(null)
            refreshHandler.postDelayed(MainActivityTask(this, 1), TimeUnit.SECONDS.toMillis(60L))
        } else {
            val daysSinceInstall = InstallDateTracker.daysSinceInstall()
            // Example: 10 days since install gives REVIEW_KEY_1, and 20 days gives REVIEW_KEY_2.
            // Under 7 days gives no key, so nothing is posted.
            val reviewKey = if (daysSinceInstall >= 14L) ReviewKey.REVIEW_KEY_2
            else if (daysSinceInstall >= 7L) ReviewKey.REVIEW_KEY_1
            else null
            if (reviewKey != null && Prefs.getFlag(reviewKey.name)) {
                refreshHandler.removeCallbacksAndMessages(null)
                refreshHandler.postDelayed(MainActivityTask(this, 2), TimeUnit.SECONDS.toMillis(60L))
            }
        }
        // The launch intent goes through the same path as intents delivered later.
        onNewIntent(intent)
    }

    override fun onDestroy() {
        // Pending banner and refresh tasks are dropped so neither runs against a destroyed
        // activity.
        delayHandler.removeCallbacksAndMessages(null)
        refreshHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavouriteMatchChanged(changed: OnFavouriteMatchChanged?) {
        updateFavouriteCount()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavouriteTeamChanged(changed: OnFavouriteTeamChanged?) {
        updateFavouriteCount()
    }

    override fun onStart() {
        super.onStart()

        // Set before the work below is enqueued and cleared in onStop, so it spans exactly the
        // started period.
        App.instance.isForeground = true

        drawerComponent.setupNotificationItem()

        val clearFavouritesConstraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val clearFavouritesRequest = PeriodicWorkRequest.Builder(
            ClearFavouritesWorker::class.java,
            1L,
            TimeUnit.HOURS
        )
            .addTag("ClearFavouritesWorker")
            .setConstraints(clearFavouritesConstraints)
            .setInitialDelay(5L, TimeUnit.SECONDS)
            .build()
        // CANCEL_AND_REENQUEUE replaces any existing job of this name on each start, so the 5
        // second initial delay applies again every time.
        WorkManager.getInstance(App.instance.applicationContext).enqueueUniquePeriodicWork(
            "ClearFavouritesWorker",
            ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
            clearFavouritesRequest
        )
        MessagingUtils.scheduleSubscriptionWork(Delay.SHORT)
        val remoteConfigConstraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        // The period comes from remote config in seconds; WorkManager raises any period below its
        // 15 minute minimum.
        val remoteConfigRequest = PeriodicWorkRequest.Builder(
            RemoteConfigWorker::class.java,
            RemoteConfigValues.FETCH_INTERVAL_SECONDS,
            TimeUnit.SECONDS
        )
            .addTag("#RemoteConfigWorker#")
            .setConstraints(remoteConfigConstraints)
            .setInitialDelay(15L, TimeUnit.SECONDS)
            .build()
        WorkManager.getInstance(App.instance.applicationContext).enqueueUniquePeriodicWork(
            "#RemoteConfigWorker#",
            ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
            remoteConfigRequest
        )
        // This restarts the banner wait on each start, counting the time already spent since the
        // activity was created.
        scheduleBannerDelay()
        Firebase.inAppMessaging.triggerEvent("trigger_in_app_message")
    }

    override fun onStop() {
        // The banner is reset with its loaded flag cleared, so the next start loads it from
        // scratch.
        updateBanner(true)

        // These names must match the ones used when the work was enqueued, or the jobs keep
        // running in the background.
        WorkManager.getInstance(App.instance.applicationContext).cancelUniqueWork("#RemoteConfigWorker#")
        WorkManager.getInstance(App.instance.applicationContext).cancelUniqueWork("#SubscriptionWorker#")
        WorkManager.getInstance(App.instance.applicationContext).cancelUniqueWork("ClearFavouritesWorker")

        App.instance.isForeground = false

        super.onStop()
    }


    fun setActiveFragment(fragmentEnum: ActiveFragmentEnum) {
        // Goal alerts run only on SCORES, LIVE and FAVOURITES_GAMES. This must be set before
        // updateSpacer at the end, which reads it.
        GoalAlertDispatcher.enabled = when (fragmentEnum) {
            ActiveFragmentEnum.SCORES, ActiveFragmentEnum.LIVE, ActiveFragmentEnum.FAVOURITES_GAMES -> true
            else -> false
        }
        AppNavigator.activeFragment = fragmentEnum
        when (fragmentEnum) {
            // A true argument unlocks the drawer, so the top-level screens allow swiping it open.
            // Detail, menu and settings screens keep it locked closed, and any other screen keeps
            // its current mode.
            ActiveFragmentEnum.SCORES -> setDrawerLocked(true)
            ActiveFragmentEnum.LIVE, ActiveFragmentEnum.FAVOURITES -> setDrawerLocked(true)
            ActiveFragmentEnum.MEDIA -> setDrawerLocked(true)
            ActiveFragmentEnum.FAVOURITES_GAMES -> setDrawerLocked(true)
            ActiveFragmentEnum.DETAIL_MATCH, ActiveFragmentEnum.DETAIL_STAGE -> setDrawerLocked(
                false
            )
            ActiveFragmentEnum.DETAIL_TEAM -> setDrawerLocked(false)
            ActiveFragmentEnum.MENU, ActiveFragmentEnum.MENU_CUSTOM, ActiveFragmentEnum.MENU_PLAY, ActiveFragmentEnum.SETTINGS -> setDrawerLocked(
                false
            )
            else -> {}
        }
        // Entering LIVE refreshes the counters and restarts the idle timer; leaving LIVE does
        // neither.
        if (fragmentEnum == ActiveFragmentEnum.LIVE) {
            viewModel.loadLiveCounters()
            resetIdleTimer()
        }
        updateMenuColors()
        updateSpacer()
    }

    fun updateScoresIcon(sport: Sport) {
        with(binding.compMenu.menuScoresImage) {
            val res = SportPrefs.getMenuIconRes(sport)
            // A resource id of 0 means the sport has no menu icon, and the current one stays.
            if (res != 0) {
                try {
                    setImageDrawable(context.getDrawable(res))
                } catch (ex: Exception) {
                    // a missing drawable leaves the current icon in place
                }
            }
        }
    }

    // true unlocks the drawer, false keeps it locked closed
    fun setDrawerLocked(isLocked: Boolean) {
        // DrawerLayout.LOCK_MODE_LOCKED_CLOSED also closes the drawer if it is open at that
        // moment.
        binding.drawerLayout.setDrawerLockMode(if (!isLocked) DrawerLayout.LOCK_MODE_LOCKED_CLOSED else DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    fun updateFavouriteCount() {
        // The count covers the active sport only. It adds favourite matches, favourite teams and
        // stage subscriptions; example: 2 matches, 1 team and 0 stages show "3".
        val totalFav =
            Favourites.getFavouriteMatches(SportPrefs.getActiveSport()).size + Favourites.getFavouriteTeams(
                SportPrefs.getActiveSport()
            ).size + SubscriptionManager.loadFavoriteSubscriptions(
                SportPrefs.getActiveSport(),
                Type.STAGE
            ).size
        binding.compMenu.tvFavouritesSum.text =
            if (totalFav == 0) null else String.format(Locale.ENGLISH, "%d", totalFav)
        binding.compMenu.tvFavouritesSum.visibility =
            if (totalFav > 0) View.VISIBLE else View.GONE
    }


    fun updateSpacer() {
        binding.compTicker.spacer.apply {
            // The spacer shows only while ads are enabled and goal alerts are active for the
            // current screen.
            val visible = RemoteConfigValues.areAdsEnabled() && GoalAlertDispatcher.enabled
            if (visible) visibility = View.VISIBLE else visibility = View.GONE
        }
    }

    fun scheduleBannerDelay() {
        val currentTime = System.currentTimeMillis()
        delayHandler.removeCallbacksAndMessages(null)
        // Example: with adsDelayMillis 30000 and 10000 ms elapsed, the task is posted after 20000
        // ms. Once the delay has passed, or when bannerDelayActive is false, it is posted at once.
        val delayTime =
            if (!bannerDelayActive || currentTime > startTimeMillis + adsDelayMillis) 0L else {
                adsDelayMillis - (currentTime - startTimeMillis)
            }
        // Any earlier pending banner task was removed above, so repeated calls leave a single
        // pending task.
        delayHandler.postDelayed(MainActivityTask(this, 0), delayTime)
    }

    fun updateTickerShadows() {
        // Three states are possible: no alerts hides both shadows, and otherwise exactly one
        // shadow shows, matching the ticker's expanded flag.
        if (GoalAlertDispatcher.pendingAlerts.size == 0) {
            binding.shadowTickerExpandedNo.visibility = View.GONE
            binding.shadowTickerExpandedYes.visibility = View.GONE
        } else if (tickerAdapter.expanded) {
            binding.shadowTickerExpandedNo.visibility = View.GONE
            binding.shadowTickerExpandedYes.visibility = View.VISIBLE
        } else {
            binding.shadowTickerExpandedNo.visibility = View.VISIBLE
            binding.shadowTickerExpandedYes.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEvent(changed: BusEventOnUserChanged?) {
        // The profile section is always rebuilt, but the drawer opens only when the event asks for
        // it.
        drawerComponent.setupProfileSection()
        if (changed?.openDrawer == true) binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(changed: OnFavouriteStageChanged?) {
        updateFavouriteCount()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEvent(event: BusOnUserChat) {
        val chatButton = chatInputFieldComponent.chatButton
        // The event's show flag maps directly to the chat button's visibility.
        if (event.show) chatButton.visibility = View.VISIBLE else chatButton.visibility = View.GONE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(onSetBanner: BusOnSetBanner) {
        // Showing goes through the delay, so a banner requested early still waits out the rest of
        // adsDelayMillis. Hiding resets the banner without clearing its loaded state or blanking
        // the WebView.
        showBanner = onSetBanner.showBanner
        if (showBanner)
            scheduleBannerDelay()
        else updateBanner(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: BusOnFeatureChanged) {
        // Any feature change rebuilds the whole drawer content.
        drawerComponent.setupDrawer()
    }
}
