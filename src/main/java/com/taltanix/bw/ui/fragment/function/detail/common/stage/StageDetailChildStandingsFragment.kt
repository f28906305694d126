/*
 * Shows the standings tab of a stage detail screen. getInstance packs the sport id and a stage
 * string into the arguments. initArguments lets the base class read its own arguments first and
 * then copies the stage string into stageId.
 */
package com.taltanix.bw.ui.fragment.function.detail.common.stage

import android.os.Bundle
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildStandingsFragment

class StageDetailChildStandingsFragment : BaseChildStandingsFragment() {
    override fun getScreen(): Screen = Screen.DETAIL_STAGE_STANDINGS

    override fun initArguments() {
        super.initArguments()
        // requireArguments throws if the fragment was made without arguments; a null stage given
        // to getInstance leaves stageId null.
        stageId = requireArguments().getString("ARG_STAGE")
    }

    companion object {
        fun getInstance(sportId: Int, stage: String?): StageDetailChildStandingsFragment {
            val fragment: StageDetailChildStandingsFragment = StageDetailChildStandingsFragment()
            val args: Bundle = Bundle()
            args.putInt("ARG_SPORT_ID", sportId)
            args.putString("ARG_STAGE", stage)
            fragment.setArguments(args)
            return fragment
        }
    }
}
