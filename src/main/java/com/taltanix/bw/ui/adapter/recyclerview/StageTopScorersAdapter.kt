/*
 * Shows a stage's top-scorer table in a RecyclerView, built from a switch row, a header row and
 * one row per scorer, each chosen by its AdapterItem's ViewType. The caller passes the row list
 * and the active statistic to setItems, which stores both and redraws every row.
 * onCreateViewHolder inflates and wires a layout for each view type, and onBindViewHolder hands
 * each holder the current sport from SportInterface and the active statistic. Taps on the switch
 * labels go back to the caller through ButtonInterface, and taps on a scorer row open that
 * player's detail screen.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import app.jalvedor.AppNavigator
import app.config.ImageLoader
import app.dispatch2.MultiDispatcher
import app.list.holders.PlaceholderViewHolder
import app.match.holder.MatchViewHolder2
import app.ui.binding.ContentBinding
import app.ui.binding.ThreeLabelBinding
import app.ui.binding.TwoLabelBinding
import androidx.viewbinding.ViewBindings
import app.ui.list.ListItemBase
import app.league.ui.styleTabButton

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.betway.scores.android.R
import com.taltanix.bw.data.enums.TopScorersTypeEnum
import com.taltanix.bw.data.models.api.main.Player
import com.taltanix.bw.data.models.api.main.shared.TopScorer
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.interfaces.SportInterface

/**
 * sportInterface is read again on every bind, so a sport change shows only in rows bound after it.
 */
class StageTopScorersAdapter(
    private val buttonInterface: ButtonInterface,
    private val sportInterface: SportInterface,
) : ListItemBase() {

    /**
     * Holds the caller's list itself, not a copy, in display order; only setItems replaces it.
     */
    private var items: ArrayList<AdapterItem> = arrayListOf()
    /**
     * Read by every bind to pick the header title, the scorer value and the highlighted switch
     * label; only setItems changes it.
     */
    private var active = TopScorersTypeEnum.default

    /**
     * Tapping a switch label only calls one of these methods; active and the highlighted label
     * change only when the caller passes a new value to setItems.
     */
    interface ButtonInterface {
        fun onButtonGoals()
        fun onButtonAssist()
        fun onButtonPoints()
    }

    // View Holders
    class AdapterItem(val adapterViewType: ViewType, val adapterTopScorer: TopScorer?)

    /**
     * Shows the column titles above the scorer rows.
     */
    class HeaderViewHolder(private val binding: TwoLabelBinding) : MatchViewHolder2(binding.root) {
        fun setBinding(activeSport: Sport, active: TopScorersTypeEnum) {

            // The penalties title is set only for soccer; other sports get null, which clears text
            // left over when the holder is reused for another sport.
            binding.label1.text = if (activeSport == Sport.SOCCER) {
                binding.label1.context.getString(R.string.top_scorers_title_penalties)
            } else {
                null
            }

            // The title chosen here matches the statistic that ContentViewHolder puts in its value
            // column for the same active value.
            when (active) {
                TopScorersTypeEnum.POINTS -> binding.label2.text = binding.label2.context.getString(R.string.top_scorers_title_points)
                TopScorersTypeEnum.GOALS -> binding.label2.text = binding.label2.context.getString(R.string.top_scorers_title_goals)
                TopScorersTypeEnum.ASSISTS -> binding.label2.text = binding.label2.context.getString(R.string.top_scorers_title_assists)
            }
        }
    }

    /**
     * Binds one scorer row and opens player detail when the row is tapped.
     */
    class ContentViewHolder(private val binding: ContentBinding, private val sportInterface: SportInterface) :
        MatchViewHolder2(binding.root) {
        /**
         * isLast is true only for the final item of the whole list, and it switches the row to the
         * bottom-card style.
         */
        fun setBinding(item: AdapterItem, activeSport: Sport, active: TopScorersTypeEnum, isLast: Boolean) {
            val scorer = item.adapterTopScorer

            // Position
            binding.playerNumber.text = scorer?.ranking.toString()

            // Icon
            ImageLoader.loadTeamImageBySport(
                binding.itemIcon, sportInterface.getSport().id, scorer?.team?.teamId, true
            )

            // Name
            binding.playerName.text = scorer?.participantName

            // Team
            binding.playerTeam.text = scorer?.team?.teamName

            // Penalties
            binding.penalties.text = if (activeSport == Sport.SOCCER) {
                // Calling toString on a null value gives the string "null", so that text appears
                // when scorer or its penalties is null; the value column below behaves the same
                // way.
                scorer?.penalties.toString()
            } else {
                null
            }

            // Value
            when (active) {
                // Only the statistic that matches active is shown, so switching the tab changes
                // this column for every row.
                TopScorersTypeEnum.POINTS -> binding.value.text = scorer?.points.toString()
                TopScorersTypeEnum.GOALS -> binding.value.text = scorer?.goals.toString()
                TopScorersTypeEnum.ASSISTS -> binding.value.text = scorer?.assists.toString()
            }

            // Background margin and resource
            val backgroundResId: Int
            // The last row gets the rounded bottom background and a 15dp gap below it, and all
            // other rows get the middle background with no gap. Both values are set on every bind
            // because holders are reused.
            val bottomMarginDp: Float
            if (isLast) {
                backgroundResId = R.drawable.background_cardview_10_bottom
                bottomMarginDp = 15f
            } else {
                backgroundResId = R.drawable.background_cardview_10_middle
                bottomMarginDp = 0f
            }
            binding.background.background = binding.background.context.getDrawable(backgroundResId)

            // Converts dp to pixels by multiplying by the screen density; toInt truncates, e.g. 15
            // × 1.5 = 22.5 gives 22 px and 15 × 2.0 gives 30 px.
            val marginBottomPx =
                (bottomMarginDp * binding.background.context.resources.displayMetrics.density).toInt()

            // The cast requires the background view's parent to be a LinearLayout; other
            // LayoutParams would throw ClassCastException.
            val layoutParams = binding.background.layoutParams as LinearLayout.LayoutParams
            layoutParams.setMargins(
                0, 0, 0, marginBottomPx
            )
            // Assigning the params back makes the view lay itself out again with the new margin.
            binding.background.layoutParams = layoutParams

            // The listener captures this bind's scorer and is set again on each bind, so a reused
            // holder opens the player it currently shows.
            binding.background.setOnClickListener { onPlayerClick(this, scorer, it) }
        }

        /**
         * Builds a Player with only the id and name filled in; both stay null when scorer is null.
         */
        fun getPlayer(scorer: TopScorer?): Player {
            val player = Player()
            player.playerId = scorer?.participantId
            player.playerName = scorer?.participantName

            return player
        }

        companion object {
            @JvmStatic
            fun onPlayerClick(holder: ContentViewHolder, scorer: TopScorer?, view: View) {
                // Passes a fixed source string along with the player to the navigator.
                AppNavigator.showPlayerDetail(holder.getPlayer(scorer), "stage_detail_top_scorers")
            }
        }
    }

    /**
     * Shows the three statistic tabs and sends taps to the caller's ButtonInterface.
     */
    class SwitchViewHolder(private val binding: ThreeLabelBinding) : MatchViewHolder2(binding.root) {
        fun setBinding(active: TopScorersTypeEnum, buttonInterface: ButtonInterface) {
            binding.label1.text = binding.label1.context.getString(R.string.top_scorers_switch_goals)
            binding.label2.text = binding.label2.context.getString(R.string.top_scorers_switch_assists)
            binding.label3.text = binding.label3.context.getString(R.string.top_scorers_switch_points)

            // Listeners are set again on every bind, so they always call the interface the adapter
            // holds.
            binding.label1.setOnClickListener { onGoalsClick(buttonInterface, it) }
            binding.label2.setOnClickListener { onAssistClick(buttonInterface, it) }
            binding.label3.setOnClickListener { onPointsClick(buttonInterface, it) }

            // The label that matches active gets the selected style, and the other two get the
            // unselected style.
            binding.label1.styleTabButton(active == TopScorersTypeEnum.GOALS)
            binding.label2.styleTabButton(active == TopScorersTypeEnum.ASSISTS)
            binding.label3.styleTabButton(active == TopScorersTypeEnum.POINTS)
        }

        companion object {
            @JvmStatic
            fun onGoalsClick(buttonInterface: ButtonInterface, view: View) {
                buttonInterface.onButtonGoals()
            }

            @JvmStatic
            fun onAssistClick(buttonInterface: ButtonInterface, view: View) {
                buttonInterface.onButtonAssist()
            }

            @JvmStatic
            fun onPointsClick(buttonInterface: ButtonInterface, view: View) {
                buttonInterface.onButtonPoints()
            }
        }
    }

    /**
     * value is the integer given to RecyclerView as the view type and read back in
     * onCreateViewHolder.
     */
    enum class ViewType(var value: Int) {
        VIEW_TYPE_NULL(0),
        VIEW_TYPE_SWITCH(1),
        VIEW_TYPE_HEADER(2),
        VIEW_TYPE_CONTENT(3);

        companion object {
            /**
             * Searches the entries in order; an integer that matches no entry falls back to
             * VIEW_TYPE_NULL, which gets a placeholder holder.
             */
            fun fromInteger(value: Int): ViewType {
                for (type in entries) {
                    if (type.value == value) {
                        return type
                    }
                }

                return VIEW_TYPE_NULL
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].adapterViewType.value
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Each cast depends on onCreateViewHolder having built the holder class for the same view type
     * at this position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (ViewType.fromInteger(items[position].adapterViewType.value)) {
            ViewType.VIEW_TYPE_NULL -> {}
            ViewType.VIEW_TYPE_HEADER -> (holder as HeaderViewHolder).setBinding(sportInterface.getSport(), active)
            // position == items.lastIndex makes only the final list item use the bottom style,
            // even if a later header or switch would follow in another list.
            ViewType.VIEW_TYPE_CONTENT -> (holder as ContentViewHolder).setBinding(items[position], sportInterface.getSport(), active, position == items.lastIndex)
            ViewType.VIEW_TYPE_SWITCH -> (holder as SwitchViewHolder).setBinding(active, buttonInterface)
        }
    }

    /**
     * Inflates each layout without attaching it to the parent, then finds its required children;
     * any child missing from the layout makes creation throw.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.fromInteger(viewType)) {
            ViewType.VIEW_TYPE_CONTENT -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_item_top_scorer_content, parent, false)
                // findChildViewById returns null when the id is absent, and the elvis throw turns
                // that into an error naming the resource.
                val background = ViewBindings.findChildViewById(view, R.id.background) as LinearLayout?
                    ?: throw missingView(view, R.id.background)
                val itemIcon = ViewBindings.findChildViewById(view, R.id.itemIcon) as ImageView?
                    ?: throw missingView(view, R.id.itemIcon)
                val penalties = ViewBindings.findChildViewById(view, R.id.penalties) as TextView?
                    ?: throw missingView(view, R.id.penalties)
                val playerName = ViewBindings.findChildViewById(view, R.id.playerName) as TextView?
                    ?: throw missingView(view, R.id.playerName)
                val playerNumber = ViewBindings.findChildViewById(view, R.id.playerNumber) as TextView?
                    ?: throw missingView(view, R.id.playerNumber)
                val playerTeam = ViewBindings.findChildViewById(view, R.id.playerTeam) as TextView?
                    ?: throw missingView(view, R.id.playerTeam)
                val value = ViewBindings.findChildViewById(view, R.id.value) as TextView?
                    ?: throw missingView(view, R.id.value)
                // The layout root must be a LinearLayout, or this cast throws.
                ContentViewHolder(
                    ContentBinding(
                        view as LinearLayout, background, itemIcon, penalties, playerName, playerNumber, playerTeam, value
                    ),
                    sportInterface
                )
            }
            ViewType.VIEW_TYPE_SWITCH -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_item_shared_switch_3, parent, false)
                val button1 = ViewBindings.findChildViewById(view, R.id.button1) as TextView?
                    ?: throw missingView(view, R.id.button1)
                val button2 = ViewBindings.findChildViewById(view, R.id.button2) as TextView?
                    ?: throw missingView(view, R.id.button2)
                val button3 = ViewBindings.findChildViewById(view, R.id.button3) as TextView?
                    ?: throw missingView(view, R.id.button3)
                // The layout's button1, button2 and button3 become label1, label2 and label3,
                // which SwitchViewHolder uses for goals, assists and points in that order.
                SwitchViewHolder(ThreeLabelBinding(view as LinearLayout, button1, button2, button3))
            }
            ViewType.VIEW_TYPE_HEADER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_item_top_scorer_header, parent, false)
                val penalties = ViewBindings.findChildViewById(view, R.id.penalties) as TextView?
                    ?: throw missingView(view, R.id.penalties)
                val value = ViewBindings.findChildViewById(view, R.id.value) as TextView?
                    ?: throw missingView(view, R.id.value)
                // The header's penalties and value views become label1 and label2, which match the
                // penalties and value columns of the content rows.
                HeaderViewHolder(TwoLabelBinding(view as LinearLayout, penalties, value))
            }
            // Rows of unknown type get a placeholder holder, and onBindViewHolder binds nothing to
            // it.
            ViewType.VIEW_TYPE_NULL -> PlaceholderViewHolder(MultiDispatcher.inflate(LayoutInflater.from(parent.context), parent))
        }
    }

    // Error for a child view that the inflated layout lacks
    private fun missingView(view: View, id: Int): NullPointerException {
        // getResourceName gives the full package, type and entry name of the id, so the message
        // shows which view is missing.
        return NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }

    /**
     * Replaces both the rows and the active statistic together, so they stay consistent during the
     * next bind.
     */
    fun setItems(data: ArrayList<AdapterItem>, active: TopScorersTypeEnum) {
        items = data
        this.active = active

        // A full refresh is needed because a change of active alters the header, the switch and
        // every scorer row, not only the rows that changed.
        notifyDataSetChanged()
    }
}
