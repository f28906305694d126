/*
 * Sets item offsets for a RecyclerView list in one of two modes, chosen by which public
 * constructor is called. The one-argument constructor gives a gap to the right of each item except
 * the last. The Context constructor gives a gap under every item. The mode is fixed at
 * construction, and getItemOffsets reads it each time layout asks for offsets.
 */
package app.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView

private const val TAG = "DividerItem"

/**
 * List divider decoration.
 *
 * In [DEVIATION_SIZES] mode every item but the last gets [dividerSize] on its right,
 * in [DIVIDERS] mode every item gets [dividerSize] below it.
 */
class ListDividerDecoration private constructor(
    val mode: Int,
    val dividerSize: Int,
) : RecyclerView.ItemDecoration() {
    constructor(dividerSize: Int) : this(
        mode = DEVIATION_SIZES,
        dividerSize = dividerSize,
    )

    constructor(context: Context, dividerSize: Int, resId: Int?) : this(
        mode = DIVIDERS,
        dividerSize = dividerSize,
    ) {
        if (resId != null) {
            val typedArray = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))
            if (typedArray.getDrawable(0) == null) {
                Log.w(
                    TAG,
                    "@android:attr/listDivider was not set in the theme used for this " +
                        "DividerItemDecoration. Please set that attribute all call setDrawable()",
                )
            }
            typedArray.recycle()
            context.getDrawable(resId)
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // Any mode other than DEVIATION_SIZES takes the bottom-gap branch.
        when (mode) {
            DEVIATION_SIZES -> {
                val position = parent.findContainingViewHolder(view)?.absoluteAdapterPosition ?: -1
                // A view with no holder gets position -1, which never equals the last index, so it
                // still gets the right gap. For example, with 3 items, positions 0 and 1 get
                // dividerSize and position 2 gets none. The !! throws if no adapter is attached.
                if (position != parent.adapter!!.itemCount - 1) {
                    outRect.right = dividerSize
                }
            }
            else -> {
                outRect.bottom = dividerSize
            }
        }
    }

    override fun onDraw(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        when (mode) {
            DIVIDERS -> return
            else -> return
        }
    }

    companion object {
        private const val DIVIDERS = 1
        private const val DEVIATION_SIZES = 0
    }
}
