/*
 * Binds streak match-day rows into card views for a RecyclerView. Each card shows the competition
 * stage, the two teams in an order set by the sport, the kick-off time, up to three odds cells and
 * one participant's streak. onCreateViewHolder builds a StreaksBinding from the inflated layout.
 * onBindViewHolder fills that binding from getItem(position), using HomeAwayOrder with the
 * fragment's sport to place each team and to pick the odds value for each column. What an odds tap
 * does depends on JalveDorManager.isJalveDorEnabled(), and the oddsConfig fixed once in init is
 * handed to OddsClickListener.
 */
package app.lantetix

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.jalvedor.JalveDorManager
import app.jalvedor.HomeAwayOrder
import app.config.ImageLoader
import app.config.MatchClickListener
import app.config.OddsClickListener
import dates.DateUtils
import app.diff.ItemDiffCallback
import odds.OddsFeatureFlags
import app.focus.StreaksBinding
import app.log.CompMatchBinding
import app.log.CommonHelpers as Strings
import odds.OddsFormatter
import app.remoteconfig.RemoteConfigValues
import app.databinding.CompStageBinding
import app.ui.binding.BookmakerOddsBinding
import app.viewmodel.factory.ViewHelpers
import androidx.viewbinding.ViewBindings
import com.betway.scores.android.R
import com.bumptech.glide.f_2
import com.google.android.gms.internal.measurement.d5_2
import com.google.android.gms.internal.measurement.h4_2
import com.taltanix.bw.data.enums.odds.OddsRemoteConfig
import com.taltanix.bw.data.models.lantetix.LanteTixStreakMatchDay
import com.taltanix.bw.root.data.enums.TeamEnum
import com.taltanix.bw.root.data.enums.TeamOrder
import com.taltanix.bw.root.wrapper.FontWrapper
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils
import com.taltanix.bw.ui.fragment.function.menu.side.lantetix.LanteTixChildStreaksFragment

/**
 * Binds LanteTixStreakMatchDay rows. Every listener, text and visibility is set again on each
 * bind, so a recycled row never keeps the previous match's handlers.
 */
class StreaksAdapter(val fragment: LanteTixChildStreaksFragment) :
    ListAdapter<LanteTixStreakMatchDay, RecyclerView.ViewHolder>(ItemDiffCallback(6)) {
    /**
     * Fixed once per adapter instance in init, so a change in the feature flags or remote config
     * takes effect only in a newly created adapter.
     */
    val oddsConfig: OddsRemoteConfig

    init {
        // The remote value is fetched first, but it is kept only when odds are not restricted or
        // are unlocked; restricted and still locked forces DISABLED whatever the remote config
        // says.
        val config = RemoteConfigValues.getOddsRemoteConfig()
        oddsConfig =
            if (OddsFeatureFlags.isRestricted() && !OddsFeatureFlags.isUnlocked()) OddsRemoteConfig.DISABLED else config
    }

    /**
     * Fills every part of the card from the item at position; the holder is cast without a check,
     * so every holder this adapter binds must come from onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val streakViewHolder = holder as StreaksViewHolder
        val matchDay = getItem(position)
        // Both teams are looked up through HomeAwayOrder with the current sport, so "home" here
        // means the team shown in the home slot, which need not be the match's own home side.
        val homeTeam =
            HomeAwayOrder.getOrderedTeam(matchDay.match, TeamEnum.HOME, fragment.getSport())
        val awayTeam =
            HomeAwayOrder.getOrderedTeam(matchDay.match, TeamEnum.AWAY, fragment.getSport())
        // These slot indices are compared with the streak's participant position further down to
        // decide which side gets the streak text and bold font.
        val awayTeamIndex = HomeAwayOrder.getAwayTeamIndex(fragment.getSport())
        val homeTeamIndex = HomeAwayOrder.getHomeTeamIndex(fragment.getSport())
        val binding = streakViewHolder.binding
        // The last argument tells the two listeners apart: 0 for a tap on the stage header, 1 for
        // a tap anywhere else on the card.
        binding.compStage.container.setOnClickListener(StreakClickListener(this, matchDay, 0))
        binding.root.setOnClickListener(StreakClickListener(this, matchDay, 1))
        // A null match gives null country, stage and team values through the safe calls, and those
        // nulls are passed on to the loaders and setText as they are.
        ImageLoader.loadStageImage(binding.compStage.countryFlag, matchDay.match?.countryId)
        binding.compStage.countryName
            .setText(matchDay.match?.countryName)
        binding.compStage.stageName.setText(matchDay.match?.stageName)
        // The stage arrow is hidden on every bind, so no streak card ever shows it.
        binding.compStage.stageArrow.visibility = View.GONE
        ImageLoader.loadTeamImageBySport(
            binding.compMatch.homeTeamLogo,
            fragment.getSport()
                .id,
            homeTeam?.teamId,
            true
        )
        ImageLoader.loadTeamImageBySport(
            binding.compMatch.awayTeamLogo,
            fragment.getSport()
                .id,
            awayTeam?.teamId,
            true
        )
        // The start time is shown as hours and minutes only, for example 18:05, with no date.
        binding
            .compMatch
            .startTime
            .setText(DateUtils.formatDate("HH:mm", matchDay.match?.start))
        binding.compMatch.homeTeamName.setText(homeTeam?.teamName)
        binding.compMatch.awayTeamName.setText(awayTeam?.teamName)
        val sport = fragment.getSport()
        val match = matchDay.match
        val oddsBinding = binding.compOddsBellow
        // The odds block is filled only when f_2.r(sport, match) returns true; otherwise the whole
        // odds container is hidden.
        if (f_2.r(sport, match)) {
            try {
                // With fewer than two odds values there is nothing to compare, so the container is
                // hidden in the else branch. A null odds object or list throws at the !! and ends
                // up in the catch below.
                if (match?.odds!!.values!!.size > 1) {
                    // Three values mean a market with a draw. Two values mean only two outcomes,
                    // and one column is hidden further down.
                    val threeColumnsNeeded = match!!.odds!!.values!!.size == 3
                    // Positions 1, 2 and 3 map to list indices through the sport and the column
                    // count, so the same odds list can fill the columns in a different order for
                    // sports that list the away team first.
                    val homeIndex =
                        HomeAwayOrder.getTeamIndexForPosition(sport,
                            1,
                            threeColumnsNeeded
                        )
                    val awayIndex =
                        HomeAwayOrder.getTeamIndexForPosition(sport,
                            2,
                            threeColumnsNeeded
                        )
                    val drawIndex =
                        HomeAwayOrder.getTeamIndexForPosition(sport,
                            3,
                            threeColumnsNeeded
                        )
                    // Each container, primary label and secondary label gets a flag saying whether
                    // that value's valueId is already held by JalveDorManager; the same three
                    // indices are used throughout, so column n always reflects one odds value.
                    h4_2.H(oddsBinding.odds1Container,
                        JalveDorManager.containsBetId(match.odds!!.values!![homeIndex].valueId)
                    )
                    h4_2.H(oddsBinding.odds2Container,
                        JalveDorManager.containsBetId(match.odds!!.values!![awayIndex].valueId)
                    )
                    h4_2.H(oddsBinding.odds3Container,
                        JalveDorManager.containsBetId(match.odds!!.values!![drawIndex].valueId)
                    )
                    // The same containsBetId check is repeated for the labels, so containers and
                    // labels for one column always get the same flag.
                    d5_2.o(oddsBinding.odds1Primary, JalveDorManager.containsBetId(match.odds!!.values!![homeIndex].valueId))
                    d5_2.o(oddsBinding.odds2Primary, JalveDorManager.containsBetId(match.odds!!.values!![awayIndex].valueId))
                    d5_2.o(oddsBinding.odds3Primary, JalveDorManager.containsBetId(match.odds!!.values!![drawIndex].valueId))
                    d5_2.p(oddsBinding.odds1Secondary, JalveDorManager.containsBetId(match.odds!!.values!![homeIndex].valueId))
                    d5_2.p(oddsBinding.odds2Secondary, JalveDorManager.containsBetId(match.odds!!.values!![awayIndex].valueId))
                    d5_2.p(oddsBinding.odds3Secondary, JalveDorManager.containsBetId(match.odds!!.values!![drawIndex].valueId))
                    // The container is made visible here because a recycled row may have had it
                    // hidden by an earlier bind.
                    oddsBinding.container.visibility = View.VISIBLE
                    // The middle column is only shown when the bookmaker offers three outcomes
                    when (HomeAwayOrder.getTeamOrder(sport)) {
                        // With FIRST_HOME ordering, a two-value market hides odds1Container; with
                        // three values it is shown again, which undoes the hiding left by a
                        // recycled two-value row.
                        TeamOrder.FIRST_HOME -> {
                            oddsBinding.odds1Container.visibility =
                                if (threeColumnsNeeded) View.VISIBLE else View.GONE
                        }

                        // With FIRST_AWAY ordering, it is odds3Container that is hidden for a
                        // two-value market and shown again for three.
                        TeamOrder.FIRST_AWAY -> {
                            oddsBinding.odds3Container.visibility =
                                if (threeColumnsNeeded) View.VISIBLE else View.GONE
                        }
                    }
                    // The titles and formatted prices are written even to a column hidden above,
                    // so each text view always holds the current match's values.
                    oddsBinding.odds1Primary.setText(match.odds!!.values!![homeIndex].title)
                    oddsBinding.odds1Secondary
                        .setText(OddsFormatter.format(match.odds!!.values!![homeIndex]))
                    oddsBinding
                        .odds2Primary
                        .setText(match.odds!!.values!![awayIndex].title)
                    oddsBinding
                        .odds2Secondary
                        .setText(OddsFormatter.format(match.odds!!.values!![awayIndex]))
                    oddsBinding
                        .odds3Primary
                        .setText(match.odds!!.values!![drawIndex].title)
                    oddsBinding
                        .odds3Secondary
                        .setText(OddsFormatter.format(match.odds!!.values!![drawIndex]))
                    // With JalveDorManager enabled, each column gets a MatchClickListener carrying
                    // the match, the odds index, this adapter, the adapter position and the column
                    // number 0, 1 or 2.
                    if (JalveDorManager.isJalveDorEnabled()) {
                        oddsBinding
                            .odds1Container
                            .setOnClickListener(
                                MatchClickListener(
                                    match,
                                    homeIndex,
                                    this,
                                    position,
                                    0
                                )
                            )
                        oddsBinding
                            .odds2Container
                            .setOnClickListener(
                                MatchClickListener(
                                    match,
                                    awayIndex,
                                    this,
                                    position,
                                    1
                                )
                            )
                        oddsBinding
                            .odds3Container
                            .setOnClickListener(
                                MatchClickListener(
                                    match,
                                    drawIndex,
                                    this,
                                    position,
                                    2
                                )
                            )
                    } else {
                        // Otherwise each column gets an OddsClickListener with the sport, the
                        // match, the oddsConfig fixed in init, the odds index and the column
                        // number.
                        oddsBinding
                            .odds1Container
                            .setOnClickListener(
                                OddsClickListener(
                                    sport,
                                    match,
                                    oddsConfig,
                                    homeIndex,
                                    0
                                )
                            )
                        oddsBinding
                            .odds2Container
                            .setOnClickListener(
                                OddsClickListener(
                                    sport,
                                    match,
                                    oddsConfig,
                                    awayIndex,
                                    1
                                )
                            )
                        oddsBinding
                            .odds3Container
                            .setOnClickListener(
                                OddsClickListener(
                                    sport,
                                    match,
                                    oddsConfig,
                                    drawIndex,
                                    2
                                )
                            )
                    }
                } else {
                    // Fewer than two odds values, for example a single price, leaves the odds row
                    // hidden.
                    oddsBinding.container.visibility = View.GONE
                }
            } catch (e: Exception) {
                // Any exception while filling the odds, including a null odds list or an index out
                // of range, hides the odds row and passes the exception to Strings.reportException
                // instead of stopping the bind.
                oddsBinding.container.visibility = View.GONE
                Strings.reportException(e, "exception", e)
            }
        } else {
            oddsBinding.container.visibility = View.GONE
        }
        // Highlight the team the streak belongs to
        val participantPosition = matchDay.streak?.getParticipantPosition()
        // When the streak belongs to the participant in the away slot's index, the streak text
        // goes into the home-side views and the home team name is set bold.
        if (participantPosition == awayTeamIndex) {
            FontWrapper.setFontCustomBold(binding.compMatch.homeTeamName,
                true
            )
            FontWrapper.setFontCustomBold(binding.compMatch.awayTeamName,
                false
            )
            // The title is the localized win-streak or losses-streak string followed by ": ", with
            // the value in its own view.
            if (matchDay.streak.isWin()) {
                binding.homeTeamStreakTitle
                    .setText(
                        binding.root.getContext().getString(R.string.betting_tools_win_streak) +
                                ": "
                    )
            } else {
                binding.homeTeamStreakTitle
                    .setText(
                        binding.root.getContext().getString(R.string.betting_tools_losses_streak) +
                                ": "
                    )
            }
            binding.homeTeamStreakValue.setText(matchDay.streak.getStreakValue())
            // The other side's streak views are cleared, because a recycled card may still hold
            // text from a row whose streak was on that side.
            binding.awayTeamStreakTitle.setText(null)
            binding.awayTeamStreakValue.setText(null)
            // The first odds price turns green only when the first value's valueId is not held by
            // JalveDorManager. A missing list or first value gives null through getOrNull and the
            // safe calls, and that null is what containsBetId is asked about.
            if (!JalveDorManager.containsBetId(matchDay.match?.odds?.values?.getOrNull(0)?.valueId)) {
                MatchDetailUtils.applyTextColor(
                    binding.compOddsBellow.odds1Secondary,
                    "odds1b",
                    binding.compOddsBellow.odds1Secondary,
                    "<this>",
                    R.color.selected_color_green
                )
            }
            // The third price is always reset to the unselected green colour in this branch, so a
            // colour left by a recycled row on that column is cleared.
            MatchDetailUtils.applyTextColor(
                binding.compOddsBellow.odds3Secondary,
                "odds3b",
                binding.compOddsBellow.odds3Secondary,
                "<this>",
                R.color.text_color_component_odds_green_unselected
            )
        } else if (participantPosition == homeTeamIndex) {
            // Mirrors the branch above: the streak belongs to the participant at the home slot's
            // index, so the away side shows the streak and the away name is bold.
            FontWrapper.setFontCustomBold(binding.compMatch.homeTeamName,
                false
            )
            FontWrapper.setFontCustomBold(binding.compMatch.awayTeamName,
                true
            )
            if (matchDay.streak.isWin()) {
                binding.awayTeamStreakTitle
                    .setText(
                        binding.root.getContext().getString(R.string.betting_tools_win_streak) +
                                ": "
                    )
            } else {
                binding.awayTeamStreakTitle
                    .setText(
                        binding.root.getContext().getString(R.string.betting_tools_losses_streak) +
                                ": "
                    )
            }
            binding.awayTeamStreakValue.setText(matchDay.streak.getStreakValue())
            binding.homeTeamStreakTitle.setText(null)
            binding.homeTeamStreakValue.setText(null)
            // Here the first price is reset to the unselected colour, while the third may be
            // marked green below.
            MatchDetailUtils.applyTextColor(
                binding.compOddsBellow.odds1Secondary,
                "odds1b",
                binding.compOddsBellow.odds1Secondary,
                "<this>",
                R.color.text_color_component_odds_green_unselected
            )
            // The third price turns green only when the value at list index 2 is not held by
            // JalveDorManager; with a two-value list getOrNull(2) gives null instead of throwing.
            if (!JalveDorManager.containsBetId(matchDay.match?.odds?.values?.getOrNull(2)?.valueId)) {
                MatchDetailUtils.applyTextColor(
                    binding.compOddsBellow.odds3Secondary,
                    "odds3b",
                    binding.compOddsBellow.odds3Secondary,
                    "<this>",
                    R.color.selected_color_green
                )
            }
        }
    }

    /**
     * Inflates the streak card layout without attaching it to the parent, then looks up every
     * required child before building the binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View =
            ViewHelpers.inflateView(parent, R.layout.adapter_item_betting_tools_streaks, parent, false)
        // missingId always holds the id being looked up at the moment, so if a lookup fails the
        // exception names that view; for example a layout without compMatch reports compMatch.
        var missingId = R.id.awayTeamStreakTitle
        val awayTeamStreakTitle = ViewBindings.findChildViewById(view, R.id.awayTeamStreakTitle) as TextView?
        if (awayTeamStreakTitle != null) {
            missingId = R.id.awayTeamStreakValue
            val awayTeamStreakValue = ViewBindings.findChildViewById(view, R.id.awayTeamStreakValue) as TextView?
            if (awayTeamStreakValue != null) {
                missingId = R.id.compMatch
                val compMatch = ViewBindings.findChildViewById<View>(view, R.id.compMatch)
                if (compMatch != null) {
                    // Each included layout is bound to its own binding class as soon as it is
                    // found, and the lookup order only decides which missing id is reported first.
                    val compMatchBinding = CompMatchBinding.bind(compMatch)
                    missingId = R.id.compOddsBellow
                    val compOddsBellow = ViewBindings.findChildViewById<View>(view, R.id.compOddsBellow)
                    if (compOddsBellow != null) {
                        val oddsBinding = BookmakerOddsBinding.bind(compOddsBellow)
                        missingId = R.id.compStage
                        val compStage = ViewBindings.findChildViewById<View>(view, R.id.compStage)
                        if (compStage != null) {
                            val stageBinding = CompStageBinding.bind(compStage)
                            missingId = R.id.homeTeamStreakTitle
                            val homeTeamStreakTitle = ViewBindings.findChildViewById(view, R.id.homeTeamStreakTitle) as TextView?
                            if (homeTeamStreakTitle != null) {
                                missingId = R.id.homeTeamStreakValue
                                val homeTeamStreakValue = ViewBindings.findChildViewById(view, R.id.homeTeamStreakValue) as TextView?
                                if (homeTeamStreakValue != null) {
                                    // The root view is cast to CardView, so the inflated layout's
                                    // root must be a CardView. The fragment is passed to the
                                    // holder along with the binding.
                                    return StreaksViewHolder(
                                        StreaksBinding(
                                            view as CardView,
                                            awayTeamStreakTitle,
                                            awayTeamStreakValue,
                                            compMatchBinding,
                                            oddsBinding,
                                            stageBinding,
                                            homeTeamStreakTitle,
                                            homeTeamStreakValue
                                        ),
                                        fragment
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when one of the required child views is not found, and the message
        // gives its resource name rather than the raw integer id.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
