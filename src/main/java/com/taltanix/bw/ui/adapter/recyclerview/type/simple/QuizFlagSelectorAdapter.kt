/*
 * Shows a row for each flag name, for choosing a quiz scope such as Global or a sport. Each row
 * gets an icon and a localized label chosen from a fixed set of sport names, and is highlighted
 * when it equals the adapter's active flag. A tap logs an analytics event, makes that flag active,
 * reports it through FlagSelectorInterface and redraws every row, so the old highlight clears and
 * the new one appears. setItems only refreshes the list when the new one is non-empty and differs
 * in content.
 */
package com.taltanix.bw.ui.adapter.recyclerview.type.simple

import app.ui.list.ListItemBase
import app.analytics2.AppUtils
import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.QuizFlagSelectorItemBinding
import com.betway.scores.android.R
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils
import app.match.holder.MatchViewHolder2

class QuizFlagSelectorAdapter(private val flagSelectorInterface: FlagSelectorInterface) : ListItemBase() {

    /**
     * Holds the raw flag names; they double as lookup keys for the icon and label and as the value
     * compared with active.
     */
    private var items: List<String> = listOf()
    /**
     * Marks Global as selected from the start; if the list has no Global entry, no row is
     * highlighted until the first tap.
     */
    private var active = "Global"

    override fun getItemCount() = items.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (viewHolder as ViewHolder).setBinding(item, this)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = QuizFlagSelectorItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup)
        return ViewHolder(binding)
    }

    fun setItems(items: List<String>) {
        // Kotlin list != compares contents, so a new list with the same names in the same order
        // causes no redraw; an empty list is always ignored and the old rows stay.
        if (this.items != items && items.isNotEmpty()) {
            this.items = items
            notifyDataSetChanged()
        }
    }

    class ViewHolder(private val binding: QuizFlagSelectorItemBinding) : MatchViewHolder2(binding.root) {

        fun setBinding(item: String, adapter: QuizFlagSelectorAdapter) {
            setSwitch(item, adapter)
            setIcon(item)
            setName(item, binding.root.context)
            // Equality with the adapter's current active value decides the highlight, so this must
            // run after a tap has updated active.
            setColors(item == adapter.active)
        }

        fun setSwitch(item: String, adapter: QuizFlagSelectorAdapter) {
            // The listener holds this row's name and the adapter, and is replaced on every bind so
            // a recycled row reports its current name.
            binding.root.setOnClickListener { onFlagClick(item, adapter, it) }
        }

        companion object {
            @JvmStatic
            fun onFlagClick(item: String, adapter: QuizFlagSelectorAdapter, view: View) {
                // The event value is the name lowercased with spaces turned into underscores, e.g.
                // Rugby Union gives rugby_union.
                AppUtils.logLowerCaseEvent("track_quiz_flag_selected", item.lowercase().replace(" ", "_"))
                // active changes before notifyDataSetChanged, so the rebind that follows
                // highlights only the tapped row.
                adapter.active = item
                adapter.flagSelectorInterface.setFlag(item)
                // A full redraw is needed because both the previously active row and the new one
                // change color.
                adapter.notifyDataSetChanged()
            }
        }

        fun setColors(active: Boolean) {
            // Active rows get the background_sport_active drawable, the others background_sport.
            binding.background.background =
                    if (active) {
                        binding.background.context.getDrawable(R.drawable.background_sport_active)
                    } else {
                        binding.background.context.getDrawable(R.drawable.background_sport)
                    }

            // Active rows use white for the icon tint and label, inactive rows gray.
            val iconColor = if (active) {
                R.color.palette_white_ff
            } else {
                R.color.palette_gray_99
            }
            // A color that cannot be applied leaves the icon unchanged
            try {
                // SRC_IN keeps the icon's shape but paints all its visible pixels in the chosen
                // color.
                binding.ivSport.setColorFilter(binding.ivSport.context.getColor(iconColor), PorterDuff.Mode.SRC_IN)
            } catch (e: Exception) {
            }

            // The label color follows the same active or inactive choice as the icon tint.
            MatchDetailUtils.setTextColor(
                binding.tvSport,
                "<this>",
                if (active) {
                    R.color.palette_white_ff
                } else {
                    R.color.palette_gray_99
                }
            )
        }

        fun setIcon(item: String) {
            // Only these nine exact names have icons; Global or any other name maps to 0.
            val resId = when (item) {
                "Hockey" -> R.drawable.ic_icon_menu_score_hockey
                "Tennis" -> R.drawable.ic_icon_menu_score_tennis
                "Baseball" -> R.drawable.ic_icon_menu_score_baseball
                "Cricket" -> R.drawable.ic_icon_menu_score_cricket
                "Basketball" -> R.drawable.ic_icon_menu_score_basketball
                "Rugby Union" -> R.drawable.ic_icon_menu_score_rugby
                "Football" -> R.drawable.ic_icon_menu_score_football
                "Motor Sports" -> R.drawable.ic_icon_menu_score_motor_sports
                "American Football" -> R.drawable.ic_icon_menu_score_american_football
                else -> 0
            }
            if (resId != 0) {
                try {
                    binding.ivSport.setImageDrawable(binding.ivSport.context.getDrawable(resId))
                } catch (e: Exception) {
                }
            }
            // A name with no icon hides the image view entirely instead of leaving an earlier
            // row's icon in a recycled view.
            binding.ivSport.visibility = if (resId != 0) View.VISIBLE else View.GONE
        }

        fun setName(item: String, context: Context) {
            // Global and the nine sport names get localized strings; any other name maps to an
            // empty string.
            val resName = if (item == "Global") {
                context.getString(R.string.quiz_global)
            } else {
                when (item) {
                    "Hockey" -> context.getString(R.string.sports_hockey)
                    "Tennis" -> context.getString(R.string.sports_tennis)
                    "Baseball" -> context.getString(R.string.sports_baseball)
                    "Cricket" -> context.getString(R.string.sports_cricket)
                    "Basketball" -> context.getString(R.string.sports_basketball)
                    "Rugby Union" -> context.getString(R.string.sports_rugby)
                    "Football" -> context.getString(R.string.sports_football)
                    "Motor Sports" -> context.getString(R.string.sports_motor_sports)
                    "American Football" -> context.getString(R.string.sports_american_football)
                    else -> ""
                }
            }
            // An empty result, from an unknown name or an empty localized string, falls back to
            // the raw name, e.g. Darts would show as Darts.
            binding.tvSport.text = resName.ifEmpty { item }
        }
    }

    /**
     * The adapter's owner implements this to receive the tapped flag name; it is called after
     * active is updated and before the rows are redrawn.
     */
    interface FlagSelectorInterface {
        fun setFlag(flag: String)
    }
}
