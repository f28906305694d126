/*
 * Shows upcoming matches for the active sport as one list that stacks favourites, an expand-all
 * row and grouped stages in a ConcatAdapter. Each refresh interval or swipe calls the
 * upcoming-matches endpoint and hands the response to a FeedViewModel shared with the parent
 * fragment. Its feedLive observer fills the adapters, and its pageLive observer stores the count
 * shown in the tab title. initViewModels must run before subscribeViewModels and
 * callEndpointInMainInterval, since both do nothing while the view model references are null.
 */
package com.taltanix.bw.ui.fragment.function.menu.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.network.ApiServiceProvider as ApiClient
import app.adapter.DispatchAdapter as ApiCallback
import app.network.enqueue

import com.betway.scores.android.R
import com.taltanix.bw.app.App
import com.taltanix.bw.data.constants.odds.OddsConfig
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MatchesListType
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.models.bus.BusOnJalveDorChanged
import com.taltanix.bw.root.data.models.bus.OnFavouriteMatchChanged
import com.taltanix.bw.ui.adapter.recyclerview.function.expand.ExpandAllAdapter
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment

import app.ui.binding.ScoresChildBinding
import app.favourites.FavouritesAdapter
import app.jalvedor.AppLocale
import com.taltanix.bw.data.models.api.main.Stage
import app.remoteconfig.RemoteConfigValues
import app.jalvedor.Favourites
import app.jalvedor.RefreshIntervals
import app.jalvedor.SportPrefs
import app.stages.AdapterListChangeListener

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.callback.ResultCallback as ResponseHandler
import app.scores.adapter.StagesAdapter
import app.viewmodel.FeedViewModel
import app.viewmodel.SimpleViewModel

class LiveChildStartingSoonFragment : BaseChildFragment<ScoresChildBinding>(),
    SwipeRefreshLayout.OnRefreshListener, AdapterListChangeListener {

    private var matchesViewModel: FeedViewModel? = null
    private var menuViewModel: SimpleViewModel? = null

    /**
     * -1 means no count has arrived yet, so getTabTitle returns an empty string until
     * onCountChanged stores a value.
     */
    private var count = -1

    /**
     * Passing this lets both list adapters report list changes back through adapterListChanged.
     */
    private val favouritesAdapter = FavouritesAdapter(ActiveFragmentEnum.STARTING_SOON, MatchesListType.MATCHES, this)
    private val scoresAdapter = StagesAdapter(ActiveFragmentEnum.STARTING_SOON, MatchesListType.MATCHES, this, this)
    /**
     * expandAllAdapter receives scoresAdapter, so it is refreshed whenever the stage list changes.
     */
    private val expandAllAdapter = ExpandAllAdapter(ActiveFragmentEnum.STARTING_SOON, scoresAdapter)

    /**
     * Runs after the adapters change their lists, so the expand-all row and the empty-state views
     * follow the new contents.
     */
    override fun adapterListChanged() {
        expandAllAdapter.refresh()
        setViewsOnDataChange()
    }

    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()

        // No request is sent until initViewModels has set matchesViewModel.
        matchesViewModel?.let { viewModel ->
            val sport = sport
            @Suppress("UNCHECKED_CAST")
            val responseInterface = ResponseHandler { viewModel.onFeedLoaded(it as? List<Stage?>) }

            // When getUpcomingMatches returns null, the safe call skips enqueue and no callback
            // runs.
            ApiClient.mainService.getUpcomingMatches(
                AppLocale.getLowerCaseLanguage(),
                sport.getBackendSport(),
                OddsConfig.getOddsList(sport),
                RemoteConfigValues.getOddsProviderIds()
            )?.enqueue(ApiCallback(16, responseInterface))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: BusOnJalveDorChanged) {
        scoresAdapter.notifyDataSetChanged()
    }

    override fun getMainRefreshInterval() = RefreshIntervals.getMediumInterval()
    override fun getScreen() = Screen.LIVE_UPCOMING
    /**
     * With count 5 the title is two spaces, the localized label, then " (5)".
     */
    override fun getTabTitle(): String = if(count != -1) "  ${App.instance.applicationContext.getString(R.string.live_starting_soon)} ($count)" else ""

    override fun initViewModels() {
        super.initViewModels()

        // Both view models are scoped to the parent fragment, so this fragment shares their
        // instances with the parent.
        menuViewModel = ViewModelProvider(requireParentFragment())[SimpleViewModel::class.java]
        matchesViewModel = ViewModelProvider(requireParentFragment())[FeedViewModel::class.java]
    }

    override fun initViews() {
        // Order inside the ConcatAdapter fixes the screen order: favourites, then the expand-all
        // row, then stages.
        setRecyclerView(binding?.swipe?.secondary as RecyclerView?, ConcatAdapter(favouritesAdapter, expandAllAdapter, scoresAdapter))
        (binding?.swipe?.tertiary as SwipeRefreshLayout?)?.setOnRefreshListener(this)
        binding?.error?.mainScoreText?.let { textView ->
            textView.setCompoundDrawablesWithIntrinsicBounds(null, textView.context.getDrawable(R.drawable.ic_icon_menu_live), null, null)
        }
        // This message is shown only when setViewsOnDataChange finds no stage items.
        binding?.error?.mainScoreText?.text = getString(R.string.there_are_no_upcoming_matches_at_the_moment)
    }

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View {
        binding = ScoresChildBinding.inflate(inflater, container)

        // binding was assigned on the line above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onRefresh() {
        (binding?.swipe?.tertiary as SwipeRefreshLayout?)?.isRefreshing = true
        callEndpointInMainInterval()
    }

    override fun setViewsOnDataChange() {
        // Only the stage adapter's count decides visibility, so favourites alone do not make the
        // list appear.
        if (scoresAdapter.itemCount > 0) {

            binding?.error?.mainScoreText?.isVisible = false
            (binding?.swipe?.secondary as RecyclerView?)?.isVisible = true

            // The footer is made visible only when stages exist and is not hidden again in the
            // empty branch.
            footerSpanishAdapter.setVisible()
        } else {
            binding?.error?.mainScoreText?.isVisible = true
            (binding?.swipe?.secondary as RecyclerView?)?.isVisible = false
        }

        (binding?.swipe?.tertiary as SwipeRefreshLayout?)?.isRefreshing = false
    }

    override fun subscribeViewModels() {
        matchesViewModel?.feedLive?.observe(
            viewLifecycleOwner,
            Observer { result -> onFeedChanged(result) }
        )

        matchesViewModel?.pageLive?.observe(
            viewLifecycleOwner,
            Observer { result -> onCountChanged(result) }
        )
    }

    fun onFeedChanged(result: ArrayList<Stage>?) {
        favouritesAdapter.setMatches(result)
        scoresAdapter.setStages(result)

        // A null or empty result passes false, so the expand-all adapter gets no items.
        expandAllAdapter.setItems(!result.isNullOrEmpty())
    }

    fun onCountChanged(result: Int) {
        count = result
        // postValue lets this flag reach the parent from any thread.
        menuViewModel?.stateLive?.postValue(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: OnFavouriteMatchChanged) {
        matchesViewModel?.apply {

            // Favourite flags are recomputed in place on the shared feedItems for the match id and
            // team ids 0 to 3, then reposted so onFeedChanged redraws the rows.
            feedItems?.forEach { stage ->

                stage.matches?.forEach { match ->

                    match.isFavourite = Favourites.isFavouriteMatchOrTeams(
                        SportPrefs.getActiveSport(),
                        match.id,
                        match.getSafeTeamId(0),
                        match.getSafeTeamId(1),
                        match.getSafeTeamId(2),
                        match.getSafeTeamId(3),
                    )
                }
            }

            feedLive.postValue(feedItems)
        }
    }
}
