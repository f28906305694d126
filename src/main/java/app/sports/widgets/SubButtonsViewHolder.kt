/*
 * Holds one button's binding, the adapter whose selectedIndex binding reads, and the click
 * listener.
 */
package app.sports.widgets

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ComponentButtonsBinding

class SubButtonsViewHolder(
    val binding: ComponentButtonsBinding,
    val adapter: ComponentButtonsSubAdapter,
    val selectInterface: ButtonSelectionListener,
) : RecyclerView.ViewHolder(binding.root)
