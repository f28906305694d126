/*
 * Renders session results cards from a list of strings. onCreateViewHolder inflates the results
 * layout, checks its views in a fixed order, including a textView1 inside each of the practice,
 * qualify and race headers, and throws NullPointerException naming the first one missing; the
 * three headers are wrapped in separate binding classes and combined into a LineupCardBinding.
 * onBindViewHolder reads raceType, shows only the matching header and fills the card's inner
 * RecyclerView with a new MotorsportListAdapter whose mode depends on the session. raceType is
 * read only during binding, so changing it affects rows when they are next bound.
 */
package motorsport.adapter

import androidx.viewbinding.ViewBindings
import app.diff.ItemDiffCallback
import app.notify.MultiTypeWrapper
import app.ui.binding.LinearLayoutBinding2
import app.ui.binding.RootLayoutBinding
import app.ui.binding.SingleLinearLayoutBinding
import app.viewmodel.factory.ViewHelpers
import app.race.MotorsportListAdapter
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.betway.scores.android.R
import com.taltanix.bw.root.data.interfaces.SportInterface
import com.taltanix.bw.root.databinding.AdapterComponentDividerBinding
import com.taltanix.bw.ui.fragment.function.detail.motorsport.match.live.MotorSportDetailChildResultsFragment
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils
import app.ui.binding.LineupCardBinding
import visibility.ViewVisibility
import android.view.ViewGroup
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

class ResultsAdapter(
    sportInterface: MotorSportDetailChildResultsFragment
) : ListAdapter<String, RecyclerView.ViewHolder>(ItemDiffCallback(2)) {

    /**
     * Exposes the fragment as a plain SportInterface; this is what each inner
     * MotorsportListAdapter and ResultsViewHolder receive.
     */
    val sportInterface: SportInterface = sportInterface

    /**
     * Picks which header and inner list mode every bound card uses; starts at PRACTICE.
     */
    var raceType = SessionType.PRACTICE

    /** The qualifying round picked above the list; starts at Q1. */
    var qualifyRound = QualifyRound.Q1

    /**
     * missingId is advanced before each lookup, so the final throw names the first absent view,
     * e.g. compHeaderQualify when the practice header exists but the qualify one does not.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ViewHelpers.inflateView(parent, R.layout.adapter_widget_motorsport_results, parent, false)

        // Binds the layout's views, failing on the first missing one
        var missingId = R.id.background
        if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.background) != null) {
            missingId = R.id.bottomSpacer
            if (ViewBindings.findChildViewById<View>(view, R.id.bottomSpacer) != null) {
                missingId = R.id.compContent
                val contentView = ViewBindings.findChildViewById<View>(view, R.id.compContent)
                if (contentView != null) {
                    // The cast throws ClassCastException if compContent is not a RecyclerView; the
                    // wrapper's target is cast back in onBindViewHolder.
                    val contentWrapper = MultiTypeWrapper(18, contentView as RecyclerView)
                    missingId = R.id.compDivider
                    val dividerView = ViewBindings.findChildViewById<View>(view, R.id.compDivider)
                    if (dividerView != null) {
                        AdapterComponentDividerBinding.bind(dividerView)
                        missingId = R.id.compHeaderPractice
                        val practiceView = ViewBindings.findChildViewById<View>(view, R.id.compHeaderPractice)
                        if (practiceView != null) {
                            practiceView as LinearLayout
                            // Each header must contain textView1; it is checked before the header
                            // is wrapped, and a missing one is reported at once instead of through
                            // missingId.
                            if (ViewBindings.findChildViewById<TextView>(practiceView, R.id.textView1) == null) {
                                throw NullPointerException(
                                    "Missing required view with ID: " + practiceView.resources.getResourceName(R.id.textView1)
                                )
                            }
                            // Practice, qualify and race headers each use a different binding
                            // class, and onBindViewHolder casts each back to its own class, so the
                            // two places must stay in step.
                            val headerPractice = SingleLinearLayoutBinding(practiceView)
                            missingId = R.id.compHeaderQualify
                            val qualifyView = ViewBindings.findChildViewById<View>(view, R.id.compHeaderQualify)
                            if (qualifyView != null) {
                                qualifyView as LinearLayout
                                if (ViewBindings.findChildViewById<TextView>(qualifyView, R.id.textView1) == null) {
                                    throw NullPointerException(
                                        "Missing required view with ID: " + qualifyView.resources.getResourceName(R.id.textView1)
                                    )
                                }
                                val headerQualify = LinearLayoutBinding2(qualifyView)
                                missingId = R.id.compHeaderRace
                                val raceView = ViewBindings.findChildViewById<View>(view, R.id.compHeaderRace)
                                if (raceView != null) {
                                    raceView as LinearLayout
                                    if (ViewBindings.findChildViewById<TextView>(raceView, R.id.textView1) == null) {
                                        throw NullPointerException(
                                            "Missing required view with ID: " + raceView.resources.getResourceName(R.id.textView1)
                                        )
                                    }
                                    val headerRace = RootLayoutBinding(raceView)
                                    val binding = LineupCardBinding(
                                        view as LinearLayout,
                                        contentWrapper,
                                        headerPractice,
                                        headerQualify,
                                        headerRace
                                    )
                                    return ResultsViewHolder(binding, sportInterface)
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder  = holder as ResultsViewHolder
        val data        = getItem(position)
        // Read once into a local so the visibility calls and the when below use one value.
        val raceType    = this.raceType

        viewHolder.apply {
            // The content wrapper's target is the RecyclerView cast in onCreateViewHolder.
            val recyclerView = (binding.contentWrapper as MultiTypeWrapper).target as RecyclerView

            // Each header is visible only when its session matches; with raceType QUALIFY, the
            // practice and race headers are hidden and only the qualify header shows.
            ViewVisibility.setVisible((binding.headerPractice as SingleLinearLayoutBinding).root, raceType == SessionType.PRACTICE)
            ViewVisibility.setVisible((binding.headerQualify as LinearLayoutBinding2).root, raceType == SessionType.QUALIFY)
            ViewVisibility.setVisible((binding.headerRace as RootLayoutBinding).root, raceType == SessionType.RACE)

            // Every branch submits this same seven-name list; only the mode passed to
            // MotorsportListAdapter differs: 1 for PRACTICE, 2 for QUALIFY, 3 for RACE.
            val testColors      = listOf("Max Verstappen", "Lando Norris", "Charles Leclerc", "Oscar Oiastri", "Carlos Sainz", "George Hamilton", "Sergio Perez")

            // A fresh inner adapter is built on each bind and replaces whatever the recycled
            // RecyclerView held before.
            when (raceType) {
                SessionType.PRACTICE -> {
                    val adapter = MotorsportListAdapter(1, sportInterface)
                    adapter.submitList(testColors)
                    recyclerView.adapter = adapter
                }

                SessionType.QUALIFY -> {
                    val adapter = MotorsportListAdapter(2, sportInterface)
                    adapter.submitList(testColors)
                    recyclerView.adapter = adapter
                }

                SessionType.RACE -> {
                    val adapter = MotorsportListAdapter(3, sportInterface)
                    adapter.submitList(testColors)
                    recyclerView.adapter = adapter
                }
            }

            MatchDetailUtils.setRecyclerVisibility(recyclerView, "recyclerView", recyclerView, "<this>", 0)
        }
    }
}
