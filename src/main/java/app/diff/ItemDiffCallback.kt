/*
 * Supplies RecyclerView's DiffUtil with item identity and content checks for many item classes,
 * choosing both the class and the comparison from the integer type given at construction. Both
 * methods switch on the same code, so an instance must only receive items of the class its code
 * casts to; any other class makes the cast throw ClassCastException. Codes 18 to 21 and any
 * unlisted code compare identity by reference and contents by selected list fields, while lower
 * codes use equals, ids or other single fields.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.data.models.lantetix.Accumulator
import com.taltanix.bw.data.models.lantetix.LanteTixBet
import com.taltanix.bw.data.models.lantetix.LanteTixMarket
import com.taltanix.bw.data.models.lantetix.LanteTixStreakMatchDay
import com.taltanix.bw.data.models.lantetix.LanteTixTrendsMarketDay
import app.scores.KeyedItem
import app.listing.ListItem
import lineups.LineupItem
import lineups.LineupWithIncidentsItem
import lineups.AdapterItem
import lineups.IncidentsItem
import lineups.PlayersItem

/**
 * Diff callback shared by several adapters; [type] selects which kind of item is compared.
 */
class ItemDiffCallback<T : Any>(val type: Int) :
    DiffUtil.ItemCallback<T>() {
    /**
     * DiffUtil calls this only after areItemsTheSame returns true for the pair, to decide whether
     * the row must be rebound; codes 0 to 17 rely entirely on each class's own equals.
     */
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = when(type) {
        0 -> (oldItem as Match).equals(newItem as Match)
        1 -> (oldItem as Stage).equals(newItem as Stage)
        2 -> (oldItem as String).equals(newItem as String)
        3 -> (oldItem as Match).equals(newItem as Match)
        4 -> (oldItem as ListItem).equals(newItem as ListItem)
        5 -> (oldItem as Accumulator).equals(newItem as Accumulator)
        6 -> (oldItem as LanteTixStreakMatchDay).equals(newItem as LanteTixStreakMatchDay)
        7 -> (oldItem as LanteTixMarket).equals(newItem as LanteTixMarket)
        8 -> (oldItem as LanteTixTrendsMarketDay).equals(newItem as LanteTixTrendsMarketDay)
        9 -> (oldItem as LanteTixBet).equals(newItem as LanteTixBet)
        10 -> (oldItem as KeyedItem).equals(newItem as KeyedItem)
        11 -> (oldItem as Match).equals(newItem as Match)
        12 -> (oldItem as Match).equals(newItem as Match)
        13 -> (oldItem as Match).equals(newItem as Match)
        14 -> (oldItem as Match).equals(newItem as Match)
        15 -> (oldItem as Match).equals(newItem as Match)
        16 -> (oldItem as Match).equals(newItem as Match)
        17 -> (oldItem as Match).equals(newItem as Match)
        // After the first cast Kotlin smart-casts oldItem and newItem to LineupItem, so the away
        // comparison needs no second cast; contents match only when both home and away player
        // lists are equal.
        18 -> (oldItem as LineupItem).homePlayers == (newItem as LineupItem).homePlayers && (oldItem).awayPlayers == (newItem).awayPlayers
        19 -> (oldItem as LineupWithIncidentsItem).homePlayers == (newItem as LineupWithIncidentsItem).homePlayers && (oldItem as LineupWithIncidentsItem).awayPlayers == (newItem as LineupWithIncidentsItem).awayPlayers && (oldItem as LineupWithIncidentsItem).incidents == (newItem as LineupWithIncidentsItem).incidents
        20 -> (oldItem as AdapterItem).homePlayers == (newItem as AdapterItem).homePlayers && (oldItem as AdapterItem).awayPlayers == (newItem as AdapterItem).awayPlayers && (oldItem as AdapterItem).incidents == (newItem as AdapterItem).incidents
        // Any code not listed here, including negative values, falls to the next branch and treats
        // both items as PlayersItem.
        21 -> (oldItem as IncidentsItem).homeIncidents == (newItem as IncidentsItem).homeIncidents && (oldItem as IncidentsItem).awayIncidents == (newItem as IncidentsItem).awayIncidents
        else -> {
            (oldItem as PlayersItem).homePlayers == (newItem as PlayersItem).homePlayers && (oldItem as PlayersItem).awayPlayers == (newItem as PlayersItem).awayPlayers
        }
    }

    /**
     * Decides whether two items stand for the same row, letting DiffUtil pair them as a move or
     * change instead of a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = when(type) {
        0 -> (oldItem as Match).id == (newItem as Match).id
        1 -> (oldItem as Stage).stageId == (newItem as Stage).stageId
        2 -> (oldItem as String).equals(newItem as String)
        3 -> (oldItem as Match).id == (newItem as Match).id
        // The safe call yields null when match is absent, and null == null is true, so two items
        // that both lack a match count as the same item.
        4 -> (oldItem as ListItem).match?.id == (newItem as ListItem).match?.id
        5 -> (oldItem as Accumulator).match?.id == (newItem as Accumulator).match?.id
        6 -> (oldItem as LanteTixStreakMatchDay).match?.id == (newItem as LanteTixStreakMatchDay).match?.id
        7 -> (oldItem as LanteTixMarket).text == (newItem as LanteTixMarket).text
        8 -> (oldItem as LanteTixTrendsMarketDay).match?.id == (newItem as LanteTixTrendsMarketDay).match?.id
        9 -> (oldItem as LanteTixBet).match?.id == (newItem as LanteTixBet).match?.id
        // Items match when either the ids or the keys are equal; for example id 5 with key "a" and
        // id 7 with key "a" count as one item.
        10 -> (oldItem as KeyedItem).id == (newItem as KeyedItem).id || (oldItem as KeyedItem).key.equals((newItem as KeyedItem).key)
        // Identity here comes from the lineupList and incident values rather than an id, so a
        // changed lineup makes DiffUtil treat the match as a different item.
        11 -> (oldItem as Match).lineupList == (newItem as Match).lineupList && (oldItem as Match).incident == (newItem as Match).incident
        12 -> (oldItem as Match).lineupList == (newItem as Match).lineupList
        13 -> (oldItem as Match).lineupList == (newItem as Match).lineupList
        14 -> (oldItem as Match).lineupList == (newItem as Match).lineupList
        15 -> (oldItem as Match).lineupList == (newItem as Match).lineupList
        16 -> (oldItem as Match).incident == (newItem as Match).incident
        17 -> (oldItem as Match).lineupList == (newItem as Match).lineupList
        // Reference equality: only the very same instance counts as the same item, so a rebuilt
        // list of fresh objects shows every row as removed and re-inserted.
        18 -> oldItem === newItem
        19 -> oldItem === newItem
        20 -> oldItem === newItem
        21 -> oldItem === newItem
        else -> {
            oldItem === newItem
        }
    }
}
