/*
 * Turns one MultiStats payload into home-versus-away comparison rows for a parent and a child
 * RecyclerView adapter. Each build method checks for exactly one season holding exactly two team
 * entries, reads entry 0 as home and entry 1 as away, and adds a child row for each metric that
 * both sides have. A row holds a localized title, each side's raw value as text, and each side's
 * percentage from one of the percentOf helpers, which scale a value against the larger of the
 * pair. Rows are wrapped in one parent item under a section title only if at least one row was
 * made. Otherwise, or if anything throws, the returned list is empty.
 */
package app.matchlist

import com.betway.scores.android.R
import com.bumptech.glide.f_2
import com.taltanix.bw.root.data.models.stats.MultiStats
import com.taltanix.bw.ui.adapter.recyclerview.MatchStatsChildRecyclerAdapter
import com.taltanix.bw.ui.adapter.recyclerview.MatchStatsParentRecyclerAdapter
import app.log.CommonHelpers
import kotlin.math.max

object MatchStatsFactory {


  /**
   * Scales dividend against the larger of the two values as a whole percentage, so when the
   * maximum is positive the larger side gets 100. For 2.5 against 3.0 the max is 3.0, and 250 /
   * 3.0 = 83.3 truncates to 83. Swapped, 3.0 against 2.5 gives 100. A null on either side returns
   * 0.
   */
  @JvmStatic
  fun percentOfFloats(dividend: Float?, divisor: Float?): Int =
    if (dividend != null && divisor != null) {
      // Dividing by the larger value rather than the sum means the pair does not add up to 100:
      // 1.0 and 3.0 give 33 and 100.
      val max = max(dividend, divisor)
      when {
        // A max of zero or less, such as both sides at 0.0, takes the else branch and returns 0
        // instead of dividing by zero.
        max > 0 -> ((dividend * 100) / max).toInt()
        else -> 0
      }
    } else
      0


  /**
   * Integer form of the same scaling, using integer division, so non-negative results are rounded
   * down. 2 against 3 gives 200 / 3 = 66, and 3 against 2 gives 100. A null on either side returns
   * 0.
   */
  @JvmStatic
  fun percentOfIntegers(dividend: Int?, divisor: Int?): Int =
    if (dividend != null && divisor != null) {
      val max = max(dividend, divisor)
      when {
        // When both values are 0 the max is 0, so this branch is skipped and both directions
        // return 0. A zero row therefore shows 0 and 0, not 100 and 100.
        max > 0 -> (dividend * 100) / max
        else -> 0
      }
    } else
      0


  /**
   * Parses both strings as doubles, multiplies by 100 and rounds, which keeps two decimal places
   * as whole numbers before reusing the integer scaling. For "1.25" and "0.5" that gives 125 and
   * 50. The home call returns 100 and the reverse call returns 50 * 100 / 125 = 40.
   */
  @JvmStatic
  fun percentOfStrings(dividend: String?, divisor: String?): Int =
    if (dividend != null && divisor != null)
      percentOfIntegers(Math.round(dividend.toDouble() * 100).toInt(), Math.round(divisor.toDouble() * 100).toInt())
    else
      0


  /**
   * Builds the discipline section with up to five rows, in this order: yellow cards, red cards,
   * the yellow-red per-game figure, fouls committed per game, and fouls by the opposition. The
   * returned list holds at most one parent item.
   */
  @JvmStatic
  fun buildDisciplineStats(stats: MultiStats?): ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem> {
    // Always returned, never null. It is empty when the guard fails, when no metric is present on
    // both sides, or when an exception is caught.
    val parentAdapterItems = ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem>()
    // Rows gather here and reach the caller only through the parent item added at the end. A
    // failure midway therefore returns no partial section.
    val childAdapterItems = ArrayList<MatchStatsChildRecyclerAdapter.AdapterItem>()
    // Set by every row that is added. It decides whether the parent item is made, so a section
    // with no usable metric is left out rather than shown with no rows.
    var notEmpty = false
    // Covers everything from the guard to the parent add, including percentOfStrings parsing, the
    // !! reads and the resource lookups.
    try {
      // Only a single season holding exactly the two teams' stats can be compared
      if (stats != null && stats.teams?.seasons?.size == 1 && stats.teams?.seasons?.get(0)?.teamStats?.size == 2) {
        // Used only for getString on the row and section titles below.
        val context = f_2.i().applicationContext
        // The guard has checked that exactly two entries exist, so indexes 0 and 1 are valid.
        // Either entry may still be null, and the ?. checks then skip every row, leaving the list
        // empty.
        val homeTeamStat = stats.teams!!.seasons!![0].teamStats!![0]
        // Every row passes home first and away second, so swapping these two assignments would
        // swap the sides of every row in the section.
        val awayTeamStat = stats.teams!!.seasons!![0].teamStats!![1]
        // Yellow Cards Section
        if (homeTeamStat?.totalYellowCard != null && awayTeamStat?.totalYellowCard != null) {
          val title = context.getString(R.string.statistic_discipline_yellow)
          // The value shown is the unscaled number as text. The percentage is computed separately
          // and may differ widely from it.
          val homeValue = homeTeamStat.totalYellowCard.toString()
          // percentOfIntegers takes Int?, so totalYellowCard is an integer count. With 4 home and
          // 2 away, home gets 100 here and away gets 50 below.
          val homePercentage = percentOfIntegers(homeTeamStat.totalYellowCard, awayTeamStat.totalYellowCard)
          val awayValue = awayTeamStat.totalYellowCard.toString()
          // The arguments are reversed, so both sides are scaled against the same larger value.
          val awayPercentage = percentOfIntegers(awayTeamStat.totalYellowCard, homeTeamStat.totalYellowCard)
          // Constructor order is title, home value, home percentage, away value, away percentage.
          childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(title, homeValue, homePercentage, awayValue, awayPercentage))
          notEmpty = true
        }
        // Red Cards Section
        if (homeTeamStat?.totalRedCard != null && awayTeamStat?.totalRedCard != null) {
          val title = context.getString(R.string.statistic_discipline_red)
          val homeValue = homeTeamStat.totalRedCard.toString()
          // Only null skips a row. Two teams with 0 red cards still get a row, showing 0 and 0.
          val homePercentage = percentOfIntegers(homeTeamStat.totalRedCard, awayTeamStat.totalRedCard)
          val awayValue = awayTeamStat.totalRedCard.toString()
          val awayPercentage = percentOfIntegers(awayTeamStat.totalRedCard, homeTeamStat.totalRedCard)
          childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(title, homeValue, homePercentage, awayValue, awayPercentage))
          notEmpty = true
        }
        // Yellow / Red Cards Section
        if (homeTeamStat?.totalCardsYellowRedPerGamePercentage != null && awayTeamStat?.totalCardsYellowRedPerGamePercentage != null) {
          val title = context.getString(R.string.statistic_discipline_yellow_red)
          // Goes through percentOfFloats, so this is a Float. Its text keeps the float format, so
          // a whole value prints as "2.0".
          val homeValue = homeTeamStat.totalCardsYellowRedPerGamePercentage.toString()
          // For 1.2 home against 0.8 away, home gets 100 and away gets 0.8 * 100 / 1.2 = 66.7,
          // truncated to 66.
          val homePercentage = percentOfFloats(homeTeamStat.totalCardsYellowRedPerGamePercentage, awayTeamStat.totalCardsYellowRedPerGamePercentage)
          val awayValue = awayTeamStat.totalCardsYellowRedPerGamePercentage.toString()
          val awayPercentage = percentOfFloats(awayTeamStat.totalCardsYellowRedPerGamePercentage, homeTeamStat.totalCardsYellowRedPerGamePercentage)
          childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(title, homeValue, homePercentage, awayValue, awayPercentage))
          notEmpty = true
        }
        // Total Fouls Committed Section
        if (homeTeamStat?.foulCommitPerGame != null && awayTeamStat?.foulCommitPerGame != null) {
          val title = context.getString(R.string.statistic_discipline_fouls_committed_per_match)
          val homeValue = homeTeamStat.foulCommitPerGame.toString()
          // For 11.5 against 10.0, home gets 100 and away gets 1000 / 11.5 = 86.9, truncated to
          // 86.
          val homePercentage = percentOfFloats(homeTeamStat.foulCommitPerGame, awayTeamStat.foulCommitPerGame)
          val awayValue = awayTeamStat.foulCommitPerGame.toString()
          val awayPercentage = percentOfFloats(awayTeamStat.foulCommitPerGame, homeTeamStat.foulCommitPerGame)
          childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(title, homeValue, homePercentage, awayValue, awayPercentage))
          notEmpty = true
        }
        // Fouls Committed By Opposition Section
        if (homeTeamStat?.commitedByOppositionInMatch != null && awayTeamStat?.commitedByOppositionInMatch != null) {
          val title = context.getString(R.string.statistic_discipline_fouls_committed_by_opposition)
          val homeValue = homeTeamStat.commitedByOppositionInMatch.toString()
          // percentOfStrings is used here, so commitedByOppositionInMatch is text parsed as a
          // decimal. A non-numeric value throws, and the catch then drops the rows already built
          // for this section.
          val homePercentage = percentOfStrings(homeTeamStat.commitedByOppositionInMatch, awayTeamStat.commitedByOppositionInMatch)
          val awayValue = awayTeamStat.commitedByOppositionInMatch.toString()
          val awayPercentage = percentOfStrings(awayTeamStat.commitedByOppositionInMatch, homeTeamStat.commitedByOppositionInMatch)
          childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(title, homeValue, homePercentage, awayValue, awayPercentage))
          notEmpty = true
        }
        // Skipped when all five metrics were missing, so the caller receives an empty list and not
        // an empty section.
        if (notEmpty) {
          val parentTitle = context.getString(R.string.statistic_discipline)
          // The rows added above are passed in, in the order their checks ran. This builder and
          // every other one here pass false as the third argument.
          parentAdapterItems.add(MatchStatsParentRecyclerAdapter.AdapterItem(childAdapterItems, parentTitle, false))
        }
      }
    } catch (e: Exception) {
      // The same exception is passed as the first and the last argument with the fixed label
      // "exception". Execution then reaches the return. The parent add is the last step in the
      // try, so the list is empty whenever anything inside it throws.
      CommonHelpers.reportException(e, "exception", e)
    }
    // Holds either nothing or the single discipline parent item.
    return parentAdapterItems
  }


  /**
   * Builds the goal-type section with two integer rows, headers and shots. Each row goes through
   * percentOfIntegers, so values such as 40 and 60 are rescaled against the larger one, giving 66
   * and 100, rather than shown as given.
   */
  @JvmStatic
  fun buildGoalTypeStats(stats: MultiStats?): ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem> {
    val parentAdapterItems = ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem>()
    val childAdapterItems = ArrayList<MatchStatsChildRecyclerAdapter.AdapterItem>()
    var notEmpty = false
    try {
      // Same guard as every other builder. Two seasons, or three team entries, give an empty list
      // with no exception reported.
      if (stats != null && stats.teams?.seasons?.size == 1 && stats.teams?.seasons?.get(0)?.teamStats?.size == 2) {
        // Fetched only after the guard passes, so an invalid payload never touches resources.
        val context = f_2.i().applicationContext
        // Home is entry 0 and away is entry 1, as in every builder here.
        val homeTeamStat = stats.teams!!.seasons!![0].teamStats!![0]
        val awayTeamStat = stats.teams!!.seasons!![0].teamStats!![1]
        // Header Section
        if (homeTeamStat?.headGoalPerc != null && awayTeamStat?.headGoalPerc != null) {
          val title = context.getString(R.string.statistic_goal_types_headers)
          val homeValue = homeTeamStat.headGoalPerc.toString()
          // For 0 against 0, both sides get 0 through the else branch of the helper.
          val homePercentage = percentOfIntegers(homeTeamStat.headGoalPerc, awayTeamStat.headGoalPerc)
          val awayValue = awayTeamStat.headGoalPerc.toString()
          // Reversed arguments give the away side's share of the larger value.
          val awayPercentage = percentOfIntegers(awayTeamStat.headGoalPerc, homeTeamStat.headGoalPerc)
          childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(title, homeValue, homePercentage, awayValue, awayPercentage))
          notEmpty = true
        }
        // Shot Section
        if (homeTeamStat?.strikeGoalPerc != null && awayTeamStat?.strikeGoalPerc != null) {
          val title = context.getString(R.string.statistic_goal_types_shots)
          val homeValue = homeTeamStat.strikeGoalPerc.toString()
          // strikeGoalPerc is an Int, since percentOfIntegers accepts only Int?.
          val homePercentage = percentOfIntegers(homeTeamStat.strikeGoalPerc, awayTeamStat.strikeGoalPerc)
          val awayValue = awayTeamStat.strikeGoalPerc.toString()
          val awayPercentage = percentOfIntegers(awayTeamStat.strikeGoalPerc, homeTeamStat.strikeGoalPerc)
          childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(title, homeValue, homePercentage, awayValue, awayPercentage))
          notEmpty = true
        }
        // With neither row present, no goal-type section is returned at all.
        if (notEmpty) {
          val parentTitle = context.getString(R.string.statistic_goal_types)
          // This parent wraps at most two rows.
          parentAdapterItems.add(MatchStatsParentRecyclerAdapter.AdapterItem(childAdapterItems, parentTitle, false))
        }
      }
    } catch (e: Exception) {
      // Any throw here also leaves the list empty, because the parent add is the last step in the
      // try.
      CommonHelpers.reportException(e, "exception", e)
    }
    return parentAdapterItems
  }


  /**
   * Builds the goals-by-minute section from six fixed buckets, appended in time order from 1-15 to
   * 76-90. Each row compares one bucket of home against the same bucket of away. A row's
   * percentages therefore say nothing about how a team's goals spread across the other buckets.
   */
  @JvmStatic
  fun buildGoalMinuteStats(stats: MultiStats?): ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem> {
    val parentAdapterItems = ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem>()
    val childAdapterItems = ArrayList<MatchStatsChildRecyclerAdapter.AdapterItem>()
    var notEmpty = false
    try {
      // The same one-season, two-entry guard. Anything else returns an empty list.
      if (stats != null && stats.teams?.seasons?.size == 1 && stats.teams?.seasons?.get(0)?.teamStats?.size == 2) {
        val context = f_2.i().applicationContext
        val homeTeamStat = stats.teams!!.seasons!![0].teamStats!![0]
        val awayTeamStat = stats.teams!!.seasons!![0].teamStats!![1]
        // 1-15 Minutes Section
        if (homeTeamStat?.goalRatioMinute1x15 != null && awayTeamStat?.goalRatioMinute1x15 != null) {
          // Each bucket has its own string resource. The row order follows the order of these
          // blocks, not the resources.
          val title = context.getString(R.string.statistic_percent_of_goals_scored_in_00_15)
          val homeValue = homeTeamStat.goalRatioMinute1x15.toString()
          // For 3 home against 0 away, max is 3, so home gets 100 and away gets 0. For 0 against
          // 0, both get 0.
          val homePercentage = percentOfIntegers(homeTeamStat.goalRatioMinute1x15, awayTeamStat.goalRatioMinute1x15)
          val awayValue = awayTeamStat.goalRatioMinute1x15.toString()
          val awayPercentage = percentOfIntegers(awayTeamStat.goalRatioMinute1x15, homeTeamStat.goalRatioMinute1x15)
          childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(title, homeValue, homePercentage, awayValue, awayPercentage))
          notEmpty = true
        }
        // 16-30 Minutes Section
        if (homeTeamStat?.goalRatioMinute16x30 != null && awayTeamStat?.goalRatioMinute16x30 != null) {
          val title = context.getString(R.string.statistic_percent_of_goals_scored_in_16_30)
          val homeValue = homeTeamStat.goalRatioMinute16x30.toString()
          // A team missing this single bucket loses only this row. The other buckets still appear.
          val homePercentage = percentOfIntegers(homeTeamStat.goalRatioMinute16x30, awayTeamStat.goalRatioMinute16x30)
          val awayValue = awayTeamStat.goalRatioMinute16x30.toString()
          val awayPercentage = percentOfIntegers(awayTeamStat.goalRatioMinute16x30, homeTeamStat.goalRatioMinute16x30)
          childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(title, homeValue, homePercentage, awayValue, awayPercentage))
          notEmpty = true
        }
        // 31-45 Minutes Section
        if (homeTeamStat?.goalRatioMinute31x45 != null && awayTeamStat?.goalRatioMinute31x45 != null) {
          val title = context.getString(R.string.statistic_percent_of_goals_scored_in_31_45)
          val homeValue = homeTeamStat.goalRatioMinute31x45.toString()
          // Integer division again: 1 against 3 gives 100 / 3 = 33.
          val homePercentage = percentOfIntegers(homeTeamStat.goalRatioMinute31x45, awayTeamStat.goalRatioMinute31x45)
          val awayValue = awayTeamStat.goalRatioMinute31x45.toString()
          val awayPercentage = percentOfIntegers(awayTeamStat.goalRatioMinute31x45, homeTeamStat.goalRatioMinute31x45)
          childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(title, homeValue, homePercentage, awayValue, awayPercentage))
          notEmpty = true
        }
        // 46-60 Minutes Section
        if (homeTeamStat?.goalRatioMinute46x60 != null && awayTeamStat?.goalRatioMinute46x60 != null) {
          val title = context.getString(R.string.statistic_percent_of_goals_scored_in_46_60)
          val homeValue = homeTeamStat.goalRatioMinute46x60.toString()
          // Each row has its own pair of percentOfIntegers calls. No bucket depends on another.
          val homePercentage = percentOfIntegers(homeTeamStat.goalRatioMinute46x60, awayTeamStat.goalRatioMinute46x60)
          val awayValue = awayTeamStat.goalRatioMinute46x60.toString()
          val awayPercentage = percentOfIntegers(awayTeamStat.goalRatioMinute46x60, homeTeamStat.goalRatioMinute46x60)
          childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(title, homeValue, homePercentage, awayValue, awayPercentage))
          notEmpty = true
        }
        // 61-75 Minutes Section
        if (homeTeamStat?.goalRatioMinute61x75 != null && awayTeamStat?.goalRatioMinute61x75 != null) {
          val title = context.getString(R.string.statistic_percent_of_goals_scored_in_61_75)
          val homeValue = homeTeamStat.goalRatioMinute61x75.toString()
          // The values are Int, since percentOfIntegers is the only helper used in this section.
          val homePercentage = percentOfIntegers(homeTeamStat.goalRatioMinute61x75, awayTeamStat.goalRatioMinute61x75)
          val awayValue = awayTeamStat.goalRatioMinute61x75.toString()
          val awayPercentage = percentOfIntegers(awayTeamStat.goalRatioMinute61x75, homeTeamStat.goalRatioMinute61x75)
          childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(title, homeValue, homePercentage, awayValue, awayPercentage))
          notEmpty = true
        }
        // 76-90 Minutes Section
        if (homeTeamStat?.goalRatioMinute76x90 != null && awayTeamStat?.goalRatioMinute76x90 != null) {
          val title = context.getString(R.string.statistic_percent_of_goals_scored_in_76_90)
          val homeValue = homeTeamStat.goalRatioMinute76x90.toString()
          // The last bucket ends at minute 90. No later bucket is read here.
          val homePercentage = percentOfIntegers(homeTeamStat.goalRatioMinute76x90, awayTeamStat.goalRatioMinute76x90)
          val awayValue = awayTeamStat.goalRatioMinute76x90.toString()
          val awayPercentage = percentOfIntegers(awayTeamStat.goalRatioMinute76x90, homeTeamStat.goalRatioMinute76x90)
          childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(title, homeValue, homePercentage, awayValue, awayPercentage))
          notEmpty = true
        }
        // Added if any of the six buckets produced a row, so the section can hold one to six rows.
        if (notEmpty) {
          val parentTitle = context.getString(R.string.statistic_percent_of_goals_scored_in)
          parentAdapterItems.add(MatchStatsParentRecyclerAdapter.AdapterItem(childAdapterItems, parentTitle, false))
        }
      }
    } catch (e: Exception) {
      // A throw after some buckets were added still returns an empty list, since the parent is
      // added only after the last bucket.
      CommonHelpers.reportException(e, "exception", e)
    }
    return parentAdapterItems
  }


  /**
   * Builds the goals-scored-by section from starting players, substitutes and own goals. The first
   * two are Int values scaled with percentOfIntegers. The third is text handled by
   * percentOfStrings.
   */
  @JvmStatic
  fun buildGoalScorerStats(stats: MultiStats?): ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem> {
    val parentAdapterItems = ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem>()
    val childAdapterItems = ArrayList<MatchStatsChildRecyclerAdapter.AdapterItem>()
    var notEmpty = false
    try {
      // Entries beyond two, or a second season, make the guard fail, and no rows are built.
      if (stats != null && stats.teams?.seasons?.size == 1 && stats.teams?.seasons?.get(0)?.teamStats?.size == 2) {
        val context = f_2.i().applicationContext
        val homeTeamStat = stats.teams!!.seasons!![0].teamStats!![0]
        val awayTeamStat = stats.teams!!.seasons!![0].teamStats!![1]
        // Starting player Section
        if (homeTeamStat?.totalGoalsStartingPlayersPercentage != null && awayTeamStat?.totalGoalsStartingPlayersPercentage != null) {
          val title = context.getString(R.string.statistic_goals_scored_by_starting_players)
          val homeValue = homeTeamStat.totalGoalsStartingPlayersPercentage.toString()
          // For 12 against 8, home gets 100 and away gets 800 / 12 = 66.
          val homePercentage = percentOfIntegers(homeTeamStat.totalGoalsStartingPlayersPercentage, awayTeamStat.totalGoalsStartingPlayersPercentage)
          val awayValue = awayTeamStat.totalGoalsStartingPlayersPercentage.toString()
          val awayPercentage = percentOfIntegers(awayTeamStat.totalGoalsStartingPlayersPercentage, homeTeamStat.totalGoalsStartingPlayersPercentage)
          childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(title, homeValue, homePercentage, awayValue, awayPercentage))
          notEmpty = true
        }
        // Substitute player Section
        if (homeTeamStat?.totalGoalsSubbedPlayersPercentage != null && awayTeamStat?.totalGoalsSubbedPlayersPercentage != null) {
          val title = context.getString(R.string.statistic_goals_scored_by_substitutes)
          val homeValue = homeTeamStat.totalGoalsSubbedPlayersPercentage.toString()
          // Both sides must have the value. If only one has it, the row is omitted rather than
          // shown with a blank side.
          val homePercentage = percentOfIntegers(homeTeamStat.totalGoalsSubbedPlayersPercentage, awayTeamStat.totalGoalsSubbedPlayersPercentage)
          val awayValue = awayTeamStat.totalGoalsSubbedPlayersPercentage.toString()
          val awayPercentage = percentOfIntegers(awayTeamStat.totalGoalsSubbedPlayersPercentage, homeTeamStat.totalGoalsSubbedPlayersPercentage)
          childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(title, homeValue, homePercentage, awayValue, awayPercentage))
          notEmpty = true
        }
        // Own Goals Section
        if (homeTeamStat?.ownGoalsByOppositionTeams != null && awayTeamStat?.ownGoalsByOppositionTeams != null) {
          val title = context.getString(R.string.statistic_goals_scored_by_own_goals)
          val homeValue = homeTeamStat.ownGoalsByOppositionTeams.toString()
          // Parsed as decimal text: "1" against "3" becomes 100 and 300, giving home 33 and away
          // 100.
          val homePercentage = percentOfStrings(homeTeamStat.ownGoalsByOppositionTeams, awayTeamStat.ownGoalsByOppositionTeams)
          val awayValue = awayTeamStat.ownGoalsByOppositionTeams.toString()
          val awayPercentage = percentOfStrings(awayTeamStat.ownGoalsByOppositionTeams, homeTeamStat.ownGoalsByOppositionTeams)
          childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(title, homeValue, homePercentage, awayValue, awayPercentage))
          notEmpty = true
        }
        if (notEmpty) {
          val parentTitle = context.getString(R.string.statistic_goals_scored_by)
          // The section title comes from the resource string alone and includes no team names or
          // values.
          parentAdapterItems.add(MatchStatsParentRecyclerAdapter.AdapterItem(childAdapterItems, parentTitle, false))
        }
      }
    } catch (e: Exception) {
      // Among the calls in this section, only the own-goals row goes through percentOfStrings, the
      // parsing helper that throws on non-numeric text.
      CommonHelpers.reportException(e, "exception", e)
    }
    return parentAdapterItems
  }


  /**
   * Builds the other-stats section, which uses all three helpers: defensive errors are text,
   * corners taken are Float, and offsides are Int. The helper for each row has to match the
   * field's type, or the call does not compile.
   */
  @JvmStatic
  fun buildOtherStats(stats: MultiStats?): ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem> {
    val parentAdapterItems = ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem>()
    val childAdapterItems = ArrayList<MatchStatsChildRecyclerAdapter.AdapterItem>()
    var notEmpty = false
    try {
      // Same guard, so a malformed payload gives an empty list before any field is read.
      if (stats != null && stats.teams?.seasons?.size == 1 && stats.teams?.seasons?.get(0)?.teamStats?.size == 2) {
        val context = f_2.i().applicationContext
        val homeTeamStat = stats.teams!!.seasons!![0].teamStats!![0]
        val awayTeamStat = stats.teams!!.seasons!![0].teamStats!![1]
        // Defensive Errors Section
        if (homeTeamStat?.defensiveErrorsInMatch != null && awayTeamStat?.defensiveErrorsInMatch != null) {
          val title = context.getString(R.string.statistic_other_stats_defensive_error_per_match)
          val homeValue = homeTeamStat.defensiveErrorsInMatch.toString()
          // Two decimal places survive the parse: "0.25" against "0.5" becomes 25 and 50, giving
          // home 50 and away 100.
          val homePercentage = percentOfStrings(homeTeamStat.defensiveErrorsInMatch, awayTeamStat.defensiveErrorsInMatch)
          val awayValue = awayTeamStat.defensiveErrorsInMatch.toString()
          val awayPercentage = percentOfStrings(awayTeamStat.defensiveErrorsInMatch, homeTeamStat.defensiveErrorsInMatch)
          childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(title, homeValue, homePercentage, awayValue, awayPercentage))
          notEmpty = true
        }
        // Corners Taken Section
        if (homeTeamStat?.cornerTakenPerGame != null && awayTeamStat?.cornerTakenPerGame != null) {
          val title = context.getString(R.string.statistic_other_stats_corners_taken_per_match)
          val homeValue = homeTeamStat.cornerTakenPerGame.toString()
          // For 5.5 against 4.4, home gets 100 and away gets 440 / 5.5 = 80.
          val homePercentage = percentOfFloats(homeTeamStat.cornerTakenPerGame, awayTeamStat.cornerTakenPerGame)
          val awayValue = awayTeamStat.cornerTakenPerGame.toString()
          val awayPercentage = percentOfFloats(awayTeamStat.cornerTakenPerGame, homeTeamStat.cornerTakenPerGame)
          childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(title, homeValue, homePercentage, awayValue, awayPercentage))
          notEmpty = true
        }
        // Offside Section
        if (homeTeamStat?.offsidePerGame != null && awayTeamStat?.offsidePerGame != null) {
          val title = context.getString(R.string.statistic_other_stats_offsides_per_match)
          val homeValue = homeTeamStat.offsidePerGame.toString()
          // offsidePerGame goes through the integer helper, so it is an Int and any fraction is
          // already gone before scaling.
          val homePercentage = percentOfIntegers(homeTeamStat.offsidePerGame, awayTeamStat.offsidePerGame)
          val awayValue = awayTeamStat.offsidePerGame.toString()
          val awayPercentage = percentOfIntegers(awayTeamStat.offsidePerGame, homeTeamStat.offsidePerGame)
          childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(title, homeValue, homePercentage, awayValue, awayPercentage))
          notEmpty = true
        }
        // The section appears if any of the three rows was built.
        if (notEmpty) {
          val parentTitle = context.getString(R.string.statistic_other_stats)
          parentAdapterItems.add(MatchStatsParentRecyclerAdapter.AdapterItem(childAdapterItems, parentTitle, false))
        }
      }
    } catch (e: Exception) {
      // A parse failure on defensive errors, the first row, discards the whole section, including
      // the rows that would have followed.
      CommonHelpers.reportException(e, "exception", e)
    }
    return parentAdapterItems
  }


  /**
   * Builds the penalties section. Goals scored and conceded are Int counts. Success rate and save
   * rate are decimal text parsed by percentOfStrings.
   */
  @JvmStatic
  fun buildPenaltyStats(stats: MultiStats?): ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem> {
    val parentAdapterItems = ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem>()
    val childAdapterItems = ArrayList<MatchStatsChildRecyclerAdapter.AdapterItem>()
    var notEmpty = false
    try {
      // A guard failure skips everything, including the context lookup.
      if (stats != null && stats.teams?.seasons?.size == 1 && stats.teams?.seasons?.get(0)?.teamStats?.size == 2) {
        val context = f_2.i().applicationContext
        val homeTeamStat = stats.teams!!.seasons!![0].teamStats!![0]
        val awayTeamStat = stats.teams!!.seasons!![0].teamStats!![1]
        // Penalty Scored Section
        if (homeTeamStat?.penaltyGoals != null && awayTeamStat?.penaltyGoals != null) {
          val title = context.getString(R.string.statistic_penalties_penalty_scored)
          val homeValue = homeTeamStat.penaltyGoals.toString()
          // For 2 against 5, home gets 200 / 5 = 40 and away gets 100.
          val homePercentage = percentOfIntegers(homeTeamStat.penaltyGoals, awayTeamStat.penaltyGoals)
          val awayValue = awayTeamStat.penaltyGoals.toString()
          val awayPercentage = percentOfIntegers(awayTeamStat.penaltyGoals, homeTeamStat.penaltyGoals)
          childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(title, homeValue, homePercentage, awayValue, awayPercentage))
          notEmpty = true
        }
        // Penalty Success Rate Section
        if (homeTeamStat?.penaltySuccessRatePercentage != null && awayTeamStat?.penaltySuccessRatePercentage != null) {
          val title = context.getString(R.string.statistic_penalties_penalty_success_rate)
          val homeValue = homeTeamStat.penaltySuccessRatePercentage.toString()
          // For "75.5" against "80", the values become 7550 and 8000. Home gets 755000 / 8000 = 94
          // and away gets 100.
          val homePercentage = percentOfStrings(homeTeamStat.penaltySuccessRatePercentage, awayTeamStat.penaltySuccessRatePercentage)
          val awayValue = awayTeamStat.penaltySuccessRatePercentage.toString()
          val awayPercentage = percentOfStrings(awayTeamStat.penaltySuccessRatePercentage, homeTeamStat.penaltySuccessRatePercentage)
          childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(title, homeValue, homePercentage, awayValue, awayPercentage))
          notEmpty = true
        }
        // Penalties Conceded Section
        if (homeTeamStat?.penaltyCommit != null && awayTeamStat?.penaltyCommit != null) {
          val title = context.getString(R.string.statistic_penalties_conceded)
          val homeValue = homeTeamStat.penaltyCommit.toString()
          // penaltyCommit uses the same integer scaling as penaltyGoals above.
          val homePercentage = percentOfIntegers(homeTeamStat.penaltyCommit, awayTeamStat.penaltyCommit)
          val awayValue = awayTeamStat.penaltyCommit.toString()
          val awayPercentage = percentOfIntegers(awayTeamStat.penaltyCommit, homeTeamStat.penaltyCommit)
          childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(title, homeValue, homePercentage, awayValue, awayPercentage))
          notEmpty = true
        }
        // Penalty Save Rate Section
        if (homeTeamStat?.penaltySaveRate != null && awayTeamStat?.penaltySaveRate != null) {
          val title = context.getString(R.string.statistic_penalties_penalty_save_rate)
          val homeValue = homeTeamStat.penaltySaveRate.toString()
          // Text is parsed on every call. A non-numeric rate on either team discards the penalties
          // section entirely.
          val homePercentage = percentOfStrings(homeTeamStat.penaltySaveRate, awayTeamStat.penaltySaveRate)
          val awayValue = awayTeamStat.penaltySaveRate.toString()
          val awayPercentage = percentOfStrings(awayTeamStat.penaltySaveRate, homeTeamStat.penaltySaveRate)
          childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(title, homeValue, homePercentage, awayValue, awayPercentage))
          notEmpty = true
        }
        // Up to four rows, in the order of the blocks above.
        if (notEmpty) {
          val parentTitle = context.getString(R.string.statistic_penalties)
          parentAdapterItems.add(MatchStatsParentRecyclerAdapter.AdapterItem(childAdapterItems, parentTitle, false))
        }
      }
    } catch (e: Exception) {
      // The list is still empty when this catch runs, because the parent add is the final
      // statement in the try.
      CommonHelpers.reportException(e, "exception", e)
    }
    return parentAdapterItems
  }


  /**
   * Builds the shots section: shots on and off target per game as Int, shots per goal as Float,
   * and woodwork hits as Int. Every row is scaled by magnitude alone, so the larger number gets
   * 100 whatever the metric means.
   */
  @JvmStatic
  fun buildShotStats(stats: MultiStats?): ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem> {
    val parentAdapterItems = ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem>()
    val childAdapterItems = ArrayList<MatchStatsChildRecyclerAdapter.AdapterItem>()
    var notEmpty = false
    try {
      // The same guard as the other builders. Three or more team entries give no section.
      if (stats != null && stats.teams?.seasons?.size == 1 && stats.teams?.seasons?.get(0)?.teamStats?.size == 2) {
        val context = f_2.i().applicationContext
        val homeTeamStat = stats.teams!!.seasons!![0].teamStats!![0]
        val awayTeamStat = stats.teams!!.seasons!![0].teamStats!![1]
        // Shots on Target Section
        if (homeTeamStat?.shotonPerGame != null && awayTeamStat?.shotonPerGame != null) {
          val title = context.getString(R.string.statistic_shots_on_target_per_match)
          val homeValue = homeTeamStat.shotonPerGame.toString()
          // For 6 against 4, home gets 100 and away gets 400 / 6 = 66.
          val homePercentage = percentOfIntegers(homeTeamStat.shotonPerGame, awayTeamStat.shotonPerGame)
          val awayValue = awayTeamStat.shotonPerGame.toString()
          val awayPercentage = percentOfIntegers(awayTeamStat.shotonPerGame, homeTeamStat.shotonPerGame)
          childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(title, homeValue, homePercentage, awayValue, awayPercentage))
          notEmpty = true
        }
        // Shots off Target Section
        if (homeTeamStat?.shotoffPerGame != null && awayTeamStat?.shotoffPerGame != null) {
          val title = context.getString(R.string.statistic_shots_off_target_per_match)
          val homeValue = homeTeamStat.shotoffPerGame.toString()
          // Each team's shots off target are scaled only against the other team's, and never
          // against shots on target.
          val homePercentage = percentOfIntegers(homeTeamStat.shotoffPerGame, awayTeamStat.shotoffPerGame)
          val awayValue = awayTeamStat.shotoffPerGame.toString()
          val awayPercentage = percentOfIntegers(awayTeamStat.shotoffPerGame, homeTeamStat.shotoffPerGame)
          childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(title, homeValue, homePercentage, awayValue, awayPercentage))
          notEmpty = true
        }
        // Shots Per Goals Section
        if (homeTeamStat?.shotsonPerGoal != null && awayTeamStat?.shotsonPerGoal != null) {
          val title = context.getString(R.string.statistic_shots_per_goal)
          val homeValue = homeTeamStat.shotsonPerGoal.toString()
          // For 5.0 against 4.0, home gets 100 and away gets 80. A lower value here still gets the
          // shorter percentage.
          val homePercentage = percentOfFloats(homeTeamStat.shotsonPerGoal, awayTeamStat.shotsonPerGoal)
          val awayValue = awayTeamStat.shotsonPerGoal.toString()
          val awayPercentage = percentOfFloats(awayTeamStat.shotsonPerGoal, homeTeamStat.shotsonPerGoal)
          childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(title, homeValue, homePercentage, awayValue, awayPercentage))
          notEmpty = true
        }
        // Woodworks Section
        if (homeTeamStat?.woodwork != null && awayTeamStat?.woodwork != null) {
          val title = context.getString(R.string.statistic_shots_hit_the_woodwork)
          val homeValue = homeTeamStat.woodwork.toString()
          // Woodwork counts are Int. For 0 against 0 the row is still added with both percentages
          // at 0.
          val homePercentage = percentOfIntegers(homeTeamStat.woodwork, awayTeamStat.woodwork)
          val awayValue = awayTeamStat.woodwork.toString()
          val awayPercentage = percentOfIntegers(awayTeamStat.woodwork, homeTeamStat.woodwork)
          childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(title, homeValue, homePercentage, awayValue, awayPercentage))
          notEmpty = true
        }
        if (notEmpty) {
          // Shown only if at least one of the four shot rows was built.
          val parentTitle = context.getString(R.string.statistic_shots)
          parentAdapterItems.add(MatchStatsParentRecyclerAdapter.AdapterItem(childAdapterItems, parentTitle, false))
        }
      }
    } catch (e: Exception) {
      // Anything thrown while building shot rows leaves the section out and returns an empty list.
      CommonHelpers.reportException(e, "exception", e)
    }
    // Holds either no items or the single shots parent item.
    return parentAdapterItems
  }

}
