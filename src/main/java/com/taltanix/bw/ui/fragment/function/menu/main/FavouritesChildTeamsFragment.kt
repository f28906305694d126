/*
 * Shows the user's favourite teams (players, for tennis) for one sport next to a list of popular
 * teams that can be favourited. A fragment-scoped view model holds two live values, the favourite
 * teams and the popular teams, and the fragment observes both and renders them into two recycler
 * views. callEndpointInMainInterval fills them: the first time, it sends the stored favourite ids
 * to the backend; after that, on pull-to-refresh or a favourite-change event, it moves already
 * loaded teams between the two lists locally. A stored preference that defaults to true decides
 * whether the popular section is fetched and shown.
 */
package com.taltanix.bw.ui.fragment.function.menu.main

import app.analytics2.AppUtils as AnalyticsUtils
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.ApiServiceProvider as ApiClient
import com.betway.scores.android.R
import com.bumptech.glide.f_2
import com.google.android.gms.internal.measurement.a4_2
import com.google.android.gms.internal.measurement.g4_2
import com.taltanix.bw.data.models.Teams
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.data.models.search.Popular
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.enums.Type
import com.taltanix.bw.root.data.models.bus.OnFavouriteTeamChanged
import com.taltanix.bw.ui.adapter.recyclerview.function.favourites.FavouritesTeamsFavouriteAdapter
import com.taltanix.bw.ui.adapter.recyclerview.function.favourites.FavouritesTeamsPopularAdapter
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import com.taltanix.bw.ui.fragment.function.search.SearchParentFragment
import app.ui.binding.FavouritesChildTeamsBinding
import app.decoration.ListDividerDecoration
import app.adapter.DispatchAdapter as ResponseCallback
import app.network.enqueue
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import toast.ToastColor as ToastStyle
import app.messaging.MessagingUtils.showToast as showColouredToast
import app.jalvedor.AppLocale
import app.jalvedor.AppNavigator
import app.jalvedor.Favourites
import app.jalvedor.Prefs
import app.jalvedor.SportPrefs
import app.viewmodel.FavouritesTeamsViewModel

class FavouritesChildTeamsFragment :
    BaseChildFragment<FavouritesChildTeamsBinding>(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Scoped to this fragment's own viewModelStore, so the isFetched flag and both loaded lists
     * outlive a recreated view but are not shared with other fragments.
     */
    private val favouritesViewModel: FavouritesTeamsViewModel by lazy {
        ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[FavouritesTeamsViewModel::class.java]
    }
    private val favouriteAdapter: FavouritesTeamsFavouriteAdapter by lazy { FavouritesTeamsFavouriteAdapter(this) }
    private val popularAdapter: FavouritesTeamsPopularAdapter by lazy { FavouritesTeamsPopularAdapter(this) }

    /**
     * Read with a default of true, so popular teams stay on until hidePopular stores false under
     * this key.
     */
    private val showTeamRecommendationsKey = "SHOW_TEAM_RECOMMENDATIONS"

    override fun getScreen(): Screen = Screen.FAVOURITES_TEAMS

    override fun getMainRefreshInterval(): Long = 0L

    /**
     * Tennis favourites are players, so the tab says "players" for tennis and "teams" for every
     * other sport.
     */
    override fun getTabTitle(): String =
            if (sport == Sport.TENNIS)
                f_2.i().applicationContext.getString(R.string.players)
            else
                f_2.i().applicationContext.getString(R.string.teams)

    // *****************************************************************************************************************
    // LIFECYCLE
    // *****************************************************************************************************************

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged on each creation, with the number of stored favourite teams for the active sport
        // at that moment.
        AnalyticsUtils.logFavoritesEvent(
            activeSport,
            Type.TEAM,
            Favourites.getFavouriteTeams(activeSport).size
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View =
            inflater.inflate(R.layout.fragment_component_favourites_teams, container, false)
        // The setters below all go through binding?, so they do nothing until this assignment has
        // run.
        binding = FavouritesChildTeamsBinding.bind(view)
        return view
    }

    override fun initViews() {
        // setListeners also picks the no-data or with-data panel from the stored ids, so the right
        // panel shows before any response arrives.
        setListeners()
        setTopPart()
    }

    override fun subscribeViewModels() {

        // FAVOURITES
        favouritesViewModel.favouriteTeams.observe(viewLifecycleOwner) { setFavouritesTeams(it) }

        // POPULAR
        favouritesViewModel.popularTeams.observe(viewLifecycleOwner) { setPopularTeams(it) }
    }

    /**
     * Sport and preference are read once here, so both branches work on the same values even if
     * they change mid-call.
     */
    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()

        // FAVOURITES
        val currentSport = sport
        val fetchPopular = isFetchPopular()
        // The flag is set before the request is sent, so a second call made while it is in flight
        // takes the local branch instead of sending another request.
        if (!favouritesViewModel.isFetched) {
            favouritesViewModel.isFetched = true
            val ids = Favourites.getFavouriteTeams(currentSport)
            // With no stored favourites, no request is sent; the view model gets an empty Teams
            // directly, and the return skips the request code.
            if (ids.isEmpty()) {
                favouritesViewModel.onTeamsLoaded(currentSport, Teams(), fetchPopular)
                return
            }
            val responseInterface = g4_2(5, favouritesViewModel, currentSport, fetchPopular)
            val params = ArrayMap<String, Any>()
            params["ids"] = ids
            // Produces a single-key JSON object whose "ids" value is the array built from the
            // stored id list, in stored order.
            val body = JSONObject(params as Map<*, *>).toString()
            // If postMyTeams returns null, the ?. means nothing is enqueued and no callback runs.
            ApiClient.mainService.postMyTeams(
                AppLocale.getLowerCaseLanguage(),
                SportPrefs.getActiveSport().getBackendSport(),
                body.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )?.enqueue(ResponseCallback(responseInterface))
        } else {
            // Already fetched once: move teams between the favourite and popular lists locally
            val popularTeams = favouritesViewModel.popularTeams
            // toSet keeps insertion order, so the indexOf used for sorting below still follows the
            // stored favourite order.
            val favouriteIds = Favourites.getFavouriteTeams(currentSport).toSet()
            val favouriteTeams = favouritesViewModel.favouriteTeams
            val currentTeams = favouriteTeams.value
            // Both lists are copied into new mutable collections, so the values the live data
            // currently holds are not changed in place before the new ones are posted.
            val teams: MutableList<Team> = currentTeams?.teams?.toMutableList() ?: ArrayList()
            val popular = popularTeams.value
            val popularByKey: MutableMap<String, MutableList<Team>> =
                popular?.teams?.mapValues { it.value.toMutableList() }?.toMutableMap() ?: LinkedHashMap()

            // kept holds teams whose id is still a stored favourite; removed holds the rest,
            // including any team with a null id.
            val (kept, removed) = teams.partition { team ->
                val teamId = team.teamId
                teamId != null && favouriteIds.contains(teamId)
            }

            // Unfavourited teams go back to the popular list of their sport
            for (team in removed) {
                // Popular lists are keyed by sport id as a string. A team with sportId 3 goes
                // under "3", and a team without one goes under the current sport's id.
                val key = (team.sportId ?: currentSport.id).toString()
                val list = popularByKey.getOrPut(key) { ArrayList() }
                val teamId = team.teamId
                // Skips a team already in that popular list, so repeated refreshes add no copies;
                // a team with a null id is always appended.
                if (teamId != null && list.any { it.teamId == teamId }) continue
                list.add(team.copy(isFavourite = false))
            }

            // Newly favourited popular teams move to the favourite list
            val added = ArrayList<Team>()
            // Scans the popular lists of every sport key, not just the current sport.
            for ((_, list) in popularByKey) {
                val iterator = list.iterator()
                while (iterator.hasNext()) {
                    val team = iterator.next()
                    val teamId = team.teamId
                    if (teamId != null && favouriteIds.contains(teamId)) {
                        // Removing through the iterator allows the list to shrink during the loop
                        // without a ConcurrentModificationException.
                        iterator.remove()
                        added.add(team.copy(isFavourite = true))
                    }
                }
            }

            // distinctBy keeps the first copy, so a kept team wins over an added one with the same
            // id. The sort follows stored order: with favourites [7, 3, 9] and teams 3, 9, 7, the
            // result is 7, 3, 9.
            val sortedTeams = (kept + added)
                .distinctBy { it.teamId }
                .sortedBy { favouriteIds.indexOf(it.teamId) }
                .toMutableList()
            // Removes repeated ids within each sport's popular list.
            val distinctPopular = popularByKey.mapValues { entry -> entry.value.distinctBy { it.teamId } }

            // postValue hands the new lists to the observers later, which then call
            // setFavouritesTeams and setPopularTeams. If popular was never loaded, nothing is
            // posted for it.
            favouriteTeams.postValue(Teams(ArrayList<Team>(sortedTeams)))
            if (popular != null) {
                popularTeams.postValue(popular.copy(teams = distinctPopular))
            }
        }
    }

    // *****************************************************************************************************************
    // SETTER
    // *****************************************************************************************************************

    private fun setTopPart() {
        // For tennis the texts speak of players, and the search button is made INVISIBLE, which
        // keeps its space in the layout, rather than GONE.
        when (sport) {
            Sport.TENNIS -> {
                binding?.apply {
                    favouritesEmptyTitle.text =
                        getString(R.string.favourites_players_title)
                    favouritesEmptyBody.text =
                        getString(R.string.favourites_players_body)
                    favouritesSearch.text =
                        getString(R.string.favourites_players_search)
                    favouritesSearch.visibility = View.INVISIBLE
                    (compOnboardingSport.title as TextView).text =
                        getString(R.string.favourites_my_players)
                }
            }
            else -> {
                binding?.apply {
                    favouritesEmptyTitle.text =
                        getString(R.string.favourites_teams_title)
                    favouritesEmptyBody.text =
                        getString(R.string.favourites_teams_body)
                    favouritesSearch.text =
                        getString(R.string.favourites_teams_search)
                    favouritesSearch.visibility = View.VISIBLE
                    (compOnboardingSport.title as TextView).text =
                        getString(R.string.favourites_teams_title)
                }
            }
        }
        // A resource id of 0 means no icon is set. Any exception while loading the drawable is
        // ignored, and the icon keeps what it had.
        binding?.apply {
            val icon = compOnboardingSport.icon as ImageView
            val path = SportPrefs.getSportResId(sport)
            if (path != 0) {
                try {
                    icon.setImageDrawable(
                        icon.context.getDrawable(
                            path
                        )
                    )
                } catch (e: Exception) {
                }
            }
        }
        binding?.apply {
            compOnboardingSport.secondaryIcon.visibility = View.GONE
        }
        // This first visibility depends only on the preference; setPopularTeams overrides it once
        // data has loaded.
        binding?.apply {
            favouritesHalfBottom.visibility =
                if (isFetchPopular())
                    View.VISIBLE
                else
                    View.GONE

        }
    }

    private fun setListeners() {
        // Picks the initial panel from the stored favourite ids rather than from loaded data.
        val isEmpty = Favourites.getFavouriteTeams(sport).isEmpty()
        binding?.favouritesNoData?.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding?.favouritesWithData?.visibility = if (!isEmpty) View.VISIBLE else View.GONE
        binding?.favouritesSearch?.setOnClickListener { showTeamsSearch() }
        binding?.favouritesDoNotShowPopular?.setOnClickListener { hidePopular() }
    }

    fun showTeamsSearch() {
        AppNavigator.showSearch(SearchParentFragment.SearchTab.TEAMS)
    }

    /**
     * Stores false for good, so later loads pass false for popular and the section stays hidden.
     */
    fun hidePopular() {
        disableFetchPopular()
        binding?.favouritesHalfBottom?.visibility = View.GONE
    }

    /**
     * Puts the adapter into reorder mode and swaps the reorder button for the confirm button,
     * which undoes both in setFavouritesTeams.
     */
    fun startReorder() {
        favouriteAdapter.isReorderMode = true
        binding?.favouriteReorderTeams?.visibility = View.GONE
        binding?.favouriteConfirmTeamOrder?.visibility = View.VISIBLE
    }

    fun setFavouritesTeams(teams: Teams?) {
        // Both a null Teams and an empty team list show the no-data panel.
        if (teams?.teams.isNullOrEmpty()) {
            binding?.favouritesNoData?.visibility = View.VISIBLE
            binding?.favouritesWithData?.visibility = View.GONE
        } else {
            binding?.apply {
                favouriteRecyclerView.apply {
                    // Adapter setup runs only the first time, while no adapter is attached; later
                    // results only replace the items.
                    if (adapter == null) {
                        adapter = favouriteAdapter
                        a4_2.o(this, 2)
                        a4_2.p(this)
                    }
                }
                favouriteAdapter.setItems(teams?.teams)
                // The shown count and the reorder button come from the stored ids, not the list
                // size. The button appears only with at least two favourites.
                val count = Favourites.getFavouriteTeams(sport).size
                (compOnboardingSport.displayedCount as TextView).text = count.toString()
                favouritesNoData.visibility = View.GONE
                favouritesWithData.visibility = View.VISIBLE
                val displayReorderButton = count > 1
                favouriteReorderTeams.visibility = if (displayReorderButton) View.VISIBLE else View.GONE
                // Both click listeners are set again on each result, replacing the previous ones.
                favouriteReorderTeams.setOnClickListener { startReorder() }
                favouriteConfirmTeamOrder.setOnClickListener {
                    favouriteAdapter.isReorderMode = false
                    binding?.favouriteReorderTeams?.visibility = View.VISIBLE
                    binding?.favouriteConfirmTeamOrder?.visibility = View.GONE
                }
            }
        }
    }

    fun setPopularTeams(popular: Popular?) {
        binding?.popularRecyclerView?.apply {
            if (adapter == null) {
                adapter = popularAdapter
                // 5dp spacing between items
                val spacing = (5.0f * context.resources.displayMetrics.density).toInt()
                val decoration = ListDividerDecoration(context, spacing, null)
                // Guards against adding a second divider if the adapter was ever detached and
                // attached again.
                if (itemDecorationCount == 0) {
                    addItemDecoration(decoration)
                }
            }
            popularAdapter.setItems(popular?.getAllTeams())
            // Visibility here follows the recommendations preference and whether the loaded
            // popular list is non-empty, and it overwrites the value set in setTopPart.
            binding?.favouritesHalfBottom?.visibility =
                if (isFetchPopular() && (popular?.getAllTeams()?.size ?: 0) > 0) View.VISIBLE else View.GONE
        }
    }

    private fun showToast(changed: OnFavouriteTeamChanged?) {

        // Only an event with isEnabled true gets the green "on" toast; false or a null event gets
        // the gray "off" toast.
        if (changed?.isEnabled == true) {
            showColouredToast(
                requireContext(),
                ToastStyle.GREEN,
                getString(
                    if (sport == Sport.TENNIS)
                        R.string.favourites_favourited_player_on
                    else
                        R.string.favourites_favourited_team_on
                )
            )
            return
        }

        showColouredToast(
            requireContext(),
            ToastStyle.GRAY,
            getString(
                if (sport == Sport.TENNIS)
                    R.string.favourites_favourited_player_off
                else
                    R.string.favourites_favourited_team_off
            )
        )
    }

    // *****************************************************************************************************************
    // SETTINGS
    // *****************************************************************************************************************

    private fun isFetchPopular(): Boolean =
        Prefs.getBooleanDefaultTrue(showTeamRecommendationsKey)

    private fun disableFetchPopular() =
        Prefs.putBoolean(showTeamRecommendationsKey, false)

    // *****************************************************************************************************************
    // ONCLICKS
    // *****************************************************************************************************************

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(changed: OnFavouriteTeamChanged?) {
        // Runs on the main thread for each favourite change. After the first fetch this only moves
        // teams between the lists locally, then the toast confirms the change.
        callEndpointInMainInterval()
        showToast(changed)
    }

    override fun onRefresh() {
        // Pull-to-refresh runs the same load; after the first fetch no request is sent, only the
        // local move between lists.
        callEndpointInMainInterval()
    }
}
