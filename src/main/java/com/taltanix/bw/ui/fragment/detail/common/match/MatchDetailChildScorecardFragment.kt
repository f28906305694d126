/*
 * Shows one tab of a match detail screen: a single list that stacks odds rows above the batting,
 * bowling and wicket rows of one chosen inning, with up to four inning buttons above it. The match
 * comes from a MatchOddsViewModel owned by the parent fragment, and the chosen inning comes from
 * an InningViewModel. Whenever either LiveData emits, the buttons are restyled and every adapter
 * is refilled from the current match value. The bundle keys written by getInstance are read back
 * in initArguments, so both places must use the same keys. Odds clicks either toggle a JalveDor
 * item or open the odds screen, and JalveDor change events rebuild only the odds rows.
 */
package com.taltanix.bw.ui.fragment.detail.common.match

import app.analytics.AnalyticsLogger
import app.jalvedor.JalveDorManager
import com.taltanix.bw.io.room.JalveDorObject as JalveDorItem
import app.viewmodel.factory.ViewHelpers
import app.ui.binding.DetailInningsBinding
import odds.OddsFeatureFlags
import navigation.OddsNavigator
import app.remoteconfig.RemoteConfigValues
import app.league.ui.AppUtils
import app.viewmodel.InningViewModel
import app.viewmodel.MatchOddsViewModel
import com.betway.scores.android.R
import com.google.android.gms.internal.measurement.a4_2
import com.taltanix.bw.app.App
import com.taltanix.bw.data.enums.odds.OddsRemoteConfig
import com.taltanix.bw.data.enums.odds.OddsScreen
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.data.models.odds.ApiOddsValue
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.models.BaseTeam
import com.taltanix.bw.root.data.models.base.child.Batsman
import com.taltanix.bw.root.data.models.base.child.Bowler
import com.taltanix.bw.root.data.models.base.child.Wicket
import com.taltanix.bw.root.data.models.base.parent.Inning
import com.taltanix.bw.root.data.models.bus.BusOnJalveDorChanged
import com.taltanix.bw.ui.adapter.recyclerview.MatchScorecardBatsmanAdapter
import com.taltanix.bw.ui.adapter.recyclerview.MatchScorecardBowlerAdapter
import com.taltanix.bw.ui.adapter.recyclerview.MatchScorecardWicketAdapter
import com.taltanix.bw.ui.adapter.recyclerview.function.odds.OddsContentParentRecyclerAdapter
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as its own click listener for the four inning buttons and as the pull-to-refresh listener,
 * so onClick and onRefresh below receive those events.
 */
class MatchDetailChildScorecardFragment : BaseChildFragment<DetailInningsBinding>(),
    View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * @return a new instance of [MatchDetailChildScorecardFragment].
         */
        fun getInstance(
            sport: Int,
            matchId: String,
            homeTeam: Team,
            awayTeam: Team
        ): MatchDetailChildScorecardFragment {

            // Each of teamId, teamName, categoryId and categoryName is force-unwrapped, so a Team
            // with any of them null throws here before the fragment is ever shown.
            return MatchDetailChildScorecardFragment().apply {
                val args = Bundle()
                // Teams are copied into BaseTeam so they can be stored with putSerializable;
                // initArguments casts them back to BaseTeam.
                val baseTeamHomeTeam = BaseTeam(
                    homeTeam.teamId!!,
                    homeTeam.teamName!!,
                    homeTeam.categoryId!!,
                    homeTeam.categoryName!!,
                    homeTeam.isMale
                )
                val baseTeamAwayTeam = BaseTeam(
                    awayTeam.teamId!!,
                    awayTeam.teamName!!,
                    awayTeam.categoryId!!,
                    awayTeam.categoryName!!,
                    awayTeam.isMale
                )
                // These four keys are the contract with initArguments; renaming one side without
                // the other leaves that field null or fails the cast.
                args.putInt("ARG_SPORT_ID", sport)
                args.putString("ARG_MATCH", matchId)
                args.putSerializable("ARG_TEAM_HOME", baseTeamHomeTeam)
                args.putSerializable("ARG_TEAM_AWAY", baseTeamAwayTeam)
                arguments = args
            }
        }
    }

    override fun getScreen() = Screen.DETAIL_MATCH_SCORECARD

    // Parent ViewModel (Match the same for all tabs)
    private var parentViewModel: MatchOddsViewModel? = null

    // Inning ViewModel (selected inning)
    private var sharedMatchInningModel: InningViewModel? = null

    // Data
    private var baseHomeTeam: BaseTeam? = null
    private var baseAwayTeam: BaseTeam? = null
    private var matchId: String? = null
    /**
     * Built in initViews rather than at construction because its listener and teams depend on
     * state that only exists once arguments are read and the view is bound.
     */
    private var oddsAdapter: OddsContentParentRecyclerAdapter? = null

    // Recycler Adapters:
    private val batsmanAdapter = MatchScorecardBatsmanAdapter()
    /**
     * The three scorecard adapters live as long as the fragment instance, so they keep their last
     * items when the view is recreated until setViewsOnDataChange refills them.
     */
    private val bowlerAdapter = MatchScorecardBowlerAdapter()
    private val wicketAdapter = MatchScorecardWicketAdapter()

    override fun getTabTitle(): String {
        // Reads the string through the application context, so the title is available even while
        // the fragment is not attached.
        return App.instance.applicationContext.getString(R.string.scorecard)
    }

    override fun initArguments() {
        super.initArguments()

        // Register Arguments
        matchId = requireArguments().getString("ARG_MATCH")
        // The cast has no null check, so a missing ARG_TEAM_HOME or ARG_TEAM_AWAY entry throws
        // here rather than later.
        baseHomeTeam = requireArguments().getSerializable("ARG_TEAM_HOME") as BaseTeam
        baseAwayTeam = requireArguments().getSerializable("ARG_TEAM_AWAY") as BaseTeam
    }

    /**
     * The match ViewModel is looked up on requireParentFragment, so every sibling tab sees the
     * same match, while the InningViewModel is scoped to this fragment alone.
     */
    override fun initViewModels() {
        super.initViewModels()

        // Register Parent ViewModel
        parentViewModel = requireParentFragment().viewModels<MatchOddsViewModel>().value

        // Register Inning ViewModel
        sharedMatchInningModel = viewModels<InningViewModel>().value
    }

    /**
     * Initializes 'views' and 'adapters'.
     */
    override fun initViews() {

        // Click Listeners
        binding?.inning1?.setOnClickListener(this)
        binding?.inning2?.setOnClickListener(this)
        binding?.inning3?.setOnClickListener(this)
        binding?.inning4?.setOnClickListener(this)
        binding?.refresh?.setOnRefreshListener(this)

        // Adapters:
        // Odds
        val onClickListener: OddsContentParentRecyclerAdapter.OnClickInterface =
            object : OddsContentParentRecyclerAdapter.OnClickInterface {
                // When JalveDor is enabled, a click only toggles a JalveDor item and never
                // navigates; otherwise it opens the odds screen.
                override fun onClick(apiOddsValue: ApiOddsValue, position: Int) {
                    if (JalveDorManager.isJalveDorEnabled()) {
                        val match: Match? = parentViewModel?.matchLiveData?.value
                        if (match != null) {
                            // An item whose betId is empty is ignored, so the click then does
                            // nothing at all.
                            val item: JalveDorItem = JalveDorManager.buildJalveDorItem(match, apiOddsValue)
                            if (item.betId.isNotEmpty()) {
                                // Toggle rule: a betId that is already held is removed, and any
                                // other betId is added. For example, tapping the same price twice
                                // adds it and then removes it.
                                if (JalveDorManager.getBetIds().contains(item.betId)) {
                                    JalveDorManager.removeJalveDorItem(item, false)
                                    return
                                }
                                JalveDorManager.addJalveDorItem(item)
                            }
                        }
                        // This return keeps JalveDor mode from falling through to the odds screen,
                        // even when no match value is loaded yet.
                        return
                    }
                    OddsNavigator.openOddsScreen(
                        requireContext(),
                        activeSport,
                        OddsScreen.DETAIL_MATCH_INFO,
                        parentViewModel?.matchLiveData?.value?.id,
                        RemoteConfigValues.getOddsRemoteConfig().let { oddsRemoteConfig ->
                            when (OddsFeatureFlags.isRestricted() && !OddsFeatureFlags.isUnlocked()) {
                                // A restricted build that is not yet unlocked always gets
                                // DISABLED, whatever the remote config says; otherwise the remote
                                // config value is passed on.
                                true -> OddsRemoteConfig.DISABLED
                                false -> oddsRemoteConfig
                            }
                        },
                        apiOddsValue!!
                    )
                }
            }
        // The boolean and the fragment reference are passed as the adapter's own constructor
        // expects; the teams come from the arguments read in initArguments.
        oddsAdapter = OddsContentParentRecyclerAdapter(
            onClickListener,
            baseHomeTeam,
            baseAwayTeam,
            false,
            this
        )

        // Stack Adapters
        binding?.recyclerView?.adapter = ConcatAdapter(
            oddsAdapter!!,
            batsmanAdapter,
            bowlerAdapter,
            wicketAdapter,
            footerSpanishAdapter
        )

        // Text: There are no data.
        binding?.compError?.mainScoreText?.text = getString(R.string.there_are_no_data)
        // Adds bottom padding of 180 dp converted to pixels; at a display density of 2.0 that is
        // 360 px, which lifts the empty-state text above the centre.
        binding?.compError?.mainScoreText?.apply {
            setPadding(0, 0, 0, (180 * context.resources.displayMetrics.density).toInt())
        }
    }

    override fun subscribeViewModels() {
        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered again for the next view.
        parentViewModel?.matchLiveData?.observe(viewLifecycleOwner) { match -> onMatchObserved(match) }
        sharedMatchInningModel?.currentInningLive?.observe(viewLifecycleOwner) { inning -> onInningSelected(inning) }
    }

    /**
     * Runs on every match emission: it picks a default inning first so that setButtons and the
     * adapters see a valid currentInning, then clears the refresh spinner started in onRefresh.
     */
    fun onMatchObserved(match: Match?) {
        // Pick the latest inning until one has been selected
        if (sharedMatchInningModel?.isInningSelected == false) {
            // Runs only while isInningSelected is exactly false; a null InningViewModel makes the
            // comparison false and skips this. The match is force-unwrapped here, so a null match
            // value throws at this point.
            setDefaultInning(match!!)
        }
        setButtons()
        setViewsOnDataChange()
        binding!!.refresh.isRefreshing = false
    }

    /**
     * The inning argument itself is unused; both calls read the current inning back from
     * sharedMatchInningModel.
     */
    fun onInningSelected(inning: InningViewModel.InningTab?) {
        setButtons()
        setViewsOnDataChange()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DetailInningsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Data are available and ready to be shown.
     */
    override fun setViewsOnDataChange() {
        // Odds rows are refreshed only when isFinished is exactly false; a finished match, a null
        // match or a null flag leaves the odds adapter holding its previous items.
        if (parentViewModel?.matchLiveData?.value?.isFinished == false) {
            oddsAdapter?.setItems(
                a4_2.b(
                    requireContext(),
                    sport,
                    parentViewModel?.matchLiveData?.value
                )
            )
        }

        // Setup Scorecard Adapters:
        val index: Int? = sharedMatchInningModel?.currentInning?.index
        // Guards against an inning index the match does not have. For example, index 2 with only 2
        // innings skips the whole block, and the three adapters keep whatever they held before.
        val inningsSize: Int? = parentViewModel?.matchLiveData?.value?.innings?.size
        if (index != null && inningsSize != null && index < inningsSize) {
            // Declare inning:
            var inning: Inning?

            // Batsman Adapter
            inning = parentViewModel?.matchLiveData?.value?.innings?.get(index)
            // Each section is built as a header row, one content row per batsman, and a trailing
            // spacer; a null batsmen list gives an empty section.
            batsmanAdapter.setItems(
                arrayListOf<MatchScorecardBatsmanAdapter.AdapterItem>().apply {
                    if (inning?.batsmen != null) {
                        add(
                            MatchScorecardBatsmanAdapter.AdapterItem(
                                null,
                                MatchScorecardBatsmanAdapter.ViewType.VIEW_TYPE_HEADER
                            )
                        )
                        for (batsman: Batsman in inning.batsmen!!) {
                            add(
                                MatchScorecardBatsmanAdapter.AdapterItem(
                                    batsman,
                                    MatchScorecardBatsmanAdapter.ViewType.VIEW_TYPE_CONTENT
                                )
                            )
                        }
                        // Marks the last real row before the spacer is added. With an empty
                        // batsmen list the last index is the header, so the header carries the
                        // flag instead.
                        this[this.lastIndex].isLastItemInList = true
                        add(
                            MatchScorecardBatsmanAdapter.AdapterItem(
                                null,
                                MatchScorecardBatsmanAdapter.ViewType.VIEW_TYPE_SPACER
                            )
                        )
                    }
                }
            )

            // Bowlers Adapter
            inning = parentViewModel?.matchLiveData?.value?.innings?.get(index)
            // Bowlers follow the same header, content rows, last-item flag and spacer layout as
            // the batsmen above.
            bowlerAdapter.setItems(arrayListOf<MatchScorecardBowlerAdapter.AdapterItem>().apply {
                if (inning?.bowlers != null) {
                    add(
                        MatchScorecardBowlerAdapter.AdapterItem(
                            null,
                            MatchScorecardBowlerAdapter.ViewType.VIEW_TYPE_HEADER
                        )
                    )
                    for (bowler: Bowler in inning.bowlers!!) {
                        add(
                            MatchScorecardBowlerAdapter.AdapterItem(
                                bowler,
                                MatchScorecardBowlerAdapter.ViewType.VIEW_TYPE_CONTENT
                            )
                        )
                    }
                    this[this.lastIndex].isLastItemInList = true
                    add(
                        MatchScorecardBowlerAdapter.AdapterItem(
                            null,
                            MatchScorecardBowlerAdapter.ViewType.VIEW_TYPE_SPACER
                        )
                    )
                }
            })

            // Wicket Adapter
            inning = parentViewModel?.matchLiveData?.value?.innings?.get(index)
            // Wickets use the same layout, built from wicketDetails; a null list leaves this
            // section empty.
            wicketAdapter.setItems(arrayListOf<MatchScorecardWicketAdapter.AdapterItem>().apply {
                if (inning?.wicketDetails != null) {
                    add(
                        MatchScorecardWicketAdapter.AdapterItem(
                            null,
                            MatchScorecardWicketAdapter.ViewType.VIEW_TYPE_HEADER
                        )
                    )
                    for (wicket: Wicket in inning.wicketDetails!!) {
                        add(
                            MatchScorecardWicketAdapter.AdapterItem(
                                wicket,
                                MatchScorecardWicketAdapter.ViewType.VIEW_TYPE_CONTENT
                            )
                        )
                    }
                    this[this.lastIndex].isLastItemInList = true
                    add(
                        MatchScorecardWicketAdapter.AdapterItem(
                            null,
                            MatchScorecardWicketAdapter.ViewType.VIEW_TYPE_SPACER
                        )
                    )
                }
            })
        }

        footerSpanishAdapter.setVisible()
        // Visibility is decided after all adapters are refilled, so the error text shows only when
        // the odds and scorecard adapters are all empty.
        binding?.recyclerView?.visibility = if (hasData()) View.VISIBLE else View.GONE
        binding?.compError?.mainScoreText?.visibility = if (!hasData()) View.VISIBLE else View.GONE
        // Also clears the spinner for inning changes, which do not pass through onMatchObserved.
        binding?.refresh?.isRefreshing = false
    }

    /**
     * @return true if there is data loaded in adapters, false otherwise.
     */
    private fun hasData(): Boolean {
        // A null odds adapter counts as zero rows. The footer adapter is not checked, so the
        // footer alone never counts as data.
        if ((oddsAdapter?.itemCount ?: 0) > 0) return true
        if (batsmanAdapter.itemCount > 0) return true
        if (bowlerAdapter.itemCount > 0) return true
        if (wicketAdapter.itemCount > 0) return true
        return false
    }

    /**
     * Updates visibility, text and style of the inning buttons.
     */
    private fun setButtons() {
        // The button row shows once the match has at least one inning; each of the four buttons
        // appears only when its index exists. For example, 3 innings shows buttons 1 to 3 and
        // hides button 4.
        binding?.innings?.visibility = if ((parentViewModel?.matchLiveData?.value?.innings?.size ?: 0) > 0)
            View.VISIBLE else View.GONE
        binding?.inning1?.visibility = if ((parentViewModel?.matchLiveData?.value?.innings?.size ?: 0) > 0)
            View.VISIBLE else View.GONE
        binding?.inning2?.visibility = if ((parentViewModel?.matchLiveData?.value?.innings?.size ?: 0) > 1)
            View.VISIBLE else View.GONE
        binding?.inning3?.visibility = if ((parentViewModel?.matchLiveData?.value?.innings?.size ?: 0) > 2)
            View.VISIBLE else View.GONE
        binding?.inning4?.visibility = if ((parentViewModel?.matchLiveData?.value?.innings?.size ?: 0) > 3)
            View.VISIBLE else View.GONE
        // In a multi-day match, buttons 1 and 2 get the first-innings suffix and buttons 3 and 4
        // the second-innings suffix; otherwise only the team text from getActiveInningTeam is
        // shown. The match value is force-unwrapped here.
        binding?.inning1?.text =
            parentViewModel?.matchLiveData?.value?.getActiveInningTeam(0)
                .plus(if (parentViewModel?.matchLiveData?.value!!.isMultiDay())
                    " " + getString(R.string.number_1_st) else "")
        binding?.inning2?.text =
            parentViewModel?.matchLiveData?.value?.getActiveInningTeam(1)
                .plus(if (parentViewModel?.matchLiveData?.value!!.isMultiDay())
                    " " + getString(R.string.number_1_st) else "")
        binding?.inning3?.text =
            parentViewModel?.matchLiveData?.value?.getActiveInningTeam(2)
                .plus(if (parentViewModel?.matchLiveData?.value!!.isMultiDay())
                    " " + getString(R.string.number_2_nd) else "")
        binding?.inning4?.text =
            parentViewModel?.matchLiveData?.value?.getActiveInningTeam(3)
                .plus(if (parentViewModel?.matchLiveData?.value!!.isMultiDay())
                    " " + getString(R.string.number_2_nd) else "")
        // Exactly the button that matches currentInning gets the selected style; if currentInning
        // is null, none does.
        AppUtils.styleTabButton(binding!!.inning1, InningViewModel.InningTab.Inning1 == sharedMatchInningModel?.currentInning)
        AppUtils.styleTabButton(binding!!.inning2, InningViewModel.InningTab.Inning2 == sharedMatchInningModel?.currentInning)
        AppUtils.styleTabButton(binding!!.inning3, InningViewModel.InningTab.Inning3 == sharedMatchInningModel?.currentInning)
        AppUtils.styleTabButton(binding!!.inning4, InningViewModel.InningTab.Inning4 == sharedMatchInningModel?.currentInning)
    }

    /**
     * Selects the initial inning based on `current running inning`.
     */
    private fun setDefaultInning(match: Match) =
        sharedMatchInningModel?.setCurrentInning(
            InningViewModel.InningTab.findInningByIndex(match.innings?.size?.minus(1))
        )

    /**
     * Inning buttons only change the InningViewModel; the redraw comes back through the
     * currentInningLive observer rather than from here.
     */
    override fun onClick(view: View) {
        if (view == binding!!.inning1) sharedMatchInningModel?.setCurrentInning(InningViewModel.InningTab.Inning1)
        else if (view == binding!!.inning2) sharedMatchInningModel?.setCurrentInning(InningViewModel.InningTab.Inning2)
        else if (view == binding!!.inning3) sharedMatchInningModel?.setCurrentInning(InningViewModel.InningTab.Inning3)
        else if (view == binding!!.inning4) sharedMatchInningModel?.setCurrentInning(InningViewModel.InningTab.Inning4)
        // Scrolls back to the top of the stacked list so the new inning's header is in view.
        binding?.recyclerView?.scrollToPosition(0)
    }

    override fun onRefresh() {
        // The spinner is switched off again by onMatchObserved or setViewsOnDataChange once new
        // data arrives.
        binding!!.refresh.isRefreshing = true
        // The refresh request is handed off through the default EventBus, tagged with this class;
        // this fragment does not load data itself.
        ViewHelpers.postSwipeRefreshEvent(MatchDetailChildScorecardFragment::class.java, EventBus.getDefault())
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the adapter can be updated
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: BusOnJalveDorChanged) {
        // Only the odds rows depend on JalveDor state, so they are the only rows rebuilt here, and
        // only for a loaded match that is not finished.
        if (parentViewModel?.matchLiveData?.value != null && !parentViewModel?.matchLiveData?.value!!.isFinished) {
            oddsAdapter?.setItems(
                a4_2.b(
                    requireContext(),
                    sport,
                    parentViewModel?.matchLiveData?.value
                )
            )
        }
    }

    /**
     * Records the visit as an analytics user property each time this tab is selected, after the
     * base class has handled the selection.
     */
    override fun onTabSelected() {
        super.onTabSelected()

        // Analytics
        AnalyticsLogger.setUserProperty("feature_dm_scorecard", "visited")
    }

}
