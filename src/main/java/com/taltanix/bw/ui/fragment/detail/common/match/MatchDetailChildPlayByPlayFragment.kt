/*
 * Shows a match's play-by-play as a scrolling list with one section per playByPlay entry, plus two
 * buttons that switch between all events and scoring events only. The match comes from the parent
 * fragment's MatchOddsViewModel, and the filter lives in this fragment's own PlayByPlayViewModel.
 * A change to either calls processData, which builds the section adapters on a background
 * dispatcher and hands them back through handler. Only the newest build is applied; applying it
 * restyles the buttons and swaps the list's ConcatAdapter without losing the scroll position.
 * Pull-to-refresh only posts an event, and the spinner keeps running until the next build is
 * applied.
 */
package com.taltanix.bw.ui.fragment.detail.common.match

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.ui.list.ListItemBase
import app.analytics.AnalyticsLogger
import com.betway.scores.android.R
import com.taltanix.bw.app.App
import com.taltanix.bw.data.enums.MenuPlayByPlayEnum
import com.taltanix.bw.data.models.Event
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.filterScoringEvents
import com.taltanix.bw.data.models.getPlayByPlayTitle
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.adapter.recyclerview.MatchPlayByPlayParentAdapter
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import app.ui.binding.RecyclerRefreshBinding
import org.greenrobot.eventbus.EventBus
import app.league.ui.styleTabButton as setScoreText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.viewmodel.factory.ViewHelpers.postSwipeRefreshEvent
import app.viewmodel.MatchOddsViewModel
import app.viewmodel.PlayByPlayViewModel
import androidx.viewbinding.ViewBindings

class MatchDetailChildPlayByPlayFragment :
    BaseChildFragment<RecyclerRefreshBinding>(),
    View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {


    override fun getScreen() = Screen.DETAIL_MATCH_PLAY_BY_PLAY

    /**
     * Scoped to this fragment; its playByPlayFilter value decides which events getAdapters keeps
     * and which button is styled as selected.
     */
    private var currentViewModel: PlayByPlayViewModel? = null
    /**
     * Scoped to the parent fragment, so the match it holds is shared with the parent; only its
     * matchLiveData is observed here.
     */
    private var parentViewModel: MatchOddsViewModel? = null
    /**
     * Latest match from matchLiveData; when it is null, getAdapters returns an empty list.
     */
    private var parentData: Match? = null
    /**
     * Sections plus footer from the last applied build; it is only ever reassigned as a whole, so
     * a build still running cannot change what the list shows.
     */
    private var adapters: ArrayList<ListItemBase> = ArrayList()
    /**
     * Counter stamped on each processData call; a finished build is applied only if its stamp
     * still equals this value.
     */
    private var buildGeneration = 0


    override fun setViewsOnDataChange() {
        val recyclerView = binding?.list
        // keeps the scroll position while the adapter is replaced
        val bundle = Bundle()
        bundle.putParcelable("RECYCLER_VIEW_STATE", recyclerView?.layoutManager?.onSaveInstanceState())
        recyclerView?.adapter = ConcatAdapter(adapters)
        recyclerView?.layoutManager?.onRestoreInstanceState(bundle.getParcelable<Parcelable>("RECYCLER_VIEW_STATE"))

        // This runs at the end of every applied build, so the spinner started in onRefresh stops
        // once data has been rebuilt, even if nothing changed.
        footerSpanishAdapter.setVisible()
        binding?.swipeRefresh?.setRefreshing(false)
    }

    override fun getTabTitle(): String {
        return App.instance.applicationContext.getString(R.string.play_by_play)
    }

    override fun onRefresh() {
        // The spinner is cleared in setViewsOnDataChange, not here; the reload itself is left to
        // whatever receives the EventBus event keyed by this class.
        binding!!.swipeRefresh.setRefreshing(true)
        postSwipeRefreshEvent(MatchDetailChildPlayByPlayFragment::class.java, EventBus.getDefault())
    }


    override fun onTabSelected() {
        super.onTabSelected()
        AnalyticsLogger.setUserProperty("feature_dm_play_by_play", "visited")
    }


    private fun getAdapters(): ArrayList<ListItemBase> {
        val adapters = ArrayList<ListItemBase>()
        // An empty or null playByPlay gives an empty list with no footer, so the screen shows
        // nothing at all.
        if (parentData?.playByPlay.isNullOrEmpty().not()) {
            parentData?.playByPlay?.forEach {
                if (it.events.isNullOrEmpty().not()) {
                    // ALL keeps the entry's events as they are, and SCORING keeps
                    // filterScoringEvents' result. Any other value, including a missing view
                    // model, gives null and the section is skipped. Entries with no events were
                    // already skipped above.
                    val data: ArrayList<Event>? = when (currentViewModel?.let { viewModel -> viewModel.playByPlayFilter.value!! }) {
                        MenuPlayByPlayEnum.ALL -> {
                            it.events
                        }
                        MenuPlayByPlayEnum.SCORING -> {
                            it.filterScoringEvents()
                        }
                        else -> {
                            null
                        }
                    }

                    if (data != null) {
                        adapters.add(MatchPlayByPlayParentAdapter(data, requireContext().getPlayByPlayTitle(activeSport, it), parentData!!.teams, this))
                    }
                }
            }
            // The footer is added once, after all sections.
            adapters.add(footerSpanishAdapter)
        }
        return adapters
    }

    private fun setButtons() {
        // Each button gets true only when it matches the current filter, so at most one is styled
        // as selected.
        binding?.primaryText.setScoreText(currentViewModel!!.playByPlayFilter.value!! == MenuPlayByPlayEnum.ALL)
        binding?.secondaryText.setScoreText(currentViewModel!!.playByPlayFilter.value!! == MenuPlayByPlayEnum.SCORING)
    }

    private fun setActive(mpbpe: MenuPlayByPlayEnum) {
        val recyclerView = binding?.list
        // clears the list but keeps the scroll position
        val bundle = Bundle()
        bundle.putParcelable("RECYCLER_VIEW_STATE", recyclerView?.layoutManager?.onSaveInstanceState())
        // postValue reaches onModeChanged later through the observer, and the rebuild that starts
        // there fills this emptied list again.
        recyclerView?.adapter = ConcatAdapter(ArrayList<ListItemBase>())
        recyclerView?.layoutManager?.onRestoreInstanceState(bundle.getParcelable<Parcelable>("RECYCLER_VIEW_STATE"))
        currentViewModel?.playByPlayFilter?.postValue(mpbpe)
        setButtons()
    }

    // builds the adapters off the main thread, then updates the views on it
    private fun processData() {
        // Example: a match update starts build 1, then a filter tap starts build 2. If build 1
        // finishes last, its result is dropped because 1 no longer equals 2, so the list never
        // falls back to stale data.
        val generation = ++buildGeneration
        lifecycleScope.launch(Dispatchers.Default) {
            val built = getAdapters()
            handler.post {
                if (generation == buildGeneration) {
                    adapters = built
                    refreshViews()
                }
            }
        }
    }

    fun refreshViews() {
        setButtons()
        setViewsOnDataChange()
    }

    override fun onClick(v: View) {
        when (v) {
            binding?.primaryText -> {
                setActive(MenuPlayByPlayEnum.ALL)
            }
            binding?.secondaryText -> {
                setActive(MenuPlayByPlayEnum.SCORING)
            }
        }
        // This runs for any click, even one on neither button.
        binding?.list?.scrollToPosition(0)
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            group: ViewGroup?,
            bundle: Bundle?
    ): View {
        val view : View = inflater.inflate(R.layout.fragment_detail_play_by_play, group, false)
        // id always holds the id last looked up, so the exception below names the first missing
        // child.
        var id = R.id.buttonAll
        val buttonAll = ViewBindings.findChildViewById(view, id) as TextView?
        if (buttonAll != null) {
            id = R.id.buttonScoring
            val buttonScoring = ViewBindings.findChildViewById(view, id) as TextView?
            if (buttonScoring != null) {
                id = R.id.compError
                val compError: View? = ViewBindings.findChildViewById(view, id)
                // compError must exist, but it is not kept in the binding.
                if (compError != null) {
                    id = R.id.recyclerView
                    val recyclerView = ViewBindings.findChildViewById(view, id) as RecyclerView?
                    if (recyclerView != null) {
                        id = R.id.refresh
                        val refresh = ViewBindings.findChildViewById(view, id) as SwipeRefreshLayout?
                        if (refresh != null) {
                            // A layout whose root is not a RelativeLayout throws
                            // ClassCastException here.
                            val root = view as RelativeLayout
                            binding = RecyclerRefreshBinding(root, buttonAll, buttonScoring, recyclerView, refresh)
                            return root
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun initViewModels() {
        super.initViewModels()
        parentViewModel = ViewModelProvider(requireParentFragment())[MatchOddsViewModel::class.java]
        currentViewModel = ViewModelProvider(this)[PlayByPlayViewModel::class.java]
    }


    override fun subscribeViewModels() {

        parentViewModel?.let {
            // Both observers are tied to viewLifecycleOwner, so they stop delivering when the view
            // is destroyed.
            it.matchLiveData?.observe(viewLifecycleOwner) { match -> onMatchChanged(match) }
        }

        currentViewModel?.playByPlayFilter?.observe(viewLifecycleOwner) { mode -> onModeChanged(mode) }

    }

    fun onMatchChanged(match: Match?) {
        parentData = match
        processData()
    }

    fun onModeChanged(mode: MenuPlayByPlayEnum?) {
        // The buttons are restyled at once; the list follows when the background build finishes.
        setButtons()
        processData()
    }

    override fun initViews() {
        binding?.primaryText?.setOnClickListener(this)
        binding?.secondaryText?.setOnClickListener(this)
        binding?.swipeRefresh?.setOnRefreshListener(this)
    }


    companion object {
        fun getInstance(sportId: Int): MatchDetailChildPlayByPlayFragment {
            return MatchDetailChildPlayByPlayFragment()
                    .apply {
                        arguments = Bundle().apply {
                            // Only the sport id is passed in; the match arrives later through the
                            // parent's view model.
                            putInt("ARG_SPORT_ID", sportId)
                        }
                    }
        }
    }
}
