/*
 * Shows the races tab of a motor sport league detail screen as a child fragment. A button row and
 * a race list are stacked in one recycler view through a ConcatAdapter, and both are filled from
 * fixed lists. Pull-to-refresh asks the parent fragment's MatchViewModel to reload the match for
 * the argument id. Every matchLiveData emission resubmits both lists and then clears the refresh
 * spinner. The emitted match is not read, so the races shown never depend on loaded data.
 */
package com.taltanix.bw.ui.fragment.detail.motorsport.stage

import motorsport.adapter.RacesAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding.DetailWidgetsFragmentBinding
import com.betway.scores.android.R
import com.taltanix.bw.app.App
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import app.sports.match.MatchViewModel
import app.sports.widgets.ButtonSelectionListener
import app.sports.widgets.WidgetComponentAdapter

class MotorSportLeagueDetailChildRacesFragment
	: BaseChildFragment<DetailWidgetsFragmentBinding>(),
	ButtonSelectionListener,
	SwipeRefreshLayout.OnRefreshListener {

	private var argMotorSportArg: String? = null
	// Receives this fragment, which implements ButtonSelectionListener.
	private val buttonsWidgetAdapter = WidgetComponentAdapter(this)
	private val racesWidgetAdapter = RacesAdapter(this)
	private var parentViewModel: MatchViewModel? = null

	override fun getScreen() = Screen.DETAIL_MOTOR_SPORT_RACES

	override fun getTabTitle(): String {
		return App.instance.applicationContext.getString(R.string.motorsport_tab_races)
	}

	override fun initArguments() {
		super.initArguments()
		argMotorSportArg = requireArguments().getString("MOTOR_SPORT_ID")
	}

	override fun initViewModels() {
		super.initViewModels()
		// Parent-scoped, so the refresh here reloads the same match the parent and other tabs
		// observe; this throws when there is no parent fragment.
		parentViewModel = ViewModelProvider(requireParentFragment()).get(MatchViewModel::class.java)
	}

	private fun initWidgets() {
		// Argument order sets screen order: the buttons come first, then the races, in one
		// scrolling list.
		binding?.recyclerView?.adapter = ConcatAdapter(buttonsWidgetAdapter, racesWidgetAdapter)
	}

	override fun initViews() {
		initWidgets()
		setWidgets()
		binding?.refreshLayout?.setOnRefreshListener(this)
	}

	private fun setWidgets() {
		// Three labels, so the button row always holds three entries.
		val fakeButtons = listOf("All", "Upcoming", "Completed")
		val fakeData = getFakeData()

		buttonsWidgetAdapter.submitList(fakeButtons)
		racesWidgetAdapter.submitList(fakeData)
	}

	override fun setViewsOnDataChange() {
		binding?.refreshLayout?.isRefreshing = false
	}

	override fun onButtonSelected(buttonIndex: Int) {
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,): View {
		val viewBinding = DetailWidgetsFragmentBinding.inflate(inflater, container)
		binding = viewBinding
		return viewBinding.root
	}

	override fun onRefresh() {
		binding?.refreshLayout?.isRefreshing = true
		// The result comes back only through matchLiveData, which subscribeViewModels observes.
		parentViewModel?.loadMatch(getSport(), argMotorSportArg)
	}

	override fun subscribeViewModels() {
		// The observer is tied to the view lifecycle, and LiveData replays the current value on
		// subscribe, so the lists are resubmitted right away if a match is already loaded.
		parentViewModel?.matchLiveData?.observe(viewLifecycleOwner) { refreshWidgetsOnDataChange(this, it) }
	}

	private fun getFakeData(): List<String> {
		return listOf(
			"Australia Grand Prix",
			"Bahrain Grand Prix",
			"Saudi Arabian Grand Prix",
		)
	}

	companion object {
		fun getInstance(motorSportId: String?): MotorSportLeagueDetailChildRacesFragment {
			val fragment = MotorSportLeagueDetailChildRacesFragment().apply {
				// This key is the one initArguments reads back; a mismatch would leave the id
				// null.
				arguments = Bundle().apply { putString("MOTOR_SPORT_ID", motorSportId) }
			}
			return fragment
		}

		private fun refreshWidgetsOnDataChange(
			fragment: MotorSportLeagueDetailChildRacesFragment,
			match: Match?
		) {
			// Lists are resubmitted before the spinner is turned off, so the content is in place
			// by the time refreshing ends.
			fragment.setWidgets()
			fragment.setViewsOnDataChange()
		}
	}
}
