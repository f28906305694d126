/*
 * Turns a list of strings into expandable race cards. onCreateViewHolder inflates the races
 * layout, looks up each required view in a fixed order and wraps the content list and header parts
 * in composite bindings, throwing NullPointerException with the name of the first id it cannot
 * find. onBindViewHolder hooks the header arrow to a selection listener and has
 * MotorSportRacesViewHolder draw the header and races for the item. The contentBinding wrapper is
 * created once per adapter and handed to every holder, so anything kept in it is shared across
 * rows.
 */
package motorsport.adapter

import androidx.viewbinding.ViewBindings
import app.diff.ItemDiffCallback
import app.notify.MultiTypeWrapper
import app.databinding.WidgetExpandableStageBinding as CompositeBinding
import app.viewmodel.factory.ViewHelpers
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.betway.scores.android.R
import com.taltanix.bw.root.databinding.AdapterComponentDividerBinding
import com.taltanix.bw.ui.adapter.recyclerview.function.odds.OddsSelectionClickListener as SelectionListener
import com.taltanix.bw.ui.fragment.detail.motorsport.stage.MotorSportLeagueDetailChildRacesFragment
import android.view.ViewGroup
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class RacesAdapter(
    private val sportInterface: MotorSportLeagueDetailChildRacesFragment
) : ListAdapter<String, RecyclerView.ViewHolder>(ItemDiffCallback(2)) {

    // Shared by every view holder
    private val contentBinding = MultiTypeWrapper(14)

    /**
     * missingId is set just before each lookup, so when a lookup returns null the last throw names
     * that view; for example, with background and bottomSpacer present but compContent absent, the
     * message names compContent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ViewHelpers.inflateView(parent, R.layout.adapter_widget_motorsport_races, parent, false)

        // Binds the layout's views, failing on the first missing one
        var missingId = R.id.background
        if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.background) != null) {
            missingId = R.id.bottomSpacer
            if (ViewBindings.findChildViewById<View>(view, R.id.bottomSpacer) != null) {
                missingId = R.id.compContent
                val contentView = ViewBindings.findChildViewById<View>(view, R.id.compContent)
                if (contentView != null) {
                    // Casting compContent to RecyclerView throws ClassCastException, not the
                    // NullPointerException below, if that view has another type.
                    val content = MultiTypeWrapper(18, contentView as RecyclerView)
                    missingId = R.id.compDivider
                    val dividerView = ViewBindings.findChildViewById<View>(view, R.id.compDivider)
                    if (dividerView != null) {
                        // The returned divider binding is discarded, so nothing later touches the
                        // divider.
                        AdapterComponentDividerBinding.bind(dividerView)
                        missingId = R.id.compHeader
                        val headerView = ViewBindings.findChildViewById<View>(view, R.id.compHeader)
                        if (headerView != null) {
                            // Header children track their own missing id because the inner throw
                            // reports it through headerView's resources rather than through the
                            // outer missingId.
                            var missingHeaderId = R.id.arrowImageView
                            val arrowView = ViewBindings.findChildViewById<ImageView>(headerView, R.id.arrowImageView)
                            if (arrowView != null) {
                                headerView as LinearLayout
                                missingHeaderId = R.id.motoSportIcon
                                val iconView = ViewBindings.findChildViewById<ImageView>(headerView, R.id.motoSportIcon)
                                if (iconView != null) {
                                    missingHeaderId = R.id.motoSportText
                                    val textView = ViewBindings.findChildViewById<TextView>(headerView, R.id.motoSportText)
                                    if (textView != null) {
                                        // The header binding groups arrow, icon and text; the
                                        // outer binding then nests it with the root and the
                                        // content wrapper.
                                        val header = CompositeBinding(arrowView, iconView, textView, 3)
                                        val binding = CompositeBinding(view as LinearLayout, content, header, 7)
                                        return MotorSportRacesViewHolder(binding, contentBinding, sportInterface)
                                    }
                                }
                            }
                            // Reached only when arrowImageView, motoSportIcon or motoSportText is
                            // absent inside compHeader.
                            throw NullPointerException(
                                "Missing required view with ID: " + headerView.resources.getResourceName(missingHeaderId)
                            )
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MotorSportRacesViewHolder
        val data = getItem(position)

        ((viewHolder.binding.header as CompositeBinding).attachToggle as ImageView).also {
            // A new listener replaces the old one on every bind, capturing this holder, the item
            // and the position as they are at bind time.
            it.setOnClickListener(
                SelectionListener(viewHolder, data, position, 3)
            )
        }

        viewHolder.bindHeader(data)
        viewHolder.updateRaces(position, data)
    }

}
