/*
 * Turns a match's status codes, sport and list type into the short label shown for a match, and
 * writes it into a TextView. bindStatus is the entry point. It first checks the detailed
 * MatchStatus for special endings and half time. Otherwise it uses the overall status: live text
 * comes from getStatusText, finished text from getFinishedStatus, and matches not yet started show
 * their start time. In results lists (RESULTS_STAGE and RESULTS_TEAM), formatStartDate puts the
 * start date in front of the label. The object keeps no state and reads only its arguments, the
 * clock and string resources.
 */
package app.match.detail

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import app.log.CommonHelpers as Strings
import com.betway.scores.android.R
import com.bumptech.glide.f_2
import com.taltanix.bw.data.enums.MatchesListType
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.root.data.enums.MatchOverallStatusEnum
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.enums.match.MatchStatus
import dates.DateUtils
import java.util.Calendar

object MatchStatusText {

    /**
     * Builds the finished label for each sport. For American football, the overtime string is
     * added when scoreOverTime is set, joined by "/" or by a space depending on
     * isOptaStatusVisible. For baseball, the size of the first scoreInning row is added only when
     * it is above 9: 11 entries give the final string, a separator and 11, while 9 or fewer, an
     * empty list or null data give the plain final string. Other sports choose R.string.finished
     * or R.string.match_status_finished by isOptaStatusVisible, with the start date in front in
     * results lists.
     */
    fun getFinishedStatus(
        sport: Sport,
        match: Match,
        type: MatchesListType,
        isOptaStatusVisible: Boolean
    ): String {
        return when (sport) {
            Sport.AMERICAN_FOOTBALL -> if (match.scoreOverTime != null) {
                if (!isOptaStatusVisible) {
                    f_2.i().applicationContext.getString(R.string.match_status_final) + "/" + f_2.i().applicationContext.getString(
                        R.string.score_ot
                    )
                } else {
                    f_2.i().applicationContext.getString(R.string.match_status_final) + " " + f_2.i().applicationContext.getString(
                        R.string.score_ot
                    )
                }
            } else {
                f_2.i().applicationContext.getString(R.string.match_status_final)
            }
            Sport.BASEBALL -> if (match.scoreInning == null
                || match.scoreInning!!.isEmpty()
                || (match.scoreInning!![0]?.size ?: 0) <= 9
            ) {
                f_2.i().applicationContext.getString(R.string.match_status_final)
            } else {
                if (!isOptaStatusVisible) {
                    f_2.i().applicationContext.getString(R.string.match_status_final) + "/" + (match.scoreInning!![0]?.size ?: 0)
                } else {
                    f_2.i().applicationContext.getString(R.string.match_status_final) + " " + (match.scoreInning!![0]?.size ?: 0)
                }
            }
            else -> {
                // The closing getString(s) is reached only on the Opta, non-results path, where s
                // has been set to match_status_finished; every other branch returns early.
                var s = R.string.finished
                if (isOptaStatusVisible) {
                    when (type) {
                        MatchesListType.RESULTS_STAGE, MatchesListType.RESULTS_TEAM -> {
                            return Strings.concat3(
                                formatStartDate(match.start),
                                " ",
                                f_2.i().applicationContext.getString(
                                    R.string.match_status_finished
                                )
                            )
                        }
                        else -> {
                            s = R.string.match_status_finished
                        }
                    }
                } else {
                    when (type) {
                        MatchesListType.RESULTS_STAGE, MatchesListType.RESULTS_TEAM -> {
                            return Strings.concat3(
                                formatStartDate(match.start),
                                " ",
                                f_2.i().applicationContext.getString(R.string.finished)
                            )
                        }
                        else -> return f_2.i().applicationContext.getString(R.string.finished)
                    }
                }
                f_2.i().applicationContext.getString(s)
            }
        }
    }

    /**
     * Returns null for the value "0", which stands for no start date. Otherwise it formats the
     * start year with "yyyy" and compares it with the device calendar's year: a match in the
     * current year gives day and short month ("dd MMM"), and a match in any other year gives only
     * the four-digit year.
     */
    fun formatStartDate(value: String): String? {
        var gqlDate: String? = null
        val currentYear: String = Calendar.getInstance()[Calendar.YEAR].toString()
        return if (value == "0") gqlDate else {
            val matchYear: String = DateUtils.formatDate("yyyy", value)
            gqlDate = if (matchYear == currentYear) { // add year only if match didn't start this year
                DateUtils.formatDate("dd MMM", value)
            } else {
                DateUtils.formatDate("yyyy", value)
            }
            gqlDate
        }
    }

    /**
     * Puts the start date and a space in front of storeStatus only for results lists, then always
     * shows the text in bold.
     */
    fun setStatusTextWithDate(
        adapterType: MatchesListType,
        match: Match,
        status: TextView,
        storeStatus: String?
    ) {
        var storeStatus = storeStatus
        if (adapterType == MatchesListType.RESULTS_STAGE || adapterType == MatchesListType.RESULTS_TEAM) {
            storeStatus = Strings.concat3(formatStartDate(match.start), " ", storeStatus)
        }
        setStatusText(status, true, storeStatus)
    }

    /**
     * Ice hockey uses the shootout label; every other sport uses the finished-after-penalties
     * label.
     */
    fun getShootoutText(sport: Sport): String {
        return when (sport) {
            Sport.ICE_HOCKEY -> f_2.i().applicationContext.getString(R.string.match_status_shootout)
            else -> f_2.i().applicationContext.getString(R.string.match_status_finished_after_penalties)
        }
    }

    /**
     * Builds the live label from statusTxt1 and statusTxt2. For American football with
     * isOptaVisible, a non-empty statusTxt2 comes first, followed by a space and statusTxt1;
     * without isOptaVisible the two are joined by "-". For baseball, statusTxt1 comes first and
     * statusTxt2 follows after a space. When statusTxt2 is null or empty, and for any other sport,
     * statusTxt1 is returned as is and may be null.
     */
    fun getStatusText(sport: Sport, match: Match, isOptaVisible: Boolean): String? {

        return when {
            sport == Sport.AMERICAN_FOOTBALL -> {
                if (isOptaVisible) {
                    if (match.statusTxt2 != null && match.statusTxt2!!
                            .isNotEmpty()
                    ) {
                        Strings.concat3(match.statusTxt2, " ", match.statusTxt1)
                    } else match.statusTxt1
                } else {
                    if (match.statusTxt3 != null && match.statusTxt3!!
                            .isNotEmpty()
                    ) {
                        match.statusTxt2 + "-" + match.statusTxt1 + match.statusTxt3
                    }
                    if (match.statusTxt2 != null && match.statusTxt2!!
                            .isNotEmpty()
                    ) {
                        Strings.concat3(match.statusTxt2, "-", match.statusTxt1)
                    } else match.statusTxt1
                }
            }
            sport == Sport.BASEBALL -> {
                if (match.statusTxt2 != null && match.statusTxt2!!
                        .isNotEmpty()
                ) {
                    Strings.concat3(match.statusTxt1, " ", match.statusTxt2)
                } else match.statusTxt1
            }
            else -> match.statusTxt1
        }
    }

    /**
     * Passing a null typeface makes Android apply the bold or normal style to the default
     * typeface.
     */
    fun setStatusTextStyle(status: TextView, isBold: Boolean, text: String?) {
        status.setTypeface(null, if (isBold) Typeface.BOLD else Typeface.NORMAL)
        status.text = text
    }

    /**
     * Does the same as setStatusTextStyle; in bindStatus, bold marks finished or fixed states and
     * normal marks live ones.
     */
    fun setStatusText(status: TextView, isBold: Boolean, text: String?) {
        status.setTypeface(null, if (isBold) Typeface.BOLD else Typeface.NORMAL)
        status.text = text
    }

    fun bindStatus(
        statusTextView: TextView,
        sport: Sport,
        match: Match,
        matchesListType: MatchesListType
    ) {
        val context: Context = statusTextView.context
        val response = MatchStatus.fromId(match.status)
        val overallStatus = MatchOverallStatusEnum.fromId(match.overallStatus)
        // This check runs first and returns early, so special endings and half time override
        // overallStatus. For example, a penalties finish whose overall status is FINISHED shows
        // the shootout or penalties label, never the plain finished one.
        when (response) {
            MatchStatus.FINISHED_AFTER_PENALTIES_STATUS -> {
                val shootoutText = getShootoutText(sport)
                setStatusTextWithDate(matchesListType, match, statusTextView, shootoutText)
                return
            }
            MatchStatus.FINISHED_AFTER_OVERTIME_STATUS -> {
                val overtimeText = context.getString(R.string.match_status_finished_after_over_time)
                setStatusTextWithDate(
                    matchesListType,
                    match, statusTextView, overtimeText
                )
                return
            }
            MatchStatus.FINISHED_AFTER_EXTRA_TIME_STATUS -> {
                val extraTimeText = context.getString(R.string.match_status_finished_after_extra_time)
                setStatusTextWithDate(
                    matchesListType,
                    match, statusTextView, extraTimeText
                )
                return
            }
            MatchStatus.WALKOVER_STATUS -> {
                val walkOverText = context.getString(R.string.match_status_walked_over)
                setStatusTextWithDate(
                    matchesListType,
                    match, statusTextView, walkOverText
                )
                return
            }
            MatchStatus.RETIRED -> {
                val retiredText: String = context.getString(R.string.match_status_finished_retired_short)
                setStatusTextWithDate(matchesListType, match, statusTextView, retiredText)
                return
            }
            MatchStatus.HALF_TIME_STATUS -> {
                val halfTime = f_2.i().applicationContext.getString(R.string.match_status_ht)
                setStatusText(statusTextView, false, halfTime)
                return
            }
            else -> {
            }
        }
        // Reached only when the detailed status matched none of the cases above; overall states
        // not listed here fall through to the start-time branch.
        when (overallStatus) {
            MatchOverallStatusEnum.IN_PROGRESS -> setStatusText(
                statusTextView,
                false,
                getStatusText(sport, match, true)
            )
            MatchOverallStatusEnum.FINISHED -> {
                // isOptaStatusVisible is true here, so football and baseball use a space separator
                // and other sports use match_status_finished.
                val text: String = getFinishedStatus(sport, match, matchesListType, true)
                setStatusText(statusTextView, true, text)
            }
            MatchOverallStatusEnum.CANCELED -> setStatusText(
                statusTextView,
                true,
                context.getString(R.string.match_status_canceled)
            )
            MatchOverallStatusEnum.POSTPONED -> setStatusText(
                statusTextView,
                true,
                context.getString(R.string.match_status_postponed)
            )
            MatchOverallStatusEnum.INTERRUPTED -> setStatusText(
                statusTextView,
                true,
                context.getString(R.string.match_status_interrupted)
            )
            MatchOverallStatusEnum.DELETED -> setStatusText(
                statusTextView,
                true,
                context.getString(R.string.match_status_deleted)
            )
            MatchOverallStatusEnum.ABANDONED -> setStatusText(
                statusTextView,
                true,
                context.getString(R.string.match_status_abandoned)
            )
            MatchOverallStatusEnum.SUSPENDED -> setStatusText(
                statusTextView,
                true,
                context.getString(R.string.match_status_suspended)
            )
            else -> {
                // Both moments go through DateUtils.startOfDay, so any two times on the same day
                // compare equal whatever the hour.
                val startMillis = DateUtils.toMillis(match.start)
                // only the time for matches starting today, otherwise date and time
                val text = if (DateUtils.startOfDay(System.currentTimeMillis()) == DateUtils.startOfDay(startMillis)) {
                    DateUtils.formatDate("HH:mm", match.start)
                } else {
                    // For a current-year match this gives day and month, a space, then the time;
                    // for other years the year takes the place of day and month.
                    Strings.concat3(
                        formatStartDate(match.start), " ",
                        DateUtils.formatDate("HH:mm", match.start)
                    )
                }
                setStatusText(statusTextView, true, text)
            }
        }
    }

}
