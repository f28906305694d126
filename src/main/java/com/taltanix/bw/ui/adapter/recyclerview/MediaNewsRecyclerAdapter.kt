/*
 * Shows a list of news items in which the first row uses a large layout and the rest use a small
 * one, each row opening the item's detail view when tapped. getItemViewType picks a row type the
 * first time it is asked and stores it on the item. onCreateViewHolder turns that number back into
 * a holder class, and onBindViewHolder fills the holder that matches the stored type. Before each
 * bind, images for the next rows are fetched ahead of time, and urlLoaded tracks which URLs have
 * already been handled across binds.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.AppUtils
import app.jalvedor.AppNavigator
import app.common.binding.AdapterItemBaseBinding
import app.config.ImageLoader
import app.list.holders.PlaceholderViewHolder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.match.holder.MatchViewHolder2
import app.ui.binding.AdapterItemNewsBigBinding
import app.ui.binding.AdapterItemNewsSmallBinding
import app.ui.list.ListItemBase
import dates.DateUtils
import com.bumptech.glide.Glide
import com.taltanix.bw.data.models.shared.MediaRawData
import com.taltanix.bw.root.data.interfaces.SportInterface

class MediaNewsRecyclerAdapter(
    private var items: ArrayList<AdapterItem>,
    private val sportInterface: SportInterface
) : ListItemBase() {

    /**
     * Swaps in the new list without copying it and redraws every row; urlLoaded is kept, so URLs
     * already recorded are not preloaded again.
     */
    fun setItems(items: ArrayList<AdapterItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Grows with each distinct non-empty URL seen during binding so each is preloaded at most
     * once; the contains check scans the whole list.
     */
    private var urlLoaded = ArrayList<String>()


    /**
     * Only position 0 gets the large layout, so a list of five yields one BIG row and four SMALL
     * rows.
     */
    private fun getViewType(position: Int): ViewType {
        return if (position == 0) {
            ViewType.VIEW_TYPE_BIG
        } else {
            ViewType.VIEW_TYPE_SMALL
        }
    }

    /**
     * The type is cached on the item, so an item keeps the type from its first position even if it
     * later moves, e.g. BIG (1) stays BIG after shifting to position 3.
     */
    override fun getItemViewType(position: Int): Int {
        if (items[position].viewType == ViewType.VIEW_TYPE_NULL) {
            items[position].viewType = getViewType(position)
        }
        return items[position].viewType.value
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (ViewType.fromInteger(viewType)) {
            ViewType.VIEW_TYPE_BIG -> {
                val binding = AdapterItemNewsBigBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                BigViewHolder(binding, sportInterface)
            }
            ViewType.VIEW_TYPE_SMALL -> {
                val binding = AdapterItemNewsSmallBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                SmallViewHolder(binding, sportInterface)

            }
            else -> {
                val binding = AdapterItemBaseBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                PlaceholderViewHolder(binding.root)
            }
        }

    // Marks the current image as loaded and preloads the images of the next three items
    private fun preloadImage(context: Context, position: Int) {
        val imageUrlCurrent = items[position].url
        if (!imageUrlCurrent.isNullOrEmpty() && !urlLoaded.contains(imageUrlCurrent)) {
            urlLoaded.add(imageUrlCurrent)
        }
        // For position 8 in a list of 10, positions 9, 10 and 11 are tried but only 9 passes the
        // size check; the current item's URL is only recorded, never loaded here.
        for (i in 1..3) {
            val nextPosition = position + i
            if (nextPosition < items.size) {
                val imageUrl = items[nextPosition].url
                if (!imageUrl.isNullOrEmpty() && !urlLoaded.contains(imageUrl)) {
                    urlLoaded.add(imageUrl)
                    FirebaseCrashlytics.getInstance().log(imageUrl)
                    // Disk caching is turned off, so the preload only warms Glide's memory cache.
                    Glide.with(context).load(imageUrl).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).preload()
                }
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        val context = viewHolder.itemView.context
        preloadImage(context, position)
        val item = items[position]
        // The casts hold because getItemViewType set item.viewType and onCreateViewHolder built
        // the holder from that same value; placeholder rows bind nothing.
        when (item.viewType) {
            ViewType.VIEW_TYPE_BIG ->
                (viewHolder as MediaNewsRecyclerAdapter.BigViewHolder).setBinding(item, position)
            ViewType.VIEW_TYPE_SMALL ->
                (viewHolder as MediaNewsRecyclerAdapter.SmallViewHolder).setBinding(item, position)
            else -> {
            }
        }


    }


    override fun getItemCount(): Int = items.size


    class BigViewHolder(
        private val binding: AdapterItemNewsBigBinding,
        private val sportInterface: SportInterface
    ) : MatchViewHolder2(binding.root) {
        /**
         * The image comes from mediaUrl, while the preloader reads url.
         */
        fun setBinding(item: AdapterItem, position: Int) {
            ImageLoader.loadSportImage(
                binding.newsImage,
                sportInterface.sport,
                item.mediaUrl,
                position
            )
            // The title is parsed as HTML in legacy mode; a null title leaves the text empty.
            binding.newsTitle.text = item.title?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY) }

            binding.newsTimeAgo.text = DateUtils.formatTimeAgo(item.date)

            binding.newsSource.text = item.author?.name

            // The listener is replaced on every bind so it captures the item now shown, not one
            // from a recycled row.
            binding.root.setOnClickListener { onRowClick(this, item, it) }
        }

        companion object {
            /**
             * Logs the open with the item's metadata first, then navigates to the media detail.
             */
            @JvmStatic
            fun onRowClick(holder: BigViewHolder, item: AdapterItem, view: View) {
                AppUtils.logNewsUrlOpen(
                    holder.sportInterface.sport,
                    item.id,
                    item.title,
                    item.authorName,
                    item.service,
                    item.language,
                    item.date
                )

                AppNavigator.showMediaDetail(item)
            }
        }
    }

    /**
     * Same binding and click behaviour as BigViewHolder, only with the small layout.
     */
    class SmallViewHolder(
        private val binding: AdapterItemNewsSmallBinding,
        private val sportInterface: SportInterface
    ) : MatchViewHolder2(binding.root) {
        fun setBinding(item: AdapterItem, position: Int) {
            ImageLoader.loadSportImage(
                binding.newsImage,
                sportInterface.sport,
                item.mediaUrl,
                position
            )
            binding.newsTitle.text =
                item.title?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY) }

            binding.newsTimeAgo.text =
                DateUtils.formatTimeAgo(item.date)

            binding.newsSource.text =
                item.author?.name

            binding.root.setOnClickListener { onRowClick(this, item, it) }
        }

        companion object {
            @JvmStatic
            fun onRowClick(holder: SmallViewHolder, item: AdapterItem, view: View) {
                AppUtils.logNewsUrlOpen(
                    holder.sportInterface.sport,
                    item.id,
                    item.title,
                    item.authorName,
                    item.service,
                    item.language,
                    item.date
                )

                AppNavigator.showMediaDetail(item)
            }
        }
    }

    /**
     * A news item that also carries its cached row type; VIEW_TYPE_NULL means no type has been
     * chosen yet.
     */
    class AdapterItem : MediaRawData() {
        var viewType: ViewType = ViewType.VIEW_TYPE_NULL
    }

    enum class ViewType(var value: Int) {
        VIEW_TYPE_BIG(1),
        VIEW_TYPE_SMALL(2),
        VIEW_TYPE_NULL(99);

        companion object {
            /**
             * Returns the first constant whose value matches and falls back to VIEW_TYPE_NULL for
             * anything else.
             */
            fun fromInteger(value: Int): ViewType {
                return ViewType.values().firstOrNull { it.value == value } ?: VIEW_TYPE_NULL
            }
        }
    }
}
