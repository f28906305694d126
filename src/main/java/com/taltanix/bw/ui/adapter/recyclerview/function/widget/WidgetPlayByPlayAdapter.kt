/*
 * Shows one play-by-play card for a live match: the first sub-event's description, the running
 * score for each side and the scoring team's logo. setItems pulls that sub-event out of the nested
 * play-by-play lists and stores it with the match's teams and live flag. getItemCount reports one
 * row only while a sub-event is stored and the match is live. Tapping the card's see-all text
 * posts a bus event that asks the match screen to switch to its play-by-play tab.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.widget

import app.ui.list.ListItemBase
import android.annotation.SuppressLint
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.betway.scores.android.R
import com.taltanix.bw.data.models.PlayByPlay
import com.taltanix.bw.data.models.SubEvent
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.root.data.enums.bus.SwitchTabMatchBusEvent
import com.taltanix.bw.root.data.enums.tab.TabMatchEnum
import com.taltanix.bw.root.data.interfaces.SportInterface
import app.ui.binding.CardTextBinding
import app.ui.binding.EventHeaderBinding
import app.match.holder.MatchViewHolder2
import app.config.ImageLoader
import org.greenrobot.eventbus.EventBus
import app.jalvedor.HomeAwayOrder
import androidx.viewbinding.ViewBindings
import java.util.ArrayList

class WidgetPlayByPlayAdapter(private val sportInterface: SportInterface) : ListItemBase() {
    private var subEvent: SubEvent? = null
    private var teams: List<Team>? = null

    private var isLive = false
    /**
     * The home and away positions come from the sport, are fixed at construction, and index each
     * sub-event's score.
     */
    private val homeIndex = HomeAwayOrder.getHomeTeamIndex(sportInterface.sport)
    private val awayIndex = HomeAwayOrder.getAwayTeamIndex(sportInterface.sport)

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.adapter_widget_play_by_play, viewGroup, false)
        // Id of the first child view that could not be found
        var missingId = R.id.compPlayByPlay
        val contentView = ViewBindings.findChildViewById<android.view.View>(view, R.id.compPlayByPlay)
        if (contentView != null) {
            val contentBinding = EventHeaderBinding.bind(contentView)
            val seeAllText = ViewBindings.findChildViewById(view, R.id.widgetSeeAll) as TextView?
            if (seeAllText != null) {
                val binding = CardTextBinding(view as CardView, contentBinding, seeAllText)
                return ViewHolder(binding, teams, sportInterface)
            }
            // Only reached when the content view exists but the see-all text does not, so the
            // error names widgetSeeAll rather than compPlayByPlay.
            missingId = R.id.widgetSeeAll
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(playByPlays: ArrayList<PlayByPlay>?, match: Match?) {
        val isLive = match?.isLive
        // Nothing changes when the list is null or the match or its live flag is null; a non-live
        // match is still stored, and getItemCount then hides the card.
        if (playByPlays != null && isLive != null) {
            val event = getEvent(playByPlays)
            if (event != null) {
                subEvent = event
                teams = match?.teams
                this.isLive = isLive
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Flattens the play-by-plays into their event groups and those groups into sub-events, then
     * returns the first one; null event lists count as empty. Example: if the first play-by-play
     * has no events and the second holds one group with sub-events A and B, the result is A.
     */
    private fun getEvent(playByPlays: ArrayList<PlayByPlay>?): SubEvent? = playByPlays?.takeIf { it.isNotEmpty() }?.flatMap { it.events.orEmpty() }?.flatMap { it.events.orEmpty() }?.firstOrNull()


    override fun getItemCount(): Int = if (subEvent != null && isLive) 1 else 0
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) = (viewHolder as ViewHolder).setBinding(subEvent, homeIndex, awayIndex)

    class ViewHolder(
        private val binding: CardTextBinding,
        private val teams: List<Team>?,
        private val sportInterface: SportInterface,
    ) : MatchViewHolder2(binding.root) {


        fun setBinding(subEvent: SubEvent?, homeIndex: Int, awayIndex: Int) {
            subEvent ?: return

            binding.textView.setOnClickListener {
                // Inside this lambda, this is the ViewHolder, so the event is posted with the
                // holder class as its source.
                EventBus.getDefault().post(SwitchTabMatchBusEvent(this::class.java, TabMatchEnum.PLAY_BY_PLAY))
            }
            binding.contentBinding.header.isVisible = false
            // The description is parsed as HTML with flags 0; a null description clears the text.
            binding.contentBinding.eventDescription.text = getDescription(subEvent)?.let { Html.fromHtml(it, 0) }
            // A null score or a null entry shows an empty string rather than "null".
            binding.contentBinding.eventHome.text = subEvent.score?.get(homeIndex)?.toString().orEmpty()
            binding.contentBinding.eventAway.text = subEvent.score?.get(awayIndex)?.toString().orEmpty()
            ImageLoader.loadTeamImageBySport(binding.contentBinding.teamIcon, sportInterface.sport.id, getTeamId(teams, subEvent.teamNumber), false)
        }
    }
}
