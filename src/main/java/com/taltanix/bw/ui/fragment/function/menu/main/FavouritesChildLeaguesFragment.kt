/*
 * Shows the favourite leagues (stages) of the active sport in a swipe-to-refresh list, with a
 * no-data panel and a search shortcut. callEndpointInMainInterval reads the saved stage ids and
 * posts them to the backend. The response handler passes the result to FavouritesViewModel.stages,
 * and the observer stores the list and calls setViewsOnDataChange, which switches between the list
 * and the no-data panel. A reload starts on a swipe or on an OnFavouriteStageChanged event. If no
 * ids are saved, no request is sent and an empty list is posted directly.
 */
package com.taltanix.bw.ui.fragment.function.menu.main

import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings

import com.betway.scores.android.R
import com.taltanix.bw.app.App
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.enums.Type
import com.taltanix.bw.root.data.models.bus.OnFavouriteStageChanged
import com.taltanix.bw.ui.adapter.recyclerview.function.favourites.FavouritesStagesAdapter
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import com.taltanix.bw.ui.fragment.function.search.SearchParentFragment

import app.network.ApiServiceProvider as ApiClient
import bindings.CompSwipeBinding
import app.ui.binding.TeamSectionBinding
import app.adapter.DispatchAdapter as CallbackAdapter
import app.network.enqueue
import app.jalvedor.AppLocale
import app.jalvedor.AppNavigator
import app.jalvedor.SubscriptionManager
import app.jalvedor.SportPrefs
import responses.ResponseHandler
import app.analytics2.AppUtils
import app.viewmodel.FavouritesViewModel

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/*Favourites child fragment listing the favourite leagues*/
class FavouritesChildLeaguesFragment : BaseChildFragment<TeamSectionBinding>(),
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Built on first access, which is initViews; setViewsOnDataChange later fills this same
     * instance.
     */
    private val adapter by lazy { createAdapter() }
    /**
     * Latest list from the view model; it stays null until the first emission, and null is shown
     * the same way as an empty list.
     */
    private var data: ArrayList<Stage>? = null

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it outlives view
     * recreation.
     */
    private val viewModel: FavouritesViewModel by lazy { createViewModel() }

    override fun getScreen(): Screen {
        return Screen.FAVOURITES_STAGES
    }

    override fun getTabTitle(): String {
        return App.instance.applicationContext.getString(R.string.leagues)
    }

    override fun initViews() {
        binding?.sectionHeader?.recyclerView?.setAdapter(adapter)
        binding?.sectionHeader?.recyclerView?.setHasFixedSize(true)
        // Keeps up to 20 off-screen rows bound, so scrolling back does not rebind them.
        binding?.sectionHeader?.recyclerView?.setItemViewCacheSize(20)

        binding?.sectionHeader?.swipeRefresh?.setOnRefreshListener(this)

        binding?.sectionLabel?.setOnClickListener { onSearchClick(it) }
    }

    private fun onSearchClick(view: View) {
        AppNavigator.showSearch(SearchParentFragment.SearchTab.LEAGUES)
    }

    /**
     * Builds the binding by hand: it checks each required child in turn and sets id before each
     * lookup, so the exception names the first one that is absent. For example, if compSwipe
     * exists but favouritesEmptyBody does not, the message names favouritesEmptyBody.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_component_favourites_leagues, container, false)
        // Id of the view currently being looked up, reported if it is missing
        var id = R.id.compSwipe
        val compSwipe = ViewBindings.findChildViewById<View>(view, R.id.compSwipe)
        if (compSwipe != null) {
            val sectionHeader = CompSwipeBinding.bind(compSwipe)
            id = R.id.favouritesEmptyBody
            // The two empty-state texts are only checked for presence; they are not stored in the
            // binding.
            if (ViewBindings.findChildViewById<TextView>(view, R.id.favouritesEmptyBody) != null) {
                id = R.id.favouritesEmptyTitle
                if (ViewBindings.findChildViewById<TextView>(view, R.id.favouritesEmptyTitle) != null) {
                    id = R.id.favouritesNoData
                    val noData = ViewBindings.findChildViewById<LinearLayout>(view, R.id.favouritesNoData)
                    if (noData != null) {
                        id = R.id.favouritesSearch
                        val search = ViewBindings.findChildViewById<TextView>(view, R.id.favouritesSearch)
                        if (search != null) {
                            // Assumes the layout root is a RelativeLayout; any other root makes
                            // this cast throw.
                            val root = view as RelativeLayout
                            binding = TeamSectionBinding(root, sectionHeader, noData, search)
                            return root
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun subscribeViewModels() {
        // The observer is tied to the view lifecycle, so no updates reach views after they are
        // destroyed.
        viewModel.stages.observe(getViewLifecycleOwner(), { onFavouriteStagesChanged(it) })
    }

    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()

        // Ids are read for the currently active sport, so switching sport changes which favourites
        // are requested.
        var ids = SubscriptionManager.loadFavoriteSubscriptions(SportPrefs.getActiveSport(), Type.STAGE)
        if (!ids.isEmpty()) {
            val responseInterface = ResponseHandler(13, viewModel)
            // The favourite stage ids are sent as a JSON body
            val map = ArrayMap<String, Any>()
            map["ids"] = ids
            // The request carries the lowercase language, the backend sport name and a JSON body
            // that holds the ids under the key "ids".
            val call = ApiClient.mainService.postMyStages(
                AppLocale.getLowerCaseLanguage(),
                SportPrefs.getActiveSport().getBackendSport(),
                JSONObject(map).toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
            call?.enqueue(CallbackAdapter(16, responseInterface))
            // Returning here leaves the view model update to the response handler instead of the
            // empty post below.
            return
        }
        // Posting an empty list still runs the observer, so the no-data panel appears and the
        // refresh spinner stops.
        viewModel.stages.postValue(ArrayList())
    }

    override fun onRefresh() {
        // The spinner is cleared in setViewsOnDataChange once data reaches the observer.
        binding?.sectionHeader?.swipeRefresh?.setRefreshing(true)
        callEndpointInMainInterval()
    }

    /**
     * Runs on the main thread; the event content is ignored, and any change reloads the whole
     * list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(changed: OnFavouriteStageChanged?) {
        callEndpointInMainInterval()
    }

    /**
     * Called by ViewModel when "stages live data" is changed
     */
    private fun onFavouriteStagesChanged(data: ArrayList<Stage>) {
        this.data = data
        setViewsOnDataChange()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Logs the number of saved favourite stages for the active sport each time the fragment is
        // created.
        AppUtils.logFavoritesEvent(
            activeSport,
            Type.STAGE,
            SubscriptionManager.loadFavoriteSubscriptions(activeSport, Type.STAGE).size)
    }

    override fun setViewsOnDataChange() {
        // A null or empty list shows the no-data row and hides the list.
        if (data == null || data!!.isEmpty()) {
            binding?.sectionRow?.visibility = View.VISIBLE
            binding?.sectionHeader?.recyclerView?.visibility = View.GONE
        } else {
            adapter.setItems(data!!)
            footerSpanishAdapter.setVisible()

            binding?.sectionRow?.visibility = View.GONE
            binding?.sectionHeader?.recyclerView?.visibility = View.VISIBLE
        }
        // Runs in both branches, so every data change ends a refresh started in onRefresh.
        binding?.sectionHeader?.swipeRefresh?.setRefreshing(false)
    }

    private fun createViewModel(): FavouritesViewModel {
        return ViewModelProvider(this)[FavouritesViewModel::class.java]
    }

    private fun createAdapter(): FavouritesStagesAdapter {
        return FavouritesStagesAdapter()
    }
}
