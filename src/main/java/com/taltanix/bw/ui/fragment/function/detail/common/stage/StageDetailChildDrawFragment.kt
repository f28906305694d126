/*
 * Shows a stage's draw as a scrollable bracket list, filtered by two rows of tabs: match types in
 * tabLayout1 and round types in tabLayout2. callEndpointInMainInterval requests the draw for
 * stageId and posts the response to the view model's LiveData. The observer stores it through
 * updateData, and setViewsOnDataChange then builds any missing tab rows and turns the selected
 * draw and round into adapter items. The tab positions, the selected round id and the cached type
 * lists are shared by the tab listeners, the adapter's arrow callbacks and the rebuild. The
 * rebuild uses the adapter created in initViews, and stageId must be read in initArguments before
 * any request.
 */
package com.taltanix.bw.ui.fragment.function.detail.common.stage

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.betway.scores.android.R
import com.google.android.material.tabs.TabLayout
import com.taltanix.bw.app.App
import com.taltanix.bw.data.models.child.Draw
import com.taltanix.bw.data.models.child.Event
import com.taltanix.bw.data.models.shared.StageDrawRawData
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.adapter.recyclerview.StageDrawRecyclerAdapter
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import app.data.api.ApiRequests
import app.callback.ResultCallback as ResponseListener
import app.ui.binding.FragmentCustomStageDrawBinding
import app.matchlist.DrawEventFilter
import app.jalvedor.AppLocale
import app.log.CommonHelpers
import app.adapter.DispatchAdapter as ApiCallback
import app.network.enqueue
import app.viewmodel.TeamsViewModel

/**
 * The view binding is built by hand in onCreateView, and the swipe-to-refresh gesture reaches
 * onRefresh through the listener interface.
 */
class StageDetailChildDrawFragment : BaseChildFragment<FragmentCustomStageDrawBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * The stage id is stored under ARG_STAGE, the key that initArguments reads back, so the
         * two keys must stay identical.
         */
        fun getInstance(sportId: Int, stageId: String?): StageDetailChildDrawFragment {
            val fragment = StageDetailChildDrawFragment()
            val bundle = Bundle()
            bundle.putInt("ARG_SPORT_ID", sportId)
            bundle.putString("ARG_STAGE", stageId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var stageId: String? = null
    /**
     * Holds the latest response; null makes setViewsOnDataChange show the no-data text.
     */
    private var data: StageDrawRawData? = null

    /**
     * Null means tabLayout1 still has to be built; it is filled once per view by setMatchTypes and
     * reset in onDestroyView.
     */
    private var matchTypes: MutableList<Int>? = null
    private var matchType: Int? = null
    private var tab1Position = 0

    /**
     * Null makes setRoundTypes rebuild tabLayout2; it is cleared when the match type changes so
     * that the round tabs are built again for the new type.
     */
    private var roundTypes: MutableList<Int>? = null
    /**
     * Round id compared with each draw's roundType to pick the rows to show.
     */
    private var roundType: Int? = null
    private var tab2Position = 0

    private var allowResetHighlight = true

    private var viewModel: TeamsViewModel? = null

    /**
     * Created once and kept across view recreation; only the ConcatAdapter wrapping it is new for
     * each view.
     */
    private var adapter: StageDrawRecyclerAdapter? = null


    override fun initViews() {
        setTabsWithoutViewpager(binding!!.tabLayout1, 1)
        setTabsWithoutViewpager(binding!!.tabLayout2, 0)

        // Creating the adapter only when none exists keeps its callbacks and state when the view
        // is inflated again.
        if (adapter == null) {
            val navigationInterface = object : StageDrawRecyclerAdapter.NavigationInterface {
                override fun moveLeft(item: ArrayList<Event>?) {
                    // The index comes from indexOf(roundType), not from tab2Position; if roundType
                    // is not in the list, indexOf returns -1, so moveLeft does nothing.
                    val position = roundTypes!!.indexOf(roundType!!)
                    if (position > 0) {
                        // The old tab is dimmed before tab2Position changes, because setTabState
                        // acts on a position and would otherwise miss it.
                        setTabState(binding!!.tabLayout2, tab2Position, false, false)
                        tab2Position = position - 1
                        roundType = roundTypes!![tab2Position]
                        move()
                    }
                }

                override fun moveRight(item: ArrayList<Event>?) {
                    // With roundTypes [3, 5, 7] and roundType 5, position is 1, so tab2Position
                    // becomes 2 and roundType becomes 7. An unknown roundType gives -1 here and
                    // jumps to the first tab.
                    val position = roundTypes!!.indexOf(roundType!!)
                    if (position < roundTypes!!.size - 1) {
                        setTabState(binding!!.tabLayout2, tab2Position, false, false)
                        tab2Position = position + 1
                        roundType = roundTypes!![tab2Position]
                        move()
                    }
                }
            }
            adapter = StageDrawRecyclerAdapter(navigationInterface)
        }
        // The footer adapter comes after the bracket items, so it always renders below them.
        binding!!.recyclerView.adapter = ConcatAdapter(adapter, footerSpanishAdapter)
        binding!!.recyclerView.setHasFixedSize(true)

        binding!!.refresh.setOnRefreshListener(this)
    }

    override fun initViewModels() {
        super.initViewModels()

        // Scoped to the fragment rather than its view, so the LiveData and its last value survive
        // view recreation.
        viewModel = ViewModelProvider(this)[TeamsViewModel::class.java]
    }

    override fun subscribeViewModels() {
        // Observing with the view's lifecycle stops callbacks once the view is destroyed. A new
        // view gets the latest value again as soon as it becomes active.
        viewModel!!.teamsLiveData.observe(viewLifecycleOwner) { updateData(it) }
    }

    fun updateData(data: StageDrawRawData?) {
        this.data = data
        setViewsOnDataChange()
    }

    private fun move() {
        // Cleared whenever the arrow buttons change the round.
        allowResetHighlight = false

        // Selecting the tab fires tabLayout2's onTabSelected, which rebuilds the list for the new
        // roundType.
        binding!!.tabLayout2.selectTab(binding!!.tabLayout2.getTabAt(tab2Position), true)
        scrollOnTop(binding!!.recyclerView)
    }

    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()
        val viewModel = viewModel!!
        val sport = getSport()
        // postValue is used because it may be called from any thread; the observer still runs on
        // the main thread.
        val responseInterface = ResponseListener { viewModel.teamsLiveData.postValue(it as StageDrawRawData?) }
        ApiRequests.mainApi.getStageDraw(AppLocale.getLowerCaseLanguage(), sport.getBackendSport(), stageId)
            .enqueue(ApiCallback(responseInterface))
    }

    override fun onRefresh() {
        // The spinner is turned off again at the end of setViewsOnDataChange.
        binding!!.refresh.isRefreshing = true
        callEndpointInMainInterval()
    }

    override fun initArguments() {
        super.initArguments()
        // Can be null; a null stageId makes setViewsOnDataChange show the no-data state even when
        // data has arrived.
        stageId = requireArguments().getString("ARG_STAGE")
    }

    /**
     * Binds each required child view by id. The first one missing throws with its resource name,
     * and the root view must be a RelativeLayout or the cast fails.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_custom_stage_draw, container, false)
        val appBarLayout = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.appBarLayout)
        if (appBarLayout != null) {
            val noData = ViewBindings.findChildViewById<TextView>(rootView, R.id.noData)
            if (noData != null) {
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.recycler_view)
                if (recyclerView != null) {
                    val refresh = ViewBindings.findChildViewById<SwipeRefreshLayout>(rootView, R.id.refresh)
                    if (refresh != null) {
                        val tabMatchTypes = ViewBindings.findChildViewById<TabLayout>(rootView, R.id.tabLayout1)
                        if (tabMatchTypes != null) {
                            val tabRoundTypes = ViewBindings.findChildViewById<TabLayout>(rootView, R.id.tabLayout2)
                            if (tabRoundTypes != null) {
                                binding = FragmentCustomStageDrawBinding(rootView as RelativeLayout, appBarLayout, noData, recyclerView, refresh, tabMatchTypes, tabRoundTypes)
                                return rootView
                            } else {
                                throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.tabLayout2)))
                            }
                        } else {
                            throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.tabLayout1)))
                        }
                    } else {
                        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.refresh)))
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.recycler_view)))
                }
            } else {
                throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.noData)))
            }
        } else {
            throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.appBarLayout)))
        }
    }

    override fun onDestroyView() {
        val recyclerView = binding?.recyclerView
        (recyclerView?.adapter as? ConcatAdapter)?.let { concat -> adapter?.let { concat.removeAdapter(it) } }
        recyclerView?.adapter = null
        super.onDestroyView()

        // Clearing both lists makes the next data delivery build the tabs on the new view's
        // TabLayouts. matchType, roundType and the tab positions are kept, so the selection is
        // restored.
        matchTypes = null
        roundTypes = null
    }

    /**
     * Shows no-data when the response, its draw list or stageId is missing. Otherwise it builds
     * the tabs first, because roundType and roundTypes must be set before the items are filtered.
     */
    override fun setViewsOnDataChange() {
        if (data == null || data!!.draw == null || stageId == null) {
            binding!!.noData.visibility = View.VISIBLE
            binding!!.recyclerView.visibility = View.GONE
        } else {
            binding!!.noData.visibility = View.GONE
            binding!!.recyclerView.visibility = View.VISIBLE

            setMatchTypes()
            setRoundTypes()

            if (adapter != null) {
                val drawData = data
                val selectedRoundType = roundType
                val matchTypePosition = tab1Position
                val items = ArrayList<StageDrawRecyclerAdapter.Item>()
                try {
                    if (drawData != null && drawData.draw != null) {
                        // The draw list is indexed by tab1Position. An index out of range or a
                        // null draws list throws, which the catch below reports.
                        val draws = drawData.draw!![matchTypePosition].draws!!
                        for (i in 0 until draws.size) {
                            val draw = draws[i]
                            if (draw.events != null && draw.events!!.isNotEmpty() && draw.roundType == selectedRoundType) {
                                val events = draw.events!!
                                for (j in 0 until events.size) {
                                    val pair = events[j]
                                    // Missing pairs or teams are logged as null.
                                    val teamName = pair.getOrNull(0)?.teams?.getOrNull(0)?.teamName
                                    Log.d(
                                        "StageDrawConverter",
                                        "convert: #" + j + " " + teamName + " | " + pair.getOrNull(0)?.teams?.getOrNull(1)?.teamName + " " + pair.size
                                    )
                                    // Even rows are the top of a bracket, odd rows the bottom
                                    if (j % 2 != 0) {
                                        // Bottom rows whose first entry is empty are skipped,
                                        // while top rows are always added.
                                        if (pair.isNotEmpty() && pair[0].isNotEmpty()) {
                                            items.add(
                                                StageDrawRecyclerAdapter.Item(
                                                    pair,
                                                    StageDrawRecyclerAdapter.Type.VIEW_TYPE_EVENT_BOTTOM,
                                                    StageDrawRecyclerAdapter.RightArrow.TWO
                                                )
                                            )
                                        }
                                    } else {
                                        var arrow = StageDrawRecyclerAdapter.RightArrow.ONE
                                        if (j + 1 < events.size) {
                                            val next = events[j + 1]
                                            if (next.isNotEmpty() && next[0].isNotEmpty()) {
                                                arrow = StageDrawRecyclerAdapter.RightArrow.TWO
                                            }
                                        }
                                        items.add(
                                            StageDrawRecyclerAdapter.Item(
                                                pair,
                                                StageDrawRecyclerAdapter.Type.VIEW_TYPE_EVENT_TOP,
                                                arrow
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // The spacer is always the last item. If an exception is thrown earlier, it is
                    // skipped, and the items added so far are still passed to the adapter.
                    items.add(
                        StageDrawRecyclerAdapter.Item(
                            null,
                            StageDrawRecyclerAdapter.Type.VIEW_TYPE_SPACER,
                            StageDrawRecyclerAdapter.RightArrow.ONE
                        )
                    )
                } catch (e: Exception) {
                    CommonHelpers.reportException(e)
                }
                // The two flags enable the left arrow when a previous round exists and the right
                // arrow when a later one exists, based on tab2Position.
                adapter!!.setItems(
                    items,
                    tab2Position > 0,
                    tab2Position < roundTypes!!.size - 1
                )
            }
            footerSpanishAdapter.setVisible()
        }

        // Runs in both branches, so a pull-to-refresh always ends here once data is delivered.
        binding!!.refresh.isRefreshing = false
    }

    /**
     * Builds tabLayout1 only while matchTypes is null, so later deliveries leave the tabs as they
     * are. An earlier matchType is kept rather than reset to the first type.
     */
    private fun setMatchTypes() {
        try {
            if (matchTypes == null && data != null) {
                matchTypes = DrawEventFilter.collectEventTypeIds(data!!)
                matchType = matchType ?: matchTypes!!.firstOrNull()

                // With fewer than two types the row is hidden and no listener is attached, so
                // tab1Position keeps its value (0 on a fresh fragment).
                if (matchTypes!!.size < 2) {
                    binding!!.tabLayout1.visibility = View.GONE
                    return
                }

                for (i in matchTypes!!) {
                    binding!!.tabLayout1.addTab(
                        binding!!.tabLayout1.newTab()
                            .setText(StageDrawRawData.getMatchTypeTextValue(i))
                    )
                }

                // Clearing first keeps listeners from piling up when the row is built again on a
                // new view.
                binding!!.tabLayout1.clearOnTabSelectedListeners()
                binding!!.tabLayout1.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

                    override fun onTabSelected(tab: TabLayout.Tab) {
                        // Nulling roundTypes before the rebuild makes setRoundTypes build round
                        // tabs for the newly selected match type. roundType keeps its old id.
                        matchType = matchTypes!![tab.position.also { tab1Position = it }]
                        roundTypes = null
                        setTabState(binding!!.tabLayout1, tab1Position, true, true)
                        setViewsOnDataChange()
                        scrollOnTop(binding!!.recyclerView)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {
                        setTabState(binding!!.tabLayout1, tab1Position, false, true)
                    }

                    override fun onTabReselected(tab: TabLayout.Tab) {}
                })

                // All tabs are dimmed first, and then only tab1Position is highlighted.
                for (i in 0 until matchTypes!!.size) {
                    setTabState(binding!!.tabLayout1, i, false, true)
                }
                setTabState(binding!!.tabLayout1, tab1Position, true, true)
            }
        } catch (e: Exception) {
            CommonHelpers.reportException(e)
        }
    }

    /**
     * Round tabs are rebuilt only when roundTypes is null, from the rounds of the match type at
     * tab1Position. The highlight pass at the end runs on every call.
     */
    private fun setRoundTypes() {
        try {
            if (roundTypes == null && data != null) {
                roundTypes = DrawEventFilter.collectRoundTypes(tab1Position, data!!).also {
                    // Only auto-select the first round if no roundType is set yet.
                    if (roundType == null) {
                        roundType = it.firstOrNull()
                    }
                }

                // An empty round list leaves the existing tabs and listener untouched.
                if (roundTypes!!.isNotEmpty()) {
                    binding?.tabLayout2?.removeAllTabs()

                    for (i in roundTypes!!) {
                        binding?.tabLayout2?.addTab(
                            binding!!.tabLayout2.newTab()
                                .setText(Draw.getRoundTypeTextValue(i))
                        )
                    }

                    // Posted so that the scroll to tab2Position happens after the new tabs have
                    // been laid out.
                    binding!!.tabLayout2.post { refreshViews() }

                    binding?.tabLayout2?.clearOnTabSelectedListeners()
                    binding?.tabLayout2?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

                        override fun onTabSelected(tab: TabLayout.Tab) {
                            // Records the position and then the round id at that index, and the
                            // rebuild filters the rows by that id.
                            roundType = roundTypes!![tab.position.also { tab2Position = it }]

                            setTabState(binding?.tabLayout2, tab2Position, true, false)
                            setViewsOnDataChange()
                            scrollOnTop(binding!!.recyclerView)
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab) {
                            setTabState(binding?.tabLayout2, tab2Position, false, false)
                        }

                        override fun onTabReselected(tab: TabLayout.Tab) {}
                    })
                }

            }

            // The highlight is reapplied on each data change, even when the tabs were not rebuilt.
            if (roundTypes != null) {
                for (i in 0 until roundTypes!!.size) {
                    setTabState(binding?.tabLayout2, i, false, false)
                }
                setTabState(binding?.tabLayout2, tab2Position, true, false)
            }
        } catch (e: Exception) {
            CommonHelpers.reportException(e)
        }
    }

    fun refreshViews() {
        // Moves the tab strip and its indicator to tab2Position, and also makes the app bar and
        // list visible.
        binding?.tabLayout2?.setScrollPosition(tab2Position, 0f, true)
        binding?.appBarLayout?.visibility = View.VISIBLE
        binding?.recyclerView?.visibility = View.VISIBLE
    }

    override fun getScreen(): Screen {
        return Screen.DETAIL_STAGE_DRAW
    }

    override fun getTabTitle(): String {
        // Uses the application context, so the title can be read even when the fragment is not
        // attached.
        return App.instance.applicationContext.getString(R.string.draw)
    }
}
