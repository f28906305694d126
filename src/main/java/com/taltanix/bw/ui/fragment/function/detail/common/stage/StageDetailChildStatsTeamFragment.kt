/*
 * Shows a stage's team statistics as a RecyclerView list that joins one StatsAdapter per statistic
 * in a ConcatAdapter, filtered by a chosen statistics group. Stage data comes from the
 * StageOddsViewModel owned by the parent fragment. onStageLoaded stores tStats,
 * setViewsOnDataChange builds the adapters in a background coroutine, and refreshViews then
 * attaches them and labels the active group. A non-null adapters list means the list is already
 * built, and while it is set new emissions and rebuilds are skipped, so swipe refresh and
 * group-change events clear it first. The group is picked in a dialog and applied when a
 * BusOnStatsTeamChanged event for the same stage id arrives.
 */
package com.taltanix.bw.ui.fragment.function.detail.common.stage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.jalvedor.AppNavigator
import app.ui.binding.FragmentCustomDetailTeamStatsBinding
import com.betway.scores.android.R
import com.taltanix.bw.app.App
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.enums.StageStatsEnum
import com.taltanix.bw.root.data.enums.StatsTeamGroupEnum
import com.taltanix.bw.root.data.enums.StatsTeamGroupEnum.ALL_STATS
import com.taltanix.bw.root.data.enums.StatsTeamGroupEnum.DISCIPLINE
import com.taltanix.bw.root.data.enums.StatsTeamGroupEnum.OTHER_STATS
import com.taltanix.bw.root.data.enums.StatsTeamGroupEnum.PENALTIES
import com.taltanix.bw.root.data.enums.StatsTeamGroupEnum.SHOTS
import com.taltanix.bw.root.data.enums.StatsTeamGroupEnum.TOP_STATS
import com.taltanix.bw.root.data.models.bus.BusOnStatsTeamChanged
import com.taltanix.bw.root.data.models.stats.StageStats
import com.taltanix.bw.ui.adapter.recyclerview.StatsAdapter
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.viewmodel.StageOddsViewModel

class StageDetailChildStatsTeamFragment : BaseChildFragment<FragmentCustomDetailTeamStatsBinding>(),
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Null until the first LiveData emission; an emission is stored only while adapters is null.
     */
    private var data: ArrayList<StageStats>? = null
    /**
     * Background coroutine that builds the adapters; it is kept so that a new build can cancel one
     * still running.
     */
    private var buildJob: Job? = null
    /**
     * One StatsAdapter for each statistic that passed the group filter; null means not built yet,
     * and onStageLoaded and setViewsOnDataChange only act while it is null.
     */
    private var adapters: ArrayList<StatsAdapter>? = null
    private var concatAdapter: ConcatAdapter? = null
    /**
     * Group filter read by setConcatAdapter; only busEvent changes it, and it is sent to the
     * dialog as ARG_ACTIVE.
     */
    private var activeGroup: StatsTeamGroupEnum = StatsTeamGroupEnum.ALL_STATS
    private var stageId: String? = null
    private var stageParentViewModel: StageOddsViewModel? = null

    companion object {
        /**
         * stageId may be null; then the group button does nothing, and only events whose stageId
         * is also null match in busEvent.
         */
        fun getInstance(sportId: Int, stageId: String?) = StageDetailChildStatsTeamFragment().apply {
            arguments = Bundle().apply {
                putInt("ARG_SPORT_ID", sportId)
                putString("ARG_STAGE", stageId)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = FragmentCustomDetailTeamStatsBinding.inflate(inflater, container)
        binding = viewBinding
        return viewBinding.root
    }

    override fun initArguments() {
        super.initArguments()
        stageId = requireArguments().getString("ARG_STAGE")
    }

    override fun initViews() {
        binding?.refresh?.setOnRefreshListener(this)
        binding?.selectorGroup?.setOnClickListener { onGroupButtonClick() }

        // When the fragment instance outlives its view, the concatAdapter built earlier is
        // reattached without a rebuild.
        restoreViews()
    }

    fun onGroupButtonClick() {
        // Opens the group selection dialog for this stage
        stageId?.let {
            AppNavigator.navigate(R.id.statsTeamDialogFragment, Bundle().apply {
                putString("ARG_ID", it)
                putSerializable("ARG_ACTIVE", activeGroup)
            }, null)
        }
    }

    override fun initViewModels() {
        super.initViewModels()

        // Scoped to the parent fragment, so this fragment reads the stage the parent's
        // StageOddsViewModel loads instead of fetching its own.
        stageParentViewModel = ViewModelProvider(requireParentFragment())[StageOddsViewModel::class.java]
    }

    private fun restoreViews() {
        concatAdapter?.let {
            binding?.recyclerView?.adapter = concatAdapter
            setActiveGroupView()
        }
    }

    override fun subscribeViewModels() {
        stageParentViewModel?.stageOddsLiveData?.observe(viewLifecycleOwner) { stage -> onStageLoaded(stage) }
    }

    fun onStageLoaded(stage: Stage) {
        // data is replaced only when nothing has arrived yet or adapters was cleared by onRefresh
        // or busEvent; otherwise the emission is dropped.
        if (data == null || adapters == null) {
            data = stage.tStats

            setViewsOnDataChange()
        }

        // Runs for every emission, so a swipe refresh ends even when the data was ignored.
        binding?.refresh?.isRefreshing = false
    }

    @Synchronized
    override fun setViewsOnDataChange() {
        if (data == null
                || adapters != null
        ) {
            return
        }

        // Cancels any build still in progress before starting another, and the new build runs off
        // the main thread.
        buildJob?.cancel()
        buildJob = lifecycleScope.launch(Dispatchers.Default) {
            setConcatAdapter()

            // Queued after setConcatAdapter returns, so concatAdapter is already assigned when
            // refreshViews attaches it to the RecyclerView.
            handler.post { refreshViews() }
        }
    }

    fun refreshViews() {
        binding?.recyclerView?.adapter = concatAdapter

        setActiveGroupView()
    }

    private suspend fun setConcatAdapter() = withContext(Dispatchers.Default) {
        val built = arrayListOf<StatsAdapter>()

        // Example: with activeGroup SHOTS and three entries, one with a null name and two that
        // pass isShots, two StatsAdapters are built, each holding the items converted from one
        // entry.
        data!!.forEach {
            if (it.name == null
                    || !isStatsInSelectedGroup(it.name!!)
            ) {
                return@forEach
            }

            built.add(StatsAdapter(true, false, this@StageDetailChildStatsTeamFragment)
                    .apply { setItems(StatsAdapter.convert(it.name, it)) })
        }

        // adapters and concatAdapter are assigned on the main thread, where restoreViews,
        // refreshViews and the other callbacks read them.
        withContext(Dispatchers.Main) {
            adapters = built
            concatAdapter = ConcatAdapter(built)
        }
    }

    internal fun setActiveGroupView() {
        when (activeGroup) {
            ALL_STATS -> binding?.activeGroup?.text = requireContext().getString(R.string.statistic_group_all_stats)
            TOP_STATS -> binding?.activeGroup?.text = requireContext().getString(R.string.statistic_group_top_stats)
            SHOTS -> binding?.activeGroup?.text = requireContext().getString(R.string.statistic_group_shots)
            PENALTIES -> binding?.activeGroup?.text = requireContext().getString(R.string.statistic_group_penalties)
            DISCIPLINE -> binding?.activeGroup?.text = requireContext().getString(R.string.statistic_group_discipline)
            OTHER_STATS -> binding?.activeGroup?.text = requireContext().getString(R.string.statistic_group_other_stats)
        }
    }

    override fun onRefresh() {
        binding?.refresh?.isRefreshing = true
        // Clearing adapters lets the next stage emission replace data and rebuild the list.
        adapters = null
        stageParentViewModel?.loadStageOdds(sport, stageId)
    }

    private fun isStatsInSelectedGroup(statsEnum: StageStatsEnum): Boolean {
        return when (activeGroup) {
            // ALL_STATS ignores the entry and relies on isAllStats() alone.
            ALL_STATS -> StatsTeamGroupEnum.isAllStats()
            TOP_STATS -> StatsTeamGroupEnum.isTopStats(statsEnum)
            SHOTS -> StatsTeamGroupEnum.isShots(statsEnum)
            PENALTIES -> StatsTeamGroupEnum.isPenalties(statsEnum)
            DISCIPLINE -> StatsTeamGroupEnum.isDiscipline(statsEnum)
            OTHER_STATS -> StatsTeamGroupEnum.isOtherStats(statsEnum)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEvent(event: BusOnStatsTeamChanged?) {
        // Only events for this fragment's stage apply; the rebuild uses the current data with the
        // new group and does not reload.
        if (stageId == event?.stageId) {
            activeGroup = event!!.group
            adapters = null
            setViewsOnDataChange()
        }
    }

    override fun getScreen(): Screen = Screen.DETAIL_STAGE_TEAM_STATS

    override fun getTabTitle(): String {
        // Uses the application context, so the title does not depend on the fragment being
        // attached.
        return App.instance.applicationContext.getString(R.string.statistic_team_stats)
    }
}
