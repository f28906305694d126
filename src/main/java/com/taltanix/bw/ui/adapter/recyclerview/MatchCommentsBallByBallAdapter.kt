/*
 * Shows cricket ball-by-ball commentary as a flat list of rows, where each AdapterItem's viewType
 * picks the row layout. setItems swaps in a whole list and triggers a full redraw. RecyclerView
 * then maps each position to an integer type through getItemViewType. onCreateViewHolder inflates
 * the matching layout and checks its required children, and onBindViewHolder passes the item to
 * OverViewHolder or CommentaryViewHolder. A commentary row combines formatted text, a background
 * picked by backgroundType and a score badge picked by the ball's scoreType, while spacer and
 * unrecognised types get placeholder holders that are never bound.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.betway.scores.android.R
import com.taltanix.bw.root.data.enums.BallByBallTypeEnum
import com.taltanix.bw.root.data.models.base.child.BallByBall
import app.ui.binding.CommentaryBinding
import app.ui.binding.OverBinding
import app.dispatch2.MultiDispatcher
import visibility.hide as gone
import visibility.setBackgroundRes as setDrawablePlacement
import visibility.show as visible
import app.match.holder.MatchViewHolder2
import app.ui.list.ListItemBase
import app.list.holders.PlaceholderViewHolder
import app.launch.ActionBarDelegate
import app.viewmodel.factory.ViewHelpers.inflateView as inflateLayout
import app.viewmodel.factory.setTextFromResource

/*
 * Commentary adapter
 */
class MatchCommentsBallByBallAdapter: ListItemBase() {
    /**
     * The adapter keeps the caller's list by reference, because setItems assigns it without
     * copying. If the caller changes that list without calling setItems again, the adapter's row
     * count and the redraws it has been told about drift apart.
     */
    private var items: ArrayList<AdapterItem> = ArrayList()

    override fun getItemCount(): Int = items.size

    /**
     * The enum's integer goes to RecyclerView and comes back as the viewType argument of
     * onCreateViewHolder, where fromInteger turns it back into a ViewType.
     */
    override fun getItemViewType(position: Int): Int = items[position].viewType.value

    /**
     * The casts hold only because onCreateViewHolder built the matching holder class for the same
     * viewType. Spacer and VIEW_TYPE_NULL rows fall into the empty branch and are left unbound.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (item.viewType) {
            ViewType.VIEW_TYPE_OVER -> (viewHolder as OverViewHolder).setBinding(item)
            ViewType.VIEW_TYPE_COMMENTARY -> (viewHolder as CommentaryViewHolder).setBinding(item)
            else -> { }
        }
    }

    /**
     * For over and commentary rows, each required child is looked up in a fixed order. The first
     * one not found stops the lookup, and the exception names it by resource name. The layout is
     * inflated with attachToRoot false, so RecyclerView adds the view to the parent itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (ViewType.fromInteger(viewType)) {
            ViewType.VIEW_TYPE_OVER -> {
                val view = inflateLayout(viewGroup, R.layout.adapter_item_commentary_over, viewGroup, false)
                // Id of the first required child that is missing from the layout
                var missingId = R.id.overGroup
                // Inside the labelled run block, return@bind only leaves the block and falls
                // through to the throw below it. The plain return on success exits
                // onCreateViewHolder directly, which works because run is inline.
                run bind@{
                    val overGroup = ViewBindings.findChildViewById(view, R.id.overGroup) as TextView? ?: return@bind
                    missingId = R.id.overRunAndWickets
                    val overRunAndWickets = ViewBindings.findChildViewById(view, R.id.overRunAndWickets) as TextView? ?: return@bind
                    return OverViewHolder(OverBinding(view as LinearLayout, overGroup, overRunAndWickets))
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            ViewType.VIEW_TYPE_COMMENTARY -> {
                val view = inflateLayout(viewGroup, R.layout.adapter_item_commentary_comment, viewGroup, false)
                // Id of the first required child that is missing from the layout
                var missingId = R.id.batsman
                run bind@{
                    val batsman = ViewBindings.findChildViewById(view, R.id.batsman) as LinearLayout? ?: return@bind
                    missingId = R.id.batsmanBalls
                    // These lookups only prove the child exists and their results are discarded.
                    // CommentaryBinding receives just batsman, commentary, dot, over, overType and
                    // plainText.
                    ViewBindings.findChildViewById(view, R.id.batsmanBalls) as TextView? ?: return@bind
                    missingId = R.id.batsmanComment
                    ViewBindings.findChildViewById(view, R.id.batsmanComment) as TextView? ?: return@bind
                    missingId = R.id.batsmanFour
                    ViewBindings.findChildViewById(view, R.id.batsmanFour) as TextView? ?: return@bind
                    missingId = R.id.batsmanName
                    ViewBindings.findChildViewById(view, R.id.batsmanName) as TextView? ?: return@bind
                    missingId = R.id.batsmanRunRate
                    ViewBindings.findChildViewById(view, R.id.batsmanRunRate) as TextView? ?: return@bind
                    missingId = R.id.batsmanScore
                    ViewBindings.findChildViewById(view, R.id.batsmanScore) as TextView? ?: return@bind
                    missingId = R.id.batsmanSix
                    ViewBindings.findChildViewById(view, R.id.batsmanSix) as TextView? ?: return@bind
                    missingId = R.id.commentary
                    val commentary = ViewBindings.findChildViewById(view, R.id.commentary) as TextView? ?: return@bind
                    missingId = R.id.dot
                    val dot = ViewBindings.findChildViewById(view, R.id.dot) as TextView? ?: return@bind
                    missingId = R.id.over
                    val over = ViewBindings.findChildViewById(view, R.id.over) as TextView? ?: return@bind
                    missingId = R.id.overType
                    val overType = ViewBindings.findChildViewById(view, R.id.overType) as TextView? ?: return@bind
                    missingId = R.id.plainText
                    val plainText = ViewBindings.findChildViewById(view, R.id.plainText) as ImageView? ?: return@bind
                    // The same root view is passed twice, once as root and once as rootView;
                    // setBackground later works through rootView.
                    val root = view as LinearLayout
                    return CommentaryViewHolder(CommentaryBinding(root, batsman, commentary, dot, over, overType, plainText, root))
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            // Any integer other than 1, 2 or 90 maps to VIEW_TYPE_NULL in fromInteger and reaches
            // the else branch below, so an unknown type still gets a holder instead of crashing.
            ViewType.VIEW_TYPE_SPACER -> return PlaceholderViewHolder(ActionBarDelegate.inflate(LayoutInflater.from(viewGroup.context), viewGroup))
            else -> return PlaceholderViewHolder(MultiDispatcher.inflate(LayoutInflater.from(viewGroup.context), viewGroup))
        }
    }

    /**
     * Replacing the reference and calling notifyDataSetChanged rebinds every visible row, with no
     * per-item change animations.
     */
    fun setItems(items: ArrayList<AdapterItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    // ViewHolder class for ball by ball
    class CommentaryViewHolder(private val binding: CommentaryBinding): MatchViewHolder2(binding.root) {
        /**
         * When data is present and isBall is 1, the text is formatted with the bowler's and
         * batsman's short names plus the commentary. For example, with commentary null, an empty
         * string is passed so the format argument is never null. Any other isBall value, or null
         * data, returns the raw commentary, which may be null and then clears the TextView.
         */
        private fun getCommentary(item: AdapterItem, context: Context): String? {
            if (item.data != null) {
                when (item.data.isBall) {
                    1 ->
                        return if(item.data.commentary != null)
                            context.getString(R.string.cricket_arg_to, item.data.bowlerShortName, item.data.batsmanShortName, item.data.commentary)
                        else
                            context.getString(R.string.cricket_arg_to, item.data.bowlerShortName, item.data.batsmanShortName, "")
                }
            }
            return item.data?.commentary
        }

        /**
         * Every BackgroundType value has its own drawable, so a recycled holder always gets its
         * background replaced. A row whose caller never set backgroundType gets the
         * BACKGROUND_NOTHING drawable from AdapterItem's default.
         */
        private fun setBackground(item: AdapterItem) {
            when (item.backgroundType) {
                BackgroundType.BACKGROUND_ALONE -> binding.rootView.background = binding.rootView.context.getDrawable(R.drawable.white_rectangle_bg)
                BackgroundType.BACKGROUND_TOP -> binding.rootView.background = binding.rootView.context.getDrawable(R.drawable.white_rectangle_bg_top)
                BackgroundType.BACKGROUND_BOTTOM -> binding.rootView.background = binding.rootView.context.getDrawable(R.drawable.white_rectangle_bg_bottom)
                BackgroundType.BACKGROUND_NOTHING -> binding.rootView.background = binding.rootView.context.getDrawable(R.drawable.white_rectangle_bg_nothing)
            }
        }

        /**
         * The !! throws if a commentary row has null data, so commentary rows must be built with a
         * BallByBall. Every branch sets the visibility of overType, over, dot, plainText and
         * batsman, so a recycled view never keeps the previous row's state.
         */
        private fun setOverType(item: AdapterItem) {
            when (item.data!!.scoreType) {
                              // These score types show the numeric run count as the badge text;
                              // for example, runs of 4 here would still render "4" on the grey
                              // circle. This differs from the FOUR branch, which uses a string
                              // resource and a green circle.
                              BallByBallTypeEnum.RUN, BallByBallTypeEnum.UNKNOWN_BALL_BY_BALL_SCORE, BallByBallTypeEnum.BYE, BallByBallTypeEnum.PENALTY_RUN -> {
                                  binding.overType.visible()
                                  binding.over.visible()
                                  binding.dot.gone()
                                  binding.overType.text = item.data.runs.toString()
                                  binding.overType.setDrawablePlacement(R.drawable.ic_circle_grey)
                                  binding.plainText.gone()
                                  binding.batsman.gone()
                              }

                              BallByBallTypeEnum.FOUR -> {
                                  binding.overType.visible()
                                  binding.over.visible()
                                  binding.dot.gone()
                                  binding.overType.setTextFromResource(R.string.cricket_score_type_four)
                                  binding.overType.setDrawablePlacement(R.drawable.ic_circle_green)
                                  binding.plainText.gone()
                                  binding.batsman.gone()
                              }

                              // Both out variants share the same red badge and the out label.
                              BallByBallTypeEnum.OUT, BallByBallTypeEnum.LEG_BYE_OUT -> {
                                  binding.overType.visible()
                                  binding.over.visible()
                                  binding.dot.gone()
                                  binding.overType.setTextFromResource(R.string.cricket_score_type_out)
                                  binding.overType.setDrawablePlacement(R.drawable.ic_circle_red)
                                  binding.plainText.gone()
                                  binding.batsman.gone()
                              }

                              BallByBallTypeEnum.LEG_BYE -> {
                                  binding.overType.visible()
                                  binding.over.visible()
                                  binding.dot.gone()
                                  binding.overType.setTextFromResource(R.string.cricket_score_type_leg_by)
                                  binding.overType.setDrawablePlacement(R.drawable.ic_circle_grey)
                                  binding.plainText.gone()
                                  binding.batsman.gone()
                              }

                              // All three no-ball variants collapse to one label and the grey
                              // circle, so the bye or leg-bye part is not shown in the badge.
                              BallByBallTypeEnum.NO_BALL, BallByBallTypeEnum.NO_BALL_LEG_BYE,BallByBallTypeEnum.NO_BALL_BYE -> {
                                  binding.overType.visible()
                                  binding.over.visible()
                                  binding.dot.gone()
                                  binding.overType.setTextFromResource(R.string.cricket_score_type_no_ball)
                                  binding.overType.setDrawablePlacement(R.drawable.ic_circle_grey)
                                  binding.plainText.gone()
                                  binding.batsman.gone()
                              }

                              BallByBallTypeEnum.RETIRED_BALL_BY_BALL_SCORE, BallByBallTypeEnum.RETIRED_HURT_BY_BALL_SCORE -> {
                                  binding.overType.visible()
                                  binding.over.visible()
                                  binding.dot.gone()
                                  binding.overType.setTextFromResource(R.string.cricket_score_type_retire)
                                  binding.overType.setDrawablePlacement(R.drawable.ic_circle_grey)
                                  binding.plainText.gone()
                                  binding.batsman.gone()
                              }

                              BallByBallTypeEnum.WIDE -> {
                                  binding.overType.visible()
                                  binding.over.visible()
                                  binding.dot.gone()
                                  binding.overType.setTextFromResource(R.string.cricket_score_type_wide)
                                  binding.overType.setDrawablePlacement(R.drawable.ic_circle_grey)
                                  binding.plainText.gone()
                                  binding.batsman.gone()
                              }

                              BallByBallTypeEnum.SIX -> {
                                  binding.overType.visible()
                                  binding.over.visible()
                                  binding.dot.gone()
                                  binding.overType.setTextFromResource(R.string.cricket_score_type_six)
                                  binding.overType.setDrawablePlacement(R.drawable.ic_circle_purple)
                                  binding.plainText.gone()
                                  binding.batsman.gone()
                              }

                              // A plain comment hides the badge, over number, dot and batsman
                              // views and shows only the plainText image beside the commentary
                              // text. overType's text is not reset here, but the view stays
                              // hidden.
                              BallByBallTypeEnum.PLAIN_COMMENT -> {
                                  binding.overType.isGone = true
                                  binding.over.isGone = true
                                  binding.dot.isGone = true
                                  binding.plainText.isVisible = true
                                  binding.batsman.isGone = true
                              }

                              else -> {
                                  binding.overType.isGone = true
                                  binding.over.isVisible = true
                                  binding.dot.isVisible = true
                                  binding.plainText.isGone = true
                                  binding.batsman.isGone = true
                              }
                          }
        }

        /**
         * The texts are set before the visibility pass, so over is filled even for plain comments,
         * where setOverType then hides it.
         */
        fun setBinding(item: AdapterItem) {
            binding.over.text = item.data?.over
            binding.commentary.text = getCommentary(item, binding.commentary.context)
            setBackground(item)
            setOverType(item)
        }
    }

    /**
     * Over-summary rows read only overSummary. If it was never set, both texts are set to null and
     * appear empty.
     */
    class OverViewHolder(private val binding: OverBinding): MatchViewHolder2(binding.root) {
        fun setBinding(item: AdapterItem) {
            binding.overGroup.text = item.overSummary?.over
            binding.overRunAndWickets.text = item.overSummary?.runsAndWickets
        }
    }

    /*
     * Enum used in adapter
     * VIEW_TYPE_COMMENTARY : View type for commentary item
     * VIEW_TYPE_OVER : View type for over summary
     */
    enum class ViewType(var value: Int) {
        /**
         * fromInteger returns the first enum whose value matches, so these integers must stay
         * distinct for round-tripping through getItemViewType to work.
         */
        VIEW_TYPE_OVER(1),
        VIEW_TYPE_COMMENTARY(2),
        VIEW_TYPE_SPACER(90),
        VIEW_TYPE_NULL(99);

        companion object {
            /**
             * A linear scan over all constants. For example, fromInteger(90) returns
             * VIEW_TYPE_SPACER, while fromInteger(5) finds no match and returns VIEW_TYPE_NULL.
             */
            fun fromInteger(type: Int): ViewType {
                for (e in ViewType.values()) {
                    if (e.value == type) return e
                }
                return VIEW_TYPE_NULL
            }
        }
    }

    /**
     * Chosen per row by the caller and applied only to commentary rows in
     * CommentaryViewHolder.setBackground.
     */
    enum class BackgroundType {
        BACKGROUND_ALONE,
        BACKGROUND_TOP,
        BACKGROUND_BOTTOM,
        BACKGROUND_NOTHING
    }

    // Class for a single list row
    class AdapterItem(val data: BallByBall?, val viewType: ViewType) {
        /**
         * Set after construction and read only by OverViewHolder. Commentary rows ignore it.
         */
        var overSummary: OverSummary? = null
        var backgroundType: BackgroundType = BackgroundType.BACKGROUND_NOTHING

        /**
         * Both fields are preformatted strings that are shown exactly as given.
         */
        class OverSummary(val over: String, val runsAndWickets: String)
    }
}
