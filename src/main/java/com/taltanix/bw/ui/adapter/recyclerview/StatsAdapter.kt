/*
 * Shows the ranking for one stage statistic in a RecyclerView: a header row titled after the
 * active statistic, followed by one row per ranked entry. The companion's convert turns a
 * StageStats into that flat list, and setItems installs it and refreshes the view. The
 * adapter-level expanded flag decides how many rows are visible: four while collapsed and all of
 * them when expanded. Only the last visible content row shows a footer button, and clicking it
 * flips the flag and rebinds every row. When the adapter is built for players, tapping a content
 * row opens that player's detail screen.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import app.ui.list.ListItemBase as BaseRecyclerAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.betway.scores.android.R
import com.taltanix.bw.data.models.api.main.Player
import com.taltanix.bw.root.data.enums.StageStatsEnum
import com.taltanix.bw.root.data.interfaces.SportInterface
import com.taltanix.bw.root.data.models.stats.StageStats
import com.taltanix.bw.root.wrapper.FontWrapper
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils
import databinding.AdapterItemStageTeamStatsContentBinding
import databinding.AdapterItemStageTeamStatsHeaderBinding
import app.match.holder.MatchViewHolder2
import app.config.ImageLoader
import app.jalvedor.AppNavigator
import visibility.ViewVisibility
import kotlin.math.min

/**
 * showTeamName only matters for rows whose stat carries a team id, isPlayer decides whether
 * content rows are clickable, and sportInterface supplies the sport used for every image lookup.
 */
class StatsAdapter(
    private val showTeamName: Boolean,
    private val isPlayer: Boolean,
    private val sportInterface: SportInterface
) : BaseRecyclerAdapter() {

    /**
     * Replaced wholesale by setItems; when built by convert, position 0 is the header and the
     * content rows follow it.
     */
    private var items: ArrayList<AdapterItem> = ArrayList()
    /**
     * Shared by all content holders: it is read while binding to pick the footer label, and
     * flipped only through ContentViewHolder.toggleExpanded.
     */
    private var expanded: Boolean = false

    /**
     * Binds the single title row; sportInterface is kept but the header only needs the item's
     * active statistic.
     */
    class HeaderViewHolder(
            private val binding: AdapterItemStageTeamStatsHeaderBinding,
            private val sportInterface: SportInterface
    ) : MatchViewHolder2(binding.root) {

        fun setBinding(item: AdapterItem) {
            val context = binding.header.context
            binding.header.text = getTitle(item, context)
        }

        /**
         * The when has no else branch, so the compiler requires it to cover every StageStatsEnum
         * constant; adding a constant means adding its string here. A null active statistic
         * returns null, which leaves the header text empty.
         */
        fun getTitle(item: AdapterItem, context: Context): String? {
            return when (item.active) {
                StageStatsEnum.AVERAGE_POSSESSION -> context.getString(R.string.statistic_average_possession)
                StageStatsEnum.TEAM_CONTRIBUTION_PERCENTAGE -> context.getString(R.string.statistic_team_contribution_percentage)
                StageStatsEnum.GOALS_INSIDE_BOX -> context.getString(R.string.statistic_goals_inside_box)
                StageStatsEnum.GOALS_OUTSIDE_BOX -> context.getString(R.string.statistic_goals_outside_box)
                StageStatsEnum.PENALTY_COMMIT -> context.getString(R.string.statistic_penalties_conceded)
                StageStatsEnum.PENALTY_SAVES -> context.getString(R.string.statistic_penalty_saves)
                StageStatsEnum.PENALTY_SUCCESS_RATE_PERCENTAGE -> context.getString(R.string.statistic_penalties_penalty_success_rate)
                StageStatsEnum.PENALTY_GOALS -> context.getString(R.string.statistic_penalties_penalty_scored)
                StageStatsEnum.PENALTY_MISSED -> context.getString(R.string.statistic_penalty_missed)
                StageStatsEnum.LAST_GASP_GOALS_TEAM -> context.getString(R.string.statistic_goals_scored_after_85th_minute)
                StageStatsEnum.FIRST_GOAL_PERCENTAGE -> context.getString(R.string.statistic_scored_the_first_goal)
                StageStatsEnum.WON_WHEN_1x0_UP_PERCENTAGE -> context.getString(R.string.statistic_won_after_scoring_the_first_goal)
                StageStatsEnum.WON_WHEN_1x0_DOWN_PERCENTAGE -> context.getString(R.string.statistic_won_after_conceding_the_first_goal)
                StageStatsEnum.LAST_GOAL_PERCENTAGE -> context.getString(R.string.statistic_scored_the_last_goal)
                StageStatsEnum.GOAL_IN_BOTH_HALVES_PERCENTAGE -> context.getString(R.string.statistic_scored_in_both_halves)
                StageStatsEnum.WON_FIRST_HALF_PERCENTAGE -> context.getString(R.string.statistic_won_the_first_half)
                StageStatsEnum.WON_SECOND_HALF_PERCENTAGE -> context.getString(R.string.statistic_won_the_second_half)
                StageStatsEnum.GOAL_OUTSIDE_BOX_PERCENTAGE -> context.getString(R.string.statistic_goals_scored_from_outside_the_box)
                StageStatsEnum.GOALS_FOR_IN_MATCH -> context.getString(R.string.statistic_goals_for_per_match)
                StageStatsEnum.GOALS_AGAINST_IN_MATCH -> context.getString(R.string.statistic_goals_against_per_match)
                StageStatsEnum.AVERAGE_GOALS_IN_MATCH -> context.getString(R.string.statistic_avg_total_goals_in_matches)
                StageStatsEnum.MATCHES_WON_HOME_PERCENTAGE -> context.getString(R.string.statistic_home_win)
                StageStatsEnum.MATCHES_WON_AWAY_PERCENTAGE -> context.getString(R.string.statistic_away_win)
                StageStatsEnum.CONCEDED_ONE_OR_MORE_GOALS_PERCENTAGE -> context.getString(R.string.statistic_conceded_one_plus_goals)
                StageStatsEnum.BOTH_TO_SCORE_PERCENTAGE -> context.getString(R.string.statistic_both_teams_scored)
                StageStatsEnum.KEY_PASSES -> context.getString(R.string.statistic_key_passes)
                StageStatsEnum.TOTAL_CARDS_PER_GAME -> context.getString(R.string.statistic_total_cards_per_game)
                StageStatsEnum.WINNERS -> context.getString(R.string.statistic_winners)
                StageStatsEnum.KEEPER_SAVES -> context.getString(R.string.statistic_keeper_saves)
                StageStatsEnum.WON_TO_NIL_PERCENTAGE -> context.getString(R.string.statistic_won_to_nil)
                StageStatsEnum.TOTAL_CLEAN_SHEETS_PERCENTAGE -> context.getString(R.string.statistic_total_clean_sheets_percentage)
                StageStatsEnum.OWN_GOALS_FROM_OPPOSITION -> context.getString(R.string.statistic_goals_scored_by_own_goals)
                StageStatsEnum.TOTAL_ASSIST -> context.getString(R.string.statistic_total_assist)
                StageStatsEnum.TOTAL_TACKLES -> context.getString(R.string.statistic_total_tackles)
                StageStatsEnum.TOTAL_INTERCEPTED_CROSSES -> context.getString(R.string.statistic_total_intercepted_crosses)
                StageStatsEnum.MINUTES_PLAYED -> context.getString(R.string.statistic_minutes_played)
                StageStatsEnum.MINUTES_PER_GOAL -> context.getString(R.string.statistic_minutes_per_goal)
                StageStatsEnum.TOTAL_CARDS -> context.getString(R.string.statistic_total_cards)
                StageStatsEnum.TOTAL_RED_CARDS -> context.getString(R.string.statistic_discipline_red)
                StageStatsEnum.TOTAL_YELLOW_CARDS -> context.getString(R.string.statistic_discipline_yellow)
                StageStatsEnum.TOTAL_CLEARANCES -> context.getString(R.string.statistic_total_clearances)
                StageStatsEnum.TOTAL_SHOTS_ALLOWED -> context.getString(R.string.statistic_total_shots_allowed)
                StageStatsEnum.SAVES_PERCENTAGE -> context.getString(R.string.statistic_saves_percentage)
                StageStatsEnum.SAVES_PER_GAME -> context.getString(R.string.statistic_saves_per_game)
                StageStatsEnum.PENALTY_SAVE_RATE -> context.getString(R.string.statistic_penalties_penalty_save_rate)
                StageStatsEnum.TOTAL_BLOCKED_SHOTS -> context.getString(R.string.statistic_total_blocked_shots)
                StageStatsEnum.OWN_GOALS -> context.getString(R.string.statistic_own_goals)
                StageStatsEnum.TOTAL_CLEAN_SHEETS -> context.getString(R.string.statistic_clean_sheets)
                StageStatsEnum.TOTAL_GOALS_AS_SUBSTITUTE -> context.getString(R.string.statistic_total_goals_as_substitute)
                StageStatsEnum.TOTAL_SUBSTITUTE_IN -> context.getString(R.string.statistic_total_substitute_in)
                StageStatsEnum.TOTAL_STARTS -> context.getString(R.string.statistic_total_starts)
                StageStatsEnum.DEFENSIVE_ERROR -> context.getString(R.string.statistic_defensive_error)
                StageStatsEnum.GOAL_RATIO -> context.getString(R.string.statistic_goal_ratio)
                StageStatsEnum.TOTAL_DIRECT_FREE_KICK -> context.getString(R.string.statistic_total_direct_free_kick)
                StageStatsEnum.TOTAL_SUCCESSFUL_CROSSES -> context.getString(R.string.statistic_total_successful_crosses)
                StageStatsEnum.TOTAL_CROSSES -> context.getString(R.string.statistic_total_crosses)
                StageStatsEnum.TOTAL_FOULS_COMMITTED -> context.getString(R.string.statistic_total_fouls_committed)
                StageStatsEnum.FOUL_SUFFERED -> context.getString(R.string.statistic_foul_suffered)
                StageStatsEnum.FOUL_COMMIT_PER_GAME -> context.getString(R.string.statistic_discipline_fouls_committed_per_match)
                StageStatsEnum.COMMITTED_BY_OPPOSITION_IN_MATCH -> context.getString(R.string.statistic_discipline_fouls_committed_by_opposition)
                StageStatsEnum.TOTAL_CARDS_YELLOW_RED_PER_GAME_PERCENTAGE -> context.getString(R.string.statistic_discipline_yellow_red)
                StageStatsEnum.TOTAL_SHOTS -> context.getString(R.string.statistic_total_shots)
                StageStatsEnum.TOTAL_GOAL_ATTEMPTS -> context.getString(R.string.statistic_total_goal_attempts)
                StageStatsEnum.TOTAL_GOALS -> context.getString(R.string.statistic_total_goals)
                StageStatsEnum.CORNER_TAKEN_PER_GAME -> context.getString(R.string.statistic_other_stats_corners_taken_per_match)
                StageStatsEnum.DEFENSIVE_ERRORS_IN_MATCH -> context.getString(R.string.statistic_other_stats_defensive_error_per_match)
                StageStatsEnum.DIRECT_FREE_KICK -> context.getString(R.string.statistic_goals_scored_from_direct_free_kicks)
                StageStatsEnum.OFFSIDE_PER_GAME -> context.getString(R.string.statistic_other_stats_offsides_per_match)
                StageStatsEnum.HEADED_GOALS -> context.getString(R.string.statistic_headed_goals)
                StageStatsEnum.HEAD_GOAL_PERCENTAGE -> context.getString(R.string.statistic_goal_types_headers)
                StageStatsEnum.STRIKE_GOAL_PERCENTAGE -> context.getString(R.string.statistic_goal_types_shots)
                StageStatsEnum.TOTAL_GOALS_SUBBED_PLAYERS_PERCENTAGE -> context.getString(R.string.statistic_goals_scored_by_substitutes)
                StageStatsEnum.TOTAL_GOALS_STARTING_PLAYERS_PERCENTAGE -> context.getString(R.string.statistic_goals_scored_by_starting_players)
                StageStatsEnum.GOAL_CONCEDED -> context.getString(R.string.statistic_goal_conceded)
                StageStatsEnum.TOTAL_YELLOW_CARDS_PER_GAME -> context.getString(R.string.statistic_total_yellow_cards_per_games)
                StageStatsEnum.TOTAL_OFFSIDES -> context.getString(R.string.statistic_total_offsides)
                StageStatsEnum.WOODWORK -> context.getString(R.string.statistic_shots_hit_the_woodwork)
                StageStatsEnum.GOAL_RATIO_MINUTE_1x15 -> context.getString(R.string.statistic_percent_of_goals_scored_in_00_15)
                StageStatsEnum.GOAL_RATIO_MINUTE_16x30 -> context.getString(R.string.statistic_percent_of_goals_scored_in_16_30)
                StageStatsEnum.GOAL_RATIO_MINUTE_31x45 -> context.getString(R.string.statistic_percent_of_goals_scored_in_31_45)
                StageStatsEnum.GOAL_RATIO_MINUTE_46x60 -> context.getString(R.string.statistic_percent_of_goals_scored_in_46_60)
                StageStatsEnum.GOAL_RATIO_MINUTE_61x75 -> context.getString(R.string.statistic_percent_of_goals_scored_in_61_75)
                StageStatsEnum.GOAL_RATIO_MINUTE_76x90 -> context.getString(R.string.statistic_percent_of_goals_scored_in_76_90)
                StageStatsEnum.TOTAL_AIR_CHALLENGES_WON -> context.getString(R.string.statistic_total_air_challenges_won)
                StageStatsEnum.TOTAL_AIR_CHALLENGES_LOST -> context.getString(R.string.statistic_total_air_challenges_lost)
                StageStatsEnum.SHOTS_ON_PER_GAME -> context.getString(R.string.statistic_shots_on_target_per_match)
                StageStatsEnum.SHOTS_OFF_PER_GAME -> context.getString(R.string.statistic_shots_off_target_per_match)
                StageStatsEnum.SHOTS_ON_PER_GOAL -> context.getString(R.string.statistic_shots_per_goal)
                null -> null
            }
        }
    }

    /**
     * Binds one ranked entry and also carries the footer that toggles the whole list between
     * collapsed and expanded.
     */
    class ContentViewHolder(
            private val binding: AdapterItemStageTeamStatsContentBinding,
            private val sportInterface: SportInterface,
            private val showTeamName: Boolean,
            private val isPlayer: Boolean
    ) : MatchViewHolder2(binding.root) {

        /**
         * isFirst and isLast come from onBindViewHolder, and the adapter is passed in so the
         * footer click can change its shared expanded flag.
         */
        fun setBinding(item: AdapterItem, isFirst: Boolean, isLast: Boolean, adapter: StatsAdapter) {
            val context = binding.root.context
            // Null stat data or null fields leave these TextViews empty rather than failing.
            binding.ranking.text = item.data?.ranking
            binding.participant.text = item.data?.participant?.name
            binding.stat.text = item.data?.stat
            // Underlining is set through the paint flags, so it stays in place whatever text the
            // button gets below.
            binding.button.paint?.isUnderlineText = true
            // The listener is attached on every bind, but the footer is visible only on the last
            // visible row, so only that row can actually be clicked.
            ViewVisibility.setVisible(binding.footerLayout, isLast)
            binding.footerLayout.setOnClickListener { toggleExpanded(adapter, it) }
            highlightFirstTeam(isFirst, binding)
            // A team id on the stat selects the team branch: the team's image and name are used
            // and the button talks about players; otherwise the participant id is used as the
            // image id and the button talks about teams. The !! below depends on this null check.
            if (item.data?.team?.id != null) {
                ImageLoader.loadTeamImageOnly(binding.itemIcon, sportInterface.getSport(), item.data?.team!!.id)
                binding.teamName.text = item.data?.team?.name
                ViewVisibility.setVisible(binding.teamName, showTeamName)
                // The label follows the current expanded state, which is why a toggle has to
                // rebind every row.
                binding.button.text = context.getString(
                        if (adapter.expanded) R.string.statistic_see_fewer_players else R.string.statistic_see_all_players)
            } else {
                ImageLoader.loadTeamImageOnly(binding.itemIcon, sportInterface.getSport(), item.data?.participant?.id)
                ViewVisibility.hide(binding.teamName)
                binding.button.text = context.getString(
                        if (adapter.expanded) R.string.statistic_see_fewer_teams else R.string.statistic_see_all_teams)
            }

            // isPlayer is fixed for the adapter's lifetime, so a recycled holder never needs its
            // click listener cleared.
            if (isPlayer) {
                binding.background.setOnClickListener { openPlayerStats(this, item, it) }
            }
        }

        /**
         * Row 1, the top-ranked entry, gets green participant and stat text and the darker gray
         * team name; every other row gets the default colours. Because each bind sets both cases,
         * a recycled holder never keeps a stale highlight.
         */
        fun highlightFirstTeam(isFirst: Boolean, binding: AdapterItemStageTeamStatsContentBinding) {
            binding.participant.setTextColor(binding.participant.context.getColor(if (isFirst) R.color.selected_color_green else R.color.text_color_component_adapter_content))
            binding.stat.setTextColor(binding.stat.context.getColor(if (isFirst) R.color.selected_color_green else R.color.text_color_component_adapter_content))
            binding.teamName.setTextColor(binding.teamName.context.getColor(if (isFirst) R.color.palette_gray_33 else R.color.palette_gray_91))
            val wrapper = FontWrapper
            // The string keys and the isFirst flag are handed to MatchDetailUtils.applyFontStyle
            // together with FontWrapper; which style results is decided there.
            MatchDetailUtils.applyFontStyle(binding.teamName, "teamName", isFirst, wrapper, binding.teamName)
            MatchDetailUtils.applyFontStyle(binding.participant, "participant", isFirst, wrapper, binding.participant)
            MatchDetailUtils.applyFontStyle(binding.stat, "stat", isFirst, wrapper, binding.stat)
        }

        /**
         * Builds a Player with only the id and name taken from the participant, which is all the
         * detail navigation receives.
         */
        fun getPlayer(item: AdapterItem): Player {
            return Player().apply {
                this.playerId = item.data?.participant?.id
                this.playerName = item.data?.participant?.name
            }
        }

        companion object {
            @JvmStatic
            fun toggleExpanded(adapter: StatsAdapter, view: View) {
                adapter.expanded = !adapter.expanded
                adapter.notifyDataSetChanged()
            }

            @JvmStatic
            fun openPlayerStats(holder: ContentViewHolder, item: AdapterItem, view: View) {
                AppNavigator.showPlayerDetail(holder.getPlayer(item), "match_detail_player_stats")
            }
        }
    }

    /**
     * Header items carry null data; every item built by convert carries the same active statistic,
     * which the header uses for its title.
     */
    class AdapterItem(val viewType: ViewType, val active: StageStatsEnum?, val data: StageStats.Stat?)

    companion object {

        /**
         * A null stats object or a null stats list gives an empty list with no header. An empty
         * stats list gives only the header. Five stats give six items: the header at 0 and content
         * at 1 to 5.
         */
        fun convert(active: StageStatsEnum?, stats: StageStats?): ArrayList<AdapterItem> {
            val result: ArrayList<AdapterItem> = ArrayList()
            stats?.let {
                if (it.stats != null) {
                    result.add(AdapterItem(ViewType.VIEW_TYPE_HEADER, active, null))
                    for (stat in it.stats!!) {
                        result.add(AdapterItem(ViewType.VIEW_TYPE_CONTENT, active, stat))
                    }
                }
            }
            return result
        }
    }

    /**
     * The value integers are what RecyclerView receives as view types and hands back to
     * onCreateViewHolder.
     */
    enum class ViewType(var value: Int) {
        VIEW_TYPE_HEADER(1),
        VIEW_TYPE_CONTENT(2);

        companion object {

            /**
             * An unknown integer falls back to VIEW_TYPE_CONTENT rather than throwing.
             */
            fun fromInteger(x: Int): ViewType {
                return entries.firstOrNull { it.value == x } ?: VIEW_TYPE_CONTENT
            }
        }
    }
    /**
     * When collapsed, the count is capped at four, which with convert's layout means the header
     * plus the top three entries. For example, six items give 4, and two items give 2.
     */
    override fun getItemCount(): Int {
        return if (expanded) items.size else min(4, items.size)
    }

    /**
     * The count never exceeds items.size, so every position RecyclerView asks about is a valid
     * index.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType.value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val item = ViewType.fromInteger(viewType)
        // The when over ViewType is exhaustive, so each integer maps to exactly one holder class.
        // The bind cast below relies on getItemViewType and this method agreeing.
        return when (item) {
            ViewType.VIEW_TYPE_HEADER -> HeaderViewHolder(
                    AdapterItemStageTeamStatsHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    sportInterface
                    )
            ViewType.VIEW_TYPE_CONTENT -> ContentViewHolder(
                    AdapterItemStageTeamStatsContentBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    sportInterface,
                    showTeamName,
                    isPlayer
                    )
        }
    }

    /**
     * isFirst is position == 1 because the header sits at 0. isLast is checked against itemCount,
     * not items.size, so the footer lands on the last visible row. For example, when collapsed
     * with six items, position 3 gives 3 + 1 == 4 and shows the footer.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (items[position].viewType) {
            ViewType.VIEW_TYPE_HEADER -> {
                (viewHolder as HeaderViewHolder).setBinding(items[position])
            }
            ViewType.VIEW_TYPE_CONTENT -> {
                (viewHolder as ContentViewHolder).setBinding(
                        items[position],
                        position == 1,
                        position + 1 == itemCount,
                        this
                )
            }
        }
    }

    /**
     * The caller's list is stored by reference, not copied, and expanded is left unchanged, so a
     * new list keeps the previous collapsed or expanded state.
     */
    fun setItems(items: ArrayList<AdapterItem>) {
        this.items = items
        notifyDataSetChanged()
    }
}
