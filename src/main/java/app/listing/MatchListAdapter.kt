/*
 * Shows ListItem rows in a RecyclerView through ListAdapter, which diffs each submitted list
 * against the shown one with ItemDiffCallback(4). The row kind travels as the ListItemType
 * ordinal: getItemViewType hands it out, and onCreateViewHolder turns it back into the enum to
 * pick a layout and holder, so both sides rely on the same enum order. onBindViewHolder then
 * dispatches on the holder's class, and passes the item, its position and the adapter to the match
 * holders. The odds setting is read once, when the adapter is built, and every match holder it
 * creates shares it.
 */
package app.listing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CompStageBinding
import app.diff.ItemDiffCallback
import app.jalvedor.SportPrefs
import app.list.holders.CompetitionViewHolder
import app.list.holders.CricketMatchViewHolder
import app.list.holders.MatchBallViewHolder
import app.list.holders.MatchScoreViewHolder
import app.list.holders.MatchViewHolder
import odds.OddsFeatureFlags
import app.remoteconfig.RemoteConfigValues
import app.ui.binding.MatchItemBinding
import app.ui.binding.ScoresMatchAmericanFootballBinding
import app.ui.binding.ScoresMatchOnlyCricketBinding
import app.ui.binding.ScoresMatchOnlyTennisBinding
import com.betway.scores.android.R
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MatchesListType
import com.taltanix.bw.data.enums.odds.OddsRemoteConfig
import com.taltanix.bw.root.data.interfaces.SportInterface

/**
 * A flat match list built by MatchListBuilder: stage and date headers, dividers and match rows,
 * each match row in its sport's layout.
 */
class MatchListAdapter(
    private val activeFragment: ActiveFragmentEnum,
    private val matchesListType: MatchesListType,
    private val sportInterface: SportInterface
) : ListAdapter<ListItem, RecyclerView.ViewHolder>(ItemDiffCallback(4)) {

    /** As in the other match lists: DISABLED where the gambling law applies and apuestas is not open. */
    private val oddsRemoteConfig: OddsRemoteConfig =
        if (OddsFeatureFlags.isRestricted() && !OddsFeatureFlags.isUnlocked()) OddsRemoteConfig.DISABLED
        else RemoteConfigValues.getOddsRemoteConfig()

    /**
     * Submits a fresh ArrayList copy because ListAdapter skips a submit of the list instance it
     * already holds, so a re-submitted caller list changed in place would show no change.
     */
    fun setItems(items: List<ListItem>) = submitList(ArrayList(items))

    /**
     * Same path as setItems: the whole list is replaced and the diff callback works out which rows
     * moved or changed.
     */
    fun updateItems(items: List<ListItem>) = submitList(ArrayList(items))

    /**
     * The ordinal is the view type, so VIEW_TYPE_DATE gives 1; reordering ListItemType renumbers
     * every row kind.
     */
    override fun getItemViewType(position: Int) = getItem(position).type.ordinal

    /**
     * Date header rows are a bare TextView built in code, with no layout file.
     */
    private class TextHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * Divider rows carry no data, so onBindViewHolder has no branch for this holder.
     */
    private class DividerHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val sport = sportInterface.sport
        /**
         * entries[viewType] decodes the ordinal from getItemViewType, and an int outside the enum
         * would throw. The when covers every entry, so a new ListItemType value needs a holder
         * here before it compiles.
         */
        return when (ListItemType.entries[viewType]) {
            ListItemType.VIEW_TYPE_STAGE -> CompetitionViewHolder(
                CompStageBinding.bind(inflater.inflate(R.layout.adapter_item_scores_stage, parent, false)),
                sportInterface
            )
            ListItemType.VIEW_TYPE_DATE -> TextHolder(TextView(parent.context).apply {
                // 12 dp converted to pixels: at density 2.0 this is 24 px of padding on each side.
                val padding = (12 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
                setTextColor(context.getColor(R.color.text_color_component_adapter_content))
            })
            ListItemType.VIEW_TYPE_DIVIDER ->
                DividerHolder(inflater.inflate(R.layout.adapter_component_divider, parent, false))
            // Only the American football and tennis holders receive the sport's ball icon, and
            // only this holder and the default one receive activeFragment.
            ListItemType.VIEW_TYPE_MATCH_ONLY_AMERICAN_FOOTBALL -> MatchBallViewHolder(
                ScoresMatchAmericanFootballBinding.inflate(inflater, parent),
                activeFragment, matchesListType, oddsRemoteConfig, SportPrefs.getBallIconRes(sport), sportInterface
            )
            ListItemType.VIEW_TYPE_MATCH_ONLY_TENNIS -> MatchScoreViewHolder(
                ScoresMatchOnlyTennisBinding.inflate(inflater, parent),
                matchesListType, oddsRemoteConfig, SportPrefs.getBallIconRes(sport), sportInterface
            )
            ListItemType.VIEW_TYPE_MATCH_ONLY_CRICKET -> CricketMatchViewHolder(
                ScoresMatchOnlyCricketBinding.inflate(inflater, parent), matchesListType, oddsRemoteConfig, sportInterface
            )
            ListItemType.VIEW_TYPE_MATCH_DEFAULT -> MatchViewHolder(
                MatchItemBinding.inflate(inflater, parent), activeFragment, matchesListType, oddsRemoteConfig, sportInterface
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Dispatch is by holder class, not by item type. A divider holder matches no branch and is
        // left as inflated.
        when (holder) {
            is CompetitionViewHolder -> item.stage?.let {
                // A stage row whose item has no stage binds nothing and keeps whatever a recycled
                // holder last showed; counts and icon are always hidden in this list.
                holder.bindStageHeader(holder.binding, activeFragment, it, false, false)
            }
            is TextHolder -> holder.text.text = item.date
            is MatchViewHolder -> holder.bind(position, item, this)
            is MatchBallViewHolder -> holder.bind(position, item, this)
            is MatchScoreViewHolder -> holder.bindItem(position, item, this)
            is CricketMatchViewHolder -> holder.bindItem(position, item, this)
        }
    }
}
