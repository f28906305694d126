/*
 * Shows a team's news or social media in one shared RecyclerView, with two tab buttons choosing
 * which feed is visible. Each feed has its own view model whose LiveData hands a full list to the
 * fragment. The fragment stores that list and calls setViewsOnDataChange, which shows either the
 * active feed's items or an empty-state message, attaches the matching adapter and stops the
 * refresh spinner. callEndpointInMainInterval loads both feeds on its first call and only the
 * active feed after that. Pull-to-refresh does not load here; it posts an event on the default
 * EventBus.
 */
package com.taltanix.bw.ui.fragment.function.detail.common.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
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
import app.ui.binding.CustomDetailMediaBinding
import org.greenrobot.eventbus.EventBus
import app.league.ui.styleTabButton
import app.viewmodel.factory.ViewHelpers
import app.viewmodel.MediaNewsViewModel
import app.viewmodel.MediaSocialViewModel
import java.util.Locale

class TeamDetailChildMediaFragment : BaseChildFragment<CustomDetailMediaBinding>(), SwipeRefreshLayout.OnRefreshListener {
    /***************************************/
    // Properties

    // models
    private var newsViewModel: MediaNewsViewModel? = null
    private var socialViewModel: MediaSocialViewModel? = null

    // others
    private lateinit var teamId: String
    /**
     * Starts on News; setViewsOnDataChange, setAdapter and callEndpointInMainInterval all branch
     * on this value.
     */
    private var active = Active.News
    private var newsAdapter: MediaNewsRecyclerAdapter? = null
    private var socialAdapter: MediaSocialRecyclerAdapter? = null
    /**
     * The empty lists are handed to the adapters in initViews. Later emissions replace these
     * references instead of filling the lists, so adapters only see new data through setItems.
     */
    private var newsItems = ArrayList<MediaNewsRecyclerAdapter.AdapterItem>()
    private var socialItems = ArrayList<MediaSocialRecyclerAdapter.AdapterItem>()
    /**
     * Stays false until the first callEndpointInMainInterval, which loads both feeds so the other
     * tab already has data when the user switches.
     */
    private var isDataReady = false

    // enums
    enum class Active {
        News, Social
    }

    /***************************************/
    // Static functions

    companion object {
        /* NAVIGATION */
        fun getInstance(sportId: Int, teamId: String): TeamDetailChildMediaFragment {
            // Only ARG_TEAM_ID is read in this class; ARG_SPORT_ID is stored alongside it.
            val instance = TeamDetailChildMediaFragment()
            val bundle = Bundle()
            bundle.putInt("ARG_SPORT_ID", sportId)
            bundle.putString("ARG_TEAM_ID", teamId)
            instance.arguments = bundle
            return instance
        }
    }

    /***************************************/
    // Lifecycle functions

    override fun initViews() {
        newsAdapter = MediaNewsRecyclerAdapter(newsItems, this)
        socialAdapter = MediaSocialRecyclerAdapter(socialItems, getScreenWidth(), this)
        binding?.refreshLayout?.setOnRefreshListener(this)
        // The empty-state text gets the media icon above it and 180dp of bottom padding in pixels,
        // e.g. 360 px at density 2.0.
        binding?.compErrorBinding?.mainScoreText?.run {
            val drawable = context.getDrawable(R.drawable.ic_icon_menu_media)
            setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
            setPadding(0, 0, 0, (180.0f * context.resources.displayMetrics.density).toInt())
        }
        binding?.leftButton?.setOnClickListener { switchActive(Active.News) }
        binding?.rightButton?.setOnClickListener { switchActive(Active.Social) }
    }

    override fun initArguments() {
        super.initArguments()
        requireArguments().run {
            // The !! throws if the fragment was built without ARG_TEAM_ID, so create it through
            // getInstance.
            teamId = getString("ARG_TEAM_ID")!!
        }
    }

    override fun initViewModels() {
        super.initViewModels()
        newsViewModel = ViewModelProvider(this)[MediaNewsViewModel::class.java]
        socialViewModel = ViewModelProvider(this)[MediaSocialViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CustomDetailMediaBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun subscribeViewModels() {
        // Observers are tied to the view lifecycle. An emission for the inactive feed still stores
        // its list and triggers a redraw, but only the active feed is shown.
        newsViewModel?.mediaLiveData?.observe(viewLifecycleOwner, Observer { onNewsItemsChanged(it) })
        socialViewModel?.mediaLiveData?.observe(viewLifecycleOwner, Observer { onSocialItemsChanged(it) })
    }

    fun onNewsItemsChanged(items: ArrayList<MediaNewsRecyclerAdapter.AdapterItem>) {
        newsItems = items
        setViewsOnDataChange()
    }

    fun onSocialItemsChanged(items: ArrayList<MediaSocialRecyclerAdapter.AdapterItem>) {
        socialItems = items
        setViewsOnDataChange()
    }

    override fun onRefresh() {
        // The spinner stays on until the next setViewsOnDataChange, which runs when either feed
        // emits or the tab changes.
        binding?.refreshLayout?.isRefreshing = true
        // The refresh is posted on the default EventBus and tagged with this fragment's class.
        ViewHelpers.postSwipeRefreshEvent(TeamDetailChildMediaFragment::class.java, EventBus.getDefault())
    }

    /***************************************/
    // Handle data-change functions

    override fun setViewsOnDataChange() {
        // For example, with Social active and an empty socialItems, the no-social text is shown
        // and the list is hidden, but setAdapter still attaches socialAdapter.
        when (active) {
            Active.News -> {
                if (newsItems.isNotEmpty()) {
                    binding?.run {
                        compErrorBinding.mainScoreText.visibility = View.GONE
                        recyclerView.visibility = View.VISIBLE
                    }
                    newsAdapter?.setItems(newsItems)
                } else {
                    binding?.run {
                        compErrorBinding.mainScoreText.text = getString(R.string.there_are_no_news_events_at_the_moment)
                        compErrorBinding.mainScoreText.visibility = View.VISIBLE
                        recyclerView.visibility = View.GONE
                    }
                }
            }
            Active.Social -> {
                if (socialItems.isNotEmpty()) {
                    binding?.run {
                        compErrorBinding.mainScoreText.visibility = View.GONE
                        recyclerView.visibility = View.VISIBLE
                    }
                    socialAdapter?.setItems(socialItems)
                } else {
                    binding?.run {
                        compErrorBinding.mainScoreText.text = getString(R.string.there_are_no_social_events_at_the_moment)
                        compErrorBinding.mainScoreText.visibility = View.VISIBLE
                        recyclerView.visibility = View.GONE
                    }
                }
            }
        }
        // Runs on every redraw, even when the list is empty, so a tab switch swaps the adapter on
        // the shared RecyclerView.
        setAdapter()
        binding?.run {
            refreshLayout.isRefreshing = false
        }
    }

    /***************************************/
    // Support functions

    @Suppress("UNCHECKED_CAST")
    private fun setAdapter() {
        // The unchecked casts let both adapter types go to setRecyclerView as a generic
        // Adapter<ViewHolder>.
        when (active) {
            Active.News -> setRecyclerView(
                binding?.recyclerView,
                newsAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
            )
            Active.Social -> setRecyclerView(
                binding?.recyclerView,
                socialAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
            )
        }
    }

    fun switchActive(value: Active) {
        // Tapping the tab that is already active does nothing: no log, no restyle, no reload.
        if (active != value) {
            active = value
            // Switching to Social logs "event_media_stage_detail_switch_social". Locale.ROOT keeps
            // the lowercase result the same on every device locale.
            val event = "EVENT_MEDIA_STAGE_DETAIL_SWITCH_${value.name}".lowercase(Locale.ROOT)
            MatchDetailUtils.logEvent(App.instance.applicationContext, event, event, null)
            binding?.leftButton.styleTabButton(value == Active.News)
            binding?.rightButton.styleTabButton(value == Active.Social)
            // The list is redrawn first from cached items, then callEndpointInMainInterval reloads
            // the newly active feed.
            setViewsOnDataChange()
            callEndpointInMainInterval()
        }
    }

    /***************************************/
    // Support override functions

    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()
        // After the first call, each interval tick or tab switch reloads only the feed that is
        // being shown.
        if (isDataReady) {
            when (active) {
                Active.News -> newsViewModel?.loadTeamNews(sport, teamId)
                Active.Social -> socialViewModel?.loadTeamSocial(sport, teamId)
            }
        } else {
            isDataReady = true
            newsViewModel?.loadTeamNews(sport, teamId)
            socialViewModel?.loadTeamSocial(sport, teamId)
        }
    }

    override fun getScreen(): Screen {
        return Screen.DETAIL_TEAM_MEDIA
    }

    override fun getTabTitle(): String {
        // The tab title is the news string whichever feed is active.
        return App.instance.applicationContext.getString(R.string.news)
    }
}
