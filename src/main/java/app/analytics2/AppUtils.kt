/*
 * Gathers unrelated helpers: analytics logging to AppsFlyer and Firebase, three Compose
 * favourite-toggle icons, numeric packing, OkHttp request bodies, RxJava error routing,
 * safe-parcel field readers, and conversion into measurement value types. The bundle-based
 * AppUtils methods build a Bundle and send it through logBundleEvent, which passes each event to
 * two loggers. The parcel readers share one protocol: the caller reads a header int and passes it
 * in, and each reader gets the field size from readFieldSize, reads the payload, then moves the
 * parcel to the field's end. readObjectHeader returns an end offset that a caller can hand to
 * parcelNoOverread. The two value converters recurse into maps, lists and nested entities.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.analytics2

import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.y_2

import com.appsflyer.AppsFlyerLib
import com.betway.scores.android.R
import com.bumptech.glide.e_2
import com.bumptech.glide.f_2
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException
import com.google.android.gms.internal.measurement.zzae
import com.google.android.gms.internal.measurement.zzah
import com.google.android.gms.internal.measurement.zzal
import com.google.android.gms.internal.measurement.zzao
import com.google.android.gms.internal.measurement.zzap
import com.google.android.gms.internal.measurement.zzas as q
import com.google.android.gms.internal.measurement.zzje
import com.google.android.gms.internal.measurement.y3_2
import com.taltanix.bw.app.App
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.root.data.enums.Event
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.enums.Type
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils

import app.analytics.AnalyticsLogger
import app.ui.binding.BannerLayoutBinding
import app.jalvedor.Favourites
import app.jalvedor.SubscriptionManager
import app.favourites.ui.FavouriteClickHandler
import app.favourites.ui.FavouriteIconRestarter
import app.favourites.ui.TeamFavouriteIconRestarter
import app.tracking.Analytics

import k0.k0_2
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import androidx.compose.ui.platform.LocalInspectionMode

import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.MissingBackpressureException
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.exceptions.UndeliverableException

import java.math.BigDecimal
import java.math.BigInteger
import java.nio.charset.Charset
import java.util.Locale
import java.util.concurrent.Callable

// Slot writers for the current operation frame

fun setFrameSlot(stack: k0_2, slot: Int, value: Any?) {
    // The frame offset comes from stack.f minus a value read from the entry at index stack.b - 1
    // of stack.a. Slot numbers are offsets within that frame of stack.e.
    val frameOffset = stack.f - stack.a[stack.b - 1].b
    stack.e[frameOffset + slot] = value
}

/**
 * The offset is computed once, so both slots land in the same frame.
 */
fun setFrameSlots(stack: k0_2, slot1: Int, value1: Any?, slot2: Int, value2: Any?) {
    val frameOffset = stack.f - stack.a[stack.b - 1].b
    stack.e[frameOffset + slot1] = value1
    stack.e[frameOffset + slot2] = value2
}

// Reflection helpers

fun invokeStatic(
    clazz: Class<*>,
    name: String,
    vararg args: BannerLayoutBinding,
): Any? {
    // Parameter types come from each argument's type. getDeclaredMethod then matches only a method
    // declared on clazz itself with exactly these types, and throws NoSuchMethodException when
    // there is none.
    val types = Array(args.size) { args[it].type as Class<*> }
    val values = Array<Any?>(args.size) { args[it].value }
    // A null receiver works only for static methods. An exception thrown inside the target arrives
    // wrapped in InvocationTargetException.
    return clazz.getDeclaredMethod(name, *types).invoke(null, *values)
}

// AppsFlyer / Firebase helpers

/** Analytics events; Java and Kotlin callers reach these as AppUtils members. */
object AppUtils {

/**
 * Only eventName is lowercased and the suffix is appended as given, so ("Match", "Open") logs
 * "match_Open". A null suffix logs nothing at all.
 */
@JvmStatic
fun logLowerCaseEvent(
    eventName: String,
    suffix: String?,
) {
    if (suffix != null) {
        val fullEvent = "${eventName.lowercase(Locale.ROOT)}_$suffix"
        MatchDetailUtils.logAppsFlyerEvent(
            App.instance.applicationContext,
            fullEvent,
            fullEvent,
            null,
        )
    }
}

/**
 * Builds the name the same way from the enum constant's name. For example, a constant named SHARE
 * with suffix "news" gives "share_news".
 */
@JvmStatic
fun logEnumEvent(
    eventName: Event,
    suffix: String?,
) {
    if (suffix != null) {
        val fullEvent = "${eventName.name.lowercase(Locale.ROOT)}_$suffix"
        MatchDetailUtils.logAppsFlyerEvent(
            App.instance.applicationContext,
            fullEvent,
            fullEvent,
            null,
        )
    }
}

/**
 * Every bundle-based method below ends here. The same bundle instance goes first to
 * AnalyticsLogger and then to Analytics.
 */
@JvmStatic
fun logBundleEvent(
    bundle: Bundle,
    eventName: String,
) {
    AnalyticsLogger.logEvent(bundle, eventName)
    Analytics.logEvent(App.instance.applicationContext, eventName, bundle)
}

/**
 * A null screen logs nothing. Otherwise the lowercased name feeds three events: an AppsFlyer
 * af_screen_view with a screen_name attribute, an AppsFlyer track_screen_<name> event with no
 * attributes, and a Firebase screen_view.
 */
@JvmStatic
fun logScreenView(screen: Screen?) {
    if (screen != null) {
        val screenName = screen.name.lowercase(Locale.ROOT)
        AppsFlyerLib.getInstance().logEvent(
            App.instance.applicationContext,
            "af_screen_view",
            HashMap<String, Any>().apply { this["screen_name"] = screenName },
        )
        AppsFlyerLib.getInstance().logEvent(
            App.instance.applicationContext,
            "track_screen_$screenName",
            null,
        )

        // The Firebase bundle repeats the same name under both the screen and the screen_name
        // keys.
        AnalyticsLogger.firebaseAnalytics.logEvent(
            "screen_view",
            Bundle().apply {
                putString("screen", screenName)
                putString("screen_name", screenName)
            },
        )
    }
}

@JvmStatic
fun logFavoritesEvent(
    sport: Sport,
    type: Type,
    count: Int,
) {
    // A count maps to the highest threshold it exceeds, and each bound is exclusive. So 10 gives
    // EMPTY, 11 gives >10, 1000 gives >100 and 20000 gives >10000; zero and negative counts also
    // give EMPTY.
    val bucket =
        when {
            count > 10_000 -> ">10000"
            count > 1_000 -> ">1000"
            count > 100 -> ">100"
            count > 10 -> ">10"
            else -> "EMPTY"
        }
    logBundleEvent(
        Bundle().apply {
            putString("country", e_2.k())
            putString("sport", sport.name)
            putString("type", type.name)
            putString("value", bucket)
        },
        "FAVOURITES".lowercase(Locale.ROOT),
    )
}

/**
 * Parameter names differ from the bundle keys: timestamp is sent as date, callLetters as language,
 * teamName as name, category as service and source as value. Null arguments are stored as null
 * strings; they do not suppress the event.
 */
@JvmStatic
fun logNewsUrlOpen(
    sport: Sport,
    articleId: String?,
    source: String?,
    teamName: String?,
    category: String?,
    callLetters: String?,
    timestamp: String?,
) {
    logBundleEvent(
        Bundle().apply {
            putString("country", e_2.k())
            putString("date", timestamp)
            putString("id", articleId)
            putString("language", callLetters)
            putString("name", teamName)
            putString("sport", sport.name)
            putString("service", category)
            putString("value", source)
        },
        "NEWS_URL_OPEN".lowercase(Locale.ROOT),
    )
}

@JvmStatic
fun logOddsEvent(
    sport: String?,
    screen: String,
    matchId: String?,
    oddsId: String?,
    url: String?,
) {
    // The event is sent only when sport, matchId, oddsId and url are all non-null. Screen is
    // always included.
    if (sport != null && matchId != null && oddsId != null && url != null) {
        logBundleEvent(
            Bundle().apply {
                putString("country", e_2.k())
                putString("id_match", matchId)
                putString("id_odds", oddsId)
                putString("screen", screen)
                putString("sport", sport)
                putString("url", url)
            },
            "ODDS".lowercase(Locale.ROOT),
        )
    }
}

/**
 * Uses the same bundle layout as logSocialUrlOpen, and only the event name differs. The url is
 * stored under the name key and the platform under service.
 */
@JvmStatic
fun logSocialUrlShare(
    sport: Sport,
    articleId: String?,
    platform: String?,
    url: String?,
) {
    logBundleEvent(
        Bundle().apply {
            putString("country", e_2.k())
            putString("sport", sport.name)
            putString("service", platform)
            putString("id", articleId)
            putString("name", url)
        },
        "SOCIAL_URL_SHARE".lowercase(Locale.ROOT),
    )
}

@JvmStatic
fun logSocialUrlOpen(
    sport: Sport,
    articleId: String?,
    platform: String?,
    url: String?,
) {
    logBundleEvent(
        Bundle().apply {
            putString("country", e_2.k())
            putString("sport", sport.name)
            putString("service", platform)
            putString("id", articleId)
            putString("name", url)
        },
        "SOCIAL_URL_OPEN".lowercase(Locale.ROOT),
    )
}

@JvmStatic
fun logSearch(
    sport: Sport,
    type: Type,
    query: String?,
    source: String?,
) {
    // Both query and source are required. Source goes under url, query goes under value, and the
    // event name becomes search_whisperer.
    if (query != null && source != null) {
        logBundleEvent(
            Bundle().apply {
                putString("country", e_2.k())
                putString("sport", sport.name)
                putString("type", type.name)
                putString("url", source)
                putString("value", query)
            },
            "SEARCH".lowercase(Locale.ROOT) + "_whisperer",
        )
    }
}
}

// Favourite toggle icons (restartable groups with a remembered favourite state and click handler)

fun favouriteMatchIcon(
    sport: Sport,
    match: Match,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(494259649)
    // Each argument contributes a bit pair: sport's ordinal sets 4 when changed and 2 otherwise,
    // match sets 32 or 16, and the caller's changed bits are ORed in. With nothing changed,
    // masking with 0x13 leaves 2|16 = 18, so the body is skipped while the composer is skipping. A
    // changed sport leaves 16 and a changed match leaves 2, and either forces the body to run.
    val dirty = (if (composerImpl.changed(sport.ordinal)) 4 else 2) or changed or (if (composerImpl.changed(match)) 32 else 16)
    if ((dirty and 0x13) == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        // In inspection mode the icon starts unselected without querying SubscriptionManager.
        val inInspectionMode = composerImpl.consume(LocalInspectionMode)
        composerImpl.startReplaceGroup(1849434622)
        var remembered = composerImpl.rememberedValue()
        val empty = Composer.Empty
        // The favourite flag is looked up only while this slot holds Composer.Empty, which is on
        // first composition. Afterwards the remembered state object is reused and only its own
        // value changes, even when a different match is passed.
        if (remembered === empty) {
            val isFavourite =
                if (!inInspectionMode) {
                    val id = match.id
                    // A match without an id counts as not favourite.
                    if (id != null) {
                        SubscriptionManager.loadFavoriteSubscriptions(sport, Type.MATCH).contains(id)
                    } else {
                        false
                    }
                } else {
                    false
                }
            remembered = y_2.r(isFavourite)
            composerImpl.updateRememberedValue(remembered)
        }
        val favouriteState = remembered as MutableState<*>
        composerImpl.endReplaceGroup()
        // The drawable follows the state's current value, so changing that value swaps the icon on
        // the next recomposition.
        val painter =
            ComposableCalls.painterResource(
                if (favouriteState.value as Boolean) {
                    R.drawable.ic_favourite_match_selected
                } else {
                    R.drawable.ic_favourite_match_unselected
                },
                composerImpl,
                0,
            )
        val description = com.bumptech.glide.d_2.r(composerImpl, R.string.favourite_icon)
        val modifier = androidx.compose.foundation.layout.a_2.d(androidx.compose.ui.Modifier, 10f, 0.0f, 0f, 10)
        composerImpl.startReplaceGroup(-1746271574)
        // Masking dirty with 0xe equals 4 only when sport was reported changed; a match that
        // differs from the recorded one also counts. Either case rebuilds the click handler so
        // that it captures the current arguments together with the same favouriteState.
        val keysChanged = ((dirty and 0xe) == 4) or composerImpl.changed(match)
        var onClick = composerImpl.rememberedValue()
        if (keysChanged || onClick === empty) {
            onClick = FavouriteClickHandler(sport, match, favouriteState, 1)
            composerImpl.updateRememberedValue(onClick)
        }
        composerImpl.endReplaceGroup()
        y3_2.a(painter, description, f_2.c(modifier, onClick as () -> Unit), null, null, 0.0f, composerImpl, 0, 120)
    }
    // endRestartGroup may return null. When it returns a scope, a FavouriteIconRestarter built
    // from the same changed flags and arguments is registered as the scope's update lambda.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(FavouriteIconRestarter(changed, 1, sport, match) as (Composer, Int) -> Unit)
    }
}

/**
 * Follows the structure of favouriteMatchIcon with its own group key. The initial flag comes from
 * Favourites.isFavouriteStage by stageId, and the handler and restarter are built with 0 where the
 * match icon passes 1.
 */
fun favouriteStageIcon(
    sport: Sport,
    stage: Stage,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(94600975)
    val dirty = (if (composerImpl.changed(sport.ordinal)) 4 else 2) or changed or (if (composerImpl.changed(stage)) 32 else 16)
    if ((dirty and 0x13) == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val inInspectionMode = composerImpl.consume(LocalInspectionMode)
        composerImpl.startReplaceGroup(1849434622)
        var remembered = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (remembered === empty) {
            // As in the match icon, the store is read only on first composition and never in
            // inspection mode.
            remembered = y_2.r(if (inInspectionMode) false else Favourites.isFavouriteStage(sport, stage.stageId))
            composerImpl.updateRememberedValue(remembered)
        }
        val favouriteState = remembered as MutableState<*>
        composerImpl.endReplaceGroup()
        val painter =
            ComposableCalls.painterResource(
                if (favouriteState.value as Boolean) {
                    R.drawable.ic_favourite_stage_selected
                } else {
                    R.drawable.ic_favourite_stage_unselected
                },
                composerImpl,
                0,
            )
        val description = com.bumptech.glide.d_2.r(composerImpl, R.string.favourite_icon)
        val modifier = androidx.compose.foundation.layout.a_2.d(androidx.compose.ui.Modifier, 10f, 0.0f, 0f, 10)
        composerImpl.startReplaceGroup(-1746271574)
        val keysChanged = ((dirty and 0xe) == 4) or composerImpl.changed(stage)
        var onClick = composerImpl.rememberedValue()
        if (keysChanged || onClick === empty) {
            onClick = FavouriteClickHandler(sport, stage, favouriteState, 0)
            composerImpl.updateRememberedValue(onClick)
        }
        composerImpl.endReplaceGroup()
        y3_2.a(painter, description, f_2.c(modifier, onClick as () -> Unit), null, null, 0.0f, composerImpl, 0, 120)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(FavouriteIconRestarter(changed, 0, sport, stage) as (Composer, Int) -> Unit)
    }
}

/**
 * The parameter order differs from the other two icons: changed and composer come first, then team
 * and sport. The initial flag comes from Favourites.isFavouriteTeam by teamId, and
 * TeamFavouriteIconRestarter re-registers the scope; dirty bits, caching and the click handler
 * otherwise follow favouriteMatchIcon.
 */
fun favouriteTeamIcon(
    changed: Int,
    composer: Composer,
    team: Team,
    sport: Sport,
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(-893786517)
    val dirty = (if (composerImpl.changed(sport.ordinal)) 4 else 2) or changed or (if (composerImpl.changed(team)) 32 else 16)
    if ((dirty and 0x13) == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val inInspectionMode = composerImpl.consume(LocalInspectionMode)
        composerImpl.startReplaceGroup(1849434622)
        var remembered = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (remembered === empty) {
            remembered = y_2.r(if (inInspectionMode) false else Favourites.isFavouriteTeam(sport, team.teamId))
            composerImpl.updateRememberedValue(remembered)
        }
        val favouriteState = remembered as MutableState<*>
        composerImpl.endReplaceGroup()
        val painter =
            ComposableCalls.painterResource(
                if (favouriteState.value as Boolean) {
                    R.drawable.ic_favourite_team_selected
                } else {
                    R.drawable.ic_favourite_team_unselected
                },
                composerImpl,
                0,
            )
        val description = com.bumptech.glide.d_2.r(composerImpl, R.string.favourite_icon)
        val modifier = androidx.compose.foundation.layout.a_2.d(androidx.compose.ui.Modifier, 10f, 0.0f, 0f, 10)
        composerImpl.startReplaceGroup(-1746271574)
        val keysChanged = ((dirty and 0xe) == 4) or composerImpl.changed(team)
        var onClick = composerImpl.rememberedValue()
        if (keysChanged || onClick === empty) {
            onClick = FavouriteClickHandler(sport, team, favouriteState, 2)
            composerImpl.updateRememberedValue(onClick)
        }
        composerImpl.endReplaceGroup()
        y3_2.a(painter, description, f_2.c(modifier, onClick as () -> Unit), null, null, 0.0f, composerImpl, 0, 120)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(TeamFavouriteIconRestarter(sport, team, changed) as (Composer, Int) -> Unit)
    }
}

// Math rounding helpers

fun Float.ceilToInt(): Int {
    // Takes the ceiling first, then rounds: 2.1f gives 3, -2.5f gives -2, and an integral 4.0f
    // stays 4. Math.round returns 0 for NaN and clamps values beyond the Int range.
    return Math.round(Math.ceil(toDouble()).toFloat())
}

// Request body helpers

fun String.encodeToRequestBody(mediaType: MediaType?): RequestBody {
    // UTF-8 is the default charset. A media type without a charset gets "; charset=utf-8"
    // appended, so text/plain becomes text/plain; charset=utf-8, and if that string fails to parse
    // the body has no media type. A media type that declares a charset keeps it, and the string is
    // encoded with that charset.
    var charset: Charset = Charsets.UTF_8
    var resolvedMediaType = mediaType
    if (mediaType != null) {
        val mediaTypeCharset = mediaType.charset()
        if (mediaTypeCharset == null) {
            resolvedMediaType =
                try {
                    "$mediaType; charset=utf-8".toMediaType()
                } catch (e: IllegalArgumentException) {
                    null
                }
        } else {
            charset = mediaTypeCharset
        }
    }
    val bytes = toByteArray(charset)
    val length = bytes.size
    // The range passed here, offset 0 and a count equal to the array size, lies within the array.
    okhttp3.internal.checkOffsetAndCount(bytes.size.toLong(), 0L, length.toLong())
    return bytes.toRequestBody(resolvedMediaType, 0, length)
}

// Packed value helpers

fun combineInts(
    high: Int,
    low: Int,
): Long = (high.toLong() shl 32) or (low.toLong() and 0xFFFFFFFFL)

// Converts a packed pair of ints into a packed pair of floats
fun intPairToFloatPair(packed: Long): Long {
    // Each half is read as a signed int, converted to float by value rather than reinterpreted,
    // and its raw float bits are stored back in the same half. For example, combineInts(3, -1)
    // becomes the bits of 3.0f in the high half and -1.0f in the low half. Ints above 2^24 in
    // magnitude can lose precision in the conversion.
    val high = java.lang.Float.floatToRawIntBits((packed shr 32).toInt().toFloat()).toLong()
    // Masking the low half stops the sign extension of a negative float's bits from overwriting
    // the high half.
    return (java.lang.Float.floatToRawIntBits((packed and 0xFFFFFFFFL).toInt().toFloat()).toLong() and 0xFFFFFFFFL) or
        (high shl 32)
}

fun createRoundedRect(
    left: Float,
    top: Float,
    right: Float,
    bottom: Float,
    radius: Long,
): androidx.compose.ui.geometry.RoundRect {
    // The radius holds two float bit patterns: the high 32 bits are the x radius and the low 32
    // bits are the y radius, which is the layout that intPairToFloatPair produces.
    val radiusX = java.lang.Float.intBitsToFloat((radius shr 32).toInt())
    val radiusY = java.lang.Float.intBitsToFloat((radius and 0xFFFFFFFFL).toInt())
    val cornerRadius = androidx.compose.ui.geometry.CornerRadius(radiusX, radiusY)
    // All four corners get the same radius.
    return androidx.compose.ui.geometry.RoundRect(left, top, right, bottom, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
}

/**
 * The callable must yield a non-null Scheduler. A null result fails requireNonNull with the given
 * message, and a result of another type fails the cast inside the try. That failure, or any
 * throwable from call(), goes through ExceptionHelper.wrapOrThrow and is thrown from here.
 */
fun callScheduler(callable: Callable<*>): io.reactivex.Scheduler {
    try {
        val result = callable.call()
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(result, "Scheduler Callable result can't be null")
        return result as io.reactivex.Scheduler
    } catch (th: Throwable) {
        throw io.reactivex.internal.util.ExceptionHelper.wrapOrThrow(th)
    }
}

fun reportError(error: Throwable?) {
    // A null error becomes a NullPointerException, and the six listed types, including their
    // subclasses, pass through unchanged. Any other throwable, such as a checked IOException, is
    // wrapped in UndeliverableException.
    val throwable: Throwable =
        when {
            error == null ->
                NullPointerException(
                    "onError called with null. Null values are generally not allowed in 2.x operators and sources.",
                )

            error is OnErrorNotImplementedException -> error
            error is MissingBackpressureException -> error
            error is IllegalStateException -> error
            error is NullPointerException -> error
            error is IllegalArgumentException -> error
            error is CompositeException -> error
            // UndeliverableException's message names the cause: "The exception could not be delivered
            // to the consumer ... | " followed by the original error.
            else -> UndeliverableException(error)
        }
    // The throwable is printed and then handed straight to the current thread's uncaught-exception
    // handler; nothing is thrown here, so control returns to the caller if the handler returns.
    throwable.printStackTrace()
    val currentThread = Thread.currentThread()
    currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, throwable)
}

// Parcel helpers

fun readFieldSize(
    parcel: Parcel,
    headerWord: Int,
): Int {
    // When the upper 16 bits of headerWord are all ones, the size is stored in the following int,
    // which this reads and consumes. Otherwise the size is those upper 16 bits, so header
    // 0x00080003 gives 8 with no extra read.
    if ((headerWord and -65536) != -65536) {
        return (headerWord shr 16) and 65535
    }
    return parcel.readInt()
}

fun parcelNoOverread(
    parcel: Parcel,
    end: Int,
) {
    // Compares the current position with an end offset, such as the one readObjectHeader returns,
    // and throws ParseException when they differ.
    if (parcel.dataPosition() != end) {
        throw ParseException("Overread allowed size end=$end", parcel)
    }
}

fun parcelEqualSizes(
    parcel: Parcel,
    end: Int,
    expectedSize: Int,
) {
    // Here end is a size: it is compared with expectedSize, and both appear in the message. For
    // example, 4 against 8 gives "Expected size 8 got 4 (0x4)".
    if (end != expectedSize) {
        throw ParseException(
            "Expected size $expectedSize got $end (0x${Integer.toHexString(end)})",
            parcel,
        )
    }
}

fun parcelFieldSize(
    parcel: Parcel,
    headerWord: Int,
    expectedSize: Int,
) {
    // readFieldSize consumes the extra size int when the header calls for one, so the parcel sits
    // at the payload start once the check passes.
    val size = readFieldSize(parcel, headerWord)
    if (size != expectedSize) {
        throw ParseException(
            "Expected size $expectedSize got $size (0x${Integer.toHexString(size)})",
            parcel,
        )
    }
}

fun readObjectHeader(parcel: Parcel): Int {
    val headerWord = parcel.readInt()
    // The size is read before the low-16-bit check, so an extended size int is consumed even for a
    // header that then fails. The start position is taken after the size, so end = start + size.
    val size = readFieldSize(parcel, headerWord)
    val startPosition = parcel.dataPosition()
    if ((headerWord and 65535) != 20293) {
        val hexString = Integer.toHexString(headerWord)
        throw ParseException("Expected object header. Got 0x$hexString", parcel)
    }
    val endPosition = size + startPosition
    // An end below start catches a negative size or int overflow. An end beyond dataSize catches a
    // size that runs past the parcel's data.
    if (endPosition < startPosition || endPosition > parcel.dataSize()) {
        throw ParseException("Size read is invalid start=$startPosition end=$endPosition", parcel)
    }
    return endPosition
}

fun skipField(
    parcel: Parcel,
    headerWord: Int,
) {
    val size = readFieldSize(parcel, headerWord)
    // Moves the position forward by the field size without reading the payload.
    parcel.setDataPosition(parcel.dataPosition() + size)
}

fun readBooleanField(
    parcel: Parcel,
    headerWord: Int,
): Boolean {
    // A boolean takes a 4-byte int slot, and any non-zero value reads as true.
    parcelFieldSize(parcel, headerWord, 4)
    return parcel.readInt() != 0
}

fun readIntField(
    parcel: Parcel,
    headerWord: Int,
): Int {
    // The size must be exactly 4, or ParseException is thrown before anything is read.
    parcelFieldSize(parcel, headerWord, 4)
    return parcel.readInt()
}

fun readLongField(
    parcel: Parcel,
    headerWord: Int,
): Long {
    // The size must be exactly 8 before the long is read.
    parcelFieldSize(parcel, headerWord, 8)
    return parcel.readLong()
}

fun readLongObjectField(
    parcel: Parcel,
    headerWord: Int,
): Long? {
    // Size 0 means the field was written as null. Any other size must be exactly 8.
    val size = readFieldSize(parcel, headerWord)
    if (size == 0) return null
    parcelEqualSizes(parcel, size, 8)
    return parcel.readLong()
}

fun readBigDecimal(
    parcel: Parcel,
    headerWord: Int,
): BigDecimal? {
    // The payload is a byte array holding the unscaled value as a two's-complement BigInteger,
    // followed by an int scale. Bytes {0x04, 0xD2} with scale 2 give 12.34, and a null byte array
    // fails the !! check.
    val size = readFieldSize(parcel, headerWord)
    val startPosition = parcel.dataPosition()
    if (size == 0) return null
    // After reading, the position is set to start + size, so the next header is read at the
    // field's declared end even if the payload read stopped short of it.
    return BigDecimal(BigInteger(parcel.createByteArray()!!), parcel.readInt())
        .also { parcel.setDataPosition(startPosition + size) }
}

fun readStringField(
    parcel: Parcel,
    headerWord: Int,
): String? {
    // Like every nullable reader below, a zero size returns null and leaves the position at the
    // payload start, where the next header begins.
    val size = readFieldSize(parcel, headerWord)
    val startPosition = parcel.dataPosition()
    if (size == 0) return null
    return parcel.readString().also { parcel.setDataPosition(startPosition + size) }
}

fun readBinderField(
    parcel: Parcel,
    headerWord: Int,
): IBinder? {
    val size = readFieldSize(parcel, headerWord)
    val startPosition = parcel.dataPosition()
    if (size == 0) return null
    // readStrongBinder can return null for a null binder even when the size is non-zero, and the
    // position is still realigned.
    return parcel.readStrongBinder().also { parcel.setDataPosition(startPosition + size) }
}

fun readBundleField(
    parcel: Parcel,
    headerWord: Int,
): Bundle? {
    val size = readFieldSize(parcel, headerWord)
    val startPosition = parcel.dataPosition()
    if (size == 0) return null
    return parcel.readBundle().also { parcel.setDataPosition(startPosition + size) }
}

fun readByteArrayField(
    parcel: Parcel,
    headerWord: Int,
): ByteArray? {
    val size = readFieldSize(parcel, headerWord)
    val startPosition = parcel.dataPosition()
    if (size == 0) return null
    // The array length is read from the payload itself; size is used only to realign the position
    // afterwards.
    return parcel.createByteArray().also { parcel.setDataPosition(startPosition + size) }
}

fun readIntArrayField(
    parcel: Parcel,
    headerWord: Int,
): IntArray? {
    val size = readFieldSize(parcel, headerWord)
    val startPosition = parcel.dataPosition()
    if (size == 0) return null
    return parcel.createIntArray().also { parcel.setDataPosition(startPosition + size) }
}

fun readStringListField(
    parcel: Parcel,
    headerWord: Int,
): ArrayList<String>? {
    val size = readFieldSize(parcel, headerWord)
    val startPosition = parcel.dataPosition()
    if (size == 0) return null
    return parcel.createStringArrayList().also { parcel.setDataPosition(startPosition + size) }
}

fun <T> readTypedArrayField(
    parcel: Parcel,
    headerWord: Int,
    creator: Parcelable.Creator<T>,
): Array<T>? {
    val size = readFieldSize(parcel, headerWord)
    val startPosition = parcel.dataPosition()
    if (size == 0) return null
    // The creator builds each element, and the element count comes from the payload rather than
    // from size.
    return parcel.createTypedArray(creator).also { parcel.setDataPosition(startPosition + size) }
}

fun <T> readTypedListField(
    parcel: Parcel,
    headerWord: Int,
    creator: Parcelable.Creator<T>,
): ArrayList<T>? {
    val size = readFieldSize(parcel, headerWord)
    val startPosition = parcel.dataPosition()
    if (size == 0) return null
    return parcel.createTypedArrayList(creator).also { parcel.setDataPosition(startPosition + size) }
}

fun <T : Parcelable?> readParcelableField(
    parcel: Parcel,
    headerWord: Int,
    creator: Parcelable.Creator<T>,
): T? {
    val size = readFieldSize(parcel, headerWord)
    val startPosition = parcel.dataPosition()
    if (size == 0) return null
    // The creator reads straight from the payload start. Any bytes it leaves unread are skipped by
    // the repositioning.
    return creator.createFromParcel(parcel).also { parcel.setDataPosition(startPosition + size) }
}

// Analytics value conversion

fun convertToValue(value: Any?): zzao {
    // Long and Int are widened to Double, so 5 and 5L both become zzah(5.0). Float, Short, arrays
    // and any other type fall through to the IllegalArgumentException below.
    if (value == null) return zzao.zzg
    if (value is String) return q(value)
    if (value is Double) return zzah(value)
    if (value is Long) return zzah(value.toDouble())
    if (value is Int) return zzah(value.toDouble())
    if (value is Boolean) return com.google.android.gms.internal.measurement.zzaf(value)
    if (value is Map<*, *>) {
        val mutableAnalyticsMap = zzal()
        for ((key, item) in value) {
            // Each value is converted before its key is checked, so an unsupported value under a
            // null key still throws. Entries with a null key are then dropped, and other keys are
            // stored by toString, so key 7 becomes "7".
            val analyticsValue = convertToValue(item)
            if (key != null) {
                val string = key as? String ?: key.toString()
                mutableAnalyticsMap.zzm(string, analyticsValue)
            }
        }
        return mutableAnalyticsMap
    }
    if (value !is List<*>) throw IllegalArgumentException("Invalid value type")
    val list = zzae()
    for (item in value) {
        val convertToValue = convertToValue(item)
        // Items are added in iteration order, and each one's index is taken from list.zzh() just
        // before it is stored.
        val index = list.zzh()
        list.zzq(index, convertToValue)
    }
    return list
}

fun convertEntity(entity: zzje?): zzao {
    // A null entity maps to zzao.zzf, which is a different constant from the zzao.zzg that
    // convertToValue uses for null.
    if (entity == null) return zzao.zzf
    // zzk() is lowered by one before matching, so a zzk of 2 selects case 1, and any zzk outside 2
    // to 5 throws.
    return when (entity.zzk() - 1) {
        // Each scalar case checks its presence flag first. A missing string gives zzao.zzm, while
        // a missing number or boolean is wrapped as null.
        1 -> if (entity.zzc()) q(entity.zzd()) else zzao.zzm
        2 -> if (entity.zzh()) zzah(entity.zzi()) else zzah(null)
        3 ->
            if (entity.zze()) {
                com.google.android.gms.internal.measurement.zzaf(entity.zzf())
            } else {
                com.google.android.gms.internal.measurement.zzaf(null)
            }
        // Child entities are converted recursively in list order and passed to zzap together with
        // entity.zzb().
        4 ->
            zzap(
                entity.zzb(),
                (entity.zza() as List<zzje>).map(::convertEntity),
            )
        else -> throw IllegalArgumentException("Unknown type found. Cannot convert entity")
    }
}
