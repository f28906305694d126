/*
 * Hosts the live and starting-soon child pages in a tabbed ViewPager2 and keeps their tab labels
 * current. The base class drives setup, and initViews builds the toolbar, sport selector, child
 * list and pager in that order. Of the three fragment-scoped view models, the parent's stateLive
 * triggers a tab-title refresh, while the two child view models only set the ready flags. Titles
 * are also re-read from each child whenever a tab is selected.
 */
package com.taltanix.bw.ui.fragment.function.menu.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.viewmodel.FeedViewModel
import app.viewmodel.LiveChildViewModel
import app.viewmodel.SimpleViewModel
import app.remoteconfig.RemoteConfigValues
import app.ui.binding.ViewPagerSelectorBinding
import com.google.android.material.tabs.TabLayout
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import com.taltanix.bw.ui.fragment.architecture.base.BaseParentFragment

class LiveParentFragment : BaseParentFragment<ViewPagerSelectorBinding>() {

    private var parentViewModel: SimpleViewModel? = null
    private var childLiveViewModel: LiveChildViewModel? = null
    private var childUpcomingViewModel: FeedViewModel? = null

    /**
     * Each flag is set to true on any emission from its matching child view model, and no code
     * here resets it.
     */
    var isLiveReady = false
    var isUpcomingReady = false

    override fun initViewModels() {
        super.initViewModels()

        // PARENT VIEW MODEL
        parentViewModel = ViewModelProvider(this)[SimpleViewModel::class]

        // CHILD LIVE
        childLiveViewModel = ViewModelProvider(this)[LiveChildViewModel::class]

        // CHILD UPCOMING
        childUpcomingViewModel = ViewModelProvider(this)[FeedViewModel::class]
    }

    override fun initFragments() {
        // The guard stops a second initViews call from adding a duplicate pair of pages, so tab
        // index i keeps mapping to fragments[i].
        if (fragments.isEmpty()) {
            fragments.add(LiveChildLiveFragment())
            fragments.add(LiveChildStartingSoonFragment())
        }
    }

    /**
     * Initialize ui components.
     */
    override fun initViews() {
        initActiveFragment(ActiveFragmentEnum.LIVE)
        initToolbar(binding?.compToolbarBinding, MenuStateEnum.LIVE)

        // RecyclerView
        initSportSelector(binding?.compSportBinding?.payload as RecyclerView?, ArrayList())
        // The children must exist before the pager is set up, which is why initFragments runs
        // before initViewPager.
        initFragments()
        initViewPager()

        // Banner
        showAdsBanner(RemoteConfigValues.areAdsEnabled())
    }

    private fun initViewPager() {
        initViewpager2(binding?.compViewPagerBinding?.payload as ViewPager2?, binding?.compTabsBinding?.g as TabLayout?, 1)
        (binding?.compViewPagerBinding?.payload as ViewPager2?)?.offscreenPageLimit = viewPagerOffscreenPageLimit
    }

    override fun subscribeViewModels() {
        parentViewModel
            ?.stateLive
            ?.observe(viewLifecycleOwner) { updateTabTitles() }

        childLiveViewModel
            ?.countLive
            ?.observe(viewLifecycleOwner) { isLiveReady = true }

        childUpcomingViewModel
            ?.pageLive
            ?.observe(viewLifecycleOwner) { isUpcomingReady = true }
    }

    /**
     * Synchronized on this fragment because it is reached both from the stateLive observer and
     * from tab selection.
     */
    @Synchronized
    fun updateTabTitles() {
        val tabLayout = (binding?.compTabsBinding?.g as TabLayout?) ?: return
        // Skips the update until tabs and children line up one to one, for example before the
        // pager has created both tabs, so getTabAt(i) and fragments[i] refer to the same page.
        if (tabLayout.tabCount != fragments.size) return

        for (i in 0 until tabLayout.tabCount) {
            setTabText(tabLayout.getTabAt(i), (fragments[i] as BaseChildFragment<*>).getTabTitle())
        }
    }

    override fun onTabSelected(position: Int) {
        super.onTabSelected(position)
        updateTabTitles()
    }

    /**
     * In this Function we init the BINDING and ROOT.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ViewPagerSelectorBinding.inflate(inflater, container)
        return binding!!.root
    }
}
