/*
 * Shows the betting tools' value bets in a list, one card per LanteTixBet. onCreateViewHolder
 * inflates the card and gathers its four parts into a LineupCardBinding in a fixed order: stage
 * header, match, market text, price button. onBindViewHolder reads those parts back by casting a,
 * b, c and d, so both methods must keep that order. Binding fills the stage row, orders the two
 * teams for the fragment's sport, formats the start time, and sets the market text and price.
 */
package adapters

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.config.ImageLoader
import app.databinding.CompStageBinding
import app.diff.ItemDiffCallback
import app.jalvedor.AppNavigator
import app.jalvedor.HomeAwayOrder
import app.lantetix.ValueBetsViewHolder
import app.log.CompMatchBinding
import app.ui.binding.LineupCardBinding
import com.betway.scores.android.R
import com.taltanix.bw.data.models.lantetix.LanteTixBet
import com.taltanix.bw.root.data.enums.TeamEnum
import com.taltanix.bw.ui.adapter.recyclerview.function.odds.ActionClickListener
import com.taltanix.bw.ui.fragment.function.menu.side.lantetix.LanteTixChildValueBetsFragment
import dates.DateUtils

/**
 * The value bets of the betting tools: one card per bet with the stage, the match, the market's
 * text and the bet's price. Tapping the price opens the bookmaker's link for the bet; tapping the
 * card opens the match.
 */
class BettingToolsValueBetsAdapter(val fragment: LanteTixChildValueBetsFragment) :
    ListAdapter<LanteTixBet, RecyclerView.ViewHolder>(ItemDiffCallback(9)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view is inflated without attaching it, because the RecyclerView adds it itself; each
        // !! fails at once if the layout lacks compStage or compMatch.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_item_betting_tools_value_bets, parent, false)
        // a: stage header, b: match, c: market text, d: price button.
        val binding = LineupCardBinding(
            view,
            CompStageBinding.bind(view.findViewById<View>(R.id.compStage)!!),
            CompMatchBinding.bind(view.findViewById<View>(R.id.compMatch)!!),
            view.findViewById<TextView>(R.id.valueBetsText),
            view.findViewById<TextView>(R.id.valueBetsAction)
        )
        return ValueBetsViewHolder(binding, fragment)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val valueBetsHolder = holder as ValueBetsViewHolder
        val bet = getItem(position)
        val match = bet.match
        // The sport comes from the fragment rather than the bet, so every card uses the screen's
        // single sport for team order and logos.
        val sport = fragment.getSport()
        val binding = valueBetsHolder.binding
        val compStage = binding.a as CompStageBinding
        val compMatch = binding.b as CompMatchBinding
        val text = binding.c as TextView
        val action = binding.d as TextView

        ImageLoader.loadStageImage(compStage.countryFlag, match?.countryId)
        compStage.countryName.text = match?.countryName
        compStage.stageName.text = match?.stageName
        compStage.stageArrow.visibility = View.GONE

        // Home and away come from HomeAwayOrder for the sport rather than from the match directly,
        // and the same ordered team supplies both its logo and its name.
        val homeTeam = HomeAwayOrder.getOrderedTeam(match, TeamEnum.HOME, sport)
        val awayTeam = HomeAwayOrder.getOrderedTeam(match, TeamEnum.AWAY, sport)
        ImageLoader.loadTeamImageBySport(compMatch.homeTeamLogo, sport.id, homeTeam?.teamId, true)
        ImageLoader.loadTeamImageBySport(compMatch.awayTeamLogo, sport.id, awayTeam?.teamId, true)
        compMatch.startTime?.text = DateUtils.formatDate("HH:mm", match?.start)
        compMatch.homeTeamName?.text = homeTeam?.teamName
        compMatch.awayTeamName?.text = awayTeam?.teamName

        // The market text is HTML and is rendered through Html.fromHtml; when the bet has no
        // market or no text, the view is set to null.
        text.text = bet.market?.text?.let { Html.fromHtml(it, 0) }
        action.text = bet.market?.outcome?.priceDec
        // Both listeners are set on every bind, because a recycled holder would otherwise keep the
        // previous bet's listeners.
        action.setOnClickListener(ActionClickListener(ActionClickListener.ACTION_VALUE_BETS_CLICK, valueBetsHolder, bet))
        binding.root.setOnClickListener { AppNavigator.showMatchDetailFromMatch(sport, match) }
    }
}
