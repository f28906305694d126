/*
 * Shows per-player statistics tables for one match on a tab, covering American football, baseball,
 * basketball and ice hockey, with each stat group split into a left and a right list. onCreateView
 * builds the view binding by hand. initViews labels the two side buttons and attaches only the
 * active sport's adapters. subscribeViewModels listens to a side selection scoped to this fragment
 * and to a match scoped to the parent fragment, and every emission from either runs setButtons and
 * then setViewsOnDataChange. That render reads the box score groups from the latest match, shows
 * or hides each card, and hands the same group list to both adapters of a pair. Pull-to-refresh
 * posts an event on the default EventBus, and the spinner is cleared by the next render.
 */
package com.taltanix.bw.ui.fragment.detail.common.match

import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils as MatchDetailHelpers
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.analytics.AnalyticsLogger
import app.viewmodel.factory.ViewHelpers
import databinding.FragmentDetailBoxScoreBinding
import org.greenrobot.eventbus.EventBus
import app.jalvedor.HomeAwayOrder
import app.viewmodel.MatchOddsViewModel
import app.viewmodel.SideViewModel
import app.league.ui.AppUtils

import com.betway.scores.android.R
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.ui.adapter.recyclerview.MatchBoxScoreAdapter
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment

/**
 * The fragment is its own click listener for the two side buttons and its own refresh listener for
 * the SwipeRefreshLayout; initViews registers both.
 */
class MatchDetailChildBoxScoreFragment : BaseChildFragment<FragmentDetailBoxScoreBinding>(), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Side selection model, created in initViewModels and scoped to this fragment. Every use goes
     * through ?. or a null check, so until it is set, clicks do nothing and both buttons are
     * styled as unselected.
     */
    private var homeAwayTeamModel: SideViewModel? = null
    /**
     * Read from ARG_TEAM1 in initArguments. It is only used to label one of the two buttons.
     */
    private var homeTeam: Team? = null
    /**
     * Read from ARG_TEAM2 in initArguments. It is used the same way as homeTeam, and the two may
     * swap buttons depending on sport order.
     */
    private var awayTeam: Team? = null
    /**
     * Obtained from the parent fragment's ViewModelProvider, so this is the same instance the
     * parent and any sibling fragment get for this class.
     */
    private var parentViewModel: MatchOddsViewModel? = null
    /**
     * Latest match emitted by parentViewModel. It is null until the first emission, and while it
     * is null every box score lookup yields null, so all cards of the active sport are hidden.
     */
    private var parentData: Match? = null

    /**
     * Adapters are built once with the fragment, not per view, and each holds a fixed header type.
     * Every stat group has a Left and a Right instance that receive the same list and differ only
     * in view type. This pair serves groups.defense through defenseLeft and defenseRight.
     */
    private val defenseLeftBoxScoreAdapter: MatchBoxScoreAdapter = MatchBoxScoreAdapter(
        MatchBoxScoreAdapter.HeaderType.AMERICAN_FOOTBALL_DEFENSE
    )
    private val defenseRightBoxScoreAdapter: MatchBoxScoreAdapter = MatchBoxScoreAdapter(
        MatchBoxScoreAdapter.HeaderType.AMERICAN_FOOTBALL_DEFENSE
    )

    /**
     * The pair serving groups.fumbles. It is attached only when the active sport is
     * AMERICAN_FOOTBALL, like the other eight football pairs.
     */
    private val fumblesLeftBoxScoreAdapter: MatchBoxScoreAdapter = MatchBoxScoreAdapter(
        MatchBoxScoreAdapter.HeaderType.AMERICAN_FOOTBALL_FUMBLES
    )
    private val fumblesRightBoxScoreAdapter: MatchBoxScoreAdapter = MatchBoxScoreAdapter(
        MatchBoxScoreAdapter.HeaderType.AMERICAN_FOOTBALL_FUMBLES
    )

    /**
     * The pair serving groups.kickReturns through the kickReturnsLeft and kickReturnsRight lists.
     */
    private val kickReturnsLeftBoxScoreAdapter: MatchBoxScoreAdapter = MatchBoxScoreAdapter(
        MatchBoxScoreAdapter.HeaderType.AMERICAN_FOOTBALL_KICK_RETURNS
    )
    private val kickReturnsRightBoxScoreAdapter: MatchBoxScoreAdapter = MatchBoxScoreAdapter(
        MatchBoxScoreAdapter.HeaderType.AMERICAN_FOOTBALL_KICK_RETURNS
    )

    /**
     * The pair serving groups.kicking through kickingLeft and kickingRight.
     */
    private val kickingLeftBoxScoreAdapter: MatchBoxScoreAdapter = MatchBoxScoreAdapter(
        MatchBoxScoreAdapter.HeaderType.AMERICAN_FOOTBALL_KICKING
    )
    private val kickingRightBoxScoreAdapter: MatchBoxScoreAdapter = MatchBoxScoreAdapter(
        MatchBoxScoreAdapter.HeaderType.AMERICAN_FOOTBALL_KICKING
    )

    /**
     * The pair serving groups.passing through passingLeft and passingRight.
     */
    private val passingLeftBoxScoreAdapter: MatchBoxScoreAdapter = MatchBoxScoreAdapter(
        MatchBoxScoreAdapter.HeaderType.AMERICAN_FOOTBALL_PASSING
    )
    private val passingRightBoxScoreAdapter: MatchBoxScoreAdapter = MatchBoxScoreAdapter(
        MatchBoxScoreAdapter.HeaderType.AMERICAN_FOOTBALL_PASSING
    )

    /**
     * The pair serving groups.puntReturns through puntReturnsLeft and puntReturnsRight.
     */
    private val puntReturnsLeftBoxScoreAdapter: MatchBoxScoreAdapter = MatchBoxScoreAdapter(
        MatchBoxScoreAdapter.HeaderType.AMERICAN_FOOTBALL_PUNT_RETURNS
    )
    private val puntReturnsRightBoxScoreAdapter: MatchBoxScoreAdapter = MatchBoxScoreAdapter(
        MatchBoxScoreAdapter.HeaderType.AMERICAN_FOOTBALL_PUNT_RETURNS
    )

    /**
     * The pair serving groups.punting through puntingLeft and puntingRight.
     */
    private val puntingLeftBoxScoreAdapter: MatchBoxScoreAdapter = MatchBoxScoreAdapter(
        MatchBoxScoreAdapter.HeaderType.AMERICAN_FOOTBALL_PUNTING
    )
    private val puntingRightBoxScoreAdapter: MatchBoxScoreAdapter = MatchBoxScoreAdapter(
        MatchBoxScoreAdapter.HeaderType.AMERICAN_FOOTBALL_PUNTING
    )

    /**
     * The pair serving groups.receiving through receivingLeft and receivingRight.
     */
    private val receivingLeftBoxScoreAdapter: MatchBoxScoreAdapter = MatchBoxScoreAdapter(
        MatchBoxScoreAdapter.HeaderType.AMERICAN_FOOTBALL_RECEIVING
    )
    private val receivingRightBoxScoreAdapter: MatchBoxScoreAdapter = MatchBoxScoreAdapter(
        MatchBoxScoreAdapter.HeaderType.AMERICAN_FOOTBALL_RECEIVING
    )

    /**
     * The pair serving groups.rushing. It is the last of the nine American football pairs, each of
     * which has its own card.
     */
    private val rushingLeftBoxScoreAdapter: MatchBoxScoreAdapter = MatchBoxScoreAdapter(
        MatchBoxScoreAdapter.HeaderType.AMERICAN_FOOTBALL_RUSHING
    )
    private val rushingRightBoxScoreAdapter: MatchBoxScoreAdapter = MatchBoxScoreAdapter(
        MatchBoxScoreAdapter.HeaderType.AMERICAN_FOOTBALL_RUSHING
    )

    /**
     * Baseball pair for groups.hitters. It is attached directly to hittersLeft and hittersRight,
     * with its own card.
     */
    private val hittersLeftBoxScoreAdapter: MatchBoxScoreAdapter = MatchBoxScoreAdapter(
        MatchBoxScoreAdapter.HeaderType.BASEBALL_HITTERS
    )
    private val hittersRightBoxScoreAdapter: MatchBoxScoreAdapter = MatchBoxScoreAdapter(
        MatchBoxScoreAdapter.HeaderType.BASEBALL_HITTERS
    )

    /**
     * Baseball pair for groups.pitchers. It is attached directly to pitchersLeft and
     * pitchersRight.
     */
    private val pitchersLeftBoxScoreAdapter: MatchBoxScoreAdapter = MatchBoxScoreAdapter(
        MatchBoxScoreAdapter.HeaderType.BASEBALL_PITCHERS
    )
    private val pitchersRightBoxScoreAdapter: MatchBoxScoreAdapter = MatchBoxScoreAdapter(
        MatchBoxScoreAdapter.HeaderType.BASEBALL_PITCHERS
    )

    /**
     * Basketball starters are never attached on their own. They are placed first inside a
     * ConcatAdapter on startersBenchMergedLeft and startersBenchMergedRight, so starter rows come
     * before bench rows.
     */
    private val startersLeftBoxScoreAdapter: MatchBoxScoreAdapter = MatchBoxScoreAdapter(
        MatchBoxScoreAdapter.HeaderType.BASKETBALL_STARTERS
    )
    private val startersRightBoxScoreAdapter: MatchBoxScoreAdapter = MatchBoxScoreAdapter(
        MatchBoxScoreAdapter.HeaderType.BASKETBALL_STARTERS
    )
    /**
     * Bench adapters sit second in the basketball ConcatAdapter. They are the only basketball pair
     * whose divider flag can be true.
     */
    private val benchLeftBoxScoreAdapter: MatchBoxScoreAdapter = MatchBoxScoreAdapter(
        MatchBoxScoreAdapter.HeaderType.BASKETBALL_BENCH
    )
    private val benchRightBoxScoreAdapter: MatchBoxScoreAdapter = MatchBoxScoreAdapter(
        MatchBoxScoreAdapter.HeaderType.BASKETBALL_BENCH
    )

    /**
     * Hockey forwards are placed first in the ConcatAdapter shared with defensemen on the
     * forwardsDefensemen lists.
     */
    private val forwardsLeftBoxScoreAdapter: MatchBoxScoreAdapter = MatchBoxScoreAdapter(
        MatchBoxScoreAdapter.HeaderType.HOCKEY_FORWARDS
    )
    private val forwardsRightBoxScoreAdapter: MatchBoxScoreAdapter = MatchBoxScoreAdapter(
        MatchBoxScoreAdapter.HeaderType.HOCKEY_FORWARDS
    )
    /**
     * Defensemen are placed second in that ConcatAdapter and receive the divider flag when
     * forwards are also present.
     */
    private val defensemenLeftBoxScoreAdapter: MatchBoxScoreAdapter = MatchBoxScoreAdapter(
        MatchBoxScoreAdapter.HeaderType.HOCKEY_DEFENSEMEN
    )
    private val defensemenRightBoxScoreAdapter: MatchBoxScoreAdapter = MatchBoxScoreAdapter(
        MatchBoxScoreAdapter.HeaderType.HOCKEY_DEFENSEMEN
    )
    /**
     * Goalies have their own lists and card, separate from the forwards and defensemen merge.
     */
    private val goaliesLeftBoxScoreAdapter: MatchBoxScoreAdapter = MatchBoxScoreAdapter(
        MatchBoxScoreAdapter.HeaderType.HOCKEY_GOALIES
    )
    private val goaliesRightBoxScoreAdapter: MatchBoxScoreAdapter = MatchBoxScoreAdapter(
        MatchBoxScoreAdapter.HeaderType.HOCKEY_GOALIES
    )

    /**
     * The tab label comes from the box_score_tab_title string resource, resolved through
     * MatchDetailHelpers.getStringResource.
     */
    override fun getTabTitle(): String = MatchDetailHelpers.getStringResource(
            R.string.box_score_tab_title,
            "getApplicationContext(...)",
            "getString(...)"
        )

    /**
     * Tells the base class which screen this tab is.
     */
    override fun getScreen(): Screen = Screen.DETAIL_MATCH_BOX_SCORE

    /**
     * Both teams must be present in the arguments. getInstance accepts null teams, but the
     * non-nullable casts below throw on a missing or null entry.
     */
    override fun initArguments() {
        super.initArguments()
        // The keys must stay in step with the ones written by getInstance.
        this.homeTeam = requireArguments().getSerializable("ARG_TEAM1") as Team
        this.awayTeam = requireArguments().getSerializable("ARG_TEAM2") as Team
    }

    override fun initViewModels() {
        super.initViewModels()
        // Scoped to this fragment, so the side selection survives view re-creation but is not
        // shared with other tabs.
        this.homeAwayTeamModel = ViewModelProvider(this)[SideViewModel::class.java]
        // Scoped to the parent fragment, so match data is shared rather than loaded here.
        // requireParentFragment throws IllegalStateException if this fragment is not hosted inside
        // another fragment.
        this.parentViewModel = ViewModelProvider(requireParentFragment())[MatchOddsViewModel::class.java]
    }

    /**
     * Runs once per created view. It sets the button labels and listeners and wires adapters for
     * the active sport only.
     */
    override fun initViews() {
        // Example: when HomeAwayOrder.isHomeFirst(sport) is false, homeButton shows the away
        // team's name and awayButton the home team's. Only the labels swap; onClick still maps
        // homeButton to HOME and awayButton to AWAY.
        this.binding?.homeButton?.text = (if (HomeAwayOrder.isHomeFirst(this.sport))
            this.homeTeam?.teamName
        else
            this.awayTeam?.teamName)
        this.binding?.awayButton?.text = (if (HomeAwayOrder.isHomeFirst(this.sport))
            this.awayTeam?.teamName
        else
            this.homeTeam?.teamName)

        // Both buttons go to onClick, which tells them apart by comparing the clicked view with
        // the binding's fields.
        this.binding?.homeButton?.setOnClickListener(this)
        this.binding?.awayButton?.setOnClickListener(this)

        this.binding?.refresh?.setOnRefreshListener(this)

        // For a sport outside these four, no list gets an adapter and setViewsOnDataChange also
        // skips it, so the tab shows only the refresh spinner state and the buttons.
        when (this.activeSport) {
            Sport.AMERICAN_FOOTBALL -> {
                this.binding?.defenseLeft?.adapter = this.defenseLeftBoxScoreAdapter
                this.binding?.defenseRight?.adapter = this.defenseRightBoxScoreAdapter

                this.binding?.fumblesLeft?.adapter = this.fumblesLeftBoxScoreAdapter
                this.binding?.fumblesRight?.adapter = this.fumblesRightBoxScoreAdapter

                this.binding?.kickReturnsLeft?.adapter = this.kickReturnsLeftBoxScoreAdapter
                this.binding?.kickReturnsRight?.adapter = this.kickReturnsRightBoxScoreAdapter

                this.binding?.kickingLeft?.adapter = this.kickingLeftBoxScoreAdapter
                this.binding?.kickingRight?.adapter = this.kickingRightBoxScoreAdapter

                this.binding?.passingLeft?.adapter = this.passingLeftBoxScoreAdapter
                this.binding?.passingRight?.adapter = this.passingRightBoxScoreAdapter

                this.binding?.puntReturnsLeft?.adapter = this.puntReturnsLeftBoxScoreAdapter
                this.binding?.puntReturnsRight?.adapter = this.puntReturnsRightBoxScoreAdapter

                this.binding?.puntingLeft?.adapter = this.puntingLeftBoxScoreAdapter
                this.binding?.puntingRight?.adapter = this.puntingRightBoxScoreAdapter

                this.binding?.receivingLeft?.adapter = this.receivingLeftBoxScoreAdapter
                this.binding?.receivingRight?.adapter = this.receivingRightBoxScoreAdapter

                this.binding?.rushingLeft?.adapter = this.rushingLeftBoxScoreAdapter
                this.binding?.rushingRight?.adapter = this.rushingRightBoxScoreAdapter
            }

            Sport.BASEBALL -> {
                this.binding?.hittersLeft?.adapter = this.hittersLeftBoxScoreAdapter
                this.binding?.hittersRight?.adapter = this.hittersRightBoxScoreAdapter

                this.binding?.pitchersLeft?.adapter = this.pitchersLeftBoxScoreAdapter
                this.binding?.pitchersRight?.adapter = this.pitchersRightBoxScoreAdapter
            }

            Sport.BASKETBALL -> {
                // ConcatAdapter shows the starter rows, then the bench rows, in one list.
                // Reversing the order would move the bench section, which carries the divider, to
                // the top.
                this.binding?.startersBenchMergedLeft?.adapter = ConcatAdapter(
                    this.startersLeftBoxScoreAdapter,
                    this.benchLeftBoxScoreAdapter
                )
                this.binding?.startersBenchMergedRight?.adapter = ConcatAdapter(
                    this.startersRightBoxScoreAdapter,
                    this.benchRightBoxScoreAdapter
                )
            }

            Sport.ICE_HOCKEY -> {
                // Forwards come first and defensemen second, mirroring basketball's starters and
                // bench, so the divider flag lands on the second section.
                this.binding?.forwardsDefensemenLeft?.adapter = ConcatAdapter(
                    this.forwardsLeftBoxScoreAdapter,
                    this.defensemenLeftBoxScoreAdapter
                )
                this.binding?.forwardsDefensemenRight?.adapter = ConcatAdapter(
                    this.forwardsRightBoxScoreAdapter,
                    this.defensemenRightBoxScoreAdapter
                )
                // Goalies keep separate adapters, because their card is shown or hidden on its
                // own.
                this.binding?.goaliesLeft?.adapter = this.goaliesLeftBoxScoreAdapter
                this.binding?.goaliesRight?.adapter = this.goaliesRightBoxScoreAdapter
            }

            else -> {}
        }
    }

    /**
     * Observers bound to viewLifecycleOwner are removed when the view is destroyed, and the next
     * view subscribes again. If a model is still null here, that subscription is silently skipped
     * and the tab never renders from it.
     */
    override fun subscribeViewModels() {
        this.homeAwayTeamModel?.selectedSideLive?.observe(this.viewLifecycleOwner) { side -> this.onHomeAwayChanged(side) }

        this.parentViewModel?.matchLiveData?.observe(this.viewLifecycleOwner) { match -> this.onParentMatchChanged(match) }
    }

    /**
     * The emitted side is not read. The render pulls the current state back from the model,
     * through resolveSelectedSide in setButtons and getItemForSport in setViewsOnDataChange.
     */
    fun onHomeAwayChanged(side: SideViewModel.TeamSide?) {
        this.setButtons()
        this.setViewsOnDataChange()
    }

    /**
     * parentData must be stored before rendering, because setViewsOnDataChange reads the field
     * rather than a parameter. Reversing these lines would draw the previous match.
     */
    fun onParentMatchChanged(match: Match?) {
        this.parentData = match
        this.setButtons()
        this.setViewsOnDataChange()
    }

    /**
     * Any other view that routes here falls through both branches and does nothing.
     */
    override fun onClick(view: View) {
        if (view == this.binding!!.homeButton) {
            if (this.homeAwayTeamModel != null) {
                // selectedSide changes immediately, but postValue delivers to the observer later
                // on the main thread. The re-render in onHomeAwayChanged therefore runs after this
                // method returns, not inside it.
                this.homeAwayTeamModel!!.selectedSide = SideViewModel.TeamSide.HOME
                this.homeAwayTeamModel!!.selectedSideLive.postValue(
                    SideViewModel.TeamSide.HOME
                )
            }
        } else if (view == this.binding!!.awayButton) {
            if (this.homeAwayTeamModel != null) {
                // Mirrors the HOME branch. The side is fixed by which button was pressed, not by
                // the team name it shows.
                this.homeAwayTeamModel!!.selectedSide = SideViewModel.TeamSide.AWAY
                this.homeAwayTeamModel!!.selectedSideLive.postValue(
                    SideViewModel.TeamSide.AWAY
                )
            }
        }
    }

    /**
     * Data is not reloaded here. The spinner only stops when a render runs, so it stays visible
     * until the next match or side emission reaches setViewsOnDataChange.
     */
    override fun onRefresh() {
        this.binding!!.refresh.isRefreshing = true
        // The event is posted on the process-wide default EventBus and is tagged with this
        // fragment's class.
        ViewHelpers.postSwipeRefreshEvent(MatchDetailChildBoxScoreFragment::class.java, EventBus.getDefault())
    }

    /**
     * Each time the tab is selected, the analytics user property feature_dm_boxscore is set to
     * visited.
     */
    override fun onTabSelected() {
        super.onTabSelected()
        AnalyticsLogger.setUserProperty(
            "feature_dm_boxscore",
            "visited"
        )
    }

    /**
     * Renders the active sport from parentData and the side model. Each card is VISIBLE when its
     * group is non-null and GONE otherwise, and both adapters of a pair receive that same list, or
     * null. Cards of the other sports are never touched, so they keep the visibility set by the
     * layout.
     */
    override fun setViewsOnDataChange() {
        // The view type is the only input that differs between a Left and a Right adapter of the
        // same group.
        val left = MatchBoxScoreAdapter.ViewType.VIEW_TYPE_LEFT
        val right = MatchBoxScoreAdapter.ViewType.VIEW_TYPE_RIGHT

        when (this.activeSport) {
            Sport.AMERICAN_FOOTBALL -> {
                // Visibility checks only for null, so a non-null but empty group still shows its
                // card. The getItemForSport chain is evaluated afresh in every expression: one
                // football render calls it 27 times (9 groups × visibility, left and right).
                this.binding?.defenseCardView?.visibility =
                    if ((this.parentData?.boxScore?.teams?.let { MatchDetailHelpers.getItemForSport(this.homeAwayTeamModel, this, it) }?.groups?.defense) != null)
                        View.VISIBLE
                    else
                        View.GONE
                // The third argument is the divider flag. Groups with their own card always pass
                // false; only the second section of a merged list can get true.
                this.defenseLeftBoxScoreAdapter.setItems(
                    left,
                    this.parentData?.boxScore?.teams?.let { MatchDetailHelpers.getItemForSport(this.homeAwayTeamModel, this, it) }?.groups?.defense,
                    false
                )
                this.defenseRightBoxScoreAdapter.setItems(
                    right,
                    this.parentData?.boxScore?.teams?.let { MatchDetailHelpers.getItemForSport(this.homeAwayTeamModel, this, it) }?.groups?.defense,
                    false
                )

                // Same rule as defense: the card is shown when groups.fumbles is non-null, and
                // both adapters get that list.
                this.binding?.fumblesCardView?.visibility =
                    if ((this.parentData?.boxScore?.teams?.let { MatchDetailHelpers.getItemForSport(this.homeAwayTeamModel, this, it) }?.groups?.fumbles) != null)
                        View.VISIBLE
                    else
                        View.GONE
                this.fumblesLeftBoxScoreAdapter.setItems(
                    left,
                    this.parentData?.boxScore?.teams?.let { MatchDetailHelpers.getItemForSport(this.homeAwayTeamModel, this, it) }?.groups?.fumbles,
                    false
                )
                this.fumblesRightBoxScoreAdapter.setItems(
                    right,
                    this.parentData?.boxScore?.teams?.let { MatchDetailHelpers.getItemForSport(this.homeAwayTeamModel, this, it) }?.groups?.fumbles,
                    false
                )

                // The kick returns card follows the same null-only visibility rule.
                this.binding?.kickReturnsCardView?.visibility =
                    if ((this.parentData?.boxScore?.teams?.let { MatchDetailHelpers.getItemForSport(this.homeAwayTeamModel, this, it) }?.groups?.kickReturns) != null)
                        View.VISIBLE
                    else
                        View.GONE
                this.kickReturnsLeftBoxScoreAdapter.setItems(
                    left,
                    this.parentData?.boxScore?.teams?.let { MatchDetailHelpers.getItemForSport(this.homeAwayTeamModel, this, it) }?.groups?.kickReturns,
                    false
                )
                this.kickReturnsRightBoxScoreAdapter.setItems(
                    right,
                    this.parentData?.boxScore?.teams?.let { MatchDetailHelpers.getItemForSport(this.homeAwayTeamModel, this, it) }?.groups?.kickReturns,
                    false
                )

                // The kicking card follows the same rule.
                this.binding?.kickingCardView?.visibility =
                    if ((this.parentData?.boxScore?.teams?.let { MatchDetailHelpers.getItemForSport(this.homeAwayTeamModel, this, it) }?.groups?.kicking) != null)
                        View.VISIBLE
                    else
                        View.GONE
                this.kickingLeftBoxScoreAdapter.setItems(
                    left,
                    this.parentData?.boxScore?.teams?.let { MatchDetailHelpers.getItemForSport(this.homeAwayTeamModel, this, it) }?.groups?.kicking,
                    false
                )
                this.kickingRightBoxScoreAdapter.setItems(
                    right,
                    this.parentData?.boxScore?.teams?.let { MatchDetailHelpers.getItemForSport(this.homeAwayTeamModel, this, it) }?.groups?.kicking,
                    false
                )

                // The passing card follows the same rule.
                this.binding?.passingCardView?.visibility =
                    if ((this.parentData?.boxScore?.teams?.let { MatchDetailHelpers.getItemForSport(this.homeAwayTeamModel, this, it) }?.groups?.passing) != null)
                        View.VISIBLE
                    else
                        View.GONE
                this.passingLeftBoxScoreAdapter.setItems(
                    left,
                    this.parentData?.boxScore?.teams?.let { MatchDetailHelpers.getItemForSport(this.homeAwayTeamModel, this, it) }?.groups?.passing,
                    false
                )
                this.passingRightBoxScoreAdapter.setItems(
                    right,
                    this.parentData?.boxScore?.teams?.let { MatchDetailHelpers.getItemForSport(this.homeAwayTeamModel, this, it) }?.groups?.passing,
                    false
                )

                // The punt returns card follows the same rule.
                this.binding?.puntReturnsCardView?.visibility =
                    if ((this.parentData?.boxScore?.teams?.let { MatchDetailHelpers.getItemForSport(this.homeAwayTeamModel, this, it) }?.groups?.puntReturns) != null)
                        View.VISIBLE
                    else
                        View.GONE
                this.puntReturnsLeftBoxScoreAdapter.setItems(
                    left,
                    this.parentData?.boxScore?.teams?.let { MatchDetailHelpers.getItemForSport(this.homeAwayTeamModel, this, it) }?.groups?.puntReturns,
                    false
                )
                this.puntReturnsRightBoxScoreAdapter.setItems(
                    right,
                    this.parentData?.boxScore?.teams?.let { MatchDetailHelpers.getItemForSport(this.homeAwayTeamModel, this, it) }?.groups?.puntReturns,
                    false
                )

                // The punting card follows the same rule.
                this.binding?.puntingCardView?.visibility =
                    if ((this.parentData?.boxScore?.teams?.let { MatchDetailHelpers.getItemForSport(this.homeAwayTeamModel, this, it) }?.groups?.punting) != null)
                        View.VISIBLE
                    else
                        View.GONE
                this.puntingLeftBoxScoreAdapter.setItems(
                    left,
                    this.parentData?.boxScore?.teams?.let { MatchDetailHelpers.getItemForSport(this.homeAwayTeamModel, this, it) }?.groups?.punting,
                    false
                )
                this.puntingRightBoxScoreAdapter.setItems(
                    right,
                    this.parentData?.boxScore?.teams?.let { MatchDetailHelpers.getItemForSport(this.homeAwayTeamModel, this, it) }?.groups?.punting,
                    false
                )

                // The receiving card follows the same rule.
                this.binding?.receivingCardView?.visibility =
                    if ((this.parentData?.boxScore?.teams?.let { MatchDetailHelpers.getItemForSport(this.homeAwayTeamModel, this, it) }?.groups?.receiving) != null)
                        View.VISIBLE
                    else
                        View.GONE
                this.receivingLeftBoxScoreAdapter.setItems(
                    left,
                    this.parentData?.boxScore?.teams?.let { MatchDetailHelpers.getItemForSport(this.homeAwayTeamModel, this, it) }?.groups?.receiving,
                    false
                )
                this.receivingRightBoxScoreAdapter.setItems(
                    right,
                    this.parentData?.boxScore?.teams?.let { MatchDetailHelpers.getItemForSport(this.homeAwayTeamModel, this, it) }?.groups?.receiving,
                    false
                )

                // The rushing card follows the same rule. It is the last football group, so the
                // football branch makes nine visibility decisions per render.
                this.binding?.rushingCardView?.visibility =
                    if ((this.parentData?.boxScore?.teams?.let { MatchDetailHelpers.getItemForSport(this.homeAwayTeamModel, this, it) }?.groups?.rushing) != null)
                        View.VISIBLE
                    else
                        View.GONE
                this.rushingLeftBoxScoreAdapter.setItems(
                    left,
                    this.parentData?.boxScore?.teams?.let { MatchDetailHelpers.getItemForSport(this.homeAwayTeamModel, this, it) }?.groups?.rushing,
                    false
                )
                this.rushingRightBoxScoreAdapter.setItems(
                    right,
                    this.parentData?.boxScore?.teams?.let { MatchDetailHelpers.getItemForSport(this.homeAwayTeamModel, this, it) }?.groups?.rushing,
                    false
                )
            }

            // Baseball has two independent cards, hitters and pitchers. Each uses the null-only
            // visibility rule, and neither passes a divider.
            Sport.BASEBALL -> {
                this.binding?.hittersCardView?.visibility =
                    if ((this.parentData?.boxScore?.teams?.let { MatchDetailHelpers.getItemForSport(this.homeAwayTeamModel, this, it) }?.groups?.hitters) != null)
                        View.VISIBLE
                    else
                        View.GONE
                this.hittersLeftBoxScoreAdapter.setItems(
                    left,
                    this.parentData?.boxScore?.teams?.let { MatchDetailHelpers.getItemForSport(this.homeAwayTeamModel, this, it) }?.groups?.hitters,
                    false
                )
                this.hittersRightBoxScoreAdapter.setItems(
                    right,
                    this.parentData?.boxScore?.teams?.let { MatchDetailHelpers.getItemForSport(this.homeAwayTeamModel, this, it) }?.groups?.hitters,
                    false
                )

                // The pitchers card is decided separately from hitters, so a match with only
                // hitters data shows one card.
                this.binding?.pitchersCardView?.visibility =
                    if ((this.parentData?.boxScore?.teams?.let { MatchDetailHelpers.getItemForSport(this.homeAwayTeamModel, this, it) }?.groups?.pitchers) != null)
                        View.VISIBLE
                    else
                        View.GONE
                this.pitchersLeftBoxScoreAdapter.setItems(
                    left,
                    this.parentData?.boxScore?.teams?.let { MatchDetailHelpers.getItemForSport(this.homeAwayTeamModel, this, it) }?.groups?.pitchers,
                    false
                )
                this.pitchersRightBoxScoreAdapter.setItems(
                    right,
                    this.parentData?.boxScore?.teams?.let { MatchDetailHelpers.getItemForSport(this.homeAwayTeamModel, this, it) }?.groups?.pitchers,
                    false
                )
            }

            // Basketball merges starters and bench into one card and one list per side, so
            // visibility depends on both groups together.
            Sport.BASKETBALL -> {
                val hasStarters =
                    (this.parentData?.boxScore?.teams?.let { MatchDetailHelpers.getItemForSport(this.homeAwayTeamModel, this, it) }?.groups?.starters) != null
                val hasBench =
                    (this.parentData?.boxScore?.teams?.let { MatchDetailHelpers.getItemForSport(this.homeAwayTeamModel, this, it) }?.groups?.bench) != null
                // Worked cases: starters present and bench null gives isDivider false and a
                // visible card. Both present gives isDivider true. Both null hides the card.
                val isDivider = hasStarters && hasBench
                // The card stays visible if either group exists, so a bench-only box score still
                // appears without a divider.
                this.binding?.startersBenchCardView?.visibility = if (hasStarters || hasBench) View.VISIBLE else View.GONE

                // Starters always get false, because they sit first in the ConcatAdapter.
                this.startersLeftBoxScoreAdapter.setItems(
                    left,
                    this.parentData?.boxScore?.teams?.let { MatchDetailHelpers.getItemForSport(this.homeAwayTeamModel, this, it) }?.groups?.starters,
                    false
                )
                this.startersRightBoxScoreAdapter.setItems(
                    right, this.parentData?.boxScore?.teams?.let { MatchDetailHelpers.getItemForSport(this.homeAwayTeamModel, this, it) }?.groups?.starters, false
                )

                // The bench receives isDivider. Its divider appears only when starter rows sit
                // above it in the merged list.
                this.benchLeftBoxScoreAdapter.setItems(
                    left,
                    this.parentData?.boxScore?.teams?.let { MatchDetailHelpers.getItemForSport(this.homeAwayTeamModel, this, it) }?.groups?.bench,
                    isDivider
                )
                this.benchRightBoxScoreAdapter.setItems(
                    right,
                    this.parentData?.boxScore?.teams?.let { MatchDetailHelpers.getItemForSport(this.homeAwayTeamModel, this, it) }?.groups?.bench,
                    isDivider
                )
            }

            // Hockey uses the same merge rule as basketball for forwards and defensemen, plus a
            // separate goalies card.
            Sport.ICE_HOCKEY -> {
                val hasForwards =
                    (this.parentData?.boxScore?.teams?.let { MatchDetailHelpers.getItemForSport(this.homeAwayTeamModel, this, it) }?.groups?.forwards) != null
                val hasDefensemen =
                    (this.parentData?.boxScore?.teams?.let { MatchDetailHelpers.getItemForSport(this.homeAwayTeamModel, this, it) }?.groups?.defensemen) != null
                // Example: forwards non-null and defensemen null gives false, so no divider is
                // requested. Non-null for both gives true.
                val isDivider = hasForwards && hasDefensemen
                // Shown when either merged group exists. A defensemen-only box score shows the
                // card without a divider.
                this.binding?.forwardsDefensemenCardView?.visibility = if (hasForwards || hasDefensemen
                ) View.VISIBLE else View.GONE

                this.forwardsLeftBoxScoreAdapter.setItems(
                    left,
                    this.parentData?.boxScore?.teams?.let { MatchDetailHelpers.getItemForSport(this.homeAwayTeamModel, this, it) }?.groups?.forwards,
                    false
                )
                this.forwardsRightBoxScoreAdapter.setItems(
                    right,
                    this.parentData?.boxScore?.teams?.let { MatchDetailHelpers.getItemForSport(this.homeAwayTeamModel, this, it) }?.groups?.forwards,
                    false
                )

                // Defensemen sit second in the ConcatAdapter, so they carry the divider flag.
                this.defensemenLeftBoxScoreAdapter.setItems(
                    left,
                    this.parentData?.boxScore?.teams?.let { MatchDetailHelpers.getItemForSport(this.homeAwayTeamModel, this, it) }?.groups?.defensemen,
                    isDivider
                )
                this.defensemenRightBoxScoreAdapter.setItems(
                    right,
                    this.parentData?.boxScore?.teams?.let { MatchDetailHelpers.getItemForSport(this.homeAwayTeamModel, this, it) }?.groups?.defensemen,
                    isDivider
                )

                // The goalies card is judged only on groups.goalies, independently of the merged
                // card above.
                this.binding?.goaliesCardView?.visibility =
                    if (this.parentData?.boxScore?.teams?.let { MatchDetailHelpers.getItemForSport(this.homeAwayTeamModel, this, it) }?.groups?.goalies != null
                    ) View.VISIBLE else View.GONE
                this.goaliesLeftBoxScoreAdapter.setItems(
                    left,
                    this.parentData?.boxScore?.teams?.let { MatchDetailHelpers.getItemForSport(this.homeAwayTeamModel, this, it) }?.groups?.goalies,
                    false
                )
                this.goaliesRightBoxScoreAdapter.setItems(
                    right,
                    this.parentData?.boxScore?.teams?.let { MatchDetailHelpers.getItemForSport(this.homeAwayTeamModel, this, it) }?.groups?.goalies,
                    false
                )
            }

            else -> {}
        }

        // Runs after every render, for every sport including the empty else branch, so any render
        // stops the spinner started by onRefresh. The !! throws if the binding is null.
        this.binding!!.refresh.isRefreshing = false
    }

    /**
     * Styles each button as selected when the side resolved for the current sport matches that
     * button's fixed side.
     */
    private fun setButtons() {
        // Example: if resolveSelectedSide returns AWAY, homeButton is styled with false and
        // awayButton with true. If the model is null, both comparisons are against null, so both
        // buttons get false.
        AppUtils.styleTabButton(
            this.binding!!.homeButton,
            SideViewModel.TeamSide.HOME == this.homeAwayTeamModel?.resolveSelectedSide(
                this.sport
            )
        )
        AppUtils.styleTabButton(
            this.binding!!.awayButton,
            SideViewModel.TeamSide.AWAY == this.homeAwayTeamModel?.resolveSelectedSide(
                this.sport
            )
        )
    }

    /**
     * Builds the binding by hand. Every view id must exist in fragment_detail_box_score, including
     * those of sports other than the active one, or inflation fails here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false, so the view is returned unattached and the fragment machinery
        // adds it to the container.
        var rootView = inflater.inflate(R.layout.fragment_detail_box_score, container, false)

        // Each lookup below follows the same pattern: a missing id throws NullPointerException
        // naming the resource, so a layout change fails at inflation rather than later at a !! or
        // ?. use.
        var awayButton: TextView? = rootView.findViewById<TextView>(R.id.awayButton)
        if (awayButton == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.getResources()
                    .getResourceName(R.id.awayButton)
            )
        }

        // Football cards and lists are required even when another sport is active, because the
        // binding constructor takes every one of them.
        var defenseCardView: CardView? = rootView.findViewById<CardView>(R.id.defenseCardView)
        if (defenseCardView == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.getResources()
                    .getResourceName(R.id.defenseCardView)
            )
        }

        var defenseLeft: RecyclerView? = rootView.findViewById<RecyclerView>(R.id.defenseLeft)
        if (defenseLeft == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.getResources()
                    .getResourceName(R.id.defenseLeft)
            )
        }

        var defenseRight: RecyclerView? = rootView.findViewById<RecyclerView>(R.id.defenseRight)
        if (defenseRight == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.getResources()
                    .getResourceName(R.id.defenseRight)
            )
        }

        // Hockey views are required here for every sport, as the binding constructor needs them.
        var forwardsDefensemenCardView: CardView? =
            rootView.findViewById<CardView>(R.id.forwardsDefensemenCardView)
        if (forwardsDefensemenCardView == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.getResources()
                    .getResourceName(R.id.forwardsDefensemenCardView)
            )
        }

        var forwardsDefensemenLeft: RecyclerView? =
            rootView.findViewById<RecyclerView>(R.id.forwardsDefensemenLeft)
        if (forwardsDefensemenLeft == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.getResources()
                    .getResourceName(R.id.forwardsDefensemenLeft)
            )
        }

        var forwardsDefensemenRight: RecyclerView? =
            rootView.findViewById<RecyclerView>(R.id.forwardsDefensemenRight)
        if (forwardsDefensemenRight == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.getResources()
                    .getResourceName(R.id.forwardsDefensemenRight)
            )
        }

        var fumblesCardView: CardView? = rootView.findViewById<CardView>(R.id.fumblesCardView)
        if (fumblesCardView == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.getResources()
                    .getResourceName(R.id.fumblesCardView)
            )
        }

        var fumblesLeft: RecyclerView? = rootView.findViewById<RecyclerView>(R.id.fumblesLeft)
        if (fumblesLeft == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.getResources()
                    .getResourceName(R.id.fumblesLeft)
            )
        }

        var fumblesRight: RecyclerView? = rootView.findViewById<RecyclerView>(R.id.fumblesRight)
        if (fumblesRight == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.getResources()
                    .getResourceName(R.id.fumblesRight)
            )
        }

        var goaliesCardView: CardView? = rootView.findViewById<CardView>(R.id.goaliesCardView)
        if (goaliesCardView == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.getResources()
                    .getResourceName(R.id.goaliesCardView)
            )
        }

        var goaliesLeft: RecyclerView? = rootView.findViewById<RecyclerView>(R.id.goaliesLeft)
        if (goaliesLeft == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.getResources()
                    .getResourceName(R.id.goaliesLeft)
            )
        }

        var goaliesRight: RecyclerView? = rootView.findViewById<RecyclerView>(R.id.goaliesRight)
        if (goaliesRight == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.getResources()
                    .getResourceName(R.id.goaliesRight)
            )
        }

        // Baseball views are required regardless of the active sport.
        var hittersCardView: CardView? = rootView.findViewById<CardView>(R.id.hittersCardView)
        if (hittersCardView == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.getResources()
                    .getResourceName(R.id.hittersCardView)
            )
        }

        var hittersLeft: RecyclerView? = rootView.findViewById<RecyclerView>(R.id.hittersLeft)
        if (hittersLeft == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.getResources()
                    .getResourceName(R.id.hittersLeft)
            )
        }

        var hittersRight: RecyclerView? = rootView.findViewById<RecyclerView>(R.id.hittersRight)
        if (hittersRight == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.getResources()
                    .getResourceName(R.id.hittersRight)
            )
        }

        // homeButton and awayButton are compared by identity in onClick, so they must be these
        // exact binding fields.
        var homeButton: TextView? = rootView.findViewById<TextView>(R.id.homeButton)
        if (homeButton == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.getResources()
                    .getResourceName(R.id.homeButton)
            )
        }

        var kickReturnsCardView: CardView? =
            rootView.findViewById<CardView>(R.id.kickReturnsCardView)
        if (kickReturnsCardView == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.getResources()
                    .getResourceName(R.id.kickReturnsCardView)
            )
        }

        var kickReturnsLeft: RecyclerView? = rootView.findViewById<RecyclerView>(R.id.kickReturnsLeft)
        if (kickReturnsLeft == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.getResources()
                    .getResourceName(R.id.kickReturnsLeft)
            )
        }

        var kickReturnsRight: RecyclerView? = rootView.findViewById<RecyclerView>(R.id.kickReturnsRight)
        if (kickReturnsRight == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.getResources()
                    .getResourceName(R.id.kickReturnsRight)
            )
        }

        var kickingCardView: CardView? = rootView.findViewById<CardView>(R.id.kickingCardView)
        if (kickingCardView == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.getResources()
                    .getResourceName(R.id.kickingCardView)
            )
        }

        var kickingLeft: RecyclerView? = rootView.findViewById<RecyclerView>(R.id.kickingLeft)
        if (kickingLeft == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.getResources()
                    .getResourceName(R.id.kickingLeft)
            )
        }

        var kickingRight: RecyclerView? = rootView.findViewById<RecyclerView>(R.id.kickingRight)
        if (kickingRight == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.getResources()
                    .getResourceName(R.id.kickingRight)
            )
        }

        // Only checked for presence; the binding does not keep it.
        var main_layout: NestedScrollView? =
            rootView.findViewById<NestedScrollView>(R.id.main_layout)
        if (main_layout == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.getResources()
                    .getResourceName(R.id.main_layout)
            )
        }

        var passingCardView: CardView? = rootView.findViewById<CardView>(R.id.passingCardView)
        if (passingCardView == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.getResources()
                    .getResourceName(R.id.passingCardView)
            )
        }

        var passingLeft: RecyclerView? = rootView.findViewById<RecyclerView>(R.id.passingLeft)
        if (passingLeft == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.getResources()
                    .getResourceName(R.id.passingLeft)
            )
        }

        var passingRight: RecyclerView? = rootView.findViewById<RecyclerView>(R.id.passingRight)
        if (passingRight == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.getResources()
                    .getResourceName(R.id.passingRight)
            )
        }

        var pitchersCardView: CardView? = rootView.findViewById<CardView>(R.id.pitchersCardView)
        if (pitchersCardView == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.getResources()
                    .getResourceName(R.id.pitchersCardView)
            )
        }

        var pitchersLeft: RecyclerView? = rootView.findViewById<RecyclerView>(R.id.pitchersLeft)
        if (pitchersLeft == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.getResources()
                    .getResourceName(R.id.pitchersLeft)
            )
        }

        var pitchersRight: RecyclerView? =
            rootView.findViewById<RecyclerView>(R.id.pitchersRight)
        if (pitchersRight == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.getResources()
                    .getResourceName(R.id.pitchersRight)
            )
        }

        var puntReturnsCardView: CardView? =
            rootView.findViewById<CardView>(R.id.puntReturnsCardView)
        if (puntReturnsCardView == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.getResources()
                    .getResourceName(R.id.puntReturnsCardView)
            )
        }

        var puntReturnsLeft: RecyclerView? =
            rootView.findViewById<RecyclerView>(R.id.puntReturnsLeft)
        if (puntReturnsLeft == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.getResources()
                    .getResourceName(R.id.puntReturnsLeft)
            )
        }

        var puntReturnsRight: RecyclerView? =
            rootView.findViewById<RecyclerView>(R.id.puntReturnsRight)
        if (puntReturnsRight == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.getResources()
                    .getResourceName(R.id.puntReturnsRight)
            )
        }

        var puntingCardView: CardView? = rootView.findViewById<CardView>(R.id.puntingCardView)
        if (puntingCardView == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.getResources()
                    .getResourceName(R.id.puntingCardView)
            )
        }

        var puntingLeft: RecyclerView? = rootView.findViewById<RecyclerView>(R.id.puntingLeft)
        if (puntingLeft == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.getResources()
                    .getResourceName(R.id.puntingLeft)
            )
        }

        var puntingRight: RecyclerView? = rootView.findViewById<RecyclerView>(R.id.puntingRight)
        if (puntingRight == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.getResources()
                    .getResourceName(R.id.puntingRight)
            )
        }

        var receivingCardView: CardView? = rootView.findViewById<CardView>(R.id.receivingCardView)
        if (receivingCardView == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.getResources()
                    .getResourceName(R.id.receivingCardView)
            )
        }

        var receivingLeft: RecyclerView? = rootView.findViewById<RecyclerView>(R.id.receivingLeft)
        if (receivingLeft == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.getResources()
                    .getResourceName(R.id.receivingLeft)
            )
        }

        var receivingRight: RecyclerView? = rootView.findViewById<RecyclerView>(R.id.receivingRight)
        if (receivingRight == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.getResources()
                    .getResourceName(R.id.receivingRight)
            )
        }

        // Both onRefresh and setViewsOnDataChange dereference this view through binding!!.
        var refresh: SwipeRefreshLayout? =
            rootView.findViewById<SwipeRefreshLayout>(R.id.refresh)
        if (refresh == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.getResources()
                    .getResourceName(R.id.refresh)
            )
        }

        var rushingCardView: CardView? = rootView.findViewById<CardView>(R.id.rushingCardView)
        if (rushingCardView == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.getResources()
                    .getResourceName(R.id.rushingCardView)
            )
        }

        var rushingLeft: RecyclerView? = rootView.findViewById<RecyclerView>(R.id.rushingLeft)
        if (rushingLeft == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.getResources()
                    .getResourceName(R.id.rushingLeft)
            )
        }

        var rushingRight: RecyclerView? = rootView.findViewById<RecyclerView>(R.id.rushingRight)
        if (rushingRight == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.getResources()
                    .getResourceName(R.id.rushingRight)
            )
        }

        // The basketball merged card and its two lists are required for every sport as well.
        var startersBenchCardView: CardView? =
            rootView.findViewById<CardView>(R.id.startersBenchCardView)
        if (startersBenchCardView == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.getResources()
                    .getResourceName(R.id.startersBenchCardView)
            )
        }

        var startersBenchMergedLeft: RecyclerView? =
            rootView.findViewById<RecyclerView>(R.id.startersBenchMergedLeft)
        if (startersBenchMergedLeft == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.getResources()
                    .getResourceName(R.id.startersBenchMergedLeft)
            )
        }

        var startersBenchMergedRight: RecyclerView? =
            rootView.findViewById<RecyclerView>(R.id.startersBenchMergedRight)
        if (startersBenchMergedRight == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.getResources()
                    .getResourceName(R.id.startersBenchMergedRight)
            )
        }

        // The cast requires the layout's root to be a RelativeLayout; any other root type throws
        // ClassCastException.
        val rootLayout = rootView as RelativeLayout
        // Arguments are positional. Swapping two views of the same type, such as two
        // RecyclerViews, would still compile but wire adapters and visibility to the wrong views.
        this.binding = FragmentDetailBoxScoreBinding(
            rootLayout,
            awayButton,
            defenseCardView,
            defenseLeft,
            defenseRight,
            forwardsDefensemenCardView,
            forwardsDefensemenLeft,
            forwardsDefensemenRight,
            fumblesCardView,
            fumblesLeft,
            fumblesRight,
            goaliesCardView,
            goaliesLeft,
            goaliesRight,
            hittersCardView,
            hittersLeft,
            hittersRight,
            homeButton,
            kickReturnsCardView,
            kickReturnsLeft,
            kickReturnsRight,
            kickingCardView,
            kickingLeft,
            kickingRight,
            passingCardView,
            passingLeft,
            passingRight,
            pitchersCardView,
            pitchersLeft,
            pitchersRight,
            puntReturnsCardView,
            puntReturnsLeft,
            puntReturnsRight,
            puntingCardView,
            puntingLeft,
            puntingRight,
            receivingCardView,
            receivingLeft,
            receivingRight,
            refresh,
            rushingCardView,
            rushingLeft,
            rushingRight,
            startersBenchCardView,
            startersBenchMergedLeft,
            startersBenchMergedRight
        )

        // Returns the same root object the binding holds.
        return rootLayout
    }

    companion object {
        /**
         * Builds the fragment with its arguments. Use this rather than the constructor so that
         * initArguments finds both team entries.
         */
        fun getInstance(sportId: Int, team1: Team?, team2: Team?): MatchDetailChildBoxScoreFragment {
            val f = MatchDetailChildBoxScoreFragment()

            val args = Bundle()
            // The sport id goes under ARG_SPORT_ID. This class never reads that key itself.
            args.putInt("ARG_SPORT_ID", sportId)
            // Nullable teams are accepted here, but initArguments casts them to non-null Team, so
            // a null team fails there.
            args.putSerializable("ARG_TEAM1", team1)
            args.putSerializable("ARG_TEAM2", team2)
            // Arguments are attached before the fragment is added, which requireArguments in
            // initArguments depends on.
            f.setArguments(args)

            return f
        }
    }
}
