/*
 * Shows a stage's top scorers using BaseChildTopScorersFragment, adding only a factory for the
 * sport and stage arguments and its own screen identifier.
 */
package com.taltanix.bw.ui.fragment.function.detail.common.stage

import android.os.Bundle
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildTopScorersFragment
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailChildTopScorersFragment

class StageDetailChildTopScorerFragment : BaseChildTopScorersFragment() {

    companion object {
        /**
         * Uses the same argument keys as the team stats fragment's getInstance.
         */
        fun getInstance(sportId: Int, stageId: String?) = StageDetailChildTopScorerFragment().apply {
            arguments = Bundle().apply {
                putInt("ARG_SPORT_ID", sportId)
                putString("ARG_STAGE", stageId)
            }
        }
    }

    override fun getScreen(): Screen = Screen.DETAIL_STAGE_TOP_SCORERS

}
