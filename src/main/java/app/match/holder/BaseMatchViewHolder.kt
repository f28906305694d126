package app.match.holder

import android.view.View

/**
 * Base of the list rows that bind a match through [itemPosition]; the row helpers come from
 * [MatchViewHolder2].
 */
abstract class BaseMatchViewHolder(itemView: View) : MatchViewHolder2(itemView) {

    /** Binds the item at this position; rows without content (headers) bind nothing. */
    open fun itemPosition(position: Int, item: Any, adapter: Any) {}

    fun bindItem(position: Int, item: Any, adapter: Any) = itemPosition(position, item, adapter)

    override fun bind(position: Int, item: Any, adapter: Any) = itemPosition(position, item, adapter)
}
