/*
 * Runs the onboarding page where the user picks sports from a two-column grid. Tapping a sport
 * toggles it in the shared OnboardingSelectionState.selectedSports. Each toggle refreshes the
 * horizontal header list and the two buttons. The confirm button is dimmed while nothing is
 * selected, and the skip button shows only then. Next asks the parent fragment, through
 * OnBoardingButtonInterface, to go to the following page. Skip logs an event and opens the skip
 * dialog. Because the selection lives outside the fragment, it outlasts view recreation.
 */
package com.taltanix.bw.ui.fragment.function.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import callbacks.OnBoardingButtonInterface
import com.betway.scores.android.R
import com.taltanix.bw.app.App
import com.taltanix.bw.root.data.enums.Event
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.ui.adapter.recyclerview.function.onboarding.OnboardingScreenHeaderAdapter
import com.taltanix.bw.ui.adapter.recyclerview.function.onboarding.OnboardingScreenSportAdapter
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils
import app.jalvedor.AppNavigator
import app.ui.binding.OnboardingV4Child1Binding
import app.review.OnboardingSelectionState
import app.dispatch2.MultiDispatcher as CompRecyclerViewBinding
import java.util.Locale

class OnboardingV4Child1Fragment : BaseChildFragment<OnboardingV4Child1Binding>() {

	override fun getScreen() = Screen.ONBOARDING_SELECT_SPORT
	override fun getTabTitle() = ""

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val view = inflater.inflate(R.layout.fragment_onboarding_v4_child_1, container, false)
		// id follows each lookup so the exception names the missing view; bottomLayout and
		// topLayout are only checked for presence, not kept.
		var id = R.id.bottomLayout
		if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.bottomLayout) != null) {
			id = R.id.buttonConfirm
			val buttonConfirm = ViewBindings.findChildViewById<TextView>(view, R.id.buttonConfirm)
			if (buttonConfirm != null) {
				id = R.id.buttonSkip
				val buttonSkip = ViewBindings.findChildViewById<TextView>(view, R.id.buttonSkip)
				if (buttonSkip != null) {
					id = R.id.compHeaderRecyclerView
					val headerView = ViewBindings.findChildViewById<View>(view, R.id.compHeaderRecyclerView)
					if (headerView != null) {
						// Each RecyclerView is wrapped and later read back through the payload
						// property with a cast.
						val compHeaderRecyclerView = CompRecyclerViewBinding(16, headerView as RecyclerView)
						id = R.id.compMainRecyclerView
						val mainView = ViewBindings.findChildViewById<View>(view, R.id.compMainRecyclerView)
						if (mainView != null) {
							val compMainRecyclerView = CompRecyclerViewBinding(16, mainView as RecyclerView)
							id = R.id.topLayout
							if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.topLayout) != null) {
								// The root must be a RelativeLayout or the cast fails.
								val layout = view as RelativeLayout
								binding = OnboardingV4Child1Binding(layout, buttonConfirm, buttonSkip, compHeaderRecyclerView, compMainRecyclerView)
								return layout
							}
						}
					}
				}
			}
		}
		val resourceName = view.resources.getResourceName(id)
		throw NullPointerException("Missing required view with ID: $resourceName")
	}

	override fun initViewModels() = Unit

	override fun initViews() {
		setButton()
		setHeaderAdapter()
		setMainAdapter()
	}

	override fun onDestroyView() {
		(binding?.compHeaderRecyclerView?.payload as RecyclerView?)?.adapter = null
		super.onDestroyView()
	}

	override fun setViewsOnDataChange() = Unit
	override fun subscribeViewModels() = Unit

	// *******************************************************************************************

	private val buttonInterface: OnBoardingButtonInterface
		get() = (parentFragment as? OnBoardingButtonInterface)
			?: throw IllegalStateException("Parent must implement OnBoardingButtonInterface")

	private fun setButton() {
		binding?.buttonSkip?.setOnClickListener { onSkipClicked(it) }
		binding?.buttonConfirm?.setOnClickListener { onNextClicked(it) }
		// The buttons start from whatever selection OnboardingSelectionState already holds.
		updateButton()
	}

	private fun setHeaderAdapter() {
		(binding?.compHeaderRecyclerView?.payload as RecyclerView?)?.apply {
			layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
			setHasFixedSize(true)
		}
		(binding?.compHeaderRecyclerView?.payload as RecyclerView?)?.apply {
			// dp to px
			val padding = (0f * context.resources.displayMetrics.density).toInt()
			// With a factor of 0 the padding is always 0 px at any density.
			setPadding(padding, padding, padding, padding)
		}
		(binding?.compHeaderRecyclerView?.payload as RecyclerView?)?.adapter = headerAdapter
	}

	private fun setMainAdapter() {
		(binding?.compMainRecyclerView?.payload as RecyclerView?)?.apply {
			// Sports are laid out two per row.
			layoutManager = GridLayoutManager(context, 2)
		}
		(binding?.compMainRecyclerView?.payload as RecyclerView?)?.apply {
			// dp to px
			val padding = (12.5f * context.resources.displayMetrics.density).toInt()
			// 12.5 dp becomes 25 px at density 2.0, and 18 px at density 1.5, where 18.75 is
			// truncated.
			setPadding(padding, padding, padding, padding)
		}
		(binding?.compMainRecyclerView?.payload as RecyclerView?)?.adapter = OnboardingScreenSportAdapter(object : OnboardingScreenSportAdapter.ScreenInterface {
			override fun sportChanged(sport: Sport) {
				OnboardingSelectionState.run {
					// A second tap on a sport removes it, so each tap flips that sport's
					// membership.
					if (selectedSports.contains(sport)) selectedSports.remove(sport)
					else selectedSports.add(sport)
					// The header and the buttons are refreshed after every toggle so both match
					// the new selection.
					headerAdapter.updateAdapter()
					updateButton()
				}
			}
		})
	}

	private fun updateButton() {
		// With a selection, 100 / 100f gives alpha 1.0; with none, 50 / 100f gives 0.5; coerceIn
		// keeps the value within 0 to 1.
		binding?.buttonConfirm?.alpha = ((if (OnboardingSelectionState.selectedSports.isNotEmpty()) 100 else 50) / 100f).coerceIn(0f, 1f)
		// Skip is offered only while no sport is selected.
		binding?.buttonSkip?.visibility = if (OnboardingSelectionState.selectedSports.isEmpty()) View.VISIBLE else View.GONE
	}

	/**
	 * Initialized at construction, so it exists before initViews calls setHeaderAdapter and before
	 * any toggle.
	 */
	private val headerAdapter = OnboardingScreenHeaderAdapter()

	companion object {
		@JvmStatic fun onSkipClicked(view: View?) {
			// The enum name is lowercased and used as both the event name and its second argument,
			// with the application context.
			val eventName = Event.ON_BOARDING_TEAMS_SKIP.name.lowercase(Locale.ROOT)
			val context = App.instance.applicationContext
			MatchDetailUtils.logEvent(context, eventName, eventName, null)
			AppNavigator.navigate(R.id.onBoardingSkipDialogFragment, null, null)
		}

		private fun OnboardingV4Child1Fragment.onNextClicked(view: View?) {
			// With an empty selection the tap does nothing; otherwise buttonInterface throws
			// IllegalStateException if the parent does not implement OnBoardingButtonInterface.
			if (OnboardingSelectionState.selectedSports.isNotEmpty()) buttonInterface.moveToNextPage()
		}
	}
}
