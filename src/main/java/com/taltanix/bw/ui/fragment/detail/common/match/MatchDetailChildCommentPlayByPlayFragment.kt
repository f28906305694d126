/*
 * Shows a match's play-by-play comments in a pull-to-refresh list, as one tab of a parent match
 * screen. The match comes from the MatchOddsViewModel scoped to the parent fragment, so each tab
 * that asks that parent for it gets the same instance. Each emission goes to onMatchLoaded, which
 * fills the comment adapter and then stops the refresh spinner. A pull posts a swipe-refresh event
 * on the default EventBus, and the spinner stays on until setViewsOnDataChange runs again.
 */
package com.taltanix.bw.ui.fragment.detail.common.match

import app.analytics.AnalyticsLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.betway.scores.android.R
import com.taltanix.bw.app.App
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.adapter.recyclerview.MatchCommentsPlayByPlayAdapter
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import databinding.FragmentDetailCommentsBinding
import org.greenrobot.eventbus.EventBus
import com.taltanix.bw.root.data.models.bus.BusOnSwipeRefresh as SwipeRefreshEvent
import app.viewmodel.MatchOddsViewModel

class MatchDetailChildCommentPlayByPlayFragment : BaseChildFragment<FragmentDetailCommentsBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Null until initViewModels runs; subscribeViewModels uses a safe call, so it observes nothing
     * if it runs before that.
     */
    private var parentViewModel: MatchOddsViewModel? = null
    /**
     * Created with the fragment, not with its view, so it keeps its last comments when the view is
     * recreated.
     */
    private val commentAdapter = MatchCommentsPlayByPlayAdapter(this)

    override fun initViewModels() {
        super.initViewModels()

        // requireParentFragment throws if this fragment is not nested in another, so this tab must
        // be hosted by a parent fragment.
        val owner = requireParentFragment()
        parentViewModel = ViewModelProvider(owner).get(MatchOddsViewModel::class.java)
    }

    override fun onDestroyView() {
        // Detached before super so the destroyed view's RecyclerView no longer references the
        // adapter, which lives as long as the fragment.
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
    }

    override fun initViews() {
        // Comment rows come first, then the footer rows.
        binding?.recyclerView?.adapter = ConcatAdapter(commentAdapter, footerSpanishAdapter)
        binding?.swipeRefresh?.setOnRefreshListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = FragmentDetailCommentsBinding.inflate(inflater, container, false)
        binding = inflated
        return inflated.root
    }

    override fun getTabTitle(): String = App.instance.applicationContext.getString(R.string.play_by_play)
    override fun getScreen() = Screen.DETAIL_MATCH_COMMENTS_PLAY_BY_PLAY

    override fun subscribeViewModels() {
        parentViewModel?.matchLiveData?.observe(viewLifecycleOwner) { match -> onMatchLoaded(match) }
    }

    fun onMatchLoaded(match: Match?) {
        // With null comments the adapter keeps whatever it last showed, but the spinner is still
        // turned off below.
        if (match?.comments != null) {
            commentAdapter.setItems(match.comments!!)
        }

        setViewsOnDataChange()
    }

    override fun onRefresh() {
        binding?.swipeRefresh?.isRefreshing = true
        // The event names this class as the source of the refresh request.
        EventBus.getDefault().post(SwipeRefreshEvent(MatchDetailChildCommentPlayByPlayFragment::class.java))
    }
    override fun onTabSelected() {
        super.onTabSelected()

        AnalyticsLogger.setUserProperty("feature_dm_comments_play_by_play", "visited")
    }

    /**
     * Runs after every match emission, even one without comments, so it is what ends a refresh
     * begun in onRefresh.
     */
    override fun setViewsOnDataChange() {
        val footerAdapter = footerSpanishAdapter
        footerAdapter.setVisible()

        binding?.swipeRefresh?.isRefreshing = false
    }

    companion object {

        /**
         * The sport id is stored in the arguments bundle under ARG_SPORT_ID.
         */
        fun getInstance(sportId: Int): MatchDetailChildCommentPlayByPlayFragment {
            val args = Bundle().apply { putInt("ARG_SPORT_ID", sportId) }

            return MatchDetailChildCommentPlayByPlayFragment().apply { arguments = args }
        }
    }
}
