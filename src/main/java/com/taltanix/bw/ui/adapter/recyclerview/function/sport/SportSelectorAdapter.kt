/*
 * Lists the sports from SportPrefs.getSportOrder, built with the exclude list, as tappable rows
 * and highlights the active sport. Tapping a row logs an event, passes the sport to the listener,
 * stores it as the adapter's active sport and rebinds all rows so the highlight moves. Each
 * ViewHolder reads and writes that value through the adapter passed at bind time.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.sport

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.analytics2.AppUtils
import app.jalvedor.SportPrefs
import app.match.holder.MatchViewHolder2 as MatchViewHolder
import app.ui.binding.QuizFlagSelectorItemBinding
import app.ui.list.ListItemBase

import com.betway.scores.android.R
import com.taltanix.bw.root.data.enums.Sport

import listener.OnSportSelectListener as ClickListener

class SportSelectorAdapter(
    exclude: ArrayList<Sport>,
    private val sportInterface: ClickListener
) : ListItemBase() {

    /**
     * Read when the adapter is built and updated when a row is tapped. Each row is highlighted by comparing its sport with
     * this value.
     */
    private var activeSport = SportPrefs.getActiveSport()
    /**
     * Fixed at construction; no method here changes its contents.
     */
    private val items = SportPrefs.getSportOrder(exclude)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, viewPosition: Int) =
        (viewHolder as ViewHolder).setBinding(
            items[viewPosition],
            this
        )

    override fun onCreateViewHolder(
        adapterView: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = ViewHolder(
        QuizFlagSelectorItemBinding.inflate(
            LayoutInflater.from(adapterView.context),
            adapterView
        )
    )

    class ViewHolder(
        private val binding: QuizFlagSelectorItemBinding
    ) : MatchViewHolder(binding.root) {

        fun setBinding(
            item: Sport,
            adapter: SportSelectorAdapter
        ) {
            setSwitch(
                item = item,
                adapter = adapter
            )
            setIcon(item)
            setName(item)
            // The highlight comes from equality with the adapter's current activeSport, so a full
            // rebind after a tap updates every row.
            setColors(item == adapter.activeSport)
        }

        fun setColors(
            isSelected: Boolean
        ) = binding.background.run {
            setBackground(
                context.getDrawable(if (isSelected) R.drawable.background_sport_active else R.drawable.background_sport)
            )
        }

        fun setIcon(item: Sport) {
            binding.ivSport.run {
                val resId = SportPrefs.getSportResId(item)
                // Cleared first, so a recycled row does not keep the previous sport's icon when
                // the new id is 0 or its drawable fails to load.
                setImageDrawable(null)
                if (resId != 0) {
                    try {
                        setImageDrawable(context.getDrawable(resId))
                    } catch (e: Exception) {
                    }
                }
            }
        }

        fun setName(item: Sport) {
            binding.sportName.text = SportPrefs.getSportName(
                binding.sportName.context,
                item
            )
        }

        fun setSwitch(
            item: Sport,
            adapter: SportSelectorAdapter
        ) {
            // A new listener replaces the old one on each bind, so the captured item always
            // matches the sport the row now shows.
            binding.root.setOnClickListener {
                AppUtils.logLowerCaseEvent(
                    "track_sport_selected",
                    item.name.lowercase(),
                )

                adapter.sportInterface.setSport(item)
                adapter.activeSport = item
                // Every row is rebound, so the row that was highlighted gets the plain background
                // and the tapped row gets the active one.
                adapter.notifyDataSetChanged()
            }
        }

    }

}
