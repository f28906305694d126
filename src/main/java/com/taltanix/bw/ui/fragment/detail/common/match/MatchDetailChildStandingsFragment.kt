/*
 * Shows the standings of a match's stage and marks the rows of the match's two teams in bold. The
 * arguments written by getInstance are read in initArguments. callEndpointInMainInterval fetches
 * the stage league and posts it to the view model's matchesLiveData, and the observer set in
 * subscribeViewModels hands each value to handleStageUpdate. That method stores the stage, bolds
 * the team rows, then redraws. Bolding depends on teamHomeId and teamAwayId, so initArguments must
 * run before any stage arrives.
 */
package com.taltanix.bw.ui.fragment.detail.common.match

import app.analytics.AnalyticsLogger
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.data.api.ApiRequests
import app.network.enqueue
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.enums.Type
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildStandingsFragment
import app.jalvedor.AppLocale
import app.viewmodel.MatchesViewModel

class MatchDetailChildStandingsFragment : BaseChildStandingsFragment() {

    /**
     * Null until initViewModels runs; callEndpointInMainInterval returns without a request while
     * it is null.
     */
    private var viewModel: MatchesViewModel? = null

    /**
     * Compared with each row's teamId in setBold; a null ID equals only a row whose teamId is also
     * null.
     */
    private var teamHomeId: String? = null
    private var teamAwayId: String? = null

    private var matchId: String? = null

    override fun getScreen(): Screen? = Screen.DETAIL_MATCH_STANDINGS


    override fun initArguments() {
        super.initArguments()
        // stageId is inherited; these keys must match the ones getInstance writes.
        stageId = requireArguments().getString("ARG_STAGE")
        teamHomeId = requireArguments().getString("ARG_TEAM_HOME")
        teamAwayId = requireArguments().getString("ARG_TEAM_AWAY")
    }

    override fun initViewModels() {
        super.initViewModels()
        viewModel = ViewModelProvider(this)[MatchesViewModel::class.java]
    }

    override fun onTabSelected() {
        super.onTabSelected()
        AnalyticsLogger.setUserProperty("feature_dm_standings", "visited")
    }

    override fun subscribeViewModels() {
        super.subscribeViewModels()
        // Bound to viewLifecycleOwner, so stage updates stop reaching handleStageUpdate once the
        // fragment's view is destroyed.
        viewModel?.matchesLiveData?.observe(viewLifecycleOwner) { handleStageUpdate(it) }
    }

    fun handleStageUpdate(stage: Stage) {
        // Stop swipe refreshing
        binding?.srlStandings?.let {
            it.isRefreshing = false
        }

        // Set data
        this.data = stage
        setInitialLevel1()
        // Bolding edits the stored stage in place before setViewsOnDataChange, so the redraw
        // already sees the flags.
        setBold()

        // Set views
        setViewsOnDataChange()
    }

    /**
     * Creating bold data in teams
     */
    private fun setBold() {
        // Walks every row of every table; for example, with rows A, B, C, home A and away C, rows
        // A and C get isTextBold = 1. The flag is only set here, never cleared.
        if (data != null && data?.league != null) {
            // Check data
            var isEmpty = data?.league?.tables.isNullOrEmpty()
            // Null or empty tables leave the stage untouched.
            if (isEmpty) return
            for (i in data!!.league!!.tables.indices) {
                for (j in data!!.league!!.tables[i].teams.indices) {
                    if (data!!.league!!.tables[i].teams[j].teamId == teamHomeId ||
                        data!!.league!!.tables[i].teams[j].teamId == teamAwayId
                    ) {
                        data!!.league!!.tables[i].teams[j].isTextBold = 1
                    }
                }
            }
        }
    }

    override fun callEndpointInMainInterval() {
        // Local copies give the null checks and the request one fixed value each.
        val viewModel = viewModel ?: return
        val sport = sport
        val stageId = stageId
        if (stageId == null) {
            // The message for a missing stage ID is built but not reported
            val type = Type.STAGE
            val message = "Missing stage ID for match ID: $matchId"
            return
        }
        // postValue may be called off the main thread; observers get the stage, or null, on the
        // main thread.
        val responseInterface = { stage: Stage? -> viewModel.matchesLiveData?.postValue(stage) }
        ApiRequests.mainApi.getStageLeague(AppLocale.getLowerCaseLanguage(), sport.getBackendSport(), stageId)
            ?.enqueue { responseInterface(it) }
    }


    companion object {

        /**
         * Stage ID needs to be passed over.
         * @param sportId   Sport id of the participants
         * @param matchId   Match ID
         * @param stageId   Stage ID to show standing data
         * @return fragment instance
         */
        fun getInstance(
            sportId: Int,
            matchId: String?,
            stageId: String?,
            teamHomeId: String?,
            teamAwayId: String?
        ): MatchDetailChildStandingsFragment {
            val fragment = MatchDetailChildStandingsFragment()
            val args = Bundle()
            // ARG_SPORT_ID is not read in this class; ARG_STAGE and both team keys are read back
            // in initArguments.
            args.putInt("ARG_SPORT_ID", sportId)
            args.putString("ARG_MATCH", matchId)
            args.putString("ARG_STAGE", stageId)
            args.putString("ARG_TEAM_HOME", teamHomeId)
            args.putString("ARG_TEAM_AWAY", teamAwayId)
            fragment.arguments = args

            return fragment
        }
    }
}
