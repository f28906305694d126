/*
 * Shows the saved sport order as rows that the user can long-press and drag up or down to reorder.
 * The adapter's items list is shared by binding and by the touch callback, which changes it in
 * place on every move. Each move writes the whole list back with SportPrefs.setSportOrder and then
 * calls OrderChangedInterface.orderChanged. Dragging only works once the callback from
 * getItemTouchHelperCallback is attached to an ItemTouchHelper on the RecyclerView. The Background
 * given at construction picks the row colors and which icon lookup is used.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.settings

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import bindings.AdapterItemSettingsOrderBinding
import app.match.holder.MatchViewHolder2 as MatchViewHolder
import app.ui.list.ListItemBase
import app.jalvedor.SportPrefs
import app.viewmodel.factory.ViewHelpers
import androidx.viewbinding.ViewBindings

import androidx.appcompat.content.res.AppCompatResources

import com.betway.scores.android.R
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.wrapper.FontWrapper
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils

import java.util.Collections

class SportOrderSettingsAdapter(private val background: Background) : ListItemBase() {

    /**
     * Loaded once when the adapter is created and afterwards changed only by onMove, which swaps
     * entries in place, so the returned list has to allow element replacement; binding reads this
     * same list, so rows follow the dragged order.
     */
    private val items = SportPrefs.getCachedSportOrder(emptyList())

    enum class Background {
        DARK,
        LIGHT
    }

    interface OrderChangedInterface {
        fun orderChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Drag starts on long press and only vertically, and swiping is off, so onSwiped has nothing
     * to do. ItemTouchHelper calls onMove each time the dragged row passes another, so saving and
     * notifying happen once per step of a drag, not once on drop.
     */
    fun getItemTouchHelperCallback(orderChangedInterface: OrderChangedInterface): ItemTouchHelper.Callback = object : ItemTouchHelper.Callback() {

        override fun isLongPressDragEnabled(): Boolean = true

        override fun isItemViewSwipeEnabled(): Boolean = false

        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int = ItemTouchHelper.Callback.makeMovementFlags(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN,
            0
        )

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val fromPos = viewHolder.adapterPosition
            val toPos = target.adapterPosition

            // Shift the dragged item one step at a time towards its new position
            if (fromPos < toPos) {
                // Example: moving from 1 to 3 swaps (1,2) then (2,3), so the dragged sport lands
                // at 3 and the two it passed shift up to 1 and 2. Moving from 3 to 1 swaps (3,2)
                // then (2,1). This matches the single-item shift that notifyItemMoved reports.
                for (i in fromPos until toPos) {
                    Collections.swap(items, i, i + 1)
                }
            } else {
                for (i in fromPos downTo toPos + 1) {
                    Collections.swap(items, i, i - 1)
                }
            }

            // The list is reordered before the adapter is told, so any rebind reads the new order.
            notifyItemMoved(fromPos, toPos)
            SportPrefs.setSportOrder(items)

            orderChangedInterface.orderChanged()

            // Returning true tells ItemTouchHelper the move was applied, so it goes on tracking
            // the drag from the new position.
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // no-op
        }

    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, viewPosition: Int) =
        (viewHolder as ViewHolder).setBinding(
            item = items[viewPosition]
        )

    override fun onCreateViewHolder(
        adapterView: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflated without attaching to the parent; the root is cast to LinearLayout, which throws
        // if the layout's root is another type.
        val view = ViewHelpers.inflateView(
            adapterView,
            R.layout.adapter_item_settings_order,
            adapterView,
            false
        )
        val layout = view as LinearLayout

        // Bind the row's child views; the first one that is missing is reported
        var missingId = R.id.settingsImage
        // missingId is advanced before each lookup, so on failure it names the view that was not
        // found. settingsOrder must exist but is not kept, and the root LinearLayout fills two of
        // the binding's slots.
        val settingsImage = ViewBindings.findChildViewById(view, R.id.settingsImage) as ImageView?
        if (settingsImage != null) {
            missingId = R.id.settingsImageBackground
            val settingsImageBackground = ViewBindings.findChildViewById(view, R.id.settingsImageBackground) as LinearLayout?
            if (settingsImageBackground != null) {
                missingId = R.id.settingsOrder
                if ((ViewBindings.findChildViewById(view, R.id.settingsOrder) as ImageView?) != null) {
                    missingId = R.id.settingsText
                    val settingsText = ViewBindings.findChildViewById(view, R.id.settingsText) as TextView?
                    if (settingsText != null) {
                        return ViewHolder(
                            binding = AdapterItemSettingsOrderBinding(
                                layout,
                                layout,
                                settingsImage,
                                settingsImageBackground,
                                settingsText
                            ),
                            background = background
                        )
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null. Example: if only settingsText
        // is absent, the message carries the resource name of R.id.settingsText.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    class ViewHolder(
        private val binding: AdapterItemSettingsOrderBinding,
        private val background: Background
    ) : MatchViewHolder(
        binding.root
    ) {

        fun setBinding(
            item: Sport
        ) {

            // DARK uses the background_drawer_item and text_color_general_white color resources,
            // LIGHT uses background_component_adapter_content and
            // text_color_general_gray_light_3b; both are resource ids resolved below.
            val (colorBackground, colorText) = when (background) {
                Background.DARK -> Pair(
                    R.color.background_drawer_item,
                    R.color.text_color_general_white
                )
                Background.LIGHT -> Pair(
                    R.color.background_component_adapter_content,
                    R.color.text_color_general_gray_light_3b
                )
            }

            binding.background.run {
                backgroundTintList = AppCompatResources.getColorStateList(context, colorBackground)
            }
            MatchDetailUtils.setTextColorResource(
                binding.settingsText,
                "settingsText",
                binding.settingsText,
                "<this>",
                colorText
            )

            binding.settingsText.text = SportPrefs.getSportName(
                binding.root.context,
                item
            )

            // The branches differ in where the icon comes from: DARK clears the image background's
            // tint to palette_transparent_00 and uses getMenuIconRes, LIGHT uses getSportResId and
            // leaves that tint alone. In both, a resource id of 0 skips loading, and an exception
            // while loading the drawable is caught and ignored.
            when (background) {
                Background.DARK -> {
                    binding.run {
                        settingsImageBackground.run {
                            backgroundTintList = AppCompatResources.getColorStateList(context, R.color.palette_transparent_00)
                        }

                        settingsImage.run {
                            val menuIconRes = SportPrefs.getMenuIconRes(item)

                            if (menuIconRes != 0) {
                                try {
                                    setImageDrawable(context.getDrawable(menuIconRes))
                                } catch (e: Exception) {
                                }
                            }
                        }

                        // Called only for DARK rows; LIGHT rows never make this call.
                        FontWrapper.setFontCustomBold(
                            settingsText,
                            false
                        )
                    }
                }
                Background.LIGHT -> {
                    binding.settingsImage.run {
                        val resId = SportPrefs.getSportResId(item)

                        if (resId != 0) {
                            try {
                                setImageDrawable(context.getDrawable(resId))
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }

        }

    }

}
