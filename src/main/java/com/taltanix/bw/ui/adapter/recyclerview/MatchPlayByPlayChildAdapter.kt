/*
 * Lists the sub-events of one play-by-play entry. Each row shows a description rendered from HTML,
 * each side's score and a team icon. A header with the team abbreviations and a shared description
 * appears above the first row only. The home and away positions, used to index both teams and each
 * score list, come from HomeAwayOrder for the sport and are fixed when the adapter is built.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.jalvedor.HomeAwayOrder
import app.config.ImageLoader
import app.match.holder.MatchViewHolder2
import app.ui.binding.EventHeaderBinding
import app.ui.list.ListItemBase

import com.betway.scores.android.R
import com.taltanix.bw.data.models.SubEvent
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.root.data.interfaces.SportInterface
import com.taltanix.bw.root.wrapper.FontWrapper
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils

class MatchPlayByPlayChildAdapter(
    val items: ArrayList<SubEvent>,
    private val description: String?,
    val teams: List<Team>?,
    private val sportInterface: SportInterface
) : ListItemBase() {

    /**
     * Both indexes are computed once at construction, so a later change to sportInterface.sport
     * does not move them.
     */
    val homeIndex: Int = HomeAwayOrder.getHomeTeamIndex(sportInterface.sport)
    val awayIndex: Int = HomeAwayOrder.getAwayTeamIndex(sportInterface.sport)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ViewHolder
        val data: SubEvent = items[position]
        holder.setBinding(data, description, teams, homeIndex, awayIndex, position)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(
            R.layout.adapter_item_play_by_play_child, viewGroup, false
        )
        return ViewHolder(EventHeaderBinding.bind(view), sportInterface)
    }

    class ViewHolder(
        private val binding: EventHeaderBinding,
        private val sportInterface: SportInterface
    ) : MatchViewHolder2(binding.root) {
        fun setBinding(
            data: SubEvent,
            description: String?,
            teams: List<Team>?,
            homeIndex: Int,
            awayIndex: Int,
            position: Int
        ) {
            // Only isScoring equal to 1 makes the three event texts bold; 0 or any other value
            // leaves them regular.
            val bold: Boolean = data.isScoring == 1
            // Only the first sub-event of the list shows the header
            binding.header.visibility = if (position == 0) View.VISIBLE else View.GONE
            MatchDetailUtils.setFontBold(binding.eventDescription, "eventDescription", bold, FontWrapper, binding.eventDescription)
            MatchDetailUtils.setFontBold(binding.eventHome, "eventHome", bold, FontWrapper, binding.eventHome)
            MatchDetailUtils.setFontBold(binding.eventAway, "eventAway", bold, FontWrapper, binding.eventAway)
            // The header text is set on every row even though only row 0 shows it, so a recycled
            // holder that lands at position 0 already has the right text.
            binding.headerDescription.text = description
            val descriptionText = getDescription(data)
            // A null description clears the text without parsing; otherwise any HTML markup in it
            // is rendered in legacy mode.
            binding.eventDescription.text = if (descriptionText != null) Html.fromHtml(
                descriptionText, Html.FROM_HTML_MODE_LEGACY
            ) else null
            // If teams is present, it must hold entries at homeIndex and awayIndex, because get
            // throws on a shorter list; if teams is null, both header texts are left null.
            binding.headerHome.text = teams?.get(homeIndex)?.abbr
            binding.headerAway.text = teams?.get(awayIndex)?.abbr
            // With homeIndex 1, awayIndex 0 and score [3, 5], eventHome shows 5 and eventAway
            // shows 3. A null score or a null entry leaves the text empty, and a list shorter than
            // either index throws.
            binding.eventHome.text = data.score?.get(homeIndex)?.toString()
            binding.eventAway.text = data.score?.get(awayIndex)?.toString()
            ImageLoader.loadTeamImageBySport(
                binding.teamIcon,
                sportInterface.sport.id,
                getTeamId(teams, data.teamNumber),
                false
            )
        }
    }
}
