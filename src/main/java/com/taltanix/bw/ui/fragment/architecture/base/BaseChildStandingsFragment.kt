/*
 * Shows a stage's standings tables inside a parent fragment, with a first row of tabs that picks
 * league, conference or division tables and a second row that picks total, home, away or form
 * figures. Data comes from the parent's StageOddsViewModel. Each emission stores the Stage, picks
 * the starting first-level tab once, then runs setButtons and setAdapters. Those two build their
 * results on Dispatchers.Default and post them through handler to applyButtons and applyAdapters,
 * which change the views. A tab click updates level1, level2 and isForm, shows the loading text
 * and rebuilds through the same path.
 */
package com.taltanix.bw.ui.fragment.architecture.base

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.betway.scores.android.R
import com.bumptech.glide.d_2
import com.taltanix.bw.app.App
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.data.models.standings.child.Table
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.enums.Sport.AMERICAN_FOOTBALL
import com.taltanix.bw.root.data.enums.Sport.BASEBALL
import com.taltanix.bw.root.data.enums.Sport.BASKETBALL
import com.taltanix.bw.root.data.enums.Sport.CRICKET
import com.taltanix.bw.root.data.models.bus.BusOnSwipeRefresh
import com.taltanix.bw.root.wrapper.LocalizationWrapper
import com.taltanix.bw.ui.adapter.recyclerview.SharedStandingsAdapter
import app.ui.binding.ChildStandingsBinding
import app.ui.binding.ScoreHeaderBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import app.jalvedor.SportPrefs
import app.matchlist.StandingsTableUtils
import app.matchlist.TableLevel1
import app.matchlist.TableLevel2
import app.viewmodel.StageOddsViewModel

/**
 * Subclasses supply the remaining base hooks. The fragment is its own click and refresh listener,
 * so initViews registers this instance on every tab and on the refresh layout.
 */
abstract class BaseChildStandingsFragment : BaseChildFragment<ChildStandingsBinding>(), View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Read when the base class is filled in, together with stageId below.
     */
    var sportId: Int? = null
    /**
     * initViewModels compares this with one fixed id to hide the second tab row, so it must be set
     * before initViewModels runs.
     */
    var stageId: String? = null
    /**
     * Latest Stage from the parent view model. onClick ignores taps while it is null, and
     * setButtons does nothing while its league is null.
     */
    var data: Stage? = null

    /**
     * Scoped to the parent fragment, so this fragment only works as a child fragment. It stays
     * null until initViewModels, and subscribeViewModels observes nothing if it is still null.
     */
    private var parentViewModel: StageOddsViewModel? = null
    /**
     * Lets setInitialLevel1 choose the starting tab only on the first emission, so later data
     * keeps the user's choice.
     */
    private var isLevel1Set = false

    /**
     * Defaults give the league table with total figures until a click or setInitialLevel1 changes
     * them.
     */
    private var level1: TableLevel1 = TableLevel1.LEAGUE
    private var level2: TableLevel2 = TableLevel2.TOTAL
    /**
     * True only while the form tab is chosen; it goes into the standings adapter config.
     */
    private var isForm = false
    /**
     * Set in initViewModels and read in initViews, so initViewModels must run first for the second
     * tab row to get the right visibility.
     */
    private var isLevel2Available = false

    /**
     * Both adapters are fields, so they outlive each view; onDestroyView detaches them from the
     * RecyclerViews.
     */
    private var standingAdapter = SharedStandingsAdapter(this)
    private var legendsAdapter = SharedStandingsAdapter(this)

    /**
     * Called on each data emission and after every tab click. Both steps launch background work,
     * so their UI results may land in either order.
     */
    override fun setViewsOnDataChange() {
        setButtons()
        setAdapters(sport)
    }

    /**
     * Builds the binding by hand. The root view is cast straight to SwipeRefreshLayout, so the
     * layout's root must be one.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_detail_table, container, false)
        // Views are looked up in layout order; the first one missing is reported by its id
        var missingId = R.id.cardViewLegends
        // return@bind leaves the block with missingId still naming the view that was not found,
        // which falls through to the throw below.
        run bind@{
            val cardViewLegends = ViewBindings.findChildViewById<CardView>(root, missingId) ?: return@bind
            missingId = R.id.content
            val content = ViewBindings.findChildViewById<LinearLayout>(root, missingId) ?: return@bind
            missingId = R.id.footerSpanishRecyclerView
            val footerSpanishRecyclerView =
                ViewBindings.findChildViewById<RecyclerView>(root, missingId) ?: return@bind
            missingId = R.id.level2Buttons
            val level2Buttons = ViewBindings.findChildViewById<LinearLayout>(root, missingId) ?: return@bind
            missingId = R.id.level2Space
            // Looked up only to check that it exists; the result is not kept.
            ViewBindings.findChildViewById<View>(root, missingId) ?: return@bind
            missingId = R.id.li_table
            ViewBindings.findChildViewById<LinearLayout>(root, missingId) ?: return@bind
            missingId = R.id.llLevel1
            val llLevel1 = ViewBindings.findChildViewById<LinearLayout>(root, missingId) ?: return@bind
            missingId = R.id.loading
            val loadingView = ViewBindings.findChildViewById<View>(root, missingId) ?: return@bind
            // The same TextView fills both arguments, so loading.tvMessage is this view.
            val loadingText = loadingView as TextView
            val loading = ScoreHeaderBinding(loadingText, loadingText)
            // Cast without a lookup; a different root type throws ClassCastException here rather
            // than reaching the named error below.
            val srlStandings = root as SwipeRefreshLayout
            missingId = R.id.rv_legends
            val rvLegends = ViewBindings.findChildViewById<RecyclerView>(root, missingId) ?: return@bind
            missingId = R.id.rvStandings
            val rvStandings = ViewBindings.findChildViewById<RecyclerView>(root, missingId) ?: return@bind
            missingId = R.id.scrollView
            ViewBindings.findChildViewById<NestedScrollView>(root, missingId) ?: return@bind
            missingId = R.id.tvAway
            val tvAway = ViewBindings.findChildViewById<TextView>(root, missingId) ?: return@bind
            missingId = R.id.tvConference
            val tvConference = ViewBindings.findChildViewById<TextView>(root, missingId) ?: return@bind
            missingId = R.id.tvDivisionFirst
            val tvDivisionFirst = ViewBindings.findChildViewById<TextView>(root, missingId) ?: return@bind
            missingId = R.id.tvDivisionSecond
            val tvDivisionSecond = ViewBindings.findChildViewById<TextView>(root, missingId) ?: return@bind
            missingId = R.id.tvForm
            val tvForm = ViewBindings.findChildViewById<TextView>(root, missingId) ?: return@bind
            missingId = R.id.tvHome
            val tvHome = ViewBindings.findChildViewById<TextView>(root, missingId) ?: return@bind
            missingId = R.id.tvLeague
            val tvLeague = ViewBindings.findChildViewById<TextView>(root, missingId) ?: return@bind
            missingId = R.id.tvTotal
            val tvTotal = ViewBindings.findChildViewById<TextView>(root, missingId) ?: return@bind
            // srlStandings fills both the root slot and the refresh-layout slot of the binding.
            binding = ChildStandingsBinding(
                srlStandings,
                cardViewLegends,
                content,
                footerSpanishRecyclerView,
                level2Buttons,
                llLevel1,
                loading,
                srlStandings,
                rvLegends,
                rvStandings,
                tvAway,
                tvConference,
                tvDivisionFirst,
                tvDivisionSecond,
                tvForm,
                tvHome,
                tvLeague,
                tvTotal
            )
            // Returning from onCreateView here is the only way to skip the throw.
            return srlStandings
        }
        // getResourceName gives the full package:type/name form of the id.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initViewModels() {
        super.initViewModels()
        // Hides the home/away/total/form row for American football, cricket and one fixed stage
        // id; a null stageId counts as not matching.
        isLevel2Available =
            sport != AMERICAN_FOOTBALL && sport != CRICKET && stageId != "005c23bd-4459-4985-a415-af82df42afc3"
        // Scoped to the parent, so all children of the same parent share one instance and its
        // LiveData.
        parentViewModel = ViewModelProvider(requireParentFragment())[StageOddsViewModel::class.java]
    }

    override fun subscribeViewModels() {
        // Tied to the view lifecycle, so the observer goes away with the view. LiveData hands the
        // latest Stage to a new observer, so a recreated view rebuilds from current data.
        parentViewModel?.stageOddsLiveData?.observe(viewLifecycleOwner) {
            data = it
            setInitialLevel1()
            setViewsOnDataChange()
        }
    }

    override fun onDestroyView() {
        // The adapters are cleared before super so that the RecyclerViews release adapters that
        // live on as fields.
        binding?.apply {
            rvStandings.adapter = null
            rvLegends.adapter = null
            footerSpanishRecyclerView.adapter = null
        }
        super.onDestroyView()
    }

    override fun initViews() {
        binding?.apply {
            srlStandings.setOnRefreshListener(this@BaseChildStandingsFragment)
            tvConference.setOnClickListener(this@BaseChildStandingsFragment)
            tvDivisionFirst.setOnClickListener(this@BaseChildStandingsFragment)
            tvDivisionSecond.setOnClickListener(this@BaseChildStandingsFragment)
            tvLeague.setOnClickListener(this@BaseChildStandingsFragment)
            tvTotal.setOnClickListener(this@BaseChildStandingsFragment)
            tvHome.setOnClickListener(this@BaseChildStandingsFragment)
            tvAway.setOnClickListener(this@BaseChildStandingsFragment)
            tvForm.setOnClickListener(this@BaseChildStandingsFragment)
            rvStandings.adapter = standingAdapter
            rvLegends.adapter = legendsAdapter
            footerSpanishRecyclerView.adapter = footerSpanishAdapter
            loading.tvMessage.text = getString(R.string.message_loading)
            // Baseball labels this tab "league"; every other sport labels it "conference".
            tvConference.text =
                getString(if (sport == BASEBALL) R.string.league else R.string.conference)
            // Exactly one of the two division tabs is made visible here, chosen by sport.
            // applyButtons later hides both when no division tables exist.
            tvDivisionFirst.visibility = if (showDivisionFirst()) View.VISIBLE else View.GONE
            tvDivisionSecond.visibility = if (showDivisionFirst()) View.GONE else View.VISIBLE
            level2Buttons.visibility = if (isLevel2Available) View.VISIBLE else View.GONE
        }
    }

    @Suppress("CascadeIf")
    override fun onClick(view: View) {
        // Taps before the first emission are dropped, and the tab highlight does not change.
        if (data == null) return
        // Each branch highlights the tapped tab and sets one level. The two levels change on their
        // own, so tapping Home while Conference is chosen gives conference tables with home
        // figures.
        binding!!.run {
            when {
                view == tvConference -> {
                    setBackgroundLevel1(binding, tvConference)
                    level1 = TableLevel1.CONFERENCE
                }

                view == tvDivisionFirst -> {
                    setBackgroundLevel1(binding, tvDivisionFirst)
                    level1 = TableLevel1.DIVISION
                }

                // Both division tabs choose DIVISION; showDivisionFirst decides which of the two a
                // sport shows.
                view == tvDivisionSecond -> {
                    setBackgroundLevel1(binding, tvDivisionSecond)
                    level1 = TableLevel1.DIVISION
                }

                view == tvLeague -> {
                    setBackgroundLevel1(binding, tvLeague)
                    level1 = TableLevel1.LEAGUE
                }

                view == tvTotal -> {
                    setBackgroundLevel2(binding, tvTotal)
                    level2 = TableLevel2.TOTAL
                    isForm = false
                }

                view == tvHome -> {
                    setBackgroundLevel2(binding, tvHome)
                    level2 = TableLevel2.HOME
                    isForm = false
                }

                view == tvAway -> {
                    setBackgroundLevel2(binding, tvAway)
                    level2 = TableLevel2.AWAY
                    isForm = false
                }

                // FORM is the only choice that sets isForm, and prepareAdapterData then uses the
                // form header for every table.
                view == tvForm -> {
                    setBackgroundLevel2(binding, tvForm)
                    level2 = TableLevel2.FORM
                    isForm = true
                }
            }
            // A view that matches no branch still reaches here and triggers a rebuild with
            // unchanged levels.
            rvStandings.scrollToPosition(0)
            content.visibility = View.GONE
            // The loading text stays up until applyAdapters hides it and shows content again.
            loading.tvMessage.visibility = View.VISIBLE
            setViewsOnDataChange()
        }
    }

    override fun onRefresh() {
        // The spinner is turned off only in applyAdapters.
        binding?.srlStandings?.isRefreshing = true
        // The event carries the concrete subclass's class, so a listener can tell which standings
        // screen asked for a refresh.
        EventBus.getDefault().post(BusOnSwipeRefresh(this::class.java))
    }

    /**
     * The sport parameter is used only for the cricket check. level1 and level2 are read when the
     * job runs. Several quick taps start several jobs, and the list whose post runs last is the
     * one shown.
     */
    private fun setAdapters(sport: Sport) {
        lifecycleScope.launch(Dispatchers.Default) {
            val context = requireContext()
            // kotlin.run only evaluates the call inside it.
            val adapter = kotlin.run { prepareAdapterData(context, level1, level2) }

            val legendsAdapter = prepareLegendsData(level1, level2)

            // Extra columns are possible only for cricket, and only when
            // shouldShowAdditionalColumns finds a net run rate value.
            val additionalColumnsVisible =
                if (sport == CRICKET) shouldShowAdditionalColumns(level1, level2, data?.league?.tables) else false
            handler.post {
                applyAdapters(adapter, this@BaseChildStandingsFragment, additionalColumnsVisible, legendsAdapter)
            }
        }
    }

    /**
     * True when any team in any table chosen for these levels has a non-null nrr. If no table is
     * chosen, the result is false.
     */
    private fun shouldShowAdditionalColumns(
        level1: TableLevel1,
        level2: TableLevel2,
        tables: ArrayList<Table>?
    ): Boolean = StandingsTableUtils
        .getTable(tables, level1, level2).any { table -> table.teams.any { it.nrr != null } }

    /**
     * Flattens the chosen tables into header, team rows and divider for each table. For example,
     * two tables with 3 and 4 teams give 2 + 7 + 2 = 11 items. Null tables give an empty list, and
     * applyAdapters then hides rvStandings.
     */
    private fun prepareAdapterData(
        context: Context,
        level1: TableLevel1,
        level2: TableLevel2
    ): ArrayList<SharedStandingsAdapter.AdapterItem> {
        val tables = data?.league?.tables
        val adapter = ArrayList<SharedStandingsAdapter.AdapterItem>()
        if (tables != null) {
            for (table in StandingsTableUtils.getTable(tables, level1, level2)) {
                // The header is the form label for every table in form mode, the table name or a
                // league fallback at league level, and the raw table name (even if empty) for
                // conference and division.
                if (level2 == TableLevel2.FORM) {
                    adapter.add(
                        SharedStandingsAdapter.AdapterItem(
                            SharedStandingsAdapter.ViewType.VIEW_TYPE_HEADER,
                            context.getString(R.string.form)
                        )
                    )
                } else if (level1 != TableLevel1.CONFERENCE && level1 != TableLevel1.DIVISION) {
                    adapter.add(
                        SharedStandingsAdapter.AdapterItem(
                            SharedStandingsAdapter.ViewType.VIEW_TYPE_HEADER,
                            table.name.ifEmpty { context.getString(R.string.league) }
                        )
                    )
                } else {
                    adapter.add(
                        SharedStandingsAdapter.AdapterItem(
                            SharedStandingsAdapter.ViewType.VIEW_TYPE_HEADER,
                            table.name
                        )
                    )
                }
                for (team in table.teams) {
                    // The team objects themselves are the adapter rows; their view type is written
                    // onto the shared model object on each build.
                    team.adapterViewType = SharedStandingsAdapter.ViewType.VIEW_TYPE_TEAM
                    adapter.add(team)
                }
                adapter.add(SharedStandingsAdapter.AdapterItem(SharedStandingsAdapter.ViewType.VIEW_TYPE_DIVIDER))
            }
        }

        return adapter
    }

    @Suppress("CyclomaticComplexMethod")
    private fun prepareLegendsData(
        level1: TableLevel1,
        level2: TableLevel2
    ): ArrayList<SharedStandingsAdapter.AdapterItem> {
        val tables = data?.league?.tables
        if (tables.isNullOrEmpty() || level1 != TableLevel1.LEAGUE) {
            return ArrayList()
        }
        val legends = ArrayList<SharedStandingsAdapter.AdapterItem>()
        // Colours handed out in order to stage phases that have no fixed colour
        val colors = arrayOf(
            ContextCompat.getColor(d_2.k(), R.color.legend_color_green_dark),
            ContextCompat.getColor(d_2.k(), R.color.legend_color_blue_light),
            ContextCompat.getColor(d_2.k(), R.color.legend_color_blue_dark),
            ContextCompat.getColor(d_2.k(), R.color.legend_color_red_dark),
            ContextCompat.getColor(d_2.k(), R.color.legend_color_yellow),
            ContextCompat.getColor(d_2.k(), R.color.legend_color_orange),
            ContextCompat.getColor(d_2.k(), R.color.legend_color_grey),
            ContextCompat.getColor(d_2.k(), R.color.legend_color_black)
        )
        // The colours are stored as the values returned for each resource and set on each team as
        // they are.
        val phaseColors = HashMap<Int, Int>()
        // Counts how many array colours are in use. The check below stops any new phase,
        // fixed-colour ones included, once eight have been used.
        var colorIndex = 0
        for (table in StandingsTableUtils.getTable(tables, level1, level2)) {
            // A table without legends also skips the team colouring below; its teams keep whatever
            // phase colour fields they already hold.
            if (table.legends.isEmpty()) continue
            for (legend in table.legends) {
                if (!phaseColors.containsKey(legend.stagePhase) && colorIndex < 8) {
                    // Phases 2, 3, 6, 8 and 68 get fixed colours and do not advance colorIndex.
                    // For example, phases 3, 5, 5, 9 give legends 3 (light green), 5 (colors[0])
                    // and 9 (colors[1]), leaving colorIndex at 2.
                    when (legend.stagePhase) {
                        2 -> {
                            legends.add(
                                StandingsTableUtils.createLegendItem(
                                    legend.stagePhaseText,
                                    ContextCompat.getColor(App.instance.applicationContext, R.color.legend_color_red_light)
                                )
                            )
                            phaseColors[legend.stagePhase] =
                                ContextCompat.getColor(App.instance.applicationContext, R.color.legend_color_red_light)
                        }

                        3 -> {
                            legends.add(
                                StandingsTableUtils.createLegendItem(
                                    legend.stagePhaseText,
                                    ContextCompat.getColor(App.instance.applicationContext, R.color.legend_color_green_light)
                                )
                            )
                            phaseColors[legend.stagePhase] =
                                ContextCompat.getColor(App.instance.applicationContext, R.color.legend_color_green_light)
                        }

                        6 -> {
                            legends.add(
                                StandingsTableUtils.createLegendItem(
                                    legend.stagePhaseText,
                                    ContextCompat.getColor(App.instance.applicationContext, R.color.legend_color_orange)
                                )
                            )
                            phaseColors[legend.stagePhase] =
                                ContextCompat.getColor(App.instance.applicationContext, R.color.legend_color_orange)
                        }

                        8 -> {
                            legends.add(
                                StandingsTableUtils.createLegendItem(
                                    legend.stagePhaseText,
                                    ContextCompat.getColor(App.instance.applicationContext, R.color.legend_color_blue_light)
                                )
                            )
                            phaseColors[legend.stagePhase] =
                                ContextCompat.getColor(App.instance.applicationContext, R.color.legend_color_blue_light)
                        }

                        68 -> {
                            legends.add(
                                StandingsTableUtils.createLegendItem(
                                    legend.stagePhaseText,
                                    ContextCompat.getColor(App.instance.applicationContext, R.color.legend_color_blue_dark)
                                )
                            )
                            phaseColors[legend.stagePhase] =
                                ContextCompat.getColor(App.instance.applicationContext, R.color.legend_color_blue_dark)
                        }

                        else -> {
                            legends.add(StandingsTableUtils.createLegendItem(legend.stagePhaseText, colors[colorIndex]))
                            phaseColors[legend.stagePhase] = colors[colorIndex]
                            colorIndex++
                        }
                    }
                }
            }
            // Up to three phase colours per team, in the order of its stage phases
            for (team in table.teams) {
                // Only phases that got a colour count. The position in stagePhases picks the slot,
                // and positions past 2 set hasPhaseColor but fill no slot. For example, [3, 7]
                // with 7 uncoloured fills only stagePhaseColor1.
                if (team.stagePhases != null && team.stagePhases!!.isNotEmpty()) {
                    for (index in 0 until team.stagePhases!!.size) {
                        val phase = team.stagePhases!![index]
                        if (phaseColors.containsKey(phase)) {
                            team.hasPhaseColor = true
                            when (index) {
                                0 -> team.stagePhaseColor1 = phaseColors[phase]
                                1 -> team.stagePhaseColor2 = phaseColors[phase]
                                2 -> team.stagePhaseColor3 = phaseColors[phase]
                            }
                        }
                    }
                }
            }
        }
        return legends
    }

    /**
     * American football and baseball use the first division tab; all other sports use the second.
     * The tab highlight and visibility code depends on this split too.
     */
    private fun showDivisionFirst(): Boolean {
        return sport == AMERICAN_FOOTBALL || sport == BASEBALL
    }

    @Suppress("CyclomaticComplexMethod")
    fun setInitialLevel1() {
        if (!isLevel1Set) {
            isLevel1Set = true
            when (sport) {
                AMERICAN_FOOTBALL, BASEBALL -> {
                    if (!data?.league?.tables.isNullOrEmpty() &&
                        (
                            data?.league?.tables?.find { it.code == 20 || it.code == 21 || it.code == 22 } != null
                        )
                    ) {
                        level1 = TableLevel1.DIVISION
                    }
                }

                BASKETBALL -> {
                    if (!data?.league?.tables.isNullOrEmpty() &&
                        data?.league?.tables?.find { it.code == 10 || it.code == 11 || it.code == 12 } != null
                    ) {
                        level1 = TableLevel1.CONFERENCE
                    }
                }

                else -> Unit
            }
        }
    }

    override fun getTabTitle(): String {
        // Uses the sport active in SportPrefs, not this fragment's sport field.
        return LocalizationWrapper.getStandings(App.instance.applicationContext, SportPrefs.getActiveSport())
    }

    private fun setButtons() {
        // Without a league the tab rows are left as initViews set them.
        data?.league ?: return
        lifecycleScope.launch(Dispatchers.Default) {
            val divisionTables = data!!.league!!.tables
            // Table code groups 20–22, 10–12 and 0–2 mark division, conference and league tables
            // in the StandingsTableUtils checks.
            val isDivisionAvailable = !divisionTables.isNullOrEmpty() &&
                StandingsTableUtils.isTableAvailable(divisionTables, 20, 21, 22)

            val conferenceTables = data!!.league!!.tables
            val isConferenceAvailable = !conferenceTables.isNullOrEmpty() &&
                StandingsTableUtils.isTableAvailable(conferenceTables, 10, 11, 12)

            val leagueTables = data!!.league!!.tables
            val isLeagueAvailable = !leagueTables.isNullOrEmpty() &&
                StandingsTableUtils.isTableAvailable(leagueTables, 0, 1, 2)

            // Form is offered when at least one team in any table has non-null form data.
            val isFormAvailable = data!!.league!!.tables?.any { table ->
                table.teams.find { team -> team.form != null } != null
            } == true

            // Only first-level tabs are counted. For example, league and conference give 2, which
            // shows the first row; league alone gives 1, which hides the whole row.
            val visibleButtonsCount = listOf(
                isDivisionAvailable,
                isConferenceAvailable,
                isLeagueAvailable
            ).count { it }

            handler.post {
                applyButtons(
                    visibleButtonsCount,
                    isDivisionAvailable,
                    isConferenceAvailable,
                    isLeagueAvailable,
                    isFormAvailable,
                    this@BaseChildStandingsFragment
                )
            }
        }
    }

    /**
     * Resets every first-level tab to grey on the unselected background, then marks the given view
     * white on the selected one. Only the division tab that showDivisionFirst keeps in use is
     * reset. A null view leaves everything unchanged.
     */
    private fun setBackgroundLevel1(binding: ChildStandingsBinding?, view: TextView?) {
        binding?.apply {
            if (view != null) {
                tvConference.background = view.context.getDrawable(R.drawable.tab_background_unselected)
                tvConference.setTextColor(view.context.getColor(R.color.palette_gray_99))
                if (showDivisionFirst()) {
                    tvDivisionFirst.background =
                        view.context.getDrawable(R.drawable.tab_background_unselected)
                    tvDivisionFirst.setTextColor(view.context.getColor(R.color.palette_gray_99))
                } else {
                    tvDivisionSecond.background =
                        view.context.getDrawable(R.drawable.tab_background_unselected)
                    tvDivisionSecond.setTextColor(view.context.getColor(R.color.palette_gray_99))
                }
                tvLeague.background =
                    view.context.getDrawable(R.drawable.tab_background_unselected)
                tvLeague.setTextColor(view.context.getColor(R.color.palette_gray_99))
                view.background = view.context.getDrawable(R.drawable.tab_background_selected)
                view.setTextColor(view.context.getColor(R.color.palette_white_ff))
            }
        }
    }

    /**
     * Same reset-then-select pattern for all four second-level tabs. The caller passes the tapped
     * or current tab.
     */
    private fun setBackgroundLevel2(binding: ChildStandingsBinding?, view: TextView?) {
        binding?.apply {
            if (view != null) {
                tvTotal.background = view.context.getDrawable(R.drawable.tab_background_unselected)
                tvHome.background = view.context.getDrawable(R.drawable.tab_background_unselected)
                tvAway.background = view.context.getDrawable(R.drawable.tab_background_unselected)
                tvForm.background = view.context.getDrawable(R.drawable.tab_background_unselected)
                tvTotal.setTextColor(view.context.getColor(R.color.palette_gray_99))
                tvHome.setTextColor(view.context.getColor(R.color.palette_gray_99))
                tvAway.setTextColor(view.context.getColor(R.color.palette_gray_99))
                tvForm.setTextColor(view.context.getColor(R.color.palette_gray_99))
                view.background = view.context.getDrawable(R.drawable.tab_background_selected)
                view.setTextColor(view.context.getColor(R.color.palette_white_ff))
            }
        }
    }

    /**
     * Runs on the thread that handler posts to, and the fragment passed in is this same instance
     * in every call shown. Each adapter gets its config before its items. The loading text,
     * content and spinner are reset even when both lists are empty.
     */
    private fun applyAdapters(
        adapter: ArrayList<SharedStandingsAdapter.AdapterItem>,
        fragment: BaseChildStandingsFragment,
        additionalColumnsVisible: Boolean,
        legends: ArrayList<SharedStandingsAdapter.AdapterItem>
    ) {
        if (adapter.isNotEmpty()) {
            fragment.binding?.rvStandings?.visibility = View.VISIBLE
            fragment.standingAdapter.config =
                SharedStandingsAdapter.Config(fragment.isForm, additionalColumnsVisible, fragment.data?.categoryName)
            fragment.standingAdapter.setItems(adapter)
        } else {
            fragment.binding?.rvStandings?.visibility = View.GONE
        }
        if (legends.isNotEmpty()) {
            fragment.binding?.cardViewLegends?.visibility = View.VISIBLE
            fragment.legendsAdapter.config =
                SharedStandingsAdapter.Config(fragment.isForm, additionalColumnsVisible, null)
            fragment.legendsAdapter.setItems(legends)
        } else {
            fragment.binding?.cardViewLegends?.visibility = View.GONE
        }
        fragment.footerSpanishAdapter.setVisible()
        fragment.binding?.loading?.tvMessage?.visibility = View.GONE
        fragment.binding?.content?.visibility = View.VISIBLE
        fragment.binding?.srlStandings?.isRefreshing = false
    }

    /**
     * Shows each first-level tab by table availability and the form tab by form data, then
     * highlights the current level1 and level2. This way the selection stays visible after each
     * rebuild, including the one from setInitialLevel1.
     */
    private fun applyButtons(
        visibleButtonsCount: Int,
        isDivisionAvailable: Boolean,
        isConferenceAvailable: Boolean,
        isLeagueAvailable: Boolean,
        isFormAvailable: Boolean,
        fragment: BaseChildStandingsFragment
    ) {
        fragment.binding?.apply {
            // The first row needs a real choice, so it appears only with at least two kinds of
            // first-level tables.
            val levelExists = visibleButtonsCount > 1
            llLevel1.visibility = if (levelExists) View.VISIBLE else View.GONE
            tvDivisionFirst.visibility =
                if (isDivisionAvailable && showDivisionFirst()) View.VISIBLE else View.GONE
            tvDivisionSecond.visibility =
                if (isDivisionAvailable && !showDivisionFirst()) View.VISIBLE else View.GONE
            tvConference.visibility = if (isConferenceAvailable) View.VISIBLE else View.GONE
            tvLeague.visibility = if (isLeagueAvailable) View.VISIBLE else View.GONE
            tvForm.visibility = if (isFormAvailable) View.VISIBLE else View.GONE
            when (level1) {
                TableLevel1.DIVISION -> {
                    if (showDivisionFirst()) {
                        fragment.setBackgroundLevel1(fragment.binding, tvDivisionFirst)
                    } else {
                        fragment.setBackgroundLevel1(fragment.binding, tvDivisionSecond)
                    }
                }

                TableLevel1.CONFERENCE -> fragment.setBackgroundLevel1(
                    fragment.binding,
                    tvConference
                )

                TableLevel1.LEAGUE -> fragment.setBackgroundLevel1(fragment.binding, tvLeague)
            }
            when (level2) {
                TableLevel2.TOTAL -> fragment.setBackgroundLevel2(fragment.binding, tvTotal)
                TableLevel2.HOME -> fragment.setBackgroundLevel2(fragment.binding, tvHome)
                TableLevel2.AWAY -> fragment.setBackgroundLevel2(fragment.binding, tvAway)
                TableLevel2.FORM -> fragment.setBackgroundLevel2(fragment.binding, tvForm)
            }
        }
    }
}
