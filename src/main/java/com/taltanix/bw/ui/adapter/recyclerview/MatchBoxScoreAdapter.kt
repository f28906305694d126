/*
 * Displays box score groups as rows of a list, using either a name-column row layout that carries
 * the table title or a stat-column row layout that carries the figures. setItems wraps each
 * BoxScoreGroup in an AdapterItem of one caller-chosen view type and stores a shared divider flag.
 * getItemViewType reports that type's int value, onCreateViewHolder maps it back through
 * ViewType.fromInteger to inflate the matching binding, and onBindViewHolder hands the item, its
 * position, the constructor's HeaderType and the divider flag to the holder. Only position 0 shows
 * the header block and the optional divider. The HeaderType picks the title text in LeftViewHolder
 * and the column labels and stat fields in RightViewHolder.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.betway.scores.android.R
import com.taltanix.bw.data.models.child.BoxScoreGroup

import bindings.LeftBoxScoreBinding
import bindings.RightBoxScoreBinding
import spacer.AdapterItemPlaceholderBinding
import app.list.holders.PlaceholderViewHolder
import app.match.holder.MatchViewHolder2
import app.ui.list.ListItemBase
import visibility.ViewVisibility

/**
 * headerType is fixed for the adapter's lifetime, so every row it binds uses the same title and
 * the same column set. A different table needs a separate adapter instance.
 */
class MatchBoxScoreAdapter(
    private val headerType: HeaderType
) : ListItemBase() {

    /**
     * Replaced wholesale by setItems rather than mutated in place. It starts empty, so
     * getItemCount is 0 until a non-empty list arrives.
     */
    private var items = ArrayList<AdapterItem>()

    /**
     * Shared by every row, but it only takes effect on the row at position 0, where it is combined
     * with the header's visibility.
     */
    private var showDivider = false

    override fun getItemCount(): Int = items.size

    /**
     * Returns the enum's int value, which onCreateViewHolder turns back into a ViewType. Because
     * setItems gives every item the same type, all rows from one setItems call share one view
     * type.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType.value
    }

    /**
     * Dispatch depends on onCreateViewHolder having built the holder class that matches the same
     * ViewType. Spacer rows have nothing to bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (items[position].viewType) {
            ViewType.VIEW_TYPE_LEFT -> {
                // A mismatch between the item's type and the holder class would throw
                // ClassCastException at this cast.
                val leftHolder = holder as LeftViewHolder
                leftHolder.setBinding(items[position], position, headerType, showDivider)
            }

            ViewType.VIEW_TYPE_RIGHT -> {
                val rightHolder = holder as RightViewHolder
                rightHolder.setBinding(items[position], position, headerType, showDivider)
            }

            ViewType.VIEW_TYPE_SPACER -> {}
        }
    }

    /**
     * The int from getItemViewType is mapped back to the enum. Any value not matching LEFT or
     * RIGHT falls through to SPACER, which keeps this when exhaustive without an else branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.fromInteger(viewType)) {
            ViewType.VIEW_TYPE_LEFT -> {
                // The binding is inflated against parent with attachToParent false, so
                // RecyclerView attaches the view itself while the layout params still come from
                // parent.
                LeftViewHolder(
                    LeftBoxScoreBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            ViewType.VIEW_TYPE_RIGHT -> {
                RightViewHolder(
                    RightBoxScoreBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            ViewType.VIEW_TYPE_SPACER -> {
                // The placeholder holder wraps only the root view of its binding. It is never
                // passed to a setBinding call.
                PlaceholderViewHolder(
                    AdapterItemPlaceholderBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent
                    ).root
                )
            }
        }
    }

    /**
     * A null or empty list leaves the current rows and skips the refresh, but showDivider is still
     * updated first. The new flag then shows only when row 0 is next rebound. Example:
     * setItems(LEFT, three groups, true) yields three LEFT rows with a divider under row 0. A
     * later setItems(LEFT, null, false) keeps those three rows and triggers no notify.
     */
    fun setItems(viewType: ViewType, list: ArrayList<BoxScoreGroup>?, showDivider: Boolean) {

        this.showDivider = showDivider

        if (!list.isNullOrEmpty()) {

            // A fresh list is assigned instead of clearing the old one, so the previous rows are
            // fully dropped before the new groups are appended in list order.
            this.items = arrayListOf()

            for (group in list) {
                this.items.add(
                    AdapterItem(
                        viewType,
                        group
                    )
                )
            }

            // A full refresh rebinds every visible row. This re-applies the position-0 header and
            // divider rules to whatever list just replaced the old one.
            notifyDataSetChanged()
        }
    }

    /**
     * The value is what RecyclerView receives as the view type. LEFT is 1, RIGHT is 2 and SPACER
     * is 90, and the values must stay distinct for fromInteger to round-trip.
     */
    enum class ViewType constructor(var value: Int) {
        VIEW_TYPE_LEFT(0x01),
        VIEW_TYPE_RIGHT(0x02),
        VIEW_TYPE_SPACER(90);

        companion object {
            /**
             * Linear scan over the entries. For example, 2 returns VIEW_TYPE_RIGHT and 90 returns
             * VIEW_TYPE_SPACER. An unmatched value such as 7 also returns VIEW_TYPE_SPACER instead
             * of throwing.
             */
            fun fromInteger(intValue: Int): ViewType {
                for (type in entries) {
                    if (type.value == intValue) {
                        return type
                    }
                }
                return VIEW_TYPE_SPACER
            }
        }
    }

    /**
     * One constant per table. LeftViewHolder maps it to a title string, and RightViewHolder maps
     * it to column labels and the stat fields that fill them.
     */
    enum class HeaderType {

        // AMERICAN FOOTBALL
        AMERICAN_FOOTBALL_DEFENSE,
        AMERICAN_FOOTBALL_FUMBLES,
        AMERICAN_FOOTBALL_KICK_RETURNS,
        AMERICAN_FOOTBALL_KICKING,
        AMERICAN_FOOTBALL_PASSING,
        AMERICAN_FOOTBALL_PUNT_RETURNS,
        AMERICAN_FOOTBALL_PUNTING,
        AMERICAN_FOOTBALL_RECEIVING,
        AMERICAN_FOOTBALL_RUSHING,

        // BASEBALL
        BASEBALL_HITTERS,
        BASEBALL_PITCHERS,

        // BASKETBALL
        BASKETBALL_BENCH,
        BASKETBALL_STARTERS,

        // HOCKEY
        HOCKEY_DEFENSEMEN,
        HOCKEY_FORWARDS,
        HOCKEY_GOALIES
    }

    /**
     * data is nullable, so both holders read it with safe calls. setItems always supplies a group,
     * but a null one would leave the name and every stat value empty.
     */
    class AdapterItem(val viewType: ViewType, val data: BoxScoreGroup?)

    /**
     * Binds the name side of a row: the player name on every row, and the table title inside the
     * header block that only row 0 shows.
     */
    class LeftViewHolder(private val binding: LeftBoxScoreBinding) : MatchViewHolder2(binding.root) {

        /**
         * The title text is written on every row, even though the header layout holding it is
         * visible only at position 0.
         */
        @SuppressLint("SetTextI18n")
        fun setBinding(
            item: AdapterItem,
            position: Int,
            headerType: HeaderType?,
            showDivider: Boolean
        ) {

            // Visibility is set in both directions on each bind. A recycled holder that once
            // showed the header at row 0 hides it again when it is rebound at a later position.
            ViewVisibility.setVisible(binding.headerLayout, position == 0)
            // The divider needs both conditions. With showDivider false, even row 0 shows no
            // divider.
            ViewVisibility.setVisible(binding.dividerBinding.divider, position == 0 && showDivider)

            // Becomes null, which renders as empty text, when the row has no data.
            binding.valueName.text = item.data?.playerName

            // headerType is nullable, so the else branch covers null and leaves the title text
            // unchanged.
            when (headerType) {

                // AMERICAN FOOTBALL
                HeaderType.AMERICAN_FOOTBALL_DEFENSE -> {
                    // Each branch resolves the localized title through the header view's own
                    // context, so no Context needs to be passed in.
                    binding.headerType.text = binding.headerType.context.getString(R.string.box_score_table_title_defense)
                }

                HeaderType.AMERICAN_FOOTBALL_FUMBLES -> {
                    binding.headerType.text = binding.headerType.context.getString(
                        R.string.box_score_table_title_fumbles
                    )
                }

                HeaderType.AMERICAN_FOOTBALL_KICK_RETURNS -> {
                    binding.headerType.text = binding.headerType.context.getString(
                        R.string.box_score_table_title_kick_returns
                    )
                }

                HeaderType.AMERICAN_FOOTBALL_KICKING -> {
                    binding.headerType.text = binding.headerType.context.getString(
                        R.string.box_score_table_title_kicking
                    )
                }

                HeaderType.AMERICAN_FOOTBALL_PASSING -> {
                    binding.headerType.text = binding.headerType.context.getString(
                        R.string.box_score_table_title_passing
                    )
                }

                HeaderType.AMERICAN_FOOTBALL_PUNT_RETURNS -> {
                    binding.headerType.text = binding.headerType.context.getString(
                        R.string.box_score_table_title_punt_returns
                    )
                }

                HeaderType.AMERICAN_FOOTBALL_PUNTING -> {
                    binding.headerType.text = binding.headerType.context.getString(
                        R.string.box_score_table_title_punting
                    )
                }

                HeaderType.AMERICAN_FOOTBALL_RECEIVING -> {
                    binding.headerType.text = binding.headerType.context.getString(
                        R.string.box_score_table_title_receiving
                    )
                }

                HeaderType.AMERICAN_FOOTBALL_RUSHING -> {
                    binding.headerType.text = binding.headerType.context.getString(
                        R.string.box_score_table_title_rushing
                    )
                }

                // BASEBALL
                HeaderType.BASEBALL_HITTERS -> {
                    // Baseball has two tables, hitters and pitchers, each with its own title.
                    // RightViewHolder gives them different column sets.
                    binding.headerType.text = binding.headerType.context.getString(R.string.box_score_table_title_hitters)

                }

                HeaderType.BASEBALL_PITCHERS -> {
                    binding.headerType.text = binding.headerType.context.getString(
                        R.string.box_score_table_title_pitchers
                    )
                }

                // BASKETBALL
                HeaderType.BASKETBALL_STARTERS -> {
                    // Starters and bench get separate titles here, while RightViewHolder fills
                    // both with the same fourteen columns.
                    binding.headerType.text = binding.headerType.context.getString(
                        R.string.box_score_table_title_starters
                    )
                }

                HeaderType.BASKETBALL_BENCH -> {
                    binding.headerType.text = binding.headerType.context.getString(R.string.box_score_table_title_bench)
                }

                // HOCKEY
                HeaderType.HOCKEY_FORWARDS -> {
                    // Forwards and defensemen differ only in title; RightViewHolder binds them
                    // with one shared column set.
                    binding.headerType.text = binding.headerType.context.getString(
                        R.string.box_score_table_title_forwards
                    )
                }

                HeaderType.HOCKEY_DEFENSEMEN -> {
                    binding.headerType.text = binding.headerType.context.getString(
                        R.string.box_score_table_title_defensemen
                    )
                }

                // Goalies get both their own title and, in RightViewHolder, their own shorter
                // column set.
                HeaderType.HOCKEY_GOALIES -> {
                    binding.headerType.text = binding.headerType.context.getString(
                        R.string.box_score_table_title_goalies
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Binds the stat side of a row. At row 0 it also writes the column labels into the header
     * cells, and on every row it fills the value cells from the group's stats in the same column
     * order.
     */
    class RightViewHolder(private val binding: RightBoxScoreBinding) : MatchViewHolder2(binding.root) {

        /**
         * Resolves the string resource through the view's context and forces the cell visible.
         * Neither overload ever hides a cell, so a column shown once stays visible on that view.
         */
        private fun setTextField(view: TextView, resId: Int) {
            view.text = view.context.getString(resId)
            view.visibility = View.VISIBLE
        }

        /**
         * Stat values are nullable, so they only match this overload. A null renders as empty
         * text, and passing "" clears a cell while keeping it visible as a blank column.
         */
        private fun setTextField(view: TextView, text: String?) {
            view.text = text
            view.visibility = View.VISIBLE
        }

        @SuppressLint("SetTextI18n")
        fun setBinding(
            item: AdapterItem,
            position: Int,
            headerType: HeaderType?,
            showDivider: Boolean
        ) {

            // Same rule as the left holder: the header block is shown only for position 0 and
            // hidden on every other bind.
            ViewVisibility.setVisible(binding.headerLayout, position == 0)
            ViewVisibility.setVisible(binding.dividerBinding.divider, position == 0 && showDivider)

            // Null when the row has no data or no stats. Every value cell then shows empty text
            // while the columns still appear.
            val stats = item.data?.stats

            // Header cells are written only at position 0, since the header layout is hidden on
            // every other row. The value cells are written on every row. Column n of the header
            // must describe value n.
            when (headerType) {

                // AMERICAN FOOTBALL
                HeaderType.AMERICAN_FOOTBALL_DEFENSE -> {

                    // Defense fills nine columns, solo through ff, in the same order in both the
                    // header and the value rows.
                    if (position == 0) {
                        setTextField(binding.header1, R.string.box_score_row_title_solo)
                        setTextField(binding.header2, R.string.box_score_row_title_tot)
                        setTextField(binding.header3, R.string.box_score_row_title_sack)
                        setTextField(binding.header4, R.string.box_score_row_title_tfl)
                        setTextField(binding.header5, R.string.box_score_row_title_int)
                        setTextField(binding.header6, R.string.box_score_row_title_td)
                        setTextField(binding.header7, R.string.box_score_row_title_pd)
                        setTextField(binding.header8, R.string.box_score_row_title_qbh)
                        setTextField(binding.header9, R.string.box_score_row_title_ff)
                    }

                    setTextField(binding.value1, stats?.solo)
                    setTextField(binding.value2, stats?.tot)
                    setTextField(binding.value3, stats?.sack)
                    setTextField(binding.value4, stats?.tfl)
                    setTextField(binding.value5, stats?.int)
                    setTextField(binding.value6, stats?.td)
                    setTextField(binding.value7, stats?.pd)
                    setTextField(binding.value8, stats?.qbh)
                    setTextField(binding.value9, stats?.ff)
                }

                HeaderType.AMERICAN_FOOTBALL_FUMBLES -> {

                    if (position == 0) {
                        setTextField(binding.header1, R.string.box_score_row_title_fum)
                        setTextField(binding.header2, R.string.box_score_row_title_lost)
                        setTextField(binding.header3, R.string.box_score_row_title_rec)
                        // Fumbles uses three stat columns. Cells 4 to 6 are set to "" so they are
                        // visible but blank.
                        setTextField(binding.header4, "")
                        setTextField(binding.header5, "")
                        setTextField(binding.header6, "")
                    }

                    setTextField(binding.value1, stats?.fum)
                    setTextField(binding.value2, stats?.lost)
                    setTextField(binding.value3, stats?.rec)
                    setTextField(binding.value4, "")
                    setTextField(binding.value5, "")
                    setTextField(binding.value6, "")
                }

                // Kick returns and punt returns (below) bind identical column sets: five stats
                // plus a blank sixth cell.
                HeaderType.AMERICAN_FOOTBALL_KICK_RETURNS -> {

                    if (position == 0) {
                        setTextField(binding.header1, R.string.box_score_row_title_ret)
                        setTextField(binding.header2, R.string.box_score_row_title_yds)
                        setTextField(binding.header3, R.string.box_score_row_title_avg)
                        setTextField(binding.header4, R.string.box_score_row_title_td)
                        setTextField(binding.header5, R.string.box_score_row_title_long)
                        setTextField(binding.header6, "")
                    }

                    setTextField(binding.value1, stats?.ret)
                    setTextField(binding.value2, stats?.yds)
                    setTextField(binding.value3, stats?.avg)
                    setTextField(binding.value4, stats?.td)
                    setTextField(binding.value5, stats?.long)
                    setTextField(binding.value6, "")
                }

                // Kicking places the long value in column 2, unlike the return and rushing tables,
                // where long is column 5.
                HeaderType.AMERICAN_FOOTBALL_KICKING -> {

                    if (position == 0) {
                        setTextField(binding.header1, R.string.box_score_row_title_fg)
                        setTextField(binding.header2, R.string.box_score_row_title_long)
                        setTextField(binding.header3, R.string.box_score_row_title_xp)
                        setTextField(binding.header4, R.string.box_score_row_title_pts)
                        setTextField(binding.header5, "")
                        setTextField(binding.header6, "")
                    }

                    setTextField(binding.value1, stats?.fg)
                    setTextField(binding.value2, stats?.long)
                    setTextField(binding.value3, stats?.xp)
                    setTextField(binding.value4, stats?.pts)
                    setTextField(binding.value5, "")
                    setTextField(binding.value6, "")
                }

                // Passing uses seven columns. The caat label and value share column 1.
                HeaderType.AMERICAN_FOOTBALL_PASSING -> {

                    if (position == 0) {
                        setTextField(binding.header1, R.string.box_score_row_title_caat)
                        setTextField(binding.header2, R.string.box_score_row_title_yds)
                        setTextField(binding.header3, R.string.box_score_row_title_td)
                        setTextField(binding.header4, R.string.box_score_row_title_int)
                        setTextField(binding.header5, R.string.box_score_row_title_avg)
                        setTextField(binding.header6, R.string.box_score_row_title_sack)
                        setTextField(binding.header7, R.string.box_score_row_title_rtg)
                    }

                    setTextField(binding.value1, stats?.caat)
                    setTextField(binding.value2, stats?.yds)
                    setTextField(binding.value3, stats?.td)
                    setTextField(binding.value4, stats?.int)
                    setTextField(binding.value5, stats?.avg)
                    setTextField(binding.value6, stats?.sack)
                    setTextField(binding.value7, stats?.rtg)
                }

                HeaderType.AMERICAN_FOOTBALL_PUNT_RETURNS -> {

                    if (position == 0) {
                        setTextField(binding.header1, R.string.box_score_row_title_ret)
                        setTextField(binding.header2, R.string.box_score_row_title_yds)
                        setTextField(binding.header3, R.string.box_score_row_title_avg)
                        setTextField(binding.header4, R.string.box_score_row_title_td)
                        setTextField(binding.header5, R.string.box_score_row_title_long)
                        setTextField(binding.header6, "")
                    }

                    setTextField(binding.value1, stats?.ret)
                    setTextField(binding.value2, stats?.yds)
                    setTextField(binding.value3, stats?.avg)
                    setTextField(binding.value4, stats?.td)
                    setTextField(binding.value5, stats?.long)
                    setTextField(binding.value6, "")
                }

                // Punting fills all six columns, with long last, so no blank cell is needed.
                HeaderType.AMERICAN_FOOTBALL_PUNTING -> {

                    if (position == 0) {
                        setTextField(binding.header1, R.string.box_score_row_title_punts)
                        setTextField(binding.header2, R.string.box_score_row_title_yds)
                        setTextField(binding.header3, R.string.box_score_row_title_avg)
                        setTextField(binding.header4, R.string.box_score_row_title_tb)
                        setTextField(binding.header5, R.string.box_score_row_title_in20)
                        setTextField(binding.header6, R.string.box_score_row_title_long)
                    }

                    setTextField(binding.value1, stats?.punts)
                    setTextField(binding.value2, stats?.yds)
                    setTextField(binding.value3, stats?.avg)
                    setTextField(binding.value4, stats?.tb)
                    setTextField(binding.value5, stats?.in20)
                    setTextField(binding.value6, stats?.long)
                }

                // Receiving also fills six columns, with targets in the sixth.
                HeaderType.AMERICAN_FOOTBALL_RECEIVING -> {

                    if (position == 0) {
                        setTextField(binding.header1, R.string.box_score_row_title_rec)
                        setTextField(binding.header2, R.string.box_score_row_title_yds)
                        setTextField(binding.header3, R.string.box_score_row_title_avg)
                        setTextField(binding.header4, R.string.box_score_row_title_td)
                        setTextField(binding.header5, R.string.box_score_row_title_long)
                        setTextField(binding.header6, R.string.box_score_row_title_tgts)
                    }

                    setTextField(binding.value1, stats?.rec)
                    setTextField(binding.value2, stats?.yds)
                    setTextField(binding.value3, stats?.avg)
                    setTextField(binding.value4, stats?.td)
                    setTextField(binding.value5, stats?.long)
                    setTextField(binding.value6, stats?.tgts)
                }

                // Rushing matches the return tables' layout, with carries in column 1 and a blank
                // sixth cell.
                HeaderType.AMERICAN_FOOTBALL_RUSHING -> {

                    if (position == 0) {
                        setTextField(binding.header1, R.string.box_score_row_title_car)
                        setTextField(binding.header2, R.string.box_score_row_title_yds)
                        setTextField(binding.header3, R.string.box_score_row_title_avg)
                        setTextField(binding.header4, R.string.box_score_row_title_td)
                        setTextField(binding.header5, R.string.box_score_row_title_long)
                        setTextField(binding.header6, "")
                    }

                    setTextField(binding.value1, stats?.car)
                    setTextField(binding.value2, stats?.yds)
                    setTextField(binding.value3, stats?.avg)
                    setTextField(binding.value4, stats?.td)
                    setTextField(binding.value5, stats?.long)
                    setTextField(binding.value6, "")
                }

                // BASEBALL
                HeaderType.BASEBALL_HITTERS -> {

                    // Hitters is one of the widest tables, at eleven columns from at-bats through
                    // ops.
                    if (position == 0) {
                        setTextField(binding.header1, R.string.box_score_row_title_ab)
                        setTextField(binding.header2, R.string.box_score_row_title_r)
                        setTextField(binding.header3, R.string.box_score_row_title_h)
                        setTextField(binding.header4, R.string.box_score_row_title_hr)
                        setTextField(binding.header5, R.string.box_score_row_title_rbi)
                        setTextField(binding.header6, R.string.box_score_row_title_bb)
                        setTextField(binding.header7, R.string.box_score_row_title_k)
                        setTextField(binding.header8, R.string.box_score_row_title_avg)
                        setTextField(binding.header9, R.string.box_score_row_title_obp)
                        setTextField(binding.header10, R.string.box_score_row_title_slg)
                        setTextField(binding.header11, R.string.box_score_row_title_ops)
                    }

                    setTextField(binding.value1, stats?.ab)
                    setTextField(binding.value2, stats?.r)
                    setTextField(binding.value3, stats?.h)
                    setTextField(binding.value4, stats?.hr)
                    setTextField(binding.value5, stats?.rbi)
                    setTextField(binding.value6, stats?.bb)
                    setTextField(binding.value7, stats?.k)
                    setTextField(binding.value8, stats?.avg)
                    setTextField(binding.value9, stats?.obp)
                    setTextField(binding.value10, stats?.slg)
                    setTextField(binding.value11, stats?.ops)
                }

                // Pitchers uses eight columns. Hits and runs appear in h-then-r order here, which
                // is the reverse of the hitters table, so the header and value orders must be
                // changed together.
                HeaderType.BASEBALL_PITCHERS -> {

                    if (position == 0) {
                        setTextField(binding.header1, R.string.box_score_row_title_ip)
                        setTextField(binding.header2, R.string.box_score_row_title_h)
                        setTextField(binding.header3, R.string.box_score_row_title_r)
                        setTextField(binding.header4, R.string.box_score_row_title_er)
                        setTextField(binding.header5, R.string.box_score_row_title_bb)
                        setTextField(binding.header6, R.string.box_score_row_title_k)
                        setTextField(binding.header7, R.string.box_score_row_title_hr)
                        setTextField(binding.header8, R.string.box_score_row_title_era)
                    }

                    setTextField(binding.value1, stats?.ip)
                    setTextField(binding.value2, stats?.h)
                    setTextField(binding.value3, stats?.r)
                    setTextField(binding.value4, stats?.er)
                    setTextField(binding.value5, stats?.bb)
                    setTextField(binding.value6, stats?.k)
                    setTextField(binding.value7, stats?.hr)
                    setTextField(binding.value8, stats?.era)
                }

                // BASKETBALL
                HeaderType.BASKETBALL_BENCH,
                HeaderType.BASKETBALL_STARTERS -> {

                    // Both basketball tables share this branch and its fourteen columns. The 3pt
                    // label in column 4 is paired with stats?.pt, so renaming either side means
                    // keeping that pairing.
                    if (position == 0) {
                        setTextField(binding.header1, R.string.box_score_row_title_min)
                        setTextField(binding.header2, R.string.box_score_row_title_pts)
                        setTextField(binding.header3, R.string.box_score_row_title_fg)
                        setTextField(binding.header4, R.string.box_score_row_title_3pt)
                        setTextField(binding.header5, R.string.box_score_row_title_reb)
                        setTextField(binding.header6, R.string.box_score_row_title_ast)
                        setTextField(binding.header7, R.string.box_score_row_title_pf)
                        setTextField(binding.header8, R.string.box_score_row_title_ft)
                        setTextField(binding.header9, R.string.box_score_row_title_oreb)
                        setTextField(binding.header10, R.string.box_score_row_title_dreb)
                        setTextField(binding.header11, R.string.box_score_row_title_blk)
                        setTextField(binding.header12, R.string.box_score_row_title_stl)
                        setTextField(binding.header13, R.string.box_score_row_title_to)
                        setTextField(binding.header14, R.string.box_score_row_title_pm)
                    }

                    setTextField(binding.value1, stats?.min)
                    setTextField(binding.value2, stats?.pts)
                    setTextField(binding.value3, stats?.fg)
                    setTextField(binding.value4, stats?.pt)
                    setTextField(binding.value5, stats?.reb)
                    setTextField(binding.value6, stats?.ast)
                    setTextField(binding.value7, stats?.pf)
                    setTextField(binding.value8, stats?.ft)
                    setTextField(binding.value9, stats?.oreb)
                    setTextField(binding.value10, stats?.dreb)
                    setTextField(binding.value11, stats?.blk)
                    setTextField(binding.value12, stats?.stl)
                    setTextField(binding.value13, stats?.to)
                    setTextField(binding.value14, stats?.pm)
                }

                // HOCKEY
                HeaderType.HOCKEY_FORWARDS,
                HeaderType.HOCKEY_DEFENSEMEN -> {

                    // Forwards and defensemen share thirteen columns. Both pm and blk also appear
                    // in the basketball table with the same labels.
                    if (position == 0) {
                        setTextField(binding.header1, R.string.box_score_row_title_g)
                        setTextField(binding.header2, R.string.box_score_row_title_a)
                        setTextField(binding.header3, R.string.box_score_row_title_p)
                        setTextField(binding.header4, R.string.box_score_row_title_pm)
                        setTextField(binding.header5, R.string.box_score_row_title_sog)
                        setTextField(binding.header6, R.string.box_score_row_title_hits)
                        setTextField(binding.header7, R.string.box_score_row_title_blk)
                        setTextField(binding.header8, R.string.box_score_row_title_pim)
                        setTextField(binding.header9, R.string.box_score_row_title_toi)
                        setTextField(binding.header10, R.string.box_score_row_title_pptoi)
                        setTextField(binding.header11, R.string.box_score_row_title_gva)
                        setTextField(binding.header12, R.string.box_score_row_title_tka)
                        setTextField(binding.header13, R.string.box_score_row_title_fo)
                    }

                    setTextField(binding.value1, stats?.g)
                    setTextField(binding.value2, stats?.a)
                    setTextField(binding.value3, stats?.p)
                    setTextField(binding.value4, stats?.pm)
                    setTextField(binding.value5, stats?.sog)
                    setTextField(binding.value6, stats?.hits)
                    setTextField(binding.value7, stats?.blk)
                    setTextField(binding.value8, stats?.pim)
                    setTextField(binding.value9, stats?.toi)
                    setTextField(binding.value10, stats?.pptoi)
                    setTextField(binding.value11, stats?.gva)
                    setTextField(binding.value12, stats?.tka)
                    setTextField(binding.value13, stats?.fo)
                }

                // Goalies uses five stat columns. Cell 6 is blanked, and toi sits in column 5 here
                // rather than column 9 as in the skaters' table.
                HeaderType.HOCKEY_GOALIES -> {

                    if (position == 0) {
                        setTextField(binding.header1, R.string.box_score_row_title_sa)
                        setTextField(binding.header2, R.string.box_score_row_title_ga)
                        setTextField(binding.header3, R.string.box_score_row_title_sv)
                        setTextField(binding.header4, R.string.box_score_row_title_svp)
                        setTextField(binding.header5, R.string.box_score_row_title_toi)
                        setTextField(binding.header6, "")
                    }

                    setTextField(binding.value1, stats?.sa)
                    setTextField(binding.value2, stats?.ga)
                    setTextField(binding.value3, stats?.sv)
                    setTextField(binding.value4, stats?.svp)
                    setTextField(binding.value5, stats?.toi)
                    setTextField(binding.value6, "")
                }

                else -> {}
            }
        }
    }
}
