/*
 * Shows a single highlight card for a match that has highlights. setItems keeps the match only
 * when it is non-null and hasHighlights is true, which moves getItemCount from 0 to 1. Binding
 * loads the largest highlight image and shows the duration when one exists. Tapping the image
 * opens the video through AppNavigator.showYoutube, and see-all posts a SwitchTabMatchBusEvent
 * asking for the VIDEOS tab.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.list.ListItemBase
import app.ui.binding.CardWithTwoTextsBinding
import app.jalvedor.AppNavigator
import app.config.ImageLoader

import com.betway.scores.android.R
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.root.data.enums.bus.SwitchTabMatchBusEvent
import com.taltanix.bw.root.data.enums.tab.TabMatchEnum

import org.greenrobot.eventbus.EventBus

/**
 * Adapter class for Widget Highlight.
 * @property item Data class for current item.
 */
class WidgetHighlightAdapter : ListItemBase() {
    private var item: Match? = null

    override fun getItemCount(): Int = if (item == null) 0 else 1

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).setBinding(item)
    }

    /**
     * Sets the items.
     * @param newItem Object with new data.
     */
    fun setItems(newItem: Match?) {
        // A null match or one without highlights is ignored, and an earlier stored match stays
        // shown.
        if (newItem != null && newItem.hasHighlights) {
            item = newItem
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val bindingDt = CardWithTwoTextsBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false
        )
        return ViewHolder(bindingDt)
    }

    /** ViewHolder class for Widget Highlight.
     * @property binding XML object/view.
     * @property context Context of current view.
     */
    class ViewHolder constructor(private val binding: CardWithTwoTextsBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Taken once from the root view and used by the click handlers to open the video.
         */
        private val context: Context = binding.root.context

        companion object {
            /**
             * Opens the same video as the image click, using the given holder's context; JvmStatic
             * makes it callable as a static Java method.
             */
            @JvmStatic
            fun onHighlightClick(holder: ViewHolder, match: Match?, view: View) {
                AppNavigator.showYoutube(holder.context, match?.highLights?.externalId, "highlights_detail")
            }
        }

        /**
         * Sets widget highlight data to binding.
         * @param match Providing current item.
         */
        fun setBinding(match: Match?) {
            // Null match or highlights pass a null URL to ImageLoader.
            ImageLoader.loadImage(binding.highlightImageView, match?.highLights?.getBiggestImage()?.url)
            binding.highlightDuration.text = match?.highLights?.getFormattedDuration()
            // The formatted duration text is always set, but it is shown only when the raw
            // duration is not null.
            binding.highlightDuration.visibility =
                if (match?.highLights?.duration != null) View.VISIBLE else View.GONE
            binding.highlightImageView.setOnClickListener {
                AppNavigator.showYoutube(context, match?.highLights?.externalId, "highlights_detail")
            }
            binding.seeAllHighlights.setOnClickListener {
                // The event carries the ViewHolder's class as its source, along with
                // TabMatchEnum.VIDEOS as the target tab.
                EventBus.getDefault().post(SwitchTabMatchBusEvent(javaClass, TabMatchEnum.VIDEOS))
            }
        }
    }

}
