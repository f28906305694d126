/*
 * Shows head-to-head news or social items for two teams in one list, with a tab pair to switch
 * between them, swipe-to-refresh and an empty-state message. getInstance stores sport, team ids
 * and start time as arguments, and initArguments reads them back. initViewModels creates one view
 * model per kind, and subscribeViewModels observes both. Each emission replaces the stored list
 * and redraws through setViewsOnDataChange, so both lists stay cached and switching tabs shows
 * data at once. initArguments must run before any load because the ids are lateinit, and initViews
 * must create both adapters before setAdapter casts them.
 */
package com.taltanix.bw.ui.fragment.function.detail.common.match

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
import com.taltanix.bw.ui.adapter.recyclerview.MediaNewsRecyclerAdapter
import com.taltanix.bw.ui.adapter.recyclerview.MediaSocialRecyclerAdapter
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import com.taltanix.bw.ui.fragment.architecture.core.getScreenWidth
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils
import app.analytics.AnalyticsLogger
import app.league.ui.AppUtils
import app.ui.binding.CustomDetailMediaBinding
import app.viewmodel.MediaNewsViewModel
import app.viewmodel.MediaSocialViewModel

/**
 * Fragment showing head to head news and social events.
 * Shown as child fragment inside match detail fragment container.
 */
class MatchDetailChildMediaFragment : BaseChildFragment<CustomDetailMediaBinding>(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Picks which list, empty-state text and load call the fragment uses.
     */
    enum class Active {
        /** News active */
        MEDIA_NEWS,
        /** Social active */
        MEDIA_SOCIAL
    }

    /** News view model instance */
    private var newsViewModel: MediaNewsViewModel? = null
    /** Social view model instance */
    private var socialViewModel: MediaSocialViewModel? = null

    /** Adapter items - news */
    private var newsItems = ArrayList<MediaNewsRecyclerAdapter.AdapterItem>()
    /** Adapter items - social */
    private var socialItems = ArrayList<MediaSocialRecyclerAdapter.AdapterItem>()

    /** Adapter - news */
    private var newsAdapter: MediaNewsRecyclerAdapter? = null
    /** Adapter - social */
    private var socialAdapter: MediaSocialRecyclerAdapter? = null

    /** Active state */
    private var active = Active.MEDIA_NEWS

    /**
     * Set only in initArguments; reading any of these three before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var team1Id: String
    private lateinit var team2Id: String
    private lateinit var start: String
    /**
     * Stays false until the first callEndpointInMainInterval, which loads both kinds once; later
     * calls load only the active kind.
     */
    private var isDataReady = false

    /**
     * Sets recycler view adapter on active state change
     */
    private fun setAdapter() {
        // A null adapter fails this non-null cast, so initViews must have run before any data
        // change reaches here.
        when(active) {
            Active.MEDIA_NEWS -> setRecyclerView(binding!!.recyclerView,
                newsAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>)
            Active.MEDIA_SOCIAL -> setRecyclerView(binding!!.recyclerView,
                socialAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>)
        }
    }

    /**
     * Switches between news and social, logs the switch and refreshes the views.
     */
    private fun switchActive(newActive: Active) {
        // Clicking the tab that is already active does nothing: no log, no restyle, no reload.
        if(active != newActive) {
            active = newActive
            // For MEDIA_SOCIAL this yields "event_media_match_detail_switch_media_social".
            val event = "EVENT_MEDIA_MATCH_DETAIL_SWITCH_${newActive.name}".lowercase()
            MatchDetailUtils.logEvent(App.instance.applicationContext, event)
            AppUtils.styleTabButton(binding!!.leftButton, (newActive == Active.MEDIA_NEWS))
            AppUtils.styleTabButton(binding!!.rightButton, (newActive == Active.MEDIA_SOCIAL))
            // Redraws from the cached list of the new tab first, then fetches fresh data for it.
            setViewsOnDataChange()
            callEndpointInMainInterval()
        }
    }

    /** On refresh triggered - refresh recycler view data. */
    override fun onRefresh() {
        // The spinner is cleared in setViewsOnDataChange, so it stops only when an observed live
        // data emits.
        binding!!.refreshLayout.isRefreshing = true
        callEndpointInMainInterval()
    }

    /** Call endpoint in concrete time interval for updating data. */
    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()

        // Trace: the first call sets the flag and loads news and social; a later call with SOCIAL
        // active loads only social.
        if(isDataReady) {
            when(active) {
                Active.MEDIA_NEWS -> newsViewModel?.loadHeadToHeadNews(sport, team1Id, team2Id, start)
                Active.MEDIA_SOCIAL -> socialViewModel?.loadHeadToHeadSocial(sport,team1Id, team2Id, start)
            }
        } else {
            isDataReady = true
            newsViewModel?.loadHeadToHeadNews(sport, team1Id, team2Id, start)
            socialViewModel?.loadHeadToHeadSocial(sport,team1Id, team2Id, start)
        }
    }

    override fun getScreen(): Screen {
        return Screen.DETAIL_MATCH_MEDIA
    }

    override fun getTabTitle(): String {
        return App.instance.applicationContext.getString(R.string.news)
    }

    override fun subscribeViewModels() {
        // Observers are bound to the view lifecycle, so they are removed when the view is
        // destroyed and added again on the next view.
        newsViewModel?.mediaLiveData?.observe(viewLifecycleOwner) { newItems -> onNewsItemsReceived(newItems) }

        socialViewModel?.mediaLiveData?.observe(viewLifecycleOwner) { newItems -> onSocialItemsReceived(newItems) }
    }

    fun onNewsItemsReceived(newItems: ArrayList<MediaNewsRecyclerAdapter.AdapterItem>) {
        // Replaces the list reference; the adapter receives it only when news is the active tab
        // during the redraw.
        newsItems = newItems
        setViewsOnDataChange()
    }

    fun onSocialItemsReceived(newItems: ArrayList<MediaSocialRecyclerAdapter.AdapterItem>) {
        socialItems = newItems
        setViewsOnDataChange()
    }

    override fun initArguments() {
        super.initArguments()

        // The !! throws if an argument is missing; getInstance always puts all three keys.
        team1Id = requireArguments().getString("ARG_TEAM1_ID")!!
        team2Id = requireArguments().getString("ARG_TEAM2_ID")!!
        start = requireArguments().getString("ARG_TIME")!!
    }

    override fun initViews() {
        newsAdapter = MediaNewsRecyclerAdapter(newsItems, this)
        // Both adapters start with the current lists, which are empty before any data arrives.
        socialAdapter = MediaSocialRecyclerAdapter(socialItems, getScreenWidth(), this)

        binding?.refreshLayout?.setOnRefreshListener(this)

        binding?.compErrorBinding?.mainScoreText?.apply {
            setCompoundDrawablesWithIntrinsicBounds(null,
                context.getDrawable(R.drawable.ic_icon_menu_media), null, null)
            // Converts 180 dp to pixels for the bottom padding; at density 2.0 this gives 360 px.
            setPadding(0, 0, 0, (180.0f * context.resources.displayMetrics.density).toInt())
        }

        binding?.apply {
            // Function references pass the clicked View, which the handlers ignore.
            leftButton.setOnClickListener(::onNewsTabClicked)

            rightButton.setOnClickListener(::onSocialTabClicked)
        }
    }

    fun onNewsTabClicked(view: View) {
        switchActive(Active.MEDIA_NEWS)
    }

    fun onSocialTabClicked(view: View) {
        switchActive(Active.MEDIA_SOCIAL)
    }

    override fun initViewModels() {
        super.initViewModels()

        // Scoped to this fragment, so both view models and their live data survive configuration
        // changes.
        newsViewModel = ViewModelProvider(this)[MediaNewsViewModel::class.java]

        socialViewModel = ViewModelProvider(this)[MediaSocialViewModel::class.java]
    }

    override fun setViewsOnDataChange() {
        when(active) {
            Active.MEDIA_NEWS -> {
                // An empty list hides the recycler and shows the empty-state text instead.
                if(newsItems.isNotEmpty()) {
                    binding?.compErrorBinding?.mainScoreText?.visibility = View.GONE
                    binding?.recyclerView?.visibility = View.VISIBLE
                    newsAdapter?.setItems(newsItems)
                } else {
                    binding?.compErrorBinding?.mainScoreText?.text =
                        getString(R.string.there_are_no_news_events_at_the_moment)
                    binding?.compErrorBinding?.mainScoreText?.visibility = View.VISIBLE
                    binding?.recyclerView?.visibility = View.GONE
                }
            }
            Active.MEDIA_SOCIAL -> {
                if(socialItems.isNotEmpty()) {
                    binding?.compErrorBinding?.mainScoreText?.visibility = View.GONE
                    binding?.recyclerView?.visibility = View.VISIBLE
                    socialAdapter?.setItems(socialItems)
                } else {
                    binding?.compErrorBinding?.mainScoreText?.text =
                        getString(R.string.there_are_no_social_events_at_the_moment)
                    binding?.compErrorBinding?.mainScoreText?.visibility = View.VISIBLE
                    binding?.recyclerView?.visibility = View.GONE
                }
            }
        }

        // Runs after every data change, so the recycler always ends up bound to the adapter of the
        // active tab.
        setAdapter()
        // Stops the refresh indicator whether or not the active list had items.
        binding?.refreshLayout?.isRefreshing = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Stored in binding so every other method reaches the views through it.
        val inflated = CustomDetailMediaBinding.inflate(inflater, container)
        binding = inflated
        return inflated.root
    }

    override fun onTabSelected() {
        super.onTabSelected()
        // Marks the media tab as visited for analytics each time it is selected.
        AnalyticsLogger.setUserProperty("feature_dm_media", "visited")
    }

    companion object {
        fun getInstance(sport: Int, team1Id: String, team2Id: String, start: String): MatchDetailChildMediaFragment {
            // The keys match those read in initArguments; ARG_SPORT_ID is not read in this class.
            MatchDetailChildMediaFragment().also {
                val args = Bundle().apply {
                    putInt("ARG_SPORT_ID", sport)
                    putString("ARG_TEAM1_ID", team1Id)
                    putString("ARG_TEAM2_ID", team2Id)
                    putString("ARG_TIME", start)
                }
                it.arguments = args
                return it
            }
        }
    }
}
