/*
 * Shows a cricket scorecard's bowler rows in a RecyclerView. setItems replaces the list of
 * AdapterItem rows and triggers a full rebind. Each row's ViewType integer is reported as the
 * RecyclerView view type, turned back into a ViewType by fromInteger in onCreateViewHolder to pick
 * a layout and holder, and matched again in onBindViewHolder to cast that holder. Header rows only
 * make their avatar visible. Content rows fill name, overs, maiden overs, runs, wickets and run
 * rate from the Bowler and load the player image, while spacer and unknown rows get placeholder
 * holders that are never bound.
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
import bindings.BowlerContentBinding
import app.ui.binding.LinearDividerBinding
import com.betway.scores.android.R
import com.taltanix.bw.root.data.models.base.child.Bowler
import app.dispatch2.MultiDispatcher
import app.list.holders.PlaceholderViewHolder
import app.config.ImageLoader
import inflation.ViewInflater
import app.launch.ActionBarDelegate
import app.match.holder.MatchViewHolder2
import androidx.viewbinding.ViewBindings

class MatchScorecardBowlerAdapter : ListItemBase() {

    /**
     * Held by reference from setItems, so the caller's list backs every count, view type and bind;
     * changing that list without calling setItems leaves the RecyclerView out of step with it.
     */
    private var items = arrayListOf<AdapterItem>()

    override fun getItemCount(): Int {
        return this.items.size
    }

    /**
     * Returns the ViewType's integer, which onCreateViewHolder maps back with fromInteger; for
     * example, a content item reports 2.
     */
    override fun getItemViewType(position: Int): Int {
        return this.items[position].viewType.value
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.fromInteger(viewType)) {
            ViewType.VIEW_TYPE_HEADER -> {
                val view = ViewInflater.inflate(viewGroup, R.layout.adapter_item_scorecard_bowler_header, viewGroup, false)
                // Each required child is looked up by id and a missing one throws the exception
                // from missingView, so a broken layout fails when the holder is created rather
                // than when it is bound.
                val avatar = ViewBindings.findChildViewById<View>(view, R.id.avatar) ?: throw missingView(view, R.id.avatar)
                // The cast requires the header layout's root to be a LinearLayout, otherwise a
                // ClassCastException is thrown.
                HeaderViewHolder(LinearDividerBinding(view as LinearLayout, avatar))
            }
            ViewType.VIEW_TYPE_CONTENT -> {
                val view = ViewInflater.inflate(viewGroup, R.layout.adapter_item_scorecard_bowler_content, viewGroup, false)
                val avatar = ViewBindings.findChildViewById(view, R.id.avatar) as RelativeLayout?
                    ?: throw missingView(view, R.id.avatar)
                // The avatarBackground and comment lookups only require these views to exist;
                // their results are not passed to the binding.
                ViewBindings.findChildViewById(view, R.id.avatarBackground) as ImageView?
                    ?: throw missingView(view, R.id.avatarBackground)
                val avatarImage = ViewBindings.findChildViewById(view, R.id.avatarImage) as ImageView?
                    ?: throw missingView(view, R.id.avatarImage)
                ViewBindings.findChildViewById(view, R.id.comment) as TextView?
                    ?: throw missingView(view, R.id.comment)
                val maidenOvers = ViewBindings.findChildViewById(view, R.id.maidenOvers) as TextView?
                    ?: throw missingView(view, R.id.maidenOvers)
                val name = ViewBindings.findChildViewById(view, R.id.name) as TextView?
                    ?: throw missingView(view, R.id.name)
                val overs = ViewBindings.findChildViewById(view, R.id.overs) as TextView?
                    ?: throw missingView(view, R.id.overs)
                val rootView = view as LinearLayout
                val runRate = ViewBindings.findChildViewById(view, R.id.runRate) as TextView?
                    ?: throw missingView(view, R.id.runRate)
                val runs = ViewBindings.findChildViewById(view, R.id.runs) as TextView?
                    ?: throw missingView(view, R.id.runs)
                val wickets = ViewBindings.findChildViewById(view, R.id.wickets) as TextView?
                    ?: throw missingView(view, R.id.wickets)
                ContentViewHolder(
                    BowlerContentBinding(
                        rootView, avatar, avatarImage, maidenOvers, name, overs, rootView, runRate, runs, wickets
                    )
                )
            }
            // Spacer and every unrecognised type, VIEW_TYPE_NULL included, get placeholder holders
            // that onBindViewHolder leaves untouched.
            ViewType.VIEW_TYPE_SPACER -> PlaceholderViewHolder(ActionBarDelegate.inflate(LayoutInflater.from(viewGroup.context), viewGroup))
            else -> PlaceholderViewHolder(MultiDispatcher.inflate(LayoutInflater.from(viewGroup.context), viewGroup))
        }
    }

    /**
     * Returns the exception instead of throwing it, so callers can write throw after the elvis
     * operator; the message carries the resource name of the id.
     */
    private fun missingView(view: View, id: Int): NullPointerException {
        return NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = this.items[position]
        // The casts rely on the holder having been created for this same ViewType; a header item
        // handed a ContentViewHolder would throw ClassCastException.
        when (item.viewType) {
            ViewType.VIEW_TYPE_HEADER -> {
                val headerViewHolder = viewHolder as HeaderViewHolder
                headerViewHolder.setBinding()
            }
            ViewType.VIEW_TYPE_CONTENT -> {
                val contentViewHolder = viewHolder as ContentViewHolder
                contentViewHolder.setBinding(item)
            }
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * data may be null; isLastItemInList starts false and is only true when a caller sets it.
     */
    class AdapterItem(val data: Bowler?, val viewType: ViewType) {
        var isLastItemInList: Boolean = false
    }

    class HeaderViewHolder(val binding: LinearDividerBinding) : MatchViewHolder2(binding.root) {
        fun setBinding() {
            binding.avatar.visibility = View.VISIBLE
        }
    }

    class ContentViewHolder(private val binding: BowlerContentBinding) : MatchViewHolder2(binding.root) {
        fun setBinding(item: AdapterItem) {
            // Both branches set the background because holders are recycled; a holder last used
            // for the final row would otherwise keep the bottom background.
            if (item.isLastItemInList) {
                binding.rootView.background = binding.rootView.context.getDrawable(R.drawable.white_rectangle_bg_bottom)
            } else {
                binding.rootView.background = binding.rootView.context.getDrawable(R.drawable.white_rectangle_bg_nothing)
            }
            // With a null Bowler these texts are set to null, which a TextView shows as empty.
            binding.name.text = item.data?.shortName
            binding.overs.text = item.data?.overs
            binding.maidenOvers.text = item.data?.maidenOvers
            binding.runs.text = item.data?.runs
            binding.wickets.text = item.data?.wickets
            binding.runRate.text = item.data?.runRate
            binding.avatar.visibility = View.VISIBLE

            ImageLoader.loadCricketPlayerImage(
                imageView = binding.avatarImage,
                playerId = item.data?.id,
            )
        }
    }

    /**
     * Stores the given list itself rather than a copy and redraws every row, so no per-item
     * animations run.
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
             * Linear search over the four entries: 90 gives VIEW_TYPE_SPACER, and a value with no
             * match, such as 3, falls back to VIEW_TYPE_NULL.
             */
            fun fromInteger(value: Int): ViewType {
                return entries.firstOrNull { it.value == value } ?: VIEW_TYPE_NULL
            }
        }
    }
}
