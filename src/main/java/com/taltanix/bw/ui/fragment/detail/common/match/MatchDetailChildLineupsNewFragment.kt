/*
 * Shows a match's lineup sections in one scrolling list, fed by the match view model shared with
 * the parent fragment. Each match the view model emits is wrapped as a one-item list and handed to
 * seven section adapters, which are chained with a footer in a single ConcatAdapter.
 * initViewModels must run before subscribeViewModels: until then parentViewModel is null, and the
 * safe call skips observing. A refresh request only posts an event and shows the spinner, and the
 * spinner is cleared when the next match arrives.
 */
package com.taltanix.bw.ui.fragment.detail.common.match

import app.analytics.AnalyticsLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.betway.scores.android.R
import com.taltanix.bw.app.App
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import app.ui.binding.DetailWidgetsFragmentBinding
import org.greenrobot.eventbus.EventBus
import app.viewmodel.factory.ViewHelpers
import lineup.LineupCoachesAdapter
import lineup.LineupFieldAdapter
import lineup.LineupInjuredAdapter
import lineup.LineupStartingAdapter
import lineup.LineupsSubstituteAdapter
import lineup.LineupsSubstitutionsAdapter
import lineup.LineupsSuspensionAdapter
import app.viewmodel.MatchOddsViewModel

class MatchDetailChildLineupsNewFragment : BaseChildFragment<DetailWidgetsFragmentBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    private var parentViewModel: MatchOddsViewModel? = null

    /**
     * Each adapter is built once with this fragment and is given the same single-match list, so
     * each one draws its own section from the whole Match.
     */
    private val lineupsFieldSoccerWidgetAdapter =
        LineupFieldAdapter(this@MatchDetailChildLineupsNewFragment)
    private val lineupsListStartingWidgetAdapter =
        LineupStartingAdapter(this@MatchDetailChildLineupsNewFragment)
    private val lineupsListSubstitutionsWidgetAdapter =
        LineupsSubstitutionsAdapter(this@MatchDetailChildLineupsNewFragment)
    private val lineupsListSubstituteWidgetAdapter =
        LineupsSubstituteAdapter(this@MatchDetailChildLineupsNewFragment)
    private val lineupsListInjuredWidgetAdapter =
        LineupInjuredAdapter(this@MatchDetailChildLineupsNewFragment)
    private val lineupsListSuspensionWidgetAdapter =
        LineupsSuspensionAdapter(this@MatchDetailChildLineupsNewFragment)
    private val lineupsListCoachesWidgetAdapter =
        LineupCoachesAdapter(this@MatchDetailChildLineupsNewFragment)

    /**
     * Cricket gets the teams string, and every other sport value falls through to lineups.
     */
    override fun getTabTitle(): String = if (activeSport === Sport.CRICKET) App.instance.applicationContext.getString(R.string.teams) else App.instance.applicationContext.getString(
            R.string.lineups
        )

    override fun getScreen(): Screen = Screen.DETAIL_MATCH_LINEUPS

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflated = DetailWidgetsFragmentBinding.inflate(inflater, container)
        // The binding is stored so later methods can reach views through the nullable binding.
        binding = inflated
        return inflated.root
    }

    override fun initViewModels() {
        super.initViewModels()
        // The view model is shared with the parent fragment
        parentViewModel = ViewModelProvider(requireParentFragment())[MatchOddsViewModel::class.java]
    }

    override fun initViews() {
        // The argument order sets the on-screen order: field, starting, substitutions,
        // substitutes, injured, suspensions, coaches, then the footer last.
        binding?.recyclerView?.adapter = ConcatAdapter(
            lineupsFieldSoccerWidgetAdapter,
            lineupsListStartingWidgetAdapter,
            lineupsListSubstitutionsWidgetAdapter,
            lineupsListSubstituteWidgetAdapter,
            lineupsListInjuredWidgetAdapter,
            lineupsListSuspensionWidgetAdapter,
            lineupsListCoachesWidgetAdapter,
            footerSpanishAdapter
        )

        // The swipe gesture is turned off while the listener stays registered, and isRefreshing
        // can still be set from code.
        binding?.rootView?.isEnabled = false
        binding?.rootView?.setOnRefreshListener(this)
    }

    override fun setViewsOnDataChange() {

    }

    override fun subscribeViewModels() {
        // Observing with viewLifecycleOwner ties the subscription to the view, so a recreated view
        // subscribes again without piling up observers.
        parentViewModel?.matchLiveData?.observe(viewLifecycleOwner) { match -> onMatchChanged(match) }

    }

    fun onMatchChanged(match: Match) {
        // A one-element list lets the list adapters treat the match as a single item, and each new
        // emission replaces the previous one.
        val list = listOf(match)

        lineupsFieldSoccerWidgetAdapter.submitList(list)
        lineupsListStartingWidgetAdapter.submitList(list)
        lineupsListSubstitutionsWidgetAdapter.submitList(list)
        lineupsListSubstituteWidgetAdapter.submitList(list)
        lineupsListInjuredWidgetAdapter.submitList(list)
        lineupsListSuspensionWidgetAdapter.submitList(list)
        lineupsListCoachesWidgetAdapter.submitList(list)

        // Any incoming match ends the spinner that onRefresh started.
        binding?.rootView?.isRefreshing = false
    }

    override fun onRefresh() {
        binding?.rootView?.isRefreshing = true
        // The event carries this class on the default EventBus, which tells a subscriber which tab
        // asked for the reload.
        ViewHelpers.postSwipeRefreshEvent(MatchDetailChildLineupsNewFragment::class.java, EventBus.getDefault())
    }

    override fun onTabSelected() {
        super.onTabSelected()
        // This runs on every selection of the tab and sets the same property value each time.
        AnalyticsLogger.setUserProperty("feature_dm_lineups", "visited")
    }

    companion object {

        /**
         * The sport id is kept in the fragment arguments, which the framework restores on
         * recreation; for example, getInstance(1) stores ARG_SPORT_ID = 1.
         */
        fun getInstance(sportId: Int): MatchDetailChildLineupsNewFragment {
            val fragment = MatchDetailChildLineupsNewFragment()
            val args = Bundle()
            args.putInt("ARG_SPORT_ID", sportId)
            fragment.arguments = args
            return fragment
        }
    }
}
