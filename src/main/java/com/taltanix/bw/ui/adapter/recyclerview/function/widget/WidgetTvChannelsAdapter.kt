/*
 * Shows a match's TV broadcasts in a single row, but only when the match has broadcasts and the
 * "tv_channels" remote config flag is on. Each view holder gets its own nested BroadcastsAdapter,
 * and binding hands the match's broadcast list to it.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.widget

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.ui.adapter.recyclerview.BroadcastsAdapter
import app.config.PlayServicesCheck
import app.ui.binding.AdapterWidgetTvChannelsBinding
import app.ui.list.ListItemBase
import app.remoteconfig.FirebaseRemoteConfigHolder
import app.remoteconfig.HuaweiRemoteConfigHolder

class WidgetTvChannelsAdapter : ListItemBase() {

    /**
     * The count is 1 when a match has been accepted and 0 otherwise.
     */
    override fun getItemCount() = if (items.isNotEmpty()) 1 else 0

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).setBinding(items[position])
    }

    /**
     * The list holds at most one match, so onBindViewHolder can index it with position 0.
     */
    private var items: List<Match> = arrayListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(match: Match?) {
        // The "tv_channels" flag is read from one of two remote config sources
        if (
            match?.broadcasts != null
            && (if (PlayServicesCheck.AVAILABLE) FirebaseRemoteConfigHolder.firebaseConfig.getBoolean("tv_channels")
            else HuaweiRemoteConfigHolder.huaweiConfig.getValueAsBoolean("tv_channels"))
        ) {
            // Calls that fail the check leave the previous match in place, so a shown row is not
            // removed when the flag turns off or broadcasts go missing.
            items = listOf(match)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder = ViewHolder(
            AdapterWidgetTvChannelsBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        )
        // The nested adapter is created once per holder here, and setBinding relies on this by
        // casting tvChannels.adapter back to BroadcastsAdapter.
        viewHolder.binding.tvChannels.adapter = BroadcastsAdapter(false)
        return viewHolder
    }

    class ViewHolder(val binding: AdapterWidgetTvChannelsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setBinding(item: Match) {
            (binding.tvChannels.adapter as BroadcastsAdapter).setItems(item.broadcasts)
        }
    }
}
