/*
 * Shows motorsport session results in a swipe-to-refresh list built from a ConcatAdapter: a row of
 * session buttons, an optional row of qualifying-round buttons, and the results list. Choosing a
 * session sets the results adapter's session type and, for Qualify, inserts the round buttons;
 * choosing a round sets the qualifying round, and each choice redraws the results. Data comes from
 * the parent fragment's MatchViewModel: each emission resubmits all lists and stops the refresh
 * spinner, and a pull to refresh asks that view model to reload. initViewModels must run before
 * subscribeViewModels, or no observer is attached.
 */
package com.taltanix.bw.ui.fragment.function.detail.motorsport.match.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.bw.app.App
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import app.ui.binding.DetailWidgetsFragmentBinding
import motorsport.adapter.QualifyRound
import motorsport.adapter.ResultsAdapter
import motorsport.adapter.SessionType
import app.sports.widgets.ButtonSelectionListener
import app.sports.widgets.WidgetComponentAdapter
import app.sports.match.MatchViewModel

class MotorSportDetailChildResultsFragment : BaseChildFragment<DetailWidgetsFragmentBinding>(),
  SwipeRefreshLayout.OnRefreshListener {

  companion object {
    /**
     * Stores the id under "MOTOR_SPORT_ID", the key initArguments reads back; a null id is stored
     * as null.
     */
    fun getInstance(motorSport: String?): MotorSportDetailChildResultsFragment {
      val fragment = MotorSportDetailChildResultsFragment()
      val args = Bundle()
      args.putString("MOTOR_SPORT_ID", motorSport)
      fragment.arguments = args
      return fragment
    }
  }

  /**
   * Built lazily, so the listener fields declared further down are already set when the adapter is
   * first used.
   */
  private val buttons1WidgetAdapter by lazy {
    WidgetComponentAdapter(
      buttons1WidgetInterface
    )
  }
  private val buttons2WidgetAdapter by lazy {
    WidgetComponentAdapter(
      buttons2WidgetInterface
    )
  }

  private val resultsWidgetAdapter by lazy {
    ResultsAdapter(
      this
    )
  }

  private var parentViewModel: MatchViewModel? = null

  private var argMotorSportArg: String? = null

  /**
   * Positions follow the labels in setWidgets: 0 to 2 are P1 to P3, 3 is Qualify and 4 is Race.
   * Any position other than 3 hides the round buttons, and one outside 0 to 4 keeps the current
   * type.
   */
  val buttons1WidgetInterface = object : ButtonSelectionListener {
    override fun onButtonSelected(position: Int) {
      when (position) {
        0 -> {
          resultsWidgetAdapter.raceType = SessionType.PRACTICE
        }
        1 -> {
          resultsWidgetAdapter.raceType = SessionType.PRACTICE
        }
        2 -> {
          resultsWidgetAdapter.raceType = SessionType.PRACTICE
        }
        3 -> {
          resultsWidgetAdapter.raceType = SessionType.QUALIFY
        }
        4 -> {
          resultsWidgetAdapter.raceType = SessionType.RACE
        }
      }
      toggleButtons2Adapter(position == 3)
      // A full redraw, since a new session type can change every result row.
      resultsWidgetAdapter.notifyDataSetChanged()
    }
  }

  /**
   * Positions 0 to 2 map to Q1 to Q3 in the order of the labels submitted in setWidgets; any other
   * position keeps the current round.
   */
  val buttons2WidgetInterface = object : ButtonSelectionListener {
    override fun onButtonSelected(position: Int) {
      when (position) {
        0 -> {
          resultsWidgetAdapter.qualifyRound = QualifyRound.Q1
        }
        1 -> {
          resultsWidgetAdapter.qualifyRound = QualifyRound.Q2
        }
        2 -> {
          resultsWidgetAdapter.qualifyRound = QualifyRound.Q3
        }
      }
      resultsWidgetAdapter.notifyDataSetChanged()
    }
  }

  private fun getFakeData(): List<String> {
    return listOf("")
  }

  override fun getScreen(): Screen {
    return Screen.DETAIL_MOTOR_SPORT_RACES
  }

  override fun getTabTitle(): String {
	  // Uses the application context, so the title does not depend on this fragment being
	  // attached.
	  val context: android.content.Context = App.instance.applicationContext
	  return context.getString(
		  com.betway.scores.android.R.string.motorsport_tab_results
	  )
  }

  override fun initArguments() {
    super.initArguments()

    // Null when the factory got a null id; requireArguments throws if the fragment has no
    // arguments at all.
    argMotorSportArg =
      requireArguments().getString("MOTOR_SPORT_ID")
  }

  override fun initViewModels() {
    super.initViewModels()

    // Scoped to the parent fragment, so this child shares the parent's MatchViewModel instance and
    // its data.
    parentViewModel = ViewModelProvider(
      requireParentFragment()
    )[MatchViewModel::class.java]
  }

  private fun initWidgets() {
    binding?.recyclerView?.let {
      // The round buttons start out of the list and are only added when Qualify is chosen.
      it.adapter = ConcatAdapter(
        buttons1WidgetAdapter,
        resultsWidgetAdapter
      )
    }
  }

  private fun setWidgets() {
    buttons1WidgetAdapter.submitList(listOf("P1", "P2", "P3", "Qualify", "Race"))
    buttons2WidgetAdapter.submitList(listOf("Q1", "Q2", "Q3"))
    resultsWidgetAdapter.submitList(getFakeData())
  }

  override fun initViews() {
    initWidgets()
    setWidgets()
    binding?.rootView?.setOnRefreshListener(this)
  }

  // Shows the qualifying round buttons right below the session buttons, or hides them
  private fun toggleButtons2Adapter(show: Boolean) {

    // Does nothing until the list's adapter is a ConcatAdapter, which initWidgets sets.
    if (binding?.recyclerView?.adapter is ConcatAdapter) {

      val concat = binding?.recyclerView?.adapter as ConcatAdapter

      if (show) {
        if (!concat.adapters.contains(buttons2WidgetAdapter)) {
          // Index 1 puts the round buttons after the session buttons and before the results; the
          // contains checks make repeated choices neither add it twice nor remove it when absent.
          concat.addAdapter(
            1,
            buttons2WidgetAdapter
          )
        }
      } else {
        if (concat.adapters.contains(buttons2WidgetAdapter)) {
          concat.removeAdapter(buttons2WidgetAdapter)
        }
      }
    }
  }

  override fun subscribeViewModels() {
    parentViewModel?.let {
      it.matchLiveData?.observe(viewLifecycleOwner) {
        // Each emission resubmits the fixed button labels as well as the results.
        setWidgets()
        setViewsOnDataChange()
      }
    }
  }

  override fun setViewsOnDataChange() {
    binding?.rootView?.isRefreshing = false
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = DetailWidgetsFragmentBinding.inflate(inflater, container)
    return binding!!.refreshLayout
  }

  override fun onRefresh() {
    // Set here so the spinner stays until the observer in subscribeViewModels clears it on the
    // next match emission.
    binding?.rootView?.isRefreshing = true
    // The stored motorsport id is what the parent view model receives as the match id.
    parentViewModel?.loadMatch(sport, matchId = argMotorSportArg)
  }
}
