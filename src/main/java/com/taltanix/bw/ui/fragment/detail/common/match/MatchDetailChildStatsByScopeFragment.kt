/*
 * Shows side-by-side team statistics for one match, with rows only for American football and
 * baseball, fed by the parent fragment's MatchOddsViewModel. subscribeViewModels observes
 * matchLiveData and passes each match to onMatchChanged, which builds the rows on an IO coroutine
 * and posts the result through handler. The posted block publishes only if no newer onMatchChanged
 * call has started since. Publishing stores data and items and calls setViewsOnDataChange, which
 * fills the adapter and header titles and stops the refresh spinner. initViewModels must run
 * before subscribeViewModels, or the nullable parentViewModel turns observing into a silent no-op.
 */
package com.taltanix.bw.ui.fragment.detail.common.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.betway.scores.android.R
import com.taltanix.bw.app.App
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.enums.TeamOrder
import com.taltanix.bw.ui.adapter.recyclerview.MatchStatsScopeAdapter
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import app.analytics.AnalyticsLogger
import app.jalvedor.HomeAwayOrder
import app.ui.binding.DetailStatsByScopeBinding
import app.viewmodel.MatchOddsViewModel
import app.viewmodel.factory.ViewHelpers
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Child tab of the match detail screen. It must be hosted inside a parent fragment, because
 * initViewModels looks up the view model through requireParentFragment(). It is also its own
 * swipe-to-refresh listener, registered in initViews.
 */
class MatchDetailChildStatsByScopeFragment : BaseChildFragment<DetailStatsByScopeBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * Creates the fragment with the sport id stored under the key ARG_SPORT_ID in its
         * arguments bundle. Nothing in this class reads that key directly; the sport property used
         * by initArguments and onMatchChanged is not declared in this class.
         */
        fun getInstance(sportId: Int): MatchDetailChildStatsByScopeFragment {
            return MatchDetailChildStatsByScopeFragment().also {
                it.arguments = Bundle().apply {
                    putInt("ARG_SPORT_ID", sportId)
                }
            }
        }
    }

    override fun getScreen(): Screen = Screen.DETAIL_MATCH_STATISTIC

    /**
     * Shared view model owned by the parent fragment and set in initViewModels. It stays null
     * until then, and subscribeViewModels does nothing while it is null.
     */
    private var parentViewModel: MatchOddsViewModel? = null
    /**
     * The match whose rows are currently published. It is written only in the posted block of
     * onMatchChanged, in the same step as items, so the header abbreviations set in
     * setViewsOnDataChange belong to the same match as the rows.
     */
    private var data: Match? = null
    /**
     * Counts data passes. Only the pass whose number is still current may publish its results.
     */
    private var passId = 0
    /**
     * Last published row list. Each publish replaces the field with a new list instead of clearing
     * and refilling it. It stays empty until the first pass publishes.
     */
    private var items = ArrayList<MatchStatsScopeAdapter.AdapterItem>()

    /**
     * Rows adapter. It is a property of the fragment, so it outlives each view created for the
     * fragment, which is why onDestroyView detaches it from the RecyclerView.
     */
    private val adapter: MatchStatsScopeAdapter = MatchStatsScopeAdapter()

    /**
     * Column order for the header titles, computed once in initArguments. The rows do not use this
     * field; each pass of onMatchChanged asks HomeAwayOrder again for the sport at that time.
     */
    private var teamOrder: TeamOrder? = null

    override fun initArguments() {
        super.initArguments()
        // Derived from sport after super.initArguments() has run, and kept for the lifetime of the
        // fragment instance.
        teamOrder = HomeAwayOrder.getTeamOrder(sport)
    }

    /**
     * Uses the application context rather than the fragment's own, so the title can be read even
     * when this fragment is not attached.
     */
    override fun getTabTitle(): String = App.instance.applicationContext.getString(R.string.stats)

    override fun initViewModels() {
        super.initViewModels()
        // ViewModelProvider is given the parent fragment as owner, so this fragment receives the
        // MatchOddsViewModel instance held in the parent's store rather than one of its own.
        // requireParentFragment throws IllegalStateException when there is no parent fragment.
        parentViewModel = ViewModelProvider(requireParentFragment())[MatchOddsViewModel::class.java]
    }

    override fun onDestroyView() {
        // Detaching the adapter before the view goes away makes the RecyclerView unregister its
        // observer from it. The adapter lives on with the fragment, so without this it would keep
        // a reference into the destroyed view hierarchy.
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
    }

    override fun initViews() {
        binding?.refresh?.setOnRefreshListener(this)
        // ConcatAdapter shows the stat rows first and footerSpanishAdapter's content after them,
        // in one list. A new ConcatAdapter is built for each view, while the stats adapter is the
        // same instance each time.
        binding?.recyclerView?.adapter = ConcatAdapter(adapter, footerSpanishAdapter)
    }

    /**
     * Builds the view binding by hand. It inflates the layout, looks up each required child by id,
     * constructs DetailStatsByScopeBinding from them and stores it in binding. Any missing child
     * makes it throw instead of returning a view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the returned view is attached by the fragment machinery,
        // not by this call; passing container still lets the root's layout params be resolved
        // against it.
        val view = inflater.inflate(R.layout.fragment_detail_stats_by_scope, container, false)
        // The id of the first missing required view is reported in the exception below
        var id = R.id.recyclerView
        // Example: if recyclerView and refresh are found but scrollView is not, the nested checks
        // stop there with id still equal to R.id.scrollView, and getResourceName turns that id
        // into the message text.
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
        if (recyclerView != null) {
            id = R.id.refresh
            val refresh = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, id)
            if (refresh != null) {
                id = R.id.scrollView
                // scrollView must exist, but it is not passed to the binding; only its presence is
                // checked.
                if (ViewBindings.findChildViewById<NestedScrollView>(view, id) != null) {
                    id = R.id.title
                    val title = ViewBindings.findChildViewById<TextView>(view, id)
                    if (title != null) {
                        id = R.id.titleAway
                        val titleAway = ViewBindings.findChildViewById<TextView>(view, id)
                        if (titleAway != null) {
                            id = R.id.titleHome
                            val titleHome = ViewBindings.findChildViewById<TextView>(view, id)
                            if (titleHome != null) {
                                // The root of the inflated layout is cast to RelativeLayout. A
                                // root element of another type would make this cast throw
                                // ClassCastException instead of the NullPointerException below.
                                val root = view as RelativeLayout
                                binding = DetailStatsByScopeBinding(root, recyclerView, refresh, title, titleAway, titleHome)
                                return root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null. getResourceName yields the full
        // name, in package:type/entry form, for the id left in id.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onRefresh() {
        // Within this class, only the last step of setViewsOnDataChange sets the spinner back to
        // false, so it stays visible until a new pass publishes.
        binding?.refresh?.isRefreshing = true
        // No reload happens here. An event naming this fragment's class is posted on the default
        // EventBus through ViewHelpers. In this class, new rows are published only through
        // onMatchChanged.
        ViewHelpers.postSwipeRefreshEvent(MatchDetailChildStatsByScopeFragment::class.java, EventBus.getDefault())
    }

    override fun onTabSelected() {
        super.onTabSelected()
        // Runs on every selection of this tab, after the base handling; on repeat visits the user
        // property is simply set to the same value again.
        AnalyticsLogger.setUserProperty(
            "feature_dm_stats",
            "visited")
    }

    /**
     * Pushes the current fields into the views: rows from items, header titles from data and
     * teamOrder, then the refresh spinner off. In this class it is called from the posted block of
     * onMatchChanged, after data and items have both been set. With an empty items list it still
     * runs in full, so a match without usable statistics clears the old rows and stops the
     * spinner.
     */
    override fun setViewsOnDataChange() {
        adapter.setItems(items)
        footerSpanishAdapter.setVisible()

        binding?.title?.text = getString(R.string.statistic_matchup)
        // Worked case: with FIRST_HOME, titleHome shows teams[0] and titleAway shows teams[1].
        // With FIRST_AWAY, titleHome shows teams[1] and titleAway shows teams[0]. These are the
        // same two tests that pick first and second for the rows in onMatchChanged. A null data or
        // null teams sets a null text.
        binding?.titleHome?.text = if (teamOrder == TeamOrder.FIRST_HOME) {
            data?.teams?.get(0)?.abbr
        } else {
            data?.teams?.get(1)?.abbr
        }
        // Tests FIRST_AWAY, not FIRST_HOME, mirroring how second is chosen in onMatchChanged, so
        // this title labels the same team as the second value of every row.
        binding?.titleAway?.text = if (teamOrder == TeamOrder.FIRST_AWAY) {
            data?.teams?.get(0)?.abbr
        } else {
            data?.teams?.get(1)?.abbr
        }

        binding?.refresh?.isRefreshing = false
    }

    /**
     * Rebuilds the row list for match on an IO coroutine and publishes it through handler,
     * numbering each call so that only the latest one reaches the views. A null match, a missing
     * statsByScope, or a first scope whose fullEvent does not have exactly two entries all yield
     * an empty list, which is still published. Only the first element of statsByScope is read.
     */
    fun onMatchChanged(match: Match?) {
        // The pass number is taken before launching, so the posted block can later compare it with
        // passId. Example: calls for match A and then match B get pass 1 and pass 2. Whenever A's
        // block runs after B's call, 1 != 2 and A's result is dropped, while B's block publishes.
        val pass = ++passId
        // lifecycleScope belongs to the fragment, not to its view, so a pass started while the
        // view exists can finish after the view is destroyed. The block has no suspension points,
        // so once it starts it runs to the end even if the scope is cancelled.
        lifecycleScope.launch(Dispatchers.IO) {
            // data is written in the posted block below, together with the rows. The team
            // abbreviations in the titles come from the same match as the rows.
            // requireContext throws IllegalStateException if the fragment has been detached by
            // the time this block runs.
            val ctx = requireContext()
            // sport is read once into a local, so the whole pass uses one value both for the
            // column order and for the choice of rows.
            val currentSport = sport
            val items = ArrayList<MatchStatsScopeAdapter.AdapterItem>()

            // run makes match the receiver, so statsByScope below means match.statsByScope. A null
            // match skips the block and leaves items empty.
            match?.run {
                // A null or empty statsByScope skips every row, leaving items empty.
                if (statsByScope != null && statsByScope!!.isNotEmpty()) {
                    // Requiring exactly two entries guarantees that both index 0 and index 1 exist
                    // below. A list with one or three entries yields no rows at all, not a partial
                    // table.
                    if (statsByScope!![0].fullEvent != null && statsByScope!![0].fullEvent!!.size == 2) {
                        val fullEvent = statsByScope!![0].fullEvent!!

                        // Indexes of the teams shown in the home and away columns
                        val order = HomeAwayOrder.getTeamOrder(currentSport)
                        // Trace: FIRST_HOME gives first = 0 and second = 1; FIRST_AWAY gives first
                        // = 1 and second = 0. Every row passes fullEvent[first] as its first value
                        // and fullEvent[second] as its second, so these two indexes alone decide
                        // which team's number sits under which title.
                        val first = if (order == TeamOrder.FIRST_HOME) { 0 } else { 1 }
                        val second = if (order == TeamOrder.FIRST_AWAY) { 0 } else { 1 }

                        // Sports other than AMERICAN_FOOTBALL and BASEBALL fall into the empty
                        // else branch and publish an empty list.
                        run {
                            when (currentSport) {
                                Sport.AMERICAN_FOOTBALL -> {
                                    // Each row follows one rule: it is added only when both teams
                                    // have a non-null value for that statistic, so a value known
                                    // for one side only never produces a half-filled row. The
                                    // label is a string resource read through ctx, and the two raw
                                    // values go to AdapterItem unchanged.
                                    if (fullEvent[first].firstDownsTotal != null && fullEvent[second].firstDownsTotal != null) {
                                        items.add(
                                            MatchStatsScopeAdapter.AdapterItem(
                                                ctx.getString(R.string.statistic_first_downs_total),
                                                fullEvent[first].firstDownsTotal,
                                                fullEvent[second].firstDownsTotal
                                            )
                                        )
                                    }
                                    if (fullEvent[first].firstDownsPassing != null && fullEvent[second].firstDownsPassing != null) {
                                        items.add(
                                            MatchStatsScopeAdapter.AdapterItem(
                                                ctx.getString(R.string.statistic_first_downs_passing),
                                                fullEvent[first].firstDownsPassing,
                                                fullEvent[second].firstDownsPassing
                                            )
                                        )
                                    }
                                    if (fullEvent[first].firstDownsRushing != null && fullEvent[second].firstDownsRushing != null) {
                                        items.add(
                                            MatchStatsScopeAdapter.AdapterItem(
                                                ctx.getString(R.string.statistic_first_downs_rushing),
                                                fullEvent[first].firstDownsRushing,
                                                fullEvent[second].firstDownsRushing
                                            )
                                        )
                                    }
                                    if (fullEvent[first].firstDownsPenalty != null && fullEvent[second].firstDownsPenalty != null) {
                                        items.add(
                                            MatchStatsScopeAdapter.AdapterItem(
                                                ctx.getString(R.string.statistic_first_downs_penalty),
                                                fullEvent[first].firstDownsPenalty,
                                                fullEvent[second].firstDownsPenalty
                                            )
                                        )
                                    }
                                    if (fullEvent[first].thirdDownConversion != null && fullEvent[second].thirdDownConversion != null) {
                                        items.add(
                                            MatchStatsScopeAdapter.AdapterItem(
                                                ctx.getString(R.string.statistic_third_down_conversion),
                                                fullEvent[first].thirdDownConversion,
                                                fullEvent[second].thirdDownConversion
                                            )
                                        )
                                    }
                                    if (fullEvent[first].fourthDownConversion != null && fullEvent[second].fourthDownConversion != null) {
                                        items.add(
                                            MatchStatsScopeAdapter.AdapterItem(
                                                ctx.getString(R.string.statistic_fourth_down_conversion),
                                                fullEvent[first].fourthDownConversion,
                                                fullEvent[second].fourthDownConversion
                                            )
                                        )
                                    }
                                    // Rows keep the order of these checks, minus the ones skipped.
                                    // Example: if only totalPlays and totalYards are non-null for
                                    // both teams, items holds exactly two rows, total plays first
                                    // and total yards second.
                                    if (fullEvent[first].totalPlays != null && fullEvent[second].totalPlays != null) {
                                        items.add(
                                            MatchStatsScopeAdapter.AdapterItem(
                                                ctx.getString(R.string.statistic_total_plays),
                                                fullEvent[first].totalPlays,
                                                fullEvent[second].totalPlays
                                            )
                                        )
                                    }
                                    if (fullEvent[first].totalYards != null && fullEvent[second].totalYards != null) {
                                        items.add(
                                            MatchStatsScopeAdapter.AdapterItem(
                                                ctx.getString(R.string.statistic_total_yards),
                                                fullEvent[first].totalYards,
                                                fullEvent[second].totalYards
                                            )
                                        )
                                    }
                                    if (fullEvent[first].yardsPerPlay != null && fullEvent[second].yardsPerPlay != null) {
                                        items.add(
                                            MatchStatsScopeAdapter.AdapterItem(
                                                ctx.getString(R.string.statistic_yards_per_play),
                                                fullEvent[first].yardsPerPlay,
                                                fullEvent[second].yardsPerPlay
                                            )
                                        )
                                    }
                                    if (fullEvent[first].passingYards != null && fullEvent[second].passingYards != null) {
                                        items.add(
                                            MatchStatsScopeAdapter.AdapterItem(
                                                ctx.getString(R.string.statistic_passing_yards),
                                                fullEvent[first].passingYards,
                                                fullEvent[second].passingYards
                                            )
                                        )
                                    }
                                    if (fullEvent[first].passingYardsCompAtt != null && fullEvent[second].passingYardsCompAtt != null) {
                                        items.add(
                                            MatchStatsScopeAdapter.AdapterItem(
                                                ctx.getString(R.string.statistic_passing_yards_comp_att),
                                                fullEvent[first].passingYardsCompAtt,
                                                fullEvent[second].passingYardsCompAtt
                                            )
                                        )
                                    }
                                    if (fullEvent[first].passingYardsPerPass != null && fullEvent[second].passingYardsPerPass != null) {
                                        items.add(
                                            MatchStatsScopeAdapter.AdapterItem(
                                                ctx.getString(R.string.statistic_passing_yards_per_pass),
                                                fullEvent[first].passingYardsPerPass,
                                                fullEvent[second].passingYardsPerPass
                                            )
                                        )
                                    }
                                    // The field read here is passingSacksYardsLosg, while its
                                    // label is statistic_passing_sacks_yards_lost, so a search for
                                    // the label name will not find the field.
                                    if (fullEvent[first].passingSacksYardsLosg != null && fullEvent[second].passingSacksYardsLosg != null) {
                                        items.add(
                                            MatchStatsScopeAdapter.AdapterItem(
                                                ctx.getString(R.string.statistic_passing_sacks_yards_lost),
                                                fullEvent[first].passingSacksYardsLosg,
                                                fullEvent[second].passingSacksYardsLosg
                                            )
                                        )
                                    }
                                    if (fullEvent[first].rushingYards != null && fullEvent[second].rushingYards != null) {
                                        items.add(
                                            MatchStatsScopeAdapter.AdapterItem(
                                                ctx.getString(R.string.statistic_rushing_yards),
                                                fullEvent[first].rushingYards,
                                                fullEvent[second].rushingYards
                                            )
                                        )
                                    }
                                    if (fullEvent[first].rushingAttempts != null && fullEvent[second].rushingAttempts != null) {
                                        items.add(
                                            MatchStatsScopeAdapter.AdapterItem(
                                                ctx.getString(R.string.statistic_rushing_attempts),
                                                fullEvent[first].rushingAttempts,
                                                fullEvent[second].rushingAttempts
                                            )
                                        )
                                    }
                                    if (fullEvent[first].rushingYardsPerRush != null && fullEvent[second].rushingYardsPerRush != null) {
                                        items.add(
                                            MatchStatsScopeAdapter.AdapterItem(
                                                ctx.getString(R.string.statistic_rushing_yards_per_rush),
                                                fullEvent[first].rushingYardsPerRush,
                                                fullEvent[second].rushingYardsPerRush
                                            )
                                        )
                                    }
                                    if (fullEvent[first].redZoneEfficiency != null && fullEvent[second].redZoneEfficiency != null) {
                                        items.add(
                                            MatchStatsScopeAdapter.AdapterItem(
                                                ctx.getString(R.string.statistic_red_zone_efficiency),
                                                fullEvent[first].redZoneEfficiency,
                                                fullEvent[second].redZoneEfficiency
                                            )
                                        )
                                    }
                                    if (fullEvent[first].penaltiesYards != null && fullEvent[second].penaltiesYards != null) {
                                        items.add(
                                            MatchStatsScopeAdapter.AdapterItem(
                                                ctx.getString(R.string.statistic_penalties_yards),
                                                fullEvent[first].penaltiesYards,
                                                fullEvent[second].penaltiesYards
                                            )
                                        )
                                    }
                                    if (fullEvent[first].turnovers != null && fullEvent[second].turnovers != null) {
                                        items.add(
                                            MatchStatsScopeAdapter.AdapterItem(
                                                ctx.getString(R.string.statistic_turnovers),
                                                fullEvent[first].turnovers,
                                                fullEvent[second].turnovers
                                            )
                                        )
                                    }
                                    if (fullEvent[first].passingInterceptionsThrown != null && fullEvent[second].passingInterceptionsThrown != null) {
                                        items.add(
                                            MatchStatsScopeAdapter.AdapterItem(
                                                ctx.getString(R.string.statistic_passing_interceptions_thrown),
                                                fullEvent[first].passingInterceptionsThrown,
                                                fullEvent[second].passingInterceptionsThrown
                                            )
                                        )
                                    }
                                    if (fullEvent[first].fumblesLost != null && fullEvent[second].fumblesLost != null) {
                                        items.add(
                                            MatchStatsScopeAdapter.AdapterItem(
                                                ctx.getString(R.string.statistic_fumbles_lost),
                                                fullEvent[first].fumblesLost,
                                                fullEvent[second].fumblesLost
                                            )
                                        )
                                    }
                                    if (fullEvent[first].puntsAvg != null && fullEvent[second].puntsAvg != null) {
                                        items.add(
                                            MatchStatsScopeAdapter.AdapterItem(
                                                ctx.getString(R.string.statistic_punts_avg),
                                                fullEvent[first].puntsAvg,
                                                fullEvent[second].puntsAvg
                                            )
                                        )
                                    }
                                    if (fullEvent[first].kickReturnsYards != null && fullEvent[second].kickReturnsYards != null) {
                                        items.add(
                                            MatchStatsScopeAdapter.AdapterItem(
                                                ctx.getString(R.string.statistic_kick_returns_yards),
                                                fullEvent[first].kickReturnsYards,
                                                fullEvent[second].kickReturnsYards
                                            )
                                        )
                                    }
                                    if (fullEvent[first].puntReturnsYards != null && fullEvent[second].puntReturnsYards != null) {
                                        items.add(
                                            MatchStatsScopeAdapter.AdapterItem(
                                                ctx.getString(R.string.statistic_punt_returns_yards),
                                                fullEvent[first].puntReturnsYards,
                                                fullEvent[second].puntReturnsYards
                                            )
                                        )
                                    }
                                    if (fullEvent[first].interceptionsYards != null && fullEvent[second].interceptionsYards != null) {
                                        items.add(
                                            MatchStatsScopeAdapter.AdapterItem(
                                                ctx.getString(R.string.statistic_interceptions_yards),
                                                fullEvent[first].interceptionsYards,
                                                fullEvent[second].interceptionsYards
                                            )
                                        )
                                    }
                                    // The touchdown total and its passing, rushing and other parts
                                    // are four independent rows. The total is not checked against
                                    // the parts, and any of them can be missing while the others
                                    // show.
                                    if (fullEvent[first].touchdowns != null && fullEvent[second].touchdowns != null) {
                                        items.add(
                                            MatchStatsScopeAdapter.AdapterItem(
                                                ctx.getString(R.string.statistic_touchdowns),
                                                fullEvent[first].touchdowns,
                                                fullEvent[second].touchdowns
                                            )
                                        )
                                    }
                                    if (fullEvent[first].touchdownsPassing != null && fullEvent[second].touchdownsPassing != null) {
                                        items.add(
                                            MatchStatsScopeAdapter.AdapterItem(
                                                ctx.getString(R.string.statistic_touchdowns_passing),
                                                fullEvent[first].touchdownsPassing,
                                                fullEvent[second].touchdownsPassing
                                            )
                                        )
                                    }
                                    if (fullEvent[first].touchdownsRushing != null && fullEvent[second].touchdownsRushing != null) {
                                        items.add(
                                            MatchStatsScopeAdapter.AdapterItem(
                                                ctx.getString(R.string.statistic_touchdowns_rushing),
                                                fullEvent[first].touchdownsRushing,
                                                fullEvent[second].touchdownsRushing
                                            )
                                        )
                                    }
                                    if (fullEvent[first].touchdownsOther != null && fullEvent[second].touchdownsOther != null) {
                                        items.add(
                                            MatchStatsScopeAdapter.AdapterItem(
                                                ctx.getString(R.string.statistic_touchdowns_other),
                                                fullEvent[first].touchdownsOther,
                                                fullEvent[second].touchdownsOther
                                            )
                                        )
                                    }
                                    if (fullEvent[first].twoPointConversions != null && fullEvent[second].twoPointConversions != null) {
                                        items.add(
                                            MatchStatsScopeAdapter.AdapterItem(
                                                ctx.getString(R.string.statistic_two_point_conversions),
                                                fullEvent[first].twoPointConversions,
                                                fullEvent[second].twoPointConversions
                                            )
                                        )
                                    }
                                    if (fullEvent[first].safeties != null && fullEvent[second].safeties != null) {
                                        items.add(
                                            MatchStatsScopeAdapter.AdapterItem(
                                                ctx.getString(R.string.statistic_safeties),
                                                fullEvent[first].safeties,
                                                fullEvent[second].safeties
                                            )
                                        )
                                    }
                                    // timeOfPossession is the last American football row. A row
                                    // added after it appears at the bottom of the stats, just
                                    // above the footer adapter's content.
                                    if (fullEvent[first].timeOfPossession != null && fullEvent[second].timeOfPossession != null) {
                                        items.add(
                                            MatchStatsScopeAdapter.AdapterItem(
                                                ctx.getString(R.string.statistic_time_of_possession),
                                                fullEvent[first].timeOfPossession,
                                                fullEvent[second].timeOfPossession
                                            )
                                        )
                                    }
                                }
                                Sport.BASEBALL -> {
                                    // Baseball rows use the same both-sides-non-null rule and the
                                    // same first and second indexes as the American football rows
                                    // above.
                                    if (fullEvent[first].atBat != null && fullEvent[second].atBat != null) {
                                        items.add(
                                            MatchStatsScopeAdapter.AdapterItem(
                                                ctx.getString(R.string.statistic_at_bats),
                                                fullEvent[first].atBat,
                                                fullEvent[second].atBat
                                            )
                                        )
                                    }
                                    if (fullEvent[first].hits != null && fullEvent[second].hits != null) {
                                        items.add(
                                            MatchStatsScopeAdapter.AdapterItem(
                                                ctx.getString(R.string.statistic_hits),
                                                fullEvent[first].hits,
                                                fullEvent[second].hits
                                            )
                                        )
                                    }
                                    if (fullEvent[first].singles != null && fullEvent[second].singles != null) {
                                        items.add(
                                            MatchStatsScopeAdapter.AdapterItem(
                                                ctx.getString(R.string.statistic_singles),
                                                fullEvent[first].singles,
                                                fullEvent[second].singles
                                            )
                                        )
                                    }
                                    if (fullEvent[first].doubles != null && fullEvent[second].doubles != null) {
                                        items.add(
                                            MatchStatsScopeAdapter.AdapterItem(
                                                ctx.getString(R.string.statistic_doubles),
                                                fullEvent[first].doubles,
                                                fullEvent[second].doubles
                                            )
                                        )
                                    }
                                    if (fullEvent[first].triples != null && fullEvent[second].triples != null) {
                                        items.add(
                                            MatchStatsScopeAdapter.AdapterItem(
                                                ctx.getString(R.string.statistic_triples),
                                                fullEvent[first].triples,
                                                fullEvent[second].triples
                                            )
                                        )
                                    }
                                    if (fullEvent[first].homeRuns != null && fullEvent[second].homeRuns != null) {
                                        items.add(
                                            MatchStatsScopeAdapter.AdapterItem(
                                                ctx.getString(R.string.statistic_home_runs),
                                                fullEvent[first].homeRuns,
                                                fullEvent[second].homeRuns
                                            )
                                        )
                                    }
                                    if (fullEvent[first].strikeOuts != null && fullEvent[second].strikeOuts != null) {
                                        items.add(
                                            MatchStatsScopeAdapter.AdapterItem(
                                                ctx.getString(R.string.statistic_strike_outs),
                                                fullEvent[first].strikeOuts,
                                                fullEvent[second].strikeOuts
                                            )
                                        )
                                    }
                                    if (fullEvent[first].baseOnBalls != null && fullEvent[second].baseOnBalls != null) {
                                        items.add(
                                            MatchStatsScopeAdapter.AdapterItem(
                                                ctx.getString(R.string.statistic_base_on_balls),
                                                fullEvent[first].baseOnBalls,
                                                fullEvent[second].baseOnBalls
                                            )
                                        )
                                    }
                                    if (fullEvent[first].hitByPitch != null && fullEvent[second].hitByPitch != null) {
                                        items.add(
                                            MatchStatsScopeAdapter.AdapterItem(
                                                ctx.getString(R.string.statistic_hit_by_pitch),
                                                fullEvent[first].hitByPitch,
                                                fullEvent[second].hitByPitch
                                            )
                                        )
                                    }
                                    if (fullEvent[first].leftOnBase != null && fullEvent[second].leftOnBase != null) {
                                        items.add(
                                            MatchStatsScopeAdapter.AdapterItem(
                                                ctx.getString(R.string.statistic_left_on_base),
                                                fullEvent[first].leftOnBase,
                                                fullEvent[second].leftOnBase
                                            )
                                        )
                                    }
                                    if (fullEvent[first].stolenBases != null && fullEvent[second].stolenBases != null) {
                                        items.add(
                                            MatchStatsScopeAdapter.AdapterItem(
                                                ctx.getString(R.string.statistic_stolen_bases),
                                                fullEvent[first].stolenBases,
                                                fullEvent[second].stolenBases
                                            )
                                        )
                                    }
                                    if (fullEvent[first].caughtStealing != null && fullEvent[second].caughtStealing != null) {
                                        items.add(
                                            MatchStatsScopeAdapter.AdapterItem(
                                                ctx.getString(R.string.statistic_caught_stealing),
                                                fullEvent[first].caughtStealing,
                                                fullEvent[second].caughtStealing
                                            )
                                        )
                                    }
                                    // avg, obp, slg and ops are passed through as received, like
                                    // the counting stats. No rate is computed from hits or atBat
                                    // here, so a missing avg drops its row even when hits and
                                    // atBat are present.
                                    if (fullEvent[first].avg != null && fullEvent[second].avg != null) {
                                        items.add(
                                            MatchStatsScopeAdapter.AdapterItem(
                                                ctx.getString(R.string.statistic_avg),
                                                fullEvent[first].avg,
                                                fullEvent[second].avg
                                            )
                                        )
                                    }
                                    if (fullEvent[first].obp != null && fullEvent[second].obp != null) {
                                        items.add(
                                            MatchStatsScopeAdapter.AdapterItem(
                                                ctx.getString(R.string.statistic_obp),
                                                fullEvent[first].obp,
                                                fullEvent[second].obp
                                            )
                                        )
                                    }
                                    if (fullEvent[first].slg != null && fullEvent[second].slg != null) {
                                        items.add(
                                            MatchStatsScopeAdapter.AdapterItem(
                                                ctx.getString(R.string.statistic_slg),
                                                fullEvent[first].slg,
                                                fullEvent[second].slg
                                            )
                                        )
                                    }
                                    if (fullEvent[first].ops != null && fullEvent[second].ops != null) {
                                        items.add(
                                            MatchStatsScopeAdapter.AdapterItem(
                                                ctx.getString(R.string.statistic_ops),
                                                fullEvent[first].ops,
                                                fullEvent[second].ops
                                            )
                                        )
                                    }
                                }
                                else -> {}
                            }
                        }
                    }
                }
            }

            // The list is built in a local that shadows the property and is assigned in the
            // posted block in one step. setViewsOnDataChange therefore reads the list from this
            // run whole, never while it is still being filled.
            // View updates are posted through handler instead of being made inside the IO
            // coroutine. Views may only be touched on the thread that created them.
            handler.post {
                // A pass whose number is no longer passId discards its list without touching data,
                // items or the views.
                if (pass == passId) {
                    data = match
                    // The qualified this is needed because an unqualified items here names the
                    // local list built above, not the property.
                    this@MatchDetailChildStatsByScopeFragment.items = items
                    setViewsOnDataChange()
                }
            }
        }
    }

    override fun subscribeViewModels() {
        // viewLifecycleOwner ties the observer to the current view, so it is removed when that
        // view is destroyed. If this runs again for a new view, LiveData delivers its current
        // value to the new active observer, so the latest match is rebuilt without waiting for a
        // change.
        parentViewModel?.matchLiveData?.observe(viewLifecycleOwner) { match -> onMatchChanged(match) }
    }
}
