/*
 * Shows the favourite matches for the active sport as a pull-to-refresh list, with an empty-state
 * panel and a search link when there are none. onCreateView checks for each required child view
 * and builds the binding, and initViews then wires the list, the refresh gesture and the search
 * link. A fetch starts from a refresh gesture or a favourite-change event. It either sends the
 * favourites to the server with the view model or posts an empty list itself. The view model's
 * live list then reaches the adapter, and setViews picks list or empty state and stops the
 * spinner.
 */
package com.taltanix.bw.ui.fragment.function.menu.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.viewmodel.EmptyStateViewModel
import app.ui.binding.DispatchHolder
import app.ui.binding.TeamSectionRowBinding
import app.listing.ListItem
import app.listing.MatchListAdapter
import app.jalvedor.Favourites
import app.jalvedor.AppNavigator
import app.analytics2.AppUtils
import app.config.MatchCleanupConfig
import app.data.api.ApiRequests
import app.firebase.FirebaseContext
import com.betway.scores.android.R
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MatchesListType
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.enums.Type
import com.taltanix.bw.root.data.models.bus.OnFavouriteMatchChanged
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils
import com.taltanix.bw.ui.fragment.function.search.SearchParentFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FavouritesChildMatchesFragment : BaseChildFragment<TeamSectionRowBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Built on first use, so the same adapter serves setRecyclerView and every later submitList.
     */
    private val adapter: MatchListAdapter by lazy {
        MatchListAdapter(ActiveFragmentEnum.FAVOURITES_GAMES, MatchesListType.MATCHES, this)
    }

    /**
     * Scoped to this fragment through ViewModelProvider, so its itemsLive survives view recreation
     * and is shared by the fetch and the observer.
     */
    private val matchesViewModel: EmptyStateViewModel by lazy {
        ViewModelProvider(this)[EmptyStateViewModel::class.java]
    }

    override fun getTabTitle(): String = MatchDetailUtils.getAppString(R.string.matches,
            "getApplicationContext(...)",
            "getString(...)")

    override fun getScreen(): Screen {
        return Screen.FAVOURITES_MATCHES
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Logs the favourite match count at creation time only, so it does not change when
        // favourites are added or removed later.
        AppUtils.logFavoritesEvent(activeSport,
            Type.MATCH,
            Favourites.getFavouriteMatches(activeSport).size)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_component_favourites_matches,
            container,
            false)

        // Every required child view must be present, otherwise the binding fails with the missing id
        var missingId = R.id.compSwipe
        val compSwipe = ViewBindings.findChildViewById<View>(view, R.id.compSwipe)
        if (compSwipe != null) {
            val scrollViews = DispatchHolder.bindRefreshList(compSwipe)
            missingId = R.id.favouritesEmptyBody
            // favouritesEmptyBody and favouritesEmptyTitle are only checked for presence and are
            // not passed to the binding.
            if (ViewBindings.findChildViewById<TextView>(view, R.id.favouritesEmptyBody) != null) {
                missingId = R.id.favouritesEmptyTitle
                if (ViewBindings.findChildViewById<TextView>(view, R.id.favouritesEmptyTitle) != null) {
                    missingId = R.id.favouritesNoData
                    val favouritesNoData = ViewBindings.findChildViewById<LinearLayout>(view, R.id.favouritesNoData)
                    if (favouritesNoData != null) {
                        missingId = R.id.favouritesSearch
                        val favouritesSearch = ViewBindings.findChildViewById<TextView>(view, R.id.favouritesSearch)
                        if (favouritesSearch != null) {
                            // The layout root must be a RelativeLayout, otherwise this cast throws
                            // before any binding is set.
                            val root = view as RelativeLayout
                            binding = TeamSectionRowBinding(root,
                                scrollViews,
                                favouritesNoData,
                                favouritesSearch)

                            return root
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initViews() {
        // The code treats secondary as the RecyclerView and tertiary as the SwipeRefreshLayout; if
        // the binding is null both casts yield null.
        val scrollViews = binding?.sectionHeaderView?.secondary as RecyclerView?
        setRecyclerView(scrollViews, adapter)

        val refresh = binding?.sectionHeaderView?.tertiary as SwipeRefreshLayout?
        refresh?.setOnRefreshListener(this)

        binding?.sectionTitle?.setOnClickListener {
            AppNavigator.showSearch(SearchParentFragment.SearchTab.MATCHES)
        }

        // Sets the first list or empty state from stored favourites before any server data has
        // arrived.
        setViews()
    }

    override fun onRefresh() {
        // The spinner stays on until the observer's setViews call turns it off, which happens only
        // once itemsLive emits.
        binding?.let { (it.sectionHeaderView.tertiary as SwipeRefreshLayout).isRefreshing = true }
        callEndpointInMainInterval()

        MatchCleanupConfig.scheduleCleanup(activeSport)
    }

    override fun subscribeViewModels() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and are not
        // delivered to a dead binding.
        matchesViewModel.itemsLive.observe(viewLifecycleOwner, {
            adapter.submitList(it as List<ListItem>?)
            setViews()
        })
    }

    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()

        val viewModel = matchesViewModel
        val sport = getSport()
        val favouriteMatches = Favourites.getFavouriteMatches(activeSport)

        // With no favourites, no request is made and an empty list is posted directly, which still
        // runs the observer so the spinner stops and the empty panel shows.
        if (favouriteMatches.isNotEmpty()) {
            ApiRequests.postFavouriteMatches(FirebaseContext(19, viewModel, sport), favouriteMatches)
        } else {
            viewModel.itemsLive.postValue(arrayListOf<ListItem>())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: OnFavouriteMatchChanged) {
        callEndpointInMainInterval()
    }

    private fun setViews() {
        // The choice uses the stored favourites rather than the submitted list, so an empty server
        // response for existing favourites still shows the list view.
        if (Favourites.getFavouriteMatches(activeSport).isNotEmpty()) {
            footerSpanishAdapter.setVisible()
            binding?.sectionContainer?.visibility = View.GONE

            (binding?.sectionHeaderView?.secondary as RecyclerView?)?.visibility = View.VISIBLE
        } else {
            binding?.sectionContainer?.visibility = View.VISIBLE

            (binding?.sectionHeaderView?.secondary as RecyclerView?)?.visibility = View.GONE
        }

        (binding?.sectionHeaderView?.tertiary as SwipeRefreshLayout?)?.isRefreshing = false
    }
}
