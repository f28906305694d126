/*
 * Shows a pager of TV channel listings with one child page per day, seven days counted from the
 * start of the current day. A date change arriving on the event bus moves that start day, sends
 * the new date to the view model and rebuilds every page. The view model's title is observed and
 * written into the toolbar as the drawer title plus the day text. On view setup a one-time feature
 * dialog may open, depending on a remote config flag and a stored preference.
 */
package com.taltanix.bw.ui.fragment.function.menu.side.tvchannels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.betway.scores.android.R
import com.google.android.material.tabs.TabLayout
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.models.bus.BusOnScoresDateChanged
import com.taltanix.bw.ui.fragment.architecture.base.BaseParentFragment
import app.jalvedor.AppNavigator
import app.jalvedor.Prefs
import app.ui.binding.ViewPagerSelectorBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.remoteconfig.FirebaseRemoteConfigHolder
import app.remoteconfig.HuaweiRemoteConfigHolder
import app.config.PlayServicesCheck
import dates.DateUtils
import app.viewmodel.TvChannelsParentViewModel
import java.util.concurrent.TimeUnit

class TvChannelsParentFragment : BaseParentFragment<ViewPagerSelectorBinding>() {

	/**
	 * Start-of-day millis for the first page; getDay offsets from it, and only changeViewPager
	 * moves it.
	 */
	private var day = DateUtils.startOfDay(System.currentTimeMillis())
	/**
	 * Number of day pages built by initFragments.
	 */
	private val max = 7

	private var viewModel: TvChannelsParentViewModel? = null

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun busEvent(event: BusOnScoresDateChanged?) {
		// A null event is ignored; otherwise the pages are rebuilt from the event's day.
		if (event != null) changeViewPager(event.day)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		binding = ViewPagerSelectorBinding.inflate(inflater, container)
		return binding!!.root
	}

	override fun initViewModels() {
		super.initViewModels()
		// getDay(0) is the first page's day, so the title starts with that date.
		val day = getDay(0)

		viewModel = ViewModelProvider(this)[TvChannelsParentViewModel::class.java].apply {
			setDate(DateUtils.formatDate(day), DateUtils.formatDayOfWeek(day))
		}
	}

	override fun initViews() {
		initActiveFragment(ActiveFragmentEnum.MENU)
		initToolbar(binding?.compToolbarBinding, MenuStateEnum.BACK, "")
		initSportSelector(binding?.compSportBinding?.payload as RecyclerView?, ArrayList(), true)
		initFragments()
		initViewPager()
		showAdsBanner(false)
		showFeatureDialog()
	}

	private fun changeViewPager(day: Long) {
		this.day = day
		viewModel?.setDate(DateUtils.formatDate(day), DateUtils.formatDayOfWeek(day))
		/** create FRAGMENTS again **/
		this.fragments = ArrayList()
		initFragments()
		initViewPager()
	}

	override fun initFragments() {
		if (fragments.isEmpty()) {
			/** create fragments **/
			for (i in 0 until max) {
				// Page i shows the day i days after the start, e.g. i = 2 gives day + 2 ×
				// 86,400,000 ms.
				val childFragment = TvChannelsChildFragment.newInstance(getDay(i), 500L)
				fragments.add(childFragment)
			}
			/** set current view pager position **/
			viewPagerPosition = 0
		}
	}

	/**
	 * Adds whole 24-hour steps in millis; for example, position 6 adds 518,400,000 ms to the start
	 * day.
	 */
	private fun getDay(position: Int): Long = this.day + position * TimeUnit.DAYS.toMillis(1)

	private fun initViewPager() = initViewpager2(
		binding?.compViewPagerBinding?.payload as ViewPager2?,
		binding?.compTabsBinding?.g as TabLayout?,
		0
	)

	override fun getScreen() = Screen.MENU_TV_CHANNELS

	/**
	 * The screen's time on screen runs from onStart until onStop.
	 */
	override fun onStart() {
		super.onStart()
		startDuration()
	}

	override fun onStop() {
		super.onStop()
		// The timer is stopped before the duration is reported.
		stopDuration()
		reportDuration()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		viewPagerPosition = 0
	}

	override fun subscribeViewModels() {
		// Each new title value passes through onTitleChanged into the toolbar text.
		viewModel?.title?.observe(viewLifecycleOwner, ::onTitleChanged)
	}

	private fun showFeatureDialog() {
		val key = "TV_CHANNELS"
		val pref = Prefs.getString(key)
		// The flag is read from Firebase when PlayServicesCheck.AVAILABLE is true, and from the
		// Huawei config otherwise.
		val value = if (PlayServicesCheck.AVAILABLE) FirebaseRemoteConfigHolder.firebaseConfig.getBoolean("tv_channels")
		else HuaweiRemoteConfigHolder.huaweiConfig.getValueAsBoolean("tv_channels")
		// The dialog opens only when the flag is true and the stored preference for the key is not
		// the key itself.
		if (value && key != pref) AppNavigator.navigate(R.id.tvChannelsDialogFragment, null, null)
	}

	private fun onTitleChanged(subtitle: String?) {
		setDrawerTitle(subtitle)
	}

	/**
	 * The result is the title, " - " and the day; a null day appears as the text "null".
	 */
	private fun determineDrawerTitle(title: String, day: String?): String = "$title - $day"

	private fun setDrawerTitle(day: String?) {
		binding?.compToolbarBinding?.toolbarTitle?.text = determineDrawerTitle(getString(R.string.tv_channel_drawer), day)
	}
}
