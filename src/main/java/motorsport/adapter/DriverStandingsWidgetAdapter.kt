package motorsport.adapter

import androidx.viewbinding.ViewBindings
import app.notify.MultiTypeWrapper
import app.ui.binding.LinearListBinding
import bindings.TitleBinding
import app.race.MotorsportListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.betway.scores.android.R
import com.taltanix.bw.ui.fragment.detail.motorsport.stage.MotorSportLeagueDetailChildStandingsFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

/**
 * Driver table of the motorsport standings tab. Each String item is a title shown in the card
 * header, above a nested list of driver rows; an empty list hides the table.
 */
class DriverStandingsWidgetAdapter(
    private val sportInterface: MotorSportLeagueDetailChildStandingsFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<String> = listOf()

    fun setItems(items: List<String>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The driver card has the same parts as the constructor card.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_widget_motorsport_standings_constructor, parent, false)
        val content = ViewBindings.findChildViewById<RecyclerView>(view, R.id.compContent)
            ?: throw missingView(view, R.id.compContent)
        val header = ViewBindings.findChildViewById<View>(view, R.id.compHeader)
            ?: throw missingView(view, R.id.compHeader)
        val binding = LinearListBinding(view as LinearLayout, MultiTypeWrapper(18, content), TitleBinding.bind(header))
        return StandingsViewHolder(binding, sportInterface)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as StandingsViewHolder).binding
        binding.emptyState.titleView.text = items[position]

        val recyclerView = binding.listAdapterHolder.target as RecyclerView
        // Any view type above the constructor one makes driver rows.
        val adapter = MotorsportListAdapter(MotorsportListAdapter.VIEW_TYPE_CONSTRUCTOR_STANDING + 1, sportInterface)
        adapter.submitList(
            listOf(
                "Max Verstappen", "Lando Norris",
                "Charles Leclerc", "Oscar Oiastri", "Carlos Sainz", "George Hamilton", "Sergio Perez"
            )
        )
        recyclerView.adapter = adapter
    }

    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}
