/*
 * Lists matches in a RecyclerView, with a layout and holder chosen per sport. getItemViewType
 * turns each match's sportId into the view type. onCreateViewHolder maps that id to a holder for
 * American football, cricket, tennis or the default layout, and onBindViewHolder hands the item
 * and this adapter to the holder. The odds setting and sportCode are fixed once per adapter and
 * passed into each holder when it is created, so a later remote config change reaches only
 * adapters built afterward.
 */
package app.scores

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.jalvedor.SportPrefs
import app.diff.ItemDiffCallback
import app.list.holders.MatchBallViewHolder
import app.list.holders.MatchScoreViewHolder
import app.list.holders.MatchViewHolder
import app.list.holders.MatchViewHolder2
import app.remoteconfig.RemoteConfigValues
import app.ui.binding.MatchItemBinding
import app.ui.binding.ScoresMatchAmericanFootballBinding
import app.ui.binding.ScoresMatchOnlyCricketBinding
import app.ui.binding.ScoresMatchOnlyTennisBinding
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MatchesListType
import com.taltanix.bw.data.enums.odds.OddsRemoteConfig
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.interfaces.SportInterface
import odds.OddsFeatureFlags

class MatchesAdapter(
    val sportInterface: SportInterface,
    val activeFragment: ActiveFragmentEnum = ActiveFragmentEnum.SCORES,
    val listType: MatchesListType = MatchesListType.MATCHES,
) : ListAdapter<Match, RecyclerView.ViewHolder>(ItemDiffCallback(0)) {
    /**
     * Has no initializer, so the init block below must assign it.
     */
    val oddsRemoteConfig: OddsRemoteConfig

    /**
     * Passed only to the American football and tennis holders.
     */
    val sportCode = SportPrefs.getBallIconRes(sportInterface.sport);

    /**
     * A null sportId becomes type 0, which onCreateViewHolder sends to the default MatchViewHolder
     * unless some Sport id equals 0.
     */
    override fun getItemViewType(position: Int): Int {
        val m = this.getItem(position) as Match
        return m.sportId ?: 0
    }

    init {
        var config = RemoteConfigValues.getOddsRemoteConfig()
        // Restricted and not unlocked forces odds off, whatever the remote config says.
        if (OddsFeatureFlags.isRestricted() && !OddsFeatureFlags.isUnlocked()) {
            config = OddsRemoteConfig.DISABLED
        }

        this.oddsRemoteConfig = config
    }

    /**
     * Each branch does the same bind. A holder of any other type is left unbound, so a new holder
     * class needs its own branch here.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is MatchViewHolder) {
            val holder = viewHolder as MatchViewHolder
            val current = this.getItem(position)
            holder.bind(position, current as Match, this)
        } else if (viewHolder is MatchBallViewHolder) {
            val holder = viewHolder as MatchBallViewHolder
            val current = this.getItem(position)
            holder.bind(position, current as Match, this)
        } else if (viewHolder is MatchViewHolder2) {
            val holder = viewHolder as MatchViewHolder2
            val current = this.getItem(position)
            holder.bind(position, current as Match, this)
        } else if (viewHolder is MatchScoreViewHolder) {
            val holder = viewHolder as MatchScoreViewHolder
            val current = this.getItem(position)
            holder.bind(position, current as Match, this)
        }
    }

    /**
     * The Sport ids here must match the sportId values used as view types. An unknown sport falls
     * back to the generic match layout. Only that layout and the football holder receive
     * activeFragment.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            Sport.AMERICAN_FOOTBALL.id -> MatchBallViewHolder(ScoresMatchAmericanFootballBinding.inflate(LayoutInflater.from(parent.context), parent), this.activeFragment, this.listType, this.oddsRemoteConfig, sportCode, sportInterface)
            Sport.CRICKET.id -> MatchViewHolder2(ScoresMatchOnlyCricketBinding.inflate(LayoutInflater.from(parent.context), parent), this.listType, this.oddsRemoteConfig, sportInterface)
            Sport.TENNIS.id -> MatchScoreViewHolder(ScoresMatchOnlyTennisBinding.inflate(LayoutInflater.from(parent.context), parent), this.listType, this.oddsRemoteConfig, sportCode, sportInterface)
            else -> MatchViewHolder(MatchItemBinding.inflate(LayoutInflater.from(parent.context), parent), this.activeFragment, this.listType, this.oddsRemoteConfig, sportInterface)
        }
    }
}
