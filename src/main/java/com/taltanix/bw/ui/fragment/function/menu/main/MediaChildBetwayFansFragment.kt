/*
 * Shows a social feed list in a swipe-to-refresh RecyclerView as one tab of a parent pager. A
 * request to a feed URL taken from remote config is sent on the base class's main interval and on
 * a manual swipe. The response goes into PlayersViewModel, and the playersLiveData observer
 * replaces the item list and calls setViewsOnDataChange. That method switches between the list and
 * an empty-state message and always ends the refresh spinner.
 */
package com.taltanix.bw.ui.fragment.function.menu.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.viewmodel.PlayersViewModel
import app.analytics.AnalyticsLogger as AnalyticsManager
import app.data.api.ApiRequests
import response.SocialFeedsResponse
import app.adapter.DispatchAdapter as ApiCallback
import app.network.enqueue
import app.remoteconfig.RemoteConfigValues
import app.ui.binding.TypeRecyclerviewCenterBinding
import com.betway.scores.android.R
import com.taltanix.bw.app.App
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.adapter.recyclerview.MediaSocialRecyclerAdapter
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import com.taltanix.bw.ui.fragment.architecture.core.getScreenWidth
import java.util.concurrent.TimeUnit

class MediaChildBetwayFansFragment  :
    BaseChildFragment<TypeRecyclerviewCenterBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    private var socialViewModel: PlayersViewModel? = null

    /**
     * Replaced wholesale by each playersLiveData emission; the adapter is built with the initial
     * empty list and later receives each new list through setItems.
     */
    private var socialItems = ArrayList<MediaSocialRecyclerAdapter.AdapterItem>()
    private var socialAdapter: MediaSocialRecyclerAdapter? = null

    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()
        // While the view model is still null, no request is sent.
        socialViewModel?.let { viewModel ->
            // The response is handed over to the view model
            val responseInterface = SocialFeedsResponse(viewModel)
            ApiRequests.mainApi
                .getSocialFeedByUrl(RemoteConfigValues.getNewsFansUrl())
                .enqueue(ApiCallback(responseInterface))
        }
    }

    override fun setViewsOnDataChange() {
        // An empty list shows the message and hides the list; a non-empty one does the reverse and
        // pushes the items to the adapter.
        if (socialItems.isNotEmpty()) {
            binding?.errorView?.mainScoreText?.visibility = View.GONE
            binding?.swipeRefresh?.recyclerView?.visibility = View.VISIBLE
            socialAdapter?.setItems(socialItems)
        } else {
            binding?.errorView?.mainScoreText?.visibility = View.VISIBLE
            binding?.swipeRefresh?.recyclerView?.visibility = View.GONE
        }

        // Runs in both branches, so the spinner started in onRefresh stops once any data arrives,
        // even an empty list.
        binding?.swipeRefresh?.swipeRefreshLayout?.isRefreshing = false
    }

    /**
     * Interval in milliseconds: TimeUnit.MINUTES.toMillis(1) gives 60000.
     */
    override fun getMainRefreshInterval() = TimeUnit.MINUTES.toMillis(1)

    override fun getTabTitle() =
        App.instance.applicationContext.getString(R.string.betway_fans)

    override fun getScreen(): Screen {
        return Screen.MEDIA_FANS
    }

    override fun initViewModels() {
        super.initViewModels()

        socialViewModel = ViewModelProvider(this)[PlayersViewModel::class]
    }

    override fun initViews() {
        socialAdapter = setRecyclerView(
            binding?.swipeRefresh?.recyclerView as RecyclerView?,
            MediaSocialRecyclerAdapter(socialItems, getScreenWidth(), this)
        ) as MediaSocialRecyclerAdapter

        (binding?.swipeRefresh?.swipeRefreshLayout as SwipeRefreshLayout?)?.setOnRefreshListener(this)

        // Places the media icon above the empty-state text; the four arguments are the left, top,
        // right and bottom drawables.
        binding?.errorView?.mainScoreText?.setCompoundDrawablesWithIntrinsicBounds(
            null,
            binding?.errorView?.mainScoreText?.context?.getDrawable(R.drawable.ic_icon_menu_media),
            null,
            null
        )

        binding?.errorView?.mainScoreText?.text = getString(R.string.there_are_no_social_events_at_the_moment)
    }

    override fun subscribeViewModels() {
        socialViewModel
            ?.playersLiveData
            ?.observe(viewLifecycleOwner) { socialItems ->
                this.socialItems = socialItems!!
                setViewsOnDataChange()
            }
    }

    override fun onTabSelected() {
        super.onTabSelected()

        // Every tab selection writes the same value, so repeated visits leave the property at
        // visited.
        AnalyticsManager.setUserProperty(
            "feature_media_news",
            "visited"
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
        // Shows the spinner at once; setViewsOnDataChange hides it when the response reaches the
        // view model's live data.
        binding?.swipeRefresh?.swipeRefreshLayout?.isRefreshing = true
        callEndpointInMainInterval()
    }
}
