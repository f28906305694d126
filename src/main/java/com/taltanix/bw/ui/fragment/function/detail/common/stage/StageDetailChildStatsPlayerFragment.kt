/*
 * Shows one stage's player statistics as a list, split into one StatsAdapter per statistic and
 * limited to the currently selected group. The stage comes from a view model shared with the
 * parent fragment. Each emission stores its stats, and when no adapters are built yet, a coroutine
 * builds the adapters off the main thread. It then joins them into a ConcatAdapter and attaches
 * that on the main thread. Pull-to-refresh and a BusOnStatsPlayerChanged event for this stage both
 * set adapters to null first, because a null adapters list is what lets the next build run.
 */
package com.taltanix.bw.ui.fragment.function.detail.common.stage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.betway.scores.android.R
import com.taltanix.bw.app.App
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.enums.StageStatsEnum
import com.taltanix.bw.root.data.enums.StatsPlayerGroupEnum
import com.taltanix.bw.root.data.models.bus.BusOnStatsPlayerChanged
import com.taltanix.bw.root.data.models.stats.StageStats
import com.taltanix.bw.ui.adapter.recyclerview.StatsAdapter
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import app.ui.binding.FragmentCustomDetailTeamStatsBinding
import app.jalvedor.AppNavigator
import app.viewmodel.StageOddsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StageDetailChildStatsPlayerFragment : BaseChildFragment<FragmentCustomDetailTeamStatsBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Fields
     */
    private var stageParentViewModel: StageOddsViewModel? = null
    /**
     * Read from the "ARG_STAGE" argument. It is used to reload the stage, to match bus events, and
     * to open the group picker; while it is null the group button does nothing.
     */
    private var stageId: String? = null

    /**
     * Data
     */
    private var data: ArrayList<StageStats>? = null

    /**
     * RecyclerView
     */
    private var adapters: ArrayList<StatsAdapter>? = null
    /**
     * Kept so that starting a new build can cancel one still in progress.
     */
    private var buildJob: Job? = null
    /**
     * Assigned only on the main thread at the end of a build, so it stays uninitialized until the
     * first build finishes.
     */
    private lateinit var concatAdapter: ConcatAdapter

    /**
     * Active group
     */
    private var activeGroup = StatsPlayerGroupEnum.ALL_STATS

    /**
     * Override base class
     */

    override fun getTabTitle(): String {
        val ctx = App.instance
        return ctx.applicationContext.getString(R.string.statistic_player_stats)
    }

    override fun getScreen(): Screen {
        return Screen.DETAIL_STAGE_PLAYER_STATS
    }

    override fun initArguments() {
        super.initArguments()
        stageId = requireArguments().getString("ARG_STAGE")
    }

    override fun initViewModels() {
        super.initViewModels()
        val parentFragment: Fragment = requireParentFragment()
        // Scoped to the parent fragment, so this child observes the same instance and stage data
        // as the parent rather than a view model of its own.
        stageParentViewModel = ViewModelProvider(parentFragment)[StageOddsViewModel::class.java]
    }

    override fun initViews() {
        binding?.refresh?.setOnRefreshListener(this)
        binding?.selectorGroup?.setOnClickListener { onGroupButtonClick() }

        // If the view is recreated while the fragment instance survives, the old adapter is
        // reattached here. Because adapters is still non-null, setViewsOnDataChange would not
        // rebuild it.
        restoreViews()
    }

    fun onGroupButtonClick() {
        if (stageId != null) {
            // The current group is passed along so the picker opens with it.
            AppNavigator.showStatsPlayer(stageId!!, activeGroup)
        }
    }

    override fun subscribeViewModels() {
        // Observed with the view's lifecycle, so no callbacks arrive after the view is destroyed.
        stageParentViewModel?.stageOddsLiveData?.observe(viewLifecycleOwner) { stage -> onStageLoaded(stage) }
    }

    fun onStageLoaded(stage: Stage) {
        // The data is always replaced, but a rebuild happens only if adapters is null. A later
        // emission without a prior refresh or group change leaves the built list as it is.
        data = stage.pStats
        setViewsOnDataChange()
        binding?.refresh?.isRefreshing = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCustomDetailTeamStatsBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onRefresh() {
        // Turned off again in onStageLoaded once the reloaded stage arrives.
        binding?.refresh?.isRefreshing = true

        // reset before reload
        adapters = null

        // reload
        stageParentViewModel?.loadStageOdds(
            sport,
            stageId
        )
    }

    /**
     * Set views on data change
     */
    @Synchronized
    override fun setViewsOnDataChange() {

        // show player stats
        if (data != null && adapters == null) {

            // set player stats in background; a newer build cancels the one still running
            buildJob?.cancel()
            // The list is built on a background dispatcher. The handler post hands refreshViews
            // back to the UI thread after setConcatAdapter returns.
            buildJob = lifecycleScope.launch(Dispatchers.Default) {
                setConcatAdapter()
                handler.post { refreshViews() }
            }
        }
    }

    fun refreshViews() {
        binding?.recyclerView?.adapter = concatAdapter
        setActiveGroupView()
    }

    /**
     * Active group view
     */
    internal fun setActiveGroupView() {
        when (activeGroup) {
            StatsPlayerGroupEnum.ALL_STATS -> binding?.activeGroup?.text =
                requireContext().getString(R.string.statistic_group_all_stats)

            StatsPlayerGroupEnum.ATTACKING -> binding?.activeGroup?.text =
                requireContext().getString(R.string.statistic_group_attacking)

            StatsPlayerGroupEnum.DEFENDING -> binding?.activeGroup?.text =
                requireContext().getString(R.string.statistic_group_defending)

            StatsPlayerGroupEnum.GOALKEEPERS -> binding?.activeGroup?.text =
                requireContext().getString(R.string.statistic_group_goalkeepers)

            StatsPlayerGroupEnum.DISCIPLINE -> binding?.activeGroup?.text =
                requireContext().getString(R.string.statistic_group_discipline)

            StatsPlayerGroupEnum.OTHER_STATS -> binding?.activeGroup?.text =
                requireContext().getString(R.string.statistic_group_other_stats)
        }
    }

    /**
     * Restore views
     */
    private fun restoreViews() {
        // Before the first build completes, nothing is attached here, and the list appears once
        // refreshViews runs.
        if (::concatAdapter.isInitialized) {
            binding?.recyclerView?.adapter = concatAdapter
            setActiveGroupView()
        }
    }

    /**
     * Set concat adapter
     */
    internal suspend fun setConcatAdapter() {
        // Only called after setViewsOnDataChange has checked that data is non-null, which the
        // data!! below relies on.
        withContext(Dispatchers.Default) {
            val built = ArrayList<StatsAdapter>()

            // set adapters - manually
            data!!.forEach {
                val stats = it

                // check stats null
                if (stats.name != null) {

                    // show stats only those data - which are in active group
                    val isInActiveGroup = isStatsInSelectedGroup(stats.name!!)

                    // For example, with ATTACKING active and three named stats of which one is
                    // attacking, built ends with a single adapter.
                    if (isInActiveGroup) {
                        val adapter = StatsAdapter(
                            isPlayer = true,
                            showTeamName = true,
                            sportInterface = this@StageDetailChildStatsPlayerFragment
                        )
                        adapter.setItems(StatsAdapter.convert(stats.name, stats))
                        built.add(adapter)
                    }
                }
            }

            // Both fields are published on the main thread, so the UI thread never sees them
            // changing while it reads them.
            withContext(Dispatchers.Main) {
                adapters = built
                concatAdapter = ConcatAdapter(built)
            }
        }
    }

    /**
     * Access to statistics through the selected group
     */
    private fun isStatsInSelectedGroup(
        enum: StageStatsEnum,
    ): Boolean {
        return when (activeGroup) {
            // ALL_STATS accepts every statistic without looking at the enum.
            StatsPlayerGroupEnum.ALL_STATS -> StatsPlayerGroupEnum.isAllStats()
            StatsPlayerGroupEnum.ATTACKING -> StatsPlayerGroupEnum.isAttacking(enum)
            StatsPlayerGroupEnum.DEFENDING -> StatsPlayerGroupEnum.isDefending(enum)
            StatsPlayerGroupEnum.GOALKEEPERS -> StatsPlayerGroupEnum.isGoalkeepers(enum)
            StatsPlayerGroupEnum.DISCIPLINE -> StatsPlayerGroupEnum.isDiscipline(enum)
            StatsPlayerGroupEnum.OTHER_STATS -> StatsPlayerGroupEnum.isOtherStats(enum)
        }
    }

    /**
     * Bus event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEvent(event: BusOnStatsPlayerChanged?) {

        // check stage id and set data
        if (stageId == event?.id) {

            // set new active group
            activeGroup = event!!.group

            // reset adapters in order to update the recyclerView
            adapters = null

            // update stats
            setViewsOnDataChange()
        }
    }

    /**
     * Each key stored here must match the key read back; "ARG_STAGE" is read in initArguments.
     */
    companion object {

        /**
         * Instance
         */
        fun getInstance(
            sport: Int,
            stage: String?,
        ): StageDetailChildStatsPlayerFragment {
            val fragment = StageDetailChildStatsPlayerFragment()
            val args = Bundle()
            args.putInt("ARG_SPORT_ID", sport)
            args.putString("ARG_STAGE", stage)
            fragment.arguments = args
            return fragment
        }
    }

}
