/*
 * Shows the live matches of the active sport in a pull-to-refresh list made of a favourites
 * section, an expand-all row and the stages list, with a message text when nothing is live. Each
 * refresh, periodic or swiped, requests live matches for the current locale, sport and odds
 * settings and passes the reply to a LiveStagesResponse built on the matches view model. That view
 * model and the menu view model are shared with the parent fragment; matchesLive feeds the
 * adapters and countLive feeds the tab title. Requests and subscriptions are skipped while
 * initViewModels has not yet set the view models.
 */
package com.taltanix.bw.ui.fragment.function.menu.main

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
import com.taltanix.bw.data.constants.odds.OddsConfig
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MatchesListType
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.models.bus.BusOnJalveDorChanged
import com.taltanix.bw.root.data.models.bus.OnFavouriteMatchChanged
import com.taltanix.bw.ui.adapter.recyclerview.function.expand.ExpandAllAdapter
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import app.data.api.ApiRequests
import app.ui.binding.ScoresChildBinding
import app.adapter.DispatchAdapter as ResponseCallback
import app.network.enqueue
import app.favourites.FavouritesAdapter
import app.jalvedor.Favourites
import app.jalvedor.RefreshIntervals
import app.remoteconfig.RemoteConfigValues
import app.jalvedor.SportPrefs
import app.stages.AdapterListChangeListener
import app.jalvedor.AppLocale
import responses.LiveStagesResponse
import com.taltanix.bw.data.models.api.main.Stage
import app.scores.adapter.StagesAdapter
import app.viewmodel.LiveChildViewModel
import app.viewmodel.SimpleViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveChildLiveFragment : BaseChildFragment<ScoresChildBinding>(), SwipeRefreshLayout.OnRefreshListener, AdapterListChangeListener {
    private var matchesViewModel: LiveChildViewModel? = null
    private var menuViewModel: SimpleViewModel? = null
    /**
     * Minus one means no count has arrived yet, and getTabTitle then returns an empty string.
     */
    private var count: Int = -1

    private var favouritesAdapter = FavouritesAdapter(ActiveFragmentEnum.LIVE, MatchesListType.MATCHES, this)
    private var scoresAdapter = StagesAdapter(ActiveFragmentEnum.LIVE, MatchesListType.MATCHES, this, this)

    /**
     * Built around the same scoresAdapter instance that follows it in the ConcatAdapter.
     */
    private var expandAllAdapter = ExpandAllAdapter(ActiveFragmentEnum.LIVE, scoresAdapter)

    /**
     * Reached through the adapters that were given this fragment as their listener; it refreshes
     * the expand-all row, then recomputes visibility and stops the refresh spinner.
     */
    override fun adapterListChanged() {
        expandAllAdapter.refresh()
        setViewsOnDataChange()
    }

    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()
        // The sport is read at call time, so a sport change takes effect on the next request.
        matchesViewModel?.let { viewModel ->
            val responseInterface = LiveStagesResponse(viewModel)
            ApiRequests.mainApi.getLiveMatches(
                AppLocale.getLanguageCode(),
                SportPrefs.getActiveSport().getBackendSport(),
                OddsConfig.getOddsList(SportPrefs.getActiveSport()),
                RemoteConfigValues.getOddsProviderIds()
            )?.enqueue(ResponseCallback(responseInterface))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: BusOnJalveDorChanged) {
        // Redraws the existing rows without fetching new data.
        scoresAdapter.notifyDataSetChanged()
    }

    override fun getMainRefreshInterval(): Long {
        // The periodic refresh uses the short interval from RefreshIntervals.
        return RefreshIntervals.getShortInterval()
    }

    override fun getScreen(): Screen {
        return Screen.LIVE_LIVE
    }

    override fun getTabTitle(): String {
        // For a count of 5 the title is two spaces, the live string, then " (5)".
        return if (count != -1) {
            "  ${App.instance.applicationContext.getString(R.string.live)} (${count})"
        } else {
            ""
        }
    }

    override fun initViewModels() {
        super.initViewModels()

        // Scoping to the parent fragment gives every child of that parent the same instances.
        menuViewModel = ViewModelProvider(requireParentFragment())[SimpleViewModel::class.java]
        matchesViewModel = ViewModelProvider(requireParentFragment())[LiveChildViewModel::class.java]
    }

    // Re-evaluates the favourite flag of every cached live match and republishes the stages
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: OnFavouriteMatchChanged) {
        matchesViewModel?.let {
            it.stages?.forEach { stage ->
                stage.matches?.forEach { match ->
                    match.isFavourite = Favourites.isFavouriteMatchOrTeams(SportPrefs.getActiveSport(), match.id, match.getSafeTeamId(0), match.getSafeTeamId(1), match.getSafeTeamId(2), match.getSafeTeamId(3))
                }
            }

            // Pushes the same list back through matchesLive, so onMatchesChanged feeds the updated
            // flags to the adapters.
            it.matchesLive.postValue(it.stages)
        }
    }

    override fun initViews() {
        // Adapter order is display order: favourites, then expand-all, then stages.
        setRecyclerView(binding?.swipe?.secondary as RecyclerView?, ConcatAdapter(favouritesAdapter, expandAllAdapter, scoresAdapter))

        (binding?.swipe?.tertiary as SwipeRefreshLayout?)?.setOnRefreshListener(this)

        binding?.error?.mainScoreText?.apply {
            setCompoundDrawablesWithIntrinsicBounds(null, context.getDrawable(R.drawable.ic_icon_menu_live), null, null)
            text =
                getString(R.string.there_are_no_live_matches_at_the_moment)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val scoresChildBinding = ScoresChildBinding.inflate(inflater, container)
        binding = scoresChildBinding

        return scoresChildBinding.root
    }

    override fun onRefresh() {
        (binding?.swipe?.tertiary as SwipeRefreshLayout?)?.isRefreshing = true
        callEndpointInMainInterval()
    }

    override fun setViewsOnDataChange() {
        // Only scoresAdapter decides emptiness; favourites rows alone still show the message text.
        if (scoresAdapter.itemCount > 0) {
            binding?.error?.mainScoreText?.visibility = View.GONE

            (binding?.swipe?.secondary as RecyclerView?)?.visibility = View.VISIBLE

            footerSpanishAdapter.setVisible()
        } else {
            binding?.error?.mainScoreText?.visibility = View.VISIBLE

            (binding?.swipe?.secondary as RecyclerView?)?.visibility = View.GONE
        }

        (binding?.swipe?.tertiary as SwipeRefreshLayout?)?.isRefreshing = false
    }

    override fun subscribeViewModels() {
        // Bound to viewLifecycleOwner, so observers stop when the view is destroyed.
        matchesViewModel?.matchesLive?.observe(viewLifecycleOwner, { onMatchesChanged(it) })

        matchesViewModel?.countLive?.observe(viewLifecycleOwner, { onCountChanged(it) })
    }

    fun onMatchesChanged(stages: ArrayList<Stage>?) {
        favouritesAdapter.setMatches(stages)
        scoresAdapter.setMatches(stages)

        // Null and empty lists both hide the expand-all row; one stage or more shows it.
        expandAllAdapter.setItems(!stages.isNullOrEmpty())
    }

    fun onCountChanged(liveCount: Int) {
        // The count is stored before the state signal is posted, so a getTabTitle call made after
        // that signal sees the new number.
        count = liveCount

        menuViewModel?.stateLive?.postValue(true)
    }
}
