/*
 * Binds each trends day entry into a card with a stage header, a match row, one market list per
 * team and an optional odds row. onCreateViewHolder inflates the card and builds a
 * CompHeaderBinding by looking up each required child view, failing with the resource name of the
 * first one not found; onBindViewHolder then fills that binding from a LanteTixTrendsMarketDay.
 * The team order HomeAwayOrder gives for the fragment's sport decides which side of the item's
 * markets feeds each column and where odds go. expandedTeamIds is read on every bind, and the
 * click listeners receive this adapter with the item or its position.
 */
package app.lantetix

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.jalvedor.JalveDorManager
import app.jalvedor.HomeAwayOrder
import app.config.ImageLoader
import app.diff.ItemDiffCallback
import inflation.ViewInflater
import app.config.MatchClickListener as OddsClickListener
import app.log.CompMatchBinding
import app.log.CommonHelpers as Strings
import odds.OddsFeatureFlags
import odds.OddsFormatter
import app.remoteconfig.RemoteConfigValues
import app.ui.binding.CompHeaderBinding
import app.databinding.CompStageBinding
import dates.DateUtils
import visibility.hide
import visibility.setVisible
import visibility.show
import androidx.viewbinding.ViewBindings

import com.betway.scores.android.R
import com.google.android.gms.internal.measurement.d5_2
import com.google.android.gms.internal.measurement.h4_2
import com.taltanix.bw.data.enums.odds.OddsRemoteConfig
import com.taltanix.bw.data.models.lantetix.LanteTixTrendsMarketDay
import com.taltanix.bw.root.data.enums.TeamEnum
import com.taltanix.bw.root.data.enums.TeamOrder
import com.taltanix.bw.ui.fragment.function.menu.side.lantetix.LanteTixChildTrendsFragment

/**
 * recycledViewPool is set on both child lists of every card, so market rows can be reused across
 * cards; sportInterface supplies the sport for team order, images and odds positions, and is
 * handed to each view holder.
 */
class LanteTixTrendsParentAdapter(
    val recycledViewPool: RecyclerView.RecycledViewPool,
    val sportInterface: LanteTixChildTrendsFragment,
) : ListAdapter<Any, LanteTixChildTrendsViewHolder>(ItemDiffCallback(8)) {

    /**
     * Team ids whose market list is shown expanded. A card reads it only when bound, so a change
     * shows after that position is rebound. Lookups use contains, so a null team id never matches
     * and a duplicate id adds nothing.
     */
    val expandedTeamIds = ArrayList<String>()

    /**
     * Read once when the adapter is built: the remote config value, replaced by DISABLED when odds
     * are restricted and not unlocked.
     */
    val oddsConfig: OddsRemoteConfig = RemoteConfigValues.getOddsRemoteConfig().let { config ->
        if (OddsFeatureFlags.isRestricted() && !OddsFeatureFlags.isUnlocked()) OddsRemoteConfig.DISABLED else config
    }

    /**
     * Every item must be a LanteTixTrendsMarketDay, or the cast throws.
     */
    override fun onBindViewHolder(holder: LanteTixChildTrendsViewHolder, index: Int) {
        val item = getItem(index) as LanteTixTrendsMarketDay
        // Both teams come from HomeAwayOrder with the sport, so the team named home here is
        // whichever one that ordering puts in the home slot.
        val homeTeam = HomeAwayOrder.getOrderedTeam(item.match, TeamEnum.HOME, sportInterface.sport)
        val awayTeam = HomeAwayOrder.getOrderedTeam(item.match, TeamEnum.AWAY, sportInterface.sport)
        // Used below to choose which side of item.markets feeds each column: FIRST_HOME keeps home
        // markets with the home column, any other order swaps them.
        val order = HomeAwayOrder.getTeamOrder(sportInterface.sport)
        // Odds stay hidden unless the match flags odds in the list; a live match shows them only
        // where the gambling law does not apply.
        val showOdds = if (item.match?.isOddsInList() == true) {
            val live = item.match.isLive
            // Read again on every bind, so a change in the config or the flags applies the next
            // time a row is bound, unlike the oddsConfig field.
            val config = RemoteConfigValues.getOddsRemoteConfig()
            val oddsEnabled =
                (if (OddsFeatureFlags.isRestricted() && !OddsFeatureFlags.isUnlocked()) OddsRemoteConfig.DISABLED else config) != OddsRemoteConfig.DISABLED
            // Worked cases: restricted and live gives false; restricted and not live gives true;
            // unrestricted gives true whether live or not.
            val liveAllowed = !OddsFeatureFlags.isRestricted() || !live
            oddsEnabled && liveAllowed
        } else {
            false
        }
        with(holder.binding) {
            // The last argument tells the stage header (0) from the whole card (1), so one
            // listener class serves both.
            compStage.stageLayout.setOnClickListener(OnParentClickListener(this@LanteTixTrendsParentAdapter, item, 0))
            root.setOnClickListener(OnParentClickListener(this@LanteTixTrendsParentAdapter, item, 1))
            ImageLoader.loadStageImage(compStage.countryFlag, item.match?.countryId)
            compStage.countryName.text = item.match?.countryName
            compStage.stageName.text = item.match?.stageName
            // The stage arrow is hidden on every bind.
            compStage.stageArrow.hide()
            ImageLoader.loadTeamImageBySport(compMatch.homeTeamImage, sportInterface.sport.id, homeTeam?.teamId, true)
            ImageLoader.loadTeamImageBySport(compMatch.awayTeamImage, sportInterface.sport.id, awayTeam?.teamId, true)
            // Start time is shown as 24-hour HH:mm; with a null match a null start is passed to
            // the formatter.
            compMatch.matchTime.text = DateUtils.formatDate("HH:mm", item.match?.start)
            compMatch.homeTeamName.text = homeTeam?.teamName
            compMatch.awayTeamName.text = awayTeam?.teamName

            val homeMarkets = if (order == TeamOrder.FIRST_HOME) {
                item.markets?.home
            } else {
                item.markets?.away
            }

            ImageLoader.loadTeamImageBySport(headerImageHomeTeam, sportInterface.sport.id, homeTeam?.teamId, true)
            headerHomeTeamName.text = homeTeam?.teamName
            homeTeamRecyclerView.itemAnimator = null
            // A new LanteTixMarketAdapter is built on every bind, told whether this team id is in
            // expandedTeamIds, and given this column's markets.
            homeTeamRecyclerView.adapter =
                LanteTixMarketAdapter(expandedTeamIds.contains(homeTeam?.teamId)).apply { submitList(homeMarkets) }
            homeTeamRecyclerView.setRecycledViewPool(recycledViewPool)
            // See more shows only with more than one market and the team not expanded: 3 markets
            // and not expanded shows it; 1 market, a null list or an expanded team hides it.
            homeTeamSeeMore.setVisible((homeMarkets?.size ?: 0) > 1 && !expandedTeamIds.contains(homeTeam?.teamId))

            // The away column always takes the side of item.markets that the home column did not.
            val awayMarkets = if (order == TeamOrder.FIRST_HOME) {
                item.markets?.away
            } else {
                item.markets?.home
            }

            ImageLoader.loadTeamImageBySport(headerImageAwayTeam, sportInterface.sport.id, awayTeam?.teamId, true)
            headerAwayTeamName.text = awayTeam?.teamName
            awayTeamRecyclerView.itemAnimator = null
            awayTeamRecyclerView.adapter =
                LanteTixMarketAdapter(expandedTeamIds.contains(awayTeam?.teamId)).apply { submitList(awayMarkets) }
            awayTeamRecyclerView.setRecycledViewPool(recycledViewPool)
            awayTeamSeeMore.setVisible((awayMarkets?.size ?: 0) > 1 && !expandedTeamIds.contains(awayTeam?.teamId))

            // See-more listeners carry the team, the adapter position, and 0 for the home column
            // or 1 for the away column.
            homeTeamSeeMore.setOnClickListener(TeamSelectClickListener(this@LanteTixTrendsParentAdapter, homeTeam, index, 0))
            awayTeamSeeMore.setOnClickListener(TeamSelectClickListener(this@LanteTixTrendsParentAdapter, awayTeam, index, 1))
            if (showOdds) {
                try {
                    // Fewer than two odds values hide the card; a null match, odds or values list
                    // throws at the non-null assertions and lands in the catch, which also hides
                    // it.
                    if (item.match?.odds!!.values!!.size <= 1) {
                        compMatch.odds.oddsCard.hide()
                    } else {
                        // Three values make a three-way market; two values make a two-way one.
                        val is3Way = item.match.odds!!.values!!.size == 3
                        // Display positions 1 to 3 are mapped to indices into values by
                        // HomeAwayOrder from the sport and market width; each position's layout,
                        // title, value text and listener all use that same index.
                        val team1Index = HomeAwayOrder.getTeamIndexForPosition(sportInterface.sport, 1, is3Way)
                        val team2Index = HomeAwayOrder.getTeamIndexForPosition(sportInterface.sport, 2, is3Way)
                        val team3Index = HomeAwayOrder.getTeamIndexForPosition(sportInterface.sport, 3, is3Way)
                        // Each layout, title and value view is passed whether JalveDorManager
                        // already holds the bet id of the value shown there.
                        h4_2.H(compMatch.odds.odds1Layout, JalveDorManager.containsBetId(item.match.odds!!.values!![team1Index].valueId))
                        h4_2.H(compMatch.odds.odds2Layout, JalveDorManager.containsBetId(item.match.odds!!.values!![team2Index].valueId))
                        h4_2.H(compMatch.odds.odds3Layout, JalveDorManager.containsBetId(item.match.odds!!.values!![team3Index].valueId))
                        d5_2.o(compMatch.odds.odds1Title, JalveDorManager.containsBetId(item.match.odds!!.values!![team1Index].valueId))
                        d5_2.o(compMatch.odds.odds2Title, JalveDorManager.containsBetId(item.match.odds!!.values!![team2Index].valueId))
                        d5_2.o(compMatch.odds.odds3Title, JalveDorManager.containsBetId(item.match.odds!!.values!![team3Index].valueId))
                        d5_2.p(compMatch.odds.odds1Value, JalveDorManager.containsBetId(item.match.odds!!.values!![team1Index].valueId))
                        d5_2.p(compMatch.odds.odds2Value, JalveDorManager.containsBetId(item.match.odds!!.values!![team2Index].valueId))
                        d5_2.p(compMatch.odds.odds3Value, JalveDorManager.containsBetId(item.match.odds!!.values!![team3Index].valueId))
                        compMatch.odds.oddsCard.show()
                        // For a two-way market one outer slot is hidden: slot 1 when home comes
                        // first, slot 3 when away comes first; a three-way market sets that slot
                        // visible again, which matters for reused views.
                        when (HomeAwayOrder.getTeamOrder(sportInterface.sport)) {
                            TeamOrder.FIRST_HOME -> compMatch.odds.odds1Layout.isVisible = is3Way
                            TeamOrder.FIRST_AWAY -> compMatch.odds.odds3Layout.isVisible = is3Way
                        }
                        compMatch.odds.apply {
                            odds1Title.text = item.match.odds!!.values!![team1Index].title
                            odds1Value.text = OddsFormatter.format(item.match.odds!!.values!![team1Index])
                            odds2Title.text = item.match.odds!!.values!![team2Index].title
                            odds2Value.text = OddsFormatter.format(item.match.odds!!.values!![team2Index])
                            odds3Title.text = item.match.odds!!.values!![team3Index].title
                            odds3Value.text = OddsFormatter.format(item.match.odds!!.values!![team3Index])
                            // With JalveDorManager disabled, taps go to TrendsDayClickListener
                            // with the whole item; otherwise OddsClickListener gets the match and
                            // the adapter position. In both branches the last argument is the
                            // slot, 0, 1 or 2.
                            if (!JalveDorManager.isJalveDorEnabled()) {
                                odds1Layout.setOnClickListener(
                                    TrendsDayClickListener(
                                        this@LanteTixTrendsParentAdapter,
                                        item,
                                        team1Index,
                                        0
                                    )
                                )
                                odds2Layout.setOnClickListener(
                                    TrendsDayClickListener(
                                        this@LanteTixTrendsParentAdapter,
                                        item,
                                        team2Index,
                                        1
                                    )
                                )
                                odds3Layout.setOnClickListener(
                                    TrendsDayClickListener(
                                        this@LanteTixTrendsParentAdapter,
                                        item,
                                        team3Index,
                                        2
                                    )
                                )
                            } else {
                                odds1Layout.setOnClickListener(
                                    OddsClickListener(
                                        item.match,
                                        team1Index,
                                        this@LanteTixTrendsParentAdapter,
                                        index,
                                        0
                                    )
                                )
                                odds2Layout.setOnClickListener(
                                    OddsClickListener(
                                        item.match,
                                        team2Index,
                                        this@LanteTixTrendsParentAdapter,
                                        index,
                                        1
                                    )
                                )
                                odds3Layout.setOnClickListener(
                                    OddsClickListener(
                                        item.match,
                                        team3Index,
                                        this@LanteTixTrendsParentAdapter,
                                        index,
                                        2
                                    )
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any exception while filling the odds is reported and the card hidden, so the
                    // rest of the row stays bound.
                    Strings.reportException(e, "exception", e)
                    compMatch.odds.oddsCard.hide()
                }
            } else {
                // Hidden here as well because view holders are reused and may still show odds from
                // an earlier item.
                compMatch.odds.oddsCard.hide()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanteTixChildTrendsViewHolder {
        // Inflated without attaching to parent, since the RecyclerView attaches item views itself.
        val view = ViewInflater.inflate(parent, R.layout.adapter_item_betting_tools_trends_parent, parent, false)
        // Tracks the child view to report if one of the required views is missing
        var missingId = R.id.awayTeamRecyclerView
        // Lookups run in a fixed order and stop at the first null; for example, if compMatch is
        // absent, missingId was just set to R.id.compMatch and its resource name goes into the
        // exception.
        val awayTeamRecyclerView = ViewBindings.findChildViewById(view, R.id.awayTeamRecyclerView) as RecyclerView?
        if (awayTeamRecyclerView != null) {
            missingId = R.id.awayTeamSeeMore
            val awayTeamSeeMore = ViewBindings.findChildViewById(view, R.id.awayTeamSeeMore) as TextView?
            if (awayTeamSeeMore != null) {
                missingId = R.id.compMatch
                val compMatchView: View? = ViewBindings.findChildViewById(view, R.id.compMatch)
                if (compMatchView != null) {
                    // Included layouts are bound from their found container view, giving nested
                    // bindings for the match row and the stage header.
                    val compMatch = CompMatchBinding.bind(compMatchView)
                    missingId = R.id.compStage
                    val compStageView: View? = ViewBindings.findChildViewById(view, R.id.compStage)
                    if (compStageView != null) {
                        val compStage = CompStageBinding.bind(compStageView)
                        missingId = R.id.headerAwayTeamName
                        val headerAwayTeamName = ViewBindings.findChildViewById(view, R.id.headerAwayTeamName) as TextView?
                        if (headerAwayTeamName != null) {
                            missingId = R.id.headerHomeTeamName
                            val headerHomeTeamName = ViewBindings.findChildViewById(view, R.id.headerHomeTeamName) as TextView?
                            if (headerHomeTeamName != null) {
                                missingId = R.id.headerImageAwayTeam
                                val headerImageAwayTeam = ViewBindings.findChildViewById(view, R.id.headerImageAwayTeam) as ImageView?
                                if (headerImageAwayTeam != null) {
                                    missingId = R.id.headerImageHomeTeam
                                    val headerImageHomeTeam = ViewBindings.findChildViewById(view, R.id.headerImageHomeTeam) as ImageView?
                                    if (headerImageHomeTeam != null) {
                                        missingId = R.id.homeTeamRecyclerView
                                        val homeTeamRecyclerView = ViewBindings.findChildViewById(view, R.id.homeTeamRecyclerView) as RecyclerView?
                                        if (homeTeamRecyclerView != null) {
                                            missingId = R.id.homeTeamSeeMore
                                            val homeTeamSeeMore = ViewBindings.findChildViewById(view, R.id.homeTeamSeeMore) as TextView?
                                            if (homeTeamSeeMore != null) {
                                                val binding = CompHeaderBinding()
                                                // The layout's top view must be a CardView, or this
                                                // cast throws ClassCastException.
                                                binding.root = view as CardView
                                                binding.awayTeamRecyclerView = awayTeamRecyclerView
                                                binding.awayTeamSeeMore = awayTeamSeeMore
                                                binding.compMatch = compMatch
                                                binding.compStage = compStage
                                                binding.headerAwayTeamName = headerAwayTeamName
                                                binding.headerHomeTeamName = headerHomeTeamName
                                                binding.headerImageAwayTeam = headerImageAwayTeam
                                                binding.headerImageHomeTeam = headerImageHomeTeam
                                                binding.homeTeamRecyclerView = homeTeamRecyclerView
                                                binding.homeTeamSeeMore = homeTeamSeeMore
                                                // Reached only when every required view was found;
                                                // the holder also receives sportInterface.
                                                return LanteTixChildTrendsViewHolder(binding, sportInterface)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null; missingId then holds that view's id.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
