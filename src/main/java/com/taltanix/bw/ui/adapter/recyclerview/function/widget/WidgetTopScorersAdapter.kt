/*
 * Shows a match's top scorers as one list row holding up to five fixed player slots. setItems
 * stores a non-null WidgetTopScorers and refreshes. onBindViewHolder passes it to
 * ViewHolder.setBinding, which fills the first five table entries into the player1 to player5
 * views and hides the slots with no entry. Each bind also links player names to the player detail
 * screen, and links the see-all area to an EventBus event that switches the match detail tab.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.widget

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.data.models.api.main.Player
import com.taltanix.bw.data.models.widget.WidgetTopScorers
import com.taltanix.bw.root.data.enums.bus.SwitchTabMatchBusEvent
import com.taltanix.bw.root.data.enums.tab.TabMatchEnum
import com.taltanix.bw.root.data.interfaces.SportInterface
import app.config.ImageLoader
import app.ui.binding.AdapterWidgetTopScorersBinding
import org.greenrobot.eventbus.EventBus
import app.ui.list.ListItemBase
import app.jalvedor.AppNavigator

class WidgetTopScorersAdapter(private val sportInterface: SportInterface) : ListItemBase() {

    /**
     * The count is 0 until a non-null widget has been set, then 1, because the whole scorer list
     * renders inside a single row.
     */
    override fun getItemCount() = if (item == null) 0 else 1

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).setBinding(item)
    }

    /**
     * This is only null before the first non-null setItems call, since later null calls never
     * overwrite it.
     */
    private var item: WidgetTopScorers? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(item: WidgetTopScorers?) {
        // A null argument is ignored, so a widget that is already shown stays on screen instead of
        // being cleared.
        if (item != null) {
            this.item = item
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int) =
        ViewHolder(
            AdapterWidgetTopScorersBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false),
            sportInterface
        )

    class ViewHolder(
        private val binding: AdapterWidgetTopScorersBinding,
        private val sportInterface: SportInterface
    ) : RecyclerView.ViewHolder(binding.root) {

        // This builds a Player carrying only the id and name, the two values a table row supplies
        // for the detail navigation.
        private fun getPlayer(id: String?, name: String?) = Player().apply {
            playerId = id
            playerName = name
        }

        fun setBinding(scorers: WidgetTopScorers?) {
            // This returns before touching any view, so with an empty table the slots keep
            // whatever visibility the layout or an earlier bind left them with.
            if (scorers == null || scorers.table.isNullOrEmpty()) return

            val scorersTable = scorers.table

            // The first slot is filled without a size check because the guard above ensures at
            // least one entry.
            val player1 = scorersTable[0]

            binding.player1.visibility = View.VISIBLE
            binding.player1Ranking.text = player1.ranking
            binding.player1Goals.text = player1.goals
            binding.player1Name.text = player1.participantName
            binding.player1Name.setOnClickListener {
                // The listener captures this bind's entry, so a rebind replaces it with the new
                // first scorer.
                AppNavigator.showPlayerDetail(getPlayer(player1.id, player1.participantName), "match_detail_info_widget")
            }
            // The crest is chosen by sport id and team id, and a missing team passes a null id to
            // the loader.
            ImageLoader.loadTeamImageBySport(binding.player1Icon, sportInterface.sport.id, player1.team?.teamId, true)

            // Slots 2 to 5 each appear only when the table has more entries than the slot's index,
            // and are otherwise set to GONE; for example, a table of 3 shows slots 1 to 3 and
            // hides 4 and 5, and entries after the fifth are never displayed.
            if (scorersTable.size > 1) {
                val player2 = scorersTable[1]

                binding.player2.visibility = View.VISIBLE
                binding.player2Ranking.text = player2.ranking
                binding.player2Goals.text = player2.goals
                binding.player2Name.text = player2.participantName
                binding.player2Name.setOnClickListener {
                    AppNavigator.showPlayerDetail(getPlayer(player2.id, player2.participantName), "match_detail_info_widget")
                }
                ImageLoader.loadTeamImageBySport(binding.player2Icon, sportInterface.sport.id, player2.team?.teamId, true)
            } else binding.player2.visibility = View.GONE

            if (scorersTable.size > 2) {
                val player3 = scorersTable[2]

                binding.player3.visibility = View.VISIBLE
                binding.player3Ranking.text = player3.ranking
                binding.player3Goals.text = player3.goals
                binding.player3Name.text = player3.participantName
                binding.player3Name.setOnClickListener {
                    AppNavigator.showPlayerDetail(getPlayer(player3.id, player3.participantName), "match_detail_info_widget")
                }
                ImageLoader.loadTeamImageBySport(binding.player3Icon, sportInterface.sport.id, player3.team?.teamId, true)
            } else binding.player3.visibility = View.GONE

            if (scorersTable.size > 3) {
                val player4 = scorersTable[3]

                binding.player4.visibility = View.VISIBLE
                binding.player4Ranking.text = player4.ranking
                binding.player4Goals.text = player4.goals
                binding.player4Name.text = player4.participantName
                binding.player4Name.setOnClickListener {
                    AppNavigator.showPlayerDetail(getPlayer(player4.id, player4.participantName), "match_detail_info_widget")
                }
                ImageLoader.loadTeamImageBySport(binding.player4Icon, sportInterface.sport.id, player4.team?.teamId, true)
            } else binding.player4.visibility = View.GONE

            if (scorersTable.size > 4) {
                val player5 = scorersTable[4]

                binding.player5.visibility = View.VISIBLE
                binding.player5Ranking.text = player5.ranking
                binding.player5Goals.text = player5.goals
                binding.player5Name.text = player5.participantName
                binding.player5Name.setOnClickListener {
                    AppNavigator.showPlayerDetail(getPlayer(player5.id, player5.participantName), "match_detail_info_widget")
                }
                ImageLoader.loadTeamImageBySport(binding.player5Icon, sportInterface.sport.id, player5.team?.teamId, true)
            } else binding.player5.visibility = View.GONE

            // Switches the match detail to its top scorers tab
            binding.seeAllLayout.setOnClickListener {
                // Inside this lambda javaClass resolves to the ViewHolder, so the event names the
                // ViewHolder class as its source.
                EventBus.getDefault().post(SwitchTabMatchBusEvent(javaClass, TabMatchEnum.TOP_SCORERS))
            }
        }
    }
}
