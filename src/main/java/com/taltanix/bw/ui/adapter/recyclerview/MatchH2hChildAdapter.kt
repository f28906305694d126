/*
 * Fills each row of a head-to-head list with one past match. The adapter holds a list of Match
 * objects, a focus team id and a SportInterface, and hands each row's match plus per-adapter
 * values to ViewHolder.setBinding. onCreateViewHolder inflates the row and builds an
 * H2hChildBinding, throwing if a required child view is absent. setBinding writes names, icons,
 * scores, date, status text and a W/L/D badge relative to the focus team, then decides through
 * setClickable whether the row opens match detail. The home and away indices and the click cutoff
 * are computed once, when the adapter is built, and reused for every row.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config.ImageLoader
import app.jalvedor.AppNavigator
import app.jalvedor.HomeAwayOrder
import app.match.detail.MatchStatusText
import app.match.holder.MatchViewHolder2
import app.matchlist.MatchListBuilder
import app.ui.binding.H2hChildBinding
import app.ui.list.ListItemBase as StableIdAdapter
import androidx.viewbinding.ViewBindings
import inflation.ViewInflater
import com.betway.scores.android.R
import com.bumptech.glide.f_2
import com.taltanix.bw.data.enums.MatchesListType
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.root.data.configs.RootConfig
import com.taltanix.bw.root.data.enums.MatchOverallStatusEnum
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.enums.TeamEnum
import com.taltanix.bw.root.data.enums.match.MatchStatus
import com.taltanix.bw.root.data.interfaces.SportInterface
import com.taltanix.bw.root.wrapper.FontWrapper
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils
import java.util.Calendar
import dates.DateUtils

/**
 * Rows come from items by position. teamId is the focus team whose result the badge shows; when it
 * is null or empty, the badge is hidden on every row.
 */
class MatchH2hChildAdapter(
    private val items: ArrayList<Match>,
    private val teamId: String?,
    private val sportInterface: SportInterface
) :
    StableIdAdapter() {
    /**
     * Team slots for home and away are looked up once from the sport and passed into every bind,
     * so scores and icons read the same indices on every row.
     */
    private val homeIndex: Int = HomeAwayOrder.getHomeTeamIndex(sportInterface.sport)
    private val awayIndex: Int = HomeAwayOrder.getAwayTeamIndex(sportInterface.sport)
    /**
     * Both values are fixed in init. Clicks are always allowed here, and the limit is an
     * epoch-millis moment that a match start must be later than for its row to open detail.
     */
    private val clickableAllowed: Boolean
    private val clickableLimit: Long

    init {
        clickableAllowed = true
        // Computed once at construction as now minus RootConfig.HISTORY_LIMIT, so the cutoff does
        // not move while the adapter lives; a list kept on screen a long time keeps its first
        // cutoff.
        clickableLimit = System.currentTimeMillis() - RootConfig.HISTORY_LIMIT
    }

    /**
     * items is read by index in onBindViewHolder, so the count and the list must stay in step.
     */
    override fun getItemCount(): Int{
        return items.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false so that RecyclerView attaches the row itself.
        val view = ViewInflater.inflate(viewGroup, R.layout.adapter_item_h2h_child, viewGroup, false)
        // Bind the child views; the id of the first missing one is reported.
        var missingId = R.id.ivAwayIcon
        val ivAwayIcon = ViewBindings.findChildViewById(view, R.id.ivAwayIcon) as ImageView?
        if (ivAwayIcon != null) {
            missingId = R.id.ivHomeIcon
            val ivHomeIcon = ViewBindings.findChildViewById(view, R.id.ivHomeIcon) as ImageView?
            if (ivHomeIcon != null) {
                // lay and partLeft are only checked for presence; neither is kept in the binding.
                missingId = R.id.lay
                if (ViewBindings.findChildViewById(view, R.id.lay) as LinearLayout? != null) {
                    missingId = R.id.partLeft
                    if (ViewBindings.findChildViewById(view, R.id.partLeft) as LinearLayout? != null) {
                        missingId = R.id.tvAwayScore
                        val tvAwayScore = ViewBindings.findChildViewById(view, R.id.tvAwayScore) as TextView?
                        if (tvAwayScore != null) {
                            missingId = R.id.tvAwayTeam
                            val tvAwayTeam = ViewBindings.findChildViewById(view, R.id.tvAwayTeam) as TextView?
                            if (tvAwayTeam != null) {
                                missingId = R.id.tvHomeScore
                                val tvHomeScore = ViewBindings.findChildViewById(view, R.id.tvHomeScore) as TextView?
                                if (tvHomeScore != null) {
                                    missingId = R.id.tvHomeTeam
                                    val tvHomeTeam = ViewBindings.findChildViewById(view, R.id.tvHomeTeam) as TextView?
                                    if (tvHomeTeam != null) {
                                        missingId = R.id.tvStart
                                        val tvStart = ViewBindings.findChildViewById(view, R.id.tvStart) as TextView?
                                        if (tvStart != null) {
                                            missingId = R.id.tvStatus
                                            val tvStatus = ViewBindings.findChildViewById(view, R.id.tvStatus) as TextView?
                                            if (tvStatus != null) {
                                                missingId = R.id.tvWin
                                                val tvWin = ViewBindings.findChildViewById(view, R.id.tvWin) as TextView?
                                                if (tvWin != null) {
                                                    // The root is cast to RelativeLayout; a layout with
                                                    // a different root type makes this cast throw
                                                    // ClassCastException.
                                                    val layout = view as RelativeLayout
                                                    val binding = H2hChildBinding(
                                                        layout,
                                                        ivAwayIcon,
                                                        ivHomeIcon,
                                                        tvAwayScore,
                                                        tvAwayTeam,
                                                        tvHomeScore,
                                                        tvHomeTeam,
                                                        tvStart,
                                                        tvStatus,
                                                        tvWin
                                                    )
                                                    // The holder gets the adapter's own SportInterface,
                                                    // so the sport it reads while binding is the
                                                    // adapter's sport.
                                                    return ViewHolder(binding, sportInterface)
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
        }
        // Reached only when a lookup came back null, and missingId then names that view. For
        // example, if tvStatus is absent, every earlier view was found, so the message carries
        // tvStatus's resource name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        val holder = viewHolder as ViewHolder
        val match = items[position]

        // sportInterface.sport is passed as activeSport, so inside setBinding the cricket check
        // and the holder's own sport reads agree.
        holder.setBinding(
            match,
            teamId,
            sportInterface.sport,
            homeIndex,
            awayIndex,
            clickableAllowed,
            clickableLimit
        )
    }

    /**
     * Every call to setBinding rewrites names, icons, scores, date, status, badge visibility and
     * click state, so a recycled row is refilled for its new match.
     */
    class ViewHolder(
        private val binding: H2hChildBinding,
        private val sportInterface: SportInterface
    ) :
        MatchViewHolder2(binding.root) {
        /**
         * A score string is produced only when overallStatus is 1 or 2; any other status returns
         * null, which clears the score view. For example, with status 2 and a score of 3 at index
         * 0, index 0 gives "3".
         */
        private fun getScore(match: Match, index: Int): String? {
            if (match.overallStatus == 1 || match.overallStatus == 2) {
                return match.score?.get(index)?.toString()
            }
            return null
        }

        /**
         * A row opens match detail only when clicks are allowed and the start, converted by
         * DateUtils.toMillis, is later than clickableLimit. Otherwise the listener is set to null,
         * so a recycled row cannot keep a listener from its earlier match, and the text turns
         * light gray.
         */
        private fun setClickable(
            binding: H2hChildBinding,
            sport: Sport,
            match: Match,
            clickableAllowed: Boolean,
            clickableLimit: Long
        ) {
            if (clickableAllowed && DateUtils.toMillis(match.start) > clickableLimit) {
                // The lambda captures this match and sport, so a click opens the match bound now.
                binding.root.setOnClickListener { onItemClick(sport, match, it) }

                setTextColor(binding, R.color.text_color_component_adapter_content)
            } else {
                binding.root.setOnClickListener(null)
                setTextColor(binding, R.color.text_color_general_gray_light_99)
            }
        }

        companion object {
            /**
             * Opens the row's match; only rows made clickable by setClickable get this listener.
             */
            @JvmStatic
            fun onItemClick(sport: Sport, match: Match, view: View) {
                AppNavigator.showMatchDetailFromMatch(sport, match)
            }
        }

        /**
         * Only the four name and score views change color; icons, start, status and badge keep
         * theirs. The parameter is whichever color resource is applied, light gray or the normal
         * content color.
         */
        private fun setTextColor(binding: H2hChildBinding, gray: Int) {
            MatchDetailUtils.setTextColorResource(binding.tvHomeTeam, "tvHomeTeam", binding.tvHomeTeam, "<this>", gray)
            MatchDetailUtils.setTextColorResource(binding.tvAwayTeam, "tvAwayTeam", binding.tvAwayTeam, "<this>", gray)
            MatchDetailUtils.setTextColorResource(binding.tvHomeScore, "tvHomeScore", binding.tvHomeScore, "<this>", gray)
            MatchDetailUtils.setTextColorResource(binding.tvAwayScore, "tvAwayScore", binding.tvAwayScore, "<this>", gray)
        }

        /**
         * focusTeamId picks whose result the badge shows, and homeIndex and awayIndex index the
         * teams and scores. clickableAllowed and clickableLimit pass straight to setClickable at
         * the end.
         */
        fun setBinding(
            item: Match,
            focusTeamId: String?,
            activeSport: Sport,
            homeIndex: Int,
            awayIndex: Int,
            clickableAllowed: Boolean,
            clickableLimit: Long
        ) {
            // Called ahead of every read of item below, so anything it updates is in place before
            // the winner, names and scores are read.
            MatchListBuilder.updateMatchFlags(sportInterface.sport, item)

            // Winner.
            val isHomeWin = HomeAwayOrder.getOrderedTeam(item, TeamEnum.HOME, sportInterface.sport)?.isWin == true
            val isAwayWin = HomeAwayOrder.getOrderedTeam(item, TeamEnum.AWAY, sportInterface.sport)?.isWin == true
            // A team that is null, or whose isWin is not true, yields false. Only a winning side
            // gets true for its name and its score.
            MatchDetailUtils.applyBoldFont(binding.tvHomeTeam, "tvHomeTeam", isHomeWin, FontWrapper, binding.tvHomeTeam)
            MatchDetailUtils.applyBoldFont(binding.tvAwayTeam, "tvAwayTeam", isAwayWin, FontWrapper, binding.tvAwayTeam)
            MatchDetailUtils.applyBoldFont(binding.tvHomeScore, "tvHomeScore", isHomeWin, FontWrapper, binding.tvHomeScore)
            MatchDetailUtils.applyBoldFont(binding.tvAwayScore, "tvAwayScore", isAwayWin, FontWrapper, binding.tvAwayScore)

            // Teams icons.
            ImageLoader.loadTeamImageOnly(
                binding.ivHomeIcon,
                sportInterface.sport,
                item.teams?.get(homeIndex)?.teamId
            )
            // Icons take the teams at homeIndex and awayIndex directly; a null teams list passes a
            // null team id.
            ImageLoader.loadTeamImageOnly(
                binding.ivAwayIcon,
                sportInterface.sport,
                item.teams?.get(awayIndex)?.teamId
            )

            // Teams.
            binding.tvHomeTeam.text = HomeAwayOrder.getTeamName2(item, TeamEnum.HOME, sportInterface.sport)
            binding.tvAwayTeam.text = HomeAwayOrder.getTeamName2(item, TeamEnum.AWAY, sportInterface.sport)

            //score
            if (activeSport == Sport.CRICKET) {
                // Cricket formats its own score per index. Every other sport goes through
                // getScore, which depends on overallStatus.
                binding.tvHomeScore.text = item.getCricketScore(homeIndex)
                binding.tvAwayScore.text = item.getCricketScore(awayIndex)
            } else {
                binding.tvHomeScore.text = getScore(item, homeIndex)
                binding.tvAwayScore.text = getScore(item, awayIndex)
            }

            binding.apply {
                // start is turned into a string, and both the zero check and the date formatting
                // below use that string.
                val timestamp = item.start.toString()
                val currentYear = Calendar.getInstance().get(Calendar.YEAR).toString()

                // A start of 0 skips the date and clears `tvStart`.
                if (timestamp != "0") {
                    // A start in the current year shows day and month. A start in any other year
                    // shows only the four-digit year.
                    if (DateUtils.formatDate("yyyy", timestamp) == currentYear) {
                        tvStart.text = DateUtils.formatDate("dd MMM", timestamp)
                    } else {
                        tvStart.text = DateUtils.formatDate("yyyy", timestamp)
                    }
                } else {
                    tvStart.text = ""
                }
                // Status text is written here first; MatchStatusText.bindStatus is called on the
                // same view at the end of this block.
                setMatchStatus(tvStatus, item)

                tvWin.apply {
                    val sport = sportInterface.sport
                    // The badge shows only when overallStatus is 2 and a focus team id is given;
                    // every other case hides it.
                    if (item.overallStatus == 2) {
                        if (!focusTeamId.isNullOrEmpty()) {
                            visibility = View.VISIBLE
                            var focusTeamPos = 0
                            // If several teams match, the last one's pos wins; if none match,
                            // focusTeamPos stays 0. teams and the matched pos must be non-null
                            // here, or !! throws.
                            for (t in item.teams!!) {
                                if (t.teamId == focusTeamId) {
                                    focusTeamPos = t.pos!!
                                }
                            }
                            // Any position other than 0 maps the opponent to 0. So focus pos 1
                            // gives opponent 0, and focus pos 0 gives opponent 1.
                            val otherTeamPos = if (focusTeamPos == 0) 1 else 0

                            // Cricket decides by item.win, which holds a team position. It shows W
                            // when win equals the focus pos, L when it equals the opponent's pos,
                            // and D when it is null or anything else. For example, focus pos 1
                            // with win 0 shows L.
                            if (sport == Sport.CRICKET) {
                                if (item.win != null && item.win == focusTeamPos) {
                                    background =
                                        context.getDrawable(R.drawable.circle_background_win)
                                    text = "W"
                                } else if (item.win != null && item.win == otherTeamPos) {
                                    background =
                                        context.getDrawable(R.drawable.circle_background_lose)
                                    text = "L"
                                } else {
                                    background =
                                        context.getDrawable(R.drawable.circle_background_draw)
                                    text = "D"
                                }
                            } else {
                                // Other sports read the isWin flag of the team at each position.
                                // If no found team is winning, the badge falls through to D.
                                var focusTeam: Team? = null
                                var otherTeam: Team? = null

                                focusTeam = item.getTeamAtPosition(focusTeamPos)
                                otherTeam = item.getTeamAtPosition(otherTeamPos)

                                if (focusTeam != null && focusTeam.isWin) {
                                    background = context.getDrawable(R.drawable.circle_background_win)
                                    text = "W"
                                } else if (otherTeam != null && otherTeam.isWin) {
                                    background =
                                        context.getDrawable(R.drawable.circle_background_lose)
                                    text = "L"
                                } else {
                                    background =
                                        context.getDrawable(R.drawable.circle_background_draw)
                                    text = "D"
                                }
                            }
                        } else {
                            visibility = View.GONE
                        }
                    } else {
                        visibility = View.GONE
                    }
                }
                MatchStatusText.bindStatus(
                    binding.tvStatus,
                    sportInterface.sport,
                    item,
                    MatchesListType.MATCHES
                )
            }

            // Called last, so the color it sets for names and scores is the final color on every
            // bind.
            setClickable(binding, sportInterface.sport, item, clickableAllowed, clickableLimit)
        }

        /**
         * Nothing is written unless status is half time or finished after extra time. For those
         * two, the first when writes a status string and the second when then writes again from
         * overallStatus, so the second result is the one that stays. For example, finished after
         * extra time with overall FINISHED shows the plain finished text.
         */
        fun setMatchStatus(view: TextView, model: Match) {
            // Only half time and finished after extra time are handled here.
            if ((model.status != MatchStatus.HALF_TIME_STATUS.id) && (model.status != MatchStatus.FINISHED_AFTER_EXTRA_TIME_STATUS.id)) {
                return
            }

            // Show match status.
            when (MatchStatus.fromId(model.status)) {
                // Show Half time.
                MatchStatus.HALF_TIME_STATUS -> view.text =
                    f_2.i().applicationContext.getString(R.string.match_status_ht)
                // Show Finished (After extra time).
                MatchStatus.FINISHED_AFTER_EXTRA_TIME_STATUS -> view.text =
                    f_2.i().applicationContext.getString(R.string.match_status_finished_after_extra_time)
                MatchStatus.RETIRED -> view.text =
                    f_2.i().applicationContext.getString(R.string.match_status_finished_retired_short)
                else -> {

                }
            }
            // Each listed overall state writes its own string, and any other writes the start time
            // as HH:mm. For example, half time with an unlisted overall status shows the start
            // time.
            when (MatchOverallStatusEnum.fromId(model.overallStatus)) {
                MatchOverallStatusEnum.FINISHED -> view.text =
                    f_2.i().applicationContext.getString(R.string.match_status_finished)
                MatchOverallStatusEnum.CANCELED -> view.text =
                    f_2.i().applicationContext.getString(R.string.match_status_canceled)
                MatchOverallStatusEnum.POSTPONED -> view.text =
                    f_2.i().applicationContext.getString(R.string.match_status_postponed)
                MatchOverallStatusEnum.INTERRUPTED -> view.text =
                    f_2.i().applicationContext.getString(R.string.match_status_interrupted)
                MatchOverallStatusEnum.DELETED -> view.text =
                    f_2.i().applicationContext.getString(R.string.match_status_deleted)
                MatchOverallStatusEnum.ABANDONED -> view.text =
                    f_2.i().applicationContext.getString(R.string.match_status_abandoned)
                MatchOverallStatusEnum.SUSPENDED -> view.text =
                    f_2.i().applicationContext.getString(R.string.match_status_suspended)
                else -> {
                    view.text = DateUtils.formatDate("HH:mm", model.start)
                }
            }
        }
    }
}
