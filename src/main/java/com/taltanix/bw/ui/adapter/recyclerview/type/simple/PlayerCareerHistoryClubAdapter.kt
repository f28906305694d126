/*
 * Shows a player's club teams as a list with one row per Team. setItems swaps in a new list and
 * redraws. onCreateViewHolder inflates the row layout and builds its binding from looked-up child
 * views, failing if any is absent. onBindViewHolder hands each Team, with its position and the
 * list size, to the ViewHolder, which fills the name, country and from-to texts, passes position
 * and size to the background, header and footer setters, loads the team image and makes the row
 * open that team's detail screen when tapped.
 */
package com.taltanix.bw.ui.adapter.recyclerview.type.simple

import app.ui.list.ListItemBase
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PlayerCareerHistoryClubBinding
import com.betway.scores.android.R
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.root.data.interfaces.SportInterface
import app.config.ImageLoader
import app.jalvedor.AppNavigator
import androidx.viewbinding.ViewBindings

class PlayerCareerHistoryClubAdapter(private val sportInterface: SportInterface) : ListItemBase() {

    /**
     * Starts empty, so no rows appear until setItems receives a non-null list.
     */
    private var items = ArrayList<Team>()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The list size goes along with the position so the holder can tell the first and last
        // rows from the rest.
        val item = items[position]
        (viewHolder as ViewHolder).setBinding(item, position, items.size)
    }

    /**
     * A null argument is ignored and the previous rows stay; otherwise the given list is kept as
     * is, not copied, and every row is redrawn.
     */
    fun setItems(items: ArrayList<Team>?) {
        if (items != null) {
            this.items = items
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.adapter_item_player_career_history_club, viewGroup, false)
        // Required children are looked up in turn; the id of the first missing one is reported
        var missingId = R.id.background
        val background: LinearLayout? = ViewBindings.findChildViewById(view, R.id.background)
        if (background != null) {
            missingId = R.id.countryIconImage
            val countryIconImage: ImageView? = ViewBindings.findChildViewById(view, R.id.countryIconImage)
            if (countryIconImage != null) {
                missingId = R.id.footerLayout
                val footerLayout: View? = ViewBindings.findChildViewById(view, R.id.footerLayout)
                if (footerLayout != null) {
                    missingId = R.id.headerLayout
                    val headerLayout: LinearLayout? = ViewBindings.findChildViewById(view, R.id.headerLayout)
                    if (headerLayout != null) {
                        missingId = R.id.teamCountry
                        val teamCountry: TextView? = ViewBindings.findChildViewById(view, R.id.teamCountry)
                        if (teamCountry != null) {
                            missingId = R.id.teamFromTo
                            val teamFromTo: TextView? = ViewBindings.findChildViewById(view, R.id.teamFromTo)
                            if (teamFromTo != null) {
                                missingId = R.id.teamName
                                val teamName: TextView? = ViewBindings.findChildViewById(view, R.id.teamName)
                                if (teamName != null) {
                                    // Arguments must follow the binding's constructor order; the
                                    // three TextViews share a type, so swapping them would still
                                    // compile but put texts in the wrong views. The root cast
                                    // fails with a ClassCastException if the layout's root is not
                                    // a LinearLayout.
                                    val binding = PlayerCareerHistoryClubBinding(
                                        footerLayout,
                                        countryIconImage,
                                        view as LinearLayout,
                                        background,
                                        headerLayout,
                                        teamCountry,
                                        teamFromTo,
                                        teamName
                                    )
                                    return ViewHolder(binding, sportInterface)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into its full
        // name (package, type and entry), for example the teamName id when only that view is
        // absent.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    class ViewHolder(private val binding: PlayerCareerHistoryClubBinding, private val sportInterface: SportInterface) :
        RecyclerView.ViewHolder(binding.root) {
        fun setBinding(item: Team, position: Int, size: Int) {
            // The listener is set again on each bind, so a recycled row opens the Team it
            // currently shows, not one it showed earlier.
            binding.root.setOnClickListener { onItemClick(this, item, it) }
            binding.teamName.text = getTeamName(binding.root.context, item)
            binding.teamCountry.text = item.categoryName
            binding.teamFromTo.text = item.fromTo

            setItemBackground(binding.background, position, size)

            setItemHeader(binding.headerLayout, position)

            setItemFooter(binding.footerLayout, position, size)

            // The image is picked by sport and teamId, not by the categoryName shown in
            // teamCountry.
            ImageLoader.loadTeamImageOnly(binding.countryIconImage, sportInterface.sport, item.teamId)
        }

        private fun getTeamName(context: Context, team: Team): String? {
            // Only an onLoan value of exactly 1 marks a loan: for a team named X this yields X
            // followed by the player_loan string in parentheses. Any other value returns teamName
            // unchanged, which may be null.
            return if (team.onLoan == 1) {
                "${team.teamName} (${context.getString(R.string.player_loan)})"
            } else {
                team.teamName
            }
        }

        companion object {
            @JvmStatic
            fun onItemClick(holder: ViewHolder, item: Team, view: View) {
                // Opens the team screen using the sport id from the holder's SportInterface plus
                // the team's id, name and category name.
                AppNavigator.showTeamDetail(holder.sportInterface.sport.id, item.teamId, item.teamName, item.categoryName)
            }
        }
    }
}
