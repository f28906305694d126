/*
 * Supplies rows for a race list in which every row uses one layout, chosen by the constructor's
 * viewType. A viewType of 0 or 2 gives a single-line text row, and any other value gives a row
 * that hosts a nested list. onCreateViewHolder inflates and binds the layout for the id that
 * getItemViewType returns. onBindViewHolder maps that id back to a RaceLineType and fills the
 * matching holder with fixed text or a fresh nested adapter.
 */
package app.race

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.diff.ItemDiffCallback
import app.notify.MultiTypeWrapper
import app.ui.binding.StatusRowBinding
import androidx.viewbinding.ViewBindings
import app.ui.binding.BannerLayoutBinding
import app.viewmodel.factory.ViewHelpers
import com.betway.scores.android.R
import com.taltanix.bw.root.data.interfaces.SportInterface

class RaceAdapter(
    val viewType: Int,
    val sportInterface: SportInterface,
) : ListAdapter<Any, RecyclerView.ViewHolder>(ItemDiffCallback(2)) {

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The type is looked up again from the position rather than from the holder. An id that
        // matches no RaceLineType gives null and falls to the else branch, which throws.
        val viewType = RaceLineType.entries.firstOrNull { it.id == getItemViewType(position) }
        when (viewType) {
            RaceLineType.ONE_LINE -> {
                // This is a safe cast, so a holder of another class makes the branch do nothing
                // instead of throwing.
                val holderOne = viewHolder as? OneLineRaceViewHolder
                holderOne?.let {
                    // The item at the holder's bound position must be a String, or this cast
                    // throws ClassCastException.
                    val rData = getItem(viewHolder.bindingAdapterPosition) as String
                    val binding = it.binding
                    // This reads the adapter's constructor viewType, not the local one. For
                    // example, viewType 0 writes only the first text, while viewType 2, which is
                    // also ONE_LINE, writes all three texts.
                    if (this.viewType == 0) {
                        binding.firstText.setText("11-13 April  I  Bahrain International Circuit")
                    } else {
                        binding.firstText.setText("Race winner: ")
                        binding.secondText.setText("Liam Lawson ")
                        binding.thirdText.setText("(Red Bull Racing)")
                    }
                }
            }
            RaceLineType.MULTI_LINE -> {
                val holderMulti = viewHolder as? MultiLineRaceViewHolder
                holderMulti?.let {
                    val rData = getItem(viewHolder.bindingAdapterPosition) as String
                    val binding = it.binding
                    val holderDataCompetition = (binding.content as MultiTypeWrapper).target as RecyclerView
                    // A new nested adapter is built and attached on every bind, replacing whatever
                    // the recycled holder's inner list showed before.
                    val compAdapterRace = MotorsportListAdapter(
                        holderDataCompetition,
                        it.sportInterface,
                    )
                    compAdapterRace.submitList(
                        listOf(
                            "Abc",
                            "Abc",
                            "Abc",
                            "Abc",
                            "Abc",
                        ),
                    )
                    holderDataCompetition.adapter = compAdapterRace
                }
            }
            else -> require(false) { "Invalid view type onBindViewHolder: $position" }
        }
    }

    /**
     * The position is ignored, so every row gets the same id. For example, viewType 2 maps to
     * ONE_LINE, and 1 maps to MULTI_LINE.
     */
    override fun getItemViewType(position: Int): Int {
        return when (viewType) {
            0 -> RaceLineType.ONE_LINE.id

            2 -> RaceLineType.ONE_LINE.id

            else -> RaceLineType.MULTI_LINE.id
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewTypeId: Int,
    ): RecyclerView.ViewHolder {
        // An id that matches no RaceLineType becomes null and throws here, so ids must come from
        // getItemViewType.
        val viewType = RaceLineType.entries.firstOrNull { it.id == viewTypeId }
        when (viewType) {
            null -> throw IllegalArgumentException("Invalid view type onCreateViewHolder: $viewTypeId")
            RaceLineType.ONE_LINE -> {
                val view = ViewHelpers.inflateView(viewGroup, R.layout.adapter_item_motorsport_races_line_one, viewGroup, false)
                // Tracks the id of the first child view that could not be found
                var missingId = R.id.textView1
                // Each lookup runs only if the previous one succeeded. For example, if textView1
                // and textView2 exist but textView3 does not, missingId ends as textView3 and the
                // exception names it.
                val firstText = ViewBindings.findChildViewById(view, R.id.textView1) as TextView?
                if (firstText != null) {
                    missingId = R.id.textView2
                    val secondText = ViewBindings.findChildViewById(view, R.id.textView2) as TextView?
                    if (secondText != null) {
                        missingId = R.id.textView3
                        val thirdText = ViewBindings.findChildViewById(view, R.id.textView3) as TextView?
                        if (thirdText != null) {
                            // The inflated root must be a LinearLayout for this cast to succeed.
                            val binding = StatusRowBinding(view as LinearLayout, firstText, secondText, thirdText)
                            return OneLineRaceViewHolder(
                                binding = binding,
                                sportInterface = sportInterface,
                            )
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            RaceLineType.MULTI_LINE -> {
                val view = ViewHelpers.inflateView(viewGroup, R.layout.adapter_item_motorsport_races_line_multi_parent, viewGroup, false)
                val compView = ViewBindings.findChildViewById<android.view.View>(view, R.id.compRecyclerView)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.compRecyclerView),
                    )
                val recyclerView = compView as RecyclerView
                // The RecyclerView is stored as the wrapper's target, and onBindViewHolder later
                // casts it back to attach the nested adapter.
                val wrapper = MultiTypeWrapper(18, recyclerView)
                val layout = view as LinearLayout
                val binding = BannerLayoutBinding(9, layout, wrapper)
                return MultiLineRaceViewHolder(
                    binding = binding,
                    sportInterface = sportInterface,
                )
            }
        }
    }
}
