/*
 * Turns sport data into the flat ListItem sequences a match list shows, and fills in per-match
 * display flags. buildStageItems and buildMatchItems each emit a header item, then one item per
 * match from createMatchItem, then a divider from createDividerItem, and they flag the last match
 * of each group through lastItemInList. buildHeadToHead turns one match's score into a draw, win
 * or loss badge from a given team's side. updateMatchFlags sets the favourite, possession or
 * serve, and winner flags once per match, guarded by isSet.
 */
package app.matchlist

import app.config.StageCountryComparator
import app.config.StageSportComparator

import com.betway.scores.android.R
import com.bumptech.glide.e_2
import com.bumptech.glide.f_2
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils

import app.jalvedor.AppLocale
import app.jalvedor.Favourites
import app.log.CommonHelpers as Strings
import dates.DateUtils
import app.listing.ListItem
import app.listing.ListItemType
import formatting.ModifierUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

object MatchListBuilder {

    fun createDividerItem(): ListItem {
        return ListItem(ListItemType.VIEW_TYPE_DIVIDER, null, null, null)
    }

    /**
     * Returns an empty H2H when score holds fewer than two values. The team at position 0 is the
     * declared side when its teamId equals id; otherwise position 1 is assumed without checking
     * it. For example, with id matching the second team and score [2, 1], homeScore is 1 and
     * awayScore is 2, giving the lose badge.
     */
    fun buildHeadToHead(id: String, match: Match): Match.H2H {
        val h2h = Match.H2H()
        // Score index of the team with the given id and of its opponent
        val declaredIndex = if ((MatchDetailUtils.getTeamAt(match, 0) as Team).teamId == id) 0 else 1
        val opponentIndex = if (declaredIndex == 1) 0 else 1

        if (match.score != null && match.score!!.size > 1) {
            val homeScore = match.score!![declaredIndex]
            val awayScore = match.score!![opponentIndex]

            when {
                homeScore == awayScore -> {
                    h2h.drawableId = R.drawable.circle_background_draw
                    val context = f_2.i().applicationContext
                    h2h.text = context.getString(R.string.d)
                }
                homeScore > awayScore -> {
                    h2h.drawableId = R.drawable.circle_background_win
                    val context = f_2.i().applicationContext
                    h2h.text = context.getString(R.string.w)
                }
                homeScore < awayScore -> {
                    h2h.drawableId = R.drawable.circle_background_lose
                    val context = f_2.i().applicationContext
                    h2h.text = context.getString(R.string.l)
                }
                else -> {}
            }
        }
        return h2h
    }

    /**
     * Returns an empty list for null or empty stages. On an exception the items built so far are
     * returned after reporting, so a failure part way gives a shortened list.
     */
    fun buildStageItems(
        sport: Sport,
        stages: ArrayList<Stage>?,
        activeFragmentEnum: ActiveFragmentEnum
    ): ArrayList<ListItem> {
        val listItems = ArrayList<ListItem>()

        if (stages == null || stages.isEmpty()) return listItems

        try {
            // Only these three screens reorder the stages, and the sort changes the caller's list
            // in place; the country abbreviation from e_2.k() must not be null, or the !! throws
            // before any item is built.
            if (activeFragmentEnum === ActiveFragmentEnum.SCORES
                || activeFragmentEnum === ActiveFragmentEnum.LIVE
                || activeFragmentEnum === ActiveFragmentEnum.STARTING_SOON
            ) {
                val countryAbbr: String? = e_2.k()
                stages.sortWith(StageCountryComparator(StageSportComparator(sport, 0), countryAbbr!!, 0))
            }

            for (stage in stages) {
                if (stage.matches.isNullOrEmpty()) continue

                listItems.add(ListItem(ListItemType.VIEW_TYPE_STAGE, stage, null, null))
                for (i in stage.matches!!.indices) {
                    listItems.add(createMatchItem(sport, stage.matches!![i]))
                }
                // Each stage block ends with its last match flagged and a divider, so the groups
                // appear as header, matches, divider.
                if (listItems.size > 0) {
                    (stage.matches!![stage.matches!!.size - 1]).lastItemInList = (true)
                }
                listItems.add(createDividerItem())
            }
        } catch (exception: Exception) {
            Strings.reportException(exception, "exception", exception)
        }

        return listItems
    }

    /**
     * Tennis, cricket and American football get their own match view types; all other sports share
     * the default one.
     */
    fun createMatchItem(sport: Sport, match: Match): ListItem {
        val itemType = when (sport) {
            Sport.TENNIS -> ListItemType.VIEW_TYPE_MATCH_ONLY_TENNIS
            Sport.CRICKET -> ListItemType.VIEW_TYPE_MATCH_ONLY_CRICKET
            Sport.AMERICAN_FOOTBALL -> ListItemType.VIEW_TYPE_MATCH_ONLY_AMERICAN_FOOTBALL
            else -> ListItemType.VIEW_TYPE_MATCH_DEFAULT
        }
        return ListItem(itemType, null, match, null)
    }

    /**
     * Groups valid matches into consecutive runs, either by stage and highlight or by formatted
     * start date, so input order decides the grouping: the same date appearing twice, apart,
     * yields two date headers. When a new group starts, the previous group's last match is flagged
     * and a divider is added. Unlike buildStageItems, nothing here is caught, so a null country or
     * stage field on a match that starts a stage group throws to the caller.
     */
    fun buildMatchItems(
        sport: Sport,
        matches: ArrayList<Match>,
        includeUpcomingOnly: Boolean,
        groupByStage: Boolean
    ): ArrayList<ListItem> {
        val listItems = ArrayList<ListItem>()

        if (matches.isNotEmpty()) {
            val startOfDay = Calendar.getInstance(AppLocale.getLocale())
            startOfDay.timeInMillis = System.currentTimeMillis()
            // Current time as a yyyyMMddHHmmss number
            val formatter = SimpleDateFormat("yyyyMMddHHmmss", AppLocale.getLocale())
            // The digits run from year to second, so comparing two such values orders them in
            // time; isUpcoming receives this value, and matches it rejects are skipped when
            // includeUpcomingOnly is set.
            val startOfDayMillis = java.lang.Long.parseLong(formatter.format(startOfDay.time))

            var lastDate: String? = ""
            var lastStage: String? = ""
            var lastHighlighted = 0

            for (match in matches) {
                if (includeUpcomingOnly && !match.isUpcoming(startOfDayMillis)) continue
                if (match.isValid) {
                    if (groupByStage) {
                        val currentStageId = match.stageId
                        val highlighted = match.highlighted
                        // A change in highlighted alone also starts a new group, so highlighted
                        // and plain matches of one stage get separate headers.
                        if (currentStageId != lastStage || highlighted != lastHighlighted) {
                            if (!listItems.isEmpty()) {
                                (MatchDetailUtils.getFromEnd(1, listItems) as ListItem).match?.lastItemInList = (true)
                                listItems.add(createDividerItem())
                            }
                            val stage = Stage()
                            stage.categoryId = match.countryId!!
                            stage.categoryName = match.countryName!!
                            stage.stageId = match.stageId!!
                            stage.stageName = match.stageName!!
                            stage.highlighted = match.highlighted
                            listItems.add(ListItem(ListItemType.VIEW_TYPE_STAGE, stage, null, null))
                            lastStage = currentStageId!!
                            lastHighlighted = highlighted
                        }
                    } else {
                        val start = match.start
                        val calendar = Calendar.getInstance(AppLocale.getLocale())
                        calendar.timeInMillis = DateUtils.toMillis(start)
                        // The date text uses the app locale, for example a weekday name followed
                        // by a two-digit day, short month and year, and goes through formatTitle
                        // before being compared with the previous header.
                        val dateFormat = SimpleDateFormat("EEEE, dd MMM yyyy", AppLocale.getLocale())
                        val date = ModifierUtils.formatTitle(dateFormat.format(calendar.time))
                        if (date != lastDate) {
                            if (!listItems.isEmpty()) {
                                (MatchDetailUtils.getFromEnd(1, listItems) as ListItem).match?.lastItemInList = true
                                listItems.add(createDividerItem())
                            }
                            listItems.add(ListItem(ListItemType.VIEW_TYPE_DATE, null, null, date))
                            lastDate = date
                        }
                    }
                    listItems.add(createMatchItem(sport, match))
                } else if (!match.id.isNullOrEmpty()) {
                    val logger = FirebaseCrashlytics.getInstance()
                    logger.setCustomKey("sport", sport.name)
                    logger.setCustomKey("matchId", match.id!!)
                    logger.log("Invalid Data:  matchId=" + match.id)
                }
            }
        }

        // Closes the final group the same way the loop closes earlier ones, since no later header
        // triggers it.
        if (listItems.isNotEmpty() && listItems[listItems.size - 1].match != null) {
            listItems[listItems.size - 1].match?.lastItemInList = true
            listItems.add(createDividerItem())
        }
        return listItems
    }

    /**
     * Runs only while isSet is false and sets it at the end, so later calls leave the flags as
     * they are; an exception part way leaves isSet false, and the next call repeats the work. The
     * match needs at least two teams, since teams!![1] is read directly.
     */
    fun updateMatchFlags(sport: Sport, match: Match) {
        if (!match.isSet) {
            match.isFavourite = Favourites.isFavouriteMatchOrTeams(
                sport,
                match.id,
                match.getSafeTeamId(0),
                match.getSafeTeamId(1),
                match.getSafeTeamId(2),
                match.getSafeTeamId(3)
            )

            // Possession for American football and serve for tennis are index values, 0 for the
            // first team and 1 for the second, and hasBall is true only while the match is live.
            when (sport) {
                Sport.AMERICAN_FOOTBALL -> {
                    (MatchDetailUtils.getTeamAt(match, 0) as Team).hasBall = match.inPossession != null
                            && match.inPossession == 0
                            && match.isLive
                    match.teams!![1].hasBall = match.inPossession != null
                            && match.inPossession == 1
                            && match.isLive
                }
                Sport.TENNIS -> {
                    (MatchDetailUtils.getTeamAt(match, 0) as Team).hasBall = match.onServe != null
                            && match.onServe == 0
                            && match.isLive
                    match.teams!![1].hasBall = match.onServe != null
                            && match.onServe == 1
                            && match.isLive
                }
                else -> {}
            }

            (MatchDetailUtils.getTeamAt(match, 0) as Team).isWin = if (match.hasWin) {
                // Winner order: hasWin selects isHomeWin or isAwayWin; otherwise a non-null win is
                // compared as text against the team id with contains, without an isFinished check;
                // otherwise a two-value score decides, counting only a finished match. A score
                // list of any other length gives false.
                match.isHomeWin && match.isFinished
            } else if (match.win != null && (MatchDetailUtils.getTeamAt(match, 0) as Team).teamId != null) {
                (MatchDetailUtils.getTeamAt(match, 0) as Team).teamId!!.contains(match.win.toString(), false)
            } else if (match.score == null || match.score!!.size != 2) {
                false
            } else {
                match.score!![0] > match.score!![1] && match.isFinished
            }

            match.teams!![1].isWin = if (match.hasWin) {
                match.isAwayWin && match.isFinished
            } else if (match.win != null && (MatchDetailUtils.getTeamAt(match, 1) as Team).teamId != null) {
                (MatchDetailUtils.getTeamAt(match, 1) as Team).teamId!!.contains(match.win.toString(), false)
            } else if (match.score == null || match.score!!.size != 2) {
                false
            } else {
                match.score!![1] > match.score!![0] && match.isFinished
            }

            // Without a regular winner, the penalty score decides
            if (!match.teams!![0].isWin && !(MatchDetailUtils.getTeamAt(match, 1) as Team).isWin
                && match.penScore != null && match.penScore!!.size == 2) {
                (MatchDetailUtils.getTeamAt(match, 0) as Team).isWin = match.penScore!![0] > match.penScore!![1] && match.isFinished
                // With penScore [4, 3] on a finished match that has no regular winner, the line
                // above sets the first team true and this line leaves the second false.
                match.teams!![1].isWin = match.penScore!![1] > match.penScore!![0] && match.isFinished
            }

            match.isSet = true
        }
    }
}
