/*
 * Supplies a parent list with at most one section row whose nested promotion list can be opened
 * and closed. The adapter holds the expanded flag for its rows. Each bind attaches a click
 * dispatcher to the row's expand/collapse icon and then has the holder redraw itself from that
 * flag.
 */
package app.juegos

import app.ui.list.ListItemBase as BaseAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.clicks.ClickDispatcher
import com.betway.scores.android.databinding.AdapterItemJuegosParentBinding
import odds.OddsFeatureFlags
import promotions.PromotionProvider

/**
 * A single collapsible section. It has one row only when the apuestas section is open
 * (OddsFeatureFlags.isUnlocked) and at least one promotion exists, and none otherwise.
 */
class GameSectionAdapter : BaseAdapter() {

    /**
     * Read by GameSectionViewHolder on every bind to pick the open or closed layout; starts
     * closed.
     */
    var expanded = false

    override fun getItemCount(): Int {
        val isFeatureEnabled = OddsFeatureFlags.isUnlocked()
        return if (isFeatureEnabled && PromotionProvider.getPromotions().isNotEmpty()) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AdapterItemJuegosParentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return GameSectionViewHolder(binding, this)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as GameSectionViewHolder
        // Set on every bind, so a recycled holder's earlier listener is replaced.
        viewHolder.binding.compJuegos.expandCollapseIcon.setOnClickListener(
            ClickDispatcher(20, viewHolder)
        )
        viewHolder.updateExpansion()
    }
}
