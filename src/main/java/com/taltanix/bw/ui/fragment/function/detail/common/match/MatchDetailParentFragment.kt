/*
 * Shows the detail screen for one match and keeps it current by polling the match-detail endpoint.
 * Arguments supply the match id, stage id and notification type. callEndpointInMainInterval sends
 * a request whose response reaches detailViewModel, and matchLiveData then hands the parsed Match
 * to onMatchReceived. That method stores the match, feeds stats into statViewModel and calls
 * setViewsOnDataChange, which updates the refresh interval, favourite icons, header and status. On
 * the first valid match it also builds the child tab list and logs one analytics event. Toolbar
 * clicks, header stars and EventBus events change favourites or the selected tab.
 */
package com.taltanix.bw.ui.fragment.function.detail.common.match

import app.analytics.AnalyticsLogger as DebugEventLogger
import auth.AuthState
import callbacks.MatchDetailResponseHandler
import app.adapter.DispatchAdapter as ResponseCallback
import app.network.enqueue
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.betway.scores.android.R
import com.google.android.gms.internal.measurement.y3_2
import com.taltanix.bw.data.constants.odds.OddsConfig
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MatchesListType
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.data.enums.MenuStatsLevel1Enum
import com.taltanix.bw.data.enums.odds.OddsRemoteConfig
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.root.data.configs.RootConfig
import com.taltanix.bw.root.data.enums.MatchOverallStatusEnum
import com.taltanix.bw.root.data.enums.MatchTypeEnum
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.enums.bus.SwitchTabMatchBusEvent
import com.taltanix.bw.root.data.enums.match.MatchOverallStatus
import com.taltanix.bw.root.data.enums.match.MatchStatus
import com.taltanix.bw.root.data.enums.odds.OutcomeIdentifier
import com.taltanix.bw.root.data.enums.tab.TabMatchEnum
import com.taltanix.bw.root.data.models.bus.BusOnSeeAllForms
import com.taltanix.bw.root.data.models.bus.BusOnSeeAllH2H
import com.taltanix.bw.root.data.models.bus.BusOnSwipeRefresh
import com.taltanix.bw.root.data.models.bus.BusOnUserChat
import com.taltanix.bw.root.wrapper.FontWrapper
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import com.taltanix.bw.ui.fragment.architecture.base.BaseParentFragment
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailChildBoxScoreFragment
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailChildCommentBallByBallFragment
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailChildCommentPlayByPlayFragment
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailChildCommentUsersFragment
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailChildFantasyTipsFragment
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailChildH2HFragment
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailChildLineupsNewFragment
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailChildLineupsOldFragment
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailChildPlayByPlayFragment
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailChildScorecardFragment
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailChildStandingsFragment
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailChildStatsByScopeFragment
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailChildStatsFragment
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailChildTopScorersFragment
import app.remoteconfig.RemoteConfigValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import databinding.FragmentDetailMatchBinding
import dates.DateUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import visibility.setOnSingleClickListener
import app.match.detail.MatchDetailHelper as MatchHeaderHelper
import app.match.detail.MatchStatusText as MatchStatusHelper
import app.match.detail.MatchDetailClickListener as TeamClickListener
import header.WidgetToggleListener
import app.jalvedor.AppNavigator
import app.jalvedor.Favourites
import app.jalvedor.RefreshIntervals
import app.jalvedor.AppLocale
import app.jalvedor.SportPrefs
import app.jalvedor.HomeAwayOrder as SportOrder
import images.loadImage
import images.setFavouriteIcon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.ScreenLogger
import app.network.ApiServiceProvider as ApiClient
import odds.OddsFeatureFlags
import org.greenrobot.eventbus.ThreadMode
import app.tracking.Analytics as EventTracker
import app.viewmodel.PredictionsViewModel as MatchDetailPredictionsViewModel
import app.viewmodel.TeamStatsViewModel as MatchDetailStatViewModel
import app.viewmodel.MatchOddsViewModel as MatchDetailViewModel
import viewmodels.RefreshViewModel
import app.ads.UrlWebViewClient
import java.util.Locale

/**
 * Uses `fragments`, `sport`, `binding`, `isUiReady` and the interval hooks without declaring them,
 * so they come from BaseParentFragment. Each override below fills one step of the base lifecycle.
 */
class MatchDetailParentFragment : BaseParentFragment<FragmentDetailMatchBinding>() {

    /**
     * Any emission of its `refresh` LiveData triggers an immediate main endpoint call. The emitted
     * value is ignored.
     */
    private lateinit var refreshViewModel: RefreshViewModel
    /**
     * Owns matchLiveData, which MatchDetailResponseHandler fills from the main request. It also
     * loads odds on the long interval.
     */
    private lateinit var detailViewModel: MatchDetailViewModel
    private lateinit var predictionsViewModel: MatchDetailPredictionsViewModel
    /**
     * Receives season stats, multi stats and the selected stats level from onMatchReceived.
     */
    private lateinit var statViewModel: MatchDetailStatViewModel

    /**
     * Must be non-null by the time a match arrives, because callEndpointInMainInterval,
     * initFragments and isMatchFavourite unwrap it with `!!`.
     */
    private var matchId: String? = null
    private var stageId: String? = null
    /**
     * Only "lineups" and "match_highlights" have an effect, and only on the first tab build. See
     * initViewPagerPositionBaseOnNotificationType.
     */
    private var notificationType: String? = null

    /**
     * The latest match, replaced whole on every response. It is null until the first response, and
     * most view code returns early while it is null or invalid.
     */
    private var data: Match? = null
    /**
     * Holds the live flag from the previous update. A change restarts the main interval, so
     * getMainRefreshInterval switches between the live and lineup periods.
     */
    private var isMatchLive: Boolean = false
    /**
     * Makes the header widget set up only once per view. onDestroyView resets it so a recreated
     * view loads the widget again.
     */
    private var isWidgetSet: Boolean = false
    /**
     * Makes the analytics event in trackDetail fire only once per fragment instance. It is not
     * reset when the view is destroyed.
     */
    private var isTracked: Boolean = false

    /**
     * Kept across view recreation, so a rebuilt tab list reuses the same odds child instead of
     * creating another.
     */
    private var oddsFragment: MatchDetailChildOddsFragment? = null

    /**
     * Mirror the favourite state of the four header team slots, read through getSafeTeamId(0..3).
     * setFavourite reloads them on every update and the toggle methods flip them locally.
     */
    private var isHomeTeam1Favourite: Boolean = false
    private var isAwayTeam1Favourite: Boolean = false
    private var isHomeTeam2Favourite: Boolean = false
    private var isAwayTeam2Favourite: Boolean = false

    /**
     * Each position is the index a tab gets in `fragments` at insertion time. It stays null when
     * that tab is not added, and the bus handlers and onTabSelected check for null before using
     * it.
     */
    private var formsTabPosition: Int? = null
    private var lineUpsTabPosition: Int? = null
    private var commentTabPosition: Int? = null

    /**
     * Set on the first tab build and never cleared. A notification jump therefore happens at most
     * once, even if the view is recreated.
     */
    private var isPositionSetByNotification = false

    // <editor-fold defaultstate="collapsed" desc="Initialize">

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is stored before the root is returned. Later methods reach views only
        // through this field.
        binding = FragmentDetailMatchBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun getScreen(): Screen {
        return Screen.DETAIL_MATCH
    }

    /**
     * requireArguments throws if the fragment was created without a bundle. A missing key only
     * yields null.
     */
    override fun initArguments() {
        super.initArguments()
        matchId = requireArguments().getString("MATCH_ID")
        stageId = requireArguments().getString("STAGE_ID")
        notificationType = requireArguments().getString("NOTIFICATION_TYPE_KEY")

        // Logging general data
        ScreenLogger.log("MatchDetail", sport.name, "matchId ($matchId)", matchId)
    }

    /**
     * Providers are scoped to the fragment, not its view, so these ViewModels and their last
     * values survive view recreation.
     */
    override fun initViewModels() {
        super.initViewModels()
        refreshViewModel = ViewModelProvider(this)[RefreshViewModel::class.java]
        detailViewModel = ViewModelProvider(this)[MatchDetailViewModel::class.java]
        predictionsViewModel = ViewModelProvider(this)[MatchDetailPredictionsViewModel::class.java]
        statViewModel = ViewModelProvider(this)[MatchDetailStatViewModel::class.java]
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they are removed with the view. Because
     * LiveData delivers its latest value to a new observer, a recreated view gets the last match
     * again and can rebuild its tabs.
     */
    override fun subscribeViewModels() {
        refreshViewModel.refresh.observe(viewLifecycleOwner) { value ->
            onRefreshRequested(value)
        }
        detailViewModel.matchLiveData.observe(viewLifecycleOwner) { value ->
            onMatchReceived(value)
        }
    }

    override fun initViews() {
        initActiveFragment(ActiveFragmentEnum.DETAIL_MATCH)
        initToolbar(binding?.compToolbar, MenuStateEnum.DETAIL_MATCH)
        showAdsBanner(false)
    }

    /**
     * Builds the tab list in a fixed order from the match flags and sport. Each tab's index is its
     * position in `fragments`, which the recorded positions and the bus handlers depend on. Most
     * tabs read teams[0] and teams[1], so a valid match is expected to carry at least two teams.
     */
    override fun initFragments() {
        // A null match only means nothing has arrived yet. A match that is present but invalid is
        // reported to Crashlytics with sport and id keys, but only when the id is non-empty.
        if (data == null || !data!!.isValid) {
            if (data != null && !data!!.isValid) {
                // Check if to log this issue
                val sport = sport
                val id = matchId
                if (id != null && id.isNotEmpty()) {
                    val crashReporter = FirebaseCrashlytics.getInstance()
                    crashReporter.setCustomKey("sport", sport.name)
                    crashReporter.setCustomKey("id", id)
                    crashReporter.log("Invalid Data:  id=$id")
                }
            }
            return
        }
        // Tabs are built once per view. Later updates pass through here without change, and
        // onDestroyView clears the list so the next view builds it again.
        if (fragments.isNotEmpty()) {
            return
        }

        // Cricket can put the scorecard and ball-by-ball commentary ahead of Info. For example, a
        // cricket match with both flags gives scorecard at 0, commentary at 1 and Info at 2.
        if (sport == Sport.CRICKET && data!!.isScorecard) {
            this.fragments.add(
                MatchDetailChildScorecardFragment.getInstance(
                    sport = sport.id,
                    matchId = matchId!!,
                    homeTeam = data!!.teams!![0],
                    awayTeam = data!!.teams!![1],
                )
            )
        }

        if (sport == Sport.CRICKET && data!!.isCommentary) {
            this.fragments.add(
                MatchDetailChildCommentBallByBallFragment.getInstance(
                    sportId = sport.id,
                )
            )
        }

        // Info is always added for a valid match. It is the first tab for every sport except
        // cricket with scorecard or commentary.
        this.fragments.add(
            MatchDetailChildInfoFragment.getInstance(
                sportId = sport.id,
                matchId = matchId!!,
                homeTeam = data!!.teams!![0],
                awayTeam = data!!.teams!![1]
            )
        )

        if (data!!.hasBoxScore()) {
            this.fragments.add(
                MatchDetailChildBoxScoreFragment.getInstance(
                    sportId = sport.id,
                    team1 = data!!.teams!![0],
                    team2 = data!!.teams!![1],
                ),
            )
        }

        if (data!!.hasPlayByPlay()) {
            this.fragments.add(
                MatchDetailChildPlayByPlayFragment.getInstance(
                    sportId = sport.id,
                )
            )
        }

        // Lineups are never shown for tennis. Soccer gets the newer lineups child and every other
        // sport gets the older one.
        if (
            data?.let { sport != Sport.TENNIS && it.isLineUps } == true
        ) {
            val child: BaseChildFragment<*> = when (sport) {
                Sport.SOCCER -> MatchDetailChildLineupsNewFragment.getInstance(
                    sportId = sport.id,
                )

                else -> MatchDetailChildLineupsOldFragment.getInstance(
                    sportId = sport.id,
                )
            }
            // The position is read before the add, so it equals the new tab's index. For example,
            // a soccer match with Info and box score but no play-by-play gets lineups at index 2.
            lineUpsTabPosition = this.fragments.size
            this.fragments.add(child)
        }

        if (sport != Sport.TENNIS && data!!.isComments) {
            this.fragments.add(
                MatchDetailChildCommentPlayByPlayFragment.getInstance(
                    sportId = sport.id,
                )
            )
        }

        // An unknown login state is written back to AuthState as false, which hides the user
        // comments tab.
        if (AuthState.isLoggedIn == null) {
            AuthState.isLoggedIn = false
        }
        // The user comments tab appears only for logged-in users. Its index drives the chat input
        // in onTabSelected and the custom tab view in initViewPager.
        if (AuthState.isLoggedIn!!) {
            commentTabPosition = this.fragments.size
            this.fragments.add(
                MatchDetailChildCommentUsersFragment.getInstance(
                    sportId = sport.id, data?.fieldCommentingId
                )
            )
        }

        // Standings need the table flag and are skipped for tennis. They also pass both team ids,
        // which are used without the `!!` the video tabs apply.
        if (data?.isTable() == true && sport != Sport.TENNIS) {
            this.fragments.add(
                MatchDetailChildStandingsFragment.getInstance(
                    sportId = sport.id,
                    matchId = matchId,
                    stageId = data!!.stageId,
                    teamHomeId = data!!.teams!![0].teamId,
                    teamAwayId = data!!.teams!![1].teamId,
                )
            )
        }

        // Request H2H only in the case
        // that it's not american football or baseball
        if (sport != Sport.AMERICAN_FOOTBALL && sport != Sport.BASEBALL) {
            // American football and baseball never get this tab, so formsTabPosition stays null
            // and the see-all bus events do nothing for them.
            formsTabPosition = fragments.size
            fragments.add(
                MatchDetailChildH2HFragment.getInstance(
                    sportId = sport.id,
                    matchId = matchId,
                    pid = data!!.pid!!,
                    homeTeam = data!!.teams!![0],
                    awayTeam = data!!.teams!![1],
                )
            )
        }

        // American football and baseball with scope stats get the scope view. In every other case,
        // non-tennis matches with stats get the regular view. For example, baseball without scope
        // stats but with isStats true reaches the else branch and gets the regular stats tab.
        if ((sport == Sport.AMERICAN_FOOTBALL || sport == Sport.BASEBALL) &&
            data!!.isStatsByScope
        ) {
            this.fragments.add(
                MatchDetailChildStatsByScopeFragment.getInstance(
                    sportId = sport.id,
                )
            )
        } else if (sport != Sport.TENNIS && data!!.isStats()) {
            this.fragments.add(
                MatchDetailChildStatsFragment.getInstance(
                    sportId = sport.id,
                )
            )
        }

        if (sport == Sport.CRICKET && data!!.isFantasyTipsAvailable()) {
            this.fragments.add(
                MatchDetailChildFantasyTipsFragment.getInstance(
                    sportId = sport.id,
                )
            )
        }

        if (data!!.isOddsInDetails()) {
            val oddsConfig = RemoteConfigValues.getOddsRemoteConfig()
            // A restricted build that is not unlocked is treated as DISABLED whatever remote
            // config says. Otherwise the remote config value decides, and any value other than
            // DISABLED enables the tab.
            val isEnabled =
                (if (OddsFeatureFlags.isRestricted() && !OddsFeatureFlags.isUnlocked())
                    OddsRemoteConfig.DISABLED
                else
                    oddsConfig) != OddsRemoteConfig.DISABLED
            if (isEnabled) {
                // Creates the odds child only when none is cached, so rebuilding the list after
                // view recreation adds the same instance again.
                if (oddsFragment == null) {
                    oddsFragment = MatchDetailChildOddsFragment.getInstance(
                        sportId = sport.id,
                        matchId = matchId!!,
                        homeTeam = data!!.teams!![0],
                        awayTeam = data!!.teams!![1],
                    )
                }
                this.fragments.add(oddsFragment!!)
            }
        }

        // Videos and media are always added. Both require non-null team ids for teams 0 and 1, and
        // both pass the start time as a millisecond string.
        this.fragments.add(
            MatchDetailChildVideosFragment.getInstance(
                sportId = sport.id,
                team1Id = data!!.teams!![0].teamId!!,
                team2Id = data!!.teams!![1].teamId!!,
                start = DateUtils.toMillis(data!!.start).toString(),
            )
        )

        this.fragments.add(
            MatchDetailChildMediaFragment.getInstance(
                sport = sport.id,
                team1Id = data!!.teams!![0].teamId!!,
                team2Id = data!!.teams!![1].teamId!!,
                start = DateUtils.toMillis(data!!.start).toString(),
            )
        )

        // Top scorers needs a non-null stageId and only applies to soccer and ice hockey.
        if (SportPrefs.isSoccerOrHockey(sport) && data!!.hasTopScorers()) {
            // The stage id is unwrapped here, so hasTopScorers is expected to imply a non-null
            // stageId.
            this.fragments.add(
                MatchDetailChildTopScorersFragment.getInstance(
                    sportId = sport.id,
                    stageId = data!!.stageId!!,
                )
            )
        }

        // The pager is set up only after the list is complete, so the adapter sees every tab and
        // the recorded positions are valid.
        initViewPager()
    }

    /**
     * Attaches the pager to the tabs first, then applies any notification jump, then decorates the
     * comment tab, then shows the tab strip. The jump must follow the pager setup so the target
     * index exists.
     */
    private fun initViewPager() {
        // Fewer than five tabs passes tab mode 1 (fixed); five or more passes 0 (scrollable). For
        // example, 4 tabs gives 1 and 9 tabs gives 0.
        val offset = if (fragments.size < 5) 1 else 0
        initViewpager2(
            binding?.viewPager,
            binding?.compTabs?.root,
            offset,
        )
        // Must run after initViewpager2 so the recorded positions are real adapter indexes.
        initViewPagerPositionBaseOnNotificationType()
        setTabCustomView(binding?.compTabs?.root, commentTabPosition)
        binding?.compTabs?.root?.visibility = View.VISIBLE
    }

    private fun initViewPagerPositionBaseOnNotificationType() {

        // Sets the flag before acting, so a later rebuild cannot repeat the jump or reopen
        // highlights.
        if (!isPositionSetByNotification) {
            isPositionSetByNotification = true
            when (notificationType) {
                "lineups" -> {
                    // Without a lineups tab the position is null and the pager stays on its
                    // current tab.
                    lineUpsTabPosition?.let {
                        binding?.viewPager?.setCurrentItem(it, true)
                    }
                }

                "match_highlights" -> {
                    // Opens the highlights by their external id through AppNavigator, with
                    // "highlights_detail" as the source label. The selected tab does not change.
                    AppNavigator.showYoutube(requireContext(), data?.highLights?.externalId, "highlights_detail")
                }
            }
        }
    }

    /**
     * The emitted value is not used. Every emission fetches match details immediately.
     */
    fun onRefreshRequested(value: Boolean?) {
        callEndpointInMainInterval()
    }

    /**
     * Views are updated before the stats are pushed, so the header and tabs reflect the new match
     * even before the stats updates finish.
     */
    fun onMatchReceived(value: Match?) {
        this.data = value
        setViewsOnDataChange()

        val statViewModel = this.statViewModel
        val stats = value?.stats
        val estats = value!!.estats
        // Both lists are replaced on every match, including with null when the response has no
        // stats.
        statViewModel.seasonList = stats
        statViewModel.multiStats = estats
        // Pick the initial stats level once: match stats when present, season stats otherwise
        if (statViewModel.selectedMenu == null) {
            statViewModel.selectedMenu =
                if (!stats.isNullOrEmpty()) MenuStatsLevel1Enum.MATCH else MenuStatsLevel1Enum.SEASON
            // Posted only on the first choice of level, which tells observers a stats level now
            // exists.
            statViewModel.statsLiveData.postValue(true)
        }
        // The update runs on the IO dispatcher in viewModelScope, so it is tied to the ViewModel
        // rather than to the view and keeps running if the view is destroyed meanwhile.
        when (statViewModel.selectedMenu) {
            MenuStatsLevel1Enum.MATCH -> statViewModel.viewModelScope.launch(Dispatchers.IO) {
                statViewModel.updateMatchStats()
            }

            MenuStatsLevel1Enum.SEASON -> statViewModel.viewModelScope.launch(Dispatchers.IO) {
                statViewModel.updateSeasonStats()
            }

            null -> {
                // do nothing
            }
        }
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="API">

    override fun getMainRefreshInterval(): Long {
        // Only the live flag decides the period. setInterval restarts the timer when the flag
        // flips, so the new period applies at once.
        if (isMatchLive) {
            return RefreshIntervals.matchDetailInLiveMatchMilliseconds
        }
        return RefreshIntervals.matchDetailInLineUpMatchMilliseconds
    }

    /**
     * Sends one match-details request built from the language, the backend sport code, the match
     * id, the odds info for the sport and the odds provider ids. MatchDetailResponseHandler passes
     * the result into detailViewModel, whose matchLiveData then calls onMatchReceived, which
     * closes the refresh loop.
     */
    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()

        val detailViewModel = this.detailViewModel
        val sport = sport
        // Throws if the MATCH_ID argument was missing. Every scheduled refresh goes through this
        // line.
        val matchId = matchId!!
        val responseHandler = MatchDetailResponseHandler(detailViewModel, sport, matchId)
        val call = ApiClient.mainService.getMatchDetailsWithOptions(
            AppLocale.getLowerCaseLanguage(),
            sport.getBackendSport(),
            matchId,
            OddsConfig.getOddsMatchDetailInfo(sport),
            RemoteConfigValues.getOddsProviderIds(),
            1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
        )
        // When the service returns no call, nothing is sent and the screen keeps its last match.
        call?.enqueue(ResponseCallback(16, responseHandler))
    }

    /**
     * Predictions and odds run on the slower interval, separately from the main detail request.
     */
    override fun callEndpointInLongInterval() {
        super.callEndpointInLongInterval()

        predictionsViewModel.loadPredictions(
            sport = sport,
            eventId = matchId,
        )

        detailViewModel.loadOdds(
            sport = sport,
            matchId = matchId,
        )
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Views">

    override fun setViewsOnDataChange() {
        // Before the UI is ready, nothing is drawn. onMatchReceived has still stored the match in
        // `data`, so a later call can apply it.
        if (!this.isUiReady) {
            return
        }

        if (data == null || !data!!.isValid) {
            return
        }

        // The interval is updated first so polling matches the new live state. Tabs are built
        // after the header and status, and tracking comes last because it needs `data` set.
        setInterval()
        setFavourite()
        setHeader()
        setStatus()

        initFragments()
        trackDetail()
    }

    /**
     * Only the status line is redrawn each second, so time-based status text stays current between
     * network updates.
     */
    override fun setViewsEverySecond() {
        super.setViewsEverySecond()
        setStatus()
    }

    /**
     * Restarts the interval only on a transition. For example, a match going from not live to live
     * restarts with the live period, while repeated live updates leave the timer alone.
     */
    private fun setInterval() {
        val isWillBeLive: Boolean = data!!.isLive
        if (isMatchLive != isWillBeLive) {
            isMatchLive = data!!.isLive
            startMainRefreshInterval()
        }
    }

    /**
     * The toolbar icon has three states: selected when the match or one of its teams is a
     * favourite, unselected when the match can still be subscribed, and disabled otherwise. The
     * four header stars and their click handlers are then refreshed on every update.
     */
    private fun setFavourite() {

        val isFavourite = isMatchFavourite()
        if (isFavourite || canBeSubscribed()) {
            binding?.compToolbar?.iconFavourite?.setImageResource(
                if (isFavourite)
                    R.drawable.ic_favourite_match_selected
                else
                    R.drawable.ic_favourite_match_unselected_detail
            )
        } else {
            binding?.compToolbar?.iconFavourite?.setImageResource(
                R.drawable.ic_favourite_match_disabled
            )
        }

        // Slots 0 to 3 come from getSafeTeamId. With no match, the id passed to Favourites is
        // null.
        isHomeTeam1Favourite = Favourites.isFavouriteTeam(
            sport = sport,
            teamId = data?.getSafeTeamId(0)
        )
        isAwayTeam1Favourite = Favourites.isFavouriteTeam(
            sport = sport,
            teamId = data?.getSafeTeamId(1)
        )
        isHomeTeam2Favourite = Favourites.isFavouriteTeam(
            sport = sport,
            teamId = data?.getSafeTeamId(2)
        )
        isAwayTeam2Favourite = Favourites.isFavouriteTeam(
            sport = sport,
            teamId = data?.getSafeTeamId(3)
        )

        // Unlike the other header code here, these lines unwrap the binding with `!!`, so this
        // runs only while the view exists.
        binding!!.header.homePlayer1Favourite.setFavouriteIcon(isHomeTeam1Favourite)
        binding!!.header.awayPlayer1Favourite.setFavouriteIcon(isAwayTeam1Favourite)
        binding!!.header.homePlayer2Favourite.setFavouriteIcon(isHomeTeam2Favourite)
        binding!!.header.awayPlayer2Favourite.setFavouriteIcon(isAwayTeam2Favourite)

        binding!!.header.homePlayer1Favourite.setOnSingleClickListener {
            toggleHomeTeam1Favourite()
        }
        binding!!.header.awayPlayer1Favourite.setOnSingleClickListener {
            toggleAwayTeam1Favourite()
        }
        binding!!.header.homePlayer2Favourite.setOnSingleClickListener {
            toggleHomeTeam2Favourite()
        }
        binding!!.header.awayPlayer2Favourite.setOnSingleClickListener {
            toggleAwayTeam2Favourite()
        }
    }

    /**
     * Each sport takes exactly one of three paths: cricket fills its own header and returns,
     * soccer with a widget binds the default header and sets up the widget once, and every other
     * case binds the default header only.
     */
    private fun setHeader() {
        // Store locally
        val sport: Sport = sport
        val data: Match? = data
        // Cricket shows its own header, every other sport the default one.
        binding?.headerCricket?.root?.visibility = if (sport == Sport.CRICKET) View.VISIBLE else View.GONE
        binding?.header?.root?.visibility = if (sport == Sport.CRICKET) View.GONE else View.VISIBLE

        if (sport == Sport.CRICKET) {
            with(binding!!.headerCricket) {
                val context: Context = requireContext()

                // Setup team names
                homeTeamName.text = data?.teams?.getOrNull(0)?.teamName
                awayTeamName.text = data?.teams?.getOrNull(1)?.teamName

                // Setup team score
                homeTeamScore.text = data?.getCricketScore(0)
                awayTeamScore.text = data?.getCricketScore(1)

                // Setup click listeners
                homeTeamName.setOnClickListener(TeamClickListener(data, 0))
                awayTeamName.setOnClickListener(TeamClickListener(data, 1))
                homeTeamScore.setOnClickListener(TeamClickListener(data, 2))
                awayTeamScore.setOnClickListener(TeamClickListener(data, 3))

                // Populate league info
                leftInfo.text = arrayOf(
                    data!!.countryName,
                    MatchTypeEnum.getStringValue(context, data.matchType)
                ).joinToString(separator = " | ")

                // Bat and ball icons for the batting and bowling team
                if (data.activeTeam != null && data.isLive) {
                    y3_2.n(
                        homeTeamIcon,
                        if (data.activeTeam == 0) R.drawable.ic_sport_cricket_bat else R.drawable.ic_sport_cricket_ball
                    )
                    y3_2.n(
                        awayTeamIcon,
                        if (data.activeTeam == 1) R.drawable.ic_sport_cricket_bat else R.drawable.ic_sport_cricket_ball
                    )
                } else {
                    y3_2.n(homeTeamIcon, null)
                    y3_2.n(awayTeamIcon, null)
                }

                comm.text = data.comment

                // Set visible if comment exist
                comm.visibility = if (data.comment != null) View.VISIBLE else View.GONE

                // Populate center widget
                if (!data.isLive && !data.isInterrupted) {
                    layoutField.visibility = View.GONE
                } else {
                    // Populate center crr
                    val crr = data.crr
                    // Without a current run rate the text is set to null, so the resource format
                    // is never applied.
                    fieldCrr.text = crr?.let { context.getString(R.string.cricket_crr, it) }
                    // Populate center batsman 1
                    fieldBatsman1.text = data.getBatsmanFromInnings(1)
                    // Populate center batsman 2
                    fieldBatsman2.text = data.getBatsmanFromInnings(2)
                    // Populate center bowler
                    fieldBowlerName.text = data.getBowlerNameFromInnings()
                    // Populate center bowler details
                    fieldBowlerData.text = data.getBowlerDataFromInnings(context)

                    // Setup batsman
                    if (data.isValid) {
                        // The batsman image follows the active team's jersey and the bowler image
                        // uses the opposing team's jersey. Test matches use a generic image with
                        // no jersey id. Non-test matches require a non-null jersey id. With any
                        // other activeTeam value, no image is loaded and the view keeps its
                        // earlier one.
                        if (data.activeTeam == 0) {
                            val jerseyId = data.teams!![0].jerseyId
                            fieldBatsman.loadImage(
                                if (data.matchType != "Test Match")
                                    "https://cdn.example/cricket/assets/images/team_kits/${jerseyId!!}_Batsman.png?v=1.5"
                                else
                                    "https://cdn.example/cricket/assets/images/team_kits/Batsman.png?v=1.5",
                                R.drawable.placeholder_cricket_batsman,
                            )
                        } else if (data.activeTeam == 1) {
                            val jerseyId = data.teams!![1].jerseyId
                            fieldBatsman.loadImage(
                                if (data.matchType != "Test Match")
                                    "https://cdn.example/cricket/assets/images/team_kits/${jerseyId!!}_Batsman.png?v=1.5"
                                else
                                    "https://cdn.example/cricket/assets/images/team_kits/Batsman.png?v=1.5",
                                R.drawable.placeholder_cricket_batsman,
                            )
                        }
                    }

                    // Setup bowler
                    if (data.isValid) {
                        // The roles swap here: when team 0 bats, team 1's jersey is used for the
                        // bowler, and the other way round.
                        if (data.activeTeam == 0) {
                            val jerseyId = data.teams!![1].jerseyId
                            fieldBowler.loadImage(
                                if (data.matchType != "Test Match")
                                    "https://cdn.example/cricket/assets/images/team_kits/${jerseyId!!}_Bowler.png?v=1.5"
                                else
                                    "https://cdn.example/cricket/assets/images/team_kits/Bowler.png?v=1.5",
                                R.drawable.placeholder_cricket_bowler,
                            )
                        } else if (data.activeTeam == 1) {
                            val jerseyId = data.teams!![0].jerseyId
                            fieldBowler.loadImage(
                                if (data.matchType != "Test Match")
                                    "https://cdn.example/cricket/assets/images/team_kits/${jerseyId!!}_Bowler.png?v=1.5"
                                else
                                    "https://cdn.example/cricket/assets/images/team_kits/Bowler.png?v=1.5",
                                R.drawable.placeholder_cricket_bowler,
                            )
                        }
                    }

                    val matchStatus = data.matchStatus
                    // Finished matches and innings breaks hide all five rows. Matches that are
                    // neither live nor finished show run rate and batsmen only. Live play shows
                    // all five rows.
                    if (!data.isFinished && matchStatus != MatchStatus.INNINGS_BREAK_STATUS) {
                        if (data.isNotLiveOrFinished()) {
                            fieldCrr.visibility = View.VISIBLE
                            fieldBatsman1.visibility = View.VISIBLE
                            fieldBatsman2.visibility = View.VISIBLE
                            fieldBowlerName.visibility = View.GONE
                            fieldBowlerData.visibility = View.GONE
                        } else {
                            fieldCrr.visibility = View.VISIBLE
                            fieldBatsman1.visibility = View.VISIBLE
                            fieldBatsman2.visibility = View.VISIBLE
                            fieldBowlerName.visibility = View.VISIBLE
                            fieldBowlerData.visibility = View.VISIBLE
                        }
                    } else {
                        fieldCrr.visibility = View.GONE
                        fieldBatsman1.visibility = View.GONE
                        fieldBatsman2.visibility = View.GONE
                        fieldBowlerName.visibility = View.GONE
                        fieldBowlerData.visibility = View.GONE
                    }
                    layoutField.visibility = View.VISIBLE
                }

                // Setup prediction embedded in header
                data.winOddsProbability?.markets?.takeIf {
                    it.size == 1
                }?.let { markets ->
                    val market = markets[0]
                    probabilityHomeText.text = MatchHeaderHelper.getOddsProbabilityText(
                        market,
                        if (SportOrder.isHomeFirst(sport)) OutcomeIdentifier.HOME else OutcomeIdentifier.AWAY
                    )
                    probabilityAwayText.text = MatchHeaderHelper.getOddsProbabilityText(
                        market,
                        if (SportOrder.isHomeFirst(sport)) OutcomeIdentifier.AWAY else OutcomeIdentifier.HOME
                    )
                    y3_2.n(
                        probabilityHomeIcon,
                        MatchHeaderHelper.getOddsProbabilityIcon(
                            market,
                            if (SportOrder.isHomeFirst(sport)) OutcomeIdentifier.HOME else OutcomeIdentifier.AWAY
                        )
                    )
                    y3_2.n(
                        probabilityAwayIcon,
                        MatchHeaderHelper.getOddsProbabilityIcon(
                            market,
                            if (SportOrder.isHomeFirst(sport)) OutcomeIdentifier.AWAY else OutcomeIdentifier.HOME
                        )
                    )
                    oddsProbability.visibility = View.VISIBLE
                }
                root.visibility = View.VISIBLE
            }

            // Returning here keeps the default header binding below from running for cricket.
            return
        }

        // The default header is bound on every update. The widget below is set up once per
        // view.
        if (sport == Sport.SOCCER && data!!.hasOptaWidget() && this.data!!.showWidget()) {
            // The default header is bound before the widget check, so it updates on every call
            // while the widget part below is skipped after its first run.
            MatchHeaderHelper.bindMatchDetail(
                sport,
                this.data,
                binding!!
            )

            if (!isWidgetSet) {
                isWidgetSet = true
                val optaProvider = this.data?.optaProvider
                val binding = binding
                val displayMetrics: DisplayMetrics = resources.displayMetrics

                // The widget event is sent to both loggers once per view, in lowercase, with no
                // parameters.
                val event = "widget_opta_presented".lowercase(Locale.ROOT)
                val applicationContext = com.bumptech.glide.f_2.i().applicationContext
                DebugEventLogger.logEvent(null, event)
                EventTracker.logEvent(applicationContext, event, null)

                binding?.header?.widgetLayout?.visibility = View.VISIBLE
                // Hide and show buttons both use WidgetToggleListener on the same binding, with
                // mode 1 for hide and mode 0 for show.
                binding?.header?.widgetHide?.setOnClickListener(WidgetToggleListener(binding, 1))
                binding?.header?.widgetShow?.setOnClickListener(WidgetToggleListener(binding, 0))

                val webView: WebView? = binding?.header?.webView
                val optaWidgetUrl = RootConfig.getOptaWidgetUrl(optaProvider?.provider6)
                // Scale the widget to the screen width
                val initialScale = (displayMetrics.widthPixels / 5.373134f).toInt()
                // Nothing loads unless both the web view and a widget URL exist. The URL comes
                // from RootConfig using the match's provider id. For the scale above, a
                // 1080-pixel-wide screen gives 1080 / 5.373134 ≈ 201.
                if (webView != null && optaWidgetUrl != null) {
                    Log.d("#WebViewUtils#", "setWebViewUrl: $optaWidgetUrl")
                    webView.loadUrl(optaWidgetUrl)
                    // An ARGB colour of 0 is fully transparent, so the header background shows
                    // through the web view.
                    webView.setBackgroundColor(0)
                    webView.setInitialScale(initialScale)
                    webView.settings.domStorageEnabled = true
                    webView.settings.javaScriptEnabled = true
                    webView.webViewClient = UrlWebViewClient(1)
                }
            }

            return
        }

        // Used for every non-cricket sport and for soccer matches without a widget.
        MatchHeaderHelper.bindMatchDetail(
            sport,
            this.data,
            binding!!
        )
    }

    /**
     * Cricket uses the match's overall status directly and writes into the cricket header. Every
     * other sport maps raw status ids through fromId and writes a single status text view. This
     * method runs on every data change and every second.
     */
    private fun setStatus() {

        if (sport == Sport.CRICKET) {
            val binding = binding
            val data: Match? = data
            if (binding != null && data != null) {
                with(binding.headerCricket) {
                    when (data.matchOverallStatus) {
                        MatchOverallStatus.NOT_STARTED -> {
                            // Not started shows in green as the not-started label plus the
                            // formatted start time, and clears the right-hand info.
                            val context: Context = matchStatus.context
                            matchStatus.setTextColor(matchStatus.context.getColor(R.color.text_color_general_green))
                            matchStatus.text = context.getString(R.string.match_status_not_started) + " " +
                                DateUtils.formatStartTime(
                                    context, DateUtils.toMillis(data.start)
                                )
                            rightInfo.text = null
                        }

                        MatchOverallStatus.IN_PROGRESS -> {
                            matchStatus.text = data.cricketStatus
                            matchStatus.setTextColor(matchStatus.context.getColor(R.color.text_color_red))
                            rightInfo.text = null
                        }

                        else -> {
                            matchStatus.text = data.cricketStatus
                            matchStatus.setTextColor(matchStatus.context.getColor(R.color.text_color_general_white))
                            // Finished and any other states show in white and add " | " plus the
                            // match order to the right-hand info.
                            rightInfo.text = " | ${data.order}"
                        }
                    }
                }
            }

        } else {
            val tvStatus: TextView? = binding?.header?.matchStatus
            val sport = sport
            val data = data
            // The finished-status text is always computed for the NONE list type on this screen.
            val matchesListType = MatchesListType.NONE
            if (tvStatus != null && data != null) {
                val matchStatus = MatchStatus.fromId(data.status)
                val matchOverallStatus = MatchOverallStatusEnum.fromId(data.overallStatus)
                // The finished check comes before half-time, so a finished match never shows HT.
                // Five finished sub-statuses have fixed strings and all others go to
                // getFinishedStatus.
                if (matchOverallStatus == MatchOverallStatusEnum.FINISHED) {
                    when (matchStatus) {
                        MatchStatus.FINISHED_AFTER_EXTRA_TIME_STATUS -> {
                            MatchStatusHelper.setStatusText(
                                tvStatus,
                                true,
                                tvStatus.context.getString(R.string.finished_after_extra_time),
                            )
                        }

                        MatchStatus.FINISHED_AFTER_PENALTIES_STATUS -> {
                            var penStatusText: String? = null
                            // With exactly two penalty scores, the text becomes the sport's
                            // shootout label followed by the scores. For example, [4, 3] gives
                            // "<label>: 4-3". Any other shape falls back to the generic
                            // finished-after-penalties string.
                            data.penScore?.takeIf {
                                it.size == 2
                            }?.let {
                                penStatusText = "${MatchStatusHelper.getShootoutText(sport)}: ${it[0]}-${it[1]}"
                            }
                            if (penStatusText == null) {
                                penStatusText = tvStatus.context.getString(R.string.finished_after_penalties)
                            }
                            MatchStatusHelper.setStatusText(
                                tvStatus,
                                true,
                                penStatusText,
                            )
                        }

                        MatchStatus.FINISHED_AFTER_OVERTIME_STATUS -> {
                            MatchStatusHelper.setStatusText(
                                tvStatus,
                                true,
                                tvStatus.context.getString(R.string.finished_after_over_time),
                            )
                        }

                        MatchStatus.WALKOVER_STATUS -> {
                            MatchStatusHelper.setStatusText(
                                tvStatus,
                                true,
                                tvStatus.context.getString(R.string.finished_walked_over),
                            )
                        }

                        MatchStatus.RETIRED -> {
                            MatchStatusHelper.setStatusText(
                                tvStatus,
                                true,
                                tvStatus.context.getString(R.string.match_status_finished_retired_long)
                            )
                        }

                        else -> MatchStatusHelper.setStatusText(
                            tvStatus,
                            true,
                            MatchStatusHelper.getFinishedStatus(
                                sport,
                                data,
                                matchesListType,
                                false,
                            )
                        )
                    }

                } else if (matchStatus == MatchStatus.HALF_TIME_STATUS) {
                    MatchStatusHelper.setStatusText(
                        tvStatus,
                        true,
                        tvStatus.context.getString(R.string.match_status_ht),
                    )

                } else {
                    when (matchOverallStatus) {
                        MatchOverallStatusEnum.IN_PROGRESS -> {
                            // In progress is one of the two branches here that pass false as the
                            // second argument. Its text is computed live from the match.
                            MatchStatusHelper.setStatusText(
                                tvStatus,
                                false,
                                MatchStatusHelper.getStatusText(
                                    sport,
                                    data,
                                    false,
                                ),
                            )
                        }

                        MatchOverallStatusEnum.CANCELED -> {
                            MatchStatusHelper.setStatusText(
                                tvStatus,
                                true,
                                tvStatus.context.getString(R.string.match_status_canceled),
                            )
                        }

                        MatchOverallStatusEnum.POSTPONED -> {
                            MatchStatusHelper.setStatusText(
                                tvStatus,
                                true,
                                tvStatus.context.getString(R.string.match_status_postponed),
                            )
                        }

                        MatchOverallStatusEnum.INTERRUPTED -> {
                            MatchStatusHelper.setStatusText(
                                tvStatus,
                                true,
                                tvStatus.context.getString(R.string.match_status_interrupted),
                            )
                        }

                        MatchOverallStatusEnum.DELETED -> {
                            MatchStatusHelper.setStatusText(
                                tvStatus,
                                true,
                                tvStatus.context.getString(R.string.match_status_deleted),
                            )
                        }

                        MatchOverallStatusEnum.ABANDONED -> {
                            MatchStatusHelper.setStatusText(
                                tvStatus,
                                true,
                                tvStatus.context.getString(R.string.match_status_abandoned),
                            )
                        }

                        MatchOverallStatusEnum.SUSPENDED -> {
                            MatchStatusHelper.setStatusText(
                                tvStatus,
                                true,
                                tvStatus.context.getString(R.string.match_status_suspended),
                            )
                        }

                        MatchOverallStatusEnum.NOT_STARTED -> {
                            val context: Context = tvStatus.context
                            val status = DateUtils.formatStartTime(
                                context, DateUtils.toMillis(data.start)
                            )
                            // trimIndent drops the blank first and last lines and the shared
                            // indent. The result is two lines: the not-started label, then the
                            // start time.
                            MatchStatusHelper.setStatusText(
                                tvStatus,
                                false,
                                """
                        ${tvStatus.context.getString(R.string.match_status_not_started)}
                        $status
                    """.trimIndent(),
                            )
                        }

                        else -> {
                            // do nothing
                        }
                    }
                }
                // Runs after every branch, so the status view ends bold and visible whenever a
                // match is present.
                FontWrapper.setFontCustomBold(tvStatus, true)
                tvStatus.visibility = View.VISIBLE
            }
        }
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Connectors">

    override fun onDestroyView() {
        // Hides the chat input and clears the tabs so the next view rebuilds them. It also forgets
        // the comment tab index and allows the widget to load again. Other tab positions, the
        // cached odds child and the tracking and notification flags persist.
        super.onDestroyView()
        setChatInputFieldVisibility(false)
        fragments.clear()
        commentTabPosition = null
        isWidgetSet = false
    }

    /**
     * A swipe refresh fetches at once, outside the timer.
     */
    override fun onSwipeRefresh(refresh: BusOnSwipeRefresh) {
        callEndpointInMainInterval()
    }

    override fun onFavouriteClick() {
        super.onFavouriteClick()
        switchFavourite()
    }

    /**
     * The chat input shows only on the user comments tab. When that tab does not exist, every tab
     * hides it.
     */
    override fun onTabSelected(position: Int) {
        super.onTabSelected(position)
        val isCommentTab = commentTabPosition != null && position == commentTabPosition
        setChatInputFieldVisibility(isCommentTab)
    }

    /**
     * Posts the visibility with this class as the source, for whichever subscriber owns the chat
     * input.
     */
    private fun setChatInputFieldVisibility(showChat: Boolean) {
        EventBus.getDefault()
            .post(BusOnUserChat(MatchDetailParentFragment::class.java, showChat))
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Logic">

    private fun canBeSubscribed(): Boolean {
        // Without a match there is nothing to subscribe, so the result is false.
        return data?.let {
            MatchOverallStatus.canBeSubscribed(it.overallStatus)
        } ?: false
    }

    /**
     * True when the match itself or any of the four team slots is a favourite in Favourites. The
     * toolbar icon therefore depends on team stars too.
     */
    private fun isMatchFavourite(): Boolean {
        return Favourites.isFavouriteMatchOrTeams(
            sport = sport,
            matchId = matchId!!,
            homeTeam = data?.getSafeTeamId(0),
            awayTeam = data?.getSafeTeamId(1),
            homeTeamAlias = data?.getSafeTeamId(2),
            awayTeamAlias = data?.getSafeTeamId(3),
        )
    }

    /**
     * When the match already counts as favourite, the match flag is cleared. The icon stays
     * selected if a team slot is still a favourite, because isMatchFavourite also checks teams.
     * Otherwise the match is added only if it can be subscribed, and a toast explains when it
     * cannot.
     */
    private fun switchFavourite() {
        val isFavourite = isMatchFavourite()

        if (isFavourite) {
            Favourites.setMatchFavourite(
                sport = sport,
                matchId = data?.id,
                fav = false,
            )

            setFavourite()
        } else if (canBeSubscribed()) {
            Favourites.setMatchFavourite(
                sport = sport,
                matchId = data?.id,
                fav = true,
            )

            setFavourite()
        } else {
            Toast.makeText(
                requireContext(),
                getString(R.string.match_can_not_be_subscribed),
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    /**
     * Flips slot 0 locally and stores the new state with the team id and name. It then redraws
     * that star and recomputes the toolbar icon, since team favourites count toward the match. Any
     * exception from loading the drawable is ignored, and the icon keeps its old image.
     */
    fun toggleHomeTeam1Favourite() {
        if (data == null || !data!!.isValid) {
            return
        }

        isHomeTeam1Favourite = !isHomeTeam1Favourite
        val team = data?.getSafeTeam(0)
        Favourites.setTeamFavourite(
            sport = sport,
            teamId = team?.teamId,
            teamName = team?.teamName,
            fav = isHomeTeam1Favourite,
        )

        binding!!.header.homePlayer1Favourite.setFavouriteIcon(isHomeTeam1Favourite)

        binding?.compToolbar?.iconFavourite?.run {
            val icon = if (isMatchFavourite())
                R.drawable.ic_favourite_match_selected
            else
                R.drawable.ic_favourite_match_unselected_detail

            try {
                setImageDrawable(context.getDrawable(icon))
            } catch (_: Exception) {
                // do nothing
            }
        }
    }

    /**
     * Same steps as the slot 0 toggle, applied to slot 1 and the away player 1 star.
     */
    fun toggleAwayTeam1Favourite() {
        if (data == null || !data!!.isValid) {
            return
        }

        isAwayTeam1Favourite = !isAwayTeam1Favourite
        val team = data?.getSafeTeam(1)
        Favourites.setTeamFavourite(
            sport = sport,
            teamId = team?.teamId,
            teamName = team?.teamName,
            fav = isAwayTeam1Favourite,
        )

        binding!!.header.awayPlayer1Favourite.setFavouriteIcon(isAwayTeam1Favourite)

        binding?.compToolbar?.iconFavourite?.run {
            val icon = if (isMatchFavourite())
                R.drawable.ic_favourite_match_selected
            else
                R.drawable.ic_favourite_match_unselected_detail

            try {
                setImageDrawable(context.getDrawable(icon))
            } catch (_: Exception) {
                // do nothing
            }
        }
    }

    /**
     * Same steps as the slot 0 toggle, applied to slot 2 and the home player 2 star.
     */
    fun toggleHomeTeam2Favourite() {
        if (data == null || !data!!.isValid) {
            return
        }

        isHomeTeam2Favourite = !isHomeTeam2Favourite
        val team = data?.getSafeTeam(2)
        Favourites.setTeamFavourite(
            sport = sport,
            teamId = team?.teamId,
            teamName = team?.teamName,
            fav = isHomeTeam2Favourite,
        )

        binding!!.header.homePlayer2Favourite.setFavouriteIcon(isHomeTeam2Favourite)

        binding?.compToolbar?.iconFavourite?.run {
            val icon = if (isMatchFavourite())
                R.drawable.ic_favourite_match_selected
            else
                R.drawable.ic_favourite_match_unselected_detail

            try {
                setImageDrawable(context.getDrawable(icon))
            } catch (_: Exception) {
                // do nothing
            }
        }
    }

    /**
     * Same steps as the slot 0 toggle, applied to slot 3 and the away player 2 star.
     */
    fun toggleAwayTeam2Favourite() {
        if (data == null || !data!!.isValid) {
            return
        }

        isAwayTeam2Favourite = !isAwayTeam2Favourite
        val team = data?.getSafeTeam(3)
        Favourites.setTeamFavourite(
            sport = sport,
            teamId = team?.teamId,
            teamName = team?.teamName,
            fav = isAwayTeam2Favourite,
        )

        binding!!.header.awayPlayer2Favourite.setFavouriteIcon(isAwayTeam2Favourite)

        binding?.compToolbar?.iconFavourite?.run {
            val icon = if (isMatchFavourite())
                R.drawable.ic_favourite_match_selected
            else
                R.drawable.ic_favourite_match_unselected_detail

            try {
                setImageDrawable(context.getDrawable(icon))
            } catch (_: Exception) {
                // do nothing
            }
        }
    }

    /**
     * Logs the match-detail event once per fragment instance, and only after a match exists. The
     * flag is set before logging, so a repeat call returns at once.
     */
    private fun trackDetail() {
        if (isTracked) {
            return
        }

        val sport = sport
        val data = this.data
        if (data == null) {
            return
        }

        isTracked = true

        val event = "DETAIL_MATCH".lowercase(Locale.ROOT)
        // The bundle carries country, match, stage and sport fields. The same bundle goes to both
        // loggers under the lowercase event name.
        val bundle = Bundle()
        bundle.putString("country", com.bumptech.glide.e_2.k())
        bundle.putString("id_country", data.countryId)
        bundle.putString("id_match", data.id)
        bundle.putString("id_stage", data.stageId)
        bundle.putString("name_country", data.countryName)
        bundle.putString("name_stage", data.stageName)
        bundle.putString("sport", sport.name)

        DebugEventLogger.logEvent(bundle, event)
        EventTracker.logEvent(
            com.bumptech.glide.f_2.i().applicationContext,
            event,
            bundle,
        )
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Bus">

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEvent(forms: BusOnSeeAllForms?) {

        // Expands the app bar and scrolls to the H2H tab. Nothing happens for sports that have no
        // such tab.
        if (formsTabPosition != null) {
            binding?.appBarLayout?.setExpanded(true)
            binding?.viewPager?.setCurrentItem(formsTabPosition!!, true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEvent(h2h: BusOnSeeAllH2H?) {

        // Handled the same way as the forms event, using the same H2H tab position.
        if (formsTabPosition != null) {
            binding?.appBarLayout?.setExpanded(true)
            binding?.viewPager?.setCurrentItem(formsTabPosition!!, true)
        }
    }

    /**
     * The app bar always expands. The target index comes from the first child of the matching
     * type, and indexOfFirst gives -1 when no such tab was added.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEvent(event: SwitchTabMatchBusEvent) {
        binding?.appBarLayout?.setExpanded(true)

        when (event.tab) {
            TabMatchEnum.PLAY_BY_PLAY -> {
                binding?.viewPager?.setCurrentItem(
                    fragments.indexOfFirst { fragment -> fragment is MatchDetailChildPlayByPlayFragment },
                    true
                )
            }
            TabMatchEnum.ODDS -> {
                binding?.viewPager?.setCurrentItem(
                    fragments.indexOfFirst { fragment -> fragment is MatchDetailChildOddsFragment },
                    true
                )
            }
            TabMatchEnum.STANDINGS -> {
                binding?.viewPager?.setCurrentItem(
                    fragments.indexOfFirst { fragment -> fragment is MatchDetailChildStandingsFragment },
                    true
                )
            }
            TabMatchEnum.STATS -> {
                // The stats index comes from indexOfStats rather than a type check, because two
                // different stats children are possible.
                binding?.viewPager?.setCurrentItem(fragments.indexOfStats(), true)
            }
            TabMatchEnum.TOP_SCORERS -> {
                binding?.viewPager?.setCurrentItem(
                    fragments.indexOfFirst { fragment -> fragment is MatchDetailChildTopScorersFragment },
                    true
                )
            }
            TabMatchEnum.VIDEOS -> {
                binding?.viewPager?.setCurrentItem(
                    fragments.indexOfFirst { fragment -> fragment is MatchDetailChildVideosFragment },
                    true
                )
            }
        }
    }

    // </editor-fold>
}
