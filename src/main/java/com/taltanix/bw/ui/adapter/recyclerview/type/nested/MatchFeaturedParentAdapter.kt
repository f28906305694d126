/*
 * Shows a set of featured matches as one row whose layout depends on how many matches there are:
 * one full card, two cards, three compact cards, or a horizontal scrolling list for four or more.
 * The adapter holds the match list and a child adapter built once from the sport's home/away index
 * order and the featured config. On each bind its ViewHolder picks the layout and, for four or
 * more, wires the nested RecyclerView to that child adapter. The nested list's layout-manager
 * state lives in a Bundle owned by the adapter: saveChildAdapterState captures it, and it is
 * reapplied each time the four-or-more layout is bound. setItems replaces the list and forces a
 * full rebind.
 */
package com.taltanix.bw.ui.adapter.recyclerview.type.nested

import androidx.viewbinding.ViewBindings

import app.viewmodel.factory.ViewHelpers

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.betway.scores.android.R
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.config.FeaturedMatchConfig
import com.taltanix.bw.root.data.interfaces.SportInterface

import app.ui.list.ListItemBase

import app.jalvedor.HomeAwayOrder

import app.match.holder.MatchViewHolder

import app.ui.binding.CompactMatchCardBinding
import app.ui.binding.MatchCardBinding
import app.ui.binding.MatchFeaturedParentBinding

import app.decoration.ListDividerDecoration

/**
 * Reports at most one row to whatever list hosts it, and draws every featured match inside that
 * single row.
 */
class MatchFeaturedParentAdapter(
    private val sportInterface: SportInterface
) : ListItemBase() {

    /**
     * Shared by the child adapter and by every ViewHolder, where it is passed to the background
     * image lookup for each card.
     */
    private val featuredMatchConfig = FeaturedMatchConfig.list
    /**
     * Both indices are computed once, at construction, from sportInterface.getSport(), and are not
     * recomputed later; they go to the child adapter and to each ViewHolder's MatchViewHolder
     * base.
     */
    private val homeIndex = HomeAwayOrder.getHomeTeamIndex(sportInterface.getSport())
    private val awayIndex = HomeAwayOrder.getAwayTeamIndex(sportInterface.getSport())
    /**
     * Holds only the nested list's layout-manager state under "RECYCLER_VIEW_STATE", as a plain
     * field of this adapter instance.
     */
    private var bundle = Bundle()
    /**
     * setItems adopts the caller's list reference rather than copying it, so later changes to that
     * list show up on the next bind.
     */
    private var items = ArrayList<Match>()
    /**
     * Created once and reused on every four-or-more bind, so the nested RecyclerView always gets
     * the same adapter instance.
     */
    private var childAdapter =
        MatchFeaturedChildAdapter(homeIndex, awayIndex, featuredMatchConfig, sportInterface)

    /**
     * Set only when the four-or-more layout is bound; until then it is null, save stores a null
     * state and restore does nothing.
     */
    private var childRecyclerView: RecyclerView? = null


    /* Override */
    override fun getItemCount(): Int = if (items.isNotEmpty()) 1 else 0

    /* Override */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = ViewHelpers.inflateView(viewGroup, R.layout.adapter_item_match_featured_parent, viewGroup, false)

        /* Bind the inflated layout; a missing view ends in an exception naming its id */
        var missingId = R.id.for1Only
        // The card's children below are searched only inside for1OnlyView, not across the whole
        // inflated layout.
        val for1OnlyView = ViewBindings.findChildViewById<View>(view, R.id.for1Only)
        if (for1OnlyView != null) {
            // Kept separate from missingId because a failure inside the card is reported through
            // for1OnlyView's resources at the throw below.
            var missingChildId = R.id.awayTeam
            val awayTeam = ViewBindings.findChildViewById(for1OnlyView, R.id.awayTeam) as ImageView?
            if (awayTeam != null) {
                missingChildId = R.id.background
                val background = ViewBindings.findChildViewById(for1OnlyView, R.id.background) as LinearLayout?
                if (background != null) {
                    missingChildId = R.id.homeTeam
                    val homeTeam = ViewBindings.findChildViewById(for1OnlyView, R.id.homeTeam) as ImageView?
                    if (homeTeam != null) {
                        missingChildId = R.id.text1
                        val text1 = ViewBindings.findChildViewById(for1OnlyView, R.id.text1) as TextView?
                        if (text1 != null) {
                            missingChildId = com.appsflyer.R.id.text2
                            val text2 =
                                ViewBindings.findChildViewById(for1OnlyView, com.appsflyer.R.id.text2) as TextView?
                            if (text2 != null) {
                                // This card binding is assembled by its constructor from the views
                                // found above, while the other cards go through their binding's
                                // bind().
                                val for1Only = MatchCardBinding(
                                    for1OnlyView as CardView,
                                    awayTeam,
                                    background,
                                    homeTeam,
                                    text1,
                                    text2
                                )
                                missingId = R.id.for2Only
                                val for2Only = ViewBindings.findChildViewById(view, R.id.for2Only) as LinearLayout?
                                if (for2Only != null) {
                                    missingId = R.id.for2Only1
                                    val for2Only1View = ViewBindings.findChildViewById<View>(view, R.id.for2Only1)
                                    if (for2Only1View != null) {
                                        val for2Only1 = MatchCardBinding.bind(for2Only1View)
                                        missingId = R.id.for2Only2
                                        val for2Only2View = ViewBindings.findChildViewById<View>(view, R.id.for2Only2)
                                        if (for2Only2View != null) {
                                            val for2Only2 = MatchCardBinding.bind(for2Only2View)
                                            missingId = R.id.for3Only
                                            val for3Only =
                                                ViewBindings.findChildViewById(view, R.id.for3Only) as LinearLayout?
                                            if (for3Only != null) {
                                                missingId = R.id.for3Only1
                                                val for3Only1View = ViewBindings.findChildViewById<View>(view, R.id.for3Only1)
                                                if (for3Only1View != null) {
                                                    val for3Only1 = CompactMatchCardBinding.bind(for3Only1View)
                                                    missingId = R.id.for3Only2
                                                    val for3Only2View =
                                                        ViewBindings.findChildViewById<View>(view, R.id.for3Only2)
                                                    if (for3Only2View != null) {
                                                        val for3Only2 = CompactMatchCardBinding.bind(for3Only2View)
                                                        missingId = R.id.for3Only3
                                                        val for3Only3View =
                                                            ViewBindings.findChildViewById<View>(view, R.id.for3Only3)
                                                        if (for3Only3View != null) {
                                                            val for3Only3 = CompactMatchCardBinding.bind(for3Only3View)
                                                            missingId = R.id.for4AndMore
                                                            val for4AndMore = ViewBindings.findChildViewById(
                                                                view,
                                                                R.id.for4AndMore
                                                            ) as RecyclerView?
                                                            if (for4AndMore != null) {
                                                                // Built only when every lookup above has succeeded;
                                                                // any failure skips this and falls through to one of
                                                                // the throws.
                                                                val binding = MatchFeaturedParentBinding(
                                                                    view as LinearLayout,
                                                                    for1Only,
                                                                    for2Only,
                                                                    for2Only1,
                                                                    for2Only2,
                                                                    for3Only,
                                                                    for3Only1,
                                                                    for3Only2,
                                                                    for3Only3,
                                                                    for4AndMore
                                                                )
                                                                // The holder gets this adapter so that, when
                                                                // binding, it can reach childAdapter, set
                                                                // childRecyclerView and call
                                                                // restoreChildAdapterState.
                                                                return ViewHolder(
                                                                    binding,
                                                                    this,
                                                                    featuredMatchConfig,
                                                                    homeIndex,
                                                                    awayIndex,
                                                                    sportInterface
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Reached when for2Only or any view looked up after it is missing;
                                // missingId holds the id of the lookup that failed.
                                throw NullPointerException(
                                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                                )
                            }
                        }
                    }
                }
            }
            // Reached when one of the for1Only card's own children is missing; missingChildId
            // names it.
            throw NullPointerException(
                "Missing required view with ID: " + for1OnlyView.resources.getResourceName(missingChildId)
            )
        }
        // Reached only when for1Only itself is missing, since missingId still holds its first
        // value on this path.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /* Override */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).setBinding(items)
    }

    /* Save state */
    fun saveChildAdapterState() {
        // If the nested view or its layout manager is null, null is stored, which overwrites any
        // state saved earlier.
        val recyclerViewState =
            if (childRecyclerView != null && childRecyclerView?.layoutManager != null) {
                childRecyclerView?.layoutManager?.onSaveInstanceState()
            } else {
                null
            }

        bundle.putParcelable("RECYCLER_VIEW_STATE", recyclerViewState)
    }

    fun restoreChildAdapterState() {
        // The value may be null, either never saved or saved as null, and is passed on unchanged.
        val recyclerViewState = bundle.getParcelable<Parcelable>("RECYCLER_VIEW_STATE")

        // Does nothing when childRecyclerView or its layout manager is null, which is the case
        // before the four-or-more layout has been bound.
        childRecyclerView?.layoutManager?.onRestoreInstanceState(recyclerViewState)
    }

    /* Public methods */
    fun setItems(items: ArrayList<Match>?) {
        // A null argument is ignored, keeping the previous list without notifying; an empty list
        // is accepted and drops the row count to 0.
        if (items != null) {
            this.items = items
            // A full refresh is used because the row count can flip between 0 and 1, and the
            // layout variant depends on the list size.
            notifyDataSetChanged()
        }
    }

    /* ViewHolder */
    class ViewHolder(
        private val binding: MatchFeaturedParentBinding,
        val adapter: MatchFeaturedParentAdapter,
        private val featuredMatchConfig: List<FeaturedMatchConfig>?,
        homeIndex: Int,
        awayIndex: Int,
        private val sportInterface: SportInterface
    ) : MatchViewHolder(binding.root, homeIndex, awayIndex, sportInterface) {

        /**
         * Chooses the variant by list size; for example, 5 matches fall to else and use the nested
         * list. An empty list would also reach else, but getItemCount returns 0 then, so bind does
         * not happen.
         */
        fun setBinding(items: ArrayList<Match>) {
            when (items.size) {
                1 -> setFor1Only(items)
                2 -> setFor2Only(items)
                3 -> setFor3Only(items)
                else -> setFor4AndMore(items)
            }
        }

        /* 1 item */
        private fun setFor1Only(items: ArrayList<Match>) {
            // Every variant sets all four containers explicitly, because a recycled holder may
            // previously have shown a different variant.
            binding.for1Only.root.visibility = View.VISIBLE
            binding.for2Only.visibility = View.GONE
            binding.for3Only.visibility = View.GONE
            binding.for4AndMore.visibility = View.GONE

            // The one- and two-card variants pass the same third argument to
            // getBackgroundImageUrl, while the three-card variant passes a different one.
            val backgroundUrl = getBackgroundImageUrl(
                items[0],
                featuredMatchConfig,
                "https://storage.example/featured/background_featured_match_1.png"
            )
            // The background for a card is set before setMatch fills the same card with that
            // match.
            setBackground(binding.for1Only.background, backgroundUrl)
            // setMatch comes from MatchViewHolder, which received homeIndex and awayIndex through
            // the constructor.
            setMatch(
                items[0],
                binding.for1Only.root,
                binding.for1Only.homeTeam,
                binding.for1Only.awayTeam,
                binding.for1Only.text1,
                binding.for1Only.text2
            )
        }

        /* 2 items */
        private fun setFor2Only(items: ArrayList<Match>) {
            binding.for1Only.root.visibility = View.GONE
            binding.for2Only.visibility = View.VISIBLE
            binding.for3Only.visibility = View.GONE
            binding.for4AndMore.visibility = View.GONE

            // Each of the two cards gets its own lookup, so the two matches can have different
            // backgrounds.
            var backgroundUrl = getBackgroundImageUrl(
                items[0],
                featuredMatchConfig,
                "https://storage.example/featured/background_featured_match_1.png"
            )
            setBackground(binding.for2Only1.background, backgroundUrl)
            backgroundUrl = getBackgroundImageUrl(
                items[1],
                featuredMatchConfig,
                "https://storage.example/featured/background_featured_match_1.png"
            )
            setBackground(binding.for2Only2.background, backgroundUrl)
            // items[0] goes to the first card and items[1] to the second; the list order sets the
            // on-screen order.
            setMatch(
                items[0],
                binding.for2Only1.root,
                binding.for2Only1.homeTeam,
                binding.for2Only1.awayTeam,
                binding.for2Only1.text1,
                binding.for2Only1.text2
            )
            setMatch(
                items[1],
                binding.for2Only2.root,
                binding.for2Only2.homeTeam,
                binding.for2Only2.awayTeam,
                binding.for2Only2.text1,
                binding.for2Only2.text2
            )
        }

        /* 3 items */
        private fun setFor3Only(items: ArrayList<Match>) {
            binding.for1Only.root.visibility = View.GONE
            binding.for2Only.visibility = View.GONE
            binding.for3Only.visibility = View.VISIBLE
            binding.for4AndMore.visibility = View.GONE

            // The three-card variant fills compact cards, and each card's background is looked up
            // from its own match.
            var backgroundUrl = getBackgroundImageUrl(
                items[0],
                featuredMatchConfig,
                "https://storage.example/featured/background_featured_match_4.png"
            )
            setBackground(binding.for3Only1.background, backgroundUrl)
            backgroundUrl = getBackgroundImageUrl(
                items[1],
                featuredMatchConfig,
                "https://storage.example/featured/background_featured_match_4.png"
            )
            setBackground(binding.for3Only2.background, backgroundUrl)
            backgroundUrl = getBackgroundImageUrl(
                items[2],
                featuredMatchConfig,
                "https://storage.example/featured/background_featured_match_4.png"
            )
            setBackground(binding.for3Only3.background, backgroundUrl)
            // items[0], items[1] and items[2] fill the cards in list order.
            setMatch(
                items[0],
                binding.for3Only1.root,
                binding.for3Only1.homeTeam,
                binding.for3Only1.awayTeam,
                binding.for3Only1.text1,
                binding.for3Only1.text2
            )
            setMatch(
                items[1],
                binding.for3Only2.root,
                binding.for3Only2.homeTeam,
                binding.for3Only2.awayTeam,
                binding.for3Only2.text1,
                binding.for3Only2.text2
            )
            setMatch(
                items[2],
                binding.for3Only3.root,
                binding.for3Only3.homeTeam,
                binding.for3Only3.awayTeam,
                binding.for3Only3.text1,
                binding.for3Only3.text2
            )
        }

        /* 4 or more items */
        private fun setFor4AndMore(items: ArrayList<Match>) {
            binding.for1Only.root.visibility = View.GONE
            binding.for2Only.visibility = View.GONE
            binding.for3Only.visibility = View.GONE
            binding.for4AndMore.visibility = View.VISIBLE

            binding.for4AndMore.apply {
                this@ViewHolder.adapter.childAdapter?.let { childAdapter ->
                    val linearLayoutManager = LinearLayoutManager(context)
                    linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                    // Tells the RecyclerView that item changes do not alter its own size, so it
                    // can skip re-measuring itself on them.
                    setHasFixedSize(true)
                    layoutManager = linearLayoutManager
                    adapter = childAdapter
                }
                // Converts 10 dp to pixels; for example, a density of 2.75 gives 27.5, which toInt
                // truncates to 27 px.
                val spaceSizePx = (10 * context.resources.displayMetrics.density).toInt()
                // A new decoration object is created on every bind, but it is added only when none
                // is present yet.
                val listItemDecoration =
                    ListDividerDecoration(spaceSizePx)
                /* To prevent adding the decoration twice */
                if (itemDecorationCount == 0) {
                    addItemDecoration(listItemDecoration)
                }
            }
            // The child adapter receives the full list, the same reference the parent holds, after
            // it has been attached above.
            adapter.childAdapter.setItems(items)
            // Inside this apply, childRecyclerView and restoreChildAdapterState belong to the
            // parent adapter, while binding still resolves to this holder's binding.
            adapter.apply {
                // Must be assigned before the restore call, which reads this field to find the
                // layout manager.
                childRecyclerView = binding.for4AndMore
                // Reapplies whatever saveChildAdapterState last stored to the layout manager
                // created on this bind.
                restoreChildAdapterState()
            }
        }
    }
}
