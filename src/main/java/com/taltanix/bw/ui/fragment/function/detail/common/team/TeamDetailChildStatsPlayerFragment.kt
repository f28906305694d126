/*
 * Shows one team's player statistics for a chosen stage, filtered by a chosen stat group, as a
 * list of StatsAdapter sections joined in one ConcatAdapter. Team detail comes from the parent
 * fragment's TeamDetailParentViewModel; onTeamDetailChanged stores the player stats and calls
 * setViewsOnDataChange, which builds the sections in setConcatAdapter and then attaches them in
 * refreshViews. Stage and group are picked on other screens opened through AppNavigator, and
 * changes arrive as EventBus events that are handled only when their id equals this team's id. A
 * null adapters list means the list must be rebuilt, while a non-null one blocks any rebuild.
 */
package com.taltanix.bw.ui.fragment.function.detail.common.team

import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.betway.scores.android.R
import com.taltanix.bw.app.App
import com.taltanix.bw.data.models.detail.TeamDetail
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.enums.StageStatsEnum
import com.taltanix.bw.root.data.enums.StatsPlayerGroupEnum
import com.taltanix.bw.root.data.models.bus.BusOnStatsPlayerChanged
import com.taltanix.bw.data.models.bus.BusOnStatsStageChanged
import com.taltanix.bw.root.data.models.stats.TeamStats
import com.taltanix.bw.ui.adapter.recyclerview.StatsAdapter
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import app.ui.binding.FragmentCustomDetailTeamStatsBinding
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.jalvedor.AppNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.Dispatchers
import app.viewmodel.TeamDetailParentViewModel

class TeamDetailChildStatsPlayerFragment : BaseChildFragment<FragmentCustomDetailTeamStatsBinding>(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Scoped to the parent fragment, so this fragment observes and reloads the same instance the
     * parent holds.
     */
    private var teamParentViewModel: TeamDetailParentViewModel? = null
    /**
     * Read in initArguments and compared with the id in both bus events.
     */
    private var teamId: String? = null
    private var data: TeamStats? = null
    /**
     * Null until setConcatAdapter picks the first stage; kept across reloads by matching stageId
     * in onTeamDetailChanged.
     */
    private var activeStage: TeamStats.Stage? = null
    private var activeGroup: StatsPlayerGroupEnum = StatsPlayerGroupEnum.ALL_STATS
    /**
     * Kept outside the binding so restoreViews can reattach a list that was built before the view
     * was recreated, without rebuilding it.
     */
    internal var concatAdapter: ConcatAdapter? = null
    /**
     * Null means a rebuild is due; setConcatAdapter replaces it with a fresh list before filling
     * it.
     */
    private var adapters: ArrayList<StatsAdapter>? = null

    override fun getScreen(): Screen {
        return Screen.DETAIL_TEAM_PLAYER_STATS
    }

    override fun getTabTitle(): String {
        return App.instance.applicationContext.getString(R.string.statistic_player_stats)
    }

    override fun initArguments() {
        super.initArguments()
        // Same key that getInstance stores the team id under.
        teamId = requireArguments().getString("ARG_TEAM_ID")
    }

    override fun initViewModels() {
        super.initViewModels()
        teamParentViewModel = ViewModelProvider(requireParentFragment())[TeamDetailParentViewModel::class.java]
    }

    override fun initViews() {
        binding?.refresh?.setOnRefreshListener(this)
        binding?.selectorStage?.visibility = View.VISIBLE
        binding?.selectorStage?.setOnClickListener { view -> onStageSelectorClick(view) }
        binding?.selectorGroup?.setOnClickListener { view -> onGroupButtonClick(view) }

        // Reattaches an existing list after view recreation; on first creation concatAdapter is
        // still null and nothing happens.
        restoreViews()
    }

    fun onStageSelectorClick(view: View?) {
        // Opens only with two or more stages (one stage leaves nothing to switch to), the same
        // rule that shows the arrow in setActiveGroupView.
        if (teamId != null && activeStage != null && data?.stages != null && data?.stages!!.size > 1) {
            val id = teamId!!
            val stage = activeStage!!
            val items = data!!.stages!!
            // Open the stage picker with the current stage and all available stages
            FirebaseCrashlytics.getInstance().log("showStatsStageDialog")
            val bundle = Bundle()
            bundle.putString("ARG_ID", id)
            bundle.putSerializable("ARG_ACTIVE", stage)
            bundle.putSerializable("ARG_LIST", items)
            AppNavigator.navigate(R.id.statsStageDialogFragment, bundle, null)
        }
    }

    fun onGroupButtonClick(view: View?) {
        if (teamId != null) {
            AppNavigator.showStatsPlayer(teamId!!, activeGroup)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCustomDetailTeamStatsBinding.inflate(inflater, container)
        return binding?.root
    }

    /**
     * Clearing adapters before loading lets onTeamDetailChanged accept the reloaded detail and
     * rebuild; the spinner is stopped there.
     */
    override fun onRefresh() {
        binding?.refresh?.isRefreshing = true
        adapters = null
        teamParentViewModel?.load(sport, teamId)
    }

    /**
     * ALL_STATS is decided without the stat name; every other group tests the name itself.
     */
    private fun isStatsInSelectedGroup(sse: StageStatsEnum): Boolean {
        return when (activeGroup) {
            StatsPlayerGroupEnum.ALL_STATS -> StatsPlayerGroupEnum.isAllStats()
            StatsPlayerGroupEnum.ATTACKING -> StatsPlayerGroupEnum.isAttacking(sse)
            StatsPlayerGroupEnum.DEFENDING -> StatsPlayerGroupEnum.isDefending(sse)
            StatsPlayerGroupEnum.GOALKEEPERS -> StatsPlayerGroupEnum.isGoalkeepers(sse)
            StatsPlayerGroupEnum.DISCIPLINE -> StatsPlayerGroupEnum.isDiscipline(sse)
            StatsPlayerGroupEnum.OTHER_STATS -> StatsPlayerGroupEnum.isOtherStats(sse)
        }
    }

    @Synchronized
    override fun setViewsOnDataChange() {
        // Builds only when data exists and no adapters list is current, so repeated calls do not
        // stack rebuilds.
        if (data != null && adapters == null) {
            lifecycleScope.launch(Dispatchers.Main) {
                // setConcatAdapter finishes before refreshViews is posted, so the new
                // concatAdapter is the one attached.
                setConcatAdapter()
                handler.post { refreshViews() }
            }
        }
    }

    fun refreshViews() {
        binding?.recyclerView?.adapter = concatAdapter
        setActiveGroupView()
    }

    override fun subscribeViewModels() {
        teamParentViewModel?.teamDetail?.observe(viewLifecycleOwner) { detail: TeamDetail -> onTeamDetailChanged(detail) }
    }

    fun onTeamDetailChanged(detail: TeamDetail) {
        // Accepts a new detail only when there is no data yet or a rebuild is pending; otherwise a
        // re-delivered value, as LiveData gives a new observer, leaves the current list untouched.
        if (data == null || adapters == null) {
            data = detail.playerStats
            // If the new data has no stage with the same stageId, activeStage becomes null and
            // setConcatAdapter falls back to the first stage.
            activeStage = activeStage?.let { current -> data?.stages?.find { it.stageId == current.stageId } }
            setViewsOnDataChange()
        }
        // Runs even when the detail is ignored, so the refresh spinner always stops.
        binding?.refresh?.isRefreshing = false
    }

    private fun restoreViews() {
        if (concatAdapter != null) {
            binding?.recyclerView?.adapter = concatAdapter
            setActiveGroupView()
        }
    }

    internal fun setActiveGroupView() {
        val name = when (activeGroup) {
            StatsPlayerGroupEnum.ALL_STATS -> R.string.statistic_group_all_stats
            StatsPlayerGroupEnum.ATTACKING -> R.string.statistic_group_attacking
            StatsPlayerGroupEnum.DEFENDING -> R.string.statistic_group_defending
            StatsPlayerGroupEnum.GOALKEEPERS -> R.string.statistic_group_goalkeepers
            StatsPlayerGroupEnum.DISCIPLINE -> R.string.statistic_group_discipline
            StatsPlayerGroupEnum.OTHER_STATS -> R.string.statistic_group_other_stats
        }
        binding?.let {
            it.activeGroup?.text = requireContext().getString(name)
        }
        binding?.activeStage?.text = activeStage?.stageName
        val stages: List<TeamStats.Stage>? = data?.stages
        // INVISIBLE rather than GONE keeps the arrow's space in the layout.
        binding?.arrowStage?.visibility = if (stages != null && stages.size > 1) View.VISIBLE else View.INVISIBLE
    }

    internal suspend fun setConcatAdapter() = withContext(Dispatchers.Main) {
        // adapters is set to this empty list at the start, so setViewsOnDataChange sees it as
        // non-null and will not start a second build.
        val arrayList = ArrayList<StatsAdapter>()
        adapters = arrayList

        // With no stages or an empty list, activeStage stays null and the list ends up with no
        // sections.
        if (activeStage == null) {
            data?.stages?.let { stages ->
                if (stages.isNotEmpty()) {
                    activeStage = stages[0]
                }
            }
        }
        activeStage?.let { stage ->
            for (playerStats in stage.playerStats ?: emptyList()) {
                val name = playerStats.name
                if (name != null && isStatsInSelectedGroup(name)) {
                    val adapter = StatsAdapter(false, true, this@TeamDetailChildStatsPlayerFragment)
                    adapter.setItems(StatsAdapter.convert(playerStats.name, playerStats))
                    arrayList.add(adapter)
                }
            }

        }
        concatAdapter = ConcatAdapter(adapters!!)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEvent(stage: BusOnStatsStageChanged?) {
        // FOR TEAM
        if (teamId == stage?.id) {
            // Events for another team's id are ignored; clearing adapters lets
            // setViewsOnDataChange rebuild for the new stage.
            // The event carries the picked stage's id; the matching team stats stage becomes
            // active (unchanged when this team has no such stage).
            activeStage = data?.stages?.find { it.stageId == stage!!.stage.stageId } ?: activeStage
            adapters = null
            setViewsOnDataChange()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEvent(stage: BusOnStatsPlayerChanged?) {
        // FOR TEAM
        if (teamId == stage?.id) {
            // Only the group changes; the active stage is kept, and the null adapters list forces
            // a rebuild with the new filter.
            activeGroup = stage!!.group
            adapters = null
            setViewsOnDataChange()
        }
    }

    companion object {
        /**
         * The team id goes under ARG_TEAM_ID, the key initArguments reads; the sport id is stored
         * under ARG_SPORT_ID.
         */
        fun getInstance(sportId: Int, teamId: String): TeamDetailChildStatsPlayerFragment {
            val fragment = TeamDetailChildStatsPlayerFragment()

            // Supply input as an argument.
            val args = Bundle()
            args.putInt("ARG_SPORT_ID", sportId)
            args.putString("ARG_TEAM_ID", teamId)
            fragment.arguments = args

            return fragment
        }
    }
}
