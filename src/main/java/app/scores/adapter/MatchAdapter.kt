/*
 * Shows a list of matches as rows with team images, team names, start date and final scores, and
 * turns taps into follow-team menus. onCreateViewHolder inflates the row layout, checks that each
 * expected child view exists, and wraps the ones it needs in a ResultsHeaderBinding held by a
 * MatchViewHolder. onBindViewHolder then fills that binding from the Event at the same position
 * and passes each menu it builds to the click listener through onMenuLoaded. The picker fragment
 * given to the constructor is stored on every view holder and supplies the sport id used to load
 * team images.
 */
package app.scores.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.jalvedor.AppLocale
import app.config.ImageLoader
import app.databinding.ResultsHeaderBinding
import app.ui.binding.OddsBinding
import app.ui.binding.SetScoreBinding
import app.ui.list.ListItemBase
import dates.DateUtils
import androidx.viewbinding.ViewBindings
import app.viewmodel.factory.ViewHelpers
import com.betway.scores.android.R
import com.taltanix.bw.data.models.child.Event
import com.taltanix.bw.root.databinding.AdapterComponentDividerBinding
import com.taltanix.bw.ui.fragment.dialog.MatchDialogPickerFragment
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList

/**
 * items is read by position and each bound entry is cast to Event, so the list must hold only
 * Event objects; sportInterface goes to every new view holder, and onClickInterface receives every
 * menu built here.
 */
class MatchAdapter(
    val items: ArrayList<out Any>,
    val sportInterface: MatchDialogPickerFragment,
    val onClickInterface: OnDialogItemClickListener
) : ListItemBase() {

    override fun getItemCount(): Int = items.size

    /**
     * The holder must be a MatchViewHolder made by onCreateViewHolder and the item an Event,
     * otherwise these casts throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MatchViewHolder
        val event = items[position] as Event

        val menuHandler: OnDialogItemClickListener = onClickInterface

        // Index 0 of event.teams is treated as home and index 1 as away throughout this method; a
        // null teams list gives null ids and names, but a non-null list needs at least two entries
        // for get(1).
        ImageLoader.loadTeamImageBySport(viewHolder.binding.imageHomeTeam as ImageView, viewHolder.sportInterface.getSport().id, event.teams?.get(0)?.teamId, true)
        ImageLoader.loadTeamImageBySport(viewHolder.binding.imageAwayTeam as ImageView, viewHolder.sportInterface.getSport().id, event.teams?.get(1)?.teamId, true)
        // The start is turned into epoch milliseconds and printed in the app locale as a two-digit
        // day and short month name on the first line and the four-digit year on the second.
        val startMillis = DateUtils.toMillis(event.start)
        val format: DateFormat = SimpleDateFormat("dd MMM\nyyyy", AppLocale.getLocale())
        val calendar = DateUtils.newCalendar()
        // The status text shows this date; the scores set next come from ScoreHelper and stay null
        // unless the match is finished, and the favourite icon is always hidden.
        calendar.timeInMillis = startMillis
        (viewHolder.binding.textViewStatus as TextView).text = format.format(calendar.time)
        (viewHolder.binding.homeTeamName as TextView).text = event.teams?.get(0)?.teamName
        (viewHolder.binding.awayTeamName as TextView).text = event.teams?.get(1)?.teamName

        (viewHolder.binding.homeScore as TextView).text = ScoreHelper.getFinishedScore(event, 0)
        (viewHolder.binding.awayScore as TextView).text = ScoreHelper.getFinishedScore(event, 1)

        (viewHolder.binding.favouriteIcon as ImageView).visibility = View.GONE

        (viewHolder.binding.root as FrameLayout).setOnClickListener {
            // Tapping the row offers following both teams, home first, each with the icon
            // RuntimeCache returns for PickerItem.item11; a null name is printed as the text null
            // by the string template.
            val menuItems = ArrayList<MenuPickerItem>()
            menuItems.add(MenuPickerItem("Follow ${event.teams?.get(0)?.teamName} Team", RuntimeCache.getInstance().getMenuIconByItemId(PickerItem.item11)))
            menuItems.add(MenuPickerItem("Follow ${event.teams?.get(1)?.teamName} Team", RuntimeCache.getInstance().getMenuIconByItemId(PickerItem.item11)))
            menuHandler.onMenuLoaded(event, menuItems, false)
        }

        (viewHolder.binding.homeTeamName as TextView).setOnClickListener {
            // The name view has its own listener, so a tap on it opens this one-entry menu for
            // that team instead of the row's two-entry menu.
            val menuItems = ArrayList<MenuPickerItem>()
            menuItems.add(MenuPickerItem("Follow ${event.teams?.get(0)?.teamName} Team", RuntimeCache.getInstance().getMenuIconByItemId(PickerItem.item11)))
            menuHandler.onMenuLoaded(event, menuItems, false)
        }

        (viewHolder.binding.awayTeamName as TextView).setOnClickListener {
            // Same as the home name, for the team at index 1.
            val menuItems = ArrayList<MenuPickerItem>()
            menuItems.add(MenuPickerItem("Follow ${event.teams?.get(1)?.teamName} Team", RuntimeCache.getInstance().getMenuIconByItemId(PickerItem.item11)))
            menuHandler.onMenuLoaded(event, menuItems, false)
        }

        // The first row hides its divider so no line appears above the list; rows are recycled, so
        // every other position must set VISIBLE again or it could keep GONE from an earlier
        // first-row binding.
        if (position == 0) {
            (viewHolder.binding.divider as AdapterComponentDividerBinding).divider.visibility = View.GONE
        } else {
            (viewHolder.binding.divider as AdapterComponentDividerBinding).divider.visibility = View.VISIBLE
        }
    }

    /**
     * Builds the row binding by hand: each child view the layout must contain is looked up in a
     * fixed order, and only a subset is kept in ResultsHeaderBinding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view is not attached to the parent here because RecyclerView attaches it itself.
        val view = ViewHelpers.inflateView(parent, R.layout.adapter_item_scores_match_master, parent, false)
        // Looks up every required child view; the first one missing aborts with its id
        var missingId = R.id.awayPoints
        // return@run only leaves this block and falls through to the throw below, carrying the id
        // set just before the failed lookup.
        run {
            // Views checked only for presence, such as awayPoints, must exist in the layout but
            // are not kept.
            if (ViewBindings.findChildViewById<View>(view, R.id.awayPoints) == null) return@run
            missingId = R.id.awayScore
            val awayScore = ViewBindings.findChildViewById(view, R.id.awayScore) as TextView? ?: return@run
            missingId = R.id.awayTeamName
            val awayTeamName = ViewBindings.findChildViewById(view, R.id.awayTeamName) as TextView? ?: return@run
            missingId = R.id.compOdds
            val compOdds = ViewBindings.findChildViewById<View>(view, R.id.compOdds) ?: return@run
            // The odds sub-binding is created and dropped; only the divider sub-binding is kept.
            OddsBinding.bind(compOdds)
            missingId = R.id.divider
            val dividerView = ViewBindings.findChildViewById<View>(view, R.id.divider) ?: return@run
            val divider = AdapterComponentDividerBinding.bind(dividerView)
            missingId = R.id.extra
            if (ViewBindings.findChildViewById<View>(view, R.id.extra) == null) return@run
            missingId = R.id.favouriteIcon
            val favouriteIcon = ViewBindings.findChildViewById(view, R.id.favouriteIcon) as ImageView? ?: return@run
            missingId = R.id.homePoints
            if (ViewBindings.findChildViewById<View>(view, R.id.homePoints) == null) return@run
            missingId = R.id.homeScore
            val homeScore = ViewBindings.findChildViewById(view, R.id.homeScore) as TextView? ?: return@run
            missingId = R.id.homeTeamName
            val homeTeamName = ViewBindings.findChildViewById(view, R.id.homeTeamName) as TextView? ?: return@run
            missingId = R.id.imageAwayBall
            if (ViewBindings.findChildViewById<View>(view, R.id.imageAwayBall) == null) return@run
            missingId = R.id.imageAwayTeam
            val imageAwayTeam = ViewBindings.findChildViewById(view, R.id.imageAwayTeam) as ImageView? ?: return@run
            missingId = R.id.imageHomeBall
            if (ViewBindings.findChildViewById<View>(view, R.id.imageHomeBall) == null) return@run
            missingId = R.id.imageHomeTeam
            val imageHomeTeam = ViewBindings.findChildViewById(view, R.id.imageHomeTeam) as ImageView? ?: return@run
            missingId = R.id.layoutWinStatus
            if (ViewBindings.findChildViewById<View>(view, R.id.layoutWinStatus) == null) return@run
            missingId = R.id.li_flags
            if (ViewBindings.findChildViewById<View>(view, R.id.li_flags) == null) return@run
            missingId = R.id.llStatusMainAway
            if (ViewBindings.findChildViewById<View>(view, R.id.llStatusMainAway) == null) return@run
            missingId = R.id.llStatusMainHome
            if (ViewBindings.findChildViewById<View>(view, R.id.llStatusMainHome) == null) return@run
            missingId = R.id.marginRight
            if (ViewBindings.findChildViewById<View>(view, R.id.marginRight) == null) return@run
            missingId = R.id.notes
            if (ViewBindings.findChildViewById<View>(view, R.id.notes) == null) return@run
            missingId = R.id.points
            if (ViewBindings.findChildViewById<View>(view, R.id.points) == null) return@run
            missingId = R.id.scores
            if (ViewBindings.findChildViewById<View>(view, R.id.scores) == null) return@run
            missingId = R.id.set1Away
            // All ten set cells, home and away for sets one to five, must exist and each is bound
            // with SetScoreBinding, though none is stored.
            SetScoreBinding.bind(ViewBindings.findChildViewById(view, R.id.set1Away) ?: return@run)
            missingId = R.id.set1Home
            SetScoreBinding.bind(ViewBindings.findChildViewById(view, R.id.set1Home) ?: return@run)
            missingId = R.id.set2Away
            SetScoreBinding.bind(ViewBindings.findChildViewById(view, R.id.set2Away) ?: return@run)
            missingId = R.id.set2Home
            SetScoreBinding.bind(ViewBindings.findChildViewById(view, R.id.set2Home) ?: return@run)
            missingId = R.id.set3Away
            SetScoreBinding.bind(ViewBindings.findChildViewById(view, R.id.set3Away) ?: return@run)
            missingId = R.id.set3Home
            SetScoreBinding.bind(ViewBindings.findChildViewById(view, R.id.set3Home) ?: return@run)
            missingId = R.id.set4Away
            SetScoreBinding.bind(ViewBindings.findChildViewById(view, R.id.set4Away) ?: return@run)
            missingId = R.id.set4Home
            SetScoreBinding.bind(ViewBindings.findChildViewById(view, R.id.set4Home) ?: return@run)
            missingId = R.id.set5Away
            SetScoreBinding.bind(ViewBindings.findChildViewById(view, R.id.set5Away) ?: return@run)
            missingId = R.id.set5Home
            SetScoreBinding.bind(ViewBindings.findChildViewById(view, R.id.set5Home) ?: return@run)
            missingId = R.id.sets
            if (ViewBindings.findChildViewById<View>(view, R.id.sets) == null) return@run
            missingId = R.id.status3
            if (ViewBindings.findChildViewById<View>(view, R.id.status3) == null) return@run
            missingId = R.id.textViewStatus
            val textViewStatus = ViewBindings.findChildViewById(view, R.id.textViewStatus) as TextView? ?: return@run
            missingId = R.id.textViewWinStatus
            if (ViewBindings.findChildViewById<View>(view, R.id.textViewWinStatus) == null) return@run
            missingId = R.id.tvStatusAggAway
            if (ViewBindings.findChildViewById<View>(view, R.id.tvStatusAggAway) == null) return@run
            missingId = R.id.tvStatusAggHome
            if (ViewBindings.findChildViewById<View>(view, R.id.tvStatusAggHome) == null) return@run
            missingId = R.id.tvStatusMainAway
            if (ViewBindings.findChildViewById<View>(view, R.id.tvStatusMainAway) == null) return@run
            missingId = R.id.tvStatusMainHome
            if (ViewBindings.findChildViewById<View>(view, R.id.tvStatusMainHome) == null) return@run
            // The root must be a FrameLayout or this cast throws; the eight kept views and the
            // divider binding are the only parts onBindViewHolder can reach.
            val binding = ResultsHeaderBinding(
                view as FrameLayout, awayScore, awayTeamName, divider, favouriteIcon,
                homeScore, homeTeamName, imageAwayTeam, imageHomeTeam, textViewStatus, 2
            )
            // This returns from onCreateViewHolder itself, so the throw below runs only after a
            // failed lookup.
            return MatchViewHolder(binding, sportInterface)
        }
        // getResourceName turns the failed id into its full resource name for the message, for
        // example ending in id/awayScore when that view is absent.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
