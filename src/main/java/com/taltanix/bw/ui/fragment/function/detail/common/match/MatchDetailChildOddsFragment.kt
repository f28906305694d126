/*
 * Shows the betting odds for one match as a tab inside a parent fragment, with its data held in a
 * view model obtained from that parent. When a new odds payload arrives, the observer calls
 * setViewsOnDataChange, which shows either the content or the error view. For a payload it then
 * calls setMarkets, which builds the market menu once and selects the first market. setScopes then
 * fills the scope menu from that market's tables and selects the first scope, and setOdds finds
 * the matching table on a background coroutine and hands its row groups to the odds adapter. Menu
 * clicks re-enter setScopes or setOdds, while swipe-to-refresh and the periodic interval both call
 * loadOdds, whose result comes back through the same observer.
 */
package com.taltanix.bw.ui.fragment.function.detail.common.match

import app.analytics.AnalyticsLogger
import app.remoteconfig.RemoteConfigValues
import app.ui.binding.FragmentDetailOddsBinding
import app.ui.binding.ScoreHeaderBinding
import app.viewmodel.MatchOddsViewModel
import androidx.viewbinding.ViewBindings
import app.log.CommonHelpers.reportException
import navigation.OddsNavigator
import com.betway.scores.android.R
import com.taltanix.bw.app.App
import com.taltanix.bw.data.enums.odds.OddsRemoteConfig
import com.taltanix.bw.data.enums.odds.OddsScreen
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.data.models.odds.ApiOddsMarket
import com.taltanix.bw.data.models.odds.ApiOddsScope
import com.taltanix.bw.data.models.odds.ApiOddsValue
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.models.BaseTeam
import com.taltanix.bw.ui.adapter.recyclerview.function.odds.OddsContentParentRecyclerAdapter
import com.taltanix.bw.ui.adapter.recyclerview.function.odds.OddsMenu1RecyclerAdapter
import com.taltanix.bw.ui.adapter.recyclerview.function.odds.OddsMenu2RecyclerAdapter
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import odds.OddsFeatureFlags
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements the swipe listener itself, so initViews can register this fragment on the refresh
 * layout.
 */
class MatchDetailChildOddsFragment : BaseChildFragment<FragmentDetailOddsBinding>(), SwipeRefreshLayout.OnRefreshListener {

    // The view model is shared with the parent fragment
    private val parentViewModel: MatchOddsViewModel by lazy {
        // The lookup is lazy, so it happens on first use, which must come while this fragment sits
        // inside a parent fragment; otherwise requireParentFragment throws.
        ViewModelProvider(requireParentFragment()).get(MatchOddsViewModel::class.java)
    }
    /**
     * Used only in the error message for invalid markets; loading takes the match id from the view
     * model instead.
     */
    private var matchId: String? = null
    /**
     * The home and away teams read from the arguments are passed to the odds content adapter.
     */
    private var baseHomeTeam: BaseTeam? = null
    private var baseAwayTeam: BaseTeam? = null

    /**
     * Replaced only when setMarkets builds the menus from the first payload.
     */
    private var markets: ArrayList<ApiOddsMarket> = arrayListOf()
    /**
     * While this is null, setMarkets treats the menus as not built yet; once it is set, later
     * payloads only reload rows.
     */
    private var selectedMarket: ApiOddsMarket? = null
    /**
     * setOdds loads nothing until this and selectedMarket are both set.
     */
    private var selectedScope: ApiOddsScope? = null

    /**
     * The adapters are kept in fields across view recreation and reattached by initViews, so their
     * items survive.
     */
    private var menu1RecyclerAdapter: OddsMenu1RecyclerAdapter? = null
    private var menu2RecyclerAdapter: OddsMenu2RecyclerAdapter? = null
    private var oddsAdapter: OddsContentParentRecyclerAdapter? = null

    companion object {
        /**
         * Each team id, name, category id and category name is forced with !!, so a null in any of
         * them throws here. The keys must match the ones initArguments reads; ARG_SPORT_ID is not
         * read in this class.
         */
        fun getInstance(
            sportId: Int,
            matchId: String,
            homeTeam: Team,
            awayTeam: Team
        ): MatchDetailChildOddsFragment {
            return MatchDetailChildOddsFragment().apply {
                arguments = Bundle().apply {
                    val home = BaseTeam(
                        homeTeam.teamId!!,
                        homeTeam.teamName!!,
                        homeTeam.categoryId!!,
                        homeTeam.categoryName!!,
                        homeTeam.isMale
                    )
                    val away = BaseTeam(
                        awayTeam.teamId!!,
                        awayTeam.teamName!!,
                        awayTeam.categoryId!!,
                        awayTeam.categoryName!!,
                        awayTeam.isMale
                    )
                    putInt("ARG_SPORT_ID", sportId)
                    putString("ARG_MATCH", matchId)
                    putSerializable("ARG_TEAM_HOME", home)
                    putSerializable("ARG_TEAM_AWAY", away)
                }
            }
        }
    }

    /**
     * Only the recycler views drop their adapters here; the adapters stay in their fields for the
     * next view.
     */
    override fun onDestroyView() {
        binding?.menuLevel1?.adapter = null
        binding?.menuLevel2?.adapter = null
        binding?.odds?.adapter = null
        super.onDestroyView()
    }

    override fun initViews() {
        // Created only when absent, so a recreated view reuses the existing adapter.
        if (menu1RecyclerAdapter == null) {
            menu1RecyclerAdapter = OddsMenu1RecyclerAdapter(object : OddsMenu1RecyclerAdapter.OnClickInterface {
                override fun onClick(market: ApiOddsMarket) {
                    // Selecting a market rebuilds the scope menu, which resets the scope to that
                    // market's first one and reloads the rows.
                    selectedMarket = market
                    setScopes()
                }
            })
        }
        if (menu2RecyclerAdapter == null) {
            menu2RecyclerAdapter = OddsMenu2RecyclerAdapter(object : OddsMenu2RecyclerAdapter.OnClickInterface {
                override fun onClick(scope: ApiOddsScope) {
                    // Changing the scope keeps the market and only reloads the rows.
                    selectedScope = scope
                    setOdds()
                }
            })
        }
        if (oddsAdapter == null) {
            oddsAdapter = OddsContentParentRecyclerAdapter(
                object : OddsContentParentRecyclerAdapter.OnClickInterface {
                    override fun onClick(value: ApiOddsValue, position: Int) {
                        val context = requireContext()
                        val sport = activeSport
                        // Can be null if the match has not loaded yet; it is passed on as it is.
                        val currentMatchId = parentViewModel.matchLiveData.value?.id
                        val remoteConfig = RemoteConfigValues.getOddsRemoteConfig()
                        // The feature flags can switch odds off regardless of the remote config
                        val oddsRemoteConfig: OddsRemoteConfig =
                            if (OddsFeatureFlags.isRestricted() && !OddsFeatureFlags.isUnlocked()) {
                                OddsRemoteConfig.DISABLED
                            } else {
                                remoteConfig
                            }
                        OddsNavigator.openOddsScreen(
                            context,
                            sport,
                            OddsScreen.DETAIL_MATCH_ODDS,
                            currentMatchId,
                            oddsRemoteConfig,
                            value!!
                        )
                    }
                },
                baseHomeTeam,
                baseAwayTeam,
                false,
                this
            )
        }
        binding?.menuLevel1?.adapter = menu1RecyclerAdapter
        binding?.menuLevel2?.adapter = menu2RecyclerAdapter
        // The footer adapter follows the odds rows in the same list.
        binding?.odds?.adapter = ConcatAdapter(oddsAdapter, footerSpanishAdapter)
        binding?.refresh?.setOnRefreshListener(this)
        binding?.compError?.mainScoreText?.setCompoundDrawablesWithIntrinsicBounds(
            null,
            binding?.compError?.mainScoreText?.context?.getDrawable(R.drawable.ic_drawer_odds),
            null,
            null
        )
        binding?.compError?.mainScoreText?.text = getString(R.string.there_are_no_odds)
        binding?.compError?.mainScoreText?.let {
            // Converts 180 dp to pixels for the bottom padding; at a density of 2.0 that is 360
            // px.
            it.setPadding(0, 0, 0, (180f * it.context.resources.displayMetrics.density).toInt())
        }
    }

    /**
     * The team casts throw if a key is missing. The teams must be set before initViews creates the
     * odds adapter, or it receives nulls.
     */
    override fun initArguments() {
        super.initArguments()
        this.matchId = requireArguments().getString("ARG_MATCH")
        this.baseHomeTeam = requireArguments().getSerializable("ARG_TEAM_HOME") as BaseTeam
        this.baseAwayTeam = requireArguments().getSerializable("ARG_TEAM_AWAY") as BaseTeam
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Builds the binding by hand, looking up each required child in turn.
        val view = inflater.inflate(R.layout.fragment_detail_odds, container, false)
        // Id of the required child view that is looked up next, reported when it is missing
        var missingId = R.id.compError
        val compErrorView = ViewBindings.findChildViewById<View>(view, R.id.compError)
        if (compErrorView != null) {
            // The error view must be a TextView, otherwise the cast throws. It serves as both
            // arguments of ScoreHeaderBinding.
            val compErrorText = compErrorView as TextView
            val compError = ScoreHeaderBinding(compErrorText, compErrorText)
            // missingId is moved forward before each lookup, so a failure reports the view that
            // was actually missing.
            missingId = R.id.content
            val content = ViewBindings.findChildViewById(view, R.id.content) as LinearLayout?
            if (content != null) {
                missingId = R.id.menuLevel1
                val menuLevel1 = ViewBindings.findChildViewById(view, R.id.menuLevel1) as RecyclerView?
                if (menuLevel1 != null) {
                    missingId = R.id.menuLevel2
                    val menuLevel2 = ViewBindings.findChildViewById(view, R.id.menuLevel2) as RecyclerView?
                    if (menuLevel2 != null) {
                        missingId = R.id.odds
                        val odds = ViewBindings.findChildViewById(view, R.id.odds) as RecyclerView?
                        if (odds != null) {
                            missingId = R.id.refresh
                            val refresh = ViewBindings.findChildViewById(view, R.id.refresh) as SwipeRefreshLayout?
                            if (refresh != null) {
                                // The layout root must be a RelativeLayout for this cast to
                                // succeed.
                                val root = view as RelativeLayout
                                binding = FragmentDetailOddsBinding(
                                    root,
                                    compError,
                                    content,
                                    menuLevel1,
                                    menuLevel2,
                                    odds,
                                    refresh
                                )
                                return root
                            }
                        }
                    }
                }
            }
        }
        // For example, if only menuLevel2 is absent, the exception names the resource of
        // menuLevel2.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * The menus are only built on the first odds payload, while selectedMarket is still null. Later
     * payloads leave the menus and the current selection as they are and only reload the odds rows.
     */
    private fun setMarkets() {
        // Prevent loading when Markets are already set or when there is possibility that Odds don't exist
        if (selectedMarket == null && parentViewModel.oddsLiveData.value != null) {
            // Get all available Markets from received data
            val apiOddsMarkets = ArrayList<ApiOddsMarket>()
            // Throws if the payload has no table group list.
            for (i in parentViewModel.oddsLiveData.value!!.oddsTableGroups!!) {
                val market = i.market
                if (market != null) {
                    // Each market's selection flag is cleared and its menu title is taken from its
                    // table group before it is added.
                    market.isSelected = false
                    market.title = i.tableGroupTitle
                    apiOddsMarkets.add(market)
                } else {
                    // A group without a market is reported and left out of the menu.
                    val error = Exception("Invalid market for ODDS tab in $matchId (${activeSport.name})")
                    reportException(error)
                }
            }
            // Show Markets in menu when existing if not display Odds to remove menus
            if (apiOddsMarkets.isNotEmpty()) {
                markets = apiOddsMarkets
                markets[0].isSelected = true
                menu1RecyclerAdapter!!.setItems(markets)
                // The first market is preselected, both in the menu flag and in the field that
                // setScopes reads.
                selectedMarket = markets[0]
                setScopes()
            } else {
                // Here selectedMarket is still null, so setOdds passes its check without loading
                // rows; a later payload tries building the menus again.
                setOdds()
            }
        } else if (selectedMarket != null) {
            // A later payload keeps the current market and scope and reloads rows from the new
            // data.
            setOdds()
        }
    }

    private fun setOdds() {
        // The search runs on Dispatchers.Default, and the adapter is updated only through
        // handler.post.
        lifecycleScope.launch(Dispatchers.Default) {
            if (parentViewModel.oddsLiveData.value != null && selectedMarket != null && selectedScope != null) {
                for (tableGroup in parentViewModel.oddsLiveData.value!!.oddsTableGroups!!) {
                    // Here the selected market must have an identifier, and every table an
                    // oddsScope. Otherwise a NullPointerException is thrown inside the
                    // coroutine. Table groups without a market are skipped.
                    if (selectedMarket!!.marketIdentifier!! == tableGroup.market?.marketIdentifier) {
                        // The scan does not stop at the first match, so if several tables share
                        // the scope, each one posts its rows and the last one posted is shown.
                        for (table in tableGroup.tables!!) {
                            if (selectedScope!!.scopeIdentifier!! == table.oddsScope!!.scopeIdentifier
                            ) {
                                handler.post {
                                    oddsAdapter?.setItems(
                                        table.rowGroups!!
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setScopes() {
        val apiOddsScopes: ArrayList<ApiOddsScope> = arrayListOf()
        val apiOddsData = parentViewModel.oddsLiveData.value
        // Throws if there is no payload or no table group list. The callers reach this only after
        // setMarkets has seen a non-null payload.
        for (tableGroup in apiOddsData?.oddsTableGroups!!) {
            // Groups whose market has no identifier are reported and skipped.
            if (tableGroup.market?.marketIdentifier == null) {
                val error = Exception("ApiOddsMarketIdentifier is NULL for '${tableGroup.market?.title}'")
                reportException(error)
            } else if (tableGroup.market.marketIdentifier == selectedMarket!!.marketIdentifier) {
                for (table in tableGroup.tables!!) {
                    table.oddsScope!!.isSelected = false
                    // For cricket, a non-null table title replaces the scope's menu label.
                    if (activeSport == Sport.CRICKET && table.tableTitle != null) {
                        table.oddsScope.title = table.tableTitle
                    }
                    apiOddsScopes.add(table.oddsScope)
                }
                // Only the first group matching the selected market supplies scopes.
                break
            }
        }
        // With no scopes found, the scope menu, selectedScope and the rows stay as they were.
        if (apiOddsScopes.isNotEmpty()) {
            apiOddsScopes[0].isSelected = true
            menu2RecyclerAdapter!!.setItems(apiOddsScopes)
            selectedScope = apiOddsScopes[0]
            setOdds()
        }
    }

    override fun setViewsOnDataChange() {
        // A null payload hides the content and shows extraScoreText; a non-null one does the
        // reverse and builds the menus and rows.
        if (parentViewModel.oddsLiveData.value != null) {
            binding?.compError?.extraScoreText?.visibility = View.GONE
            binding?.content?.visibility = View.VISIBLE
            setMarkets()
            footerSpanishAdapter.setVisible()
        } else {
            binding?.compError?.extraScoreText?.visibility = View.VISIBLE
            binding?.content?.visibility = View.GONE
        }
        // Clears the refresh indicator set by onRefresh in both cases.
        binding?.refresh?.isRefreshing = false
    }

    override fun onTabSelected() {
        super.onTabSelected()
        // Records that the odds tab was visited as an analytics user property.
        AnalyticsLogger.setUserProperty("feature_dm_odds", "visited")
    }

    /**
     * The title is resolved through the application context, not the fragment's context.
     */
    override fun getTabTitle(): String = App.instance.applicationContext.getString(R.string.odds)

    override fun getScreen(): Screen = Screen.DETAIL_MATCH_ODDS

    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()
        // Reloads the odds for the match id currently held in the view model; the result arrives
        // through the observer.
        parentViewModel.loadOdds(sport, parentViewModel.matchLiveData.value?.id)
    }

    /**
     * Refresh odds on swipe
     */
    override fun onRefresh() {
        // The indicator is turned off again in setViewsOnDataChange once the new payload reaches
        // the observer.
        binding?.refresh?.isRefreshing = true
        parentViewModel.loadOdds(sport, parentViewModel.matchLiveData.value?.id)
    }

    override fun subscribeViewModels() {
        // The observer is bound to viewLifecycleOwner, so this must run after the view exists, and
        // it stops when the view is destroyed.
        parentViewModel.oddsLiveData.observe(viewLifecycleOwner) {
            setViewsOnDataChange()
        }
    }

}
