/*
 * Lists wickets in a RecyclerView with the same structure as the bowler adapter. setItems swaps
 * the AdapterItem list and rebinds everything. Each item's ViewType integer selects the layout
 * through fromInteger, and onBindViewHolder casts the holder by that same ViewType. Content rows
 * show the batsman's short name, the over, and a score string built from the wicket's runs and the
 * row's adapter position, then load the batsman's image; header rows only show the avatar, and
 * spacer and unknown rows are placeholders that are never bound.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import app.ui.list.ListItemBase
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FrameDividerBinding
import bindings.WicketContentBinding
import com.betway.scores.android.R
import com.taltanix.bw.root.data.models.base.child.Wicket
import app.dispatch2.MultiDispatcher
import app.list.holders.PlaceholderViewHolder
import app.config.ImageLoader
import inflation.ViewInflater
import app.launch.ActionBarDelegate
import app.match.holder.MatchViewHolder2
import androidx.viewbinding.ViewBindings

class MatchScorecardWicketAdapter : ListItemBase() {

    /**
     * Held by reference from setItems, so edits to the caller's list reach the adapter without any
     * change notification.
     */
    private var items = arrayListOf<AdapterItem>()

    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun getItemViewType(position: Int): Int {
        return this.items[position].viewType.value
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.fromInteger(viewType)) {
            ViewType.VIEW_TYPE_HEADER -> {
                val view = ViewInflater.inflate(viewGroup, R.layout.adapter_item_scorecard_wicket_header, viewGroup, false)
                // A missing required child throws the exception from missingView when the holder
                // is created.
                val avatar = ViewBindings.findChildViewById<View>(view, R.id.avatar) ?: throw missingView(view, R.id.avatar)
                // The header root must be a LinearLayout or the cast throws ClassCastException.
                HeaderViewHolder(FrameDividerBinding(view as LinearLayout, avatar))
            }
            ViewType.VIEW_TYPE_CONTENT -> {
                val view = ViewInflater.inflate(viewGroup, R.layout.adapter_item_scorecard_wicket_content, viewGroup, false)
                val avatar = ViewBindings.findChildViewById(view, R.id.avatar) as RelativeLayout?
                    ?: throw missingView(view, R.id.avatar)
                // This lookup only requires avatarBackground to exist; its result is not kept.
                ViewBindings.findChildViewById(view, R.id.avatarBackground) as ImageView?
                    ?: throw missingView(view, R.id.avatarBackground)
                val avatarImage = ViewBindings.findChildViewById(view, R.id.avatarImage) as ImageView?
                    ?: throw missingView(view, R.id.avatarImage)
                val name = ViewBindings.findChildViewById(view, R.id.name) as TextView?
                    ?: throw missingView(view, R.id.name)
                val over = ViewBindings.findChildViewById(view, R.id.over) as TextView?
                    ?: throw missingView(view, R.id.over)
                val rootView = view as LinearLayout
                val score = ViewBindings.findChildViewById(view, R.id.score) as TextView?
                    ?: throw missingView(view, R.id.score)
                ContentViewHolder(WicketContentBinding(rootView, avatar, avatarImage, name, over, rootView, score))
            }
            // Spacer and all unmatched types get placeholder holders that are never bound.
            ViewType.VIEW_TYPE_SPACER -> PlaceholderViewHolder(ActionBarDelegate.inflate(LayoutInflater.from(viewGroup.context), viewGroup))
            else -> PlaceholderViewHolder(MultiDispatcher.inflate(LayoutInflater.from(viewGroup.context), viewGroup))
        }
    }

    /**
     * Returned rather than thrown so it can follow the elvis operator; the message names the
     * missing resource.
     */
    private fun missingView(view: View, id: Int): NullPointerException {
        return NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = this.items[position]
        // The casts depend on the holder having been built for this item's ViewType.
        when (item.viewType) {
            ViewType.VIEW_TYPE_HEADER -> {
                val headerViewHolder = viewHolder as HeaderViewHolder
                headerViewHolder.setBinding()
            }
            ViewType.VIEW_TYPE_CONTENT -> {
                val contentViewHolder = viewHolder as ContentViewHolder
                // position is the adapter position, which counts header and spacer rows as well,
                // and it becomes the number shown after the runs.
                contentViewHolder.setBinding(item, position)
            }
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * data may be null; isLastItemInList stays false unless a caller sets it.
     */
    class AdapterItem(val data: Wicket?, val viewType: ViewType) {
        var isLastItemInList: Boolean = false
    }

    class HeaderViewHolder(val binding: FrameDividerBinding) : MatchViewHolder2(binding.root) {
        fun setBinding() {
            binding.avatar.visibility = View.VISIBLE
        }
    }

    class ContentViewHolder(private val binding: WicketContentBinding) : MatchViewHolder2(binding.root) {
        fun setBinding(item: AdapterItem, number: Int) {
            // Both branches assign a background so that a recycled holder does not keep the
            // previous row's background.
            if (item.isLastItemInList) {
                binding.rootView.background = binding.rootView.context.getDrawable(R.drawable.white_rectangle_bg_bottom)
            } else {
                binding.rootView.background = binding.rootView.context.getDrawable(R.drawable.white_rectangle_bg_nothing)
            }
            binding.name.text = item.data?.batsmanShortName
            // For runs "45" at position 3 this shows "45 - 3"; with null data the template inserts
            // the text null before the dash.
            binding.score.text = "${item.data?.runs} - $number"
            binding.over.text = item.data?.over
            binding.avatar.visibility = View.VISIBLE

            ImageLoader.loadCricketPlayerImage(
                imageView = binding.avatarImage,
                playerId = item.data?.batsmanId,
            )
        }
    }

    /**
     * Keeps the passed list rather than a copy and forces a full redraw.
     */
    fun setItems(items: ArrayList<AdapterItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    enum class ViewType(var value: Int) {
        VIEW_TYPE_HEADER(1),
        VIEW_TYPE_CONTENT(2),
        VIEW_TYPE_SPACER(90),
        VIEW_TYPE_NULL(99);

        companion object {
            /**
             * Returns the first entry whose value matches, for example 2 gives VIEW_TYPE_CONTENT;
             * an unmatched value such as 7 gives VIEW_TYPE_NULL.
             */
            fun fromInteger(value: Int): ViewType {
                return entries.firstOrNull { it.value == value } ?: VIEW_TYPE_NULL
            }
        }
    }
}
