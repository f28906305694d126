/*
 * Shows the news tab of a motor sport league detail screen as a child fragment. A fixed
 * twelve-item list is fed to MotorSportNewsAdapter in the recycler view. Pull-to-refresh asks the
 * parent fragment's MatchViewModel to reload the match for the id taken from the arguments. Each
 * matchLiveData emission only turns off the refresh spinner; the news rows are never rebuilt from
 * the match.
 */
package com.taltanix.bw.ui.fragment.detail.motorsport.stage

import motorsport.adapter.MotorSportNewsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding.DetailWidgetsFragmentBinding
import com.betway.scores.android.R
import com.taltanix.bw.app.App
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import app.sports.match.MatchViewModel

class MotorSportLeagueDetailChildNewsFragment
	: BaseChildFragment<DetailWidgetsFragmentBinding>(), SwipeRefreshLayout.OnRefreshListener {

	// Read from the MOTOR_SPORT_ID argument; stays null when getInstance got null, and is then
	// passed to loadMatch as null.
	private var argMotorSportArg: String? = null
	private var parentViewModel: MatchViewModel? = null
	private val newsWidgetAdapter = MotorSportNewsAdapter(this)

	override fun getScreen() = Screen.DETAIL_MOTOR_SPORT_NEWS

	override fun getTabTitle(): String {
		return App.instance.applicationContext.getString(R.string.motorsport_tab_news)
	}

	override fun initArguments() {
		super.initArguments()
		argMotorSportArg = requireArguments().getString("MOTOR_SPORT_ID")
	}

	override fun initViewModels() {
		super.initViewModels()
		// Scoped to the parent fragment, so this tab shares one MatchViewModel and its
		// matchLiveData with the parent; requireParentFragment throws if this fragment is not
		// nested in another fragment.
		parentViewModel = ViewModelProvider(requireParentFragment()).get(MatchViewModel::class.java)
	}

	private fun initWidgets() {
		binding?.recyclerView?.adapter = newsWidgetAdapter
	}

	override fun initViews() {
		initWidgets()
		setWidgets()
		binding?.refreshLayout?.setOnRefreshListener(this)
	}

	private fun setWidgets() {
		// Twelve entries, so the list always shows twelve rows whatever match is loaded.
		val fakeData = listOf("", "", "", "", "", "", "", "", "", "", "", "")
		newsWidgetAdapter.submitList(fakeData)
	}

	override fun setViewsOnDataChange() {
		binding?.refreshLayout?.isRefreshing = false
	}

	override fun onRefresh() {
		// The spinner stays on until the next matchLiveData emission reaches setViewsOnDataChange.
		binding?.refreshLayout?.isRefreshing = true
		parentViewModel?.loadMatch(getSport(), argMotorSportArg)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,): View {
		val viewBinding = DetailWidgetsFragmentBinding.inflate(inflater, container)
		binding = viewBinding
		return viewBinding.root
	}

	override fun subscribeViewModels() {
		// Bound to viewLifecycleOwner, so delivery stops when the view is destroyed; LiveData also
		// delivers its current value on subscribe, which clears the spinner.
		parentViewModel?.matchLiveData?.observe(viewLifecycleOwner) { onDataChanged(this, it) }
	}

	companion object {
		fun getInstance(motorSportId: String?): MotorSportLeagueDetailChildNewsFragment {
			val fragment = MotorSportLeagueDetailChildNewsFragment().apply {
				// The key must match the one read in initArguments, or the id arrives as null.
				arguments = Bundle().apply { putString("MOTOR_SPORT_ID", motorSportId) }
			}
			return fragment
		}

		private fun onDataChanged(fragment: MotorSportLeagueDetailChildNewsFragment, match: Match?) {
			fragment.setViewsOnDataChange()
		}
	}
}
