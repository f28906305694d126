/*
 * Shows a pull-to-refresh list of video feed items for the current sport, or an empty-state
 * message with the media icon when there are none. The view model is created in initViewModels,
 * and callEndpointInMainInterval builds a country or general feed request and enqueues it with a
 * callback that wraps that view model. Each emission of the view model's items LiveData replaces
 * socialItems and runs setViewsOnDataChange, which switches between list and message and stops the
 * refresh spinner. Every use of socialViewModel is a safe call, so requesting and observing do
 * nothing until initViewModels has run.
 */
package com.taltanix.bw.ui.fragment.function.menu.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.betway.scores.android.R
import com.taltanix.bw.app.App
import com.taltanix.bw.root.data.configs.RootConfig
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.ui.adapter.recyclerview.MediaSocialRecyclerAdapter
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import com.taltanix.bw.ui.fragment.architecture.core.getScreenWidth
import app.analytics.AnalyticsLogger
import app.data.api.ApiRequests
import app.adapter.DispatchAdapter as ResponseCallback
import app.network.enqueue
import app.ui.binding.TypeRecyclerviewCenterBinding
import app.adapter.DispatchAdapter
import app.jalvedor.AppLocale
import app.viewmodel.MediaSocialViewModel
import response.ResponseListener
import java.util.concurrent.TimeUnit

class MediaChildVideosFragment : BaseChildFragment<TypeRecyclerviewCenterBinding>(),
    SwipeRefreshLayout.OnRefreshListener {
    override fun getScreen() = Screen.MEDIA_VIDEOS
    private var socialViewModel: MediaSocialViewModel? = null
    private var socialAdapter: MediaSocialRecyclerAdapter? = null
    /**
     * Starts empty and is the list handed to the adapter when it is built; the observer later
     * replaces this reference instead of filling it, so the adapter gets new data only through
     * setItems.
     */
    private var socialItems = ArrayList<MediaSocialRecyclerAdapter.AdapterItem>()

    override fun getTabTitle(): String = App.instance.applicationContext.getString(R.string.videos)

    override fun initViewModels() {
        super.initViewModels()
        socialViewModel = ViewModelProvider(this)[MediaSocialViewModel::class.java]
    }

    override fun initViews() {

        socialAdapter = setRecyclerView(
            binding?.swipeRefresh?.recyclerView as RecyclerView?,
            MediaSocialRecyclerAdapter(
                socialItems,
                getScreenWidth(),
                this
            )
        ) as MediaSocialRecyclerAdapter
        (binding?.swipeRefresh?.swipeRefreshLayout as SwipeRefreshLayout?)?.setOnRefreshListener(
            this
        )

        // The drawable goes in the top slot (the arguments are left, top, right, bottom), which
        // puts the media icon above the empty-state text.
        binding?.errorView?.mainScoreText?.setCompoundDrawablesWithIntrinsicBounds(
            null,
            this
                .binding?.errorView?.mainScoreText!!.context.getDrawable(R.drawable.ic_icon_menu_media),
            null,
            null
        )
        binding?.errorView?.mainScoreText?.text =
            getString(R.string.there_are_no_videos_events_at_the_moment)
    }

    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()
        val id = sport

        socialViewModel?.let {
            // The country feed is requested only when a country code is known
            val call = if (it.countryCode.isNotEmpty()) {
                // The topic is language-specific only when the current language is in LANGUAGES
                // and not in LANGUAGES_MEDIA_EXCEPTION; for example, de listed only in LANGUAGES
                // gives general-<backend sport>-de, and every other case gives plain general. The
                // general feed call below repeats the same rule.
                ApiRequests.mainApi.getVideoTopicCountryFeed(
                    id.getBackendSport(), AppLocale.getLowerCaseLanguage(), if (RootConfig.LANGUAGES_MEDIA_EXCEPTION.contains(AppLocale.getLowerCaseLanguage()).not() &&
                        RootConfig.LANGUAGES.contains(AppLocale.getLowerCaseLanguage())
                    ) "general-${Sport.getBackendSport(id)}-${AppLocale.getLowerCaseLanguage()}" else "general", it.countryCode
                )
            } else ApiRequests.mainApi.getVideoTopicFeed(
                id.getBackendSport(), AppLocale.getLowerCaseLanguage(), if (RootConfig.LANGUAGES_MEDIA_EXCEPTION.contains(AppLocale.getLowerCaseLanguage())
                        .not() &&
                    RootConfig.LANGUAGES.contains(AppLocale.getLowerCaseLanguage())
                ) "general-${Sport.getBackendSport(id)}-${AppLocale.getLowerCaseLanguage()}" else "general",
            )
            // Nothing here reads the response; the view model is handed to the listener inside the
            // callback, and results reach the screen only through the items observer.
            call.enqueue(ResponseCallback(16, ResponseListener(11, it)))
        }
    }

    override fun subscribeViewModels() {

        // Observing with viewLifecycleOwner ties the subscription to the view, so a recreated view
        // gets a fresh observer instead of updating a destroyed binding.
        socialViewModel?.items?.observe(viewLifecycleOwner) {
            socialItems = it
            setViewsOnDataChange()
        }
    }

    override fun setViewsOnDataChange() {
        // On an empty list the adapter is left unchanged, so its earlier rows stay in it, hidden
        // behind the message; the spinner is stopped in both branches.
        if (socialItems.isNotEmpty()) {
            binding?.errorView?.mainScoreText?.visibility = View.GONE
            binding?.swipeRefresh?.recyclerView?.visibility = View.VISIBLE
            socialAdapter?.setItems(socialItems)
        } else {
            binding?.errorView?.mainScoreText?.visibility = View.VISIBLE
            binding?.swipeRefresh?.recyclerView?.visibility = View.GONE
        }

        (binding?.swipeRefresh?.swipeRefreshLayout as SwipeRefreshLayout?)?.isRefreshing = false
    }

    override fun onRefresh() {
        (binding?.swipeRefresh?.swipeRefreshLayout as SwipeRefreshLayout?)?.isRefreshing = true
        callEndpointInMainInterval()
    }

    override fun onTabSelected() {
        super.onTabSelected()
        AnalyticsLogger.setUserProperty("feature_media_videos", "visited")
    }

    /**
     * One minute, that is 60000 ms.
     */
    override fun getMainRefreshInterval() = TimeUnit.MINUTES.toMillis(1)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is stored before the root is returned, so the later binding?. calls in this
        // class find it set instead of null.
        return TypeRecyclerviewCenterBinding.inflate(inflater, container).also {
            binding = it
        }.root
    }
}
