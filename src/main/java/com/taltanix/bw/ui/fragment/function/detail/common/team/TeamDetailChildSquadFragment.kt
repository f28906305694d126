/*
 * Shows a team's staff and players as one scrolling list of headed sections, and refreshes on
 * swipe. Team detail comes from a view model scoped to the parent fragment. Each change goes to
 * this fragment's own view model, which sends back two outputs: staff and squad, and players
 * grouped by position. Those outputs fill seven section adapters, chained in one ConcatAdapter
 * with a footer. Headers are set once in onCreate, before any view exists. Items arrive later
 * through the observers, and each batch ends the refresh spinner.
 */
package com.taltanix.bw.ui.fragment.function.detail.common.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.betway.scores.android.R
import com.taltanix.bw.app.App
import com.taltanix.bw.data.models.detail.TeamDetail
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.ui.adapter.recyclerview.TeamSquadAdapter
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import app.ui.binding.TypeRecyclerviewCenterBinding
import org.greenrobot.eventbus.EventBus
import app.viewmodel.factory.ViewHelpers
import viewmodel.PlayersByPosition
import viewmodel.StaffAndSquad
import app.viewmodel.TeamDetailParentViewModel
import app.viewmodel.TeamSquadChildViewModel

class TeamDetailChildSquadFragment : BaseChildFragment<TypeRecyclerviewCenterBinding>(),
    SwipeRefreshLayout.OnRefreshListener {
    companion object {
        /**
         * The sport id goes into the arguments bundle because Android keeps arguments when it
         * recreates a fragment.
         */
        fun getInstance(sportId: Int): TeamDetailChildSquadFragment = TeamDetailChildSquadFragment().apply {
            arguments = Bundle().apply {
                putInt("ARG_SPORT_ID", sportId)
            }
        }
    }

    override fun getScreen(): Screen = Screen.DETAIL_TEAM_SQUAD

    /**
     * Both stay null until initViewModels runs; every later use goes through a safe call, so
     * earlier calls do nothing.
     */
    private var parentViewModel: TeamDetailParentViewModel? = null
    private var childViewModel: TeamSquadChildViewModel? = null

    /**
     * Each adapter is one headed section: coaches and squad are filled from StaffAndSquad, the
     * five below from PlayersByPosition.
     */
    private val adapterCoaches = TeamSquadAdapter(this)
    private val adapterSquad = TeamSquadAdapter(this)

    private val adapterPitchers = TeamSquadAdapter(this)
    private val adapterCatchers = TeamSquadAdapter(this)
    private val adapterInfielders = TeamSquadAdapter(this)
    private val adapterOutfielders = TeamSquadAdapter(this)
    private val adapterDesignatedHitter = TeamSquadAdapter(this)

    /**
     * American football, baseball and basketball get the roster title; every other sport gets
     * squad.
     */
    override fun getTabTitle(): String = when (sport) {
            Sport.AMERICAN_FOOTBALL, Sport.BASEBALL, Sport.BASKETBALL -> App.instance.getString(R.string.roster)
            else -> App.instance.getString(R.string.squad)
        }

    override fun initViewModels() {
        super.initViewModels()
        // Scoped to the parent fragment, so this child shares the parent's instance;
        // requireParentFragment throws if this fragment is not nested in one.
        parentViewModel = ViewModelProvider(requireParentFragment())[TeamDetailParentViewModel::class.java]
        childViewModel = ViewModelProvider(this)[TeamSquadChildViewModel::class.java]
    }

    override fun initViews() {
        binding?.errorView?.mainScoreText?.text = getString(R.string.there_are_no_data)
        // 180dp bottom padding, converted to pixels
        binding?.errorView?.mainScoreText?.let {
            // For example, a density of 2.0 gives a bottom padding of 360 px.
            it.setPadding(0, 0, 0,
                (180f * it.context.resources.displayMetrics.density).toInt()
            )
        }

        // The argument order fixes the section order on screen, with the footer always last.
        binding?.swipeRefresh?.secondary?.adapter = ConcatAdapter(
            adapterCoaches,
            adapterSquad,
            adapterPitchers,
            adapterCatchers,
            adapterInfielders,
            adapterOutfielders,
            adapterDesignatedHitter,
            footerSpanishAdapter,
        )

        binding?.swipeRefresh?.tertiary?.setOnRefreshListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adapterCoaches.setHeader(getString(R.string.coaches))
        // American football labels the squad header players; other sports use the player name
        // string.
        adapterSquad.setHeader(getString(if (sport == Sport.AMERICAN_FOOTBALL) R.string.players else R.string.player_name))
        adapterPitchers.setHeader(getString(R.string.box_score_table_title_pitchers))
        adapterCatchers.setHeader(getString(R.string.box_score_table_title_catchers))
        adapterInfielders.setHeader(getString(R.string.box_score_table_title_infielders))
        adapterOutfielders.setHeader(getString(R.string.box_score_table_title_outfielders))
        adapterDesignatedHitter.setHeader(getString(R.string.box_score_table_title_designated_hitter))
    }

    override fun subscribeViewModels() {
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // must be registered only after the view exists.
        parentViewModel?.teamDetailLiveData?.observe(
            viewLifecycleOwner,
            ::onTeamDetailChanged,
        )

        childViewModel?.staffAndSquadLiveData?.observe(
            viewLifecycleOwner,
            ::setStaffAndSquad,
        )

        childViewModel?.playersByPositionLiveData?.observe(
            viewLifecycleOwner,
            ::setPlayersByPosition,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TypeRecyclerviewCenterBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onRefresh() {
        // The spinner is set on explicitly and stays on until the next data batch reaches
        // setViewsOnDataChange.
        binding?.swipeRefresh?.tertiary?.setRefreshing(true)
        ViewHelpers.postSwipeRefreshEvent(javaClass, EventBus.getDefault())
    }

    /**
     * Runs after either data batch, so the first batch to arrive shows the footer and stops the
     * spinner.
     */
    override fun setViewsOnDataChange() {
        footerSpanishAdapter.setVisible()
        binding?.swipeRefresh?.tertiary?.isRefreshing = false
    }

    fun onTeamDetailChanged(data: TeamDetail) {
        // Nothing is returned; results come back through the two child LiveData observers.
        childViewModel?.loadStaffAndSquad(
            sport = sport,
            data = data.participantsList,
        )
    }

    fun setStaffAndSquad(data: StaffAndSquad) {
        adapterCoaches.setItems(data.coaches)
        adapterSquad.setItems(data.squad)
        setViewsOnDataChange()
    }

    fun setPlayersByPosition(data: PlayersByPosition) {
        adapterPitchers.setItems(data.pitchers)
        adapterCatchers.setItems(data.catchers)
        adapterInfielders.setItems(data.infielders)
        adapterOutfielders.setItems(data.outfielders)
        adapterDesignatedHitter.setItems(data.designatedHitters)
        setViewsOnDataChange()
    }
}
