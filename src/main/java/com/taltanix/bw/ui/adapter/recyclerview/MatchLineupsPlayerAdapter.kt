/*
 * Builds the lineup table, in which each row pairs one player from each side, showing the name,
 * jersey number, type, a nested list of incident icons and, for cricket, an avatar image. setItems
 * swaps in a new list of AdapterPlayer and redraws every row. onCreateViewHolder checks that every
 * required view exists, and ViewHolder.setBinding fills both halves of the row.
 * HomeAwayOrder.isHomeFirst decides, for each sport, which side's data goes into the views named
 * home and away. The click listeners follow the same choice, so tapping a name always opens the
 * player whose name is shown there.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.jalvedor.AppNavigator
import app.jalvedor.HomeAwayOrder
import app.config.ImageLoader
import app.match.holder.MatchViewHolder2
import app.ui.binding.AdapterItemLineupsPlayerBinding
import app.ui.list.ListItemBase
import androidx.viewbinding.ViewBindings
import app.viewmodel.factory.ViewHelpers
import visibility.ViewVisibility

import com.betway.scores.android.R
import com.bumptech.glide.e_2
import com.taltanix.bw.data.models.adapter.AdapterPlayer
import com.taltanix.bw.data.models.api.main.Player
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.interfaces.SportInterface

class MatchLineupsPlayerAdapter(private val sportInterface: SportInterface) : ListItemBase() {

    /**
     * The list starts empty, so the table shows no rows until setItems is called.
     */
    private var items = ArrayList<AdapterPlayer>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ViewHolder
        val data: AdapterPlayer = items[position]
        holder.setBinding(data)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            ViewHelpers.inflateView(viewGroup, R.layout.adapter_item_lineups_player, viewGroup, false)
        // missingId moves forward before each lookup, so the thrown message names the first
        // required view the layout lacks. For example, if every away view exists but homeAvatar
        // does not, the message names homeAvatar.
        var missingId = R.id.awayAvatar
        val awayAvatar = ViewBindings.findChildViewById(view, R.id.awayAvatar) as RelativeLayout?
        if (awayAvatar != null) {
            missingId = R.id.awayAvatarBackground
            // The background image only has to exist; it is not passed into the binding. The same
            // holds for homeAvatarBackground below.
            if ((ViewBindings.findChildViewById(view, R.id.awayAvatarBackground) as ImageView?) != null) {
                missingId = R.id.awayAvatarImage
                val awayAvatarImage = ViewBindings.findChildViewById(view, R.id.awayAvatarImage) as ImageView?
                if (awayAvatarImage != null) {
                    missingId = R.id.awayPlayerName
                    val awayPlayerName = ViewBindings.findChildViewById(view, R.id.awayPlayerName) as TextView?
                    if (awayPlayerName != null) {
                        missingId = R.id.awayPlayerNumber
                        val awayPlayerNumber = ViewBindings.findChildViewById(view, R.id.awayPlayerNumber) as TextView?
                        if (awayPlayerNumber != null) {
                            missingId = R.id.awayPlayerType
                            val awayPlayerType = ViewBindings.findChildViewById(view, R.id.awayPlayerType) as TextView?
                            if (awayPlayerType != null) {
                                missingId = R.id.awayRecyclerView
                                val awayRecyclerView =
                                    ViewBindings.findChildViewById(view, R.id.awayRecyclerView) as RecyclerView?
                                if (awayRecyclerView != null) {
                                    missingId = R.id.homeAvatar
                                    val homeAvatar =
                                        ViewBindings.findChildViewById(view, R.id.homeAvatar) as RelativeLayout?
                                    if (homeAvatar != null) {
                                        missingId = R.id.homeAvatarBackground
                                        if ((ViewBindings.findChildViewById(view, R.id.homeAvatarBackground) as ImageView?) != null) {
                                            missingId = R.id.homeAvatarImage
                                            val homeAvatarImage =
                                                ViewBindings.findChildViewById(view, R.id.homeAvatarImage) as ImageView?
                                            if (homeAvatarImage != null) {
                                                missingId = R.id.homePlayerName
                                                val homePlayerName =
                                                    ViewBindings.findChildViewById(view, R.id.homePlayerName) as TextView?
                                                if (homePlayerName != null) {
                                                    missingId = R.id.homePlayerNumber
                                                    val homePlayerNumber =
                                                        ViewBindings.findChildViewById(view, R.id.homePlayerNumber) as TextView?
                                                    if (homePlayerNumber != null) {
                                                        missingId = R.id.homePlayerType
                                                        val homePlayerType =
                                                            ViewBindings.findChildViewById(view, R.id.homePlayerType) as TextView?
                                                        if (homePlayerType != null) {
                                                            missingId = R.id.homeRecyclerView
                                                            val homeRecyclerView =
                                                                ViewBindings.findChildViewById(view, R.id.homeRecyclerView) as RecyclerView?
                                                            if (homeRecyclerView != null) {
                                                                // The layout root must be a LinearLayout, or this
                                                                // cast throws ClassCastException.
                                                                val binding = AdapterItemLineupsPlayerBinding(
                                                                    view as LinearLayout,
                                                                    awayAvatar,
                                                                    awayAvatarImage,
                                                                    awayPlayerName,
                                                                    awayPlayerNumber,
                                                                    awayPlayerType,
                                                                    awayRecyclerView,
                                                                    homeAvatar,
                                                                    homeAvatarImage,
                                                                    homePlayerName,
                                                                    homePlayerNumber,
                                                                    homePlayerType,
                                                                    homeRecyclerView
                                                                )
                                                                return ViewHolder(binding, sportInterface)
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
                    }
                }
            }
        }
        // Every failed lookup leads here, so a holder is never built from a partial set of views.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * The list is stored as a reference, not copied, so later changes the caller makes to it show
     * only after another notify. notifyDataSetChanged rebinds every visible row, because no diff
     * is computed.
     */
    fun setItems(data: ArrayList<AdapterPlayer>) {
        this.items = data
        notifyDataSetChanged()
    }

    class ViewHolder(
        private val binding: AdapterItemLineupsPlayerBinding,
        private val sportInterface: SportInterface
    ) : MatchViewHolder2(binding.root) {
        /**
         * Every text, adapter and listener is set again on each bind, so a recycled row carries
         * over nothing that is set here from the player it showed before.
         */
        fun setBinding(data: AdapterPlayer) {
            // Each value below is chosen by isHomeFirst. When it is true, the home fields fill the
            // views named home. When it is false, the sides trade places: for example,
            // homePlayerName shows data.awayName and awayPlayerName shows data.homeName.
            binding.apply {

                /* Set data */
                homePlayerNumber.text =
                    getPlayerNumber(if (HomeAwayOrder.isHomeFirst(sportInterface.sport)) {
                        data.homeJerseyNumber
                    } else {
                        data.awayJerseyNumber
                    })
                // Names pass through getPlayerName before they are shown; jersey numbers pass
                // through getPlayerNumber.
                homePlayerName.text = getPlayerName(if (HomeAwayOrder.isHomeFirst(sportInterface.sport)) {
                    data.homeName
                } else {
                    data.awayName
                })
                awayPlayerName.text = getPlayerName(if (HomeAwayOrder.isHomeFirst(sportInterface.sport)) {
                    data.awayName
                } else {
                    data.homeName
                })
                /* Set type */
                homePlayerType.text = if (HomeAwayOrder.isHomeFirst(sportInterface.sport)) {
                    data.homeType
                } else {
                    data.awayType
                }
                awayPlayerType.text = if (HomeAwayOrder.isHomeFirst(sportInterface.sport)) {
                    data.awayType
                } else {
                    data.homeType
                }
                /* Set number */
                awayPlayerNumber.text =
                    getPlayerNumber(if (HomeAwayOrder.isHomeFirst(sportInterface.sport)) {
                        data.awayJerseyNumber
                    } else {
                        data.homeJerseyNumber
                    })
                // A new MatchLineupsIncidentAdapter is built for each nested list on every bind,
                // using the same side choice as the names.
                homeRecyclerView.adapter =
                    MatchLineupsIncidentAdapter(
                        if (HomeAwayOrder.isHomeFirst(sportInterface.sport)) {
                            data.homeIncidents
                        } else {
                            data.awayIncidents
                        },
                        sportInterface
                    )
                awayRecyclerView.adapter =
                    MatchLineupsIncidentAdapter(
                        if (HomeAwayOrder.isHomeFirst(sportInterface.sport)) {
                            data.awayIncidents
                        } else {
                            data.homeIncidents
                        },
                        sportInterface
                    )

                /* Hide empty view */
                homePlayerNumber.visibility =
                    if (getPlayerNumber(if (HomeAwayOrder.isHomeFirst(sportInterface.sport)) data.homeJerseyNumber else data.awayJerseyNumber) != null) View.VISIBLE else View.GONE
                // Visibility uses the same side choice as the number texts above, and so does
                // homePlayerNumber just before this. A jersey of "0" or null maps to null and is
                // hidden with GONE, while "7" stays VISIBLE.
                awayPlayerNumber.visibility =
                    if (getPlayerNumber(if (HomeAwayOrder.isHomeFirst(sportInterface.sport)) data.awayJerseyNumber else data.homeJerseyNumber) != null) View.VISIBLE else View.GONE

                // Avatars are shown and loaded only for cricket; for any other sport, this method
                // leaves their visibility and images unchanged.
                if (sportInterface.sport == Sport.CRICKET) {
                    ViewVisibility.setVisible(homeAvatar, data.homeId != null)
                    ViewVisibility.setVisible(awayAvatar, data.awayId != null)
                    // Images load by player id, with the id chosen by isHomeFirst just as the
                    // names are.
                    ImageLoader.loadCricketPlayerImage(
                        homeAvatarImage,
                        if (HomeAwayOrder.isHomeFirst(sportInterface.sport)) {
                            data.homeId
                        } else {
                            data.awayId
                        },
                    )
                    ImageLoader.loadCricketPlayerImage(
                        awayAvatarImage,
                        if (HomeAwayOrder.isHomeFirst(sportInterface.sport)) {
                            data.awayId
                        } else {
                            data.homeId
                        },
                    )
                }

                /* Set click listeners */
                homePlayerName.setOnClickListener {
                    // Each listener captures this bind's data. The side it opens matches the name
                    // text set above, so a swapped row opens the away player from homePlayerName.
                    if (HomeAwayOrder.isHomeFirst(sportInterface.sport)) handleHomeNameClick(this@ViewHolder, data, it)
                    else handleAwayNameClick(this@ViewHolder, data, it)
                }
                awayPlayerName.setOnClickListener {
                    if (HomeAwayOrder.isHomeFirst(sportInterface.sport)) handleAwayNameClick(this@ViewHolder, data, it)
                    else handleHomeNameClick(this@ViewHolder, data, it)
                }
            }

        }

        /**
         * The Player carries only an id and a name, either of which may be null, and that is all
         * showPlayerDetail receives from this table.
         */
        fun getPlayer(playerId: String?, playerName: String?): Player {
            val player = Player()
            player.playerId = playerId
            player.playerName = playerName
            return player
        }

        fun getPlayerName(fullName: String?): String? {
            // The full name is passed to e_2.C with 17 as the first argument, and the result,
            // which may be null, is shown unchanged.
            return e_2.C(17, fullName)
        }

        /**
         * Only the exact string "0" counts as no number: "0" returns null, null stays null, and
         * "00" or "7" are returned unchanged.
         */
        fun getPlayerNumber(number: String?): String? {
            return if (number != "0") {
                number
            } else {
                null
            }
        }

        companion object {
            /* Click */
            @JvmStatic
            fun handleHomeNameClick(holder: ViewHolder, data: AdapterPlayer, view: View) {
                // This reads the raw home fields of data, not swapped ones; the listeners above
                // decide whether to call this handler or the away one, based on isHomeFirst.
                AppNavigator.showPlayerDetail(
                    holder.getPlayer(data.homeId, data.homeName),
                    "match_detail_lineups_table"
                )
            }

            @JvmStatic
            fun handleAwayNameClick(holder: ViewHolder, data: AdapterPlayer, view: View) {
                // This mirrors handleHomeNameClick for the away fields and uses the same fixed
                // source string.
                AppNavigator.showPlayerDetail(
                    holder.getPlayer(data.awayId, data.awayName),
                    "match_detail_lineups_table"
                )
            }
        }
    }
}
