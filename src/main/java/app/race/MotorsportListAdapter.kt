/*
 * Builds RecyclerView rows for motorsport lists in one of six layouts. The layout is fixed by the
 * viewType passed at construction, not chosen per item. onCreateViewHolder inflates the layout for
 * that type, checks its required child views and wraps it in the matching holder. onBindViewHolder
 * then casts the holder back to that same class, so both methods must switch on the same field.
 * Items come from the list submitted to ListAdapter and compared by ItemDiffCallback, and every
 * branch expects them to be Strings. Header rows get fixed labels, countdown texts and a timeline
 * image chosen by position.
 */
package app.race

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.diff.ItemDiffCallback
import app.ui.binding.LinearLayoutBinding
import app.ui.binding.LinearLayoutBinding2
import app.ui.binding.RootLayoutBinding
import app.ui.binding.SingleLinearLayoutBinding
import com.betway.scores.android.R
import com.google.firebase.messaging.u_2
import com.taltanix.bw.root.data.interfaces.SportInterface

class MotorsportListAdapter(
    // Selects the single kind of row this adapter creates and binds
    private val viewType: Int,
    private val sportInterface: SportInterface,
) : ListAdapter<Any, RecyclerView.ViewHolder>(ItemDiffCallback(2)) {

    /**
     * Ignores the RecyclerView argument and always builds a header adapter with VIEW_TYPE_HEADER.
     */
    constructor(
        recyclerView: RecyclerView,
        sportInterface: SportInterface,
    ) : this(VIEW_TYPE_HEADER, sportInterface)

    /**
     * Dispatches on the adapter's viewType, not on the holder, and relies on onCreateViewHolder
     * having made the same holder class; a mismatch would throw ClassCastException at the cast.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            VIEW_TYPE_HEADER -> {
                val headerHolder = holder as RaceHeaderViewHolder
                // The cast result is not kept, but the cast makes binding throw ClassCastException
                // when a header item is not a String.
                getItem(position) as String
                // The row count for the image choice comes from MotorsportRaceData.races, not from
                // this adapter's list, so the bottom image lands on the last row only when both
                // have the same length.
                val size = MotorsportRaceData.races.size
                val binding = headerHolder.binding
                (binding.g as TextView).text = when (position) {
                    0 -> "Free Practice 1"
                    1 -> "Sprint Shootout"
                    2 -> "Sprint Race"
                    3 -> "Qualifying"
                    4 -> "Race"
                    else -> "N/A"
                }
                (binding.h as TextView).text = when (position) {
                    // Fixed countdown texts per position, with the same N/A fallback as the
                    // labels.
                    0 -> "17h 28m"
                    1 -> "19h 45m"
                    2 -> "1d 3h 16m"
                    3 -> "2d 8h 24m"
                    4 -> "3d 15h 18m"
                    else -> "N/A"
                }
                val imageView = binding.f as ImageView
                // The top image wins over the bottom one. With size 5, position 0 gets the top
                // image, 4 the bottom and 1 to 3 the middle; with size 1, position 0 still gets
                // the top image.
                val drawableRes = if (position == 0) {
                    R.drawable.ic_motosport_race_top
                } else if (position == size - 1) {
                    R.drawable.ic_motosport_race_bottom
                } else {
                    R.drawable.ic_motosport_race_middle
                }
                // Context.getDrawable throws Resources.NotFoundException for an unknown id;
                // catching it lets the bind finish instead of crashing the list.
                try {
                    imageView.setImageDrawable(imageView.context.getDrawable(drawableRes))
                } catch (e: Exception) {
                    // A drawable that cannot be loaded leaves the image unchanged
                }
            }
            // Each result and standing branch casts the item to String and passes it to that
            // holder's bind.
            VIEW_TYPE_RESULT_PRACTICE -> (holder as PracticeResultViewHolder).bind(getItem(position) as String)
            VIEW_TYPE_RESULT_QUALIFY -> (holder as QualifyResultViewHolder).bind(getItem(position) as String)
            VIEW_TYPE_RESULT_RACE -> (holder as RaceResultViewHolder).bind(getItem(position) as String)
            VIEW_TYPE_CONSTRUCTOR_STANDING -> (holder as ConstructorStandingViewHolder).bind(
                getItem(
                    position
                ) as String
            )
            else -> (holder as DriverStandingViewHolder).bind(getItem(position) as String)
        }
    }

    /**
     * This class does not override getItemViewType, so RecyclerView passes its default of 0 as the
     * viewType argument.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The row layout follows the adapter's own viewType, not the argument
        when (this.viewType) {
            VIEW_TYPE_HEADER -> {
                // Inflated with attachToRoot false because RecyclerView attaches rows itself; the
                // parent still supplies the layout params.
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.adapter_item_motorsport_races_line_multi_child,
                    parent, false
                )
                // missingId always names the child about to be looked up. When a lookup returns
                // null, the exception therefore reports that child's resource name.
                var missingId = R.id.imageView
                val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.imageView)
                if (imageView != null) {
                    missingId = R.id.textView1
                    val textView1 = ViewBindings.findChildViewById<TextView>(view, R.id.textView1)
                    if (textView1 != null) {
                        missingId = R.id.textView2
                        val textView2 = ViewBindings.findChildViewById<TextView>(view, R.id.textView2)
                        if (textView2 != null) {
                            // The header binding is built from the root and the three located
                            // children, and the holder keeps the SportInterface.
                            return RaceHeaderViewHolder(
                                u_2(view as LinearLayout, imageView, textView1, textView2, 16),
                                sportInterface
                            )
                        }
                    }
                }
                // Reached only when a required child is absent. For example, if imageView is found
                // but textView1 is not, the message names textView1.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            VIEW_TYPE_RESULT_PRACTICE -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.adapter_item_motorsport_results_type_practice,
                    parent, false
                )
                var missingId = R.id.textView1
                // textView1 to textView4 must all exist and are checked in order; the found views
                // are not kept, and only the root goes into the binding.
                if (ViewBindings.findChildViewById<TextView>(view, R.id.textView1) != null) {
                    missingId = R.id.textView2
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.textView2) != null) {
                        missingId = R.id.textView3
                        if (ViewBindings.findChildViewById<TextView>(view, R.id.textView3) != null) {
                            missingId = R.id.textView4
                            if (ViewBindings.findChildViewById<TextView>(view, R.id.textView4) != null) {
                                // Casting the root to LinearLayout throws ClassCastException if
                                // the layout's root is another view type.
                                return PracticeResultViewHolder(
                                    LinearLayoutBinding(view as LinearLayout),
                                    sportInterface
                                )
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            VIEW_TYPE_RESULT_QUALIFY -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.adapter_item_motorsport_results_type_qualify,
                    parent, false
                )
                var missingId = R.id.textView1
                // Same four checks as the practice row, but the root goes into a
                // SingleLinearLayoutBinding.
                if (ViewBindings.findChildViewById<TextView>(view, R.id.textView1) != null) {
                    missingId = R.id.textView2
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.textView2) != null) {
                        missingId = R.id.textView3
                        if (ViewBindings.findChildViewById<TextView>(view, R.id.textView3) != null) {
                            missingId = R.id.textView4
                            if (ViewBindings.findChildViewById<TextView>(view, R.id.textView4) != null) {
                                return QualifyResultViewHolder(
                                    SingleLinearLayoutBinding(view as LinearLayout),
                                    sportInterface
                                )
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            VIEW_TYPE_RESULT_RACE -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.adapter_item_motorsport_results_type_race,
                    parent, false
                )
                var missingId = R.id.textView2
                // Race rows require only textView2 and textView3.
                if (ViewBindings.findChildViewById<TextView>(view, R.id.textView2) != null) {
                    missingId = R.id.textView3
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.textView3) != null) {
                        return RaceResultViewHolder(
                            LinearLayoutBinding2(view as LinearLayout),
                            sportInterface
                        )
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            VIEW_TYPE_CONSTRUCTOR_STANDING -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.adapter_item_motorsport_standings_constructor_child,
                    parent, false
                )
                var missingId = R.id.textView1
                // Constructor standings require textView1, textView2 and textView4; textView3 is
                // not checked.
                if (ViewBindings.findChildViewById<TextView>(view, R.id.textView1) != null) {
                    missingId = R.id.textView2
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.textView2) != null) {
                        missingId = R.id.textView4
                        if (ViewBindings.findChildViewById<TextView>(view, R.id.textView4) != null) {
                            return ConstructorStandingViewHolder(
                                RootLayoutBinding(view as LinearLayout),
                                sportInterface
                            )
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> {
                // Driver standings rows use the same four-child check as the practice and qualify
                // rows.
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.adapter_item_motorsport_standings_driver_child,
                    parent, false
                )
                var missingId = R.id.textView1
                if (ViewBindings.findChildViewById<TextView>(view, R.id.textView1) != null) {
                    missingId = R.id.textView2
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.textView2) != null) {
                        missingId = R.id.textView3
                        if (ViewBindings.findChildViewById<TextView>(view, R.id.textView3) != null) {
                            missingId = R.id.textView4
                            if (ViewBindings.findChildViewById<TextView>(view, R.id.textView4) != null) {
                                return DriverStandingViewHolder(
                                    SingleLinearLayoutBinding(view as LinearLayout),
                                    sportInterface
                                )
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
    }

    /**
     * Values 0 to 4 each select a row kind; driver standings have no constant and are used for any
     * other value.
     */
    companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_RESULT_PRACTICE = 1
        const val VIEW_TYPE_RESULT_QUALIFY = 2
        const val VIEW_TYPE_RESULT_RACE = 3
        const val VIEW_TYPE_CONSTRUCTOR_STANDING = 4
    }
}
