/*
 * Shows a motorsport standings tab as one scrolling list: a button row, a driver block and a
 * constructor block stacked in a ConcatAdapter. The button row reports taps to onButtonSelected,
 * which fills one block and empties the other, so only one table shows at a time. Pulling to
 * refresh asks the MatchViewModel shared through the parent fragment to reload, and the spinner
 * clears when that view model's match data next emits.
 */
package com.taltanix.bw.ui.fragment.detail.motorsport.stage

import motorsport.adapter.DriverStandingsWidgetAdapter
import motorsport.adapter.StandingsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.betway.scores.android.R
import com.taltanix.bw.app.App
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import app.ui.binding.DetailWidgetsFragmentBinding
import app.sports.widgets.ButtonSelectionListener
import app.sports.widgets.WidgetComponentAdapter
import app.sports.match.MatchViewModel

class MotorSportLeagueDetailChildStandingsFragment :
	BaseChildFragment<DetailWidgetsFragmentBinding>(),
	ButtonSelectionListener,
	SwipeRefreshLayout.OnRefreshListener {

	// Args
	private var argMotorSportArg: String? = null

	// View Models
	private var parentViewModel: MatchViewModel? = null

	// Widgets
	private val buttonsWidgetAdapter = WidgetComponentAdapter(this)
	private val standingsDriverWidgetAdapter = DriverStandingsWidgetAdapter(this)
	private val standingsConstructorWidgetAdapter = StandingsAdapter(this)

	override fun getTabTitle(): String {
		return App.instance.applicationContext.getString(R.string.motorsport_tab_standings)
	}

	override fun getScreen(): Screen {
		return Screen.DETAIL_MOTOR_SPORT_STANDINGS
	}

	override fun initArguments() {
		super.initArguments()
		// Reads the same key that getInstance writes. requireArguments throws if the fragment was
		// created without arguments, so create it through getInstance.
		this.argMotorSportArg = requireArguments().getString("MOTOR_SPORT_ID")
	}

	override fun initViewModels() {
		super.initViewModels()
		// Scoped to the parent fragment, so every child tab of that parent gets the same
		// MatchViewModel and sees the same reloads.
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
				// Any emission ends the spinner started in onRefresh; the emitted data itself is
				// not read here.
				setViewsOnDataChange()
			}
	}

	override fun setViewsOnDataChange() {
		binding?.rootView?.isRefreshing = false
	}

	private fun initWidgets() {
		// Array order is display order: buttons on top, then drivers, then constructors.
		val adapters: Array<RecyclerView.Adapter<out RecyclerView.ViewHolder>> = arrayOf(
			buttonsWidgetAdapter,
			standingsDriverWidgetAdapter,
			standingsConstructorWidgetAdapter
		)
		binding?.recyclerView?.adapter = ConcatAdapter(*adapters)
	}

	private fun setWidgets() {
		// Label positions give the indexes onButtonSelected switches on (0 for the first, 1 for
		// the second); the initial fill matches selecting index 0.
		buttonsWidgetAdapter.submitList(listOf("Driver", "Constructor"))
		standingsDriverWidgetAdapter.setItems(items = listOf("Driver"))
		standingsConstructorWidgetAdapter.submitList(listOf())
	}

	override fun onRefresh() {
		binding?.rootView?.isRefreshing = true
		parentViewModel?.loadMatch(sport, argMotorSportArg)
	}

	/**
	 * Any index other than 0 or 1 falls through the when and leaves both blocks unchanged.
	 */
	override fun onButtonSelected(buttonIndex: Int) {
		when (buttonIndex) {
			0 -> {
				standingsDriverWidgetAdapter.setItems(items = listOf("Driver"))
				standingsConstructorWidgetAdapter.submitList(listOf())
			}

			1 -> {
				standingsDriverWidgetAdapter.setItems(items = listOf())
				standingsConstructorWidgetAdapter.submitList(listOf("Team"))
			}
		}
	}

	companion object {
		fun getInstance(motorSportArg: String?): MotorSportLeagueDetailChildStandingsFragment {
			val lFragment = MotorSportLeagueDetailChildStandingsFragment()
			val args = Bundle()
			args.putString("MOTOR_SPORT_ID", motorSportArg)
			lFragment.arguments = args
			return lFragment
		}
	}
}
