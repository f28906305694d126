/*
 * Shows a match's statistics in one list that switches between a match view and a season view. It
 * builds its view binding by hand, then takes a TeamStatsViewModel shared through the parent
 * fragment. Each of that view model's lists goes to its own section adapter, and the sections are
 * grouped into two ConcatAdapters. The view model's selectedMenu decides which ConcatAdapter is
 * attached and which tab button looks selected. Switching tabs starts a background update whose
 * results come back through the observers, and each arriving list also stops the swipe-refresh
 * spinner.
 */
package com.taltanix.bw.ui.fragment.detail.common.match

import app.analytics.AnalyticsLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.betway.scores.android.R
import com.taltanix.bw.app.App
import com.taltanix.bw.data.enums.MenuStatsLevel1Enum
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.enums.bus.SwitchTabMatchBusEvent
import com.taltanix.bw.root.data.enums.tab.TabMatchEnum
import com.taltanix.bw.ui.adapter.recyclerview.MatchStatsParentRecyclerAdapter
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import databinding.FragmentDetailStatsBinding
import app.league.ui.styleTabButton
import app.viewmodel.factory.ViewHelpers.postSwipeRefreshEvent as POSTSwipeRefresh
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.viewmodel.TeamStatsViewModel
import androidx.viewbinding.ViewBindings

class MatchDetailChildStatsFragment : BaseChildFragment<FragmentDetailStatsBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Stays null until initViewModels runs, and every use is null-safe, so calls made before then
     * do nothing.
     */
    private var statViewModel: TeamStatsViewModel? = null
    /**
     * Holds the match-level rows, which come from teamsLiveData through onStatsChanged.
     */
    private val statAdapter = MatchStatsParentRecyclerAdapter(this@MatchDetailChildStatsFragment)
    /**
     * Each season adapter is fed by exactly one LiveData in subscribeViewModels.
     */
    private val seasonTopStatsAdapter =
            MatchStatsParentRecyclerAdapter(this@MatchDetailChildStatsFragment)
    private val seasonGoalsScoredInAdapter =
            MatchStatsParentRecyclerAdapter(this@MatchDetailChildStatsFragment)
    private val seasonGoalsScoredByAdapter =
            MatchStatsParentRecyclerAdapter(this@MatchDetailChildStatsFragment)
    private val seasonGoalTypesAdapter =
            MatchStatsParentRecyclerAdapter(this@MatchDetailChildStatsFragment)
    private val seasonShotsAdapter =
            MatchStatsParentRecyclerAdapter(this@MatchDetailChildStatsFragment)
    private val seasonPenaltiesAdapter =
            MatchStatsParentRecyclerAdapter(this@MatchDetailChildStatsFragment)
    private val seasonDisciplineAdapter =
            MatchStatsParentRecyclerAdapter(this@MatchDetailChildStatsFragment)
    private val seasonOtherStatsAdapter =
            MatchStatsParentRecyclerAdapter(this@MatchDetailChildStatsFragment)

    // Concat Adapters
    private val matchTeamConcatAdapter = ConcatAdapter(statAdapter, footerSpanishAdapter)
    /**
     * The order of the arguments is the order of the sections on screen. The same footer adapter
     * ends both lists, and only one ConcatAdapter is attached at a time.
     */
    private val seasonTeamConcatAdapter = ConcatAdapter(
            seasonTopStatsAdapter,
            seasonGoalsScoredInAdapter,
            seasonGoalsScoredByAdapter,
            seasonGoalTypesAdapter,
            seasonShotsAdapter,
            seasonPenaltiesAdapter,
            seasonDisciplineAdapter,
            seasonOtherStatsAdapter,
            footerSpanishAdapter
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the fragment framework adds the root itself. Each
        // required child is looked up in turn, and missingId is set before each lookup so the
        // error names the first view that is absent. compError and scrollView are checked but not
        // kept in the binding.
        val view = inflater.inflate(R.layout.fragment_detail_stats, container, false)
        // Tracks the view being looked up so a missing one can be reported by name
        var missingId = R.id.buttons
        val buttons = ViewBindings.findChildViewById(view, missingId) as LinearLayout?
        if (buttons != null) {
            missingId = R.id.compError
            if (ViewBindings.findChildViewById(view, missingId) as TextView? != null) {
                missingId = R.id.recyclerView
                val recyclerView = ViewBindings.findChildViewById(view, missingId) as RecyclerView?
                if (recyclerView != null) {
                    missingId = R.id.refresh
                    val refresh = ViewBindings.findChildViewById(view, missingId) as SwipeRefreshLayout?
                    if (refresh != null) {
                        missingId = R.id.scrollView
                        if (ViewBindings.findChildViewById(view, missingId) as NestedScrollView? != null) {
                            missingId = R.id.switchMatch
                            val switchMatch = ViewBindings.findChildViewById(view, missingId) as TextView?
                            if (switchMatch != null) {
                                missingId = R.id.switchSeason
                                val switchSeason = ViewBindings.findChildViewById(view, missingId) as TextView?
                                if (switchSeason != null) {
                                    // The cast assumes the layout root is a RelativeLayout; any
                                    // other root type throws ClassCastException.
                                    val root = view as RelativeLayout
                                    binding = FragmentDetailStatsBinding(
                                        root,
                                        buttons,
                                        recyclerView,
                                        refresh,
                                        switchMatch,
                                        switchSeason
                                    )
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. For example, if recyclerView is absent, missingId
        // still holds R.id.recyclerView and the message shows its full resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Listeners are wired first, then the adapter and button styles are applied from the view
     * model's current selectedMenu.
     */
    override fun initViews() {
        binding?.refresh?.setOnRefreshListener(this)
        binding?.switchMatch?.setOnClickListener(::onMatchClick)
        binding?.switchSeason?.setOnClickListener(::onSeasonClick)
        setAdapter()
        setButtons()
    }

    /**
     * Runs after every section update, so whichever list arrives first ends a refresh started in
     * onRefresh.
     */
    override fun setViewsOnDataChange() {
        footerSpanishAdapter.setVisible()
        binding?.refresh?.isRefreshing = false
    }

    override fun subscribeViewModels() {
        // The Boolean this LiveData emits is not used; any emission just makes the fragment
        // re-check team comparison and re-apply the selected menu.
        statViewModel?.statsLiveData?.observe(
            viewLifecycleOwner,
            ::onVisibilityChanged
        )

        statViewModel?.teamsLiveData?.observe(viewLifecycleOwner, ::onStatsChanged)

        statViewModel?.seasonsLiveData?.observe(viewLifecycleOwner, ::onSeasonTopStatsChanged)

        statViewModel?.playersLiveData?.observe(viewLifecycleOwner, ::onSeasonGoalsScoredInChanged)

        statViewModel?.goalsLiveData?.observe(viewLifecycleOwner, ::onSeasonGoalsScoredByChanged)

        statViewModel?.assistsLiveData?.observe(viewLifecycleOwner, ::onSeasonGoalTypesChanged)

        statViewModel?.cardsLiveData?.observe(viewLifecycleOwner, ::onSeasonShotsChanged)

        statViewModel?.matchesLiveData?.observe(viewLifecycleOwner, ::onSeasonPenaltiesChanged)

        statViewModel?.formLiveData?.observe(viewLifecycleOwner, ::onSeasonDisciplineChanged)

        statViewModel?.h2hLiveData?.observe(viewLifecycleOwner, ::onSeasonOtherStatsChanged)
    }

    fun onStatsChanged(items: ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem>?) {
        // A null emission throws NullPointerException at the !! before the adapter is touched. The
        // same holds for every handler below.
        statAdapter.setItems(items!!)
        setViewsOnDataChange()
    }

    fun onSeasonTopStatsChanged(items: ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem>?) {
        seasonTopStatsAdapter.setItems(items!!)
        setViewsOnDataChange()
    }

    fun onSeasonGoalsScoredInChanged(items: ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem>?) {
        seasonGoalsScoredInAdapter.setItems(items!!)
        setViewsOnDataChange()
    }

    fun onSeasonGoalsScoredByChanged(items: ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem>?) {
        seasonGoalsScoredByAdapter.setItems(items!!)
        setViewsOnDataChange()
    }

    fun onSeasonGoalTypesChanged(items: ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem>?) {
        seasonGoalTypesAdapter.setItems(items!!)
        setViewsOnDataChange()
    }

    fun onSeasonShotsChanged(items: ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem>?) {
        seasonShotsAdapter.setItems(items!!)
        setViewsOnDataChange()
    }

    fun onSeasonPenaltiesChanged(items: ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem>?) {
        seasonPenaltiesAdapter.setItems(items!!)
        setViewsOnDataChange()
    }

    fun onSeasonDisciplineChanged(items: ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem>?) {
        seasonDisciplineAdapter.setItems(items!!)
        setViewsOnDataChange()
    }

    fun onSeasonOtherStatsChanged(items: ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem>?) {
        seasonOtherStatsAdapter.setItems(items!!)
        setViewsOnDataChange()
    }

    /**
     * Both click handlers ignore the clicked view and differ only in the menu they select.
     */
    fun onSeasonClick(view: View) {
        switchLevel1(MenuStatsLevel1Enum.SEASON)
    }

    fun onMatchClick(view: View) {
        switchLevel1(MenuStatsLevel1Enum.MATCH)
    }

    fun onVisibilityChanged(value: Boolean?) {
        // Visibility comes from isTeamComparison(), and a null view model counts as false, so the
        // buttons are hidden.
        binding?.buttons?.visibility = if (statViewModel?.isTeamComparison() == true) View.VISIBLE else View.GONE
        // Re-applied because selectedMenu may have changed since the last time the adapter was
        // attached.
        setAdapter()
        setButtons()
    }

    private fun setAdapter() {
        // With no view model or no selection, the method returns early and the current adapter
        // stays in place.
        when (statViewModel?.selectedMenu ?: return) {
            MenuStatsLevel1Enum.MATCH -> binding?.recyclerView?.adapter = matchTeamConcatAdapter
            MenuStatsLevel1Enum.SEASON -> binding?.recyclerView?.adapter = seasonTeamConcatAdapter
        }
    }

    private fun setButtons() {
        // Exactly one button is styled as selected when selectedMenu is MATCH or SEASON. If it is
        // null, both receive false.
        binding?.switchMatch.styleTabButton(statViewModel?.selectedMenu == MenuStatsLevel1Enum.MATCH)
        binding?.switchSeason.styleTabButton(statViewModel?.selectedMenu == MenuStatsLevel1Enum.SEASON)
    }

    private fun switchLevel1(menuStatsLevel1Enum: MenuStatsLevel1Enum) {
        statViewModel?.apply {
            // Set before the launches and before setAdapter, so both read the new value.
            selectedMenu = menuStatsLevel1Enum
            when (menuStatsLevel1Enum) {
                MenuStatsLevel1Enum.MATCH -> {
                    // The update runs on Dispatchers.Default inside viewModelScope, so it can
                    // outlive this view. Its results return through the LiveData observers.
                    viewModelScope.launch(Dispatchers.Default) { updateMatchStats() }
                }
                MenuStatsLevel1Enum.SEASON -> {
                    viewModelScope.launch(Dispatchers.Default) { updateSeasonStats() }
                }
            }
        }
        // The adapter and buttons change at once, before any new data arrives.
        setAdapter()
        setButtons()
    }

    /**
     * Delivered on the main thread. Only a STATS tab event has an effect: it always opens the
     * season view and starts a season update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEvent(event: SwitchTabMatchBusEvent) {
        when (event.tab) {
            TabMatchEnum.STATS -> {
                switchLevel1(MenuStatsLevel1Enum.SEASON)
            }
            else -> {
            }
        }
    }

    override fun onDestroyView() {
        // The adapter fields outlive the view, so detaching them here drops the old RecyclerView's
        // registration with them before the view is destroyed.
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
    }

    override fun getScreen(): Screen {
        return Screen.DETAIL_MATCH_STATISTIC
    }

    override fun getTabTitle(): String {
        // Uses the application context, so the title resolves even when this fragment is not
        // attached.
        return App.instance.applicationContext
            .getString(R.string.stats)
    }

    override fun initViewModels() {
        super.initViewModels()
        // Scoped to the parent fragment, so sibling fragments under the same parent get the same
        // instance. requireParentFragment throws if there is no parent.
        statViewModel = ViewModelProvider(requireParentFragment())[TeamStatsViewModel::class.java]
    }

    override fun onTabSelected() {
        super.onTabSelected()

        // Sets the same user property value on every selection of this tab.
        AnalyticsLogger.setUserProperty("feature_dm_stats", "visited")
    }

    override fun onRefresh() {
        // The spinner stays visible until some section list arrives and setViewsOnDataChange
        // clears it.
        binding?.refresh?.isRefreshing = true
        // Posts the refresh request on the default EventBus, tagged with this class; the data
        // itself comes back through the observers.
        POSTSwipeRefresh(MatchDetailChildStatsFragment::class.java, EventBus.getDefault())
    }

    companion object {
        /**
         * Stores the sport id under "ARG_SPORT_ID". Nothing in this class reads it back.
         */
        fun getInstance(sportId: Int) = MatchDetailChildStatsFragment()
            .apply {
                arguments = Bundle().apply {
                    putInt("ARG_SPORT_ID", sportId)
                }
            }
    }
}
