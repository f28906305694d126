/*
 * Base adapter for card-style lists, with static helpers that give each row its look from its
 * position and the list size. Only position 0 shows the title or header, only the last position
 * shows the footer, and backgrounds are picked for the first, last, middle or only row.
 */
package app.ui.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.jalvedor.Favourites
import com.betway.scores.android.R
import com.taltanix.bw.root.data.enums.Sport

abstract class ListItemBase : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * Shows the title only on the first row: "my players" for tennis and "my teams" for every
         * other sport. All other rows hide the layout.
         */
        @JvmStatic
        fun setTitle(sport: Sport, layout: View, textView: TextView?, position:Int){
            if (position == 0) {
                when(sport) {
                    Sport.TENNIS -> {
                        textView?.text = textView?.context?.getString(R.string.my_players)
                    }

                    else -> {
                        textView?.text = textView?.context?.getString(R.string.my_teams)
                    }
                }
                layout.visibility = View.VISIBLE
            } else {
                layout.visibility = View.GONE
            }
        }

        @JvmStatic
        fun setItemBackground(view: View, position: Int, listCount: Int) {
            when {
                // Must come before the plain position == 0 case so that a single-item list gets
                // the fully rounded background. With listCount 3, rows 0, 1 and 2 get top, middle
                // and bottom.
                position == 0 && listCount == 1 -> view.background = view.context.getDrawable(R.drawable.background_cardview_10)
                position == 0 -> view.background = view.context.getDrawable(R.drawable.background_cardview_10_top)
                position == listCount - 1 -> view.background = view.context.getDrawable(R.drawable.background_cardview_10_bottom)
                else -> view.background = view.context.getDrawable(R.drawable.background_cardview_10_middle)
            }
        }

        @JvmStatic
        fun setItemFooter(view: View, position: Int, listCount: Int) {
            // For listCount 4, only position 3 shows the footer.
            if (position + 1 == listCount) view.visibility = View.VISIBLE
            else view.visibility = View.GONE
        }

        @JvmStatic
        fun setItemHeader(view: View, position: Int) {
            if (position == 0) view.visibility = View.VISIBLE
            else view.visibility = View.GONE
        }

        /**
         * Inflates with the parent's layout params but without attaching, because RecyclerView
         * attaches item views itself.
         */
        @JvmStatic
        fun getView(viewGroup: ViewGroup, resId: Int): View {
            val context: Context = viewGroup.context
            val inflater: LayoutInflater = LayoutInflater.from(context)
            val itemView: View = inflater.inflate(resId, viewGroup, false)
            return itemView
        }
    }

    fun isStageFavourite(sport: Sport, stageId: String): Boolean {
        return Favourites.isFavouriteStage(sport, stageId)
    }
}
