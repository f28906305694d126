/*
 * Hosts the media tabs in a ViewPager2 paired with a TabLayout. initViews sets the active section
 * and toolbar, gives the sport selector an empty list, fills fragments, then binds the pager and
 * hides the ads banner. Which tabs appear, and in what order, depends on a remote config flag, a
 * fans URL and a stored age confirmation. The flag is read from Firebase when Play Services are
 * available and from Huawei otherwise.
 */
package com.taltanix.bw.ui.fragment.function.menu.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.ui.fragment.architecture.base.BaseParentFragment
import app.config.PlayServicesCheck
import app.ui.binding.ViewPagerScrollableBinding
import app.remoteconfig.FirebaseRemoteConfigHolder
import app.remoteconfig.HuaweiRemoteConfigHolder
import app.remoteconfig.RemoteConfigValues
import app.jalvedor.Prefs

class MediaParentFragment : BaseParentFragment<ViewPagerScrollableBinding>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ViewPagerScrollableBinding.inflate(inflater, container).also {
            binding = it
        }.root
    }

    override fun initViews() {
        initActiveFragment(ActiveFragmentEnum.MEDIA)
        initToolbar(binding?.compToolbarBinding, MenuStateEnum.MEDIA)
        initSportSelector(binding?.compSportBinding?.payload as RecyclerView?, ArrayList())
        initFragments()
        initViewPager()
        showAdsBanner(false)
    }

    override fun initFragments() {
        // Fragments are built only while the list is empty, so a repeated initViews does not add
        // duplicate tabs.
        if (fragments.isEmpty()) {
            val showBetwayFansFirst = if (PlayServicesCheck.AVAILABLE) {
                FirebaseRemoteConfigHolder.firebaseConfig.getBoolean("news_show_fans_first")
            } else {
                HuaweiRemoteConfigHolder.huaweiConfig.getValueAsBoolean("news_show_fans_first")
            }
            val showBetwayFansTab = RemoteConfigValues.getNewsFansUrl().isNotEmpty()
            // The user counts as adult only when the stored value is exactly Long.MAX_VALUE; a
            // missing key reads as 0 and gives false.
            val isUserAnAdult =
                Prefs.preferences.getLong("AGE_CONFIRMATION_TIMESTAMP", 0) == Long.MAX_VALUE

            // With a non-empty fans URL and an adult user there are four tabs: fans and news in
            // the order the flag picks, then social and videos. Otherwise there are three: news,
            // social and videos.
            if (showBetwayFansTab && isUserAnAdult) {
                if (showBetwayFansFirst) {
                    fragments.add(MediaChildBetwayFansFragment())
                    fragments.add(MediaChildNewsFragment.newInstance(sport.id))
                } else {
                    fragments.add(MediaChildNewsFragment.newInstance(sport.id))
                    fragments.add(MediaChildBetwayFansFragment())
                }

                fragments.add(MediaChildSocialFragment())
                fragments.add(MediaChildVideosFragment())
            } else {
                fragments.add(MediaChildNewsFragment.newInstance(sport.id))
                fragments.add(MediaChildSocialFragment())
                fragments.add(MediaChildVideosFragment())
            }
        }
    }

    private fun initViewPager() {
        initViewpager2(
            binding?.compViewPagerBinding?.payload as ViewPager2?,
            binding?.compTabsView?.payload as TabLayout?,
            1
        )
    }
}
