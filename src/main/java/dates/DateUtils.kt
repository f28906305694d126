package dates

import android.content.Context
import android.text.format.DateUtils as AndroidDateUtils
import app.jalvedor.AppLocale
import com.betway.scores.android.R
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Dates of the app. Match and stage times come from the server as "yyyyMMddHHmmss" wall-clock
 * strings (the same form the lists compare with the current time), media and comment times as
 * ISO-8601 instants. Day values are the millis of a day's local midnight.
 */
object DateUtils {

    private const val SERVER_PATTERN = "yyyyMMddHHmmss"

    /** colorResource(id) in its compiled form: the colour of the resource in the current theme. */
    @JvmStatic
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    fun colorOf(composer: androidx.compose.runtime.Composer, id: Int): androidx.compose.ui.graphics.Color {
        val context = composer.consume(androidx.compose.ui.platform.LocalContext)
        return androidx.compose.ui.graphics.Color(context.resources.getColor(id, context.theme))
    }

    @JvmStatic
    fun newCalendar(): Calendar = Calendar.getInstance(AppLocale.getLocale())

    /** A server time in millis; null, "0" or anything unreadable gives 0. */
    @JvmStatic
    fun toMillis(start: String?): Long {
        if (start.isNullOrEmpty() || start == "0") return 0L
        return try {
            SimpleDateFormat(SERVER_PATTERN, Locale.ROOT).parse(start)?.time ?: 0L
        } catch (e: ParseException) {
            0L
        }
    }

    /** A server time in the given pattern and the app locale, e.g. "HH:mm" gives "19:30". */
    @JvmStatic
    fun formatDate(pattern: String, start: String?): String =
        SimpleDateFormat(pattern, AppLocale.getLocale()).format(Date(toMillis(start)))

    @JvmStatic
    fun formatMillis(format: DateFormat, millis: Long): String = format.format(Date(millis))

    /** The local midnight of the day that holds millis. */
    @JvmStatic
    fun startOfDay(millis: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    private fun dayOffset(day: Long, days: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = startOfDay(day)
        calendar.add(Calendar.DAY_OF_YEAR, days)
        return calendar.timeInMillis
    }

    /** A day tab's title: today, yesterday or tomorrow by name, any other day as "EEE dd MMM". */
    @JvmStatic
    fun formatTabDate(day: Long): String? {
        val today = startOfDay(System.currentTimeMillis())
        return when (startOfDay(day)) {
            today -> AppLocale.getLocalizedString(R.string.today)
            dayOffset(today, -1) -> AppLocale.getLocalizedString(R.string.yesterday)
            dayOffset(today, 1) -> AppLocale.getLocalizedString(R.string.tomorrow)
            else -> SimpleDateFormat("EEE dd MMM", AppLocale.getLocale()).format(Date(day))
        }
    }

    /** The first second of the day, in the server's form, for a from/to request. */
    @JvmStatic
    fun formatFromDate(day: Long): String =
        SimpleDateFormat(SERVER_PATTERN, Locale.ROOT).format(Date(startOfDay(day)))

    /** The last second of the day, in the server's form. */
    @JvmStatic
    fun formatToDate(day: Long): String =
        SimpleDateFormat(SERVER_PATTERN, Locale.ROOT).format(Date(dayOffset(day, 1) - 1000L))

    /** The day as "dd/MM/yyyy". */
    @JvmStatic
    fun formatDate(day: Long): String = SimpleDateFormat("dd/MM/yyyy", AppLocale.getLocale()).format(Date(day))

    /** The day's name, e.g. "Wednesday". */
    @JvmStatic
    fun formatDayOfWeek(day: Long): String = SimpleDateFormat("EEEE", AppLocale.getLocale()).format(Date(day))

    /** A start time: only "HH:mm" today, "tomorrow HH:mm" tomorrow, else "dd MMM HH:mm". */
    @JvmStatic
    fun formatStartTime(context: Context, millis: Long): String {
        val time = SimpleDateFormat("HH:mm", AppLocale.getLocale()).format(Date(millis))
        val today = startOfDay(System.currentTimeMillis())
        return when (startOfDay(millis)) {
            today -> time
            dayOffset(today, 1) -> context.getString(R.string.tomorrow) + " " + time
            else -> SimpleDateFormat("dd MMM", AppLocale.getLocale()).format(Date(millis)) + " " + time
        }
    }

    /** An ISO-8601 instant, or epoch seconds or millis, in millis; unreadable gives null. */
    private fun instantMillis(date: String?): Long? {
        if (date.isNullOrBlank()) return null
        date.toLongOrNull()?.let { return if (it < 100_000_000_000L) it * 1000L else it }
        return try {
            Instant.parse(date).toEpochMilli()
        } catch (e: Exception) {
            null
        }
    }

    /** How long ago the time was, e.g. "5 minutes ago"; an unreadable time gives "". */
    @JvmStatic
    fun formatTimeAgo(date: String?): String {
        val millis = instantMillis(date) ?: return ""
        return AndroidDateUtils.getRelativeTimeSpanString(
            millis, System.currentTimeMillis(), AndroidDateUtils.MINUTE_IN_MILLIS
        ).toString()
    }

    /** An ISO-8601 time as "dd MMM yyyy"; an unreadable time gives "". */
    @JvmStatic
    fun formatIsoDate(date: String?): String {
        val millis = instantMillis(date) ?: return ""
        return SimpleDateFormat("dd MMM yyyy", AppLocale.getLocale()).format(Date(millis))
    }
}
