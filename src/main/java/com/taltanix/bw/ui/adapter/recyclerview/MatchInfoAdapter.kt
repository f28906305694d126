/*
 * Feeds a RecyclerView with the rows of a match information screen: section headings, title/value
 * pairs, spacers, incident lines and one score table for each of several sport layouts. Callers
 * build a list of AdapterItem, and each item carries a Type whose integer value is what
 * getItemViewType reports. onCreateViewHolder turns that integer back into a Type to inflate the
 * matching binding and holder. onBindViewHolder then switches on the item's own Type and casts the
 * holder to match, so the two switches must stay in step. The home and away sides are found
 * through homeIndex and awayIndex, which are fixed from the sport when the adapter is built, and
 * setItems swaps the whole list and redraws every row.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.betway.scores.android.R
import com.betway.scores.android.databinding.AdapterItemEmptyBinding
import com.betway.scores.android.databinding.AdapterItemMatchInfoIncidentBinding
import com.betway.scores.android.databinding.AdapterItemMatchInfoIncidentHockeyBinding
import com.betway.scores.android.databinding.AdapterItemMatchInfoIncidentRugbyBinding
import com.betway.scores.android.databinding.AdapterItemMatchInfoScoreAmericanFootballBinding
import com.betway.scores.android.databinding.AdapterItemMatchInfoScoreBaseballBinding
import com.betway.scores.android.databinding.AdapterItemMatchInfoScoreBasketballBinding
import com.betway.scores.android.databinding.AdapterItemMatchInfoScoreHockeyBinding
import com.betway.scores.android.databinding.AdapterItemMatchInfoScoreTennisBinding
import com.betway.scores.android.databinding.AdapterItemSharedContent2Binding
import com.betway.scores.android.databinding.AdapterItemSharedTitleCardBinding
import com.betway.scores.android.databinding.AdapterItemSpacerBinding
import com.bumptech.glide.e_2
import com.google.android.gms.internal.measurement.h4_2
import com.taltanix.bw.data.enums.IncidentType
import com.taltanix.bw.data.models.InfoIncident
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.enums.TeamEnum
import com.taltanix.bw.root.data.interfaces.SportInterface
import com.taltanix.bw.root.wrapper.FontWrapper
import app.list.holders.HockeyIncidentViewHolder
import app.list.holders.IncidentPlaceholderViewHolder
import app.list.holders.InningScoreViewHolder
import app.list.holders.LinearLayoutViewHolder
import app.list.holders.MatchLeaderViewHolder
import app.list.holders.NumericScoreViewHolder
import app.list.holders.PlaceholderViewHolder
import app.list.holders.SetScoreViewHolder
import app.list.holders.SetViewHolder
import app.list.holders.SoccerIncidentViewHolder
import app.list.holders.ViewHolderGF
import app.config.MatchViewBindings
import app.match.holder.IncidentViewHelper
import app.jalvedor.HomeAwayOrder

/**
 * The adapter holds the list it is given rather than a copy, so the caller and the adapter share
 * it. isLineUps switches rugby-style incident rows to line-up colouring and name handling.
 * sportInterface supplies the sport used for the side indexes, the incident icons and the cricket
 * time rule, and it is also passed to each of the three incident holders.
 */
class MatchInfoAdapter(private var items: ArrayList<AdapterItem>,
                       private val isLineUps: Boolean,
                       private val sportInterface: SportInterface
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One row of the list. type decides the layout, and each constructor fills only the fields
     * that its type reads: score rows read match, incident rows read incident, value rows read
     * title and value, title rows read title, and the spacer reads nothing.
     */
    class AdapterItem {

        /**
         * Each constant's value is the RecyclerView view type. The values are grouped by tens: 1
         * for the title, the 10s for incidents, the 20s for score tables, 30 for value rows, 90
         * for the spacer and 99 for the fallback. They must stay distinct, because fromInteger
         * returns the first constant whose value matches.
         */
        enum class Type(var value: Int) {
            VIEW_TYPE_TITLE(1),

            VIEW_TYPE_CONTENT_INCIDENT(10),
            VIEW_TYPE_CONTENT_INCIDENT_HOCKEY(11),
            VIEW_TYPE_CONTENT_INCIDENT_RUGBY(12),

            VIEW_TYPE_CONTENT_SCORE_AMERICAN_FOOTBALL(20),
            VIEW_TYPE_CONTENT_SCORE_BASEBALL(21),
            VIEW_TYPE_CONTENT_SCORE_BASKETBALL(22),
            VIEW_TYPE_CONTENT_SCORE_HOCKEY(23),
            VIEW_TYPE_CONTENT_SCORE_TENNIS(24),

            VIEW_TYPE_CONTENT_VALUE(30),

            VIEW_TYPE_SPACER(90),

            VIEW_TYPE_NULL(99);

            companion object {
                /**
                 * Reverse lookup used by onCreateViewHolder. It scans the entries in declaration
                 * order and returns the first whose value equals the argument. For example, 22
                 * gives VIEW_TYPE_CONTENT_SCORE_BASKETBALL, while a number no constant carries,
                 * such as 5, falls through to VIEW_TYPE_NULL and gets the empty layout.
                 */
                fun fromInteger(value: Int): Type {
                    Type.entries.forEach { t ->
                        if (t.value == value) {
                            return t
                        }
                    }
                    return VIEW_TYPE_NULL
                }
            }
        }

        /**
         * Fixed at construction, since every secondary constructor sets it; getItemViewType
         * reports its value.
         */
        val type: Type
        var title: String? = null
        var value: String? = null
        var match: Match? = null
        var incident: InfoIncident? = null
        /**
         * In this file it is read by value rows and rugby-style incident rows to pick the
         * bottom-rounded card drawable instead of the middle one. No constructor sets it, so it
         * stays false until it is assigned.
         */
        var isLastInCard: Boolean = false

        /**
         * Used for score-table rows. Every score branch in onBindViewHolder applies !! to match,
         * so a score row built with a null match fails when it is bound.
         */
        constructor(type: Type, match: Match?) {
            this.type = type
            this.match = match
        }

        /**
         * Picks the incident layout from the sport. Ice hockey always gets the hockey layout, even
         * in line-ups. Any other sport except rugby union gets the standard layout when isLineUps
         * is false. Rugby union, or any sport other than ice hockey when isLineUps is true, gets
         * the rugby layout, so both a rugby union incident and a line-ups incident for any other
         * sport map to VIEW_TYPE_CONTENT_INCIDENT_RUGBY.
         */
        constructor(incident: InfoIncident?, sport: Sport, isLineUps: Boolean) {
            type = if (sport == Sport.ICE_HOCKEY) {
                Type.VIEW_TYPE_CONTENT_INCIDENT_HOCKEY
            } else if (sport != Sport.RUGBY_UNION && !isLineUps) {
                Type.VIEW_TYPE_CONTENT_INCIDENT
            } else {
                Type.VIEW_TYPE_CONTENT_INCIDENT_RUGBY
            }

            this.incident = incident
        }

        /**
         * Builds a two-column text row. Either part may be null, and a null part is shown as empty
         * text.
         */
        constructor(title: String?, value: String?) {
            type = Type.VIEW_TYPE_CONTENT_VALUE

            this.title = title
            this.value = value
        }

        /**
         * Builds a section heading row, which is bound by the VIEW_TYPE_TITLE branch.
         */
        constructor(title: String?) {
            type = Type.VIEW_TYPE_TITLE

            this.title = title
        }

        /**
         * Builds a spacer row. It has no bind step, only the spacer layout created in
         * onCreateViewHolder.
         */
        constructor() {
            type = Type.VIEW_TYPE_SPACER
        }

    }

    /**
     * Resolved once from the sport at construction and reused by every bind. These indexes select
     * the home and away entries of teams and scores, and they are compared with an incident's
     * position to decide which side it belongs to.
     */
    val homeIndex = HomeAwayOrder.getHomeTeamIndex(sportInterface.sport)
    val awayIndex = HomeAwayOrder.getAwayTeamIndex(sportInterface.sport)


    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns the numeric Type value. RecyclerView passes it back to onCreateViewHolder as i when
     * it needs a new holder for this kind of row.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type.value
    }

    /**
     * Every branch inflates its binding with attachToRoot false, since RecyclerView attaches the
     * row itself. Score and value layouts get holders built from the binding alone, while the
     * three incident layouts also receive sportInterface. The spacer and fallback holders wrap
     * only the root view, which is why onBindViewHolder has nothing to bind for them.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val type = AdapterItem.Type.fromInteger(i)
        return when (type) {
            AdapterItem.Type.VIEW_TYPE_TITLE -> SetViewHolder(
                AdapterItemSharedTitleCardBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
            )
            AdapterItem.Type.VIEW_TYPE_CONTENT_INCIDENT -> SoccerIncidentViewHolder(
                AdapterItemMatchInfoIncidentBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                ), sportInterface
            )
            AdapterItem.Type.VIEW_TYPE_CONTENT_INCIDENT_HOCKEY -> HockeyIncidentViewHolder(
                AdapterItemMatchInfoIncidentHockeyBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                ), sportInterface
            )
            AdapterItem.Type.VIEW_TYPE_CONTENT_INCIDENT_RUGBY -> IncidentPlaceholderViewHolder(
                AdapterItemMatchInfoIncidentRugbyBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                ), sportInterface
            )
            AdapterItem.Type.VIEW_TYPE_CONTENT_SCORE_AMERICAN_FOOTBALL -> ViewHolderGF(
                AdapterItemMatchInfoScoreAmericanFootballBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
            )
            AdapterItem.Type.VIEW_TYPE_CONTENT_SCORE_BASEBALL -> InningScoreViewHolder(
                AdapterItemMatchInfoScoreBaseballBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
            )
            AdapterItem.Type.VIEW_TYPE_CONTENT_SCORE_BASKETBALL -> MatchLeaderViewHolder(
                AdapterItemMatchInfoScoreBasketballBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
            )
            AdapterItem.Type.VIEW_TYPE_CONTENT_SCORE_HOCKEY -> NumericScoreViewHolder(
                AdapterItemMatchInfoScoreHockeyBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
            )
            AdapterItem.Type.VIEW_TYPE_CONTENT_SCORE_TENNIS -> SetScoreViewHolder(
                AdapterItemMatchInfoScoreTennisBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
            )
            AdapterItem.Type.VIEW_TYPE_CONTENT_VALUE -> LinearLayoutViewHolder(
                AdapterItemSharedContent2Binding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
            )
            AdapterItem.Type.VIEW_TYPE_SPACER -> PlaceholderViewHolder(
                AdapterItemSpacerBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                ).root
            )
            else -> {
                // Reached only for VIEW_TYPE_NULL, which fromInteger returns for unknown numbers.
                // It inflates an empty layout so that an unknown type still yields a holder.
                PlaceholderViewHolder(
                    AdapterItemEmptyBinding.inflate(
                        LayoutInflater.from(viewGroup.context), viewGroup, false
                    ).root
                )
            }
        }
    }

    /**
     * Binds the row at position by switching on the item's own Type and casting the holder to the
     * class onCreateViewHolder made for that Type; a mismatch between the two switches would throw
     * a ClassCastException. Holders are recycled across rows of the same type, so any view
     * property a branch leaves unset keeps the value from the row previously bound into that
     * holder.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val data = items[position]
        when (data.type) {
            // Standard incident rows hand all their binding to their holder, passing the item and
            // both side indexes; hockey incident rows below do the same.
            AdapterItem.Type.VIEW_TYPE_CONTENT_INCIDENT -> {
                (viewHolder as SoccerIncidentViewHolder).bindIncident(data, homeIndex, awayIndex)
            }
            AdapterItem.Type.VIEW_TYPE_CONTENT_INCIDENT_HOCKEY -> {
                (viewHolder as HockeyIncidentViewHolder).bindIncident(data, homeIndex, awayIndex)
            }
            // Rugby-style incident row, which is also used for line-ups. The layout has a home
            // half and an away half, both filled with the same content, and only the half whose
            // index equals incident.position is made visible.
            AdapterItem.Type.VIEW_TYPE_CONTENT_INCIDENT_RUGBY -> {
                val holder = viewHolder as IncidentPlaceholderViewHolder
                // The incident type id is turned into an IncidentType here. Below, it decides
                // between substitution styling, card styling and the scoring styling that shows a
                // score.
                val incidentType = IncidentType.fromId(data.incident!!.typeOfIncident)
                with(holder.binding) {
                    // The last row of a card gets the bottom-rounded drawable so the card closes;
                    // every other row gets the middle drawable.
                    llMain.background = llMain.context.getDrawable(if (data.isLastInCard) R.drawable.background_cardview_10_bottom else R.drawable.background_cardview_10_middle)
                    // An incident with a non-empty period hides the whole main line, while a null
                    // or empty period shows it. tvPeriod is filled separately at the end of this
                    // branch.
                    llMain.visibility = if (data.incident!!.period?.isNotEmpty() == true) View.GONE else View.VISIBLE

                    // For example, a position equal to homeIndex shows only llTeamHome, and a
                    // position that matches neither index hides both halves.
                    llTeamHome.visibility = if (data.incident!!.position == homeIndex) View.VISIBLE else View.GONE
                    llTeamAway.visibility = if (data.incident!!.position == awayIndex) View.VISIBLE else View.GONE

                    // Substitution types (plain, in or out) put player names on the second line in
                    // regular weight and never show a score. Every other type gets a bold first
                    // line, the type's text in green on the second line, and possibly a score.
                    if (incidentType == IncidentType.SUBSTITUTION || incidentType == IncidentType.SUBSTITUTION_IN || incidentType == IncidentType.SUBSTITUTION_OUT) {
                        IncidentViewHelper.bindPlayerName(tvTeamHomeLine2, data.incident!!, isLineUps)
                        IncidentViewHelper.bindPlayerName(tvTeamAwayLine2, data.incident!!, isLineUps)
                        FontWrapper.setFontCustomBold(tvTeamHomeLine1, false)
                        FontWrapper.setFontCustomBold(tvTeamAwayLine1, false)

                        // The two branches differ only in the colour resource passed for the
                        // first-line views: selected_color_green in line-ups mode and
                        // text_color_component_adapter_content otherwise. The time views and
                        // second-line views get the same grey resource in both modes.
                        if (isLineUps) {
                            h4_2.L(tvTimeHome, R.color.text_color_general_gray_light_99)
                            h4_2.L(tvTimeAway, R.color.text_color_general_gray_light_99)
                            h4_2.L(tvTeamHomeLine1, R.color.selected_color_green)
                            h4_2.L(tvTeamAwayLine1, R.color.selected_color_green)
                            h4_2.L(tvTeamHomeLine2, R.color.text_color_general_gray_light_99)
                            h4_2.L(tvTeamAwayLine2, R.color.text_color_general_gray_light_99)
                        }else {
                            h4_2.L(tvTimeHome, R.color.text_color_general_gray_light_99)
                            h4_2.L(tvTimeAway, R.color.text_color_general_gray_light_99)
                            h4_2.L(tvTeamHomeLine1, R.color.text_color_component_adapter_content)
                            h4_2.L(tvTeamAwayLine1, R.color.text_color_component_adapter_content)
                            h4_2.L(tvTeamHomeLine2, R.color.text_color_general_gray_light_99)
                            h4_2.L(tvTeamAwayLine2, R.color.text_color_general_gray_light_99)

                        }

                        // Substitutions carry no score, so both score blocks are hidden.
                        llHomeScore.visibility = View.GONE
                        llAwayScore.visibility = View.GONE
                    } else {
                        FontWrapper.setFontCustomBold(tvTeamHomeLine1, true)
                        FontWrapper.setFontCustomBold(tvTeamAwayLine1, true)
                        // Both halves receive the same label and green colour, although only the
                        // visible half is seen.
                        tvTeamHomeLine2.text = IncidentType.getText(data.incident!!.typeOfIncident)
                        tvTeamAwayLine2.text = IncidentType.getText(data.incident!!.typeOfIncident)
                        tvTeamHomeLine2.setTextColor(tvTeamHomeLine2.context.getColor(R.color.selected_color_green))
                        tvTeamAwayLine2.setTextColor(tvTeamAwayLine2.context.getColor(R.color.selected_color_green))

                        // Card incidents hide both score blocks. Any other type that is not a
                        // substitution shows a score on the side of the incident.
                        if (incidentType == IncidentType.YELLOW_CARD || incidentType == IncidentType.SECOND_YELLOW_CARD || incidentType == IncidentType.RED_CARD) {
                            llHomeScore.visibility = View.GONE
                            llAwayScore.visibility = View.GONE
                        } else {
                            // Score cells are always ordered home first, then away, and the cell
                            // matching the incident's side is bold. For example, if position
                            // equals homeIndex and mainScore holds 2 at homeIndex and 1 at
                            // awayIndex, homeScore1 shows 2 in bold and homeScore2 shows 1 in
                            // regular weight. A null mainScore leaves both cells empty.
                            if (data.incident!!.position == homeIndex) {
                                llHomeScore.visibility = View.VISIBLE
                                llAwayScore.visibility = View.GONE
                                homeScore1.text = data.incident!!.mainScore?.get(homeIndex)?.toString()
                                homeScore2.text = data.incident!!.mainScore?.get(awayIndex)?.toString()
                                FontWrapper.setFontCustomBold(homeScore1, data.incident!!.position == homeIndex)
                                FontWrapper.setFontCustomBold(homeScore2, data.incident!!.position == awayIndex)
                            }else {
                                // This branch also takes positions that match neither index, but
                                // both halves were already hidden by the visibility set above.
                                llHomeScore.visibility = View.GONE
                                llAwayScore.visibility = View.VISIBLE
                                awayScore1.text = data.incident!!.mainScore?.get(homeIndex)?.toString()
                                awayScore2.text = data.incident!!.mainScore?.get(awayIndex)?.toString()
                                FontWrapper.setFontCustomBold(awayScore1, data.incident!!.position == homeIndex)
                                FontWrapper.setFontCustomBold(awayScore2, data.incident!!.position == awayIndex)
                            }
                        }

                    }

                    // Cricket rows hide the time. Every other sport shows the minutes followed by
                    // a right single quotation mark, so 34 becomes 34’.
                    if (holder.sportInterface.sport != Sport.CRICKET) {
                        tvTimeHome.setText("${data.incident!!.minutes}\u2019")
                        tvTimeAway.setText("${data.incident!!.minutes}\u2019")
                    } else {
                        tvTimeHome.visibility = View.GONE
                        tvTimeAway.visibility = View.GONE
                    }

                    // The player name goes on the first line of both halves; in line-ups mode it
                    // is first passed through e_2.C with 15. For substitutions, the second line
                    // was already filled by bindPlayerName.
                    var endText = data.incident!!.playerName
                    if (isLineUps) {
                        endText = e_2.C(15, endText)
                    }

                    tvTeamHomeLine1.text = endText
                    tvTeamAwayLine1.text = endText

                    // The icon is picked from the holder's sport and the raw incident type id, for
                    // both halves.
                    MatchViewBindings.setIncidentIcon(imageTeamHome, holder.sportInterface.sport, data.incident!!.typeOfIncident)
                    MatchViewBindings.setIncidentIcon(imageTeamAway, holder.sportInterface.sport, data.incident!!.typeOfIncident)

                    // The helper fills tvPeriod from the incident, the last-in-card flag, both
                    // side indexes and the holder's sport interface.
                    IncidentViewHelper.bindPeriodScore(tvPeriod, data.incident!!, data.isLastInCard, homeIndex, awayIndex,holder.sportInterface)

                }
            }
            // American football score table: quarter columns 1 to 4, an overtime column and a
            // total, with one line per team.
            AdapterItem.Type.VIEW_TYPE_CONTENT_SCORE_AMERICAN_FOOTBALL -> {
                val holder = viewHolder as ViewHolderGF

                val match = data.match!!

                with(holder.binding) {

                    val context = root.context

                    // Overtime is detected from the overtime score at index 0, not at homeIndex. A
                    // non-null value there makes the OT heading and both OT cells visible below,
                    // and null hides them.
                    val didGoToOT = match.getSafeScoreOverTime(0) != null


                    // The same helper is called twice with the index arguments swapped. homeWin
                    // passes home before away, and awayWin passes away before home.
                    val homeWin = ViewHolderGF.isHomeScoreGreater(match,
                        homeIndex,
                        awayIndex)

                    val awayWin = ViewHolderGF.isHomeScoreGreater(match,
                        awayIndex,
                        homeIndex)


                    title.text = context.getString(R.string.scoring)

                    // A quarter heading is shown only when the home side has a score for that
                    // quarter; otherwise the heading text is cleared.
                    title1.text = if (match.getSafeScoreQ1(homeIndex) != null) context.getString(R.string.score_q1)
                    else null

                    title2.text = if (match.getSafeScoreQ2(homeIndex) != null) context.getString(R.string.score_q2)
                    else null

                    title3.text = if (match.getSafeScoreQ3(homeIndex) != null) context.getString(R.string.score_q3)
                    else null

                    title4.text = if (match.getSafeScoreQ4(homeIndex) != null) context.getString(R.string.score_q4)
                    else null

                    title5.text = if (didGoToOT) context.getString(R.string.score_ot)
                    else null

                    title6.text = context.getString(R.string.score_t)

                    // Falls back to null, which clears the text, when teams, the team entry or its
                    // name is null.
                    homeTeamName.text = match.teams?.get(homeIndex)?.teamName?.takeIf { match.teams?.get(homeIndex) != null } ?: null
                    awayTeamName.text = match.teams?.get(awayIndex)?.teamName?.takeIf { match.teams?.get(awayIndex) != null } ?: null

                    // The first two columns show the quarter score when present and otherwise fall
                    // back to the P1 or P2 score for the same side; columns 3 and 4 have no
                    // fallback. For example, a match with no Q1 score but a P1 score of 14 shows
                    // 14 in column 1, while title1 stays empty.
                    homeV1.text = match.getSafeScoreQ1(homeIndex)?.takeIf { match.getSafeScoreQ1(homeIndex) != null } ?: match.getSafeScoreP1(homeIndex)
                    homeV2.text = match.getSafeScoreQ2(homeIndex)?.takeIf { match.getSafeScoreQ2(homeIndex) != null } ?:  match.getSafeScoreP2(homeIndex)
                    homeV3.text = match.getSafeScoreQ3(homeIndex)
                    homeV4.text = match.getSafeScoreQ4(homeIndex)
                    homeOverTime.text = match.getSafeScoreOverTime(homeIndex)
                    homeTotal.text = match.getSafeScore(homeIndex)

                    awayV1.text = match.getSafeScoreQ1(awayIndex)?.takeIf { match.getSafeScoreQ1(awayIndex) != null } ?: match.getSafeScoreP1(awayIndex)
                    awayV2.text = match.getSafeScoreQ2(awayIndex)?.takeIf { match.getSafeScoreQ2(awayIndex) != null } ?: match.getSafeScoreP2(awayIndex)
                    awayV3.text = match.getSafeScoreQ3(awayIndex)
                    awayV4.text = match.getSafeScoreQ4(awayIndex)
                    awayOverTime.text = match.getSafeScoreOverTime(awayIndex)
                    awayTotal.text = match.getSafeScore(awayIndex)

                    // The OT heading and both OT cells share the didGoToOT flag, so the column
                    // appears or disappears as a whole.
                    title5.visibility = if (didGoToOT) View.VISIBLE else View.GONE
                    homeOverTime.visibility = if (didGoToOT) View.VISIBLE else View.GONE
                    awayOverTime.visibility = if (didGoToOT) View.VISIBLE else View.GONE

                    // Every cell of a side, including its name, is made bold together, based on
                    // that side's win check.
                    FontWrapper.setFontCustomBold(homeTeamName, homeWin)
                    FontWrapper.setFontCustomBold(homeV1, homeWin)
                    FontWrapper.setFontCustomBold(homeV2, homeWin)
                    FontWrapper.setFontCustomBold(homeV3, homeWin)
                    FontWrapper.setFontCustomBold(homeV4, homeWin)
                    FontWrapper.setFontCustomBold(homeOverTime, homeWin)
                    FontWrapper.setFontCustomBold(homeTotal, homeWin)

                    FontWrapper.setFontCustomBold(awayTeamName, awayWin)
                    FontWrapper.setFontCustomBold(awayV1, awayWin)
                    FontWrapper.setFontCustomBold(awayV2, awayWin)
                    FontWrapper.setFontCustomBold(awayV3, awayWin)
                    FontWrapper.setFontCustomBold(awayV4, awayWin)
                    FontWrapper.setFontCustomBold(awayOverTime, awayWin)
                    FontWrapper.setFontCustomBold(awayTotal, awayWin)
                }

            }
            // Baseball line score: nine inning columns plus runs, hits and errors for each team.
            AdapterItem.Type.VIEW_TYPE_CONTENT_SCORE_BASEBALL -> {
                val holder = viewHolder as InningScoreViewHolder

                val match = data.match!!


                with(holder.binding) {

                    // This layout's heading is cleared rather than given a string.
                    title.text = null

                    // Names are set only when teams is non-empty. The runs, hits and errors lines
                    // further down use teams!! without that check, so they need teams present with
                    // entries at both indexes.
                    if (match.teams?.isNotEmpty() == true) {
                        homeTeamName.text = match.teams!![homeIndex].abbr
                        awayTeamName.text = match.teams!![awayIndex].abbr
                    }

                    // Inning headings and cells take a zero-based inning index, from 0 for the
                    // first inning through 8 for the ninth, and the helpers receive the whole
                    // match.
                    titleInning1.text = InningScoreViewHolder.bindingInningLabelText(match, 0)
                    titleInning2.text = InningScoreViewHolder.bindingInningLabelText(match,1)
                    titleInning3.text = InningScoreViewHolder.bindingInningLabelText(match,2)
                    titleInning4.text = InningScoreViewHolder.bindingInningLabelText(match,3)
                    titleInning5.text = InningScoreViewHolder.bindingInningLabelText(match,4)
                    titleInning6.text = InningScoreViewHolder.bindingInningLabelText(match,5)
                    titleInning7.text = InningScoreViewHolder.bindingInningLabelText(match,6)
                    titleInning8.text = InningScoreViewHolder.bindingInningLabelText(match,7)
                    titleInning9.text = InningScoreViewHolder.bindingInningLabelText(match,8)

                    titleRuns.text = titleRuns.context.getString(R.string.runs_one_char)
                    titleHits.text = titleRuns.context.getString(R.string.hits_one_char)
                    titleErrors.text = titleRuns.context.getString(R.string.errors_one_char)

                    // Each cell gets both side indexes plus TeamEnum.HOME or TeamEnum.AWAY to say
                    // which side's value it shows.
                    inning1Home.root.text = InningScoreViewHolder.bindingInningScoreText(match,homeIndex, awayIndex, TeamEnum.HOME,0)
                    inning2Home.root.text = InningScoreViewHolder.bindingInningScoreText(match,homeIndex, awayIndex, TeamEnum.HOME,1)
                    inning3Home.root.text = InningScoreViewHolder.bindingInningScoreText(match,homeIndex, awayIndex, TeamEnum.HOME,2)
                    inning4Home.root.text = InningScoreViewHolder.bindingInningScoreText(match,homeIndex, awayIndex, TeamEnum.HOME,3)
                    inning5Home.root.text = InningScoreViewHolder.bindingInningScoreText(match,homeIndex, awayIndex, TeamEnum.HOME,4)
                    inning6Home.root.text = InningScoreViewHolder.bindingInningScoreText(match,homeIndex, awayIndex, TeamEnum.HOME,5)
                    inning7Home.root.text = InningScoreViewHolder.bindingInningScoreText(match,homeIndex, awayIndex, TeamEnum.HOME,6)
                    inning8Home.root.text = InningScoreViewHolder.bindingInningScoreText(match,homeIndex, awayIndex, TeamEnum.HOME,7)
                    inning9Home.root.text = InningScoreViewHolder.bindingInningScoreText(match,homeIndex, awayIndex, TeamEnum.HOME,8)

                    inning1Away.root.text = InningScoreViewHolder.bindingInningScoreText(match,homeIndex, awayIndex, TeamEnum.AWAY,0)
                    inning2Away.root.text = InningScoreViewHolder.bindingInningScoreText(match,homeIndex, awayIndex, TeamEnum.AWAY,1)
                    inning3Away.root.text = InningScoreViewHolder.bindingInningScoreText(match,homeIndex, awayIndex, TeamEnum.AWAY,2)
                    inning4Away.root.text = InningScoreViewHolder.bindingInningScoreText(match,homeIndex, awayIndex, TeamEnum.AWAY,3)
                    inning5Away.root.text = InningScoreViewHolder.bindingInningScoreText(match,homeIndex, awayIndex, TeamEnum.AWAY,4)
                    inning6Away.root.text = InningScoreViewHolder.bindingInningScoreText(match,homeIndex, awayIndex, TeamEnum.AWAY,5)
                    inning7Away.root.text = InningScoreViewHolder.bindingInningScoreText(match,homeIndex, awayIndex, TeamEnum.AWAY,6)
                    inning8Away.root.text = InningScoreViewHolder.bindingInningScoreText(match,homeIndex, awayIndex, TeamEnum.AWAY,7)
                    inning9Away.root.text = InningScoreViewHolder.bindingInningScoreText(match,homeIndex, awayIndex, TeamEnum.AWAY,8)

                    // Runs are always bold and turn green while the match is live. Hits and errors
                    // are not restyled here.
                    FontWrapper.setFontCustomBold(runsHome, true)
                    FontWrapper.setFontCustomBold(runsAway, true)
                    runsHome.setTextColor(runsHome.context.getColor( if (match.isLive) R.color.selected_color_green else R.color.text_color_component_adapter_content))
                    runsAway.setTextColor(runsAway.context.getColor( if (match.isLive) R.color.selected_color_green else R.color.text_color_component_adapter_content))

                    runsHome.text = match.teams!![homeIndex].runs
                    hitsHome.root.text = match.teams!![homeIndex].hits
                    errorsHome.root.text = match.teams!![homeIndex].errors

                    runsAway.text = match.teams!![awayIndex].runs
                    hitsAway.root.text = match.teams!![awayIndex].hits
                    errorsAway.root.text = match.teams!![awayIndex].errors

                }
            }
            // Basketball table with the same shape and binding as the American football branch.
            // The difference is that the first two headings fall back to half labels (score_h1,
            // score_h2) when there is no quarter score but a P1 or P2 score exists. For example, a
            // match scored in halves, with P1 present and Q1 absent, gets the h1 heading over
            // column 1.
            AdapterItem.Type.VIEW_TYPE_CONTENT_SCORE_BASKETBALL -> {
                val holder = viewHolder as MatchLeaderViewHolder

                val match = data.match!!
                with(holder.binding) {

                    val context = root.context

                    // As in the football branch, overtime is detected from index 0 only, and this
                    // flag also drives the visibility of the OT column below.
                    val didGoToOT = match.getSafeScoreOverTime(0) != null


                    // As in football, the helper is called with the indexes swapped for the away
                    // side, and each result bolds every cell of its side.
                    val homeWin: Boolean = MatchLeaderViewHolder.isHomeScoreGreater(match,
                        homeIndex,
                        awayIndex)

                    val awayWin: Boolean = MatchLeaderViewHolder.isHomeScoreGreater(match,
                        awayIndex,
                        homeIndex)


                    title.text = context.getString(R.string.scoring)

                    title1.text = if (match.getSafeScoreQ1(homeIndex) != null) context.getString(R.string.score_q1)
                    else if (match.getSafeScoreP1(homeIndex) != null) context.getString(R.string.score_h1)
                    else null

                    title2.text = if (match.getSafeScoreQ2(homeIndex) != null) context.getString(R.string.score_q2)
                    else if (match.getSafeScoreP2(homeIndex) != null) context.getString(R.string.score_h2)
                    else null

                    title3.text = if (match.getSafeScoreQ3(homeIndex) != null) context.getString(R.string.score_q3)
                    else null

                    title4.text = if (match.getSafeScoreQ4(homeIndex) != null) context.getString(R.string.score_q4)
                    else null

                    title5.text = if (didGoToOT) context.getString(R.string.score_ot)
                    else null

                    title6.text = context.getString(R.string.score_t)

                    homeTeamName.text = match.teams?.get(homeIndex)?.teamName?.takeIf { match.teams?.get(homeIndex) != null } ?: null
                    awayTeamName.text = match.teams?.get(awayIndex)?.teamName?.takeIf { match.teams?.get(awayIndex) != null } ?: null

                    homeV1.text = match.getSafeScoreQ1(homeIndex)?.takeIf { match.getSafeScoreQ1(homeIndex) != null } ?: match.getSafeScoreP1(homeIndex)
                    homeV2.text = match.getSafeScoreQ2(homeIndex)?.takeIf { match.getSafeScoreQ2(homeIndex) != null } ?: match.getSafeScoreP2(homeIndex)
                    homeV3.text = match.getSafeScoreQ3(homeIndex)
                    homeV4.text = match.getSafeScoreQ4(homeIndex)
                    homeOverTime.text = match.getSafeScoreOverTime(homeIndex)
                    homeTotal.text = match.getSafeScore(homeIndex)

                    awayV1.text = match.getSafeScoreQ1(awayIndex)?.takeIf { match.getSafeScoreQ1(awayIndex) != null } ?: match.getSafeScoreP1(awayIndex)
                    awayV2.text = match.getSafeScoreQ2(awayIndex)?.takeIf { match.getSafeScoreQ2(awayIndex) != null } ?: match.getSafeScoreP2(awayIndex)
                    awayV3.text = match.getSafeScoreQ3(awayIndex)
                    awayV4.text = match.getSafeScoreQ4(awayIndex)
                    awayOverTime.text = match.getSafeScoreOverTime(awayIndex)
                    awayTotal.text = match.getSafeScore(awayIndex)

                    title5.visibility = if (didGoToOT) View.VISIBLE else View.GONE
                    homeOverTime.visibility = if (didGoToOT) View.VISIBLE else View.GONE
                    awayOverTime.visibility = if (didGoToOT) View.VISIBLE else View.GONE

                    FontWrapper.setFontCustomBold(homeTeamName, homeWin)
                    FontWrapper.setFontCustomBold(homeV1, homeWin)
                    FontWrapper.setFontCustomBold(homeV2, homeWin)
                    FontWrapper.setFontCustomBold(homeV3, homeWin)
                    FontWrapper.setFontCustomBold(homeV4, homeWin)
                    FontWrapper.setFontCustomBold(homeOverTime, homeWin)
                    FontWrapper.setFontCustomBold(homeTotal, homeWin)

                    FontWrapper.setFontCustomBold(awayTeamName, awayWin)
                    FontWrapper.setFontCustomBold(awayV1, awayWin)
                    FontWrapper.setFontCustomBold(awayV2, awayWin)
                    FontWrapper.setFontCustomBold(awayV3, awayWin)
                    FontWrapper.setFontCustomBold(awayV4, awayWin)
                    FontWrapper.setFontCustomBold(awayOverTime, awayWin)
                    FontWrapper.setFontCustomBold(awayTotal, awayWin)
                }
            }
            // Ice hockey table: three period columns, overtime, penalty shootout and total. Every
            // heading is always shown.
            AdapterItem.Type.VIEW_TYPE_CONTENT_SCORE_HOCKEY -> {
                val holder = viewHolder as NumericScoreViewHolder

                val match = data.match!!

                with(holder.binding) {

                    val context = root.context

                    title.text = context.getString(R.string.score)
                    titleP1.text = context.getString(R.string.score_p1)
                    titleP2.text = context.getString(R.string.score_p2)
                    titleP3.text = context.getString(R.string.score_p3)
                    titleOT.text = context.getString(R.string.score_ot)
                    titlePS.text = context.getString(R.string.score_ps)
                    titleT.text = context.getString(R.string.score_t)


                    // Team names need teams to be non-null with entries at both indexes. The names
                    // are made bold from the match's own win flags rather than from the period
                    // scores.
                    teamHome.text = match.teams!![homeIndex].teamName
                    teamAway.text = match.teams!![awayIndex].teamName
                    FontWrapper.setFontCustomBold(teamHome, match.isHomeWin)
                    FontWrapper.setFontCustomBold(teamAway, match.isAwayWin)

                    scoreHomeP1.text = match.getSafeScoreP1(homeIndex)
                    scoreHomeP2.text = match.getSafeScoreP2(homeIndex)
                    scoreHomeP3.text = match.getSafeScoreP3(homeIndex)
                    scoreHomeOT.text = match.getSafeScoreOverTime(homeIndex)
                    scoreHomePS.text = match.getSafePenaltyScore(homeIndex)
                    scoreHomeT.text = match.getSafeScore(homeIndex)

                    scoreAwayP1.text = match.getSafeScoreP1(awayIndex)
                    scoreAwayP2.text = match.getSafeScoreP2(awayIndex)
                    scoreAwayP3.text = match.getSafeScoreP3(awayIndex)
                    scoreAwayOT.text = match.getSafeScoreOverTime(awayIndex)
                    scoreAwayPS.text = match.getSafePenaltyScore(awayIndex)
                    scoreAwayT.text = match.getSafeScore(awayIndex)

                    // Each period, OT and PS cell is made bold from the helper's result, which is
                    // computed separately for each column. The home lines pass the home value
                    // first and the away value second, and the away lines below swap the order.
                    FontWrapper.setFontCustomBold(scoreHomeP1, NumericScoreViewHolder.isNumericGreater(match.getSafeScoreP1(homeIndex), match.getSafeScoreP1(awayIndex)))
                    FontWrapper.setFontCustomBold(scoreHomeP2, NumericScoreViewHolder.isNumericGreater(match.getSafeScoreP2(homeIndex), match.getSafeScoreP2(awayIndex)))
                    FontWrapper.setFontCustomBold(scoreHomeP3, NumericScoreViewHolder.isNumericGreater(match.getSafeScoreP3(homeIndex), match.getSafeScoreP3(awayIndex)))
                    FontWrapper.setFontCustomBold(scoreHomeOT, NumericScoreViewHolder.isNumericGreater(match.getSafeScoreOverTime(homeIndex), match.getSafeScoreOverTime(awayIndex)))
                    FontWrapper.setFontCustomBold(scoreHomePS, NumericScoreViewHolder.isNumericGreater(match.getSafePenaltyScore(homeIndex), match.getSafePenaltyScore(awayIndex)))

                    FontWrapper.setFontCustomBold(scoreAwayP1, NumericScoreViewHolder.isNumericGreater(match.getSafeScoreP1(awayIndex), match.getSafeScoreP1(homeIndex)))
                    FontWrapper.setFontCustomBold(scoreAwayP2, NumericScoreViewHolder.isNumericGreater(match.getSafeScoreP2(awayIndex), match.getSafeScoreP2(homeIndex)))
                    FontWrapper.setFontCustomBold(scoreAwayP3, NumericScoreViewHolder.isNumericGreater(match.getSafeScoreP3(awayIndex), match.getSafeScoreP3(homeIndex)))
                    FontWrapper.setFontCustomBold(scoreAwayOT, NumericScoreViewHolder.isNumericGreater(match.getSafeScoreOverTime(awayIndex), match.getSafeScoreOverTime(homeIndex)))
                    FontWrapper.setFontCustomBold(scoreAwayPS, NumericScoreViewHolder.isNumericGreater(match.getSafePenaltyScore(awayIndex), match.getSafePenaltyScore(homeIndex)))

                    // Totals are bold for the winner and for both sides while the match is live.
                    // They are green while live and otherwise use the normal content colour.
                    FontWrapper.setFontCustomBold(scoreHomeT, match.isHomeWin || match.isLive)
                    FontWrapper.setFontCustomBold(scoreAwayT, match.isAwayWin || match.isLive)

                    scoreHomeT.setTextColor(scoreHomeT.context.getColor(if (match.isLive) R.color.selected_color_green else R.color.text_color_component_adapter_content))

                    scoreAwayT.setTextColor(scoreAwayT.context.getColor(if (match.isLive) R.color.selected_color_green else R.color.text_color_component_adapter_content))
                }
            }
            // Tennis table with five set columns, the current game points and the sets score. It
            // reads team positions 0 to 3 directly instead of homeIndex and awayIndex.
            AdapterItem.Type.VIEW_TYPE_CONTENT_SCORE_TENNIS -> {
                val holder = viewHolder as SetScoreViewHolder

                val match = data.match!!

                with(holder.binding) {

                    val context = root.context


                    // Exactly four team entries mean doubles. The bind needs teams to be non-null
                    // with at least two entries.
                    val isDoubleMatch: Boolean = match.teams!!.size == 4

                    // Game points are used only when gameScore has exactly two entries, read as
                    // home first, then away; otherwise both point cells are cleared.
                    val hasGameScore: Boolean =
                        if (match.gameScore != null) match.gameScore!!.size == 2 else false

                    // The sets score is written only when score has exactly two entries and at
                    // least one set exists. Otherwise scoreHome and scoreAway are not touched by
                    // this bind.
                    val hasScore: Boolean =
                        if (match.score != null) (match.score!!.size == 2) && (match.sets != null && match.sets!!.isNotEmpty()) else false

                    title.text = context.getString(R.string.player)
                    titlePoints.text = context.getString(R.string.points_short)
                    titleSets.text = context.getString(R.string.set_short)
                    titleSet1.text = "1"
                    titleSet2.text = "2"
                    titleSet3.text = "3"
                    titleSet4.text = "4"
                    titleSet5.text = "5"

                    // Rows are filled in this order: team 0; then team 2 for doubles or team 1 for
                    // singles; then team 1 and team 3 for doubles only. player1 and player3 are
                    // made bold with the home win, and player2 and player4 with the away win. In
                    // doubles, teams 0 and 1 are therefore made bold as one side, and teams 2 and
                    // 3 as the other.
                    player1.text = match.teams!![0].teamName
                    player2.text = if (isDoubleMatch) match.teams!![2].teamName else match.teams!![1].teamName
                    // Singles clear the two extra rows, and the next lines hide them.
                    player3.text = if (isDoubleMatch) match.teams!![1].teamName else ""
                    player4.text = if (isDoubleMatch) match.teams!![3].teamName else ""

                    player3.visibility = if (isDoubleMatch) View.VISIBLE else View.GONE
                    player4.visibility = if (isDoubleMatch) View.VISIBLE else View.GONE

                    FontWrapper.setFontCustomBold(player1, match.isHomeWin)
                    FontWrapper.setFontCustomBold(player2, match.isAwayWin)
                    FontWrapper.setFontCustomBold(player3, match.isHomeWin)
                    FontWrapper.setFontCustomBold(player4, match.isAwayWin)

                    // An onServe of 0 marks the home ball and 1 marks the away ball, and a ball is
                    // shown only while the match is live. INVISIBLE, unlike GONE, keeps the ball's
                    // space reserved in the layout.
                    ballHome.visibility = if (match.onServe != null && match.onServe == 0 && match.isLive) View.VISIBLE else View.INVISIBLE
                    ballAway.visibility = if (match.onServe != null && match.onServe == 1 && match.isLive) View.VISIBLE else View.INVISIBLE

                    // Set columns use zero-based set indexes 0 to 4 and each receives the whole
                    // sets list, which may be null.
                    SetScoreViewHolder.bindSetScores(set1Home, set1Away, match.sets, 0)
                    SetScoreViewHolder.bindSetScores(set2Home, set2Away, match.sets, 1)
                    SetScoreViewHolder.bindSetScores(set3Home, set3Away, match.sets, 2)
                    SetScoreViewHolder.bindSetScores(set4Home, set4Away, match.sets, 3)
                    SetScoreViewHolder.bindSetScores(set5Home, set5Away, match.sets, 4)

                    pointsHome.text = if (hasGameScore) match.gameScore!![0] else ""
                    pointsAway.text = if (hasGameScore) match.gameScore!![1] else ""

                    // The sets score cells are made bold from the match win flags, like the player
                    // names.
                    if (hasScore) {
                        scoreHome.text = match.score?.get(0).toString()
                        scoreAway.text = match.score?.get(1).toString()
                        FontWrapper.setFontCustomBold(scoreHome, match.isHomeWin)
                        FontWrapper.setFontCustomBold(scoreAway, match.isAwayWin)
                    }
                }
            }
            // Title/value row, which uses the same bottom-or-middle drawable rule as rugby-style
            // incident rows.
            AdapterItem.Type.VIEW_TYPE_CONTENT_VALUE -> {
                val holder = viewHolder as LinearLayoutViewHolder

                with(holder.binding){
                    background.background = background.context.getDrawable(if (data.isLastInCard) R.drawable.background_cardview_10_bottom else R.drawable.background_cardview_10_middle)

                    // Null title or value clears the matching text view.
                    title.text = data.title
                    value.text = data.value
                }

            }
            // Section heading row; a null title clears the text.
            AdapterItem.Type.VIEW_TYPE_TITLE -> {
                val holder = viewHolder as SetViewHolder

                with(holder.binding) {
                    // the card's root view is the title text itself
                    root.text = data.title
                }
            }
            else -> {
            }
        }

    }

    /**
     * Stores the list that is passed in without copying it and redraws every row through
     * notifyDataSetChanged. Later edits the caller makes to that same list reach the screen only
     * after another notify call.
     */
    fun setItems(items: java.util.ArrayList<AdapterItem>) {
        this.items = items
        notifyDataSetChanged()
    }
}
