/*
 * Hosts the favourites screen as a tabbed pager of team, league and match child fragments under a
 * toolbar, a sport selector and an optional ad banner. onCreateView stores the inflated binding,
 * and initViews then builds the child fragments, attaches them to the pager and tabs, and sets up
 * the surrounding views.
 */
package com.taltanix.bw.ui.fragment.function.menu.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import app.viewmodel.SimpleViewModel
import app.ui.binding.ViewPagerSelectorBinding
import app.remoteconfig.RemoteConfigValues
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.ui.fragment.architecture.base.BaseParentFragment

class FavouritesParentFragment : BaseParentFragment<ViewPagerSelectorBinding>() {

    /**
     * Assigned in initViewModels; reading it before that throws.
     */
    private lateinit var updateTitleViewModel: SimpleViewModel

    private fun initViewPager() {
        initViewpager2(binding?.compViewPagerBinding?.payload as ViewPager2?,
            binding?.compTabsBinding?.g as TabLayout?,
            1)
    }

    override fun initViewModels() {
        super.initViewModels()

        updateTitleViewModel = ViewModelProvider(this)[SimpleViewModel::class.java]
    }

    override fun initFragments() {
        // The guard keeps a repeated initViews from adding the three tabs twice; the add order
        // sets the tab order.
        if (fragments.isEmpty()) {
            fragments.add(FavouritesChildTeamsFragment())
            fragments.add(FavouritesChildLeaguesFragment())
            fragments.add(FavouritesChildMatchesFragment())
        }
    }

    override fun initViews() {
        initActiveFragment(ActiveFragmentEnum.FAVOURITES)
        initToolbar(binding?.compToolbarBinding, MenuStateEnum.FAVOURITES)
        initSportSelector(binding?.let { it.compSportBinding.payload as RecyclerView }, arrayListOf())

        // Fragments must be in the list before the pager is initialised, or the pager starts with
        // no pages.
        initFragments()
        initViewPager()

        showAdsBanner(RemoteConfigValues.areAdsEnabled())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewPagerSelectorBinding = ViewPagerSelectorBinding.inflate(inflater, container)
        // Storing the binding here lets the later binding?. lookups reach the inflated views;
        // until then they give null.
        binding = viewPagerSelectorBinding
        return viewPagerSelectorBinding.root
    }
}
