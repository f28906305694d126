/*
 * Shows the user's favourite stages in a RecyclerView, with each row filled by the nested
 * ViewHolder. setItems swaps in a new list and redraws it. onBindViewHolder then hands each Stage,
 * its position and the whole list to setBinding, which marks the row as favourite, fills the icons
 * and text, wires the click handlers and adds a bottom margin only to the last row. The sport is
 * read from SportPrefs once, when the adapter is created, and shared by every holder. A favourite
 * click reads the active sport again at click time.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.favourites

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.config.ImageLoader
import app.jalvedor.AppNavigator
import app.jalvedor.Favourites
import app.jalvedor.SportPrefs
import app.ui.binding.StageItemBinding
import app.ui.list.ListItemBase
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.root.data.enums.Sport

class FavouritesStagesAdapter : ListItemBase(){
    private var items = ArrayList<Stage>()
    /**
     * This value is captured at construction, so rows bound later keep it even if the active sport
     * changes afterwards.
     */
    private val sport: Sport = SportPrefs.getActiveSport()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): FavouritesStagesAdapter.ViewHolder {
        val binding = StageItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ViewHolder(binding, sport)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes every holder comes from onCreateViewHolder; a holder of any other type
        // throws ClassCastException.
        val holder = viewHolder as FavouritesStagesAdapter.ViewHolder

        val stage = items[position]

        holder.setBinding(stage, position, items)
    }

    fun setItems(items: ArrayList<Stage>) {
        // The caller's list reference is kept, not copied, and every row is redrawn without
        // diffing.
        this.items = items
        notifyDataSetChanged()
    }

    class ViewHolder(private val binding: StageItemBinding, val sport: Sport) : RecyclerView.ViewHolder(binding.root) {

        fun setBinding(item: Stage, position: Int, items: ArrayList<Stage>) {
            // Every bound stage is forced to favourite, whatever flag it arrived with.
            item.isFavourite = true
            ImageLoader.setStageFavourite(binding.favouriteIcon, true)
            setItemBackground(binding.background, position, items.size)
            setTitle(sport, binding.titleLayout, null, position)
            // This throws NullPointerException when the stage has no categoryId.
            ImageLoader.loadStageImage(binding.itemIcon, item.categoryId!!)
            binding.itemName.text = item.categoryName.plus(" - ").plus(item.stageName)
            binding.favouriteIcon.setOnClickListener { onFavouriteClick(binding, item) }
            binding.root.setOnClickListener { onItemClick(item) }
            // Only the last item gets a bottom margin
            if (position + 1 == items.size) {
                setMarginBottom(binding.background, 15f)
            } else {
                setMarginBottom(binding.background, 0F)
            }
        }

        private fun setMarginBottom(view: View, marginDp: Float) {
            val context = view.context
            // Converts dp to pixels and truncates the result, e.g. 15 dp at density 1.5 gives
            // 22.5, stored as 22 px.
            val marginPx = (marginDp * context.resources.displayMetrics.density).toInt()
            // Requires the parent to be a LinearLayout; setMargins also resets the left, top and
            // right margins to 0.
            val params = view.layoutParams as LinearLayout.LayoutParams
            params.setMargins(0, 0, 0, marginPx)
            view.layoutParams = params
        }

        private fun onFavouriteClick(binding: StageItemBinding, item: Stage) {
            // Because setBinding already set isFavourite to true, a click passes false both to the
            // icon and to Favourites, keyed by the sport active at click time.
            ImageLoader.setStageFavourite(binding.favouriteIcon, !item.isFavourite)
            Favourites.setStageFavourite(SportPrefs.getActiveSport(), item.stageId, item.stageName, !item.isFavourite)
        }

        private fun onItemClick(item: Stage) {
            AppNavigator.showStageDetail(
                item.stageId,
                sport.id,
                item.stageName,
                item.categoryName,
                item.categoryId
            )
        }

        companion object {
            @JvmStatic
            fun onFavouriteIconClick(holder: ViewHolder, item: Stage, view: View) {
                holder.onFavouriteClick(holder.binding, item)
            }

            @JvmStatic
            fun onItemClick(holder: ViewHolder, item: Stage, view: View) {
                holder.onItemClick(item)
            }
        }

    }
}
