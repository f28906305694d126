/*
 * Lists compact match cards inside a featured-match section, one card per Match in the stored
 * list. setItems replaces the list and refreshes it. onCreateViewHolder builds each holder with
 * the home and away indices, the featured-match configuration and the SportInterface passed to the
 * adapter. Binding sets the card's background image from the configuration with a fixed fallback
 * and then fills team and text views through the inherited MatchViewHolder methods.
 */
package com.taltanix.bw.ui.adapter.recyclerview.type.nested

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import app.match.holder.MatchViewHolder
import app.ui.binding.CompactMatchCardBinding
import app.ui.list.ListItemBase
import com.betway.scores.android.R
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.config.FeaturedMatchConfig
import com.taltanix.bw.root.data.interfaces.SportInterface

class MatchFeaturedChildAdapter(
    private val homeIndex: Int,
    private val awayIndex: Int,
    private val featuredMatchConfig: List<FeaturedMatchConfig>?,
    private val sportInterface: SportInterface
) : ListItemBase() {
    /**
     * Starts empty, so the adapter shows no cards until setItems receives a non-null list.
     */
    private var items = ArrayList<Match>()

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        // The card is inflated with attachToRoot false, because RecyclerView attaches item views
        // itself.
        val binding = CompactMatchCardBinding.bind(
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.adapter_item_match_featured_child_small, viewGroup, false)
        )
        return ViewHolder(
            binding,
            homeIndex,
            awayIndex,
            featuredMatchConfig,
            sportInterface
        )
    }

    /**
     * Position i indexes straight into items, so the list must not shrink without a new setItems
     * call.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        (viewHolder as ViewHolder).setBinding(items[i])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(items: ArrayList<Match>?) {
        // A null argument is ignored and the previous cards stay on screen.
        if (items != null) {
            // The caller's list object itself is kept, not a copy, so later changes to it show up
            // on the next bind.
            this.items = items
            notifyDataSetChanged()
        }
    }

    class ViewHolder(
        private val binding: CompactMatchCardBinding,
        homeIndex: Int,
        awayIndex: Int,
        private val featuredMatchConfig: List<FeaturedMatchConfig>?,
        private val sportInterface: SportInterface
    ) : MatchViewHolder(binding.root, homeIndex, awayIndex, sportInterface) {

        fun setBinding(item: Match) {
            // The image URL comes from the inherited getBackgroundImageUrl, given this match, the
            // featured configuration and a fixed default image.
            super.setBackground(
                binding.background,
                getBackgroundImageUrl(
                    item,
                    featuredMatchConfig,
                    "https://assets.example/featured/background_featured_match_4.png"
                )
            )
            val root = binding.root
            // Home, away and the two text views are passed in the order setMatch expects.
            super.setMatch(
                item,
                root,
                binding.homeTeam,
                binding.awayTeam,
                binding.text1,
                binding.text2
            )
        }

    }
}
