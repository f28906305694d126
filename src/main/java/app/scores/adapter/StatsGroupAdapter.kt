/*
 * Builds a selector list whose contents, holder type and click callback are all fixed by whichever
 * constructor runs, and nothing changes them afterwards. onCreateViewHolder inflates the same row
 * layout for every mode and wraps it in that mode's holder, copying the active selection into it.
 * onBindViewHolder casts the holder and item back to the mode's types and marks the row equal to
 * that selection with bold text and a visible image. It then sets the label and attaches a
 * StatsClickListener that carries the key, the item and the mode's callback.
 */
package app.scores.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.betway.scores.android.R
import com.google.firebase.messaging.u_2
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.root.data.enums.StatsPlayerGroupEnum
import com.taltanix.bw.root.data.enums.StatsTeamGroupEnum
import com.taltanix.bw.root.databinding.AdapterComponentDividerBinding
import com.taltanix.bw.root.wrapper.FontWrapper

import visibility.setVisible as setVisibleOrGone
import visibility.setVisibleOrInvisible
import app.ui.list.ListItemBase

import java.util.ArrayList

/**
 * Shared RecyclerView adapter for the three stats selector popups:
 * player groups (6 groups), team groups (6 groups) and stages (the given list).
 * The [Mode] set by the chosen constructor decides which list is shown.
 */
class StatsGroupAdapter : ListItemBase {

    /**
     * onCreateViewHolder returns its when over this value as an expression, so a new value will
     * not compile there until it has a branch, and onBindViewHolder needs a matching branch too.
     */
    enum class Mode { PLAYERS, TEAM, STAGES }

    private val mode: Mode
    /**
     * The element type depends on mode: StatsPlayerGroupEnum, StatsTeamGroupEnum or Stage.
     * onBindViewHolder casts by mode, so a list of the wrong type would throw ClassCastException.
     */
    private val items: List<Any>
    /**
     * Passed unchanged, and possibly null, to every StatsClickListener created in
     * onBindViewHolder.
     */
    private val key: String?

    // only the fields of the active mode are set
    private var activePlayersGroup: StatsPlayerGroupEnum? = null
    private var activeTeamGroup: StatsTeamGroupEnum? = null
    private var activeStage: Stage? = null
    /**
     * Each constructor sets exactly one callback from a non-null parameter, which is why the
     * matching !! in onBindViewHolder cannot fail for the active mode.
     */
    private var playerCallback: PlayerGroupClickListener? = null
    private var teamCallback: TeamClickListener? = null
    private var stageCallback: StageClickListener? = null

    /**
     * Player mode shows six groups in the fixed order below. A null activeGroup leaves every row
     * unmarked.
     */
    constructor(
        key: String?,
        activeGroup: StatsPlayerGroupEnum?,
        callback: PlayerGroupClickListener
    ) {
        this.mode = Mode.PLAYERS
        this.key = key
        this.activePlayersGroup = activeGroup
        this.playerCallback = callback
        this.items = listOf(
            StatsPlayerGroupEnum.ALL_STATS,
            StatsPlayerGroupEnum.ATTACKING,
            StatsPlayerGroupEnum.DEFENDING,
            StatsPlayerGroupEnum.GOALKEEPERS,
            StatsPlayerGroupEnum.DISCIPLINE,
            StatsPlayerGroupEnum.OTHER_STATS
        )
    }

    /**
     * Team mode also shows six groups in a fixed order. Only ALL_STATS, DISCIPLINE and OTHER_STATS
     * share labels with player mode.
     */
    constructor(
        key: String?,
        activeGroup: StatsTeamGroupEnum?,
        callback: TeamClickListener
    ) {
        this.mode = Mode.TEAM
        this.key = key
        this.activeTeamGroup = activeGroup
        this.teamCallback = callback
        this.items = listOf(
            StatsTeamGroupEnum.ALL_STATS,
            StatsTeamGroupEnum.TOP_STATS,
            StatsTeamGroupEnum.SHOTS,
            StatsTeamGroupEnum.PENALTIES,
            StatsTeamGroupEnum.DISCIPLINE,
            StatsTeamGroupEnum.OTHER_STATS
        )
    }

    /**
     * Stage mode uses the caller's list object itself as items. activeStage is required here,
     * which is what lets activeStage!! in onCreateViewHolder succeed.
     */
    constructor(
        key: String?,
        activeStage: Stage,
        stages: ArrayList<Stage>,
        callback: StageClickListener
    ) {
        this.mode = Mode.STAGES
        this.key = key
        this.activeStage = activeStage
        this.stageCallback = callback
        this.items = stages
    }

    /**
     * Six in player and team mode; otherwise the size of the given stage list.
     */
    override fun getItemCount(): Int = items.size

    /**
     * viewType is ignored because one adapter instance only ever shows one mode.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = u_2.s(
            LayoutInflater.from(parent.context),
            parent
        )
        // Each holder keeps its own copy of the active selection, and onBindViewHolder compares
        // against that copy rather than the adapter fields. The fields are set only in the
        // constructors, so both hold the same value.
        return when (mode) {
            Mode.PLAYERS -> StatsGroupViewHolder(binding, activePlayersGroup)
            Mode.TEAM -> TeamGroupViewHolder(binding, activeTeamGroup)
            Mode.STAGES -> StageViewHolder(binding, activeStage!!)
        }
    }

    /**
     * Divider example: with six groups items.indices.last is 5, so positions 0 to 4 show the
     * divider and the final row at 5 does not.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            Mode.PLAYERS -> {
                holder as StatsGroupViewHolder
                // This cast holds only because player mode's items are all StatsPlayerGroupEnum
                // values.
                val group = items[position] as StatsPlayerGroupEnum
                val view = holder.binding
                val title = view.h as TextView
                (view.f as ImageView).setVisibleOrInvisible(group == holder.playerGroup)
                // Bold text and image visibility use the same equality test, so at most one row,
                // the active group, is highlighted.
                FontWrapper.setFontCustomBold(title, group == holder.playerGroup)
                // The when is exhaustive over the six player groups, and each group maps to its
                // own string resource.
                title.text = when (group) {
                    StatsPlayerGroupEnum.ALL_STATS -> title.context.getString(R.string.statistic_group_all_stats)
                    StatsPlayerGroupEnum.ATTACKING -> title.context.getString(R.string.statistic_group_attacking)
                    StatsPlayerGroupEnum.DEFENDING -> title.context.getString(R.string.statistic_group_defending)
                    StatsPlayerGroupEnum.GOALKEEPERS -> title.context.getString(R.string.statistic_group_goalkeepers)
                    StatsPlayerGroupEnum.DISCIPLINE -> title.context.getString(R.string.statistic_group_discipline)
                    StatsPlayerGroupEnum.OTHER_STATS -> title.context.getString(R.string.statistic_group_other_stats)
                }
                // the last argument selects the click action of the listener
                title.setOnClickListener(StatsClickListener(holder, key, group, playerCallback!!, 0))
                (view.g as AdapterComponentDividerBinding).divider
                    .setVisibleOrGone(position != items.indices.last)
            }
            Mode.TEAM -> {
                holder as TeamGroupViewHolder
                val group = items[position] as StatsTeamGroupEnum
                val view = holder.binding
                val title = view.h as TextView
                (view.f as ImageView).setVisibleOrInvisible(group == holder.group)
                FontWrapper.setFontCustomBold(title, group == holder.group)
                title.text = when (group) {
                    StatsTeamGroupEnum.ALL_STATS -> title.context.getString(R.string.statistic_group_all_stats)
                    StatsTeamGroupEnum.TOP_STATS -> title.context.getString(R.string.statistic_group_top_stats)
                    StatsTeamGroupEnum.SHOTS -> title.context.getString(R.string.statistic_group_shots)
                    StatsTeamGroupEnum.PENALTIES -> title.context.getString(R.string.statistic_group_penalties)
                    StatsTeamGroupEnum.DISCIPLINE -> title.context.getString(R.string.statistic_group_discipline)
                    StatsTeamGroupEnum.OTHER_STATS -> title.context.getString(R.string.statistic_group_other_stats)
                }
                // Team mode passes 3 where player mode passes 0. As in player mode, the click
                // target is the title text.
                title.setOnClickListener(StatsClickListener(holder, key, group, teamCallback!!, 3))
                (view.g as AdapterComponentDividerBinding).divider
                    .setVisibleOrGone(position != items.indices.last)
            }
            Mode.STAGES -> {
                holder as StageViewHolder
                // This cast holds only because stage mode's items are the Stage list given to the
                // constructor.
                val stage = items[position] as Stage
                val view = holder.binding
                val title = view.h as TextView
                (view.f as ImageView).setVisibleOrInvisible(
                    stage.stageId == holder.activeStage.stageId &&
                        stage.season == holder.activeStage.season
                )
                (view.g as AdapterComponentDividerBinding).divider
                    .setVisibleOrGone(position != items.indices.last)
                // A stage counts as active only when both stageId and season match, so the same
                // stageId from another season stays unmarked.
                FontWrapper.setFontCustomBold(
                    title,
                    stage.stageId == holder.activeStage.stageId &&
                        stage.season == holder.activeStage.season
                )
                // The label is titleWithSeason. The click listener that follows goes on the
                // holder's root LinearLayout, the view passed to RecyclerView.ViewHolder, rather
                // than on the title as in the group modes.
                title.text = stage.titleWithSeason
                (view.e as LinearLayout).setOnClickListener(StatsClickListener(holder, key, stage, stageCallback!!, 2))
            }
        }
    }
}
