/*
 * Shows the batting part of a cricket scorecard as a list of header, batsman and filler rows, each
 * chosen by a ViewType. The caller hands over a complete AdapterItem list through setItems, which
 * swaps the list and redraws every row. getItemViewType reports each item's ViewType value, and
 * onCreateViewHolder turns that integer back into a ViewType with fromInteger to pick the layout
 * and holder. Batsman rows highlight not-out players, add "*" to their name, use a bottom-rounded
 * background for the item flagged as last, and build a dismissal text from the wicket type. Type
 * integers that match no ViewType fall to VIEW_TYPE_NULL and get a placeholder holder.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.list.ListItemBase
import bindings.ScorecardBatsmanContentBinding
import app.ui.binding.ViewDividerLinearBinding
import androidx.appcompat.content.res.AppCompatResources
import com.betway.scores.android.R
import com.google.android.gms.internal.measurement.h4_2
import com.taltanix.bw.root.data.enums.WicketTypeEnum
import com.taltanix.bw.root.data.models.base.child.Batsman
import app.launch.ActionBarDelegate
import app.dispatch2.MultiDispatcher
import app.match.holder.MatchViewHolder2 as MatchViewHolder
import app.config.ImageLoader
import app.viewmodel.factory.ViewHelpers
import androidx.viewbinding.ViewBindings
import app.list.holders.PlaceholderViewHolder
import app.log.CommonHelpers as Strings

class MatchScorecardBatsmanAdapter : ListItemBase() {
    /**
     * The list starts empty, so the adapter shows nothing until setItems is called.
     */
    private var items: ArrayList<AdapterItem> = ArrayList()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // onCreateViewHolder decodes this integer through fromInteger, so each ViewType value must
        // be distinct for the right layout to be chosen.
        return items[position].viewType.value
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        // Spacer and null items bind nothing; their placeholder holders carry no data.
        when (item.viewType) {
            ViewType.VIEW_TYPE_HEADER -> (viewHolder as HeaderViewHolder).setBinding()
            ViewType.VIEW_TYPE_CONTENT -> (viewHolder as ContentViewHolder).setBinding(item)
            else -> {
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.fromInteger(viewType)) {
            ViewType.VIEW_TYPE_HEADER -> {
                val view = ViewHelpers.inflateView(parent,
                        R.layout.adapter_item_scorecard_batsman_header,
                        parent,
                        false)
                // The header layout needs only the avatar view; if it is missing, the exception
                // names its resource.
                val avatar = ViewBindings.findChildViewById<View>(view, R.id.avatar)
                        ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(R.id.avatar))
                HeaderViewHolder(ViewDividerLinearBinding(view as LinearLayout, avatar))
            }
            ViewType.VIEW_TYPE_CONTENT -> {
                val view = ViewHelpers.inflateView(parent,
                        R.layout.adapter_item_scorecard_batsman_content,
                        parent,
                        false)
                // the id of the first required child view that is missing is reported
                var missingId = R.id.avatar
                // Each step sets missingId before its lookup, so a failure reports the first
                // absent view; for example, if avatar, avatarBackground and avatarImage are found
                // but balls is not, the exception names R.id.balls.
                val avatar = ViewBindings.findChildViewById(view, R.id.avatar) as RelativeLayout?
                if (avatar != null) {
                    missingId = R.id.avatarBackground
                    // avatarBackground is only checked for presence and is not passed into the
                    // binding.
                    if ((ViewBindings.findChildViewById(view, R.id.avatarBackground) as ImageView?) != null) {
                        missingId = R.id.avatarImage
                        val avatarImage = ViewBindings.findChildViewById(view, R.id.avatarImage) as ImageView?
                        if (avatarImage != null) {
                            missingId = R.id.balls
                            val balls = ViewBindings.findChildViewById(view, R.id.balls) as TextView?
                            if (balls != null) {
                                missingId = R.id.comment
                                val comment = ViewBindings.findChildViewById(view, R.id.comment) as TextView?
                                if (comment != null) {
                                    missingId = R.id.fours
                                    val fours = ViewBindings.findChildViewById(view, R.id.fours) as TextView?
                                    if (fours != null) {
                                        missingId = R.id.name
                                        val name = ViewBindings.findChildViewById(view, R.id.name) as TextView?
                                        if (name != null) {
                                            // The root LinearLayout is passed to the binding
                                            // twice, as its root and as the rootView that
                                            // ContentViewHolder restyles.
                                            val rootLayout = view as LinearLayout
                                            missingId = R.id.runRate
                                            val runRate = ViewBindings.findChildViewById(view, R.id.runRate) as TextView?
                                            if (runRate != null) {
                                                missingId = R.id.runs
                                                val runs = ViewBindings.findChildViewById(view, R.id.runs) as TextView?
                                                if (runs != null) {
                                                    missingId = R.id.sixes
                                                    val sixes = ViewBindings.findChildViewById(view, R.id.sixes) as TextView?
                                                    if (sixes != null) {
                                                        return ContentViewHolder(ScorecardBatsmanContentBinding(
                                                                rootLayout, avatar, avatarImage, balls, comment,
                                                                fours, name, rootLayout, runRate, runs, sixes))
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This is reached whenever any lookup in the chain above returns null.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            // Spacer rows and any unrecognised type get placeholder holders, each built from a
            // different inflated view.
            ViewType.VIEW_TYPE_SPACER -> PlaceholderViewHolder(ActionBarDelegate.inflate(LayoutInflater.from(parent.context),
                    parent))
            else -> PlaceholderViewHolder(MultiDispatcher.inflate(LayoutInflater.from(parent.context),
                    parent))
        }
    }

    /**
     * The list is stored by reference rather than copied, so later changes the caller makes to it
     * show up without a notify call; notifyDataSetChanged rebinds every row.
     */
    fun setItems(items: ArrayList<AdapterItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * data may be null, and the row then shows empty text and no highlight. isLastItemInList stays
     * false unless the caller sets it, and it decides which background drawable the row gets.
     */
    class AdapterItem(val data: Batsman?, val viewType: ViewType) {
        var isLastItemInList: Boolean = false
    }

    class HeaderViewHolder(val binding: ViewDividerLinearBinding) : MatchViewHolder(
            binding.root) {
        fun setBinding() {
            // The avatar is made visible on every bind, because a recycled view may hold a
            // different visibility.
            binding.avatar.visibility = View.VISIBLE
        }
    }

    class ContentViewHolder(private val binding: ScorecardBatsmanContentBinding) : MatchViewHolder(
            binding.root) {
        fun setBinding(item: AdapterItem) {

            // A null batsman, a null wicket or any wicket type other than NOT_OUT gives false, so
            // the row is left unhighlighted.
            val isSelected = item.data?.wicket?.wicketType == WicketTypeEnum.NOT_OUT

            //handling highlight
            val selectedTextColor =
                    if (isSelected) R.color.selected_color_green else R.color.text_color_component_adapter_content

            // The background tint resource is picked the same way as the text colour, from whether
            // the batsman is not out.
            val selectedBackgroundColor =
                    if (isSelected) R.color.backgroundAdapterHighlight else R.color.background_component_adapter_content

            // The drawable is set before the tint because the tint applies to whatever drawable is
            // current, and both are reset on every bind because holders are recycled.
            binding.rootView.background = binding.rootView.context.getDrawable(
                    if (item.isLastItemInList) R.drawable.white_rectangle_bg_bottom else R.drawable.white_rectangle_bg_nothing)

            binding.rootView.backgroundTintList =
                    AppCompatResources.getColorStateList(binding.rootView.context, selectedBackgroundColor)


                // A not-out batsman shown as "AB" is displayed as "AB*", which marks the player
                // still at the crease.
                binding.name.text = if (isSelected) Strings.concat2(item.data?.shortName,
                        "*") else item.data?.shortName
            binding.runs.text = item.data?.runs
            binding.balls.text = item.data?.balls
            binding.fours.text = item.data?.fours
            binding.sixes.text = item.data?.sixes
            binding.runRate.text = item.data?.runRate
            // The comment column shows the dismissal text built by getComment, which can be null.
            binding.comment.text = getComment(item)

            //apply style here
            h4_2.L(binding.name, selectedTextColor)
            h4_2.L(binding.runs, selectedTextColor)
            h4_2.L(binding.balls, selectedTextColor)
            h4_2.L(binding.fours, selectedTextColor)
            h4_2.L(binding.sixes, selectedTextColor)
            h4_2.L(binding.runRate, selectedTextColor)

            //load image and show avatar here
            binding.avatar.visibility = View.VISIBLE
            // The player image is looked up by the batsman's id, and that id is null when the row
            // has no data.
            ImageLoader.loadCricketPlayerImage(binding.avatarImage, item.data?.id)

        }

        /**
         * Each wicket type is mapped to a localised string. Caught uses the fielder and bowler
         * names, clean bowled uses the bowler, and LBW joins the label to the bowler. Any branch
         * with a non-null type was reached only after data and wicket were read as non-null, which
         * the !! reads depend on.
         */
        private fun getComment(item: AdapterItem): String? {
            when (item.data?.wicket?.wicketType) {
                WicketTypeEnum.BAT_PAD -> return binding.comment.context.getString(R.string.wicket_type_bat_pad)
                WicketTypeEnum.CATCH_OUT -> return binding.comment.context.getString(
                        R.string.cricket_arg_cb,
                        item.data!!.wicket!!.fielderShortName,
                        item.data!!.wicket!!.bowlerShortName)
                WicketTypeEnum.CATCH_OUT_SUB -> return binding.comment.context.getString(R.string.wicket_type_catch_out_sub)
                WicketTypeEnum.CLEAN_BOWLED -> return binding.comment.context.getString(
                        R.string.cricket_arg_b,
                        item.data!!.wicket!!.bowlerShortName)
                // With the lbw label "lbw" and bowler "XY", this returns "lbw XY".
                WicketTypeEnum.LBW -> return Strings.concat3(
                        binding.comment.context.getString(R.string.wicket_type_lbw),
                        " ",
                        item.data!!.wicket!!.bowlerShortName)
                WicketTypeEnum.OUT_STUMPED -> return binding.comment.context.getString(R.string.wicket_type_out_stumped)
                WicketTypeEnum.OUT_STUMPED_SUB -> return binding.comment.context.getString(R.string.wicket_type_out_stumped_sub)
                WicketTypeEnum.RETIRED_HURT -> return binding.comment.context.getString(R.string.wicket_type_retired_hurt)
                WicketTypeEnum.RUN_OUT -> return binding.comment.context.getString(R.string.wicket_type_run_out)
                WicketTypeEnum.RUN_OUT_SUB -> return binding.comment.context.getString(R.string.wicket_type_run_out_sub)
                WicketTypeEnum.ABSENT -> return binding.comment.context.getString(R.string.wicket_type_absent)
                WicketTypeEnum.HIT_WICKET -> return binding.comment.context.getString(R.string.wicket_type_his_wicket)
                WicketTypeEnum.DID_NOT_BAT -> return binding.comment.context.getString(R.string.wicket_type_did_not_bat)
                WicketTypeEnum.NOT_OUT -> return binding.comment.context.getString(R.string.wicket_type_not_out)
                WicketTypeEnum.YET_TO_BAT -> return binding.comment.context.getString(R.string.wicket_type_yet_to_bat)
                WicketTypeEnum.RETIRED_OUT -> return binding.comment.context.getString(R.string.wicket_type_retired_hurt)
                WicketTypeEnum.OBSTRUCTING_THE_FIELD -> return binding.comment.context.getString(
                        R.string.wicket_type_obstructing_the_field)

                // A null subject means the data, the wicket or the type was null, and then no
                // comment is shown.
                null -> return null
                WicketTypeEnum.UNKNOWN_BATSMAN_STATUS -> return null
            }
        }
    }

    /**
     * value is the integer that RecyclerView receives as the view type.
     */
    enum class ViewType(var value: Int) {
        VIEW_TYPE_HEADER(1), VIEW_TYPE_CONTENT(2), VIEW_TYPE_SPACER(90), VIEW_TYPE_NULL(99);

        companion object {
            /**
             * This scans the entries in order and returns the first one with a matching value; an
             * input such as 5 matches none and gives VIEW_TYPE_NULL, which onCreateViewHolder
             * sends to the fallback placeholder.
             */
            fun fromInteger(x: Int): ViewType {
                values().forEach {
                    if (it.value == x) {
                        return it
                    }
                }

                return VIEW_TYPE_NULL
            }
        }
    }
}
