/*
 * Shows a match's video feed in a swipe-to-refresh list, with an optional tab switch between all
 * videos and the match's highlights. getInstance packs the team ids and start time into arguments,
 * and initArguments reads them, so they must be set before callEndpointInMainInterval uses them.
 * The match view model is shared with the parent fragment, while the videos view model belongs to
 * this fragment. Each fetch is enqueued with a listener built around the videos view model, and
 * the LiveData observer stores the new list and calls setViewsOnDataChange. Switching tabs changes
 * which list setAdapter hands to the adapter and fetches again.
 */
package com.taltanix.bw.ui.fragment.function.detail.common.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.betway.scores.android.R
import com.taltanix.bw.app.App
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.adapter.recyclerview.MediaSocialRecyclerAdapter
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import com.taltanix.bw.ui.fragment.architecture.core.getScreenWidth
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils

import app.analytics.AnalyticsLogger
import app.data.api.ApiRequests
import app.adapter.DispatchAdapter as ResponseCallback
import app.network.enqueue
import app.ui.binding.CustomDetailMediaBinding
import app.jalvedor.AppLocale
import response.ResponseListener
import app.league.ui.AppUtils
import app.viewmodel.MatchOddsViewModel
import app.viewmodel.StageVideosViewModel

import java.util.ArrayList
import java.util.Locale

class MatchDetailChildVideosFragment : BaseChildFragment<CustomDetailMediaBinding>(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Starts empty, so setViewsOnDataChange shows the empty message until the first feed arrives.
     */
    private var videosItems: ArrayList<MediaSocialRecyclerAdapter.AdapterItem> = ArrayList()
    private var videosViewModel: StageVideosViewModel? = null
    private var detailViewModel: MatchOddsViewModel? = null
    private var videosAdapter: MediaSocialRecyclerAdapter? = null

    private lateinit var team1Id: String
    private lateinit var team2Id: String
    private lateinit var start: String

    /**
     * Starts on VIDEOS_ALL, which matches the left button.
     */
    private var active: Active = Active.VIDEOS_ALL

    enum class Active {
        VIDEOS_ALL,
        VIDEOS_HIGHLIGHTS
    }

    private fun setAdapter() {
        when (active) {
            Active.VIDEOS_ALL -> videosAdapter?.setItems(videosItems)
            // Highlights come from the parent's match data, not from this fragment's feed, and are
            // null while that match is not loaded.
            Active.VIDEOS_HIGHLIGHTS -> videosAdapter?.setItems(detailViewModel?.matchLiveData?.value?.highLights)
        }
    }

    private fun switchActive(activeVal: Active) {
        // Tapping the already active tab returns here, so it logs no event and sends no request.
        if (active == activeVal) return
        active = activeVal

        // VIDEOS_HIGHLIGHTS gives "event_media_match_detail_switch_videos_highlights"; Locale.ROOT
        // keeps the lowercasing independent of the device language.
        val event = "EVENT_MEDIA_MATCH_DETAIL_SWITCH_${activeVal.name}".lowercase(Locale.ROOT)
        val context = App.instance.applicationContext
        MatchDetailUtils.logEvent(context, event, event, null)

        // The binding!! calls rely on this being reached from the button click handlers, while the
        // view exists.
        AppUtils.styleTabButton(binding!!.leftButton, activeVal == Active.VIDEOS_ALL)
        AppUtils.styleTabButton(binding!!.rightButton, activeVal == Active.VIDEOS_HIGHLIGHTS)

        setViewsOnDataChange()
        callEndpointInMainInterval()
    }

    override fun initArguments() {
        super.initArguments()

        // The !! assertions throw if the fragment was created without the arguments that
        // getInstance sets.
        team1Id = requireArguments().getString("ARG_TEAM1_ID")!!
        team2Id = requireArguments().getString("ARG_TEAM2_ID")!!
        start = requireArguments().getString("ARG_TIME")!!
    }

    override fun initViewModels() {
        super.initViewModels()

        // The match itself is shared with the parent fragment, the videos belong to this tab
        detailViewModel =
            ViewModelProvider(requireParentFragment())[MatchOddsViewModel::class.java]
        videosViewModel =
            ViewModelProvider(this)[StageVideosViewModel::class.java]
    }

    override fun subscribeViewModels() {
        videosViewModel?.videosLiveData?.observe(viewLifecycleOwner) { videosItems ->
            this.videosItems = videosItems!!
            setViewsOnDataChange()
        }
    }

    override fun setViewsOnDataChange() {
        // Which state is shown depends only on the all-videos list, whichever tab is active.
        if (videosItems.isNotEmpty()) {
            binding?.apply {
                compErrorBinding.mainScoreText.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
            }
            setAdapter()
        } else {
            binding?.apply {
                compErrorBinding.mainScoreText.visibility = View.VISIBLE
                recyclerView.visibility = View.GONE
            }
        }

        // Runs in both branches, so a refresh also stops its spinner when the result is empty.
        binding?.refreshLayout?.isRefreshing = false
    }

    override fun getScreen(): Screen = Screen.DETAIL_MATCH_TOP_VIDEOS

    override fun getTabTitle(): String = App.instance.applicationContext.getString(R.string.videos)

    override fun onTabSelected() {
        super.onTabSelected()
        AnalyticsLogger.setUserProperty("feature_dm_videos", "visited")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val viewBinding = CustomDetailMediaBinding.inflate(inflater, container, false)
        binding = viewBinding
        return viewBinding.root
    }

    override fun initViews() {
        // The cast assumes setRecyclerView returns the adapter it was given.
        videosAdapter = setRecyclerView(
            binding?.recyclerView,
            MediaSocialRecyclerAdapter(videosItems, getScreenWidth(), this)
        ) as MediaSocialRecyclerAdapter

        binding?.refreshLayout?.setOnRefreshListener(this)

        binding?.compErrorBinding?.mainScoreText?.let { mainScoreText ->
            mainScoreText.setCompoundDrawablesWithIntrinsicBounds(
                null,
                mainScoreText.context.getDrawable(
                    R.drawable.ic_icon_menu_media
                ),
                null,
                null
            )
        }

        binding?.compErrorBinding?.mainScoreText?.text =
            getString(R.string.there_are_no_videos_events_at_the_moment)

        // Converts 180dp to pixels for the bottom padding; at density 2.0 that is 360px.
        binding?.compErrorBinding?.mainScoreText?.let { mainScoreText ->
            mainScoreText.setPadding(
                0,
                0,
                0,
                (180f * mainScoreText.context.resources.displayMetrics.density).toInt()
            )
        }

        // Visibility is decided once, from the match value present when the views are built; if
        // the match has not loaded yet, the buttons stay hidden.
        binding?.buttons?.visibility =
            if (detailViewModel?.matchLiveData?.value?.hasHighlights == true) View.VISIBLE else View.GONE
        binding?.leftButton?.setOnClickListener(::onAllVideosClicked)
        binding?.rightButton?.setOnClickListener(::onHighlightsClicked)

        binding?.leftButton?.text = getString(R.string.widget_highlights_videos_all)
        binding?.rightButton?.text = getString(R.string.widget_highlights_videos_highlights)
    }

    fun onAllVideosClicked(view: View) {
        switchActive(Active.VIDEOS_ALL)
    }

    fun onHighlightsClicked(view: View) {
        switchActive(Active.VIDEOS_HIGHLIGHTS)
    }

    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()
        // Each call enqueues a new request, using the sport from the base class and the current
        // language.
        videosViewModel?.let { viewModel ->
            val responseListener = ResponseListener(12, viewModel)
            ApiRequests.mainApi.getVideoMatchFeed(
                sport.getBackendSport(),
                AppLocale.getLowerCaseLanguage(),
                team1Id,
                team2Id,
                start
            ).enqueue(ResponseCallback(16, responseListener))
        }
    }

    override fun onRefresh() {
        // The spinner is cleared again in setViewsOnDataChange when the observer receives data.
        binding?.refreshLayout?.isRefreshing = true
        callEndpointInMainInterval()
    }

    companion object {
        fun getInstance(sportId: Int, team1Id: String, team2Id: String, start: String) =
            MatchDetailChildVideosFragment().apply {
                // These keys must match the ones initArguments reads.
                arguments = Bundle().apply {
                    putInt("ARG_SPORT_ID", sportId)
                    putString("ARG_TEAM1_ID", team1Id)
                    putString("ARG_TEAM2_ID", team2Id)
                    putString("ARG_TIME", start)
                }
            }
    }
}
