/*
 * Releases resources by runtime type and provides one-line extension helpers for view colour,
 * visibility and fonts, remote-config flags, string building, hash mixing, list indexing and
 * analytics events. MatchDetailUtils then exposes these helpers as JVM-static methods, often under
 * several aliases. Most of its methods forward to a top-level function and pass any name and
 * message arguments through unchanged. No state is shared; each call stands alone.
 */
package com.taltanix.bw.ui.fragment.detail.common.match

import app.analytics.AnalyticsLogger
import android.content.Context
import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.f_2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.huawei.agconnect.remoteconfig.AGConnectConfig
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.root.wrapper.FontWrapper
import com.salesforce.marketingcloud.internal.o_2
import compose.ComposeWidgets
import org.json.JSONObject
import org.xml.sax.Attributes
import resource.CloseableResource
import app.viewmodel.SideViewModel
import xml.XmlElementType
import java.util.Arrays
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

/**
 * Picks the release step from the value's runtime type, and the first matching branch wins.
 * AutoCloseable values are closed, executors are shut down and awaited, TypedArray is recycled,
 * and MediaMetadataRetriever and MediaDrm are released. Any other type throws
 * IllegalArgumentException.
 */
fun closeAnyResource(resource: CloseableResource) {
    // Viewed as Any so that the MediaDrm check is allowed
    val value: Any = resource
    when (value) {
        is AutoCloseable -> value.close()
        is ExecutorService -> {
            /* ExecutorService */
            var interrupted = false
            val es = value as ExecutorService
            // The shared common pool stays running because other code submits work to it.
            if (es != ForkJoinPool.commonPool()) {
                if (!es.isTerminated) {
                    // shutdown lets queued tasks finish while refusing new ones; the loop waits in
                    // one-day slices until termination is reported.
                    es.shutdown()
                    var terminated = false
                    while (!terminated) {
                        try {
                            terminated = es.awaitTermination(1L, TimeUnit.DAYS)
                        } catch (e: InterruptedException) {
                            // The first interrupt escalates to shutdownNow, which cancels running
                            // tasks. Later interrupts only repeat the wait.
                            if (!interrupted) {
                                es.shutdownNow()
                                interrupted = true
                            }
                        }
                    }
                    if (interrupted) {
                        // Restores the interrupt flag that the catch consumed, so the caller still
                        // sees the interruption.
                        Thread.currentThread().interrupt()
                    }
                }
            }
        }
        is TypedArray -> value.recycle()
        is MediaMetadataRetriever -> value.release()
        is MediaDrm -> value.release()
        else -> throw IllegalArgumentException()
    }

}

/**
 * Uses the same type dispatch and executor shutdown as closeAnyResource, for a value typed as
 * AutoCloseable.
 */
fun closeResource(closeable: AutoCloseable) {
    when (closeable) {
        is AutoCloseable -> closeable.close()
        is ExecutorService -> {
            /* ExecutorService */
            var interrupted = false
            val es = closeable as ExecutorService
            if (es != ForkJoinPool.commonPool()) {
                if (!es.isTerminated) {
                    es.shutdown()
                    var terminated = false
                    while (!terminated) {
                        try {
                            terminated = es.awaitTermination(1L, TimeUnit.DAYS)
                        } catch (e: InterruptedException) {
                            if (!interrupted) {
                                es.shutdownNow()
                                interrupted = true
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
        }
        is TypedArray -> closeable.recycle()
        is MediaMetadataRetriever -> closeable.release()
        is MediaDrm -> closeable.release()
        else -> throw IllegalArgumentException()
    }

}

/**
 * Reads the flag for key from AGConnectConfig; message is not passed on.
 */
fun AGConnectConfig.getConfigBoolean(key: String, message: String): Boolean {
    return this.getValueAsBoolean(key)
}

/**
 * The colour comes from the receiver's context and is applied to the receiver only.
 */
fun TextView.setTextColorFromResource(viewName: String, target: TextView, targetName: String, resId: Int) {
    setTextColor(context.getColor(resId))
}

/**
 * Shifts, scales, then offsets; 5f.mapRange(2f, 3f, 1f) = (5 − 2) × 3 + 1 = 10.
 */
fun Float.mapRange(offset: Float, scale: Float, base: Float): Float {
    return (this - offset) * scale + base
}

/**
 * An Int's hashCode is the Int itself, so 7.combineHash(3, 31) = (7 + 3) × 31 = 310. Overflow
 * wraps around.
 */
fun Int.combineHash(counter: Int, by: Int): Int {
    return (this.hashCode() + counter) * by
}

/**
 * A Long's hashCode folds its high and low 32 bits with xor; for a small part such as 5L it is 5,
 * so 2.combineLongHash(31, 5L) = 217.
 */
fun Int.combineLongHash(by: Int, part: Long): Int {
    return (part.hashCode() + this) * by
}

fun Int.combineStringHash(value: String, multiplier: Int): Int {
    return (value.hashCode() + this) * multiplier
}

/**
 * Looks up the attribute's local name at index, converts it with XmlElementType.fromString, and
 * returns the enum ordinal.
 */
fun Attributes.getLocalNameOrdinal(index: Int): Int {
    return XmlElementType.fromString(this.getLocalName(index)).ordinal
}

fun getAppContext(contextMessage: String, contextName: String, value: String, valueName: String): Context {
    return f_2.i().applicationContext
}

/**
 * An offset of 1 gives the last element; with size 4 it reads index 3. An offset of 0, or one
 * larger than the size, throws IndexOutOfBoundsException.
 */
fun getFromEnd(offset: Int, list: ArrayList<*>): Any? {
    return list[list.size - offset]
}

/**
 * Throws if teams is null or index is out of range.
 */
fun Match.getTeamAt(index: Int): Any? {
    return this.teams!![index]
}

/**
 * The index comes from the side that sideViewModel resolves for the fragment's sport. A null
 * sideViewModel throws.
 */
fun getItemForSport(sideViewModel: SideViewModel?, fragment: MatchDetailChildBoxScoreFragment, list: ArrayList<*>): Any? {
    return list[sideViewModel!!.resolveSelectedSide(fragment.getSport()).index]
}

/**
 * 42.appendInt("Goals: ") gives "Goals: 42".
 */
fun Int.appendInt(prefix: String): String {
    return StringBuilder(prefix).append(this).toString()
}

fun Int.getStringResource(contextMessage: String, stringMessage: String): String {
    return f_2.i().applicationContext.getString(this)
}

/**
 * concatInts("", 2, 1, "-") gives "2-1".
 */
fun concatInts(prefix: String, first: Int, second: Int, separator: String): String {
    return StringBuilder(prefix).append(first).append(separator).append(second).toString()
}

fun String.appendLong(value: Long): String {
    return StringBuilder(this).append(value).toString()
}

fun String.concatStrings(first: String, second: String, third: String, fourth: String): String {
    return StringBuilder(this).append(first).append(second).append(third).append(fourth).toString()
}

/**
 * Appends to the receiver itself, so the builder keeps the added text; returns the builder's whole
 * content.
 */
fun StringBuilder.appendIntAndChar(counter: Int, by: Char): String {
    this.append(counter)
    return this.append(by).toString()
}

fun JSONObject.optJsonString(key: String, message: String): String {
    val string = this.optString(key)
    return o_2.b(string)
}

/**
 * Arrays.copyOf keeps the first count arguments and pads with nulls past the array's end. For [a,
 * b, c] with count 2, "%s-%s" gives "a-b".
 */
fun Array<Any?>.formatArgs(count: Int, format: String, message: String): String {
    return String.format(format, *Arrays.copyOf(this, count))
}

/**
 * Returns the builder rather than a String so callers can keep appending.
 */
fun String.newStringBuilder3(first: String, second: String): StringBuilder {
    return StringBuilder(this).append(first).append(second)
}

fun String.newStringBuilder5(first: String, second: String, third: String, fourth: String): StringBuilder {
    return StringBuilder(this).append(first).append(second).append(third).append(fourth)
}

/**
 * Validates the five values in parameter order, starting with the receiver.
 */
fun Int.validateInts(counter: Int, by: Int, pi: Int, part: Int) {
    ComposeWidgets.validate(this)
    ComposeWidgets.validate(counter)
    ComposeWidgets.validate(by)
    ComposeWidgets.validate(pi)
    ComposeWidgets.validate(part)
}

fun Context.logAppsFlyerEvent(eventName: String, analyticsEvent: String, values: Map<String, Any>?) {
    // The values map goes only to AppsFlyer; AnalyticsLogger receives just analyticsEvent.
    AppsFlyerLib.getInstance().logEvent(this, eventName, values)
    AnalyticsLogger.logEventLowerCase(analyticsEvent)
}

/**
 * Sets the receiver's visibility; target is not changed.
 */
fun LinearLayout.showLayout(layoutName: String, target: LinearLayout, targetName: String, visibility: Int) {
    this.visibility = visibility
}

fun TextView.setTextColorRes(viewName: String, resId: Int) {
    setTextColor(context.getColor(resId))
}

fun TextView.setTextViewVisible(viewName: String, target: TextView, targetName: String, visibility: Int) {
    this.visibility = visibility
}

/**
 * The font is applied to target, not to the receiver.
 */
fun TextView.setFontBold(viewName: String, bold: Boolean, fontWrapper: FontWrapper, target: TextView) {
    fontWrapper.setFontCustomBold(target, bold)
}

fun RecyclerView.showRecyclerView(viewName: String, target: RecyclerView, targetName: String, visibility: Int) {
    this.visibility = visibility
}

/**
 * The helpers above in the form callers use: receiver first, then the view and variable names
 * that callers pass for null-check messages (not used here).
 */
object MatchDetailUtils {

    @JvmStatic
    fun getTeamAt(match: Match, index: Int): Team = match.teams!![index]

    @JvmStatic
    fun getFromEnd(offset: Int, list: ArrayList<*>): Any? =
        com.taltanix.bw.ui.fragment.detail.common.match.getFromEnd(offset, list)

    @JvmStatic
    fun setFontBold(view: TextView, viewName: String, bold: Boolean, fontWrapper: FontWrapper, target: TextView) =
        view.setFontBold(viewName, bold, fontWrapper, target)

    /**
     * applyBoldFont and applyFontStyle are aliases of setFontBold, so all three style target the
     * same way.
     */
    @JvmStatic
    fun applyBoldFont(view: TextView, viewName: String, bold: Boolean, fontWrapper: FontWrapper, target: TextView) =
        setFontBold(view, viewName, bold, fontWrapper, target)

    @JvmStatic
    fun applyFontStyle(view: TextView, viewName: String, bold: Boolean, fontWrapper: FontWrapper, target: TextView) =
        setFontBold(view, viewName, bold, fontWrapper, target)

    @JvmStatic
    fun applyTextColor(view: TextView, viewName: String, target: TextView, targetName: String, resId: Int) =
        view.setTextColorFromResource(viewName, target, targetName, resId)

    @JvmStatic
    fun setTextColorResource(view: TextView, viewName: String, target: TextView, targetName: String, resId: Int) =
        applyTextColor(view, viewName, target, targetName, resId)

    @JvmStatic
    fun setTextColorRes(view: TextView, viewName: String, target: TextView, targetName: String, resId: Int) =
        applyTextColor(view, viewName, target, targetName, resId)

    /**
     * This overload takes only a view and a resource; the colour is resolved from the view's own
     * context.
     */
    @JvmStatic
    fun setTextColorRes(view: TextView, viewName: String, resId: Int) = view.setTextColorRes(viewName, resId)

    @JvmStatic
    fun setTextColor(view: TextView, viewName: String, resId: Int) = view.setTextColorRes(viewName, resId)

    /**
     * Only target changes; view is not touched.
     */
    @JvmStatic
    fun setVisibility(view: View, viewName: String, target: View, targetName: String, visibility: Int) {
        target.visibility = visibility
    }

    @JvmStatic
    fun setVisibilityChecked(view: View, viewName: String, target: View, targetName: String, visibility: Int) =
        setVisibility(view, viewName, target, targetName, visibility)

    @JvmStatic
    fun setRecyclerVisibility(view: View, viewName: String, target: View, targetName: String, visibility: Int) =
        setVisibility(view, viewName, target, targetName, visibility)

    @JvmStatic
    fun getConfigBoolean(config: AGConnectConfig, key: String, message: String): Boolean =
        config.getConfigBoolean(key, message)

    @JvmStatic
    fun getRemoteBoolean(config: AGConnectConfig, key: String, message: String): Boolean =
        config.getConfigBoolean(key, message)

    @JvmStatic
    fun valueAsBoolean(config: AGConnectConfig, key: String, message: String): Boolean =
        config.getConfigBoolean(key, message)

    @JvmStatic
    fun getStringResource(resId: Int, contextMessage: String, stringMessage: String): String =
        resId.getStringResource(contextMessage, stringMessage)

    @JvmStatic
    fun getAppString(resId: Int, contextMessage: String, stringMessage: String): String =
        resId.getStringResource(contextMessage, stringMessage)

    @JvmStatic
    fun getApplicationString(resId: Int, contextMessage: String, stringMessage: String): String =
        resId.getStringResource(contextMessage, stringMessage)

    @JvmStatic
    fun appContext(contextMessage: String, contextName: String, value: String, valueName: String): Context =
        getAppContext(contextMessage, contextName, value, valueName)

    @JvmStatic
    fun getCheckedContext(contextMessage: String, contextName: String, value: String, valueName: String): Context =
        getAppContext(contextMessage, contextName, value, valueName)

    /** Returns the context that the event named [eventName] is then logged with. */
    @JvmStatic
    fun createTracker(context: Context, eventName: String): Context = context

    @JvmStatic
    fun logAppsFlyerEvent(context: Context, eventName: String, analyticsEvent: String, values: Map<String, Any>?) =
        context.logAppsFlyerEvent(eventName, analyticsEvent, values)

    @JvmStatic
    fun logEvent(context: Context, eventName: String, analyticsEvent: String, values: Map<String, Any>?) =
        context.logAppsFlyerEvent(eventName, analyticsEvent, values)

    /**
     * Sends eventName to both AppsFlyer and AnalyticsLogger, with no values map.
     */
    @JvmStatic
    fun logEvent(context: Context, eventName: String) = context.logAppsFlyerEvent(eventName, eventName, null)

    @JvmStatic
    fun trackEvent(context: Context, eventName: String, analyticsEvent: String, values: Map<String, Any>?) =
        context.logAppsFlyerEvent(eventName, analyticsEvent, values)

    @JvmStatic
    fun sendEvent(context: Context, eventName: String, analyticsEvent: String, values: Map<String, Any>?) =
        context.logAppsFlyerEvent(eventName, analyticsEvent, values)

    @JvmStatic
    fun setAppsFlyerRegisteredLanguagePreference(
        context: Context, eventName: String, analyticsEvent: String, values: Map<String, Any>?
    ) = context.logAppsFlyerEvent(eventName, analyticsEvent, values)

    /**
     * Joins with no separator and writes nulls as "null"; concat("a", 1, null) gives "a1null".
     */
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")

    /**
     * Typed form of the top-level getItemForSport, with the same index rule and the same throw on
     * a null sideViewModel.
     */
    @JvmStatic
    fun <T> getItemForSport(sideViewModel: SideViewModel?, fragment: MatchDetailChildBoxScoreFragment, list: List<T>): T =
        list[sideViewModel!!.resolveSelectedSide(fragment.getSport()).index]

    /**
     * Reads from FirebaseRemoteConfig, unlike the AGConnectConfig readers above; message is not
     * used.
     */
    @JvmStatic
    fun readBoolean(config: FirebaseRemoteConfig, key: String, message: String): Boolean = config.getBoolean(key)

    @JvmStatic
    fun formatArgs(args: Array<Any?>, count: Int, format: String, message: String): String =
        args.formatArgs(count, format, message)

    @JvmStatic
    fun newStringBuilder3(start: String, first: String, second: String): StringBuilder =
        start.newStringBuilder3(first, second)
}
