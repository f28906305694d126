/*
 * Shows a match's lineups tab: team names, confirmed badges, a soccer field drawn with both
 * formations, and separate lists of starters, substitutions, substitutes, coaches, injured,
 * suspended and squad players. The Match comes from the parent fragment's MatchOddsViewModel. Each
 * update is stored in data and passed to LineupViewModel.loadLineups, whose LiveData lists each
 * feed one adapter and show or hide that section. When lineupReady reports true,
 * setViewsOnDataChange fills the header and, for soccer only, groups the starting players into
 * field rows through parsePos and showLineups. Pull-to-refresh posts an EventBus event, and the
 * spinner stops when a new match or a ready signal arrives.
 */
package com.taltanix.bw.ui.fragment.detail.common.match

import app.analytics.AnalyticsLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.config.MatchViewBindings
import com.betway.scores.android.R
import com.taltanix.bw.app.App
import com.taltanix.bw.data.models.LineupPlayer
import com.taltanix.bw.data.models.adapter.AdapterPlayer
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.enums.Type
import com.taltanix.bw.ui.adapter.recyclerview.MatchInfoAdapter
import com.taltanix.bw.ui.adapter.recyclerview.MatchLineupsPlayerAdapter
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import com.taltanix.bw.ui.fragment.function.detail.common.player.PlayerDetailParentFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import databinding.FragmentDetailLineupsBinding
import org.greenrobot.eventbus.EventBus
import app.viewmodel.factory.ViewHelpers.postSwipeRefreshEvent
import ext.setAwayRowItems
import ext.setHomeRowItems
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import app.jalvedor.AppNavigator
import app.jalvedor.HomeAwayOrder
import app.viewmodel.LineupViewModel
import app.viewmodel.MatchOddsViewModel

/**
 * Implements OnRefreshListener itself so that initViews can register this fragment as the refresh
 * layout's listener.
 */
class MatchDetailChildLineupsOldFragment : BaseChildFragment<FragmentDetailLineupsBinding>(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Scoped to the parent fragment in initViewModels, so it holds the same Match that the parent
     * and its other children observe.
     */
    private var parentViewModel: MatchOddsViewModel? = null
    /**
     * Scoped to this fragment; it turns the match into the per-section player lists and the
     * lineupReady flag.
     */
    private var localViewModel: LineupViewModel? = null

    /**
     * Latest match from updateMatch; read for team names, lineupOk, the starting lists and the id
     * used in crash reports.
     */
    private var data: Match? = null
    /**
     * Call counter for setViewsOnDataChange: the header and field are rebuilt only while it is 0,
     * and it wraps back to 0 after reaching 10.
     */
    private var uiSet = 0

    /**
     * Positions in data.teams used for team names; they start as 0 and 1 and are replaced in
     * initArguments with the order HomeAwayOrder gives for the sport.
     */
    private var homeIndex = 0
    private var awayIndex = 1

    /**
     * Adapters are created once per fragment instance and attached to fresh RecyclerViews in
     * initViews, so the items they hold outlive a destroyed view.
     */
    private var substitutionsHomeAdapter = MatchInfoAdapter(ArrayList(), true, this)
    private var substitutionsAwayAdapter: MatchInfoAdapter = MatchInfoAdapter(ArrayList(), true, this)

    /**
     * One adapter per player section; each is filled only through setItems in the matching update
     * method.
     */
    private var startingAdapter: MatchLineupsPlayerAdapter = MatchLineupsPlayerAdapter(this)
    private var substituteAdapter: MatchLineupsPlayerAdapter = MatchLineupsPlayerAdapter(this)
    private var coachesAdapter: MatchLineupsPlayerAdapter = MatchLineupsPlayerAdapter(this)
    private var injuredAdapter: MatchLineupsPlayerAdapter = MatchLineupsPlayerAdapter(this)
    private var suspendedAdapter: MatchLineupsPlayerAdapter = MatchLineupsPlayerAdapter(this)
    private var squadsAdapter: MatchLineupsPlayerAdapter = MatchLineupsPlayerAdapter(this)

    // ==============================
    // BASE
    // ==============================

    override fun getScreen(): Screen {
        return Screen.DETAIL_MATCH_LINEUPS
    }

    override fun getTabTitle(): String {
        // Cricket tabs are titled with the teams string; every other sport uses lineups.
        return if (activeSport == Sport.CRICKET) {
            App.instance.applicationContext.getString(R.string.teams)
        } else {
            App.instance.applicationContext.getString(R.string.lineups)
        }
    }

    // ==============================
    // ARGUMENTS
    // ==============================

    override fun initArguments() {
        super.initArguments()
        // Reads the sport after super.initArguments has run, so the indices follow HomeAwayOrder
        // for this fragment's sport.
        homeIndex = HomeAwayOrder.getHomeTeamIndex(sport)
        awayIndex = HomeAwayOrder.getAwayTeamIndex(sport)
    }

    // ==============================
    // VIEW MODELS
    // ==============================

    override fun initViewModels() {
        super.initViewModels()

        // requireParentFragment throws when this fragment is not nested in another fragment, so it
        // must always be hosted as a child.
        val parentFragment = this@MatchDetailChildLineupsOldFragment.requireParentFragment()

        parentViewModel = ViewModelProvider(parentFragment).get(
                MatchOddsViewModel::class.java
        )
        localViewModel = ViewModelProvider(this@MatchDetailChildLineupsOldFragment)
                .get(
                        LineupViewModel::class.java
                )
    }

    // ==============================
    // VIEWS
    // ==============================

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept in the base class field; the handlers below reach views through it
        // and use !! where a view is required.
        val viewBinding = FragmentDetailLineupsBinding.inflate(inflater, container, false)
        binding = viewBinding
        return viewBinding.root
    }

    override fun initViews() {
        binding?.rvSubstitutionsHome?.adapter = substitutionsHomeAdapter
        binding?.rvSubstitutionsAway?.adapter = substitutionsAwayAdapter
        binding?.rvStarting?.adapter = startingAdapter
        binding?.rvSubstitute?.adapter = substituteAdapter
        binding?.rvCoaches?.adapter = coachesAdapter
        binding?.rvInjured?.adapter = injuredAdapter
        binding?.rvSuspended?.adapter = suspendedAdapter
        binding?.rvSquads?.adapter = squadsAdapter
        // Adapters are attached here once per view; later data changes only swap their items
        // through setItems.
        binding?.footerSpanishRecyclerView?.adapter = footerSpanishAdapter

        // The field is shown only for soccer, which matches setViewsOnDataChange drawing
        // formations only for soccer.
        binding?.soccerField?.setVisibility(if (sport == Sport.SOCCER) View.VISIBLE else View.GONE)

        binding?.refreshLayout?.setOnRefreshListener(this)
    }

    override fun onDestroyView() {
        // Resetting the counter lets a recreated view rebuild its header and field on the next
        // ready signal instead of waiting for the count to wrap.
        uiSet = 0
        super.onDestroyView()
    }

    // ==============================
    // UI
    // ==============================

    override fun onRefresh() {
        // The spinner stays on until updateMatch or onDataReady turns it off.
        binding!!.refreshLayout.setRefreshing(true)

        // The event carries this class, and whoever handles it is expected to reload the match
        // that updateMatch then receives.
        postSwipeRefreshEvent(
                MatchDetailChildLineupsOldFragment::class.java,
                EventBus.getDefault()
        )
    }

    override fun onTabSelected() {
        super.onTabSelected()
        // Records a user property each time this tab is selected.
        AnalyticsLogger.setUserProperty("feature_dm_lineups", "visited")
    }

    override fun setViewsOnDataChange() {
        // Rebuilds only on calls where uiSet is 0: the 1st, 11th, 21st and so on, for example
        // after ten ready signals the eleventh redraws.
        if (uiSet == 0 && this.data != null) {
            binding!!.homeTeamName.setText(this.data?.teams?.get(homeIndex)?.teamName)
            binding!!.awayTeamName.setText(this.data?.teams?.get(awayIndex)?.teamName)

            // REM : lineups active when explicit data received
            binding?.homeConfirmed?.setVisibility(if (this.data!!.lineupOk == 1) View.VISIBLE else View.GONE)
            binding?.awayConfirmed?.setVisibility(if (this.data!!.lineupOk == 1) View.VISIBLE else View.GONE)

            if (sport == Sport.SOCCER) {
                // getOrNull turns a missing team entry into an empty list, and the ArrayList
                // copies let parsePos sort without reordering the lists held by data.
                showLineups(ArrayList(this.data?.lineupList?.getOrNull(0)?.startingList ?: emptyList()),
                    ArrayList(this.data?.lineupList?.getOrNull(1)?.startingList ?: emptyList()), binding!!
                )
            }
        }

        // Counts every call, ready or not: 0 becomes 1, and so on up to 9; the call that reaches
        // 10 sets it back to 0.
        uiSet += 1
        if (uiSet == 10) uiSet = 0
    }
    // ==============================
    // LIVE DATA
    // ==============================

    override fun subscribeViewModels() {
        // REM : data
        parentViewModel?.matchLiveData?.observe(viewLifecycleOwner, ::updateMatch)

        // Each list observer is bound to viewLifecycleOwner, so callbacks stop when the view is
        // destroyed and resume on the new view.
        localViewModel?.startingPlayers?.observe(viewLifecycleOwner, ::updateStarting)

        localViewModel?.homeSubstitutions?.observe(viewLifecycleOwner, ::updateSubstitutionsHome)

        localViewModel?.awaySubstitutions?.observe(viewLifecycleOwner, ::updateSubstitutionsAway)

        localViewModel?.substitutePlayers?.observe(viewLifecycleOwner, ::updateSubstitute)

        localViewModel?.coaches?.observe(viewLifecycleOwner, ::updateCoaches)

        localViewModel?.injuredPlayers?.observe(viewLifecycleOwner, ::updateInjured)

        localViewModel?.suspendedPlayers?.observe(viewLifecycleOwner, ::updateSuspended)

        localViewModel?.squadPlayers?.observe(viewLifecycleOwner, ::updateSquads)

        // lineupReady is observed last, after all the list observers are registered.
        localViewModel?.lineupReady?.observe(viewLifecycleOwner, ::onDataReady)

        // REM : do request data
        localViewModel?.loadLineups(sport, this@MatchDetailChildLineupsOldFragment.data)
    }

    fun updateMatch(match: Match?) {
        // A new match ends any refresh started in onRefresh.
        binding!!.refreshLayout.setRefreshing(false)
        // Stored before loadLineups so later handlers read team names from this match.
        this.data = match

        // REM : do request lineup players now match is updated
        localViewModel?.loadLineups(sport, this.data)
    }

    fun updateStarting(list: ArrayList<AdapterPlayer>?) {
        // An empty list hides the section while leaving the adapter's earlier items in place.
        if (list!!.isNotEmpty()) {
            startingAdapter.setItems(list)
            binding!!.partStarting.setVisibility(View.VISIBLE)

            // Column headers for the starting section use the same team indices as the header.
            binding!!.tvStartingHome.setText(this.data?.teams?.get(homeIndex)?.teamName)
            binding!!.tvStartingAway.setText(this.data?.teams?.get(awayIndex)?.teamName)
        } else {
            binding!!.partStarting.setVisibility(View.GONE)
        }
    }

    /**
     * Shares partSubstitutions with the away handler, so whichever list is delivered last decides
     * whether the section shows.
     */
    fun updateSubstitutionsHome(list: ArrayList<MatchInfoAdapter.AdapterItem>?) {
        if (list!!.isNotEmpty()) {
            substitutionsHomeAdapter.setItems(list)
            binding!!.partSubstitutions.setVisibility(View.VISIBLE)
        } else {
            binding!!.partSubstitutions.setVisibility(View.GONE)
        }
    }

    /**
     * Fills the away column of the same substitutions section that updateSubstitutionsHome
     * controls.
     */
    fun updateSubstitutionsAway(list: ArrayList<MatchInfoAdapter.AdapterItem>?) {
        if (list!!.isNotEmpty()) {
            substitutionsAwayAdapter.setItems(list)
            binding!!.partSubstitutions.setVisibility(View.VISIBLE)
        } else {
            binding!!.partSubstitutions.setVisibility(View.GONE)
        }
    }

    fun updateSubstitute(list: ArrayList<AdapterPlayer>?) {
        if (list!!.isNotEmpty()) {
            substituteAdapter.setItems(list)
            binding!!.partSubstitute.setVisibility(View.VISIBLE)
        } else {
            binding!!.partSubstitute.setVisibility(View.GONE)
        }
    }

    fun updateCoaches(list: ArrayList<AdapterPlayer>?) {
        if (list!!.isNotEmpty()) {
            coachesAdapter.setItems(list)
            binding!!.partCoaches.setVisibility(View.VISIBLE)
        } else {
            binding!!.partCoaches.setVisibility(View.GONE)
        }
    }

    fun updateInjured(list: ArrayList<AdapterPlayer>?) {
        if (list!!.isNotEmpty()) {
            injuredAdapter.setItems(list)
            binding!!.partInjured.setVisibility(View.VISIBLE)
        } else {
            binding!!.partInjured.setVisibility(View.GONE)
        }
    }

    fun updateSuspended(list: ArrayList<AdapterPlayer>?) {
        if (list!!.isNotEmpty()) {
            suspendedAdapter.setItems(list)
            binding!!.partSuspended.setVisibility(View.VISIBLE)
        } else {
            binding!!.partSuspended.setVisibility(View.GONE)
        }
    }

    fun updateSquads(list: ArrayList<AdapterPlayer>?) {
        if (list!!.isNotEmpty()) {
            squadsAdapter.setItems(list)
            binding!!.partSquads.setVisibility(View.VISIBLE)
        } else {
            binding!!.partSquads.setVisibility(View.GONE)
        }

        // The footer is made visible after every squads update, whether or not the list was empty.
        footerSpanishAdapter.setVisible()
    }

    fun onDataReady(ready: Boolean) {
        // A false value only stops the spinner; a true value also runs the throttled rebuild.
        if (ready) setViewsOnDataChange()
        binding!!.refreshLayout.setRefreshing(false)
    }

    /**
     * Draws both teams on the field: index 0 of each team's grouped list is the keeper, and
     * indices 1 to 5 fill the rows from rvHomeRow1/rvAwayRow1 upward.
     */
    private fun showLineups(homeList: ArrayList<LineupPlayer>, awayList: ArrayList<LineupPlayer>, view: FragmentDetailLineupsBinding) {
        try {
            // retrieve away and home info

            val lineups: HashMap<Int, ArrayList<ArrayList<LineupPlayer>>> = if (HomeAwayOrder.isHomeFirst(sport)) {
                parsePos(homeList, awayList)
            } else {
                parsePos(awayList, homeList)
            }

            // An empty map, meaning both input lists were empty, hides the whole field.
            if (lineups.isEmpty()) {
                view.soccerField.setVisibility(View.GONE)
            } else {
                // Key 0 fills the home views and key 1 the away views; each key writes to its own
                // views, so HashMap iteration order does not matter.
                for ((key, value) in lineups) {
                    var format = ""

                    if (key == 0) {
                        val topLeft: RecyclerView = view.rvHomeRow5
                        val middleLeft: RecyclerView = view.rvHomeRow4
                        val bottomRight: RecyclerView = view.rvHomeRow3
                        val bottomMid: RecyclerView = view.rvHomeRow2
                        val bottomLeft: RecyclerView = view.rvHomeRow1
                        val keeper: TextView = view.tvHomeKeeperName
                        val keeperNumber: TextView = view.tvHomeKeeperNumber

                        // The first group is treated as the keeper and bound to the name and
                        // jersey views.
                        MatchViewBindings.bindLineupPlayers(keeper, value[0], "name")
                        MatchViewBindings.bindLineupPlayers(keeperNumber, value[0], "jersey")
                        // Tapping the keeper opens the detail of the first player in the first
                        // group.
                        view.tvHomeKeeper.setOnClickListener { onFieldPlayerClickHome(value, it) }

                        // home team formation
                        if (value.size < 5) {
                            // Four groups give three outfield rows, for example group sizes 1, 4,
                            // 3, 3 produce "4-3-3" while rows 4 and 5 stay hidden.
                            format = value[1].size.toString() + "-" + value[2].size + "-" + value[3].size
                            topLeft.setVisibility(View.GONE)
                            middleLeft.setVisibility(View.GONE)
                            bottomLeft.setHomeRowItems(value[1])
                            bottomMid.setHomeRowItems(value[2])
                            bottomRight.setHomeRowItems(value[3])
                        } else if (value.size == 5) {
                            // Five groups add rvHomeRow4, for example sizes 1, 4, 2, 3, 1 give
                            // "4-2-3-1".
                            format = value[1].size.toString() + "-" + value[2].size + "-" + value[3].size + "-" + value[4].size
                            middleLeft.setVisibility(View.VISIBLE)
                            topLeft.setVisibility(View.GONE)
                            bottomLeft.setHomeRowItems(value[1])
                            bottomMid.setHomeRowItems(value[2])
                            bottomRight.setHomeRowItems(value[3])
                            middleLeft.setHomeRowItems(value[4])
                        } else if (value.size == 6) {
                            // Six groups use all five rows, for example "4-1-2-2-1".
                            format = value[1].size.toString() + "-" + value[2].size + "-" + value[3].size + "-" + value[4].size + "-" + value[5].size
                            middleLeft.setVisibility(View.VISIBLE)
                            topLeft.setVisibility(View.VISIBLE)
                            bottomLeft.setHomeRowItems(value[1])
                            bottomMid.setHomeRowItems(value[2])
                            bottomRight.setHomeRowItems(value[3])
                            middleLeft.setHomeRowItems(value[4])
                            topLeft.setHomeRowItems(value[5])
                        }
                        // The format string stays empty when no branch matched.
                        view.homeFormation.setText(format)
                    } else {
                        // away team names and players positions
                        val topLeft: RecyclerView = view.rvAwayRow5
                        val middleLeft: RecyclerView = view.rvAwayRow4
                        val bottomRight: RecyclerView = view.rvAwayRow3
                        val bottomMid: RecyclerView = view.rvAwayRow2
                        val bottomLeft: RecyclerView = view.rvAwayRow1
                        val name: TextView = view.tvAwayKeeperName
                        val number: TextView = view.tvAwayKeeperNumber

                        // Same binding as the home keeper, using the away views.
                        MatchViewBindings.bindLineupPlayers(name, value[0], "name")
                        MatchViewBindings.bindLineupPlayers(number, value[0], "jersey")
                        view.tvAwayKeeper.setOnClickListener { onFieldPlayerClickAway(value, it) }
                        // away team formation
                        when (value.size) {
                            // The away side matches only exact sizes 4, 5 and 6; any other group
                            // count leaves its rows unchanged and the formation text empty.
                            4 -> {
                                format = value[1].size.toString() + "-" + value[2].size + "-" + value[3].size
                                middleLeft.setVisibility(View.GONE)
                                topLeft.setVisibility(View.GONE)
                                bottomLeft.setAwayRowItems(value[1])
                                bottomMid.setAwayRowItems(value[2])
                                bottomRight.setAwayRowItems(value[3])
                            }

                            5 -> {
                                format = value[1].size.toString() + "-" + value[2].size + "-" + value[3].size + "-" + value[4].size
                                middleLeft.setVisibility(View.VISIBLE)
                                topLeft.setVisibility(View.GONE)
                                bottomLeft.setAwayRowItems(value[1])
                                bottomMid.setAwayRowItems(value[2])
                                bottomRight.setAwayRowItems(value[3])
                                middleLeft.setAwayRowItems(value[4])
                            }

                            6 -> {
                                format = value[1].size.toString() + "-" + value[2].size + "-" + value[3].size + "-" + value[4].size + "-" + value[5].size
                                middleLeft.setVisibility(View.VISIBLE)
                                topLeft.setVisibility(View.VISIBLE)
                                bottomLeft.setAwayRowItems(value[1])
                                bottomMid.setAwayRowItems(value[2])
                                bottomRight.setAwayRowItems(value[3])
                                middleLeft.setAwayRowItems(value[4])
                                topLeft.setAwayRowItems(value[5])
                            }
                        }

                        view.awayFormation.setText(format)
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception during drawing is caught here and not rethrown, so the field keeps
            // whatever was drawn before the failure.
            val sport = sport
            val type = Type.MATCH
            val id = data?.id
            val message = "Linesup: $e"
            // only reported when the match id is known
            if (id != null && id.isNotEmpty()) {
                // Custom keys and a log line go to Crashlytics only when the match id is
                // non-empty; no exception is recorded.
                val reporter = FirebaseCrashlytics.getInstance()
                reporter.setCustomKey("sport", sport.name)
                reporter.setCustomKey("type", type.name)
                reporter.setCustomKey("id", id)
                reporter.log("Invalid Data:  $message")
            }
        }
    }

    /**
     * Groups each team's players by role and returns key 0 for the first list and key 1 for the
     * second, each as an ordered list of role groups.
     */
    private fun parsePos(homeList: ArrayList<LineupPlayer>, awayList: ArrayList<LineupPlayer>): HashMap<Int, ArrayList<ArrayList<LineupPlayer>>> {
        val temp = ArrayList<LineupPlayer>()
        val tempAway = ArrayList<LineupPlayer>()
        val totalHome = ArrayList<ArrayList<LineupPlayer>>()
        val totalAway = ArrayList<ArrayList<LineupPlayer>>()
        val total = HashMap<Int, ArrayList<ArrayList<LineupPlayer>>>()

        // HOME
        var previousEntry = 0
        // Ascending order by graphicalPosition, so players with the same role sit next to each
        // other after sorting.
        val byGraphicalPosition = { lhs: LineupPlayer, rhs: LineupPlayer ->
            if (lhs.graphicalPosition < rhs.graphicalPosition) -1
            else if (lhs.graphicalPosition > rhs.graphicalPosition) 1 else 0
        }
        // Sorts the caller's list in place; showLineups passes copies.
        Collections.sort(homeList, byGraphicalPosition)

        for (player in homeList) {
            // The role is the tens part of graphicalPosition, for example 23 gives 2 and 41 gives
            // 4; the value is also written back onto the player object.
            player.roleIdentifier = Math.floor((player.graphicalPosition / 10).toDouble()).toInt()
            temp.add(player)
        }

        for (player in temp) {
            // A group is opened when the role differs from the last one seen; because the list is
            // sorted, each role is collected in full the first time it appears.
            if (previousEntry != player.roleIdentifier) {
                previousEntry = player.roleIdentifier
                val tempPlayers = ArrayList<LineupPlayer>()

                for (player2 in temp) {
                    if (player.roleIdentifier == player2.roleIdentifier) {
                        tempPlayers.add(player2)
                    }
                }

                totalHome.add(tempPlayers)
                // The key is set only once a group exists, so an empty list leaves key 0 out of
                // the map.
                total[0] = totalHome
            }
        }

        // AWAY
        Collections.sort(awayList) { lhs, rhs ->
            if (lhs.graphicalPosition < rhs.graphicalPosition) -1
            else if (lhs.graphicalPosition > rhs.graphicalPosition) 1 else 0
        }

        // Same role calculation as the home pass, applied to the second list.
        for (player in awayList) {
            player.roleIdentifier = Math.floor((player.graphicalPosition / 10).toDouble()).toInt()
            tempAway.add(player)
        }

        for (player in tempAway) {
            // previousEntry keeps the value left by the home pass when this loop begins.
            if (previousEntry != player.roleIdentifier) {
                previousEntry = player.roleIdentifier
                val tempPlayers = ArrayList<LineupPlayer>()

                for (player2 in tempAway) {
                    if (player.roleIdentifier == player2.roleIdentifier) {
                        tempPlayers.add(player2)
                    }
                }
                totalAway.add(tempPlayers)
                // As with the home side, key 1 is present only when at least one group was built.
                total[1] = totalAway
            }
        }


        // Example: positions 11, 21, 22, 23, 24, 31, 32, 33, 41, 42, 43 give roles 1, 2, 3, 4 and
        // groups of sizes 1, 4, 3, 3.
        return total
    }

    companion object {
        @JvmStatic
        fun onFieldPlayerClickHome(value: ArrayList<ArrayList<LineupPlayer>>, view: View) {
            // Opens the detail of value[0][0], the first player of the keeper group, tagged with
            // the field-lineups source string.
            AppNavigator.showPlayerDetail(
                PlayerDetailParentFragment.getPlayer(value[0][0].playerId, value[0][0].playerName),
                "match_detail_lineups_field"
            )
        }

        @JvmStatic
        fun onFieldPlayerClickAway(value: ArrayList<ArrayList<LineupPlayer>>, view: View) {
            // Same as the home handler, called from the away keeper view.
            AppNavigator.showPlayerDetail(
                PlayerDetailParentFragment.getPlayer(value[0][0].playerId, value[0][0].playerName),
                "match_detail_lineups_field"
            )
        }

        /**
         * Stores the sport id in the arguments bundle under ARG_SPORT_ID.
         */
        fun getInstance(sportId: Int): MatchDetailChildLineupsOldFragment {
            val fragment = MatchDetailChildLineupsOldFragment()
            val bundle = Bundle()
            bundle.putInt("ARG_SPORT_ID", sportId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
