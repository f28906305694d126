/*
 * Shows a match's fantasy tips as a flat pull-to-refresh list, as one tab of a parent match
 * screen. It observes the MatchOddsViewModel scoped to the parent fragment and stores each emitted
 * match in data. setViewsOnDataChange then rebuilds the whole adapter list from that match,
 * turning every word of every tip into one row. A pull posts a swipe-refresh event on the default
 * EventBus, and handling the next match clears the spinner.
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
import com.taltanix.bw.ui.adapter.recyclerview.MatchFantasyTipRecyclerAdapter
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import databinding.FragmentDetailFantasyTipsBinding
import org.greenrobot.eventbus.EventBus
import com.taltanix.bw.root.data.models.bus.BusOnSwipeRefresh as SwipeRefreshEvent
import app.viewmodel.MatchOddsViewModel

class MatchDetailChildFantasyTipsFragment : BaseChildFragment<FragmentDetailFantasyTipsBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Null until initViewModels runs; subscribeViewModels uses a safe call, so it observes nothing
     * if it runs before that.
     */
    private var parentViewModel: MatchOddsViewModel? = null

    private val adapter = MatchFantasyTipRecyclerAdapter()
    /**
     * Last match received, read only by setViewsOnDataChange, so the list can be rebuilt from it
     * without a new emission.
     */
    private var data: Match? = null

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
        binding?.swipeRefresh?.setOnRefreshListener(this)
        // Tip rows come first, then the footer rows.
        binding?.recyclerView?.adapter = ConcatAdapter(adapter, footerSpanishAdapter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = FragmentDetailFantasyTipsBinding.inflate(inflater, container, false)
        binding = inflated
        return inflated.root
    }

    override fun subscribeViewModels() {
        parentViewModel?.matchLiveData?.observe(viewLifecycleOwner) { match -> onMatchLoaded(match) }
    }

    fun onMatchLoaded(match: Match?) {
        binding!!.swipeRefresh.isRefreshing = false

        // A null match is stored too, so the rebuild that follows produces an empty list.
        this.data = match
        setViewsOnDataChange()
    }

    override fun getTabTitle(): String = App.instance.applicationContext.getString(R.string.fantasy)
    override fun onRefresh() {
        binding?.swipeRefresh?.isRefreshing = true
        // The event names this class as the source of the refresh request.
        EventBus.getDefault().post(SwipeRefreshEvent(MatchDetailChildFantasyTipsFragment::class.java))
    }

    override fun getScreen() = Screen.DETAIL_MATCH_FANTASY_TIPS
    override fun onTabSelected() {
        super.onTabSelected()

        AnalyticsLogger.setUserProperty("feature_dm_fantasy_tips", "visited")
    }

    override fun setViewsOnDataChange() {
        // Built fresh on every call and handed over whole, so rows from an earlier match never
        // remain.
        val items = ArrayList<MatchFantasyTipRecyclerAdapter.AdapterItem>()
        val data = this.data
        // Tips are listed only when the match reports them as available. Otherwise the empty list
        // clears the adapter.
        if (data != null && data.isFantasyTipsAvailable()) {
            val fantasyTips = data.fantasyTips
            if (fantasyTips != null) {
                for (fantasyTip in fantasyTips) {
                    // A tip with null or empty html adds no rows.
                    if (fantasyTip.html != null && !fantasyTip.html!!.isEmpty()) {
                        // html is a list of word lists, flattened in order. A tip whose html holds
                        // [[w1, w2], [w3]] gives three rows, w1, w2 and then w3, each showing only
                        // that word's english text.
                        for (str in fantasyTip.html!!) {
                            for (word in str) {
                                items.add(MatchFantasyTipRecyclerAdapter.AdapterItem(word.english))
                            }
                        }
                    }
                }
            }
        }
        adapter.setItems(items)

        val footerAdapter = footerSpanishAdapter
        footerAdapter.setVisible()

        // Ends any refresh started in onRefresh, since this runs after every match emission.
        binding?.swipeRefresh?.isRefreshing = false
    }

    companion object {

        /**
         * The sport id is stored in the arguments bundle under ARG_SPORT_ID.
         */
        fun getInstance(sportId: Int): MatchDetailChildFantasyTipsFragment {
            val args = Bundle().apply { putInt("ARG_SPORT_ID", sportId) }

            return MatchDetailChildFantasyTipsFragment().apply { arguments = args }
        }
    }

}
