/*
 * Binds one match row of a RecyclerView list: each helper takes the row's views plus a Match and
 * sets text, fonts, colours, backgrounds, visibility and click listeners. Subclasses override bind
 * and call the helpers their own layout needs. The holder keeps no state between calls, so the
 * helpers can run in any order; the one ordering rule is inside setStatus, which styles the view
 * before MatchStatusText writes its text. Because rows are recycled, most helpers set visibility
 * on every path and hide a view when the match lacks its data. Team order per sport, odds
 * formatting, remote flags and image loading come from HomeAwayOrder, OddsFormatter, the remote
 * config holders and ImageLoader.
 */
package app.match.holder

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.jalvedor.JalveDorManager
import app.jalvedor.HomeAwayOrder
import app.ui.binding.OddsBinding
import app.ui.binding.SetScoreBinding
import com.betway.scores.android.R
import com.google.android.gms.internal.measurement.d5_2
import com.google.android.gms.internal.measurement.h4_2
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MatchesListType
import com.taltanix.bw.data.enums.odds.OddsRemoteConfig
import com.taltanix.bw.data.models.SubEvent
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.data.models.api.main.shared.Highlights
import com.taltanix.bw.data.models.child.Set
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.enums.TeamOrder
import com.taltanix.bw.root.data.enums.match.MatchOverallStatus
import com.taltanix.bw.root.data.enums.match.MatchStatus
import com.taltanix.bw.root.wrapper.FontWrapper
import com.taltanix.bw.ui.adapter.recyclerview.BroadcastsAdapter
import com.taltanix.bw.ui.adapter.recyclerview.MediaSocialRecyclerAdapter
import com.taltanix.bw.ui.adapter.recyclerview.function.odds.ActionClickListener
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils
import app.config.ImageLoader
import app.config.OddsClickListener as OddsRedirectListener
import app.config.MatchClickListener as OddsClickListener
import app.config.PlayServicesCheck
import app.config.MatchViewBindings as ScoreUtils
import app.log.CommonHelpers
import odds.OddsFormatter
import app.remoteconfig.FirebaseRemoteConfigHolder
import app.remoteconfig.HuaweiRemoteConfigHolder
import app.match.detail.MatchStatusText

/**
 * Base holder with no fields of its own: all row data arrives through method arguments, and the
 * open bind does nothing until a subclass overrides it.
 */
open class MatchViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /** Binds the row's item; each match holder binds the item and adapter pairs it knows. */
    open fun bind(position: Int, item: Any, adapter: Any) {}

    /**
     * Returns aspect ratio of media element.
     * */
    fun getAspectRatio(
        viewType: MediaSocialRecyclerAdapter.ViewType,
    ): Float {
        // The ratio is width over height, as setImageAspectRatio divides the width by it.
        // Instagram and RSS give square media, and any type not listed falls back to 1.0.
        return when (viewType) {
            MediaSocialRecyclerAdapter.ViewType.VIEW_TYPE_INSTAGRAM,
            MediaSocialRecyclerAdapter.ViewType.VIEW_TYPE_RSS,
            -> 1.0f
            // 2 / 2.5f is float division because one operand is a float, giving 0.8. A 400 px wide
            // item therefore gets a 500 px height, taller than wide.
            MediaSocialRecyclerAdapter.ViewType.VIEW_TYPE_TWITTER,
            MediaSocialRecyclerAdapter.ViewType.VIEW_TYPE_FACEBOOK,
            -> 2 / 2.5f
            // 16 / 9f is about 1.778, so a 1080 px wide video item gets a height of 607 px after
            // truncation.
            MediaSocialRecyclerAdapter.ViewType.VIEW_TYPE_YOUTUBE,
            -> 16 / 9f
            else -> 1.0f
        }
    }

    /**
     * Fills in description of sub event and style it if description2
     * exist.
     * */
    fun getDescription(item: SubEvent): String? {
        // The result is HTML markup, so the caller must render it as HTML. With description2
        // "Goal" and description "Penalty" it returns "<b>Goal</b><br/>Penalty", a bold line above
        // the plain text. When description2 is null, the plain description, possibly null, is
        // returned unchanged.
        return when (val description2 = item.description2) {
            null -> item.description
            else -> "<b>$description2</b><br/>${item.description}"
        }
    }

    /**
     * Provides team id by index from match response.
     * */
    fun getTeamId(list: List<Team>?, integer: Int?): String? {
        // A null index becomes -1, and getOrNull returns null for -1 or for any index past the
        // end. A missing list, index or entry therefore yields null instead of throwing.
        return list?.getOrNull(integer ?: -1)?.teamId
    }

    /**
     * Sets extra status text and notes.
     * */
    fun setExtra(
        layout: LinearLayout?,
        view: TextView?,
        notes: TextView,
        match: Match,
    ) {
        // Both texts are assigned first because the visibility checks below read them back from
        // the views.
        view?.text = match.statusTxt3
        notes.text = match.getFieldNotesText()

        // When view is null, only the notes view is updated and only the notes decide the layout's
        // visibility.
        view?.also {
            when (it.text.isNotEmpty()) {
                true -> it.visibility = View.VISIBLE
                false -> it.visibility = View.GONE
            }
        }

        when (notes.text.isNotEmpty()) {
            true -> notes.visibility = View.VISIBLE
            false -> notes.visibility = View.GONE
        }

        layout?.also {
            // The container stays visible while either child has text. For example, an empty
            // statusTxt3 with non-empty notes keeps the layout shown and hides only the status
            // view.
            when (view?.text?.isNotEmpty() == true || notes.text.isNotEmpty()) {
                true -> it.visibility = View.VISIBLE
                false -> it.visibility = View.GONE
            }
        }
    }

    /**
     * Sets the image for favourite button.
     * */
    fun setFavouriteIcon(
        imageView: ImageView,
        favorite: Boolean,
        isAddDeleteFavouritesEnabled: Boolean?,
    ) {
        // The disabled icon appears only when the match is not a favourite and the flag is
        // explicitly false. A null flag counts as enabled, and a favourite match keeps its
        // selected icon even when the flag is false.
        if (!favorite && isAddDeleteFavouritesEnabled == false) {
            imageView.setImageResource(R.drawable.ic_favourite_match_disabled)
            return
        }
        imageView.setImageResource(
            if (favorite) {
                R.drawable.ic_favourite_match_selected
            } else {
                R.drawable.ic_favourite_match_unselected
            }
        )
    }

    /**
     * Adds a listener for favorite button.
     * */
    fun setFavouriteListener(
        imageView: ImageView,
        sport: Sport,
        match: Match,
        isAddDeleteFavouritesEnabled: Boolean?,
    ) {
        // Each bind replaces the listener with a new one holding this match, the sport, the flag,
        // this holder and the icon view, so a recycled row never keeps the previous match's
        // action.
        imageView.setOnClickListener(
            ActionClickListener(
                12,
                imageView,
                FavouriteToggleAction(
                    sport,
                    match,
                    isAddDeleteFavouritesEnabled,
                    this,
                    imageView
                )
            )
        )
    }

    /**
     * Sets string that represents aggregate score of the match.
     * */
    fun setGrayAggScore(
        aggregateScore: TextView,
        match: Match,
    ) {
        // The text is formatted even when aggScore is null, but the view is then hidden, so only a
        // non-null score is ever seen.
        match.aggScore.let { score ->
            aggregateScore.text = aggregateScore.context.getString(
                R.string.match_status_aggregate_agg,
                score,
            )

            aggregateScore.apply {
                when (score != null) {
                    true -> visibility = View.VISIBLE
                    false -> visibility = View.GONE
                }
            }
        }
    }

    /**
     * Sets green aggregate status.
     * */
    fun setGreenAggStatus(
        tvStatusAggHome: TextView,
        tvStatusAggAway: TextView,
        match: Match,
    ) {
        when {
            // A null or empty green status hides both labels. Otherwise only the winning side's
            // label shows it, and if both teams are marked as winners, the home check runs first
            // and takes precedence.
            !match.fieldGreenAggStatus.isNullOrEmpty() -> {
                when {
                    // Hidden labels keep their old text; only the label being shown is rewritten.
                    match.fieldHomeTeam?.isWin == true -> {
                        tvStatusAggHome.text = match.fieldGreenAggStatus
                        tvStatusAggHome.visibility = View.VISIBLE
                        tvStatusAggAway.visibility = View.GONE
                    }
                    match.fieldAwayTeam?.isWin == true -> {
                        tvStatusAggAway.text = match.fieldGreenAggStatus
                        tvStatusAggHome.visibility = View.GONE
                        tvStatusAggAway.visibility = View.VISIBLE
                    }
                    else -> {
                        tvStatusAggHome.visibility = View.GONE
                        tvStatusAggAway.visibility = View.GONE
                    }
                }
            }
            else -> {
                tvStatusAggHome.visibility = View.GONE
                tvStatusAggAway.visibility = View.GONE
            }
        }
    }

    /**
     * Sets green pen or aet status.
     * */
    fun setGreenPenOrAetStatus(
        llStatusMainHome: View,
        llStatusMainAway: View,
        tvStatusMainHome: TextView,
        tvStatusMainAway: TextView,
        match: Match,
    ) {
        // This is the same decision as setGreenAggStatus, but visibility is toggled on the outer
        // home and away containers while the text goes into the inner text views.
        when {
            !match.fieldGreenMainStatus.isNullOrEmpty() -> {
                when {
                    match.fieldHomeTeam?.isWin == true -> {
                        tvStatusMainHome.text = match.fieldGreenMainStatus
                        llStatusMainHome.visibility = View.VISIBLE
                        llStatusMainAway.visibility = View.GONE
                    }
                    match.fieldAwayTeam?.isWin == true -> {
                        tvStatusMainAway.text = match.fieldGreenMainStatus
                        llStatusMainHome.visibility = View.GONE
                        llStatusMainAway.visibility = View.VISIBLE
                    }
                    else -> {
                        llStatusMainHome.visibility = View.GONE
                        llStatusMainAway.visibility = View.GONE
                    }
                }
            }
            else -> {
                llStatusMainHome.visibility = View.GONE
                llStatusMainAway.visibility = View.GONE
            }
        }
    }

    /**
     * Sets h2h status.
     * */
    fun setH2HStatus(
        textViewWinStatus: TextView,
        match: Match,
        matchesListType: MatchesListType,
    ) {
        // Only the RESULTS_TEAM list type writes the head-to-head text and background; every other
        // type leaves the view as it was.
        when (matchesListType) {
            MatchesListType.RESULTS_TEAM -> {
                textViewWinStatus.text = match.h2h.text
                // A null drawableId gives a null background, which clears any drawable left over
                // from the previously bound match.
                val res: Drawable? = match.h2h.drawableId?.let {
                    textViewWinStatus.context.getDrawable(it)
                }
                textViewWinStatus.background = res
            }
            else -> {
            }
        }
    }

    /**
     * Shows highlights icon and attaches listener.
     * */
    fun setHighLights(
        imageView: ImageView,
        highlights: Highlights?,
    ) {
        // isValid runs only on a non-null highlights object. A null object yields null, which
        // falls into the hidden branch together with false.
        when (highlights?.isValid()) {
            true -> imageView.visibility = View.VISIBLE
            false, null -> imageView.visibility = View.GONE
        }

        // The listener is attached whether or not the icon is visible, and it receives the
        // highlights object, which may be null.
        imageView.setOnClickListener(
            ActionClickListener(
                10, highlights, imageView
            )
        )
    }

    /**
     * Sets the image aspect ratio for proper drawable are rendering.
     * */
    fun setImageAspectRatio(
        imageView: ImageView,
        width: Int,
        aspectRatio: Float,
    ) {
        val params: ViewGroup.LayoutParams = imageView.layoutParams
        // The height is width / aspectRatio, truncated toward zero. For example, a width of 1000
        // with a ratio of 0.8 gives 1250.
        params.height = (width / aspectRatio).toInt()
        // Assigning the params back to the view is what makes it request a new layout with the
        // changed height.
        imageView.layoutParams = params
    }

    /**
     * Fills in the odds boxes with odds title & value.
     * */
    fun setOdds(
        binding: OddsBinding,
        sport: Sport,
        match: Match,
        oddsRemoteConfig: OddsRemoteConfig,
        adapter: RecyclerView.Adapter<*>,
        position: Int,
    ) {
        // Rows without odds, or with odds switched off (or locked by the gambling law), hide the
        // whole odds block and skip the binding below.
        if (!match.hasOdds || oddsRemoteConfig == OddsRemoteConfig.DISABLED) {
            binding.odds.visibility = View.GONE
            return
        }

        try {
            // A null odds object or a null value list throws here and lands in the catch below,
            // which hides the block.
            val values = match.odds!!.values!!
            // Fewer than two values cannot fill a market, so the block is hidden. Exactly three
            // values mean a draw price is present.
            if (values.size > 1) {
                val hasDraw = values.size == 3
                // HomeAwayOrder maps slots 1, 2 and 3 (home, away, draw) to indices in values for
                // this sport and draw mode. An index outside values throws, and the catch handles
                // it.
                val homeTeamPosition: Int = HomeAwayOrder.getTeamIndexForPosition(sport, 1, hasDraw)
                val awayTeamPosition: Int = HomeAwayOrder.getTeamIndexForPosition(sport, 2, hasDraw)
                val drawPosition: Int = HomeAwayOrder.getTeamIndexForPosition(sport, 3, hasDraw)

                binding.apply {
                    // Each hasOddsId flag is compared with true, so a null flag is passed on as
                    // false.
                    h4_2.H(odds1, match.hasOddsId1 == true)
                    h4_2.H(odds2, match.hasOddsId2 == true)
                    h4_2.H(odds3, match.hasOddsId3 == true)
                    d5_2.o(odds1a, match.hasOddsId1 == true)
                    d5_2.o(odds2a, match.hasOddsId2 == true)
                    d5_2.o(odds3a, match.hasOddsId3 == true)
                    d5_2.p(odds1b, match.hasOddsId1 == true)
                    d5_2.p(odds2b, match.hasOddsId2 == true)
                    d5_2.p(odds3b, match.hasOddsId3 == true)

                    odds.visibility = View.VISIBLE

                    // Which box hides without a draw depends on the sport's team order. With
                    // FIRST_HOME, odds1 is shown only when there is a draw; with FIRST_AWAY, odds3
                    // is. The other box keeps whatever visibility it already had.
                    when (HomeAwayOrder.getTeamOrder(sport)) {
                        TeamOrder.FIRST_HOME -> odds1.visibility = if (hasDraw) View.VISIBLE else View.GONE
                        TeamOrder.FIRST_AWAY -> odds3.visibility = if (hasDraw) View.VISIBLE else View.GONE
                    }

                    // Box 1 always holds the home-slot value, box 2 the away slot and box 3 the
                    // draw slot, whatever order the sport displays them in.
                    odds1a.text = values[homeTeamPosition].title
                    odds1b.text = OddsFormatter.format(values[homeTeamPosition])
                    odds2a.text = values[awayTeamPosition].title
                    odds2b.text = OddsFormatter.format(values[awayTeamPosition])
                    odds3a.text = values[drawPosition].title
                    odds3b.text = OddsFormatter.format(values[drawPosition])

                    // When the flag is on, taps go to OddsClickListener, which in this file is the
                    // import alias of app.config.MatchClickListener; it receives the adapter and
                    // row position. Otherwise taps go to OddsRedirectListener, the alias of
                    // app.config.OddsClickListener, which receives the sport and remote config.
                    // Each listener gets the same value index that filled its box above.
                    if (JalveDorManager.isJalveDorEnabled()) {
                        odds1.setOnClickListener(
                            OddsClickListener(
                                match, homeTeamPosition, adapter, position, 0
                            )
                        )
                        odds2.setOnClickListener(
                            OddsClickListener(
                                match, awayTeamPosition, adapter, position, 1
                            )
                        )
                        odds3.setOnClickListener(
                            OddsClickListener(
                                match, drawPosition, adapter, position, 2
                            )
                        )
                    } else {
                        odds1.setOnClickListener(
                            OddsRedirectListener(
                                sport, match, oddsRemoteConfig, homeTeamPosition, 3
                            )
                        )
                        odds2.setOnClickListener(
                            OddsRedirectListener(
                                sport, match, oddsRemoteConfig, awayTeamPosition, 4
                            )
                        )
                        odds3.setOnClickListener(
                            OddsRedirectListener(
                                sport, match, oddsRemoteConfig, drawPosition, 5
                            )
                        )
                    }

                    // The more-odds button gets its listener in both modes, after the three boxes
                    // are bound.
                    moreOdds.setOnClickListener(ActionClickListener(11, binding, match))
                }
            } else {
                binding.odds.visibility = View.GONE
            }
        } catch (e: Exception) {
            // Any exception is reported and swallowed, and the odds are hidden, so a recycled row
            // shows no odds of another match.
            CommonHelpers.reportException(e, "exception", e)
            binding.odds.visibility = View.GONE
        }
    }

    /**
     * Set OnClickListener to the row.
     * */
    fun setOnClickListener(rootView: View, sport: Sport, match: Match?) {
        // Each call replaces the row's listener with a new ClickAction; the match passed here may
        // be null.
        rootView.setOnClickListener(ClickAction(sport, match))
    }

    /**
     * Shows home and away red card counts.
     * */
    fun setRedCard(
        homeRedCard: TextView,
        awayRedCard: TextView,
        sport: Sport,
        match: Match,
    ) {
        // Only the first stats scope is read. With no scope, or a null fullEvent list, both cards
        // are hidden.
        val fullEventScore = match.statsByScope?.firstOrNull()?.fullEvent
        if (fullEventScore != null) {
            // A missing entry or a null red count becomes -1, and only that value hides the card
            // below.
            val homeRedCardCount: Int =
                fullEventScore.getOrNull(HomeAwayOrder.getAwayTeamIndex(sport))?.red ?: -1
            val awayRedCardCount: Int =
                fullEventScore.getOrNull(HomeAwayOrder.getHomeTeamIndex(sport))?.red ?: -1

            when (homeRedCardCount != -1) {
                true -> homeRedCard.visibility = View.VISIBLE
                false -> homeRedCard.visibility = View.GONE
            }
            when (awayRedCardCount != -1) {
                true -> awayRedCard.visibility = View.VISIBLE
                false -> awayRedCard.visibility = View.GONE
            }
            // The number is written only for counts above one. A count of 1 shows the card with
            // empty text, 3 shows "3", and 0 still shows the card with no text, because only -1
            // hides it.
            homeRedCard.text = if (homeRedCardCount > 1) homeRedCardCount.toString() else ""
            awayRedCard.text = if (awayRedCardCount > 1) awayRedCardCount.toString() else ""
        } else {
            homeRedCard.visibility = View.GONE
            awayRedCard.visibility = View.GONE
        }
    }

    /**
     * Fills in home and away match scores values.
     * */
    fun setScore(
        homeScore: TextView,
        awayScore: TextView,
        match: Match,
        activeFragmentEnum: ActiveFragmentEnum,
    ) {
        // The text comes from MatchViewBindings, imported here as ScoreUtils, using the match's
        // own home and away team indices and the active fragment.
        ScoreUtils.setScoreText(homeScore, match, match.fieldHomeTeamIndex, activeFragmentEnum)
        ScoreUtils.setScoreText(awayScore, match, match.fieldAwayTeamIndex, activeFragmentEnum)
        // Both scores are shown or hidden together by hasScore, but the texts above are written in
        // either case.
        when {
            match.hasScore() -> homeScore.visibility = View.VISIBLE
            else -> homeScore.visibility = View.GONE
        }
        when {
            match.hasScore() -> awayScore.visibility = View.VISIBLE
            else -> awayScore.visibility = View.GONE
        }

        // The winner's score is drawn bold; a null team counts as not winning.
        FontWrapper.apply {
            setFontCustomBold(
                homeScore, match.fieldHomeTeam?.isWin ?: false
            )
            setFontCustomBold(
                awayScore, match.fieldAwayTeam?.isWin ?: false
            )
        }

        // Live matches get the green score colour and others the normal content colour. Both views
        // always get the same colour.
        val colorId: Int = when (match.isLive) {
            true -> R.color.selected_color_green
            false -> R.color.text_color_component_adapter_content
        }

        h4_2.L(homeScore, colorId)
        h4_2.L(awayScore, colorId)
    }

    /**
     * Fills in home and away scores depending on element set from the list of values.
     * */
    fun setScoresSet(
        home: SetScoreBinding,
        away: SetScoreBinding,
        list: List<Set>?,
        i: Int,
    ) {
        // i is a zero-based set number. A null list, or one with i or fewer sets, hides both
        // containers; for example, i = 2 needs at least three sets.
        if (list != null && list.size > i) {
            home.mainScoreTextView.text = list[i].homeSetScore
            home.extraScoreTextView.text = list[i].homeTiebreakScore
            away.mainScoreTextView.text = list[i].awaySetScore
            away.extraScoreTextView.text = list[i].awayTiebreakScore
            // A side is bold only when it leads the set and has more than five games: 7-5 bolds
            // home, 6-4 bolds home, and 5-3 bolds neither side. A null score becomes the text
            // "null" in the template, so toInt throws and the catch yields not bold.
            val homeBold = try {
                "${list[i].homeSetScore}".toInt() > "${list[i].awaySetScore}".toInt() && "${list[i].homeSetScore}".toInt() > 5
            } catch (e: Exception) {
                false
            }
            val awayBold = try {
                "${list[i].awaySetScore}".toInt() > "${list[i].homeSetScore}".toInt() && "${list[i].awaySetScore}".toInt() > 5
            } catch (e: Exception) {
                false
            }
            // The main and tiebreak views of one side share the same bold flag.
            MatchDetailUtils.setFontBold(
                home.mainScoreTextView,
                "mainScoreTextView",
                homeBold,
                FontWrapper,
                home.mainScoreTextView
            )
            MatchDetailUtils.setFontBold(
                home.extraScoreTextView,
                "extraScoreTextView",
                homeBold,
                FontWrapper,
                home.extraScoreTextView
            )
            MatchDetailUtils.setFontBold(
                away.mainScoreTextView,
                "mainScoreTextView",
                awayBold,
                FontWrapper,
                away.mainScoreTextView
            )
            MatchDetailUtils.setFontBold(
                away.extraScoreTextView,
                "extraScoreTextView",
                awayBold,
                FontWrapper,
                away.extraScoreTextView
            )
            home.container.visibility = View.VISIBLE
            away.container.visibility = View.VISIBLE
        } else {
            home.container.visibility = View.GONE
            away.container.visibility = View.GONE
        }
    }

    /**
     * Fills in status of the view depend on status ENUM.
     * */
    fun setStatus(
        textViewStatus: TextView,
        sport: Sport,
        match: Match,
        matchesListType: MatchesListType,
    ) {
        when {
            // Cricket skips this styling block and keeps the colour, background and elevation it
            // already had. All sports then reach the text binding below.
            sport != Sport.CRICKET -> {
                // set text color to view
                val colorId: Int = when (match.isLive) {
                    true -> R.color.palette_white_ff
                    false -> R.color.palette_gray_93
                }
                h4_2.L(textViewStatus, colorId)

                // set background to view
                val res: Drawable? = match.isLive.run {
                    // Only live matches get the live background. Otherwise the background is set
                    // to null, so a recycled row loses an earlier live badge.
                    when (this) {
                        true -> R.drawable.background_status_live
                        else -> null
                    }
                }?.let { textViewStatus.context.getDrawable(it) }
                textViewStatus.background = res

                // Live status views get an elevation of 5 and others 0, and the same value is
                // passed to both helper calls.
                val elevation = match.isLive.run {
                    when (this) {
                        true -> 5f
                        else -> 0.0f
                    }
                }

                h4_2.I(textViewStatus, elevation)
                h4_2.J(textViewStatus, elevation)
            }
        }
        // The text is bound last, after colour and background, by MatchStatusText using the list
        // type.
        MatchStatusText.bindStatus(textViewStatus, sport, match, matchesListType)
    }

    /**
     * Fills in status background depending on the match status; Cricket has its own statuses.
     * */
    fun setStatusBackground(
        textViewStatus: TextView,
        sport: Sport,
        match: Match,
    ) {
        // The text is set from cricketStatus for every sport, not only cricket.
        textViewStatus.text = match.cricketStatus

        match.also {
            when (sport) {
                // Cricket maps its detailed statuses to colours: play in progress is red,
                // abandoned, postponed or delayed is orange, and breaks are green. Anything else,
                // including a null status, is black.
                Sport.CRICKET -> when (it.matchStatus) {
                    MatchStatus.STARTED_STATUS,
                    MatchStatus.FIRST_INNING_STATUS,
                    MatchStatus.SECOND_INNING_STATUS,
                    MatchStatus.THIRD_INNING_STATUS,
                    MatchStatus.FOURTH_INNING_STATUS,
                    -> textViewStatus.background =
                        textViewStatus.context.getDrawable(R.drawable.background_status_red)

                    MatchStatus.ABANDONED_STATUS,
                    MatchStatus.POSTPONED_STATUS,
                    MatchStatus.DELAYED_STATUS,
                    -> textViewStatus.background =
                        textViewStatus.context.getDrawable(R.drawable.background_status_orange)

                    MatchStatus.INNINGS_BREAK_STATUS,
                    MatchStatus.LUNCH_STATUS,
                    MatchStatus.STUMPS_STATUS,
                    MatchStatus.TEA_BREAK_STATUS,
                    -> textViewStatus.background =
                        textViewStatus.context.getDrawable(R.drawable.background_status_green)

                    else -> {
                        textViewStatus.background =
                            textViewStatus.context.getDrawable(R.drawable.background_status_black)
                    }
                }
                else -> when (it.matchOverallStatus) {
                    // Other sports use only the overall status: in progress is red, everything
                    // else black.
                    MatchOverallStatus.IN_PROGRESS -> textViewStatus.background =
                        textViewStatus.context.getDrawable(R.drawable.background_status_red)

                    else -> textViewStatus.background =
                        textViewStatus.context.getDrawable(R.drawable.background_status_black)
                }
            }
        }
    }

    /**
     * Sets team images.
     * */
    fun setTeamImages(
        imageHomeTeam: ImageView,
        imageAwayTeam: ImageView,
        i: Int,
        match: Match,
    ) {
        // set Home Team image
        ImageLoader.seenUrls.let {
            val homeTeamId = match.fieldHomeTeam?.teamId
            // Both images are requested with i and the flag true. A null team gives a null id, and
            // ImageLoader decides how that is drawn.
            ImageLoader.loadTeamImageBySport(imageHomeTeam, i, homeTeamId, true)
        }

        // set Away Team image
        val awayTeamId = match.fieldAwayTeam?.teamId
        ImageLoader.loadTeamImageBySport(imageAwayTeam, i, awayTeamId, true)
    }

    /**
     * Fills in home and away team names data.
     * */
    fun setTeamNames(
        homeTeamName: TextView,
        awayTeamName: TextView,
        match: Match,
    ) {
// home team name
        homeTeamName.text = match.fieldHomeTeamName

// away team name
        awayTeamName.text = match.fieldAwayTeamName
        // The winning team's name is bold, matching the bold score that setScore applies.
        FontWrapper.apply {
            setFontCustomBold(
                homeTeamName, match.fieldHomeTeam?.isWin ?: false
            )
            setFontCustomBold(
                awayTeamName, match.fieldAwayTeam?.isWin ?: false
            )
        }
    }

    /**
     * Fills in broadcast channel to recyclerView in separate view.
     * */
    fun setTvChannel(
        tvChannelLayout: View,
        recyclerView: RecyclerView,
        match: Match
    ) {
        // The block shows only when broadcasts is non-null, the "tv_channels" remote flag is on
        // and the match is not finished. If any condition fails, takeIf returns null and the elvis
        // branch sets INVISIBLE, which, unlike GONE, keeps the layout's space.
        match
            .broadcasts
            ?.takeIf {
                // The flag is read from Firebase Remote Config when PlayServicesCheck.AVAILABLE is
                // true, and from the Huawei config holder otherwise.
                val isTvChannelEnabled =
                    if (PlayServicesCheck.AVAILABLE) {
                        FirebaseRemoteConfigHolder.firebaseConfig.getBoolean("tv_channels")
                    } else {
                        MatchDetailUtils.getRemoteBoolean(
                            HuaweiRemoteConfigHolder.huaweiConfig,
                            "tv_channels",
                            "getValueAsBoolean(...)"
                        )
                    }
                isTvChannelEnabled && MatchOverallStatus.isNotFinished(match.overallStatus)
            }
            ?.also {
                // An existing BroadcastsAdapter is reused and refilled; otherwise a new one is
                // created and attached, so repeated binds of a recycled row don't create a new
                // adapter each time.
                val adapter = recyclerView.adapter as? BroadcastsAdapter
                    ?: BroadcastsAdapter(true).also(recyclerView::setAdapter)
                adapter.setItems(it)
                tvChannelLayout.visibility = View.VISIBLE
            }
            ?: run { tvChannelLayout.visibility = View.INVISIBLE }
    }

    /**
     * Returns false for NCAA, where no draw is shown.
     * */
    fun showDraw(s: String?): Boolean {
        // Only the exact string "NCAA" returns false; null, any other text or a different case
        // such as "ncaa" returns true.
        return s != "NCAA"
    }

    /**
     * Sets green pen or aet status on the status text views.
     * */
    fun setGreenPenOrAetStatus(
        tvStatusMainHome: TextView,
        tvStatusMainAway: TextView,
        match: Match,
    ) {
        when {
            // This is the same choice as the five-argument overload, but visibility is toggled on
            // the text views themselves instead of on containers.
            !match.fieldGreenMainStatus.isNullOrEmpty() -> {
                when {
                    match.fieldHomeTeam?.isWin == true -> {
                        tvStatusMainHome.text = match.fieldGreenMainStatus
                        tvStatusMainHome.visibility = View.VISIBLE
                        tvStatusMainAway.visibility = View.GONE
                    }
                    match.fieldAwayTeam?.isWin == true -> {
                        tvStatusMainAway.text = match.fieldGreenMainStatus
                        tvStatusMainHome.visibility = View.GONE
                        tvStatusMainAway.visibility = View.VISIBLE
                    }
                    else -> {
                        tvStatusMainHome.visibility = View.GONE
                        tvStatusMainAway.visibility = View.GONE
                    }
                }
            }
            else -> {
                tvStatusMainHome.visibility = View.GONE
                tvStatusMainAway.visibility = View.GONE
            }
        }
    }
}
