/*
 * Row holder keeping the p3_2 binding and SportInterface; binding.e, cast to LinearLayout, is its
 * item view.
 */
package lineups

import android.widget.LinearLayout
import androidx.appcompat.widget.p3_2
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.root.data.interfaces.SportInterface

class InjuredLineupViewHolder(
    val binding: p3_2,
    val sportInterface: SportInterface,
) : RecyclerView.ViewHolder(binding.e as LinearLayout)
