/*
 * Shows a list of media news in a RecyclerView inside a pull-to-refresh layout, with a message
 * view for when there is no news. Loads are started by callEndpointInMainInterval, which a pull
 * gesture also calls. Each emission of the view model's LiveData replaces newsItems, and
 * setViewsOnDataChange then switches between the list and the message. initViewModels must run
 * before subscribeViewModels and any load, because until then newsViewModel is null and those
 * calls do nothing.
 */
package com.taltanix.bw.ui.fragment.function.menu.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics.AnalyticsLogger
import app.ui.binding.TypeRecyclerviewCenterBinding
import app.viewmodel.MediaNewsViewModel
import com.betway.scores.android.R
import com.taltanix.bw.app.App
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.adapter.recyclerview.MediaNewsRecyclerAdapter
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class MediaChildNewsFragment : BaseChildFragment<TypeRecyclerviewCenterBinding>(), SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * Stores the sport id in the fragment arguments under "ARG_SPORT_ID", which Android
         * restores when it recreates the fragment.
         */
        fun newInstance(sportId: Int): MediaChildNewsFragment {
            val fragment = MediaChildNewsFragment()
            val args = Bundle()

            args.putInt("ARG_SPORT_ID", sportId)
            fragment.arguments = args

            return fragment
        }
    }

    private var newsViewModel: MediaNewsViewModel? = null
    private var newsAdapter: MediaNewsRecyclerAdapter? = null
    /**
     * Starts empty, so a data change before the first load shows the message view. Later lists
     * reach the adapter only through setItems.
     */
    private var newsItems: ArrayList<MediaNewsRecyclerAdapter.AdapterItem> = ArrayList()

    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()
        // Does nothing while newsViewModel is still null. Results arrive later through
        // mediaLiveData, not from this call.
        newsViewModel?.loadNews(sport)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TypeRecyclerviewCenterBinding.inflate(inflater, container)
        return binding?.root
    }

    override fun initViews() {
        (binding?.swipeRefresh?.secondary as RecyclerView?).let {
            // The adapter is kept so that setViewsOnDataChange can hand it each new list.
            newsAdapter = setRecyclerView(it, MediaNewsRecyclerAdapter(newsItems, this)) as MediaNewsRecyclerAdapter
        }

        (binding?.swipeRefresh?.tertiary as SwipeRefreshLayout?)?.setOnRefreshListener(this)

        binding?.errorView?.mainScoreText?.let { tv ->
            tv.setCompoundDrawablesWithIntrinsicBounds(null, tv.context.getDrawable(R.drawable.ic_icon_menu_media), null, null)
        }

        binding?.errorView?.mainScoreText?.setText(getString(R.string.there_are_no_news_events_at_the_moment))
    }

    override fun subscribeViewModels() {
        // Observing with viewLifecycleOwner ends the observation when the view is destroyed, so
        // binding is not touched afterwards.
        newsViewModel?.mediaLiveData?.observe(viewLifecycleOwner) {
            // The observed list replaces newsItems outright; a failed call (null) shows the error.
            newsItems = it ?: ArrayList()
            setViewsOnDataChange()
        }
    }

    override fun initViewModels() {
        super.initViewModels()
        newsViewModel = ViewModelProvider(this).get(MediaNewsViewModel::class.java)
    }

    /**
     * For example, 0 items shows the message and hides the list, while 3 items do the reverse and
     * pass them to the adapter. Either way the refresh spinner stops here.
     */
    override fun setViewsOnDataChange() {
        if (newsItems.isNotEmpty()) {
            binding?.errorView?.mainScoreText?.visibility = View.GONE
            (binding?.swipeRefresh?.secondary as RecyclerView?)?.visibility = View.VISIBLE

            newsAdapter?.setItems(newsItems)
        } else {
            binding?.errorView?.mainScoreText?.visibility = View.VISIBLE
            (binding?.swipeRefresh?.secondary as RecyclerView?)?.visibility = View.GONE
        }

        (binding?.swipeRefresh?.tertiary as SwipeRefreshLayout?)?.setRefreshing(false)
    }

    /**
     * The spinner shown here stays until the next LiveData emission reaches setViewsOnDataChange.
     */
    override fun onRefresh() {
        (binding?.swipeRefresh?.tertiary as SwipeRefreshLayout?)?.setRefreshing(true)
        callEndpointInMainInterval()
    }

    override fun onTabSelected() {
        super.onTabSelected()
        AnalyticsLogger.setUserProperty("feature_media_news", "visited")
    }

    override fun getTabTitle() = App.instance.applicationContext.getString(R.string.news)

    override fun getScreen() = Screen.MEDIA_NEWS

    /**
     * Returns 60,000 milliseconds.
     */
    override fun getMainRefreshInterval(): Long = TimeUnit.MINUTES.toMillis(1)

}
