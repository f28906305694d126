/*
 * Fills the match-detail header from a Match, covering the stage line, team names, tennis avatars
 * or team logos, score, aggregate badge, red cards, win/loss records and a win-probability row.
 * bindMatchDetail drives the whole bind and, for the probability row, calls getOddsProbabilityText
 * and getOddsProbabilityIcon once per slot. Sides are resolved through the HomeAwayOrder indices
 * for the sport, except in tennis, which uses raw list positions. Both odds helpers catch any
 * exception, log it under "#MatchDetailHelper#" and return null, so malformed market data gives a
 * null for that slot instead of aborting the bind.
 */
package app.match.detail

import android.util.Log
import android.view.View
import app.jalvedor.AppLocale
import app.jalvedor.HomeAwayOrder
import app.jalvedor.SportPrefs
import app.config.ImageLoader
import databinding.FragmentDetailMatchBinding as MatchDetailBinding
import visibility.setBackgroundColorRes
import visibility.setVisible as visibility
import visibility.show as visible
import com.betway.scores.android.R
import com.google.android.gms.internal.measurement.y3_2
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.widget.WinOddsProbabilityMarket
import com.taltanix.bw.root.data.enums.MatchOverallStatusEnum
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.enums.odds.OutcomeIdentifier
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils

/**
 * Holds no state; every function works only on its arguments and the views it is handed, so calls
 * can be made in any order.
 */
object MatchDetailHelper {

    /**
     * Ranks one outcome against the others in the market: the highest probability gets the green
     * drawable, the lowest red, anything else orange. Only lists of exactly 2 or 3 entries get an
     * icon. For example, HOME 0.5, DRAW 0.2, AWAY 0.3 gives max 0.5 and min 0.2, so HOME is green,
     * DRAW red and AWAY orange.
     */
    fun getOddsProbabilityIcon(detailsCategoryMarket: WinOddsProbabilityMarket, identifier: OutcomeIdentifier): Int? {
        val logTag = "#MatchDetailHelper#"
        val functionTag = "getOddsProbabilityIcon"
        try {
            val probabilities = detailsCategoryMarket.probability
            if (probabilities != null) {
                if (probabilities.size == 2) {
                    // first throws if no HOME entry exists, and !! throws on a null probability;
                    // both land in the catch, which logs and returns null.
                    val homeProbability = probabilities.first { it.outcomeIdentifier == OutcomeIdentifier.HOME }.probability!!
                    val awayProbability = probabilities.first { it.outcomeIdentifier == OutcomeIdentifier.AWAY }.probability!!
                    // min and max are probability values, not entries, so the when blocks below
                    // compare values by equality.
                    val min = probabilities.minBy { it.probability!! }.probability
                    val max = probabilities.maxBy { it.probability!! }.probability

                    // max is tested before min, so equal values all count as max. With HOME 0.5
                    // and AWAY 0.5, both sides come out green.
                    val homeDisplay = when (homeProbability) {
                        max -> R.drawable.odds_probability_green
                        min -> R.drawable.odds_probability_red
                        else -> R.drawable.odds_probability_orange
                    }
                    val awayDisplay = when (awayProbability) {
                        max -> R.drawable.odds_probability_green
                        min -> R.drawable.odds_probability_red
                        else -> R.drawable.odds_probability_orange
                    }
                    // A two-entry market has no draw outcome, so DRAW gets no icon.
                    return when (identifier) {
                        OutcomeIdentifier.HOME -> homeDisplay
                        OutcomeIdentifier.DRAW -> null
                        OutcomeIdentifier.AWAY -> awayDisplay
                    }
                } else if (probabilities.size == 3) {
                    val homeProbability = probabilities.first { it.outcomeIdentifier == OutcomeIdentifier.HOME }.probability!!
                    val drawProbability = probabilities.first { it.outcomeIdentifier == OutcomeIdentifier.DRAW }.probability!!
                    val awayProbability = probabilities.first { it.outcomeIdentifier == OutcomeIdentifier.AWAY }.probability!!
                    val min = probabilities.minBy { it.probability!! }.probability
                    val max = probabilities.maxBy { it.probability!! }.probability

                    val homeDisplay = when (homeProbability) {
                        max -> R.drawable.odds_probability_green
                        min -> R.drawable.odds_probability_red
                        else -> R.drawable.odds_probability_orange
                    }
                    val drawDisplay = when (drawProbability) {
                        max -> R.drawable.odds_probability_green
                        min -> R.drawable.odds_probability_red
                        else -> R.drawable.odds_probability_orange
                    }
                    val awayDisplay = when (awayProbability) {
                        max -> R.drawable.odds_probability_green
                        min -> R.drawable.odds_probability_red
                        else -> R.drawable.odds_probability_orange
                    }
                    return when (identifier) {
                        OutcomeIdentifier.HOME -> homeDisplay
                        OutcomeIdentifier.DRAW -> drawDisplay
                        OutcomeIdentifier.AWAY -> awayDisplay
                    }
                }
            }
            // Reached when the list is null or its size is neither 2 nor 3.
            return null
        } catch (e: Exception) {
            Log.e(logTag, functionTag, e)
        }
        return null
    }

    /**
     * Returns the probabilityPercent string already carried by the matching outcome, with no
     * formatting here. A null list trips the !!, and a missing identifier makes first throw; both
     * are logged and give null. For example, asking for DRAW in a two-entry market returns null.
     */
    fun getOddsProbabilityText(detailsCategoryMarket: WinOddsProbabilityMarket, identifier: OutcomeIdentifier): String? {
        val logTag = "#MatchDetailHelper#"
        val functionTag = "getOddsProbabilityText: "
        try {
            val probabilities = detailsCategoryMarket.probability!!
            return probabilities.first { it.outcomeIdentifier == identifier }.probabilityPercent
        } catch (e: Exception) {
            Log.e(logTag, functionTag, e)
        }
        return null
    }

    /**
     * Binds match detail data to the header of the provided binding.
     */
    fun bindMatchDetail(
        sport: Sport,
        match: Match?,
        binding: MatchDetailBinding
    ) {
        // Context is used only to resolve the aggregate-badge strings further down.
        val context = binding.root.context

        // These indices choose which element of teams, score and the stats list feeds each side of
        // the header. Several views named "home" are filled from awayTeamIndex, so read the index
        // used, not the view name.
        val awayTeamIndex = HomeAwayOrder.getAwayTeamIndex(sport)
        val homeTeamIndex = HomeAwayOrder.getHomeTeamIndex(sport)

        val homeOverAllDrawnTextView = binding.header.homeWinLosses
        val redHomeTextView = binding.header.homeRedCard
        val awayOverAllDrawnTextView = binding.header.awayWinLosses
        val redAwayTextView = binding.header.awayRedCard

        val textViewDecideScore = binding.header.teamScore
        val awayTeamTextView = binding.header.secondTeamName
        val homeTeamTextView = binding.header.firstTeamName
        val awayCategoryTextView = binding.header.categoryImageTwo
        val homeCategoryTextView = binding.header.categoryImageOne
        val awayImageView = binding.header.avatarTwo
        val textAgg = binding.header.aggregateScore
        val homeImageView = binding.header.avatarOne
        val headerView = binding.header.root
        // The header is shown here and again near the end of the bind.
        headerView.visible()

        val defaultHeaderView = binding.header.defaultLayout
        defaultHeaderView.visible()

        val resultMatch = binding.header.stageInfo
        // match is asserted non-null here. A null match throws, and nothing in this function
        // catches it, so it reaches the caller.
        resultMatch.text = "${match!!.countryName} - ${match.stageName}"

        when (sport) {
            // Tennis ignores HomeAwayOrder and lays out by list position. With 2 entries, index 0
            // fills the One views and index 1 the Two views. With 4 entries, 0 and 1 fill
            // One/Three and 2 and 3 fill Two/Four. Any other size leaves the tennis views
            // untouched.
            Sport.TENNIS -> {
                if (match.teams!!.size == 2) {
                    // The background is cleared before the avatar drawable is set; the drawable is
                    // chosen by each entry's isMale flag.
                    homeImageView.background = null
                    awayImageView.background = null
                    homeImageView.setImageDrawable(homeImageView.context.getDrawable(if (match.teams!![0].isMale) R.drawable.ic_avatar_male else R.drawable.ic_avatar_female))
                    awayImageView.setImageDrawable(awayImageView.context.getDrawable(if (match.teams!![1].isMale) R.drawable.ic_avatar_male else R.drawable.ic_avatar_female))
                    homeImageView.visibility = View.VISIBLE
                    awayImageView.visibility = View.VISIBLE
                }
                // The extra player layouts are made visible only for four entries.
                if (match.teams!!.size == 4) {
                    homeImageView.background = null
                    val avatarImageView = binding.header.avatarFour
                    val avatarImageView3 = binding.header.avatarThree
                    awayImageView.background = null
                    avatarImageView3.background = null
                    avatarImageView.background = null
                    homeImageView.setImageDrawable(homeImageView.context.getDrawable(if (match.teams!![0].isMale) R.drawable.ic_avatar_male else R.drawable.ic_avatar_female))
                    awayImageView.setImageDrawable(awayImageView.context.getDrawable(if (match.teams!![2].isMale) R.drawable.ic_avatar_male else R.drawable.ic_avatar_female))
                    avatarImageView3.setImageDrawable(avatarImageView3.context.getDrawable(if (match.teams!![1].isMale) R.drawable.ic_avatar_male else R.drawable.ic_avatar_female))
                    avatarImageView.setImageDrawable(avatarImageView.context.getDrawable(if (match.teams!![3].isMale) R.drawable.ic_avatar_male else R.drawable.ic_avatar_female))
                    binding.header.playerLayoutOne.visibility = View.VISIBLE
                    binding.header.playerLayoutTwo.visibility = View.VISIBLE
                    homeImageView.visibility = View.VISIBLE
                    awayImageView.visibility = View.VISIBLE
                }
                if (match.teams!!.size == 2) {
                    homeCategoryTextView.visibility = View.VISIBLE
                    awayCategoryTextView.visibility = View.VISIBLE
                    // categoryId is asserted non-null, so a missing category throws out of the
                    // bind.
                    ImageLoader.loadCategoryImage(homeCategoryTextView, match.teams!![0].categoryId!!)
                    ImageLoader.loadCategoryImage(awayCategoryTextView, match.teams!![1].categoryId!!)
                }
                // In the four-entry case, index 1 goes to categoryImageThree and index 3 to
                // categoryImageFour, matching the avatar placement above.
                if (match.teams!!.size == 4) {
                    homeCategoryTextView.visibility = View.VISIBLE
                    val categoryImageViewFour = binding.header.categoryImageFour
                    val categoryImageViewThree = binding.header.categoryImageThree
                    awayCategoryTextView.visibility = View.VISIBLE
                    categoryImageViewThree.visibility = View.VISIBLE
                    categoryImageViewFour.visibility = View.VISIBLE

                    ImageLoader.loadCategoryImage(homeCategoryTextView, match.teams!![0].categoryId!!)
                    ImageLoader.loadCategoryImage(awayCategoryTextView, match.teams!![2].categoryId!!)
                    ImageLoader.loadCategoryImage(categoryImageViewThree, match.teams!![1].categoryId!!)
                    ImageLoader.loadCategoryImage(categoryImageViewFour, match.teams!![3].categoryId!!)
                }
                if (match.teams!!.size == 2) {
                    homeTeamTextView.text = match.teams!![0].teamName
                    awayTeamTextView.text = match.teams!![1].teamName
                }
                if (match.teams!!.size == 4) {
                    homeTeamTextView.text = match.teams!![0].teamName
                    binding.header.thirdTeamName.text = match.teams!![1].teamName
                    awayTeamTextView.text = match.teams!![2].teamName
                    binding.header.fourthTeamName.text = match.teams!![3].teamName
                }
            }
            else -> {
                // For other sports, firstTeamName and avatarOne take the team at awayTeamIndex,
                // while secondTeamName and avatarTwo take the team at homeTeamIndex. Which team
                // appears first therefore depends on HomeAwayOrder for the sport.
                homeTeamTextView.text = MatchDetailUtils.getTeamAt(match, awayTeamIndex).teamName
                awayTeamTextView.text = match.teams!![homeTeamIndex].teamName

                // Team images and click listeners
                homeImageView.visibility = View.VISIBLE
                awayImageView.visibility = View.VISIBLE

                // teamId is asserted non-null for both logo loads.
                ImageLoader.loadTeamImageBySport(
                    homeImageView,
                    sport.id,
                    MatchDetailUtils.getTeamAt(match, awayTeamIndex).teamId!!,
                    true
                )
                ImageLoader.loadTeamImageBySport(
                    awayImageView,
                    sport.id,
                    MatchDetailUtils.getTeamAt(match, homeTeamIndex).teamId!!,
                    true
                )

                // Each listener gets the match, a team index and a distinct number from 0 to 3 for
                // the tapped view. A side's team area and its name share the same team index, and
                // what the number means is up to MatchTeamClickListener.
                val cornerAwayImageView = binding.header.firstTeamArea
                cornerAwayImageView.setOnClickListener(
                    MatchTeamClickListener(
                        match, awayTeamIndex,
                        0
                    )
                )
                homeTeamTextView.setOnClickListener(
                    MatchTeamClickListener(
                        match, awayTeamIndex, 1
                    )
                )
                val cornerHomeImageView = binding.header.secondTeamArea
                cornerHomeImageView.setOnClickListener(
                    MatchTeamClickListener(
                        match, homeTeamIndex,
                        2
                    )
                )
                awayTeamTextView.setOnClickListener(
                    MatchTeamClickListener(
                        match, homeTeamIndex, 3
                    )
                )
            }
        }

        // A score is written only for in-progress or finished matches, with the away-index score
        // first to match the name order. Formatting uses the app locale from AppLocale.
        if (match.overallStatus == MatchOverallStatusEnum.IN_PROGRESS.id || match.overallStatus == MatchOverallStatusEnum.FINISHED.id) {
            val scoreText =
                "%d - %d".format(
                    AppLocale.getLocale(),
                    match.score?.get(awayTeamIndex),
                    match.score?.get(homeTeamIndex)
                )
            // In other statuses the existing text is left as is; visibility is decided separately
            // further down.
            textViewDecideScore.text = scoreText
        }

        // Ball indicator for possession (American football only)
        if (sport == Sport.AMERICAN_FOOTBALL) {
            // The ball resource goes to the side whose index equals inPossession, and only while
            // isLive is exactly true; a null isLive counts as not live. Each side passes either
            // ballRes or null to y3_2.n.
            val ballRes = SportPrefs.getBallIconRes(sport)
            val isEastBall = (match.inPossession == awayTeamIndex) && match.isLive == true
            val isSouthBall = (match.inPossession == homeTeamIndex) && match.isLive == true

            val homeActiveSpinnerImageView = binding.header.homePlayer1Ball
            y3_2.n(homeActiveSpinnerImageView, if (isEastBall) ballRes else null)

            val awayActiveSpinnerImageView = binding.header.awayPlayer1Ball
            y3_2.n(awayActiveSpinnerImageView, if (isSouthBall) ballRes else null)
        }

        // A present aggScore selects the "agg" string for soccer and the "ser" string for every
        // other sport. Finished matches get a green badge with white text; others get a darker
        // gray badge with black text.
        match.aggScore?.let { text ->
            textAgg.text = when (sport) {
                Sport.SOCCER -> {
                    context.getString(R.string.match_status_aggregate_agg, text)
                }
                else -> {
                    context.getString(R.string.match_status_aggregate_ser, text)
                }
            }
            textAgg.setBackgroundColorRes(if (match.isFinished) R.color.badge_background_green else R.color.badge_background_gray_darker, false)
            val textColor = if (match.isFinished) R.color.badge_text_color_white else R.color.badge_text_color_black
            textAgg.setTextColor(textAgg.context.getColor(textColor))
            textAgg.visible()
        }

        // Only the first scope's fullEvent is read. A red count of -1 marks an index past the list
        // or a null red value.
        val fullEvent = match.statsByScope?.firstOrNull()?.fullEvent
        if (fullEvent != null) {
            val eastRedCard: Int = fullEvent.getOrNull(HomeAwayOrder.getAwayTeamIndex(sport))?.red ?: -1
            val southRedCard: Int = fullEvent.getOrNull(HomeAwayOrder.getHomeTeamIndex(sport))?.red ?: -1

            // Visibility follows presence, while the text is set only for counts above 1. A count
            // of 0 or 1 therefore shows a visible view with empty text, and a count of 3 shows
            // "3".
            if (eastRedCard != -1) {
                redHomeTextView.visibility(true)
            } else {
                redHomeTextView.visibility(false)
            }
            if (southRedCard != -1) {
                redAwayTextView.visibility(true)
            } else {
                redAwayTextView.visibility(false)
            }

            redHomeTextView.text = if (eastRedCard > 1) eastRedCard.toString() else ""
            redAwayTextView.text = if (southRedCard > 1) southRedCard.toString() else ""
        }

        match.winOddsProbability?.markets?.let {
            // Only a single-market list is bound. When isHomeFirst is false, the HOME and AWAY
            // identifiers swap between the home and away slots, while the draw slot always asks
            // for DRAW.
            if (it.size == 1) {
                val detailedOdds = it[0]
                binding.header.homeOddsText.text =
                    getOddsProbabilityText(detailedOdds, if (HomeAwayOrder.isHomeFirst(sport)) OutcomeIdentifier.HOME else OutcomeIdentifier.AWAY)
                binding.header.drawOddsText.text =
                    getOddsProbabilityText(detailedOdds, OutcomeIdentifier.DRAW)
                binding.header.awayOddsText.text =
                    getOddsProbabilityText(detailedOdds, if (HomeAwayOrder.isHomeFirst(sport)) OutcomeIdentifier.AWAY else OutcomeIdentifier.HOME)
                val homeProbabilityIcon = binding.header.probabilityHomeIcon
                y3_2.n(homeProbabilityIcon, getOddsProbabilityIcon(detailedOdds, if (HomeAwayOrder.isHomeFirst(sport)) OutcomeIdentifier.HOME else OutcomeIdentifier.AWAY))
                val drawProbabilityIcon = binding.header.probabilityDrawIcon
                y3_2.n(drawProbabilityIcon, getOddsProbabilityIcon(detailedOdds, OutcomeIdentifier.DRAW))
                val awayProbabilityIcon = binding.header.probabilityAwayIcon
                y3_2.n(awayProbabilityIcon, getOddsProbabilityIcon(detailedOdds, if (HomeAwayOrder.isHomeFirst(sport)) OutcomeIdentifier.AWAY else OutcomeIdentifier.HOME))
                val probabilityGraphLayout = binding.header.oddsProbability
                // The probability row is made visible only on this path; otherwise its visibility
                // is left untouched.
                probabilityGraphLayout.visible()
            }
        }

        // The score view is hidden for matches still upcoming at the current time and shown
        // otherwise. It is shown even when no score text was set above.
        if (!match.isUpcoming(System.currentTimeMillis())) {
            textViewDecideScore.visibility = View.VISIBLE
        } else {
            textViewDecideScore.visibility = View.GONE
        }
        headerView.visible()

        // Records appear only when both teams have non-null wins and losses. They are formatted as
        // wins-losses, so 10 wins and 4 losses reads "10-4". The first view takes the
        // awayTeamIndex team, matching the name placement above.
        if (match.teams!![awayTeamIndex].wins != null && MatchDetailUtils.getTeamAt(
                match,
                homeTeamIndex
            ).wins != null && MatchDetailUtils.getTeamAt(match, awayTeamIndex).losses != null && MatchDetailUtils.getTeamAt(
                match,
                homeTeamIndex
            ).losses != null
        ) {
            homeOverAllDrawnTextView.text =
                MatchDetailUtils.getTeamAt(match, awayTeamIndex).wins.toString() + "-" + MatchDetailUtils.getTeamAt(
                    match,
                    awayTeamIndex
                ).losses
            awayOverAllDrawnTextView.text =
                match.teams!![homeTeamIndex].wins.toString() + "-" + MatchDetailUtils.getTeamAt(match, homeTeamIndex).losses
            homeOverAllDrawnTextView.visible()
            awayOverAllDrawnTextView.visible()
        }
    }
}
