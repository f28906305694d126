/*
 * Base view holder for compact match rows. setMatch fills a root view, two team logos and two text
 * lines according to the match's overall status, while the other methods format scores and load an
 * optional remote background. homeIndex and awayIndex are fixed per holder and pick which team and
 * score entries count as home and away. Each status branch gives the row a ClickAction with its
 * own numeric code.
 */
package app.match.holder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.jalvedor.AppLocale
import app.config.BackgroundBitmapTarget
import app.config.ImageLoader
import com.betway.scores.android.R
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.config.FeaturedMatchConfig
import com.taltanix.bw.root.data.enums.match.MatchOverallStatus
import com.taltanix.bw.root.data.interfaces.SportInterface
import dates.DateUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit

abstract class MatchViewHolder(
    itemView: View,
    val homeIndex: Int,
    val awayIndex: Int,
    private val sportInterface: SportInterface
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Joins the two safe scores as "home - away", so 2 and 1 give "2 - 1". The match must not be
     * null, since the !! throws before formatting.
     */
    fun formatScore(match: Match?): String {
        return String.format(
            "%s - %s",
            match!!.getSafeScore(homeIndex),
            match.getSafeScore(
                awayIndex
            )
        )
    }

    /**
     * Takes the image of the first config entry whose categoryId equals the match's stageId. A
     * null config, no matching entry, or a null or empty image all return defaultUrl. With configs
     * for categories 5 and 7 and a match in stage 7, the second entry's image is used.
     */
    fun getBackgroundImageUrl(
        item: Match, config: List<FeaturedMatchConfig>?,
        defaultUrl: String
    ): String {
        var backgroundUrl: String? = null
        if (config != null) {
            backgroundUrl =
                config.firstOrNull { c: FeaturedMatchConfig -> c.categoryId == item.stageId }
                    ?.backgroundImage
        }
        return if (backgroundUrl.isNullOrEmpty()) defaultUrl else backgroundUrl
    }

    fun setBackground(linearLayout: LinearLayout, backgroundUrl: String?) {
        // A null or empty URL does nothing, so the layout keeps the background it already had.
        // Otherwise the URL is logged to Crashlytics before Glide decodes it as a bitmap into
        // BackgroundBitmapTarget.
        if (!backgroundUrl.isNullOrEmpty()) {
            FirebaseCrashlytics.getInstance().log(backgroundUrl)
            val request = com.bumptech.glide.Glide.with(linearLayout.context).asBitmap().load(backgroundUrl)
            request.into(BackgroundBitmapTarget(linearLayout))
        }
    }

    fun setMatch(
        item: Match, root: View, homeTeam: ImageView, awayTeam: ImageView, text1: TextView,
        text2: TextView
    ) {
        // Every branch sets a click action, both logos and both text lines. teams must hold
        // non-null entries at homeIndex and awayIndex, or the !! calls throw.
        when (item.matchOverallStatus) {
            MatchOverallStatus.IN_PROGRESS -> {
                val sport = sportInterface.sport
                // Code 1 marks a live match for ClickAction; finished matches use 2 and all other
                // statuses use 0.
                root.setOnClickListener(
                    ClickAction(
                        this,
                        sport,
                        item,
                        1
                    )
                )
                ImageLoader.loadTeamImageBySport(
                    homeTeam,
                    sportInterface.sport.id,
                    item.teams!!.get(homeIndex)!!.teamId,
                    true
                )
                ImageLoader.loadTeamImageBySport(
                    awayTeam,
                    sportInterface.sport.id,
                    item.teams!!.get(awayIndex)!!.teamId,
                    true
                )
                // Live rows show statusTxt1 in green above the current score.
                text1.setTextColor(text1.context.getColor(R.color.selected_color_green))
                text1.text = item.statusTxt1
                text2.text = formatScore(item)
            }

            MatchOverallStatus.FINISHED -> {
                val sport = sportInterface.sport
                root.setOnClickListener(
                    ClickAction(
                        this,
                        sport,
                        item,
                        2
                    )
                )
                ImageLoader.loadTeamImageBySport(
                    homeTeam,
                    sportInterface.sport.id,
                    item.teams!!.get(homeIndex)!!.teamId,
                    true
                )
                ImageLoader.loadTeamImageBySport(
                    awayTeam,
                    sportInterface.sport.id,
                    item.teams!!.get(awayIndex)!!.teamId,
                    true
                )
                // The colour is set back to white, since a recycled holder may still carry the
                // live green.
                text1.setTextColor(text1.context.getColor(R.color.text_color_general_white))
                text1.text = root.context.getString(R.string.match_status_finished)
                text2.text = formatScore(item)
            }

            else -> {
                val sport = sportInterface.sport
                // Other statuses show the kick-off day and time instead of a score, both taken
                // from start converted to milliseconds.
                val matchTime = DateUtils.toMillis(item.start)
                root.setOnClickListener(ClickAction(this, sport, item, 0))

                ImageLoader.loadTeamImageBySport(
                    homeTeam,
                    sportInterface.sport.id,
                    item.teams!!.get(homeIndex)!!.teamId,
                    true
                )
                ImageLoader.loadTeamImageBySport(
                    awayTeam,
                    sportInterface.sport.id,
                    item.teams!!.get(awayIndex)!!.teamId,
                    true
                )
                text1.setTextColor(text1.context.getColor(R.color.text_color_general_white))
                val context: Context = root.context
                val dayFormat = SimpleDateFormat("dd-MMM", AppLocale.getLocale())
                // Yesterday and tomorrow are now minus and plus 24 hours, formatted the same way
                // so they compare as plain dd-MMM strings.
                val yesterdayDate = DateUtils.formatMillis(
                    dayFormat,
                    System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1L)
                )
                val todayDate = DateUtils.formatMillis(dayFormat, System.currentTimeMillis())
                val tomorrowDate = DateUtils.formatMillis(
                    dayFormat,
                    TimeUnit.DAYS.toMillis(1L) + System.currentTimeMillis()
                )
                // Relative day label when the match is yesterday, today or tomorrow
                var matchDate = DateUtils.formatMillis(dayFormat, matchTime)
                // The three reference strings are different days, so at most one label applies. A
                // match on 14-Mar viewed on 13-Mar gets the tomorrow string, while any other date
                // keeps its dd-MMM text.
                if (matchDate == yesterdayDate) {
                    matchDate = context.getString(R.string.yesterday)
                } else if (matchDate == todayDate) {
                    matchDate = context.getString(R.string.today)
                } else if (matchDate == tomorrowDate) {
                    matchDate = context.getString(R.string.tomorrow)
                }
                text1.text = matchDate
                // Formats the start instant on a 24-hour clock, so a 7:30 pm kick-off shows 19:30.
                val timeFormat: DateFormat = SimpleDateFormat("HH:mm", AppLocale.getLocale())
                val calendar: Calendar = DateUtils.newCalendar()
                calendar.timeInMillis = matchTime
                text2.text = timeFormat.format(calendar.time)
            }
        }
    }
}
