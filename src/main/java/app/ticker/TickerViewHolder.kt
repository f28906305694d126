/*
 * Row holder whose itemView is the topLeftCorner LinearLayout of its ShapeAppearanceBuilder.
 */
package app.ticker

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ShapeAppearanceBuilder

class TickerViewHolder(
    val binding: ShapeAppearanceBuilder,
) : RecyclerView.ViewHolder(binding.topLeftCorner as LinearLayout)
