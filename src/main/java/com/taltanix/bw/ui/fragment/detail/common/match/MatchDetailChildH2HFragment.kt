/*
 * Shows a match's head-to-head tab, where three header buttons switch one list between the
 * first-listed team's matches, the direct meetings grouped by stage, and the second-listed team's
 * matches. A timed request fetches the head-to-head data and posts it into HeadToHeadViewModel's
 * live data; the observer stores it in `data` and rebuilds the list with setViewsOnDataChange. The
 * match, read from the parent fragment's MatchOddsViewModel, fills the widget adapter shown only
 * above the direct meetings. Button clicks and EventBus events change `active` and redraw from the
 * stored data without a new request. initViewModels must run before subscribeViewModels and
 * callEndpointInMainInterval, because both use h2hViewModel with `!!`.
 */
package com.taltanix.bw.ui.fragment.detail.common.match

import app.analytics.AnalyticsLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.data.api.ApiRequests
import binding.MatchDetailH2hBinding
import app.callback.ResultCallback as ResponseListener
import com.betway.scores.android.R
import com.taltanix.bw.app.App
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.data.models.h2h.H2h
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.enums.TeamOrder
import com.taltanix.bw.root.data.models.bus.BusOnSeeAllForms
import com.taltanix.bw.root.data.models.bus.BusOnSeeAllH2H
import com.taltanix.bw.ui.adapter.recyclerview.MatchH2hParentAdapter
import com.taltanix.bw.ui.adapter.recyclerview.function.widget.WidgetH2HAdapter
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import app.log.CommonHelpers
import app.viewmodel.factory.ViewHelpers
import app.adapter.DispatchAdapter as ApiCallback
import app.network.enqueue
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.league.ui.AppUtils as ButtonStyles
import app.jalvedor.AppLocale
import app.jalvedor.HomeAwayOrder
import app.viewmodel.HeadToHeadViewModel
import app.viewmodel.MatchOddsViewModel

class MatchDetailChildH2HFragment : BaseChildFragment<MatchDetailH2hBinding>(),
    View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Sent as an argument of the head-to-head request; 0 until initArguments reads it.
     */
    private var pid = 0
    private var homeTeam: Team? = null
    private var awayTeam: Team? = null
    private var matchId: String? = null

    // ViewModels
    private var h2hViewModel: HeadToHeadViewModel? = null
    /**
     * Comes from the parent fragment's provider, so it is the instance held by the parent fragment
     * rather than one made for this tab.
     */
    private var detaViewModel: MatchOddsViewModel? = null

    // Adapter
    private val h2hAdapter = MatchH2hParentAdapter(this)
    /**
     * Placed in the list only while the H2H view is active.
     */
    private var wh2hAdapter = WidgetH2HAdapter(false, this)

    // Data
    private var data: H2h? = null
    /**
     * Selects the view that setViewsOnDataChange builds and the button setButtons highlights; it
     * starts on the first-listed team.
     */
    private var active = Active.HomeTeam

    override fun getScreen(): Screen = Screen.DETAIL_MATCH_H2H

    override fun getTabTitle(): String = App.instance.applicationContext.getString(R.string.h2h)

    /**
     * Called on each emission of the match; teams may still be null if arguments were not read
     * yet.
     */
    fun onMatchChanged(match: Match?) {
        // Init the wh2h adapter
        wh2hAdapter.setItems(match?.wh2h, homeTeam, awayTeam)
    }

    /**
     * Runs on every emission of head-to-head data, so a refresh ends here once the response is
     * posted.
     */
    fun onH2hChanged(h2h: H2h?) {
        // Stop refreshing
        binding!!.refresh.isRefreshing = false

        data = h2h
        setViewsOnDataChange()
        setButtons()
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        binding = MatchDetailH2hBinding.inflate(inflater, group, false)
        return binding!!.root
    }

    /**
     * Each button is styled as selected only when it equals `active`, so exactly one appears
     * selected.
     */
    private fun setButtons() {
        ButtonStyles.styleTabButton(binding!!.switchTeamA, active == Active.HomeTeam)
        ButtonStyles.styleTabButton(binding!!.switchH2H, active == Active.H2H)
        ButtonStyles.styleTabButton(binding!!.switchTeamB, active == Active.AwayTeam)
    }

    /**
     * A click on any other view keeps `active` but still restyles and redraws.
     */
    override fun onClick(v: View) {
        if (v == binding!!.switchTeamA) {
            active = Active.HomeTeam
        } else if (v == binding!!.switchH2H) {
            active = Active.H2H
        } else if (v == binding!!.switchTeamB) {
            active = Active.AwayTeam
        }

        setButtons()
        setViewsOnDataChange()
    }

    /**
     * Nothing is fetched here; the event carries this class so a subscriber elsewhere can start
     * the reload, and the spinner stops when new data is drawn.
     */
    override fun onRefresh() {
        binding!!.refresh.isRefreshing = true
        ViewHelpers.postSwipeRefreshEvent(MatchDetailChildH2HFragment::class.java, EventBus.getDefault())
    }

    override fun subscribeViewModels() {
        // Get match from the detail view model
        detaViewModel?.matchLiveData?.observe(
            viewLifecycleOwner,
            Observer { match -> onMatchChanged(match) }
        )

        // Get data from view model and send to view observer to populate recyclerview
        h2hViewModel!!.headToHeadLive.observe(
            viewLifecycleOwner,
            Observer { h2h -> onH2hChanged(h2h) }
        )
    }

    override fun initViewModels() {
        super.initViewModels()

        detaViewModel = ViewModelProvider(requireParentFragment())[MatchOddsViewModel::class.java]

        // Scoped to this fragment, unlike the match model, so the head-to-head data belongs to
        // this tab alone.
        h2hViewModel = ViewModelProvider(this)[HeadToHeadViewModel::class.java]
    }

    override fun initArguments() {
        super.initArguments()

        // These keys must match the ones written in getInstance.
        pid = requireArguments().getInt("ARG_PID")
        matchId = requireArguments().getString("ARG_MATCH")
        homeTeam = requireArguments().getSerializable("ARG_TEAM1") as Team
        awayTeam = requireArguments().getSerializable("ARG_TEAM2") as Team
    }

    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()

        // Request the head-to-head data; the response is delivered to the h2h view model
        val viewModel = h2hViewModel!!
        val homeTeamId = homeTeam?.teamId
        val awayTeamId = awayTeam?.teamId
        // postValue lets the callback run off the main thread; the observer from
        // subscribeViewModels then receives the value on the main thread.
        val responseInterface = ResponseListener { viewModel.headToHeadLive.postValue(it as H2h?) }
        // With `?.`, a null call from getHeadToHead means nothing is enqueued and the spinner
        // keeps its current state.
        ApiRequests.mainApi.getHeadToHead(
            AppLocale.getLowerCaseLanguage(),
            sport.getBackendSport(),
            pid,
            homeTeamId,
            awayTeamId
        )?.enqueue(ApiCallback(16, responseInterface))
    }

    override fun onDestroyView() {
        // The adapters are fields that outlive the view, so detaching them stops them from holding
        // on to the destroyed RecyclerView.
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
    }

    override fun initViews() {
        // Header buttons
        binding?.let {
            with(it.switchTeamA) {
                // With FIRST_HOME, button A names the home team; otherwise the teams swap, and
                // setViewsOnDataChange uses the same rule so each button's label matches its list.
                text = if (HomeAwayOrder.getTeamOrder(sport) === TeamOrder.FIRST_HOME)
                    homeTeam?.teamName
                else
                    awayTeam?.teamName
            }
        }

        binding?.let {
            with(it.switchTeamB) {
                text = if (HomeAwayOrder.getTeamOrder(sport) === TeamOrder.FIRST_HOME)
                    awayTeam?.teamName
                else
                    homeTeam?.teamName
            }
        }

        // Listeners
        binding?.switchTeamA?.setOnClickListener(this)
        binding?.switchTeamB?.setOnClickListener(this)
        binding?.switchH2H?.setOnClickListener(this)
        binding?.refresh?.setOnRefreshListener(this)

        binding?.let {
            with(it.compError) {
                mainScoreText.text = this@MatchDetailChildH2HFragment.getString(R.string.there_are_no_h2h_matches)

                // Bottom padding of 180 density-independent units in pixels; at density 2.0 this
                // gives 360 px.
                mainScoreText.setPadding(
                    0,
                    0,
                    0,
                    (180.0f * mainScoreText.context.resources.displayMetrics.density).toInt()
                )
            }
        }
    }

    override fun setViewsOnDataChange() {
        when (active) {
            // HomeTeam means the team on button A, so when the order is not FIRST_HOME the away
            // team's id is used, both to pick matches and for the adapter.
            Active.HomeTeam -> h2hAdapter.setItems(
                h2hViewModel!!.getHeadToHeadMatches(
                    data,
                    if (HomeAwayOrder.getTeamOrder(sport) === TeamOrder.FIRST_HOME)
                        homeTeam?.teamId
                    else
                        awayTeam?.teamId
                ),
                if (HomeAwayOrder.getTeamOrder(sport) === TeamOrder.FIRST_HOME)
                    homeTeam?.teamId
                else
                    awayTeam?.teamId
            )

            Active.H2H -> {
                val viewModel = h2hViewModel!!
                val allMatches = ArrayList<ArrayList<Match>>()

                // If grouping throws, the exception is reported and the list stays empty, so the
                // empty message is shown.
                try {
                    if (data != null && !data!!.head2Head.matches.isEmpty()) {
                        // Add h2h
                        allMatches.addAll(viewModel.groupByStage(data!!.head2Head.matches))
                    }
                } catch (e: Exception) {
                    CommonHelpers.reportException(e, "exception", e)
                }

                // No team id is passed because these matches involve both teams.
                h2hAdapter.setItems(allMatches, null)
            }

            Active.AwayTeam -> h2hAdapter.setItems(
                h2hViewModel!!.getHeadToHeadMatches(
                    data,
                    if (HomeAwayOrder.getTeamOrder(sport) === TeamOrder.FIRST_HOME)
                        awayTeam?.teamId
                    else
                        homeTeam?.teamId
                ),
                if (HomeAwayOrder.getTeamOrder(sport) === TeamOrder.FIRST_HOME)
                    awayTeam?.teamId
                else
                    homeTeam?.teamId
            )
        }

        // A new ConcatAdapter is built on every redraw; only the H2H view puts the widget above
        // the matches.
        when (active) {
            Active.HomeTeam -> binding?.recyclerView?.adapter = ConcatAdapter(h2hAdapter, footerSpanishAdapter)

            Active.H2H -> binding?.recyclerView?.adapter = ConcatAdapter(wh2hAdapter, h2hAdapter, footerSpanishAdapter)

            Active.AwayTeam -> binding?.recyclerView?.adapter = ConcatAdapter(h2hAdapter, footerSpanishAdapter)
        }

        footerSpanishAdapter.setVisible()

        // Show/hide recycler view in case no data
        if (h2hAdapter.itemCount > 0)
            binding?.recyclerView?.visibility = View.VISIBLE
        else
            binding?.recyclerView?.visibility = View.GONE

        binding?.let {
            with(it.compError) {
                mainScoreText.visibility = if (h2hAdapter.itemCount > 0) View.GONE else View.VISIBLE
            }
        }

        // Stop refreshing
        binding?.refresh?.isRefreshing = false
    }

    override fun onTabSelected() {
        super.onTabSelected()

        // User property
        AnalyticsLogger.setUserProperty("feature_dm_h2h", "visited")
    }

    /**
     * Delivered on the main thread, so it may touch the views; it switches to the first team and
     * redraws from stored data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEvent(event: BusOnSeeAllForms?) {
        active = Active.HomeTeam

        setButtons()
        setViewsOnDataChange()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEvent(event: BusOnSeeAllH2H?) {
        active = Active.H2H

        setButtons()
        setViewsOnDataChange()
    }

    enum class Active {
        HomeTeam, H2H, AwayTeam
    }

    companion object {
        /**
         * Builds the fragment with its arguments in a Bundle; team values are stored as
         * Serializable and read back with the same keys.
         */
        fun getInstance(
            sportId: Int,
            matchId: String?,
            pid: Int,
            homeTeam: Team?,
            awayTeam: Team?
        ): MatchDetailChildH2HFragment {
            val fragment = MatchDetailChildH2HFragment()

            val args = Bundle()
            args.putInt("ARG_SPORT_ID", sportId)
            args.putString("ARG_MATCH", matchId)
            args.putInt("ARG_PID", pid)
            args.putSerializable("ARG_TEAM1", homeTeam)
            args.putSerializable("ARG_TEAM2", awayTeam)

            fragment.arguments = args
            return fragment
        }
    }
}
