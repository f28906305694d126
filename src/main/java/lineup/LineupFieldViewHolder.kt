package lineup

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LineupFieldBinding
import com.taltanix.bw.data.models.LineupPlayer
import com.taltanix.bw.root.data.interfaces.SportInterface
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailChildLineupsNewFragment

class LineupFieldViewHolder(val binding: LineupFieldBinding, sportInterface: MatchDetailChildLineupsNewFragment) : RecyclerView.ViewHolder(binding.root) {
    val sport: SportInterface = sportInterface
    val context: Context get() = binding.root.context

    companion object {
        /**
         * Expects a [list] of [LineupPlayer] instances with their [LineupPlayer.graphicalPosition] already set.
         *
         * Returns a formation as the sizes of the position groups joined with "-", for example: "4-4-2"
         */
        @JvmStatic
        fun formationOf(list: ArrayList<LineupPlayer>?): String {
            // Example: positions 1, 21-24, 31-34, 41-42 group by tens into 0, 2, 3 and 4; dropping
            // the lowest group leaves sizes 4, 4 and 2, so the result is "4-4-2". Null, empty or
            // single-group input gives "".
            return list
                ?.takeIf { it.isNotEmpty() }
                ?.sortedBy { it.graphicalPosition }
                ?.groupBy { it.graphicalPosition / 10 }  // group similar positions by the tens digit
                ?.toSortedMap()
                ?.values
                ?.drop(1)  // drop the first group, the goalkeeper
                ?.joinToString("-", transform = { it.size.toString() })
                ?: ""
        }

        /**
         * If the specified [line] on the field has any players, they will be returned in an [ArrayList].
         *
         * @param line 1-based index of the position group; values outside 1..5 give an empty list.
         * Higher lines could return an empty list if there are not enough lines on the field.
         */
        @JvmStatic
        fun playersInLine(line: Int, formation: String, list: ArrayList<LineupPlayer>?): ArrayList<LineupPlayer> {
            return if (list.isNullOrEmpty() || line !in 1..5) {
                arrayListOf()
            } else {
                // The parsed numbers are only a guard: the formation must hold one to five
                // numbers, so an empty formation gives an empty list.
                formation
                    .split("-")
                    .mapNotNull { it.toIntOrNull() }
                    .takeIf { it.isNotEmpty() && it.size <= 5 }
                    ?: return arrayListOf()
                list
                    .sortedBy { it.graphicalPosition }
                    .groupBy { it.graphicalPosition / 10 }
                    .toSortedMap()
                    .values
                    .toList()
                    .run {
                        if (line > size) {
                            arrayListOf()
                        } else {
                            ArrayList(this[line - 1])
                        }
                    }
            }
        }
    }
}
