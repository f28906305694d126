package com.taltanix.bw.ui.fragment.detail.common.match

import app.analytics.AnalyticsLogger
import android.os.Bundle
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildTopScorersFragment

/**
 * Top scorers tab of the match detail screen; adds only the screen id and analytics on top of the
 * base fragment.
 */
class MatchDetailChildTopScorersFragment : BaseChildTopScorersFragment() {

    override fun getScreen(): Screen? = Screen.DETAIL_MATCH_TOP_SCORERS

    override fun onTabSelected() {
        super.onTabSelected()
        // Set on every selection; the value is constant, so repeat visits leave the property
        // unchanged.
        AnalyticsLogger.setUserProperty("feature_dm_top_scorers", "visited")
    }

    companion object {

        /**
         * Stage ID needs to be passed over.
         * @param sportId   Sport id of the participants
         * @param stageId   Stage ID to show top scorers data
         * @return fragment instance
         */
        fun getInstance(sportId: Int, stageId: String): MatchDetailChildTopScorersFragment {
            val fragment = MatchDetailChildTopScorersFragment()
            val args = Bundle()
            args.putInt("ARG_SPORT_ID", sportId)
            args.putString("ARG_STAGE", stageId)
            fragment.arguments = args
            return fragment
        }
    }
}
