/*
 * Feeds a RecyclerView with stage draw rows. Each Item carries a Type and an optional DrawItem;
 * getItemViewType hands the type's integer to onCreateViewHolder, which maps it back through
 * Type.fromInteger to a draw, spacer or fallback holder. onBindViewHolder fills only draw holders,
 * setting team names, scores, logos, navigation arrows and section visibility from the DrawItem
 * plus three adapter-wide settings. setItems supplies the list and those settings, fixes the logo
 * mode and redraws everything. Arrow clicks go through companion functions to the
 * NavigationInterface given at construction, and match clicks go to AppNavigator.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import app.ui.list.ListItemBase
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.betway.scores.android.R
import com.taltanix.bw.data.enums.LogoListEnum
import com.taltanix.bw.data.models.child.Draw
import com.taltanix.bw.root.wrapper.FontWrapper
import databinding.AdapterItemStageDrawBinding
import app.list.holders.IncidentItemViewHolder
import markers.UnifiedTitleMarker
import app.match.holder.MatchViewHolder2
import app.jalvedor.AppNavigator
import app.viewmodel.factory.setTextFromResource
import java.io.Serializable

@UnifiedTitleMarker
class StageDrawRecyclerAdapterOld(
    private val navigationInterface: NavigationInterface
) : ListItemBase() {
    /**
     * Held by reference: setItems stores the caller's list itself, so later changes to that list
     * show up on the next bind but are not announced to the RecyclerView.
     */
    private var items: ArrayList<Item>
    /**
     * Adapter-wide, not per row: every draw row's left arrows follow showLeftNavigation and its
     * right arrows follow showRightNavigation, and only setItems replaces them.
     */
    private var showLeftNavigation: Boolean = false
    private var showRightNavigation: Boolean = false
    /**
     * Null until setItems, which always sets NOTHING; while it is null, binding leaves the logo
     * visibility the recycled view already had.
     */
    private var logoListEnum: LogoListEnum? = null

    init {
        items = ArrayList()
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // fromInteger returns null for any value other than 1, 2 or 3, and that case gets a holder
        // on the shared null layout, so creation does not fail on an unknown type.
        return when (Type.fromInteger(viewType)) {
            // Both draw variants share one layout; onBindViewHolder later uses the Item's type to
            // decide which halves are filled.
            Type.VIEW_TYPE_DRAW_TWO, Type.VIEW_TYPE_DRAW_ONE -> {
                val binding = AdapterItemStageDrawBinding
                    .inflate(
                        LayoutInflater.from(viewGroup.context), viewGroup, false
                    )
                DrawViewHolder(binding)
            }
            Type.VIEW_TYPE_SPACER -> {
                MatchViewHolder2(getView(
                    viewGroup,
                    R.layout.adapter_item_shared_spacer_10
                ))
            }
            null -> IncidentItemViewHolder(getView(
                viewGroup,
                R.layout.adapter_item_shared_null
            ))
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Reads the item by adapter position, so the list must not shrink between notify calls;
        // getItemCount returns the size of the same list.
        val item = items[position]
        val type = item.type
        // Only DrawViewHolder is bound; spacer and fallback holders keep their inflated layout as
        // it is.
        when (viewHolder) {
            is DrawViewHolder -> {
                val drawItem = item.drawItem
                val binding = viewHolder.binding
                // Listeners are set again on each bind because holders are recycled and would
                // otherwise still refer to an earlier row's DrawItem.
                binding.moveLeftTop.setOnClickListener { navigateLeftTop(this, drawItem, it) }
                binding.moveLeftBottom.setOnClickListener { navigateLeftBottom(this, drawItem, it) }
                binding.moveRightTopTwo.setOnClickListener { navigateRightTop(this, drawItem, it) }
                binding.moveRightBottomTwo.setOnClickListener { navigateRightBottom(this, drawItem, it) }
                // These four visibilities are defaults. Further down, small rounds and the
                // right-top arrow rules overwrite some of them, so this order has to stay.
                binding.moveLeftTop.setVisibility(if (showLeftNavigation) View.VISIBLE else View.INVISIBLE)
                binding.moveLeftBottom.setVisibility(if (showLeftNavigation) View.VISIBLE else View.INVISIBLE)
                binding.moveRightTopTwo.setVisibility(if (showRightNavigation) View.VISIBLE else View.INVISIBLE)
                binding.moveRightBottomTwo.setVisibility(if (showRightNavigation) View.VISIBLE else View.INVISIBLE)

                when (type) {
                    StageDrawRecyclerAdapterOld.Type.VIEW_TYPE_DRAW_TWO -> {
                        binding.match2.setOnClickListener { openEventBottomMatch(drawItem, it) }

                        // Logo columns for the bottom event: NOTHING hides both, PLACEHOLDER and
                        // LOGO show both, and null changes nothing.
                        when (logoListEnum) {
                            null -> {
                            }
                            LogoListEnum.NOTHING -> {
                                binding.team3Image.setVisibility(View.GONE)
                                binding.team4Image.setVisibility(View.GONE)
                            }
                            LogoListEnum.PLACEHOLDER, LogoListEnum.LOGO -> {
                                binding.team3Image.setVisibility(View.VISIBLE)
                                binding.team4Image.setVisibility(View.VISIBLE)
                            }
                        }

                        // The !! throws when drawItem, its bottom TeamName or that name's team2 is
                        // null, so a DRAW_TWO item must carry a bottom TeamName with team2 set.
                        // After this check, drawItem is treated as non-null. An empty second name
                        // hides that team's logo even when the logo mode shows logos.
                        if (drawItem?.eventBottomTeamName!!.team2!!.isEmpty()) {
                            binding.team4Image.setVisibility(View.GONE)
                        }

                        binding.textView3.setText(drawItem.eventBottomTeamName.team1)
                        binding.textView4.setText(drawItem.eventBottomTeamName.team2)

                        // Each team's won flag goes to FontWrapper; when eventBottomWon is null
                        // the call receives null instead of a Boolean.
                        FontWrapper.setFontCustomBold(
                            binding.textView3, drawItem.eventBottomWon?.team1
                        )
                        FontWrapper.setFontCustomBold(
                            binding.textView4, drawItem.eventBottomWon?.team2
                        )

                        // Teams 3 and 4 are the bottom event's two teams. Each slot gets a score
                        // text and a penalty text, and a missing Score passes null to setText.
                        binding.scoreTeam3Event1.scoreText.setText(drawItem.eventBottomScore?.event1Team1)
                        binding.scoreTeam3Event1.penaltyText.setText(drawItem.eventBottomScore?.event1Team1Penalty)
                        binding.scoreTeam4Event1.scoreText.setText(drawItem.eventBottomScore?.event1Team2)
                        binding.scoreTeam4Event1.penaltyText.setText(drawItem.eventBottomScore?.event1Team2Penalty)
                        binding.scoreTeam3Event2.scoreText.setText(drawItem.eventBottomScore?.event2Team1)
                        binding.scoreTeam3Event2.penaltyText.setText(drawItem.eventBottomScore?.event2Team1Penalty)
                        binding.scoreTeam4Event2.scoreText.setText(drawItem.eventBottomScore?.event2Team2)
                        binding.scoreTeam4Event2.penaltyText.setText(drawItem.eventBottomScore?.event2Team2Penalty)

                        // A second-event score column shows only when that team has an event2
                        // score. For example, event2Team1 = "2" with event2Team2 = null shows team
                        // 3's column and hides team 4's.
                        binding.scoreTeam3Event2.container.setVisibility(
                            if (drawItem.eventBottomScore?.event2Team1 != null)
                                View.VISIBLE else View.GONE
                        )

                        binding.scoreTeam4Event2.container.setVisibility(
                            if (drawItem.eventBottomScore?.event2Team2 != null)
                                View.VISIBLE else View.GONE
                        )

                        // Set after the bottom checks, where drawItem is already known to be
                        // non-null, which openEventTopMatch requires.
                        binding.match1.setOnClickListener { openEventTopMatch(drawItem, it) }

                        when (logoListEnum) {
                            null -> {
                            }
                            LogoListEnum.NOTHING -> {
                                binding.team1Image.setVisibility(View.GONE)
                                binding.team2Image.setVisibility(View.GONE)
                            }
                            LogoListEnum.PLACEHOLDER, LogoListEnum.LOGO -> {
                                binding.team1Image.setVisibility(View.VISIBLE)
                                binding.team2Image.setVisibility(View.VISIBLE)
                            }
                        }

                        // Same rule as for the bottom event: the top TeamName and its team2 must
                        // be present, or this throws.
                        if (drawItem.eventTopTeamName!!.team2!!.isEmpty()) {
                            binding.team2Image.setVisibility(View.GONE)
                        }

                        binding.textView1.setText(drawItem.eventTopTeamName.team1)
                        binding.textView2.setText(drawItem.eventTopTeamName.team2)

                        FontWrapper.setFontCustomBold(
                            binding.textView1, drawItem.eventTopWon?.team1
                        )
                        FontWrapper.setFontCustomBold(
                            binding.textView2, drawItem.eventTopWon?.team2
                        )


                        // Teams 1 and 2 are the top event; they use the same score, penalty and
                        // second-column rules as the bottom event.
                        binding.scoreTeam2Event1.scoreText.setText(drawItem.eventTopScore?.event1Team2)
                        binding.scoreTeam2Event1.penaltyText.setText(drawItem.eventTopScore?.event1Team2Penalty)
                        binding.scoreTeam1Event1.scoreText.setText(drawItem.eventTopScore?.event1Team1)
                        binding.scoreTeam1Event1.penaltyText.setText(drawItem.eventTopScore?.event1Team1Penalty)
                        binding.scoreTeam1Event2.scoreText.setText(drawItem.eventTopScore?.event2Team1)
                        binding.scoreTeam1Event2.penaltyText.setText(drawItem.eventTopScore?.event2Team1Penalty)
                        binding.scoreTeam2Event2.scoreText.setText(drawItem.eventTopScore?.event2Team2)
                        binding.scoreTeam2Event2.penaltyText.setText(drawItem.eventTopScore?.event2Team2Penalty)

                        binding.scoreTeam1Event2.container.setVisibility(
                            if (drawItem.eventTopScore?.event2Team1 != null)
                                View.VISIBLE else View.GONE
                        )

                        binding.scoreTeam2Event2.container.setVisibility(
                            if (drawItem.eventTopScore?.event2Team2 != null)
                                View.VISIBLE else View.GONE
                        )

                        val isDrawOne = type == StageDrawRecyclerAdapterOld.Type.VIEW_TYPE_DRAW_ONE
                        // A side counts as empty when both of its team names are empty
                        val topTeamEmpty = drawItem.eventTopTeamName.team1!!.isEmpty()
                                && drawItem.eventTopTeamName.team2!!.isEmpty()
                        // Both team1 values are dereferenced with !!, so a null team1 on either
                        // side throws here even when team2 was present.
                        val bottomTeamEmpty = drawItem.eventBottomTeamName.team1!!.isEmpty()
                                && drawItem.eventBottomTeamName.team2!!.isEmpty()

                        // Worked case: top names "A" and "B" with both bottom names "" give
                        // topTeamEmpty false and bottomTeamEmpty true. So part1 shows, part2 and
                        // the separator are gone, and both paddings stay visible. The paddings go
                        // only when both sides are empty.
                        binding.part1.setVisibility(if (topTeamEmpty) View.GONE else View.VISIBLE)
                        binding.part2.setVisibility(if (bottomTeamEmpty) View.GONE else View.VISIBLE)

                        binding.topPadding.setVisibility(
                            if (topTeamEmpty && bottomTeamEmpty) View.GONE else View.VISIBLE
                        )
                        binding.partSeparator.setVisibility(if (bottomTeamEmpty) View.GONE else View.VISIBLE)
                        binding.bottomPadding.setVisibility(
                            if (topTeamEmpty && bottomTeamEmpty) View.GONE else View.VISIBLE
                        )

                        // Small rounds show the special title and drop the top arrows whatever
                        // showLeftNavigation and showRightNavigation set above; the bottom arrows
                        // keep their defaults.
                        if (drawItem.roundType == Draw.RoundType.SMALL.id) {
                            binding.specialTitle.setVisibility(View.VISIBLE)

                            binding.moveLeftTop.setVisibility(View.INVISIBLE)
                            binding.moveRightTopOne.setVisibility(View.INVISIBLE)
                            binding.moveRightTopTwo.setVisibility(View.GONE)
                        } else {
                            binding.specialTitle.setVisibility(View.GONE)

                            // In the other branch, one of the two right-top arrows is laid out.
                            // moveRightTopOne is used when the bottom half is empty and
                            // moveRightTopTwo otherwise, and the unused one is GONE. In the off
                            // case, moveRightTopOne stays INVISIBLE, so it still takes up space.
                            if (isDrawOne || !showRightNavigation) {
                                binding.moveRightTopOne.setVisibility(View.INVISIBLE)
                                binding.moveRightTopTwo.setVisibility(View.GONE)
                            } else {
                                binding.moveRightTopOne.setVisibility(
                                    if (bottomTeamEmpty) View.VISIBLE else View.GONE
                                )
                                binding.moveRightTopTwo.setVisibility(
                                    if (bottomTeamEmpty) View.GONE else View.VISIBLE
                                )
                            }
                        }
                    }

                    // Single-event rows fill only the top half and use the handler that accepts a
                    // nullable DrawItem, because drawItem is not yet known to be non-null at this
                    // point.
                    StageDrawRecyclerAdapterOld.Type.VIEW_TYPE_DRAW_ONE -> {
                        binding.match1.setOnClickListener { openEventTopMatchFallback(drawItem, it) }

                        when (logoListEnum) {
                            null -> {
                            }
                            LogoListEnum.NOTHING -> {
                                binding.team1Image.setVisibility(View.GONE)
                                binding.team2Image.setVisibility(View.GONE)
                            }
                            LogoListEnum.PLACEHOLDER, LogoListEnum.LOGO -> {
                                binding.team1Image.setVisibility(View.VISIBLE)
                                binding.team2Image.setVisibility(View.VISIBLE)
                            }
                        }

                        // Throws if drawItem, the top TeamName or its team2 is null, so a DRAW_ONE
                        // item still needs a full top name; the bottom name may be null.
                        if (drawItem?.eventTopTeamName!!.team2!!.isEmpty()) {
                            binding.team2Image.setVisibility(View.GONE)
                        }

                        binding.textView1.setText(drawItem.eventTopTeamName.team1)
                        binding.textView2.setText(drawItem.eventTopTeamName.team2)

                        FontWrapper.setFontCustomBold(
                            binding.textView1, drawItem.eventTopWon?.team1
                        )
                        FontWrapper.setFontCustomBold(
                            binding.textView2, drawItem.eventTopWon?.team2
                        )


                        binding.scoreTeam2Event1.scoreText.setText(drawItem.eventTopScore?.event1Team2)
                        binding.scoreTeam2Event1.penaltyText.setText(drawItem.eventTopScore?.event1Team2Penalty)
                        binding.scoreTeam1Event1.scoreText.setText(drawItem.eventTopScore?.event1Team1)
                        binding.scoreTeam1Event1.penaltyText.setText(drawItem.eventTopScore?.event1Team1Penalty)
                        binding.scoreTeam1Event2.scoreText.setText(drawItem.eventTopScore?.event2Team1)
                        binding.scoreTeam1Event2.penaltyText.setText(drawItem.eventTopScore?.event2Team1Penalty)
                        binding.scoreTeam2Event2.scoreText.setText(drawItem.eventTopScore?.event2Team2)
                        binding.scoreTeam2Event2.penaltyText.setText(drawItem.eventTopScore?.event2Team2Penalty)

                        binding.scoreTeam1Event2.container.setVisibility(
                            if (drawItem.eventTopScore?.event2Team1 != null)
                                View.VISIBLE else View.GONE
                        )

                        binding.scoreTeam2Event2.container.setVisibility(
                            if (drawItem.eventTopScore?.event2Team2 != null)
                                View.VISIBLE else View.GONE
                        )

                        val isDrawOne = type == StageDrawRecyclerAdapterOld.Type.VIEW_TYPE_DRAW_ONE
                        // A side counts as empty when both of its team names are empty
                        val topTeamEmpty = drawItem.eventTopTeamName.team1!!.isEmpty()
                                && drawItem.eventTopTeamName.team2!!.isEmpty()
                        // && binds tighter than ||, so this reads as null OR both names empty. A
                        // DRAW_ONE item without a bottom TeamName therefore counts as empty, which
                        // hides part2 and the separator.
                        val bottomTeamEmpty = drawItem.eventBottomTeamName == null
                                || drawItem.eventBottomTeamName.team1!!.isEmpty()
                                && drawItem.eventBottomTeamName.team2!!.isEmpty()

                        binding.part1.setVisibility(if (topTeamEmpty) View.GONE else View.VISIBLE)
                        binding.part2.setVisibility(if (bottomTeamEmpty) View.GONE else View.VISIBLE)

                        binding.topPadding.setVisibility(
                            if (topTeamEmpty && bottomTeamEmpty) View.GONE else View.VISIBLE
                        )
                        binding.partSeparator.setVisibility(if (bottomTeamEmpty) View.GONE else View.VISIBLE)
                        binding.bottomPadding.setVisibility(
                            if (topTeamEmpty && bottomTeamEmpty) View.GONE else View.VISIBLE
                        )

                        // Same small-round title and top-arrow overrides as in the two-event
                        // branch.
                        if (drawItem.roundType == Draw.RoundType.SMALL.id) {
                            binding.specialTitle.setVisibility(View.VISIBLE)

                            binding.moveLeftTop.setVisibility(View.INVISIBLE)
                            binding.moveRightTopOne.setVisibility(View.INVISIBLE)
                            binding.moveRightTopTwo.setVisibility(View.GONE)
                        } else {
                            binding.specialTitle.setVisibility(View.GONE)

                            if (isDrawOne || !showRightNavigation) {
                                binding.moveRightTopOne.setVisibility(View.INVISIBLE)
                                binding.moveRightTopTwo.setVisibility(View.GONE)
                            } else {
                                binding.moveRightTopOne.setVisibility(
                                    if (bottomTeamEmpty) View.VISIBLE else View.GONE
                                )
                                binding.moveRightTopTwo.setVisibility(
                                    if (bottomTeamEmpty) View.GONE else View.VISIBLE
                                )
                            }
                        }
                    }

                    else -> {}
                }
            }
            else -> {}
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The Type's value is what onCreateViewHolder receives, and fromInteger maps it back, so each
     * Type needs a distinct value.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type.value
    }

    fun setItems(
        items: ArrayList<Item>?,
        showLeftNavigation: Boolean,
        showRightNavigation: Boolean
    ) {
        // A null list is ignored entirely: the old items, navigation settings and logo mode stay,
        // and no redraw is requested.
        if (items == null) return

        this.items = items
        this.showLeftNavigation = showLeftNavigation
        this.showRightNavigation = showRightNavigation
        // Every call resets the logo mode to NOTHING, so after setItems the bind hides all team
        // logos.
        this.logoListEnum = LogoListEnum.NOTHING

        // Full refresh: every visible row is rebound with the new settings.
        notifyDataSetChanged()
    }


    companion object {
        /**
         * Passes the top team's TeamId to moveLeft, or null when the row has no DrawItem.
         */
        @JvmStatic
        fun navigateLeftTop(adapter: StageDrawRecyclerAdapterOld, drawItem: Item.DrawItem?, view: View) {
            adapter.navigationInterface.moveLeft(drawItem?.eventTopTeamId)
        }

        /**
         * Same as the top arrow but with the bottom team's TeamId.
         */
        @JvmStatic
        fun navigateLeftBottom(adapter: StageDrawRecyclerAdapterOld, drawItem: Item.DrawItem?, view: View) {
            adapter.navigationInterface.moveLeft(drawItem?.eventBottomTeamId)
        }

        /**
         * Both right arrows send the same pair of top and bottom TeamIds to moveRight, so either
         * one triggers the same call.
         */
        @JvmStatic
        fun navigateRightTop(adapter: StageDrawRecyclerAdapterOld, drawItem: Item.DrawItem?, view: View) {
            adapter.navigationInterface.moveRight(
                drawItem?.eventTopTeamId,
                drawItem?.eventBottomTeamId
            )
        }

        @JvmStatic
        fun navigateRightBottom(adapter: StageDrawRecyclerAdapterOld, drawItem: Item.DrawItem?, view: View) {
            adapter.navigationInterface.moveRight(
                drawItem?.eventTopTeamId,
                drawItem?.eventBottomTeamId
            )
        }

        /**
         * Does nothing when the bottom event has any picker items or lacks an event1Match id;
         * otherwise it opens that match with null as the second argument. Only event1Match is
         * read.
         */
        @JvmStatic
        fun openEventBottomMatch(drawItem: Item.DrawItem?, view: View) {
            // The match only opens when there are no picker items
            if (drawItem?.eventBottomPickerItems?.pickerItems != null
                && drawItem.eventBottomPickerItems.pickerItems!!.isNotEmpty()
            ) {
                return
            }
            if (drawItem?.eventBottomMatchId?.event1Match != null) {
                AppNavigator.showMatchDetail(drawItem.eventBottomMatchId.event1Match!!, null)
            }
        }

        /**
         * Same rule for the top event, but it takes a non-null DrawItem, so it can be bound only
         * after drawItem has been checked.
         */
        @JvmStatic
        fun openEventTopMatch(drawItem: Item.DrawItem, view: View) {
            // The match only opens when there are no picker items
            if (drawItem.eventTopPickerItems?.pickerItems != null
                && drawItem.eventTopPickerItems.pickerItems!!.isNotEmpty()
            ) {
                return
            }
            if (drawItem.eventTopMatchId?.event1Match != null) {
                AppNavigator.showMatchDetail(drawItem.eventTopMatchId.event1Match!!, null)
            }
        }

        /**
         * Nullable counterpart of openEventTopMatch for the single-event branch; a null DrawItem
         * opens nothing.
         */
        @JvmStatic
        fun openEventTopMatchFallback(drawItem: Item.DrawItem?, view: View) {
            // The match only opens when there are no picker items
            if (drawItem?.eventTopPickerItems?.pickerItems != null
                && drawItem.eventTopPickerItems.pickerItems!!.isNotEmpty()
            ) {
                return
            }
            if (drawItem?.eventTopMatchId?.event1Match != null) {
                AppNavigator.showMatchDetail(drawItem.eventTopMatchId.event1Match!!, null)
            }
        }
    }

    /**
     * The special title text is set once, when the holder is created; binding only switches its
     * visibility.
     */
    class DrawViewHolder(
        val binding: AdapterItemStageDrawBinding
    ) : IncidentItemViewHolder(binding.root) {
        init {
            binding.specialTitle.setTextFromResource(R.string.draw_round_type_19)
        }
    }

    /**
     * Item, its nested data types and Type all implement Serializable, so an Item can go through
     * Java serialization.
     */
    class Item(val type: Type, val drawItem: DrawItem?) : Serializable {
        /**
         * Every part except roundType is nullable, yet the bind code requires eventTopTeamName
         * with both team names set for any draw row.
         */
        class DrawItem(
            val stageId: String?,
            val eventTopMatchId: MatchId?,
            val eventBottomMatchId: MatchId?,
            val eventTopTeamId: TeamId?,
            val eventBottomTeamId: TeamId?,
            val eventTopTeamName: TeamName?,
            val eventBottomTeamName: TeamName?,
            val eventTopScore: Score?,
            val eventBottomScore: Score?,
            val eventTopWon: Won?,
            val eventBottomWon: Won?,
            val eventTopPickerItems: PickerItems?,
            val eventBottomPickerItems: PickerItems?,
            val roundType: Int
        ) : Serializable {
            /**
             * clone relies on Object.clone, which Cloneable permits, and yields a new MatchId
             * holding the same two string references.
             */
            class MatchId : Cloneable, Serializable {
                @JvmField
                var event1Match: String? = null
                @JvmField
                var event2Match: String? = null

                @Throws(CloneNotSupportedException::class)
                public override fun clone(): Any {
                    return super.clone()
                }
            }

            class TeamId : Serializable {
                @JvmField
                var team1: String? = null
                @JvmField
                var team2: String? = null
            }

            class TeamName : Serializable {
                @JvmField
                var team1: String? = null
                @JvmField
                var team2: String? = null
            }

            /**
             * Each value goes straight to a TextView; the event2 scores also decide whether the
             * second score column shows.
             */
            class Score : Serializable {
                @JvmField
                var event1Team1: String? = null
                @JvmField
                var event1Team1Penalty: String? = null
                @JvmField
                var event1Team2: String? = null
                @JvmField
                var event1Team2Penalty: String? = null
                @JvmField
                var event2Team1: String? = null
                @JvmField
                var event2Team1Penalty: String? = null
                @JvmField
                var event2Team2: String? = null
                @JvmField
                var event2Team2Penalty: String? = null
            }

            /**
             * Both flags stay false unless set.
             */
            class Won : Serializable {
                @JvmField
                var team1: Boolean = false
                @JvmField
                var team2: Boolean = false
            }

            /**
             * Starts as an empty list, so the match opens until items are added; a null list also
             * lets the match open.
             */
            class PickerItems : Serializable {
                @JvmField
                var pickerItems: ArrayList<String>? = ArrayList<String>()
            }
        }
    }

    /**
     * value is the integer RecyclerView uses as the view type; fromInteger maps 1 to 3 to entries
     * and anything else to null.
     */
    enum class Type private constructor(val value: Int) :
        Serializable {
        VIEW_TYPE_DRAW_ONE(1), VIEW_TYPE_DRAW_TWO(2), VIEW_TYPE_SPACER(3);

        companion object {
            fun fromInteger(value: Int): Type? {
                return entries.firstOrNull() { it.value == value }
            }
        }
    }

    /**
     * Implemented by the adapter's owner; receives the row's TeamIds directly, null when the row
     * or the id is missing.
     */
    interface NavigationInterface {
        fun moveRight(team1: Item.DrawItem.TeamId?, team2: Item.DrawItem.TeamId?)
        fun moveLeft(team: Item.DrawItem.TeamId?)
    }
}
