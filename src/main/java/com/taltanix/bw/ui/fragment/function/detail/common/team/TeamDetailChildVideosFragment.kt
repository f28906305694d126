/*
 * Shows a team's videos in a pull-to-refresh list, or a no-videos message when there are none. The
 * team id comes from the arguments set by getInstance, and the view model is asked for videos by
 * sport and team. Each list it publishes through mediaLiveData goes to onVideoListChanged, which
 * stores it and calls setViewsOnDataChange to switch between the list and the message. A
 * pull-to-refresh does not load here: it turns the spinner on and posts an event on the default
 * EventBus, and only the next setViewsOnDataChange turns the spinner off.
 */
package com.taltanix.bw.ui.fragment.function.detail.common.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.betway.scores.android.R
import com.taltanix.bw.app.App
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.adapter.recyclerview.MediaSocialRecyclerAdapter
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import com.taltanix.bw.ui.fragment.architecture.core.getScreenWidth
import app.ui.binding.CustomDetailMediaBinding
import app.viewmodel.StageVideosViewModel
import app.viewmodel.factory.ViewHelpers

class TeamDetailChildVideosFragment : BaseChildFragment<CustomDetailMediaBinding>(), SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * The team id key must match the one initArguments reads, and that read asserts the value
         * is present.
         */
        fun getInstance(argSportId: Int, teamId: String): TeamDetailChildVideosFragment {
        return TeamDetailChildVideosFragment().apply {
            arguments = Bundle().apply {
                putInt("ARG_SPORT_ID", argSportId)
                putString("ARG_TEAM_ID", teamId)
            }
        }
    }
    }

    /**
     * Set in initArguments; callEndpointInMainInterval reads it, so that call fails if it runs
     * before the arguments are read.
     */
    private lateinit var teamId: String
    private var videosViewModel: StageVideosViewModel? = null
    /**
     * Starts empty and is handed to the adapter at construction; onVideoListChanged replaces this
     * reference rather than filling the list, so the adapter sees new data only through setItems.
     */
    private var videosItems: ArrayList<MediaSocialRecyclerAdapter.AdapterItem> = ArrayList()
    private var videosAdapter: MediaSocialRecyclerAdapter? = null

    override fun getScreen(): Screen {
        return Screen.DETAIL_TEAM_VIDEOS
    }

    override fun getTabTitle(): String {
        return App.instance.applicationContext.getString(R.string.videos)
    }

    override fun initArguments() {
        super.initArguments()
        // Throws if the fragment was created without a team id, for example not through
        // getInstance.
        teamId = requireArguments().getString("ARG_TEAM_ID")!!
    }

    override fun initViewModels() {
        super.initViewModels()
        videosViewModel = ViewModelProvider(this)[StageVideosViewModel::class.java]
    }

    override fun initViews() {
        videosAdapter = MediaSocialRecyclerAdapter(videosItems, getScreenWidth(), this)
        setRecyclerView(binding!!.recyclerView, videosAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>)
        binding?.buttons?.visibility = View.GONE
        binding?.refreshLayout?.setOnRefreshListener(this)
        // Bottom padding of 180dp converted to pixels
        binding?.compErrorBinding?.mainScoreText?.apply {
            // At a display density of 2.0 this gives 360 pixels of bottom padding.
            setPadding(
                0,
                0,
                0,
                (180f * context.resources.displayMetrics.density).toInt()
            )
        }
    }

    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()
        videosViewModel?.getVideos(getSport(), teamId)
    }

    override fun subscribeViewModels() {
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed.
        videosViewModel?.mediaLiveData?.observe(viewLifecycleOwner) { newItems -> onVideoListChanged(newItems) }
    }

    fun onVideoListChanged(newItems: ArrayList<MediaSocialRecyclerAdapter.AdapterItem>) {
        videosItems = newItems
        setViewsOnDataChange()
    }

    override fun setViewsOnDataChange() {
        // An empty list leaves the adapter holding its previous items, hidden behind the message.
        if (videosItems.isNotEmpty()) {
            binding?.compErrorBinding?.mainScoreText?.visibility = View.GONE
            binding?.recyclerView?.visibility = View.VISIBLE
            videosAdapter?.setItems(videosItems)
        } else {
            binding?.compErrorBinding?.mainScoreText?.text = getString(R.string.there_are_no_videos_events_at_the_moment)
            binding?.compErrorBinding?.mainScoreText?.visibility = View.VISIBLE
            binding?.recyclerView?.visibility = View.GONE
        }
        // Runs on both branches, so any data arrival stops the spinner started in onRefresh.
        binding?.refreshLayout?.isRefreshing = false
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val inflated = CustomDetailMediaBinding.inflate(inflater, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onRefresh() {
        binding?.refreshLayout?.isRefreshing = true
        // Only the event is posted here; the spinner stays on until new data reaches
        // setViewsOnDataChange.
        ViewHelpers.postSwipeRefreshEvent(TeamDetailChildVideosFragment::class.java, org.greenrobot.eventbus.EventBus.getDefault())
    }

}
