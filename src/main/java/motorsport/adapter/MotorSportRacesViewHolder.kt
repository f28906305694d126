/*
 * Binds one expandable stage row: the header shows a title, a flag icon and an up or down arrow,
 * and the body holds a RecyclerView of races. bindHeader and updateRaces decide whether a row is
 * expanded the same way, by checking whether the title is in the HashSet held as the wrapper's
 * target. The arrow and the list's visibility therefore agree as long as both are called after
 * that set changes. Expanded rows get a new RaceAdapter on every updateRaces call, while collapsed
 * rows only hide the list.
 */
package motorsport.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.WidgetExpandableStageBinding
import app.notify.MultiTypeWrapper as MotorSportWrapper
import app.match.holder.StageViewHolder
import app.race.RaceAdapter
import com.betway.scores.android.R
import com.taltanix.bw.root.data.interfaces.SportInterface
import com.taltanix.bw.ui.fragment.detail.motorsport.stage.MotorSportLeagueDetailChildRacesFragment

class MotorSportRacesViewHolder(
    val binding: WidgetExpandableStageBinding,
    val widgetExpandableWrapper: MotorSportWrapper,
    sportInterface: MotorSportLeagueDetailChildRacesFragment
) : StageViewHolder(binding.primaryView as LinearLayout, sportInterface) {

    /**
     * This is the same fragment given to StageViewHolder, kept here typed as SportInterface so it
     * can be passed on to each RaceAdapter.
     */
    val racesInterface: SportInterface = sportInterface

    fun updateRaces(color: Int, title: String) {
        val isExpanded = (widgetExpandableWrapper.target as HashSet<*>).contains(title)

        when (isExpanded) {
            false -> {
                val recyclerView = (binding.body as MotorSportWrapper).target as RecyclerView
                recyclerView.visibility = View.GONE
            }
            true -> {
                val recyclerView = (binding.body as MotorSportWrapper).target as RecyclerView
                val adapter = RaceAdapter(color, racesInterface).apply {
                    submitList(
                        listOf("Abc")
                    )
                }
                recyclerView.visibility = View.VISIBLE
                recyclerView.adapter = adapter
            }
        }
    }

    fun bindHeader(title: String) {
        val header = binding.header as WidgetExpandableStageBinding
        val icon = header.body as ImageView
        try {
            // Any exception from loading the flag drawable is swallowed, which leaves the icon
            // unchanged; the title text below is still set.
            icon.setImageDrawable(icon.context.getDrawable(R.drawable.ic_flag_africa))
        } catch (e: Exception) {
            // Icon stays unchanged
        }
        (header.header as TextView).text = title

        val arrow = header.primaryView as ImageView
        val expandIcon = when ((widgetExpandableWrapper.target as HashSet<*>).contains(title)) {
            false -> R.drawable.ic_arrow_down
            true -> R.drawable.ic_arrow_up
        }

        try {
            arrow.setImageDrawable(arrow.context.getDrawable(expandIcon))
        } catch (e: Exception) {
            // Arrow stays unchanged
        }
    }
}
