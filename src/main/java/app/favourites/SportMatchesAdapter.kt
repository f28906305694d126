/*
 * Shows a list of Match items, choosing the row layout and holder class from the sport that
 * sportInterface reports: American football, tennis and cricket have their own bindings and
 * holders, and every other sport uses the generic match row. onCreateViewHolder and
 * onBindViewHolder each ask for the sport on every call instead of using viewType, so their two
 * switches must stay in step. The odds setting and ball icon are worked out when the adapter is
 * built and passed into the holders it creates. Items arrive through submitList, which
 * FavouritesAdapter calls on a fresh instance at each bind.
 */
package app.favourites

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.diff.ItemDiffCallback
import app.list.holders.CricketMatchViewHolder
import app.list.holders.MatchBallViewHolder
import app.list.holders.MatchScoreViewHolder
import app.list.holders.MatchViewHolder
import app.jalvedor.SportPrefs
import odds.OddsFeatureFlags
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

/**
 * ListAdapter compares each submitted list with the current one through ItemDiffCallback;
 * getItemViewType is not overridden, so every row shares one view type.
 */
class SportMatchesAdapter(
    private val activeFragment: ActiveFragmentEnum,
    private val matchesListType: MatchesListType,
    private val sportInterface: SportInterface
) : ListAdapter<Match, RecyclerView.ViewHolder>(ItemDiffCallback(3)) {

    /**
     * Worked out once per adapter and shared by the holders below. When odds are restricted and
     * not unlocked, holders get DISABLED; otherwise they get the remote value.
     */
    private val oddsRemoteConfig: OddsRemoteConfig = RemoteConfigValues.getOddsRemoteConfig().let { remoteConfig ->
        if (OddsFeatureFlags.isRestricted() && !OddsFeatureFlags.isUnlocked()) {
            OddsRemoteConfig.DISABLED
        } else {
            remoteConfig
        }
    }
    /**
     * Looked up once from the sport at construction; only the American football and tennis holders
     * receive it.
     */
    private val sportIcon: Int = SportPrefs.getBallIconRes(sportInterface.getSport())

    /**
     * Each branch binds only when the holder is of the class its create branch makes; a holder of
     * any other class is left showing whatever it held before. American football uses bind, while
     * tennis and cricket use bindItem.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (sportInterface.getSport()) {
            Sport.AMERICAN_FOOTBALL -> {
                if (holder is MatchBallViewHolder) holder.bind(
                    position,
                    getItem(position),
                    this,
                )
            }

            Sport.TENNIS -> {
                if (holder is MatchScoreViewHolder) holder.bindItem(
                    position,
                    getItem(position),
                    this,
                )
            }

            Sport.CRICKET -> {
                if (holder is CricketMatchViewHolder) holder.bindItem(position, getItem(position), this)
            }

            else -> if (holder is MatchViewHolder) {
                holder.bind(position, getItem(position), this)
            }
        }
    }

    /**
     * viewType is ignored; the sport alone picks the binding to inflate and the holder to wrap it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (sportInterface.getSport()) {
            Sport.AMERICAN_FOOTBALL -> {
                val itemView = ScoresMatchAmericanFootballBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                )
                MatchBallViewHolder(
                    itemView,
                    activeFragment,
                    matchesListType,
                    oddsRemoteConfig,
                    sportIcon,
                    sportInterface,
                )
            }

            Sport.TENNIS -> {
                val itemView = ScoresMatchOnlyTennisBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                )
                // Unlike the football and generic holders, the tennis holder takes no
                // activeFragment.
                MatchScoreViewHolder(
                    itemView,
                    matchesListType,
                    oddsRemoteConfig,
                    sportIcon,
                    sportInterface,
                )
            }

            Sport.CRICKET -> {
                val itemView = ScoresMatchOnlyCricketBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                )
                // Cricket rows get neither the active fragment nor the sport icon.
                CricketMatchViewHolder(itemView, matchesListType, oddsRemoteConfig, sportInterface)
            }

            else -> {
                val itemView = MatchItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                )
                // This branch reads the remote config again each time a holder is created, instead
                // of reusing oddsRemoteConfig. It applies the same restricted-and-not-unlocked
                // rule.
                val remoteConfig = RemoteConfigValues.getOddsRemoteConfig()
                MatchViewHolder(
                    itemView,
                    activeFragment,
                    matchesListType,
                    if (OddsFeatureFlags.isRestricted() && !OddsFeatureFlags.isUnlocked()) {
                        OddsRemoteConfig.DISABLED
                    } else {
                        remoteConfig
                    },
                    sportInterface,
                )
            }
        }
    }
}
