/*
 * Shows injured players as list rows, pairing home and away players by index. submitList keeps a
 * single LineupItem, getItemCount derives the row count from it, and onBindViewHolder reads that
 * same item from currentList for each position, so every row depends on one shared element.
 * onCreateViewHolder inflates a row layout, finds its six child views and wraps them with the
 * SportInterface in a holder; a missing view ends in a NullPointerException naming the resource.
 * Clicks on the two name views get PlayerClickListener objects built from the row position and the
 * lineup.
 */
package lineups

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.p3_2
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.diff.ItemDiffCallback
import app.viewmodel.factory.ViewHelpers
import com.betway.scores.android.R
import com.taltanix.bw.data.models.LineupPlayer
import com.taltanix.bw.root.data.interfaces.SportInterface
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailChildLineupsNewFragment
import visibility.ViewVisibility

class InjuredLineupAdapter(
    sportInterface: MatchDetailChildLineupsNewFragment
) : ListAdapter<LineupItem, RecyclerView.ViewHolder>(
    ItemDiffCallback(18)
) {
    /**
     * The fragment passed in is kept under its SportInterface type and handed to every holder.
     */
    val sportInterface: SportInterface = sportInterface

    /**
     * Only the first item counts; a null list, an empty list or a lineup with no players on either
     * side submits an empty list, so no rows show. The diff sees one element, not the rows, so
     * every row is redrawn once the list is in.
     */
    override fun submitList(list: List<LineupItem>?) {
        val lineup = list?.firstOrNull()
        if (lineup == null) {
            super.submitList(emptyList()) { notifyDataSetChanged() }
        } else {
            if (lineup?.homePlayers.isNullOrEmpty() && lineup?.awayPlayers.isNullOrEmpty())
                super.submitList(emptyList()) { notifyDataSetChanged() }
            else
                super.submitList(list) { notifyDataSetChanged() }
        }
    }

    /**
     * Row count is the longer side: 3 home and 5 away players give 5 rows, and an empty
     * currentList gives 0.
     */
    override fun getItemCount(): Int {
        val lineup = currentList.getOrNull(0)
        return if (lineup == null) 0 else maxOf(
            lineup.homePlayers?.size ?: 0,
            lineup.awayPlayers?.size ?: 0
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ViewHelpers.inflateView(
            parent,
            R.layout.adapter_component_lineups_injured,
            parent,
            false
        )
        // Tracks which child view was being looked up when one turns out to be missing.
        var missingId = R.id.awayPlayerIcon
        val awayPlayerIcon = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.awayPlayerIcon) as ImageView?
        if (awayPlayerIcon != null) {
            missingId = R.id.awayPlayerName
            val awayPlayerName = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.awayPlayerName) as TextView?
            if (awayPlayerName != null) {
                missingId = R.id.awayPlayerNumber
                val awayPlayerNumber = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.awayPlayerNumber) as TextView?
                if (awayPlayerNumber != null) {
                    missingId = R.id.homePlayerIcon
                    val homePlayerIcon = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.homePlayerIcon) as ImageView?
                    if (homePlayerIcon != null) {
                        missingId = R.id.homePlayerName
                        val homePlayerName = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.homePlayerName) as TextView?
                        if (homePlayerName != null) {
                            missingId = R.id.homePlayerNumber
                            val homePlayerNumber = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.homePlayerNumber) as TextView?
                            if (homePlayerNumber != null) {
                                // All six views were found; the root is cast to LinearLayout, so a
                                // root of any other type throws ClassCastException here.
                                val binding = p3_2(
                                    view as LinearLayout,
                                    awayPlayerIcon,
                                    awayPlayerName,
                                    awayPlayerNumber,
                                    homePlayerIcon,
                                    homePlayerName,
                                    homePlayerNumber
                                )
                                return InjuredLineupViewHolder(
                                    binding = binding,
                                    sportInterface = sportInterface,
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds that view's ID, so the
        // message names the first missing child.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds InjuredLineupViewHolder.
        holder as InjuredLineupViewHolder
        val lineup = currentList.getOrNull(0)
        // Both listeners get the same position and lineup, with 0 for the i view and 1 for the d
        // view.
        with(holder.binding) {
            (i as TextView).setOnClickListener(PlayerClickListener(position, 0, lineup))
            (d as TextView).setOnClickListener(PlayerClickListener(position, 1, lineup))

            // A position past the shorter side gives null here: with 3 home and 5 away players,
            // rows 3 and 4 show no home icon and null home texts.
            val home = lineup?.homePlayers?.getOrNull(position) as LineupPlayer?
            val away = lineup?.awayPlayers?.getOrNull(position) as LineupPlayer?

            ViewVisibility.setVisible(h as ImageView, home?.playerName?.isNotEmpty() == true)
            // Elvis binds tighter than >, so this reads (length ?: 0) > 0, the same test as the
            // home icon above.
            ViewVisibility.setVisible(f as ImageView, away?.playerName?.length ?: 0 > 0)

            (j as TextView).text = home?.jerseyNumber
            (g as TextView).text = away?.jerseyNumber

            (i as TextView).text = home?.shortenPlayerName
            (d as TextView).text = away?.shortenPlayerName
        }
    }
}
