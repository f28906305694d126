/*
 * Shows a motorsport videos tab as a single list backed by one VideosWidgetAdapter, filled once
 * when the views are set up. Arguments, the parent-scoped MatchViewModel and the refresh flow work
 * as in the standings tab: onRefresh shows the spinner and asks the view model to reload, and the
 * next match data emission hides it.
 */
package com.taltanix.bw.ui.fragment.detail.motorsport.stage

import motorsport.adapter.VideosWidgetAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.betway.scores.android.R
import com.taltanix.bw.app.App
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import app.ui.binding.DetailWidgetsFragmentBinding
import app.sports.match.MatchViewModel

class MotorSportLeagueDetailChildVideosFragment :
	BaseChildFragment<DetailWidgetsFragmentBinding>(),
	SwipeRefreshLayout.OnRefreshListener {

	// Args
	private var argMotorSportArg: String? = null

	// View Models
	private var parentViewModel: MatchViewModel? = null

	// Widgets
	private val videosWidgetAdapter = VideosWidgetAdapter(this)

	override fun getTabTitle(): String {
		return App.instance.applicationContext.getString(R.string.motorsport_tab_vidoes)
	}

	override fun getScreen(): Screen {
		return Screen.DETAIL_MOTOR_SPORT_VIDEOS
	}

	override fun initArguments() {
		super.initArguments()
		// The key must match the one getInstance writes; requireArguments throws if no arguments
		// were set.
		this.argMotorSportArg = requireArguments().getString("MOTOR_SPORT_ID")
	}

	override fun initViewModels() {
		super.initViewModels()
		// The parent fragment scope shares this instance with the sibling tabs, so a reload from
		// any tab reaches every observer.
		parentViewModel = ViewModelProvider(requireParentFragment())[MatchViewModel::class.java]
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		binding = DetailWidgetsFragmentBinding.inflate(inflater, container)
		return binding!!.refreshLayout
	}

	override fun initViews() {
		initWidgets()
		setWidgets()
		binding?.rootView?.setOnRefreshListener(this)
	}

	override fun subscribeViewModels() {
		parentViewModel
			?.matchLiveData
			?.observe(viewLifecycleOwner) {
				// Only the spinner reacts to new match data; the video list is not refilled here.
				setViewsOnDataChange()
			}
	}

	override fun setViewsOnDataChange() {
		binding?.rootView?.isRefreshing = false
	}

	private fun initWidgets() {
		// Only one block is shown, so the adapter is set directly rather than wrapped in a
		// ConcatAdapter.
		binding?.recyclerView?.adapter = videosWidgetAdapter
	}

	private fun setWidgets() {
		// Twelve fixed entries. Because the observer never touches the adapter, a refresh leaves
		// this list as it is.
		videosWidgetAdapter.setItems(items = listOf("", "", "", "", "", "", "", "", "", "", "", ""))
	}

	override fun onRefresh() {
		binding?.rootView?.isRefreshing = true
		parentViewModel?.loadMatch(sport, argMotorSportArg)
	}

	companion object {
		fun getInstance(motorSportArg: String?): MotorSportLeagueDetailChildVideosFragment {
			val lFragment = MotorSportLeagueDetailChildVideosFragment()
			val args = Bundle()
			args.putString("MOTOR_SPORT_ID", motorSportArg)
			lFragment.arguments = args
			return lFragment
		}
	}
}
