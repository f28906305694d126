/*
 * Lists broadcasts grouped by sport: assigning items runs SuspendTask kind 5 on the calling thread
 * to turn them into KeyedItem rows, then redraws the whole list. Each new row inflates the sport
 * layout, gives its nested RecyclerView a vertical linear layout manager, and wraps the views in a
 * binding for SportViewHolder. Binding a row fills the name, icon and stage count from SportPrefs
 * and the row, then hands the row to the holder's header and sport binders. expandedSportIds
 * belongs to the adapter rather than to any holder, so it outlives recycling.
 */
package app.scores

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.p3_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.jalvedor.SportPrefs
import app.launch.SuspendTask
import app.ui.list.ListItemBase
import com.betway.scores.android.R
import com.taltanix.bw.data.models.api.main.tvchannel.TvChannels
import com.taltanix.bw.ui.fragment.function.menu.side.tvchannels.TvChannelsChildFragment
import kotlinx.coroutines.runBlocking

/**
 * The TV channel screen's list: one row per sport of the broadcasts, each expanding into its
 * stages. Ids of expanded sports are kept here, so the state survives recycling.
 */
class SportGroupAdapter(val sportInterface: TvChannelsChildFragment) : ListItemBase() {

    val expandedSportIds = arrayListOf<Int>()

    /**
     * Empty until items is first set, so the list shows no rows before then.
     */
    private var rows: List<KeyedItem> = emptyList()

    /** Setting the broadcasts regroups them by sport and stage (SuspendTask kind 5). */
    var items: TvChannels? = null
        set(value) {
            field = value
            // runBlocking waits for the grouping to return, so rows is already replaced when
            // notifyDataSetChanged asks for counts and binds.
            @Suppress("UNCHECKED_CAST")
            rows = runBlocking { SuspendTask(5, value).invoke(null) } as List<KeyedItem>
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_tv_channels_sport, parent, false)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)!!
        recyclerView.layoutManager = LinearLayoutManager(parent.context)
        val binding = p3_2(
            view,
            view.findViewById<android.view.View>(R.id.ivExpandCollapse),
            view.findViewById<android.view.View>(R.id.sportName),
            view.findViewById<android.view.View>(R.id.clSport),
            recyclerView,
            view.findViewById<android.view.View>(R.id.sportIcon),
            view.findViewById<android.view.View>(R.id.sportCount),
        )
        return SportViewHolder(binding, this, sportInterface)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SportViewHolder
        val item = rows[position]
        val name = viewHolder.binding.d as TextView
        name.text = SportPrefs.getSportName(name.context, item.sport)
        val icon = viewHolder.binding.i as ImageView
        val iconRes = SportPrefs.getSportResId(item.sport)
        // An id of 0 leaves the icon untouched, so a recycled row can keep the previous sport's
        // image.
        if (iconRes != 0) icon.setImageResource(iconRes)
        (viewHolder.binding.j as TextView).text = item.count.toString()
        viewHolder.bindSportHeader(item)
        viewHolder.bindSport(item, position)
    }
}
