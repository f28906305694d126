package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spreads [spacing] evenly between the [spanCount] columns of a grid and puts it above every row but the first.
 */
class GridSpacingDecoration(
    val spanCount: Int,
    val spacing: Int,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val position = parent.findContainingViewHolder(view)?.absoluteAdapterPosition ?: -1
        // -1 means no holder or position, and the offsets stay zero.
        if (position != -1) {
            // Example with spanCount 3 and spacing 30: left/right are 0/20, 10/10 and 20/0, so
            // every column loses 20 and the gaps between columns are all 30.
            val column = position % spanCount
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            // The first spanCount positions form the top row and get no top gap.
            if (position >= spanCount) outRect.top = spacing
        }
    }
}
