package lineups

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.taltanix.bw.root.data.interfaces.SportInterface
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailChildLineupsNewFragment
import databinding.AdapterComponentLineupsSubstitutionsBinding
import app.diff.ItemDiffCallback
import visibility.setVisible as showIf

class SubstitutionsAdapter(
    sportInterface: MatchDetailChildLineupsNewFragment
) : ListAdapter<IncidentsItem, SubstitutionsViewHolder>(ItemDiffCallback(21)) {

    private val sportInterface: SportInterface = sportInterface

    /**
     * A missing first item, or no incidents on either side, leaves the section empty.
     * A null incident list on either side counts as empty. The diff sees one element, not the
     * rows, so every row is redrawn once the list is in.
     */
    override fun submitList(list: List<IncidentsItem>?) {
        val firstItem = list?.getOrNull(0)
        when {
            firstItem == null -> {
                super.submitList(listOf()) { notifyDataSetChanged() }
            }
            !firstItem.homeIncidents.isNullOrEmpty() || !firstItem.awayIncidents.isNullOrEmpty() -> {
                super.submitList(list) { notifyDataSetChanged() } // Submit the list if either side has incidents
            }
            else -> {
                super.submitList(listOf()) { notifyDataSetChanged() }
            }
        }
    }

    /**
     * The row count is the longer side. For example, 3 home and 5 away incidents gives 5 rows, and
     * rows 3 and 4 only have an away incident.
     */
    override fun getItemCount(): Int {
        val currentItem = currentList.getOrNull(0)
        val homeCount = currentItem?.homeIncidents?.size ?: 0
        val awayCount = currentItem?.awayIncidents?.size ?: 0
        return homeCount.coerceAtLeast(awayCount) // Use the maximum size for proper item count
    }

    override fun onBindViewHolder(viewHolder: SubstitutionsViewHolder, position: Int) {
        val incidentsItem = currentList.getOrNull(0) // Get the first item
        // getOrNull gives null past the shorter side, and that half of the row is blanked.
        val homeIncident = incidentsItem?.homeIncidents?.getOrNull(position) // Get home incident
        val awayIncident = incidentsItem?.awayIncidents?.getOrNull(position) // Get away incident

        // Minutes get a trailing apostrophe, so 67 becomes "67'". Empty strings clear text left by
        // a recycled row.
        viewHolder.binding.apply {
           // Set time text for home and away incidents
            homeTime.text = if (homeIncident != null) "${homeIncident.minutes}'" else ""
            awayTime.text = if (awayIncident != null) "${awayIncident.minutes}'" else ""

            // The first icon of a side depends on playerShortName, the second on playerShortNameOut.
            home1PlayerIcon.showIf(!homeIncident?.playerShortName.isNullOrEmpty())
            away1PlayerIcon.showIf(!awayIncident?.playerShortName.isNullOrEmpty())

            home2PlayerIcon.showIf(!homeIncident?.playerShortNameOut.isNullOrEmpty())
            away2PlayerIcon.showIf(!awayIncident?.playerShortNameOut.isNullOrEmpty())

            home1PlayerName.text = homeIncident?.playerShortName ?: ""
            away1PlayerName.text = awayIncident?.playerShortName ?: ""

            home2PlayerName.text = homeIncident?.playerShortNameOut ?: ""
            away2PlayerName.text = awayIncident?.playerShortNameOut ?: ""
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubstitutionsViewHolder {
        return SubstitutionsViewHolder(
            AdapterComponentLineupsSubstitutionsBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            sportInterface
        )
    }
}
