/*
 * Shows a match lineup as rows, each pairing the home and away player at the same index along with
 * icons and counts for their incidents. Only the first element of the submitted list matters.
 * submitList drops lists whose first item has no players, getItemCount turns that item into a row
 * count, and onBindViewHolder reads the same item again for every position. onCreateViewHolder
 * inflates one row layout, looks up each child view by id and wraps them in a LineupItemBinding
 * inside a LineupItemViewHolder, and binding casts each holder back to that type. Helpers on
 * Incident narrow the incidents to one player and turn them into counts and flags.
 */
package lineups

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.betway.scores.android.R
import com.taltanix.bw.data.models.Incident
import com.taltanix.bw.data.models.LineupPlayer
import com.taltanix.bw.root.data.interfaces.SportInterface
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailChildLineupsNewFragment
import app.ui.binding.LineupItemBinding
import app.diff.ItemDiffCallback
import androidx.viewbinding.ViewBindings
import app.viewmodel.factory.ViewHelpers
import visibility.setVisible

class LineupsAdapter(sportInterface: MatchDetailChildLineupsNewFragment) :
    ListAdapter<LineupWithIncidentsItem, RecyclerView.ViewHolder>(ItemDiffCallback(19)) {

    /**
     * The fragment is kept only as a SportInterface, so this assignment compiles only while the
     * fragment implements that interface; each holder created below receives it.
     */
    private val sportInterface: SportInterface = sportInterface

    /**
     * Only the first element is read: when it has no players on either side, or the list is null,
     * an empty list is submitted so the adapter shows no rows. The diff sees one element, not the
     * player rows, so every row is redrawn once the list is in.
     */
    override fun submitList(list: List<LineupWithIncidentsItem>?) {
        val firstItem = list?.getOrNull(0)
        // Example: an empty home list with 11 away players keeps the list, while both lists null
        // or both empty submits emptyList() instead.
        if (firstItem?.homePlayers?.isNotEmpty() == true || firstItem?.awayPlayers?.isNotEmpty() == true) {
            super.submitList(list) { notifyDataSetChanged() }
        } else {
            super.submitList(emptyList()) { notifyDataSetChanged() }
        }
    }

    /**
     * The row count comes from the longer player list, not from currentList.size. With 11 home and
     * 13 away players there are 13 rows, and the home half of rows 11 and 12 binds with no player.
     */
    override fun getItemCount(): Int {
        val currentList = currentList
        // The empty list submitted when there are no players yields zero rows.
        val item = currentList.getOrNull(0) ?: return 0
        return maxOf(item.homePlayers?.size ?: 0, item.awayPlayers?.size ?: 0)
    }

    /**
     * viewType is ignored, so every row uses the same layout and the same set of child views.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ViewHelpers.inflateView(
            parent,
            R.layout.adapter_component_lineups_starting,
            parent,
            false
        )

        // Same failure a generated view binding reports when a required child view is absent
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        // Each child is found by id and cast to its widget type. A missing id throws the
        // NullPointerException built by missingView, and a view of another type fails the cast.
        // Either way, a layout lacking any of these twenty views fails when the holder is created
        // rather than later during binding.
        val awayPlayerGoal = ViewBindings.findChildViewById(view, R.id.awayPlayerGoal) as RelativeLayout?
            ?: throw missingView(R.id.awayPlayerGoal)
        val awayPlayerGoalCount = ViewBindings.findChildViewById(view, R.id.awayPlayerGoalCount) as TextView?
            ?: throw missingView(R.id.awayPlayerGoalCount)
        val awayPlayerGoalOwn = ViewBindings.findChildViewById(view, R.id.awayPlayerGoalOwn) as RelativeLayout?
            ?: throw missingView(R.id.awayPlayerGoalOwn)
        val awayPlayerGoalOwnCount = ViewBindings.findChildViewById(view, R.id.awayPlayerGoalOwnCount) as TextView?
            ?: throw missingView(R.id.awayPlayerGoalOwnCount)
        val awayPlayerName = ViewBindings.findChildViewById(view, R.id.awayPlayerName) as TextView?
            ?: throw missingView(R.id.awayPlayerName)
        val awayPlayerNumber = ViewBindings.findChildViewById(view, R.id.awayPlayerNumber) as TextView?
            ?: throw missingView(R.id.awayPlayerNumber)
        val awayPlayerRedCard = ViewBindings.findChildViewById(view, R.id.awayPlayerRedCard) as ImageView?
            ?: throw missingView(R.id.awayPlayerRedCard)
        val awayPlayerSubstitutionRed = ViewBindings.findChildViewById(view, R.id.awayPlayerSubstitutionRed) as ImageView?
            ?: throw missingView(R.id.awayPlayerSubstitutionRed)
        val awayPlayerYellowCard = ViewBindings.findChildViewById(view, R.id.awayPlayerYellowCard) as ImageView?
            ?: throw missingView(R.id.awayPlayerYellowCard)
        val awayPlayerYellowRedCard = ViewBindings.findChildViewById(view, R.id.awayPlayerYellowRedCard) as ImageView?
            ?: throw missingView(R.id.awayPlayerYellowRedCard)
        val homePlayerGoal = ViewBindings.findChildViewById(view, R.id.homePlayerGoal) as RelativeLayout?
            ?: throw missingView(R.id.homePlayerGoal)
        val homePlayerGoalCount = ViewBindings.findChildViewById(view, R.id.homePlayerGoalCount) as TextView?
            ?: throw missingView(R.id.homePlayerGoalCount)
        val homePlayerGoalOwn = ViewBindings.findChildViewById(view, R.id.homePlayerGoalOwn) as RelativeLayout?
            ?: throw missingView(R.id.homePlayerGoalOwn)
        val homePlayerGoalOwnCount = ViewBindings.findChildViewById(view, R.id.homePlayerGoalOwnCount) as TextView?
            ?: throw missingView(R.id.homePlayerGoalOwnCount)
        val homePlayerName = ViewBindings.findChildViewById(view, R.id.homePlayerName) as TextView?
            ?: throw missingView(R.id.homePlayerName)
        val homePlayerNumber = ViewBindings.findChildViewById(view, R.id.homePlayerNumber) as TextView?
            ?: throw missingView(R.id.homePlayerNumber)
        val homePlayerRedCard = ViewBindings.findChildViewById(view, R.id.homePlayerRedCard) as ImageView?
            ?: throw missingView(R.id.homePlayerRedCard)
        val homePlayerSubstitutionRed = ViewBindings.findChildViewById(view, R.id.homePlayerSubstitutionRed) as ImageView?
            ?: throw missingView(R.id.homePlayerSubstitutionRed)
        val homePlayerYellowCard = ViewBindings.findChildViewById(view, R.id.homePlayerYellowCard) as ImageView?
            ?: throw missingView(R.id.homePlayerYellowCard)
        val homePlayerYellowRedCard = ViewBindings.findChildViewById(view, R.id.homePlayerYellowRedCard) as ImageView?
            ?: throw missingView(R.id.homePlayerYellowRedCard)

        // The root must be a LinearLayout or this cast throws. The views are passed by position,
        // so swapping two of the same widget type would still compile but fill the wrong binding
        // field.
        val binding = LineupItemBinding(
            view as LinearLayout,
            awayPlayerGoal,
            awayPlayerGoalCount,
            awayPlayerGoalOwn,
            awayPlayerGoalOwnCount,
            awayPlayerName,
            awayPlayerNumber,
            awayPlayerRedCard,
            awayPlayerSubstitutionRed,
            awayPlayerYellowCard,
            awayPlayerYellowRedCard,
            homePlayerGoal,
            homePlayerGoalCount,
            homePlayerGoalOwn,
            homePlayerGoalOwnCount,
            homePlayerName,
            homePlayerNumber,
            homePlayerRedCard,
            homePlayerSubstitutionRed,
            homePlayerYellowCard,
            homePlayerYellowRedCard
        )
        return LineupItemViewHolder(
            binding,
            sportInterface
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds only because onCreateViewHolder creates nothing but
        // LineupItemViewHolder; a second holder type would throw a ClassCastException here.
        holder as LineupItemViewHolder

        // Every position reads the same first item that getItemCount counted, and the position
        // then indexes into both of its player lists.
        val item = currentList.getOrNull(0)

        // Listeners are replaced on every bind, so a recycled holder does not keep the previous
        // row's position. The last argument is 0 for the home name and 1 for the away name.
        holder.binding.homePlayerName.setOnClickListener(
            LineupClickListener(
                item,
                position,
                0
            )
        )
        holder.binding.awayPlayerName.setOnClickListener(
            LineupClickListener(
                item,
                position,
                1
            )
        )

        // getOrNull returns null when this side has fewer players than the row index, so that half
        // of the row is bound with a null player and its number and name text are set to null.
        val homePlayer = item?.homePlayers?.getOrNull(position) as LineupPlayer?
        val awayPlayer = item?.awayPlayers?.getOrNull(position) as LineupPlayer?

        @Suppress("UNCHECKED_CAST")
        val incidents = item?.incidents as ArrayList<Incident>?
        val homeIncidents = Incident.getIncidentsForPlayer(homePlayer, incidents)
        // Both sides filter the same shared incident list, each for its own player.
        val awayIncidents = Incident.getIncidentsForPlayer(awayPlayer, incidents)

        // Counts stay as Int so that a zero can hide the badge below while the number is still
        // written into its text.
        val homeGoalsCount = Incident.countGoals(homeIncidents)
        val awayGoalsCount = Incident.countGoals(awayIncidents)

        val homeGoalsOwnCount = Incident.countGoalsOwn(homeIncidents)
        val awayGoalsOwnCount = Incident.countGoalsOwn(awayIncidents)

        // Each icon is set on every bind to either true or false, so a recycled row never keeps
        // icons from the player it showed before.
        holder.binding.homePlayerSubstitutionRed.setVisible(Incident.isSubstitution(homeIncidents))
        holder.binding.awayPlayerSubstitutionRed.setVisible(Incident.isSubstitution(awayIncidents))

        holder.binding.homePlayerYellowCard.setVisible(Incident.isCardYellow(homeIncidents))
        holder.binding.awayPlayerYellowCard.setVisible(Incident.isCardYellow(awayIncidents))

        holder.binding.homePlayerYellowRedCard.setVisible(Incident.isCardYellowRed(homeIncidents))
        holder.binding.awayPlayerYellowRedCard.setVisible(Incident.isCardYellowRed(awayIncidents))

        holder.binding.homePlayerRedCard.setVisible(Incident.isCardRed(homeIncidents))
        holder.binding.awayPlayerRedCard.setVisible(Incident.isCardRed(awayIncidents))

        // A badge shows only for a nonzero count. Two goals show the goal badge with text 2; zero
        // hides it, although its count text is still set to 0.
        holder.binding.homePlayerGoal.setVisible(homeGoalsCount != 0)
        holder.binding.awayPlayerGoal.setVisible(awayGoalsCount != 0)
        holder.binding.homePlayerGoalOwn.setVisible(homeGoalsOwnCount != 0)
        holder.binding.awayPlayerGoalOwn.setVisible(awayGoalsOwnCount != 0)

        holder.binding.homePlayerGoalCount.text = homeGoalsCount.toString()
        holder.binding.awayPlayerGoalCount.text = awayGoalsCount.toString()
        holder.binding.homePlayerGoalOwnCount.text = homeGoalsOwnCount.toString()
        holder.binding.awayPlayerGoalOwnCount.text = awayGoalsOwnCount.toString()

        // jerseyNumber and shortenPlayerName are assigned directly, so a missing player leaves
        // these TextViews empty.
        holder.binding.homePlayerNumber.text = homePlayer?.jerseyNumber
        holder.binding.awayPlayerNumber.text = awayPlayer?.jerseyNumber

        holder.binding.homePlayerName.text = homePlayer?.shortenPlayerName
        holder.binding.awayPlayerName.text = awayPlayer?.shortenPlayerName
    }
}
