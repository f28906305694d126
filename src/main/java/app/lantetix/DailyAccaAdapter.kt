/*
 * Shows a list of Accumulator items as cards, each with a match, its stage and one market's label,
 * probability and decimal price. onCreateViewHolder inflates the card and looks up every required
 * child view, throwing if any is absent. onBindViewHolder fills those views from the item at the
 * given position. Clicks are passed back to the fragment given to the constructor, and that
 * fragment's sport is used both to order the two teams and to load their logos.
 */
package app.lantetix

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBindings
import app.jalvedor.HomeAwayOrder
import app.config.ImageLoader
import app.diff.ItemDiffCallback
import app.log.CompMatchBinding
import app.databinding.CompStageBinding
import com.betway.scores.android.R
import com.taltanix.bw.data.models.lantetix.Accumulator
import com.taltanix.bw.root.data.enums.TeamEnum
import com.taltanix.bw.ui.fragment.function.menu.side.lantetix.LanteTixChildDailyAccaFragment
import dates.DateUtils

class DailyAccaAdapter (sportInterface: LanteTixChildDailyAccaFragment) :
    ListAdapter<Accumulator, DailyAccaViewHolder>(ItemDiffCallback(5)) {

    /**
     * Kept for the click callbacks and for its sport, which is read again on every bind.
     */
    private val fragment = sportInterface


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DailyAccaViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_item_betting_tools_daily_acca, parent, false)

        // Every child view is required; the id of the first missing one is reported
        var missingId = R.id.compMatch
        val compMatchView = ViewBindings.findChildViewById<View>(view, R.id.compMatch)
        if (compMatchView != null) {
            val compMatch = CompMatchBinding.bind(compMatchView)
            // missingId is moved forward before each lookup, so if that lookup returns null the
            // exception names exactly the view that was absent.
            missingId = R.id.compStage
            val compStageView = ViewBindings.findChildViewById<View>(view, R.id.compStage)
            if (compStageView != null) {
                val compStage = CompStageBinding.bind(compStageView)
                missingId = R.id.oddsHeader
                val oddsHeader = ViewBindings.findChildViewById<TextView>(view, R.id.oddsHeader)
                if (oddsHeader != null) {
                    missingId = R.id.oddsPrice
                    val oddsPrice = ViewBindings.findChildViewById<TextView>(view, R.id.oddsPrice)
                    if (oddsPrice != null) {
                        missingId = R.id.oddsProbability
                        val oddsProbability =
                            ViewBindings.findChildViewById<TextView>(view, R.id.oddsProbability)
                        if (oddsProbability != null) {
                            // This point is reached only when all five lookups succeeded; the root
                            // is cast to CardView, so the layout's root must be one.
                            val binding = CompMatchBinding(
                                view as CardView, compMatch, compStage,
                                oddsHeader, oddsPrice, oddsProbability
                            )
                            return DailyAccaViewHolder(binding, fragment)
                        }
                    }
                }
            }
        }
        // A null result from any lookup falls through the nested ifs to here.
        throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
        )
    }

    override fun onBindViewHolder(holder: DailyAccaViewHolder, position: Int) {
        val data = getItem(position)

        var order = HomeAwayOrder.order

        // Teams come through HomeAwayOrder with the fragment's sport, so which team fills the home
        // slot depends on that ordering and not only on the match.
        val homeTeam =
            HomeAwayOrder.getOrderedTeam(data.match, TeamEnum.HOME, fragment.sport)

        val awayTeam =
            HomeAwayOrder.getOrderedTeam(data.match, TeamEnum.AWAY, fragment.sport)

        /// Match Details
        holder.binding.compStage.stageContainer.setOnClickListener {
            fragment.onMatchClicked(data, true)
        }

        holder.binding.root.setOnClickListener {
            fragment.onBetClicked(data)
        }


        with(holder.binding.compMatch) {
            ImageLoader.loadTeamImageBySport(
                homeLogo, fragment.sport.id, homeTeam?.teamId, true
            )

            ImageLoader.loadTeamImageBySport(
                awayLogo, fragment.sport.id, awayTeam?.teamId, true
            )

            // Formatted as 24-hour hours and minutes, so a 15:05 start shows "15:05".
            startTime.text = DateUtils.formatDate("HH:mm", data.match?.start)

            homeName.text = homeTeam?.teamName

            awayName.text = awayTeam?.teamName
        }

        /// Stage Info
        with(holder.binding.compStage) {
            ImageLoader.loadStageImage(countryFlag, data.match?.countryId)

            countryName.text = data.match?.countryName

            stageName.text = data.match?.stageName

            stageArrow.visibility = View.GONE
        }

        // When the market or outcome is null these TextViews get null text and show nothing, which
        // clears values left over from a recycled row.
        holder.binding.oddsHeader.text = data.market?.label

        holder.binding.oddsProbability.text = data.market?.probabilityPercent

        holder.binding.oddsPrice.text = data.market?.outcome?.priceDec
    }

}
