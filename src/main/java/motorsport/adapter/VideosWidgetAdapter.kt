/*
 * Shows a list of strings as inflated video tiles. setItems replaces the whole list,
 * onCreateViewHolder inflates one tile and finds its header once, and onBindViewHolder writes the
 * item at that position into the header.
 */
package motorsport.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.betway.scores.android.R
import com.taltanix.bw.root.data.interfaces.SportInterface

/**
 * Video tiles of the motorsport videos tabs. Each String item is the title shown under a tile.
 */
class VideosWidgetAdapter(
    private val sportInterface: SportInterface
) : RecyclerView.Adapter<VideosWidgetAdapter.VideoViewHolder>() {

    private var items: List<String> = listOf()

    class VideoViewHolder(view: ViewGroup) : RecyclerView.ViewHolder(view) {
        // The header is looked up once per holder, so a layout without it fails at creation with
        // the id's resource name.
        private val header: TextView = view.findViewById(R.id.header)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.header))

        fun bind(item: String) {
            header.text = item
        }
    }

    fun setItems(items: List<String>) {
        this.items = items
        // Every row is rebound, because the old and new lists are not compared.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_widget_motorsport_videos, parent, false)
        return VideoViewHolder(view as ViewGroup)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
