/*
 * Turns the statistics held by a TeamStatsViewModel into lists of adapter items and posts them to
 * the view model's LiveData fields. update picks one of two builders based on the constructor's
 * variant: 0 builds season aggregates from viewModel.multiStats, and any other value builds
 * per-match team figures from viewModel.seasonList. Each builder fills a child list of rows and
 * wraps it under one titled parent item, but only when its size guard passes. It then always posts
 * the outer list, which is empty when the guard fails or a step throws. The season path also posts
 * seven more lists that MatchStatsFactory builds from the same multiStats.
 */
package app.viewmodel

import app.matchlist.MatchStatsFactory
import app.log.CommonHelpers
import com.bumptech.glide.f_2
import com.taltanix.bw.ui.adapter.recyclerview.MatchStatsChildRecyclerAdapter
import com.taltanix.bw.ui.adapter.recyclerview.MatchStatsParentRecyclerAdapter
import com.betway.scores.android.R

/**
 * variant is fixed at construction, so one instance always takes the same branch of update.
 * viewModel is both where the data is read from and where every list is posted.
 */
class MatchStatsUpdater(private val variant: Int, private val viewModel: TeamStatsViewModel) {

    /**
     * Rebuilds from scratch on each call. The builders allocate new lists and read the view
     * model's current fields, so nothing from an earlier call carries over.
     */
    fun update() {
        // Only the exact value VARIANT_SEASON (0) selects the season path. For example, variant 1,
        // -1 or 42 all fall to the else branch and build team stats.
        when (variant) {
            VARIANT_SEASON -> buildSeasonStats()
            else -> buildTeamStats()
        }
    }

    /**
     * Builds the per-match comparison for two teams, home at index 0 and away at index 1, and
     * posts it to teamsLiveData. A statistic becomes a row only when at least one side is
     * non-zero, so a stat that is 0 for both teams is hidden. Negative values count as non-zero
     * and are shown. All rows go under a single parent item titled with statistic_team_stats.
     */
    private fun buildTeamStats() {
        // Captured before the try so that the post at the end still happens when building fails.
        val liveData = viewModel.teamsLiveData
        // Whatever its name, viewModel.seasonList is read here as the per-team match stats, and
        // its two entries are used as home and away.
        val teamStats = viewModel.seasonList
        // The outer list that gets posted. It stays empty unless the whole block below finishes,
        // because the parent item is appended only as the last step.
        val seasonList = ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem>()
        // Rows for the single parent item, filled block by block. If an exception interrupts the
        // build, these rows are never attached to anything.
        val statsList = ArrayList<MatchStatsChildRecyclerAdapter.AdapterItem>()
        // Everything from the guard to the parent item runs inside this try, so a failure at any
        // row drops the whole section rather than a single row.
        try {
            // Both checks must pass. A null list, or a list of 1 or 3 entries, skips all rows and
            // an empty outer list is posted.
            if (teamStats != null && teamStats.size == 2) {
                // The Context is used only to resolve row labels and the section title from string
                // resources.
                val context = f_2.i().applicationContext
                // The !! uses below mean a null entry throws NullPointerException. The catch
                // further down handles it, so an empty list is posted.
                val homeTeam = teamStats[0]
                // Because || short-circuits, awayTeam!! inside a condition is evaluated only when
                // the home value is 0. When home is non-zero, a null away entry is first hit in
                // the AdapterItem arguments.
                val awayTeam = teamStats[1]

                //Possession
                if (homeTeam!!.possession != 0 || awayTeam!!.possession != 0) {
                    // Each row holds five values: the label, the home value as text, the home
                    // share from percentOfIntegers with home first, the away value as text, and
                    // the away share with the arguments swapped. Possession 55 vs 45 gives the
                    // texts "55" and "45", while 0 vs 0 adds no row.
                    statsList.add(
                            MatchStatsChildRecyclerAdapter.AdapterItem(
                                    context.getString(R.string.statistic_possession),
                                    homeTeam.possession.toString(),
                                    MatchStatsFactory.percentOfIntegers(homeTeam.possession, awayTeam!!.possession),
                                    awayTeam.possession.toString(),
                                    MatchStatsFactory.percentOfIntegers(awayTeam.possession, homeTeam.possession)
                            )
                    )
                }
                //Shots on target
                if (homeTeam.shotsOn != 0 || awayTeam!!.shotsOn != 0) {
                    // Shots on target 0 vs 3 still adds a row because the away side is non-zero,
                    // and the home text is "0".
                    statsList.add(
                            MatchStatsChildRecyclerAdapter.AdapterItem(
                                    context.getString(R.string.statistic_shots_on_target),
                                    homeTeam.shotsOn.toString(),
                                    MatchStatsFactory.percentOfIntegers(homeTeam.shotsOn, awayTeam!!.shotsOn),
                                    awayTeam.shotsOn.toString(),
                                    MatchStatsFactory.percentOfIntegers(awayTeam.shotsOn, homeTeam.shotsOn)
                            )
                    )
                }
                //Shots off target
                if (homeTeam.shotsOff != 0 || awayTeam!!.shotsOff != 0) {
                    // Same pattern for shots off target. The two percentOfIntegers calls differ
                    // only in argument order, so each side's share is computed against the other
                    // side's value.
                    statsList.add(
                            MatchStatsChildRecyclerAdapter.AdapterItem(
                                    context.getString(R.string.statistic_shots_off_target),
                                    homeTeam.shotsOff.toString(),
                                    MatchStatsFactory.percentOfIntegers(homeTeam.shotsOff, awayTeam!!.shotsOff),
                                    awayTeam.shotsOff.toString(),
                                    MatchStatsFactory.percentOfIntegers(awayTeam.shotsOff, homeTeam.shotsOff)
                            )
                    )
                }
                //Shots blocked
                if (homeTeam.shotsBlocked != 0 || awayTeam!!.shotsBlocked != 0) {
                    // Blocked shots follow the same rule. The blocks are independent, so hiding
                    // this row does not affect the rows before or after it.
                    statsList.add(
                            MatchStatsChildRecyclerAdapter.AdapterItem(
                                    context.getString(R.string.statistic_blocked_shots),
                                    homeTeam.shotsBlocked.toString(),
                                    MatchStatsFactory.percentOfIntegers(homeTeam.shotsBlocked, awayTeam!!.shotsBlocked),
                                    awayTeam.shotsBlocked.toString(),
                                    MatchStatsFactory.percentOfIntegers(awayTeam.shotsBlocked, homeTeam.shotsBlocked)
                            )
                    )
                }
                //Corners
                if (homeTeam.corners != 0 || awayTeam!!.corners != 0) {
                    // Rows are appended in block order, so corners always follow the shot rows and
                    // come before offsides when both are present.
                    statsList.add(
                            MatchStatsChildRecyclerAdapter.AdapterItem(
                                    context.getString(R.string.statistic_corner_kicks),
                                    homeTeam.corners.toString(),
                                    MatchStatsFactory.percentOfIntegers(homeTeam.corners, awayTeam!!.corners),
                                    awayTeam.corners.toString(),
                                    MatchStatsFactory.percentOfIntegers(awayTeam.corners, homeTeam.corners)
                            )
                    )
                }
                //Offsides
                if (homeTeam.offSides != 0 || awayTeam!!.offSides != 0) {
                    // For offsides 2 vs 0, the row shows "2" and "0", and the shares come from
                    // percentOfIntegers(2, 0) and percentOfIntegers(0, 2).
                    statsList.add(
                            MatchStatsChildRecyclerAdapter.AdapterItem(
                                    context.getString(R.string.statistic_offsides),
                                    homeTeam.offSides.toString(),
                                    MatchStatsFactory.percentOfIntegers(homeTeam.offSides, awayTeam!!.offSides),
                                    awayTeam.offSides.toString(),
                                    MatchStatsFactory.percentOfIntegers(awayTeam.offSides, homeTeam.offSides)
                            )
                    )
                }
                //Throw in
                if (homeTeam.throwIn != 0 || awayTeam!!.throwIn != 0) {
                    // To add a statistic, copy a block and keep the five arguments in their order:
                    // label, home text, home share, away text, away share.
                    statsList.add(
                            MatchStatsChildRecyclerAdapter.AdapterItem(
                                    context.getString(R.string.statistic_throw_ins),
                                    homeTeam.throwIn.toString(),
                                    MatchStatsFactory.percentOfIntegers(homeTeam.throwIn, awayTeam!!.throwIn),
                                    awayTeam.throwIn.toString(),
                                    MatchStatsFactory.percentOfIntegers(awayTeam.throwIn, homeTeam.throwIn)
                            )
                    )
                }
                //Fouls
                if (homeTeam.fouls != 0 || awayTeam!!.fouls != 0) {
                    // Int toString gives plain digits with no grouping or padding, so 12 fouls
                    // show as "12".
                    statsList.add(
                            MatchStatsChildRecyclerAdapter.AdapterItem(
                                    context.getString(R.string.statistic_fouls),
                                    homeTeam.fouls.toString(),
                                    MatchStatsFactory.percentOfIntegers(homeTeam.fouls, awayTeam!!.fouls),
                                    awayTeam.fouls.toString(),
                                    MatchStatsFactory.percentOfIntegers(awayTeam.fouls, homeTeam.fouls)
                            )
                    )
                }
                //Free kicks
                if (homeTeam.freeKicks != 0 || awayTeam!!.freeKicks != 0) {
                    // If getString cannot find a resource it throws, and the catch then drops the
                    // whole section, not just this row.
                    statsList.add(
                            MatchStatsChildRecyclerAdapter.AdapterItem(
                                    context.getString(R.string.statistic_free_kicks),
                                    homeTeam.freeKicks.toString(),
                                    MatchStatsFactory.percentOfIntegers(homeTeam.freeKicks, awayTeam!!.freeKicks),
                                    awayTeam.freeKicks.toString(),
                                    MatchStatsFactory.percentOfIntegers(awayTeam.freeKicks, homeTeam.freeKicks)
                            )
                    )
                }
                //Yellow cards
                if (homeTeam.yellow != 0 || awayTeam!!.yellow != 0) {
                    // Yellow cards 1 vs 1 gives a row where both percentOfIntegers calls receive
                    // (1, 1), so both sides get the same share.
                    statsList.add(
                            MatchStatsChildRecyclerAdapter.AdapterItem(
                                    context.getString(R.string.statistic_yellow_cards),
                                    homeTeam.yellow.toString(),
                                    MatchStatsFactory.percentOfIntegers(homeTeam.yellow, awayTeam!!.yellow),
                                    awayTeam.yellow.toString(),
                                    MatchStatsFactory.percentOfIntegers(awayTeam.yellow, homeTeam.yellow)
                            )
                    )
                }
                //Red cards
                if (homeTeam.red != 0 || awayTeam!!.red != 0) {
                    // Red cards 0 vs 0 leave this row out, while 0 vs 1 shows it.
                    statsList.add(
                            MatchStatsChildRecyclerAdapter.AdapterItem(
                                    context.getString(R.string.statistic_red_cards),
                                    homeTeam.red.toString(),
                                    MatchStatsFactory.percentOfIntegers(homeTeam.red, awayTeam!!.red),
                                    awayTeam.red.toString(),
                                    MatchStatsFactory.percentOfIntegers(awayTeam.red, homeTeam.red)
                            )
                    )
                }
                //Crosses
                if (homeTeam.crosses != 0 || awayTeam!!.crosses != 0) {
                    // Crosses use the same either-side-non-zero test as every other row in this
                    // method.
                    statsList.add(
                            MatchStatsChildRecyclerAdapter.AdapterItem(
                                    context.getString(R.string.statistic_crosses),
                                    homeTeam.crosses.toString(),
                                    MatchStatsFactory.percentOfIntegers(homeTeam.crosses, awayTeam!!.crosses),
                                    awayTeam.crosses.toString(),
                                    MatchStatsFactory.percentOfIntegers(awayTeam.crosses, homeTeam.crosses)
                            )
                    )
                }
                //Counter attacks
                if (homeTeam.counterAttacks != 0 || awayTeam!!.counterAttacks != 0) {
                    // Counter attacks are compared home-first for the home share and away-first
                    // for the away share, as in every block.
                    statsList.add(
                            MatchStatsChildRecyclerAdapter.AdapterItem(
                                    context.getString(R.string.statistic_counter_attacks),
                                    homeTeam.counterAttacks.toString(),
                                    MatchStatsFactory.percentOfIntegers(homeTeam.counterAttacks, awayTeam!!.counterAttacks),
                                    awayTeam.counterAttacks.toString(),
                                    MatchStatsFactory.percentOfIntegers(awayTeam.counterAttacks, homeTeam.counterAttacks)
                            )
                    )
                }
                //Goalkeeper saves
                if (homeTeam.goalkeeperSaves != 0 || awayTeam!!.goalkeeperSaves != 0) {
                    // A row for goalkeeper saves appears as soon as either keeper has a non-zero
                    // count.
                    statsList.add(
                            MatchStatsChildRecyclerAdapter.AdapterItem(
                                    context.getString(R.string.statistic_goalkeeper_saves),
                                    homeTeam.goalkeeperSaves.toString(),
                                    MatchStatsFactory.percentOfIntegers(homeTeam.goalkeeperSaves, awayTeam!!.goalkeeperSaves),
                                    awayTeam.goalkeeperSaves.toString(),
                                    MatchStatsFactory.percentOfIntegers(awayTeam.goalkeeperSaves, homeTeam.goalkeeperSaves)
                            )
                    )
                }
                //Goal kicks
                if (homeTeam.goalKicks != 0.toInt() || awayTeam!!.goalKicks != 0.toInt()) {
                    // 0.toInt() is the Int 0, so this test is the same either-side-non-zero rule
                    // used above.
                    statsList.add(
                            MatchStatsChildRecyclerAdapter.AdapterItem(
                                    context.getString(R.string.statistic_goal_kicks),
                                    homeTeam.goalKicks.toString(),
                                    MatchStatsFactory.percentOfIntegers(homeTeam.goalKicks, awayTeam!!.goalKicks),
                                    awayTeam.goalKicks.toString(),
                                    MatchStatsFactory.percentOfIntegers(awayTeam.goalKicks, homeTeam.goalKicks)
                            )
                    )
                }
                //Shots that struck woodwork
                if (homeTeam.shotsWood != 0.toInt() || awayTeam!!.shotsWood != 0.toInt()) {
                    // Woodwork shots with 1 vs 0 add a row showing "1" and "0".
                    statsList.add(
                            MatchStatsChildRecyclerAdapter.AdapterItem(
                                    context.getString(R.string.statistic_shots_against_woodwork),
                                    homeTeam.shotsWood.toString(),
                                    MatchStatsFactory.percentOfIntegers(homeTeam.shotsWood, awayTeam!!.shotsWood),
                                    awayTeam.shotsWood.toString(),
                                    MatchStatsFactory.percentOfIntegers(awayTeam.shotsWood, homeTeam.shotsWood)
                            )
                    )
                }
                //Player Treatments
                if (homeTeam.treatments != 0.toInt() || awayTeam!!.treatments != 0.toInt()) {
                    // This is the last row of the team section. Everything appended to statsList
                    // up to here becomes the child list of the parent item added next.
                    statsList.add(
                            MatchStatsChildRecyclerAdapter.AdapterItem(
                                    context.getString(R.string.statistic_treatments),
                                    homeTeam.treatments.toString(),
                                    MatchStatsFactory.percentOfIntegers(homeTeam.treatments, awayTeam!!.treatments),
                                    awayTeam.treatments.toString(),
                                    MatchStatsFactory.percentOfIntegers(awayTeam.treatments, homeTeam.treatments)
                            )
                    )
                }
                // Added even when no row passed its test, so all-zero stats produce one titled
                // section with an empty child list rather than an empty outer list. The third
                // argument is always false on this path.
                seasonList.add(MatchStatsParentRecyclerAdapter.AdapterItem(statsList, f_2.i().applicationContext.getString(R.string.statistic_team_stats), false))
            }
        } catch (e: Exception) {
            // Any exception, including a NullPointerException from the !! uses, is passed to
            // CommonHelpers.reportException and not rethrown. seasonList is still empty at that
            // point because the parent item is added only at the very end.
            CommonHelpers.reportException(e, "exception", e)
        }

        // Posted on every call, whether or not the build succeeded, so observers always receive a
        // fresh list. postValue may be called off the main thread. If several posts happen before
        // the main thread runs, only the last value is delivered.
        liveData.postValue(seasonList)
    }

    /**
     * Builds season aggregates from viewModel.multiStats for one season with two team entries,
     * posts them to seasonsLiveData, and then posts seven more lists built by MatchStatsFactory.
     * Unlike the team path, a row is added whenever both values are non-null. So a 0 vs 0 pair is
     * shown, and a pair with either side missing is hidden. The rows go under one parent item
     * titled with statistic_top_stats.
     */
    private fun buildSeasonStats() {
        // Captured before the try so that the post after it still happens on failure.
        val liveData = viewModel.seasonsLiveData
        // Read once for the guard and the rows. The seven posts at the end read
        // viewModel.multiStats again instead of using this local.
        val multiStats = viewModel.multiStats

        // Stays empty unless every row block completes, since the parent item is appended only
        // after the last one.
        val seasonList = ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem>()
        // Rows for the one parent item, in the order of the blocks below.
        val statsList = ArrayList<MatchStatsChildRecyclerAdapter.AdapterItem>()

        // The try covers only the row building. The seven posts after it are outside, so an
        // exception thrown there is not caught here.
        try {

            // The safe calls make any null link fail the test: a null multiStats gives null == 1,
            // which is false. The test also needs exactly one season holding exactly two team
            // entries. Two seasons or three teams skip the section, and an empty list is posted.
            if (multiStats?.teams?.seasons?.size == 1 &&
                    multiStats?.teams?.seasons?.get(0)?.teamStats?.size == 2) {

                // The Context is used only for getString on labels and the section title.
                val context = f_2.i().applicationContext
                // Index 0 is treated as home and index 1 as away. The guard has just checked that
                // this list exists with two entries.
                val homeStats = multiStats?.teams?.seasons?.get(0)?.teamStats!![0]
                // The same chain as the line above, taking the second entry as away.
                val awayStats = multiStats?.teams?.seasons?.get(0)?.teamStats!![1]

                //Home Wins
                if (homeStats.matchesWonHomePercentage != null && awayStats.matchesWonHomePercentage != null) {
                    // Home wins 60 vs 40 show "60" and "40". Either value being null drops the
                    // row, while 0 vs 0 still shows it because only null is tested.
                    statsList.add(
                            MatchStatsChildRecyclerAdapter.AdapterItem(
                                    context.getString(R.string.statistic_home_win),
                                    homeStats.matchesWonHomePercentage.toString(),
                                    MatchStatsFactory.percentOfIntegers(homeStats.matchesWonHomePercentage, awayStats.matchesWonHomePercentage),
                                    awayStats.matchesWonHomePercentage.toString(),
                                    MatchStatsFactory.percentOfIntegers(awayStats.matchesWonHomePercentage, homeStats.matchesWonHomePercentage)
                            )
                    )
                }
                //Away Wins
                if (homeStats.matchesWonAwayPercentage != null && awayStats.matchesWonAwayPercentage != null) {
                    // The away-win row needs both teams' values, so one missing value hides it for
                    // both sides.
                    statsList.add(
                            MatchStatsChildRecyclerAdapter.AdapterItem(
                                    context.getString(R.string.statistic_away_win),
                                    homeStats.matchesWonAwayPercentage.toString(),
                                    MatchStatsFactory.percentOfIntegers(homeStats.matchesWonAwayPercentage, awayStats.matchesWonAwayPercentage),
                                    awayStats.matchesWonAwayPercentage.toString(),
                                    MatchStatsFactory.percentOfIntegers(awayStats.matchesWonAwayPercentage, homeStats.matchesWonAwayPercentage)
                            )
                    )
                }
                //Goals for per match
                if (homeStats.goalsForPerMatch != null && awayStats.goalsForPerMatch != null) {
                    // Goals for per match go through percentOfStrings rather than
                    // percentOfIntegers. This row and the next two use the string-based helper.
                    statsList.add(
                            MatchStatsChildRecyclerAdapter.AdapterItem(
                                    context.getString(R.string.statistic_goals_for_per_match),
                                    homeStats.goalsForPerMatch.toString(),
                                    MatchStatsFactory.percentOfStrings(homeStats.goalsForPerMatch, awayStats.goalsForPerMatch),
                                    awayStats.goalsForPerMatch.toString(),
                                    MatchStatsFactory.percentOfStrings(awayStats.goalsForPerMatch, homeStats.goalsForPerMatch)
                            )
                    )
                }
                //Goals against per match
                if (homeStats.goalsAgainstInMatch != null && awayStats.goalsAgainstInMatch != null) {
                    // Goals against per match, also passed to percentOfStrings with home first for
                    // the home share.
                    statsList.add(
                            MatchStatsChildRecyclerAdapter.AdapterItem(
                                    context.getString(R.string.statistic_goals_against_per_match),
                                    homeStats.goalsAgainstInMatch.toString(),
                                    MatchStatsFactory.percentOfStrings(homeStats.goalsAgainstInMatch, awayStats.goalsAgainstInMatch),
                                    awayStats.goalsAgainstInMatch.toString(),
                                    MatchStatsFactory.percentOfStrings(awayStats.goalsAgainstInMatch, homeStats.goalsAgainstInMatch)
                            )
                    )
                }
                //Average total goals per match
                if (homeStats.averageGoalsInMatch != null && awayStats.averageGoalsInMatch != null) {
                    // This is the last row using percentOfStrings. The rows after it go back to
                    // percentOfIntegers.
                    statsList.add(
                            MatchStatsChildRecyclerAdapter.AdapterItem(
                                    context.getString(R.string.statistic_avg_total_goals_in_matches),
                                    homeStats.averageGoalsInMatch.toString(),
                                    MatchStatsFactory.percentOfStrings(homeStats.averageGoalsInMatch, awayStats.averageGoalsInMatch),
                                    awayStats.averageGoalsInMatch.toString(),
                                    MatchStatsFactory.percentOfStrings(awayStats.averageGoalsInMatch, homeStats.averageGoalsInMatch)
                            )
                    )
                }
                //Both teams scored
                if (homeStats.bothToScorePercentage != null && awayStats.bothToScorePercentage != null) {
                    // Both-teams-scored uses the both-non-null rule, so a 0 for one team with a
                    // value for the other still shows.
                    statsList.add(
                            MatchStatsChildRecyclerAdapter.AdapterItem(
                                    context.getString(R.string.statistic_both_teams_scored),
                                    homeStats.bothToScorePercentage.toString(),
                                    MatchStatsFactory.percentOfIntegers(homeStats.bothToScorePercentage, awayStats.bothToScorePercentage),
                                    awayStats.bothToScorePercentage.toString(),
                                    MatchStatsFactory.percentOfIntegers(awayStats.bothToScorePercentage, homeStats.bothToScorePercentage)
                            )
                    )
                }
                //Average possession
                if (homeStats.averagePossession != null && awayStats.averagePossession != null) {
                    // Average possession 0 vs 0 adds a row here, unlike the team path, which would
                    // skip it.
                    statsList.add(
                            MatchStatsChildRecyclerAdapter.AdapterItem(
                                    context.getString(R.string.statistic_average_possession),
                                    homeStats.averagePossession.toString(),
                                    MatchStatsFactory.percentOfIntegers(homeStats.averagePossession, awayStats.averagePossession),
                                    awayStats.averagePossession.toString(),
                                    MatchStatsFactory.percentOfIntegers(awayStats.averagePossession, homeStats.averagePossession)
                            )
                    )
                }
                //Won the First Half
                if (homeStats.wonFirstHalfPercentage != null && awayStats.wonFirstHalfPercentage != null) {
                    // First-half wins follow the same null test and the same home-then-away
                    // argument order.
                    statsList.add(
                            MatchStatsChildRecyclerAdapter.AdapterItem(
                                    context.getString(R.string.statistic_won_the_first_half),
                                    homeStats.wonFirstHalfPercentage.toString(),
                                    MatchStatsFactory.percentOfIntegers(homeStats.wonFirstHalfPercentage, awayStats.wonFirstHalfPercentage),
                                    awayStats.wonFirstHalfPercentage.toString(),
                                    MatchStatsFactory.percentOfIntegers(awayStats.wonFirstHalfPercentage, homeStats.wonFirstHalfPercentage)
                            )
                    )
                }
                //Won the Second Half
                if (homeStats.wonSecondHalfPercentage != null && awayStats.wonSecondHalfPercentage != null) {
                    // Second-half wins; removing this block only removes its row, since no later
                    // block depends on it.
                    statsList.add(
                            MatchStatsChildRecyclerAdapter.AdapterItem(
                                    context.getString(R.string.statistic_won_the_second_half),
                                    homeStats.wonSecondHalfPercentage.toString(),
                                    MatchStatsFactory.percentOfIntegers(homeStats.wonSecondHalfPercentage, awayStats.wonSecondHalfPercentage),
                                    awayStats.wonSecondHalfPercentage.toString(),
                                    MatchStatsFactory.percentOfIntegers(awayStats.wonSecondHalfPercentage, homeStats.wonSecondHalfPercentage)
                            )
                    )
                }
                //Scored in Both Halves
                if (homeStats.goalInBothHalvesPercentage != null && awayStats.goalInBothHalvesPercentage != null) {
                    // Scoring in both halves is added only when both teams report a value.
                    statsList.add(
                            MatchStatsChildRecyclerAdapter.AdapterItem(
                                    context.getString(R.string.statistic_scored_in_both_halves),
                                    homeStats.goalInBothHalvesPercentage.toString(),
                                    MatchStatsFactory.percentOfIntegers(homeStats.goalInBothHalvesPercentage, awayStats.goalInBothHalvesPercentage),
                                    awayStats.goalInBothHalvesPercentage.toString(),
                                    MatchStatsFactory.percentOfIntegers(awayStats.goalInBothHalvesPercentage, homeStats.goalInBothHalvesPercentage)
                            )
                    )
                }
                //Scored the First Goal
                if (homeStats.firstGoalPercentage != null && awayStats.firstGoalPercentage != null) {
                    // First-goal share: the home share is percentOfIntegers(home, away) and the
                    // away share is the swapped call.
                    statsList.add(
                            MatchStatsChildRecyclerAdapter.AdapterItem(
                                    context.getString(R.string.statistic_scored_the_first_goal),
                                    homeStats.firstGoalPercentage.toString(),
                                    MatchStatsFactory.percentOfIntegers(homeStats.firstGoalPercentage, awayStats.firstGoalPercentage),
                                    awayStats.firstGoalPercentage.toString(),
                                    MatchStatsFactory.percentOfIntegers(awayStats.firstGoalPercentage, homeStats.firstGoalPercentage)
                            )
                    )
                }
                //Scored the Last Goal
                if (homeStats.lastGoalPercentage != null && awayStats.lastGoalPercentage != null) {
                    // Last-goal share, built exactly like the first-goal row above it.
                    statsList.add(
                            MatchStatsChildRecyclerAdapter.AdapterItem(
                                    context.getString(R.string.statistic_scored_the_last_goal),
                                    homeStats.lastGoalPercentage.toString(),
                                    MatchStatsFactory.percentOfIntegers(homeStats.lastGoalPercentage, awayStats.lastGoalPercentage),
                                    awayStats.lastGoalPercentage.toString(),
                                    MatchStatsFactory.percentOfIntegers(awayStats.lastGoalPercentage, homeStats.lastGoalPercentage)
                            )
                    )
                }
                //Won after Scoring the First Goal
                if (homeStats.wonWhen1x0UpPercentage != null && awayStats.wonWhen1x0UpPercentage != null) {
                    // Won after scoring first: both values must be non-null, and 0 is a valid
                    // shown value.
                    statsList.add(
                            MatchStatsChildRecyclerAdapter.AdapterItem(
                                    context.getString(R.string.statistic_won_after_scoring_the_first_goal),
                                    homeStats.wonWhen1x0UpPercentage.toString(),
                                    MatchStatsFactory.percentOfIntegers(homeStats.wonWhen1x0UpPercentage, awayStats.wonWhen1x0UpPercentage),
                                    awayStats.wonWhen1x0UpPercentage.toString(),
                                    MatchStatsFactory.percentOfIntegers(awayStats.wonWhen1x0UpPercentage, homeStats.wonWhen1x0UpPercentage)
                            )
                    )
                }
                //Won after Conceding the First Goal
                if (homeStats.wonWhen1x0DownPercentage != null && awayStats.wonWhen1x0DownPercentage != null) {
                    // Won after conceding first follows the same pattern as the previous row.
                    statsList.add(
                            MatchStatsChildRecyclerAdapter.AdapterItem(
                                    context.getString(R.string.statistic_won_after_conceding_the_first_goal),
                                    homeStats.wonWhen1x0DownPercentage.toString(),
                                    MatchStatsFactory.percentOfIntegers(homeStats.wonWhen1x0DownPercentage, awayStats.wonWhen1x0DownPercentage),
                                    awayStats.wonWhen1x0DownPercentage.toString(),
                                    MatchStatsFactory.percentOfIntegers(awayStats.wonWhen1x0DownPercentage, homeStats.wonWhen1x0DownPercentage)
                            )
                    )
                }
                //Clean Sheets
                if (homeStats.totalCleanSheets != null && awayStats.totalCleanSheets != null) {
                    // Clean sheets are shown as text via toString and compared with
                    // percentOfIntegers.
                    statsList.add(
                            MatchStatsChildRecyclerAdapter.AdapterItem(
                                    context.getString(R.string.statistic_clean_sheets),
                                    homeStats.totalCleanSheets.toString(),
                                    MatchStatsFactory.percentOfIntegers(homeStats.totalCleanSheets, awayStats.totalCleanSheets),
                                    awayStats.totalCleanSheets.toString(),
                                    MatchStatsFactory.percentOfIntegers(awayStats.totalCleanSheets, homeStats.totalCleanSheets)
                            )
                    )
                }
                //Won to Nil
                if (homeStats.wonToNilPercentage != null && awayStats.wonToNilPercentage != null) {
                    // Won to nil, added only when both sides have a value.
                    statsList.add(
                            MatchStatsChildRecyclerAdapter.AdapterItem(
                                    context.getString(R.string.statistic_won_to_nil),
                                    homeStats.wonToNilPercentage.toString(),
                                    MatchStatsFactory.percentOfIntegers(homeStats.wonToNilPercentage, awayStats.wonToNilPercentage),
                                    awayStats.wonToNilPercentage.toString(),
                                    MatchStatsFactory.percentOfIntegers(awayStats.wonToNilPercentage, homeStats.wonToNilPercentage)
                            )
                    )
                }
                //Conceded One or More Goals
                if (homeStats.concededOneOrMoreGoalsPercentage != null && awayStats.concededOneOrMoreGoalsPercentage != null) {
                    // Conceded one or more goals; null on either side hides the row.
                    statsList.add(
                            MatchStatsChildRecyclerAdapter.AdapterItem(
                                    context.getString(R.string.statistic_conceded_one_plus_goals),
                                    homeStats.concededOneOrMoreGoalsPercentage.toString(),
                                    MatchStatsFactory.percentOfIntegers(homeStats.concededOneOrMoreGoalsPercentage, awayStats.concededOneOrMoreGoalsPercentage),
                                    awayStats.concededOneOrMoreGoalsPercentage.toString(),
                                    MatchStatsFactory.percentOfIntegers(awayStats.concededOneOrMoreGoalsPercentage, homeStats.concededOneOrMoreGoalsPercentage)
                            )
                    )
                }
                //Goals Scored from Outside the Box percentage
                if (homeStats.goalOutsideBoxPerc != null && awayStats.goalOutsideBoxPerc != null) {
                    // Goals from outside the box use percentOfIntegers like the surrounding rows.
                    statsList.add(
                            MatchStatsChildRecyclerAdapter.AdapterItem(
                                    context.getString(R.string.statistic_goals_scored_from_outside_the_box),
                                    homeStats.goalOutsideBoxPerc.toString(),
                                    MatchStatsFactory.percentOfIntegers(homeStats.goalOutsideBoxPerc, awayStats.goalOutsideBoxPerc),
                                    awayStats.goalOutsideBoxPerc.toString(),
                                    MatchStatsFactory.percentOfIntegers(awayStats.goalOutsideBoxPerc, homeStats.goalOutsideBoxPerc)
                            )
                    )
                }
                //Goals Scored from Direct Free Kicks
                if (homeStats.directFreekick != null && awayStats.directFreekick != null) {
                    // Direct free-kick goals, both values required.
                    statsList.add(
                            MatchStatsChildRecyclerAdapter.AdapterItem(
                                    context.getString(R.string.statistic_goals_scored_from_direct_free_kicks),
                                    homeStats.directFreekick.toString(),
                                    MatchStatsFactory.percentOfIntegers(homeStats.directFreekick, awayStats.directFreekick),
                                    awayStats.directFreekick.toString(),
                                    MatchStatsFactory.percentOfIntegers(awayStats.directFreekick, homeStats.directFreekick)
                            )
                    )
                }
                //Goals Scored After the 85th Minute
                if (homeStats.lastGaspGoalsTeam != null && awayStats.lastGaspGoalsTeam != null) {
                    // This is the last row of the season section. Everything appended up to here
                    // becomes the child list of the parent item added next.
                    statsList.add(
                            MatchStatsChildRecyclerAdapter.AdapterItem(
                                    context.getString(R.string.statistic_goals_scored_after_85th_minute),
                                    homeStats.lastGaspGoalsTeam.toString(),
                                    MatchStatsFactory.percentOfIntegers(homeStats.lastGaspGoalsTeam, awayStats.lastGaspGoalsTeam),
                                    awayStats.lastGaspGoalsTeam.toString(),
                                    MatchStatsFactory.percentOfIntegers(awayStats.lastGaspGoalsTeam, homeStats.lastGaspGoalsTeam)
                            )
                    )
                }

                // Added even when every pair was null, so the outer list then holds one titled
                // section with no rows. The third argument is always false, as in the team path.
                seasonList.add(MatchStatsParentRecyclerAdapter.AdapterItem(statsList, f_2.i().applicationContext.getString(R.string.statistic_top_stats), false))

            }
        } catch (e: Exception) {
            // Reports and swallows failures from row building. The outer list is still empty at
            // this point.
            CommonHelpers.reportException(e, "exception", e)
        }

        // Posted whether or not the build succeeded, so observers of seasonsLiveData always get a
        // new list.
        liveData.postValue(seasonList)

        // These seven posts run only on the season path and outside the try, so an exception from
        // a builder leaves update. Pairings follow the code, not the names: playersLiveData
        // receives the goal-minute list.
        viewModel.playersLiveData.postValue(MatchStatsFactory.buildGoalMinuteStats(viewModel.multiStats))
        // goalsLiveData receives the goal-scorer list.
        viewModel.goalsLiveData.postValue(MatchStatsFactory.buildGoalScorerStats(viewModel.multiStats))
        // assistsLiveData receives the goal-type list.
        viewModel.assistsLiveData.postValue(MatchStatsFactory.buildGoalTypeStats(viewModel.multiStats))
        // cardsLiveData receives the shot list.
        viewModel.cardsLiveData.postValue(MatchStatsFactory.buildShotStats(viewModel.multiStats))
        // matchesLiveData receives the penalty list.
        viewModel.matchesLiveData.postValue(MatchStatsFactory.buildPenaltyStats(viewModel.multiStats))
        // formLiveData receives the discipline list.
        viewModel.formLiveData.postValue(MatchStatsFactory.buildDisciplineStats(viewModel.multiStats))
        // h2hLiveData receives the remaining list from buildOtherStats, and this is the last post
        // of the season path.
        viewModel.h2hLiveData.postValue(MatchStatsFactory.buildOtherStats(viewModel.multiStats))
    }

    companion object {
        /**
         * The only named variant. It is private, so code outside this class cannot refer to it and
         * must pass 0 itself to get the season path.
         */
        private const val VARIANT_SEASON = 0
    }

}
