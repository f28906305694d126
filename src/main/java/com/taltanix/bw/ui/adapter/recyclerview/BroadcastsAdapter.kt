/*
 * Binds broadcasts into rows that show a channel name and that channel's SVG logo, with the logo
 * height chosen by the isList flag. Each bind looks up the logo URL in RootConfig and, unless the
 * URL is missing or already listed as failed, loads it through Glide into an SvgImageTarget. View
 * tags carry state across recycling: the row tag holds the last channel name and the logo tag
 * holds the last requested URL, so rebinding the same channel skips the reload.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.graphics.drawable.PictureDrawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import app.ui.list.ListItemBase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.ui.binding.IconTextRowBinding
import app.config.ImageLoadListener
import app.config.ImageLoader
import app.config.SvgImageTarget
import com.taltanix.bw.utils.ImageUtils

import com.bumptech.glide.Glide
import com.taltanix.bw.data.models.api.main.tvchannel.Broadcast
import com.taltanix.bw.root.data.configs.RootConfig

class BroadcastsAdapter(private val isList: Boolean) : ListItemBase() {

    private var items: List<Broadcast> = emptyList()

    override fun getItemCount(): Int {
        return items.size
    }

    public override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        (viewHolder as ViewHolder).setBinding(items[i], i)
    }

    fun setItems(items: List<Broadcast>?) {
        // A null list is ignored, so the rows keep showing the previous items instead of being
        // cleared.
        if (items == null) {
            return
        }
        this.items = items

        notifyDataSetChanged()
    }

    public override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        return ViewHolder(IconTextRowBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false), isList)
    }

    class ViewHolder(private val binding: IconTextRowBinding, private val isList: Boolean) : RecyclerView.ViewHolder(binding.root) {

        private val sizeInList = 10
        private val sizeInDetail = 14

        fun setBinding(item: Broadcast, i: Int) {
            // A recycled row showing another channel hides its old logo until the new one loads
            if (binding.root.tag != item.channelName) {
                binding.tvChannelImage.isVisible = false
                // Clearing the URL tag makes the load below run even if the new channel maps to
                // the same URL; otherwise the hidden logo would never be shown again.
                binding.tvChannelImage.tag = null
            }
            binding.tvChannelText.text = item.channelName
            val size = if (isList) sizeInList else sizeInDetail
            // The dp-to-pixel conversion truncates, so 14 dp at density 2.625 gives 36.75 and is
            // stored as 36 px, while 10 dp at 2.0 gives 20 px.
            binding.tvChannelImage.layoutParams =
                binding.tvChannelImage.layoutParams.apply { height = (size * binding.tvChannelImage.context.resources.displayMetrics.density).toInt() }

            val tvChannelImage = binding.tvChannelImage
            val channelName = item.channelName
            // Only one of logo and name is visible at a time: the logo after a successful load,
            // the name as the fallback.
            val listener = object : ImageLoadListener {
                override fun onImageLoadFailed() {
                    binding.tvChannelImage.isVisible = false
                    binding.tvChannelText.isVisible = true
                }

                override fun onImageLoaded() {
                    binding.tvChannelImage.isVisible = true
                    binding.tvChannelText.isVisible = false
                }
            }
            val tvChannelImageUrl = RootConfig.getTvChannelImageUrl(channelName)
            if (tvChannelImageUrl != null) {
                FirebaseCrashlytics.getInstance().log(tvChannelImageUrl)
            } else {
                listener.onImageLoadFailed()
            }
            // The image view's tag holds the URL it was last loaded from
            if (tvChannelImageUrl != null && tvChannelImageUrl != tvChannelImage.tag) {
                FirebaseCrashlytics.getInstance().log(tvChannelImageUrl)
                tvChannelImage.tag = tvChannelImageUrl
                if (ImageUtils.failedSvgUrls.contains(tvChannelImageUrl)) {
                    listener.onImageLoadFailed()
                } else {
                    Glide.with(tvChannelImage.context)
                        .`as`(PictureDrawable::class.java)
                        .load(tvChannelImageUrl)
                        .into(SvgImageTarget(tvChannelImage, listener, tvChannelImageUrl))
                }
            }
            // Set last, so that the next bind can tell whether this row has switched to another
            // channel.
            binding.root.tag = item.channelName
        }
    }
}
