/*
 * Hosts a tabbed screen with a back-arrow toolbar, a sport selector and a pager of lantetix child
 * fragments, and keeps the ad banner hidden. initViews runs the setup in a fixed order: it forces
 * soccer as the active sport, then builds the child fragments, then binds the pager to them. The
 * fragments list, binding and viewPagerPosition that these steps share come from
 * BaseParentFragment.
 */
package com.taltanix.bw.ui.fragment.menu.lantetix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.jalvedor.SportPrefs
import app.remoteconfig.RemoteConfigValues
import app.ui.binding.ViewPagerScrollableBinding
import com.betway.scores.android.R
import com.google.android.material.tabs.TabLayout
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.ui.fragment.architecture.base.BaseParentFragment
import com.taltanix.bw.ui.fragment.function.menu.side.lantetix.LanteTixChildStreaksFragment
import com.taltanix.bw.ui.fragment.function.menu.side.lantetix.LanteTixChildTrendsFragment
import com.taltanix.bw.ui.fragment.function.menu.side.lantetix.LanteTixChildValueBetsFragment

open class LanteTixParentFragment : BaseParentFragment<ViewPagerScrollableBinding>() {

    override fun getScreen(): Screen? {
        return null
    }


    private fun initSport() {
        val sport = SportPrefs.getActiveSport()
        // Any other active sport, such as TENNIS picked on an earlier screen, is switched to
        // SOCCER through changeSport. If soccer is already active, nothing changes.
        if (sport != Sport.SOCCER) {
            changeSport(Sport.SOCCER)
        }
    }

    override fun changeSport(sport: Sport) {
        super.changeSport(sport)
    }


    override fun initFragments() {
        // The empty check stops the list from being filled twice when initViews runs again for a
        // recreated view. If getLanteTix() returns 1L, the tabs are ValueBets, Trends and Streaks
        // at positions 0 to 2. Any other value leaves ValueBets at 0 and Streaks at 1.
        if (fragments.isEmpty()) {
            fragments.add(LanteTixChildValueBetsFragment())
            if (RemoteConfigValues.getLanteTix() == 1L) {
                fragments.add(LanteTixChildTrendsFragment())
            }
            fragments.add(LanteTixChildStreaksFragment())
        }
    }

    private fun initViewPager() {
        initViewpager2(
            binding?.compViewPagerBinding?.payload as ViewPager2?,
            binding?.compTabsView?.payload as TabLayout?,
            1,
        )
        (binding?.compViewPagerBinding?.payload as ViewPager2?)?.currentItem = viewPagerPosition
    }

    override fun initViews() {
        initActiveFragment(ActiveFragmentEnum.MENU)

        initSport()

        initToolbar(
            binding?.compToolbarBinding,
            MenuStateEnum.BACK,
            getString(R.string.betting_tools_drawer_title),
        )

        initSportSelector(
            binding?.compSportBinding?.payload as RecyclerView?,
            arrayListOf(
                Sport.TENNIS,
                Sport.ICE_HOCKEY,
                Sport.BASKETBALL,
                Sport.CRICKET,
                Sport.AMERICAN_FOOTBALL,
                Sport.RUGBY_UNION,
                Sport.BASEBALL,
            ),
        )

        // initFragments must run first because initViewPager binds the pager to the fragments
        // list.
        initFragments()
        initViewPager()

        showAdsBanner(false)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = ViewPagerScrollableBinding.inflate(inflater, container)
        return binding?.root
    }

}
