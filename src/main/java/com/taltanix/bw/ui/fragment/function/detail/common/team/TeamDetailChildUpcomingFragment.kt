/*
 * Shows a team's upcoming matches from the team detail held by the parent fragment's view model.
 * An observer on that detail starts a background coroutine, which builds match items from the
 * fixtures. It replaces the items field and posts setViewsOnDataChange through the handler. That
 * method either fills the adapter or shows an empty-state message, and it always stops the refresh
 * spinner. Pull-to-refresh only starts the spinner and posts an event on the default EventBus; it
 * does not reload anything here.
 */
package com.taltanix.bw.ui.fragment.function.detail.common.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.betway.scores.android.R
import com.taltanix.bw.app.App
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MatchesListType
import com.taltanix.bw.data.models.detail.TeamDetail
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import kotlinx.coroutines.launch
import app.listing.ListItem
import app.listing.MatchListAdapter
import bindings.StageDetailBinding
import app.matchlist.MatchListBuilder
import app.viewmodel.TeamDetailParentViewModel
import kotlinx.coroutines.Dispatchers
import app.viewmodel.factory.ViewHelpers
import org.greenrobot.eventbus.EventBus
import app.log.CommonHelpers

/**
 * Child fragment showing the upcoming matches of the parent team.
 */
class TeamDetailChildUpcomingFragment : BaseChildFragment<StageDetailBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    companion object {

        /**
         * Stores the sport id in the arguments bundle under "ARG_SPORT_ID", because Android keeps
         * fragment arguments when it recreates the fragment.
         */
        fun getInstance(sportId: Int): TeamDetailChildUpcomingFragment {
            val fragment = TeamDetailChildUpcomingFragment()
            val bundle = Bundle()
            bundle.putInt("ARG_SPORT_ID", sportId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Stays null until initViewModels runs; subscribeViewModels uses a safe call, so nothing is
     * observed while this is null.
     */
    private var parentViewModel: TeamDetailParentViewModel? = null

    var items: ArrayList<ListItem> = ArrayList()

    // The adapter of the match list, where items will be passed to.
    private val adapter = MatchListAdapter(ActiveFragmentEnum.DETAIL_TEAM, MatchesListType.UPCOMING_TEAM, this)


    override fun getScreen() = Screen.DETAIL_TEAM_UPCOMING

    override fun getTabTitle(): String = App.instance.applicationContext.getString(R.string.upcoming)

    override fun initViewModels() {
        super.initViewModels()
        // Scoping the provider to the parent fragment makes sibling fragments share one view model
        // instance. requireParentFragment throws IllegalStateException if this fragment has no
        // parent fragment.
        parentViewModel = ViewModelProvider(requireParentFragment()).get(TeamDetailParentViewModel::class.java)
    }

    /**
     * The adapter is a field, so it outlives the view. Detaching it before super lets the
     * destroyed RecyclerView be released.
     */
    override fun onDestroyView() {
        (binding?.swipeRefresh?.secondary as RecyclerView?)?.adapter = null
        super.onDestroyView()
    }

    override fun initViews() {
        val swipeRefresh = binding?.swipeRefresh

        // Initializing the match list, and its footer.
        setRecyclerView(
            swipeRefresh?.secondary as RecyclerView?,
            ConcatAdapter(adapter, footerSpanishAdapter)
        )

        // Initializing the SwipeRefreshLayout views.
        swipeRefresh?.tertiary?.let { (it as SwipeRefreshLayout).setOnRefreshListener(this) }

        // Initializing the error views.
        binding?.errorView?.let {
            it.mainScoreText?.text = getString(R.string.there_are_no_matches)
            // Bottom padding of 180dp.
            it.mainScoreText?.let { textView ->
                val density = textView.context.resources.displayMetrics.density
                // setPadding takes pixels, so the dp value is scaled by density; at density 3.0
                // this gives 540 px.
                textView.setPadding(0, 0, 0, (180f * density).toInt())
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val stageDetailBinding = StageDetailBinding.inflate(inflater, container)
        binding = stageDetailBinding
        return stageDetailBinding.root
    }

    /**
     * Called when the SwipeRefreshLayout is pulled-to-refresh.
     */
    override fun onRefresh() {
        // The spinner is switched off again only at the end of setViewsOnDataChange.
        binding?.swipeRefresh?.tertiary?.let { (it as SwipeRefreshLayout).isRefreshing = true }

        // The event carries this class as its source.
        ViewHelpers.postSwipeRefreshEvent(TeamDetailChildUpcomingFragment::class.java, EventBus.getDefault())
    }

    /**
     * Sets items to the adapter and calls all UI related changes corresponding to item list
     * change event.
     */
    override fun setViewsOnDataChange() {
        // In the empty branch the adapter keeps whatever items it last received; only the list's
        // visibility changes.
        if (items.isNotEmpty()) {
            binding?.errorView?.mainScoreText?.visibility = View.GONE
            binding?.swipeRefresh?.secondary?.let { (it as RecyclerView).visibility = View.VISIBLE }

            adapter.setItems(items)

            // The footer is made visible only when there are items to show.
            footerSpanishAdapter.setVisible()
        } else {
            binding?.errorView?.mainScoreText?.visibility = View.VISIBLE
            binding?.swipeRefresh?.secondary?.let { (it as RecyclerView).visibility = View.GONE }
        }

        // Runs in both branches, so a refresh always ends once the data has been handled.
        binding?.swipeRefresh?.tertiary?.let { (it as SwipeRefreshLayout).isRefreshing = false }
    }

    /**
     * Observes changes on the parent viewModel.
     */
    override fun subscribeViewModels() {
        parentViewModel?.teamDetail?.observe(viewLifecycleOwner) {
            onTeamDetailChanged(it)
        }
    }

    /**
     * Runs on Dispatchers.Default within lifecycleScope, so a load still running is cancelled when
     * the fragment is destroyed. The detail must be non-null, because !! throws on null.
     */
    fun onTeamDetailChanged(teamDetail: TeamDetail?) = lifecycleScope.launch(Dispatchers.Default) {
        loadItems(teamDetail!!)
    }

    //region Background Processes

    /**
     * Loads data that'll be shown in the match list.
     */
    private suspend fun loadItems(teamDetail: TeamDetail) {
        val sport = getSport()
        val list = ArrayList<ListItem>()

        try {
            // With no fixtures nothing is built, and the empty list leads to the "no matches"
            // state.
            if (teamDetail.fixturesList.isNotEmpty()) list.addAll(
                MatchListBuilder.buildMatchItems(
                    sport,
                    teamDetail.fixturesList,
                    false,
                    true
                )
            )
        } catch (exception: Exception) {
            // A failed build is reported and swallowed; the list stays as it was before the call,
            // here empty, so the UI shows the empty state.
            CommonHelpers.reportException(exception)
        }

        // The field is replaced before posting, so the posted update reads the new list.
        items = list

        // Updating the UI.
        handler.post { setViewsOnDataChange() }
    }

    //endregion
}
