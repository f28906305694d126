/*
 * Shows one card comparing the recent form of two teams, built from a list of exactly two Form
 * entries. setItems swaps in the list and refreshes. getItemCount then gives one row only for a
 * two-entry list, and onBindViewHolder hands the whole list to ViewHolder.setBinding.
 * onCreateViewHolder inflates the card and checks its required child views before building the
 * binding, throwing if one is absent. setBinding picks the away and home entries by sport and
 * fills up to five badges per team, newest result first. A tap on the label posts a see-all event
 * on the default EventBus.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.betway.scores.android.R
import com.taltanix.bw.root.data.interfaces.SportInterface
import com.taltanix.bw.root.data.models.base.child.Form
import com.taltanix.bw.root.data.models.bus.BusOnSeeAllForms

import app.ui.list.ListItemBase

import app.jalvedor.HomeAwayOrder

import androidx.viewbinding.ViewBindings

import org.greenrobot.eventbus.EventBus

import app.log.CompMatchBinding

import app.ui.binding.OddsCardBinding

import app.config.setFormBadge

/**
 * Holds at most one row; sportInterface is handed to each ViewHolder so team order follows the
 * current sport.
 */
class WidgetFormAdapter(
    private val sportInterface: SportInterface
) : ListItemBase() {

    /**
     * Starts empty, so no row shows until setItems supplies data; setItems stores the caller's
     * list reference itself.
     */
    private var items = ArrayList<Form>()

    override fun getItemCount(): Int {
        // Any size other than two, empty included, gives zero rows, so binding only runs for a
        // list that splits into away and home.
        return if(items.isEmpty() || items.size != 2){
            0
        } else{
            1
        }
    }

    /**
     * Position is ignored because there is at most one row; the cast holds since
     * onCreateViewHolder returns this ViewHolder type.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).setBinding(items)

    }

    /**
     * A null argument is ignored and the current list stays; otherwise the whole data set is
     * invalidated, so a two-entry list makes the row appear and any other size removes it.
     */
    fun setItems(items: ArrayList<Form>?) {
        if (items != null) {
            this.items = items
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // Inflated without attaching, leaving the RecyclerView to add the view itself.
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.adapter_widget_form, viewGroup, false)
        // Id reported when a required child view is missing
        var missingId = R.id.compTeamAway
        // Lookups run in the order away, home, see-all label, table name, and missingId is set
        // just ahead of each step so the exception names the first view not found; for example,
        // with both team views present but no seeAllForm, the message names seeAllForm.
        val awayView = ViewBindings.findChildViewById<View>(view, R.id.compTeamAway)
        if (awayView != null) {
            val awayBinding = CompMatchBinding.bind(awayView)
            val homeView = ViewBindings.findChildViewById<View>(view, R.id.compTeamHome)
            if (homeView != null) {
                val homeBinding = CompMatchBinding.bind(homeView)
                missingId = R.id.seeAllForm
                val seeAllForm = ViewBindings.findChildViewById(view, R.id.seeAllForm) as TextView?
                if (seeAllForm != null) {
                    missingId = R.id.tvTableName
                    // tvTableName must be present even though it is not passed into the binding.
                    if (ViewBindings.findChildViewById(view, R.id.tvTableName) as TextView? != null) {
                        // The cast requires the layout's root to be a CardView.
                        val binding = OddsCardBinding(view as CardView, awayBinding, homeBinding, seeAllForm)
                        return ViewHolder(binding, sportInterface)
                    }
                }
            } else {
                missingId = R.id.compTeamHome
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    class ViewHolder(
        private val binding: OddsCardBinding,
        private val sportInterface: SportInterface
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The size check repeats the adapter's rule, so a list of any other size leaves the views
         * untouched instead of indexing past its end.
         */
        fun setBinding(items: ArrayList<Form>) {
            if (items.size == 2) {
                // Indices come from HomeAwayOrder per sport, so the same two entries can land on
                // either half of the card.
                val awayIdx = HomeAwayOrder.getAwayTeamIndex(sportInterface.sport)
                val homeIdx = HomeAwayOrder.getHomeTeamIndex(sportInterface.sport)

                binding.awayOdds.teamName.text = items[awayIdx].teamName
                binding.homeOdds.teamName.text = items[homeIdx].teamName

                // All ten badges are hidden first because holders are reused; only those with data
                // are shown again below.
                binding.awayOdds.result5.visibility = View.GONE
                binding.awayOdds.result4.visibility = View.GONE
                binding.awayOdds.result3.visibility = View.GONE
                binding.awayOdds.result2.visibility = View.GONE
                binding.awayOdds.result1.visibility = View.GONE
                binding.homeOdds.result5.visibility = View.GONE
                binding.homeOdds.result4.visibility = View.GONE
                binding.homeOdds.result3.visibility = View.GONE
                binding.homeOdds.result2.visibility = View.GONE
                binding.homeOdds.result1.visibility = View.GONE

                // result5 takes the last entry, result1 the fifth from last
                if (items[awayIdx].formsText != null && items[awayIdx].formsText!!.size > 0) {
                    binding.awayOdds.result5.visibility = View.VISIBLE
                    binding.awayOdds.result5.setFormBadge(items[awayIdx].formsText!![items[awayIdx].formsText!!.size - 1])
                }
                if (items[awayIdx].formsText != null && items[awayIdx].formsText!!.size > 1) {
                    binding.awayOdds.result4.visibility = View.VISIBLE
                    binding.awayOdds.result4.setFormBadge(items[awayIdx].formsText!![items[awayIdx].formsText!!.size - 2])
                }
                if (items[awayIdx].formsText != null && items[awayIdx].formsText!!.size > 2) {
                    binding.awayOdds.result3.visibility = View.VISIBLE
                    binding.awayOdds.result3.setFormBadge(items[awayIdx].formsText!![items[awayIdx].formsText!!.size - 3])
                }
                if (items[awayIdx].formsText != null && items[awayIdx].formsText!!.size > 3) {
                    binding.awayOdds.result2.visibility = View.VISIBLE
                    binding.awayOdds.result2.setFormBadge(items[awayIdx].formsText!![items[awayIdx].formsText!!.size - 4])
                }
                if (items[awayIdx].formsText != null && items[awayIdx].formsText!!.size > 4) {
                    binding.awayOdds.result1.visibility = View.VISIBLE
                    binding.awayOdds.result1.setFormBadge(items[awayIdx].formsText!![items[awayIdx].formsText!!.size - 5])
                }

                // Home badges follow the same rule from the home entry's own list, so the two
                // teams may show different badge counts.
                if (items[homeIdx].formsText != null && items[homeIdx].formsText!!.size > 0) {
                    binding.homeOdds.result5.visibility = View.VISIBLE
                    binding.homeOdds.result5.setFormBadge(items[homeIdx].formsText!![items[homeIdx].formsText!!.size - 1])
                }
                if (items[homeIdx].formsText != null && items[homeIdx].formsText!!.size > 1) {
                    binding.homeOdds.result4.visibility = View.VISIBLE
                    binding.homeOdds.result4.setFormBadge(items[homeIdx].formsText!![items[homeIdx].formsText!!.size - 2])
                }
                if (items[homeIdx].formsText != null && items[homeIdx].formsText!!.size > 2) {
                    binding.homeOdds.result3.visibility = View.VISIBLE
                    binding.homeOdds.result3.setFormBadge(items[homeIdx].formsText!![items[homeIdx].formsText!!.size - 3])
                }
                if (items[homeIdx].formsText != null && items[homeIdx].formsText!!.size > 3) {
                    binding.homeOdds.result2.visibility = View.VISIBLE
                    binding.homeOdds.result2.setFormBadge(items[homeIdx].formsText!![items[homeIdx].formsText!!.size - 4])
                }
                if (items[homeIdx].formsText != null && items[homeIdx].formsText!!.size > 4) {
                    binding.homeOdds.result1.visibility = View.VISIBLE
                    binding.homeOdds.result1.setFormBadge(items[homeIdx].formsText!![items[homeIdx].formsText!!.size - 5])
                }

                // The listener is set again on every bind and replaces the earlier one on the
                // reused view.
                binding.oddsLabel.setOnClickListener {
                    publishSeeAllForms()
                }

            }
        }


        private fun publishSeeAllForms() {
            // The event carries only this ViewHolder's runtime class; subscribers on the default
            // bus decide what follows.
            EventBus.getDefault().post(BusOnSeeAllForms(this::class.java))
        }
    }

}
