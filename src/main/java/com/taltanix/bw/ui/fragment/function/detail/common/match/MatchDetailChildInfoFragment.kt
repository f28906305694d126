/*
 * Shows the info tab of a match detail screen as one scrolling list made of many section adapters
 * joined in a fixed order, or an empty message when there is nothing to show. Match data,
 * predictions and info sections come from view models shared with the parent fragment. A match
 * update and the first prediction list each mark readiness, and once both are set, the info view
 * model is asked to build the section lists on a background dispatcher. That info result, and
 * later prediction reloads, run setViewsOnDataChange, which either fills every adapter or shows
 * the empty state. Prediction votes and the first display of predictions are logged as analytics
 * events, and an odds tap either toggles the odd or opens the odds screen.
 */
package com.taltanix.bw.ui.fragment.function.detail.common.match

import app.analytics.AnalyticsLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.betway.scores.android.R
import com.taltanix.bw.data.enums.odds.OddsRemoteConfig
import com.taltanix.bw.data.enums.odds.OddsScreen
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.data.models.config.BetwayAppLinkConfig
import com.taltanix.bw.data.models.odds.ApiOddsRowGroup
import com.taltanix.bw.data.models.odds.ApiOddsValue
import com.taltanix.bw.data.models.prediction.PredictionItem
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.models.BaseTeam
import com.taltanix.bw.root.data.models.bus.BusOnJalveDorChanged
import com.taltanix.bw.ui.adapter.recyclerview.MatchGameLeadersAdapter
import com.taltanix.bw.ui.adapter.recyclerview.MatchInfoAdapter
import com.taltanix.bw.ui.adapter.recyclerview.MatchStatsChildRecyclerAdapter
import com.taltanix.bw.ui.adapter.recyclerview.MatchStatsParentRecyclerAdapter
import com.taltanix.bw.ui.adapter.recyclerview.PredictionAdapter
import com.taltanix.bw.ui.adapter.recyclerview.function.odds.OddsContentParentRecyclerAdapter
import com.taltanix.bw.ui.adapter.recyclerview.function.widget.WidgetLanteTixMarketsAdapter
import com.taltanix.bw.ui.adapter.recyclerview.function.widget.WidgetBetwayAppAdapter
import com.taltanix.bw.ui.adapter.recyclerview.function.widget.WidgetFormAdapter
import com.taltanix.bw.ui.adapter.recyclerview.function.widget.WidgetH2HAdapter
import com.taltanix.bw.ui.adapter.recyclerview.function.widget.WidgetHighlightAdapter
import com.taltanix.bw.ui.adapter.recyclerview.function.widget.WidgetInsightsAdapter
import com.taltanix.bw.ui.adapter.recyclerview.function.widget.WidgetPlayByPlayAdapter
import com.taltanix.bw.ui.adapter.recyclerview.function.widget.WidgetSeasonStatsAdapter
import com.taltanix.bw.ui.adapter.recyclerview.function.widget.WidgetStandingsAdapter
import com.taltanix.bw.ui.adapter.recyclerview.function.widget.WidgetTopScorersAdapter
import com.taltanix.bw.ui.adapter.recyclerview.function.widget.WidgetTvChannelsAdapter
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import app.jalvedor.AppLocale
import app.jalvedor.JalveDorManager
import app.jalvedor.HomeAwayOrder
import config.BetwayAppLinkCache
import app.ui.binding.TopScorersBinding
import app.viewmodel.factory.ViewHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import vote.VotePredictionInterface as PredictionVoteListener
import navigation.OddsNavigator
import odds.OddsFeatureFlags
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.remoteconfig.RemoteConfigValues
import app.matchlist.MatchStatsFactory as StatsHighlight
import app.tracking.Analytics as EventTracker
import app.viewmodel.FilterViewModel
import app.viewmodel.MatchInfoResult
import app.viewmodel.MatchOddsViewModel
import app.viewmodel.PredictionsViewModel
import app.viewmodel.TeamStatsViewModel
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Arguments must come from getInstance, because initArguments reads the keys it writes and casts
 * both team entries to BaseTeam.
 */
class MatchDetailChildInfoFragment : BaseChildFragment<TopScorersBinding>(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set after the user votes, so that the next pass through setViewsOnDataChange renders even
     * when the readiness flags are not both set. That pass clears it again.
     */
    private var enforce = false
    /**
     * Makes the predictions-presented event fire at most once per fragment instance. It is set
     * only once the match has at least two teams.
     */
    private var isTracked = false

    /**
     * All four are fetched in initViewModels from the parent fragment's ViewModelProvider. Any
     * other fragment that asks the same parent gets the same instances and the same data.
     */
    private var predViewModel: PredictionsViewModel? = null
    private var detaViewModel: MatchOddsViewModel? = null
    private var infoViewModel: FilterViewModel? = null
    private var statViewModel: TeamStatsViewModel? = null

    private var matchId: String? = null

    private var baseHomeTeam: BaseTeam? = null
    private var baseAwayTeam: BaseTeam? = null

    /**
     * Fed from statItems in presentData. It shows the top match stats built in onMatchChanged.
     */
    val statAdapter by lazy { MatchStatsParentRecyclerAdapter(this) }
    /**
     * onMatchChanged replaces this list with a new one and never mutates it. It holds no parent
     * row or one.
     */
    private var statItems = ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem>()

    private val betwAdapter by lazy { WidgetBetwayAppAdapter() }

    val formAdapter by lazy { WidgetFormAdapter(this) }

    private val highAdapter by lazy { WidgetHighlightAdapter() }

    private val insiAdapter by lazy { WidgetInsightsAdapter() }

    val playAdapter by lazy { WidgetPlayByPlayAdapter(this) }

    /**
     * Created in initViews around the initial predItems. Later prediction lists replace predItems
     * and reach the adapter only through setItems in presentData.
     */
    private var predAdapter: PredictionAdapter? = null
    private var predItems = ArrayList<PredictionItem>()

    private var oddsAdapter: OddsContentParentRecyclerAdapter? = null
    /**
     * Replaced by onInfoLoaded. Read both by presentData and by the BusOnJalveDorChanged handler,
     * which re-sends the same list with a fresh upcoming check.
     */
    private var oddsItems = ArrayList<ApiOddsRowGroup>()
    /**
     * Evaluated once per fragment instance. A restricted but not unlocked state forces DISABLED
     * whatever the remote value is, and later flag changes are not seen by this instance.
     */
    private val oddsRemoteConfig: OddsRemoteConfig by lazy {
        val remoteConfig = RemoteConfigValues.getOddsRemoteConfig()

        if (OddsFeatureFlags.isRestricted() && !OddsFeatureFlags.isUnlocked()) {
            OddsRemoteConfig.DISABLED
        } else {
            remoteConfig
        }
    }

    /**
     * pitcItems, scorItems, inciItems and infoItems each start empty. onInfoLoaded swaps them for
     * the lists in MatchInfoResult, so the adapters built in initViews only see new content
     * through setItems.
     */
    private var pitcAdapter: MatchInfoAdapter? = null
    private var pitcItems = ArrayList<MatchInfoAdapter.AdapterItem>()

    val pointsGameLeadersAdapter by lazy {
        MatchGameLeadersAdapter(
            MatchGameLeadersAdapter.HeaderType.BASKETBALL_POINTS,
            this
        )
    }

    val reboundsGameLeadersAdapter by lazy {
        MatchGameLeadersAdapter(
            MatchGameLeadersAdapter.HeaderType.BASKETBALL_REBOUNDS,
            this
        )
    }

    val assistsGameLeadersAdapter by lazy {
        MatchGameLeadersAdapter(
            MatchGameLeadersAdapter.HeaderType.BASKETBALL_ASSISTS,
            this
        )
    }

    private var scorAdapter: MatchInfoAdapter? = null
    private var scorItems = ArrayList<MatchInfoAdapter.AdapterItem>()

    private var inciAdapter: MatchInfoAdapter? = null
    private var inciItems = ArrayList<MatchInfoAdapter.AdapterItem>()

    private var infoAdapter: MatchInfoAdapter? = null
    private var infoItems = ArrayList<MatchInfoAdapter.AdapterItem>()

    val markAdapter by lazy { WidgetLanteTixMarketsAdapter(this) }

    val seasAdapter by lazy { WidgetSeasonStatsAdapter(this) }
    private val tvChAdapter by lazy { WidgetTvChannelsAdapter() }
    val stanAdapter by lazy { WidgetStandingsAdapter(this) }
    val wh2hAdapter by lazy { WidgetH2HAdapter(true, this) }
    val toScAdapter by lazy { WidgetTopScorersAdapter(this) }

    /**
     * Latest match from the odds view model, null until the first match update. presentData
     * dereferences it with !!, and the analytics bundles read it with ?.
     */
    private var data: Match? = null
    /**
     * Set by each match update and cleared by the render pass in setViewsOnDataChange. predReady
     * is never cleared, so after the first prediction list only a new match (or a vote) opens the
     * gate again.
     */
    private var detaReady = false
    private var predReady = false

    companion object {
        /**
         * Team id, name and category id are unwrapped with !!, so a team missing any of them
         * throws here. A null category name becomes the text "null" through toString.
         */
        fun getInstance(
            sportId: Int,
            matchId: String,
            homeTeam: Team,
            awayTeam: Team
        ): MatchDetailChildInfoFragment {
            val fragment = MatchDetailChildInfoFragment()

            val bundle = Bundle()
            val bt0 = BaseTeam(
                homeTeam.teamId!!,
                homeTeam.teamName!!,
                homeTeam.categoryId!!,
                homeTeam.categoryName.toString(),
                homeTeam.isMale
            )
            val bt1 = BaseTeam(
                awayTeam.teamId!!,
                awayTeam.teamName!!,
                awayTeam.categoryId!!,
                awayTeam.categoryName.toString(),
                awayTeam.isMale
            )
            // These four keys must match the ones read in initArguments.
            bundle.putInt("ARG_SPORT_ID", sportId)
            bundle.putString("ARG_MATCH", matchId)
            bundle.putSerializable("ARG_TEAM_HOME", bt0)
            bundle.putSerializable("ARG_TEAM_AWAY", bt1)

            fragment.arguments = bundle

            return fragment
        }
    }

    override fun getScreen(): Screen = Screen.DETAIL_MATCH_INFO

    override fun getTabTitle(): String =
        com.bumptech.glide.f_2.i().applicationContext.getString(R.string.info)

    override fun initArguments() {
        super.initArguments()
        matchId = requireArguments().getString("ARG_MATCH")
        // Both casts throw if the entry is missing or holds another type. This lets initViews use
        // the teams with !!.
        baseHomeTeam = requireArguments().getSerializable("ARG_TEAM_HOME") as BaseTeam
        baseAwayTeam = requireArguments().getSerializable("ARG_TEAM_AWAY") as BaseTeam
    }

    override fun initViewModels() {
        super.initViewModels()
        // The match, filter, prediction and stats view models all share the parent as owner. This
        // must run before subscribeViewModels, which skips any view model still null.
        detaViewModel = ViewModelProvider(requireParentFragment())[MatchOddsViewModel::class.java]
        infoViewModel = ViewModelProvider(requireParentFragment())[FilterViewModel::class.java]
        predViewModel = ViewModelProvider(requireParentFragment())[PredictionsViewModel::class.java]
        statViewModel = ViewModelProvider(requireParentFragment())[TeamStatsViewModel::class.java]
    }

    override fun initViews() {
        // Needs initArguments to have run first, because both teams are unwrapped with !! for the
        // adapter config.
        predAdapter =
            PredictionAdapter(
                predItems,
                PredictionAdapter.Config(
                    getSport(),
                    HomeAwayOrder.getTeamOrder(getSport()),
                    baseHomeTeam!!,
                    baseAwayTeam!!
                ),
                object : PredictionVoteListener {
                    // Maps the raw vote to a readable label. For example, "1" becomes the home
                    // team name, "2" the away team name, and "x" or "X" becomes DRAW; any other
                    // value is logged as given.
                    override fun voted(eventId: String?, vote: String?) {
                        val finalVote = when (vote) {
                            "1" -> baseHomeTeam?.name
                            "2" -> baseAwayTeam?.name
                            "x", "X" -> "DRAW"
                            else -> vote
                        }
                        // The bundle carries sport, match, stage and both teams joined by a comma,
                        // for example "Home,Away" and their ids. It is sent to both
                        // AnalyticsLogger and EventTracker under one event name.
                        Bundle().apply {
                            putString(
                                "sport",
                                activeSport.name
                            )
                            putString(
                                "country",
                                com.bumptech.glide.e_2.k()
                            )
                            putString(
                                "name_country",
                                data?.countryName
                            )
                            putString(
                                "name_stage",
                                data?.stageName
                            )
                            putString(
                                "name_team",
                                "${baseHomeTeam?.name},${baseAwayTeam?.name}"
                            )
                            putString("id_match", eventId)
                            putString(
                                "id_team",
                                "${baseHomeTeam?.id},${baseAwayTeam?.id}"
                            )
                            putString(
                                "id_stage",
                                data?.stageId
                            )
                            putString("vote", finalVote)
                            // The event name is logged in lower case, as predictions_voted.
                            val eventName = "PREDICTIONS_VOTED".lowercase()
                            AnalyticsLogger.logEvent(this, eventName)
                            EventTracker.logEvent(
                                com.bumptech.glide.f_2.i().applicationContext,
                                eventName,
                                this
                            )
                            AnalyticsLogger.setUserProperty(
                                "feature_prediction",
                                "voted"
                            )
                        }
                        // enforce is set before the reload so the reloaded list renders. It
                        // arrives through onItemsLoaded with predReady already true and goes
                        // straight to setViewsOnDataChange, even though the last render cleared
                        // detaReady. A null eventId throws at the !!.
                        enforce = true
                        predViewModel?.loadPredictions(
                            getSport(),
                            eventId!!
                        )
                    }
                }
            )
        oddsAdapter = OddsContentParentRecyclerAdapter(
            object : OddsContentParentRecyclerAdapter.OnClickInterface {
                override fun onClick(value: ApiOddsValue, i: Int) {
                    // While JalveDorManager is enabled, a tap only toggles the odd at that index
                    // on the current match. Otherwise it opens the odds screen with the config
                    // from oddsRemoteConfig, and data and value are unwrapped with !!.
                    if (JalveDorManager.isJalveDorEnabled()) {
                        JalveDorManager.toggleOdd(data, i)
                    } else {
                        OddsNavigator.openOddsScreen(
                            requireContext(),
                            activeSport,
                            OddsScreen.DETAIL_MATCH_INFO,
                            data!!.id,
                            oddsRemoteConfig,
                            value!!
                        )
                    }
                }
            },
            baseHomeTeam, baseAwayTeam, true, this
        )
        // All four info sections share MatchInfoAdapter with the same false flag. They differ only
        // in which list they are given.
        pitcAdapter = MatchInfoAdapter(pitcItems, false, this)
        scorAdapter = MatchInfoAdapter(scorItems, false, this)
        inciAdapter = MatchInfoAdapter(inciItems, false, this)
        infoAdapter = MatchInfoAdapter(infoItems, false, this)
        // The order of adapters here is the order the sections appear on screen, from the app link
        // row at the top to the footer at the end.
        binding?.contentLayout?.recyclerView?.adapter =
            ConcatAdapter(
                betwAdapter,
                highAdapter,
                insiAdapter,
                scorAdapter!!,
                playAdapter,
                pointsGameLeadersAdapter,
                reboundsGameLeadersAdapter,
                assistsGameLeadersAdapter,
                inciAdapter!!,
                statAdapter,
                predAdapter!!,
                oddsAdapter!!,
                tvChAdapter,
                markAdapter,
                pitcAdapter!!,
                seasAdapter,
                formAdapter,
                wh2hAdapter,
                stanAdapter,
                toScAdapter,
                infoAdapter!!,
                footerSpanishAdapter
            )
        // The content stays hidden until presentData makes it visible. The empty message is
        // prepared now, so presentEmpty only has to toggle visibility.
        binding?.contentLayout?.swipeRefresh?.setOnRefreshListener(this)
        binding?.contentLayout?.swipeRefresh?.visibility = View.GONE
        binding?.emptyLayout?.message?.text = getString(R.string.there_are_no_data)
        // The 180 dp bottom padding is converted to pixels with the screen density. At density 2.0
        // that is 360 px, which lifts the message above the bottom of the screen.
        binding?.emptyLayout?.message?.let { message ->
            message.setPadding(
                0,
                0,
                0,
                (180.0f * message.context.resources.displayMetrics.density).toInt()
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is stored on the base class field that initViews and every later view access
        // read through binding?.
        binding = TopScorersBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Hides the content before the base class tears the view down.
        binding?.contentLayout?.swipeRefresh?.visibility = View.GONE
        super.onDestroyView()
    }

    /**
     * Shows the refresh spinner and posts a swipe refresh event for this class on the default
     * EventBus. The spinner is turned off the next time setViewsOnDataChange runs with the UI
     * ready.
     */
    override fun onRefresh() {
        binding?.contentLayout?.swipeRefresh?.isRefreshing = true
        ViewHelpers.postSwipeRefreshEvent(
            MatchDetailChildInfoFragment::class.java,
            EventBus.getDefault()
        )
    }

    override fun onTabSelected() {
        // Marks the user property each time this tab is selected, not only the first time.
        super.onTabSelected()
        AnalyticsLogger.setUserProperty(
            "feature_dm_info",
            "visited"
        )
    }

    /**
     * The only place that decides between content and the empty state. Nothing happens until the
     * base class reports the UI as ready.
     */
    override fun setViewsOnDataChange() {
        when (isUiReady) {
            true -> {
                // A render needs both a fresh match and a loaded prediction list, or a pending
                // vote reload via enforce. Otherwise the call does nothing except stop the refresh
                // spinner.
                when ((predReady && detaReady) || enforce) {
                    true -> {
                        // Clearing both flags means a later info or prediction update alone does
                        // not re-render. That needs a new match or a new vote.
                        detaReady = false
                        enforce = false
                        // Prediction, score, odds, pitch, incident and info lists are all empty
                        // here. Stats, leaders and widget data are not part of this check.
                        when ((predItems.isEmpty() && scorItems.isEmpty()) &&
                                oddsItems.isEmpty() &&
                                pitcItems.isEmpty() &&
                                inciItems.isEmpty() &&
                                infoItems.isEmpty()
                        ) {
                            true -> {
                                // With every list empty, the screen still renders if the match has
                                // notes, forms, standings, play-by-play or odds. For example, a
                                // match with only forms still shows content, while one with none
                                // of these shows the empty message.
                                when (data?.hasNotes == true ||
                                        data?.forms != null ||
                                        data?.lte != null ||
                                        data?.playByPlay != null ||
                                        data?.hasOdds == true
                                ) {
                                    true -> {
                                        presentData()
                                    }
                                    else -> {
                                        presentEmpty()
                                    }
                                }
                            }
                            else -> {
                                presentData()
                            }
                        }
                    }
                    else -> {
                        // NOP
                    }
                }
                // Runs on every ready pass, including ones the gate skipped, so a pull-to-refresh
                // spinner never stays on.
                binding?.contentLayout?.swipeRefresh?.isRefreshing = false
            }
            else -> {
                // NOP
            }
        }
    }

    override fun subscribeViewModels() {
        // Observing with viewLifecycleOwner ties each subscription to the current view. A null
        // view model means its stream is not observed.
        detaViewModel?.matchLiveData?.observe(viewLifecycleOwner) { match -> onMatchChanged(match) }
        infoViewModel?.info?.observe(viewLifecycleOwner) { result -> onInfoLoaded(result) }
        predViewModel?.predictionsLive?.observe(viewLifecycleOwner) { items -> onItemsLoaded(items) }
    }

    /**
     * Stores the match, marks it ready, rebuilds the top stats rows and then asks convertData to
     * load the info sections. The render itself waits for onInfoLoaded.
     */
    fun onMatchChanged(match: Match) {
        data = match
        detaReady = true
        statViewModel!!
        val stats = match.stats
        val parentItems = ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem>()
        val childItems = ArrayList<MatchStatsChildRecyclerAdapter.AdapterItem>()
        // Top stats are only built when both teams have stats
        if (stats != null && stats.size == 2) {
            val context = com.bumptech.glide.f_2.i().applicationContext
            // Index 0 is used as the home side and index 1 as the away side for every row below.
            val homeStats = stats[0]
            val awayStats = stats[1]
            // A row is added only when at least one side is non-zero. For example, possession of 0
            // and 0 is skipped, while 0 and 3 is kept. Each side's share is computed with its own
            // value first and the other side's second.
            if (homeStats.possession != 0 || awayStats.possession != 0) {
                childItems.add(
                    MatchStatsChildRecyclerAdapter.AdapterItem(
                        context.getString(R.string.statistic_possession),
                        homeStats.possession.toString(),
                        StatsHighlight.percentOfIntegers(homeStats.possession, awayStats.possession),
                        awayStats.possession.toString(),
                        StatsHighlight.percentOfIntegers(awayStats.possession, homeStats.possession)
                    )
                )
            }
            if (homeStats.shotsOn != 0 || awayStats.shotsOn != 0) {
                childItems.add(
                    MatchStatsChildRecyclerAdapter.AdapterItem(
                        context.getString(R.string.statistic_shots_on_target),
                        homeStats.shotsOn.toString(),
                        StatsHighlight.percentOfIntegers(homeStats.shotsOn, awayStats.shotsOn),
                        awayStats.shotsOn.toString(),
                        StatsHighlight.percentOfIntegers(awayStats.shotsOn, homeStats.shotsOn)
                    )
                )
            }
            if (homeStats.shotsOff != 0 || awayStats.shotsOff != 0) {
                childItems.add(
                    MatchStatsChildRecyclerAdapter.AdapterItem(
                        context.getString(R.string.statistic_shots_off_target),
                        homeStats.shotsOff.toString(),
                        StatsHighlight.percentOfIntegers(homeStats.shotsOff, awayStats.shotsOff),
                        awayStats.shotsOff.toString(),
                        StatsHighlight.percentOfIntegers(awayStats.shotsOff, homeStats.shotsOff)
                    )
                )
            }
        }
        // The parent row wraps the child rows and is only added when at least one stat row was
        // built. Otherwise statItems ends up empty.
        if (childItems.isNotEmpty()) {
            parentItems.add(
                MatchStatsParentRecyclerAdapter.AdapterItem(
                    childItems,
                    com.bumptech.glide.f_2.i().applicationContext.getString(R.string.statistic_top_match_stats),
                    true
                )
            )
        }
        // statItems is set before convertData, so the rows are in place by the time the info
        // result triggers presentData.
        statItems = parentItems
        convertData()
    }

    /**
     * Takes every section list from the info result at once, then runs the render gate. The result
     * counts only if detaReady or enforce is still set.
     */
    fun onInfoLoaded(result: MatchInfoResult) {
        scorItems = result.scorItems
        oddsItems = result.oddsItems
        pitcItems = result.pitcItems
        inciItems = result.inciItems
        infoItems = result.infoItems
        setViewsOnDataChange()
    }

    /**
     * The first prediction list sets predReady and goes through convertData, which may start the
     * info load. Later lists, such as the reload after a vote, go straight to the render gate.
     */
    fun onItemsLoaded(items: Any?) {
        if (predReady) {
            predItems = items as ArrayList<PredictionItem>
            setViewsOnDataChange()
        } else {
            predItems = items as ArrayList<PredictionItem>
            predReady = true
            convertData()
        }
    }

    /**
     * Runs on the main thread. It re-sends the odds only when the view exists, the list is not
     * mid-layout and is not scrolling. A change that arrives during a scroll is not shown until
     * the next presentData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: BusOnJalveDorChanged) {
        when (binding != null &&
                !binding!!.contentLayout.recyclerView.isComputingLayout
        ) {
            true -> {
                when (binding?.contentLayout?.recyclerView?.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    true -> {
                        // The current time is formatted as yyyyMMddHHmmss and read as a 14-digit
                        // number. Its digits run from year down to second, so a later moment is
                        // always a larger number; isUpcoming receives that number.
                        oddsAdapter?.setItems(
                            oddsItems, data?.isUpcoming(
                                SimpleDateFormat(
                                    "yyyyMMddHHmmss",
                                    AppLocale.getLocale()
                                ).format(
                                    Calendar.getInstance(
                                        AppLocale.getLocale()
                                    ).apply {
                                        timeInMillis = System.currentTimeMillis()
                                    }.time
                                ).toLong()
                            )
                        )
                    }
                    else -> {
                        // NOP
                    }
                }
            }
            else -> {
                // NOP
            }
        }
    }

    /**
     * Starts the info load only once both the match and the first prediction list are in. The
     * result comes back through the info LiveData to onInfoLoaded.
     */
    private fun convertData() {
        when (detaReady && predReady) {
            true -> {
                infoViewModel?.let { viewModel ->
                    val sport = getSport()
                    val match = data
                    if (match != null) {
                        // The work runs on Dispatchers.Default in the view model's scope, so it is
                        // tied to the view model's lifetime rather than to this view.
                        viewModel.viewModelScope.launch(Dispatchers.Default) {
                            viewModel.loadInfo(sport, match)
                        }
                    }
                }
            }
            else -> {
                // NOP
            }
        }
    }

    /**
     * Logs the predictions-presented event at most once, and only for a match with at least two
     * teams. A match without teams leaves isTracked false, so a later render can still log it.
     */
    private fun trackPredictionsPresented() {
        when (isTracked) {
            true -> {
                // NOP
            }
            else -> {
                when (data?.teams != null &&
                        data!!.teams!!.size > 1
                ) {
                    true -> {
                        // isTracked is set before the bundle is built, so this event is never sent
                        // twice even if logging runs again.
                        isTracked = true
                        Bundle().apply {
                            val activeSport = activeSport
                            putString(
                                "sport",
                                activeSport.name
                            )
                            putString(
                                "country",
                                com.bumptech.glide.e_2.k()
                            )
                            putString(
                                "name_country",
                                data?.countryName
                            )
                            putString(
                                "name_stage",
                                data?.stageName
                            )
                            putString(
                                "name_team",
                                "${baseHomeTeam?.name},${baseAwayTeam?.name}"
                            )
                            // Uses the match id from the fragment arguments, whereas the vote
                            // event uses the event id passed to the vote listener.
                            putString("id_match", matchId)
                            putString(
                                "id_team",
                                "${baseHomeTeam?.id},${baseAwayTeam?.id}"
                            )
                            putString(
                                "id_stage",
                                data?.stageId
                            )
                            // Logged in lower case as predictions_presented, to the same two
                            // loggers as the vote event.
                            val eventName = "PREDICTIONS_PRESENTED".lowercase()
                            AnalyticsLogger.logEvent(this, eventName)
                            EventTracker.logEvent(
                                com.bumptech.glide.f_2.i().applicationContext,
                                eventName,
                                this
                            )
                        }
                    }
                    else -> {
                        // NOP
                    }
                }
            }
        }
    }

    // Loads the shared app link config on first use
    private fun betwayAppLinkConfig(): BetwayAppLinkConfig? {
        if (BetwayAppLinkCache.config == null) {
            BetwayAppLinkCache.config = BetwayAppLinkConfig.getConfig()
        }
        return BetwayAppLinkCache.config
    }

    private fun presentData() {
        // After the first call, the helper returns the cached config. The row is set only when a
        // store link or a web link exists; otherwise the adapter keeps whatever it already had.
        if (betwayAppLinkConfig()?.androidStoreLink != null || betwayAppLinkConfig()?.androidWebLink != null) {
            betwAdapter.setItems(
                arrayListOf(
                    betwayAppLinkConfig()!!
                )
            )
        }
        when {
            // Predictions are shown, and their display tracked, only for matches with odds. The
            // vote block and draw flag come from the match.
            data!!.hasOdds -> {
                predAdapter?.setItems(predItems, data!!.blockPredictionVote(), data!!.hasDraw)
                trackPredictionsPresented()
            }
            else -> {
                // NOP
            }
        }
        // The three game leaders sections are filled only for basketball. For other sports they
        // keep their current items.
        when (activeSport) {
            Sport.BASKETBALL -> {
                pointsGameLeadersAdapter.setItems(
                    data?.gl?.points
                )
                reboundsGameLeadersAdapter.setItems(
                    data?.gl?.rebounds
                )
                assistsGameLeadersAdapter.setItems(
                    data?.gl?.assists
                )
            }
            else -> {}
        }
        highAdapter.setItems(
            data
        )
        insiAdapter.setItems(
            data
        )
        playAdapter.setItems(
            data?.playByPlay, data
        )
        seasAdapter.setItems(
            data?.wSeasonStats
        )
        formAdapter.setItems(
            data?.forms
        )
        markAdapter.setItems(
            data?.markets
        )
        // The head-to-head section is given the first and second teams of the match along with its
        // data.
        wh2hAdapter.setItems(
            data?.wh2h,
            data?.teams?.get(0),
            data?.teams?.get(1)
        )
        stanAdapter.setItems(
            data?.lte
        )
        toScAdapter.setItems(
            data?.wtops
        )
        tvChAdapter.setItems(data)

        scorAdapter?.setItems(scorItems)
        // Odds are refreshed with the same timestamp check used by the BusOnJalveDorChanged
        // handler.
        oddsAdapter?.setItems(oddsItems, data?.isUpcoming(
            SimpleDateFormat(
                "yyyyMMddHHmmss",
                AppLocale.getLocale()
            ).format(
                Calendar.getInstance(
                    AppLocale.getLocale()
                ).apply {
                    timeInMillis = System.currentTimeMillis()
                }.time
            ).toLong()
        ))
        pitcAdapter?.setItems(pitcItems)
        // Incidents are not filled for cricket. Every other sport gets them.
        when (activeSport) {
            Sport.CRICKET -> {
                // NOP
            }
            else -> {
                inciAdapter?.setItems(inciItems)
            }
        }
        statAdapter.setItems(statItems)
        infoAdapter?.setItems(infoItems)
        // Shows the footer and the content, and hides the empty message. This undoes presentEmpty
        // and the state set in initViews.
        footerSpanishAdapter.setVisible()
        binding?.contentLayout?.swipeRefresh?.visibility = View.VISIBLE
        binding?.emptyLayout?.message?.visibility = View.GONE
    }

    /**
     * Hides the content and shows the empty message prepared in initViews. The adapters keep their
     * items.
     */
    private fun presentEmpty() {
        binding?.contentLayout?.swipeRefresh?.visibility = View.GONE
        binding?.emptyLayout?.message?.visibility = View.VISIBLE
    }
}
