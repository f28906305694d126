/*
 * Shows one row per sport held in OnboardingSelectionState, with the sport's image, a localized
 * name and how many selected teams belong to that sport. onCreateViewHolder inflates the parent
 * row, finds the sport card and the nested RecyclerView, and wraps them in a DispatchHolder inside
 * a SportViewHolder. onBindViewHolder then fills that card. Both the item count and each bind read
 * the shared state when they are called, so the adapter keeps no copy of it and shows changes only
 * when rows are rebound.
 */
package onboarding

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LineupCardBinding
import com.betway.scores.android.R
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.ui.adapter.recyclerview.function.odds.ActionClickListener
import com.taltanix.bw.ui.fragment.function.onboarding.OnboardingV4Child3Fragment
import app.ui.binding.DispatchHolder
import androidx.viewbinding.ViewBindings
import app.viewmodel.factory.ViewHelpers
import inflation.ViewInflater
import app.ui.list.ListItemBase as BaseAdapter
import app.jalvedor.SportPrefs
import app.review.OnboardingSelectionState

class SportAdapter(val sportInterface: OnboardingV4Child3Fragment) : BaseAdapter() {

    /**
     * This must match the list that onBindViewHolder indexes, because both read the same shared
     * sports list.
     */
    override fun getItemCount() = OnboardingSelectionState.sports.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        val viewHolder = viewHolder as SportViewHolder
        val binding = viewHolder.binding
        // getOrNull returns null for an index past the end instead of throwing; such a row then
        // gets no teams, a null name and a count of "0".
        val sport = OnboardingSelectionState.sports.getOrNull(i)
        val teams = if (sport != null) {
            // Keeps only the selected teams whose sportId equals this sport's id. For example, if
            // three teams are selected and two share this sport's id, the card shows "2".
            ArrayList(OnboardingSelectionState.teams.filter { it.sportId == sport.id })
        } else {
            ArrayList<Team>()
        }
        val card = binding.secondary as LineupCardBinding
        val sportPicture = card.sportPicture as ImageView
        val sportPictureId = SportPrefs.getSportResId(sport)
        // A resource id of 0 means there is no image, so the view keeps whatever drawable it
        // already had.
        if (sportPictureId != 0) {
            // getDrawable can throw for an id that does not resolve; the catch leaves the current
            // image in place.
            try {
                sportPicture.setImageDrawable(sportPicture.context.getDrawable(sportPictureId))
            } catch (e: Exception) {
                // keep the current image if the drawable cannot be loaded
            }
        }
        val context = (binding.primary as LinearLayout).context
        // A null or unlisted sport gives null, which clears the label text.
        val sportName = when (sport) {
            Sport.SOCCER -> context.getString(R.string.on_boarding_favourite_soccer)
            Sport.TENNIS -> context.getString(R.string.on_boarding_favourite_tennis)
            Sport.ICE_HOCKEY -> context.getString(R.string.on_boarding_favourite_hockey)
            Sport.BASKETBALL -> context.getString(R.string.on_boarding_favourite_basketball)
            Sport.CRICKET -> context.getString(R.string.on_boarding_favourite_cricket)
            Sport.AMERICAN_FOOTBALL -> context.getString(R.string.on_boarding_favourite_american_football)
            Sport.RUGBY_UNION -> context.getString(R.string.on_boarding_favourite_rugby_union)
            Sport.BASEBALL -> context.getString(R.string.on_boarding_favourite_baseball)
            else -> null
        }
        (card.sportName as TextView).text = sportName
        (card.count as TextView).text = teams.size.toString()
        (card.favouriteButton as ImageView).setOnClickListener(ActionClickListener(3, viewHolder, teams))
    }

    /**
     * The view type argument is not read; every row uses the same parent layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view = ViewInflater.inflate(viewGroup, R.layout.adapter_item_onboarding_parent, viewGroup, false)
        // id names the lookup that failed, so the exception below can report the first missing
        // view.
        var id = R.id.compOnboardingSport
        val sportView = ViewBindings.findChildViewById<android.view.View>(view, R.id.compOnboardingSport)
        if (sportView != null) {
            val cardBinding = LineupCardBinding.bind(sportView)
            val recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView) as RecyclerView?
            if (recyclerView != null) {
                val binding = DispatchHolder((view as LinearLayout), cardBinding, recyclerView, 4)
                return SportViewHolder(binding, this, sportInterface)
            }
            // Reached only when the card exists but the nested RecyclerView does not, so the error
            // names recyclerView.
            id = R.id.recyclerView
        }
        // The exception message includes the resource name of the missing view, not just its
        // number.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
