/*
 * Holds an unrelated set of static helpers in a companion object, next to abstract operations on
 * sheets, views and margin parameters that subclasses must implement. The helpers are a cached
 * country-code lookup from the SIM or network, a composable that hands a drawing modifier to a
 * spacer, person-name capitalizing and shortening, lock-free request counters on AtomicLong that
 * saturate at Long.MAX_VALUE, builders for immutable sets and parameter maps, a null check, an
 * asynchronous Handler factory and a blocking coroutine runner. Only a few of them depend on each
 * other: C runs names through A before abbreviating, b adds through c, and k keeps its result in
 * the companion field d.
 */
package com.bumptech.glide

import com.bumptech.glide.ComposeCalls
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.layout.s_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.draw.a_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.gms.internal.measurement.d5_2
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils as TextConcat
import io.reactivex.plugins.RxJavaPlugins as ErrorHandlers
import kotlin.coroutines.EmptyCoroutineContext
import pb.SheetController
import app.log.Logger as ListUtils
import androidx.compose.ui.Modifier
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.atomic.AtomicLong

abstract class e_2 {

    abstract fun B(sheet: SheetController, value: Float)

    abstract fun D(view: View, value: Float): Boolean

    abstract fun E(
        params: ViewGroup.MarginLayoutParams,
        value: Int
    )

    abstract fun F(
        params: ViewGroup.MarginLayoutParams,
        start: Int,
        end: Int
    )

    abstract fun e(params: ViewGroup.MarginLayoutParams): Int

    abstract fun f(value: Int): Float

    abstract fun j(params: ViewGroup.MarginLayoutParams): Int

    abstract fun l(): Int

    abstract fun m(): Int

    abstract fun n(): Int

    abstract fun o(): Int

    abstract fun p(view: View): Int

    abstract fun q(parent: CoordinatorLayout): Int

    abstract fun r(): Int

    abstract fun t(sheet: SheetController): Float

    abstract fun u(value: Float): Boolean

    abstract fun w(view: View): Boolean

    abstract fun x(first: Float, second: Float): Boolean

    companion object {

        @JvmField
        var a = 0L

        @JvmField
        var b = 0L

        @JvmField
        var c: Boolean? = null

        @JvmField
        var d: String? = null

        @JvmStatic
        fun k(): String {
            // The result is cached in d, so once d is non-null, later calls return it without
            // touching the telephony service.
            val cached = d
            if (cached != null) return cached
            // Empty is stored before the lookup, so if no two-letter code is found, or the lookup
            // throws, every later call returns the empty string instead of retrying.
            d = ""
            val telephonyManager =
                f_2.i().applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val simCountryCode = telephonyManager.simCountryIso
            if (simCountryCode != null && simCountryCode.length == 2) { // SIM country code is available
                d = simCountryCode.uppercase(Locale.ROOT)
            } else if (telephonyManager.phoneType != TelephonyManager.PHONE_TYPE_CDMA) {
                val networkCountryIso = telephonyManager.networkCountryIso
                if (networkCountryIso != null && networkCountryIso.length == 2) { // network country ISO is available
                    d = networkCountryIso.uppercase(Locale.ROOT)
                }
            }
            // d cannot be null here because it was set to empty above; any code found was
            // upper-cased with Locale.ROOT, so "de" becomes "DE".
            return d!!
        }

        @JvmStatic
        fun a(modifier: Modifier, onDraw: Function1<*, *>, composer: Composer, changed: Int) {
            val composerImpl = composer
            composerImpl.startRestartGroup(-932836462)
            // The runtime's change checks for modifier and onDraw are packed into dirty together
            // with the caller's changed bits, and the skip test below reads only those bits.
            val dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed or (if (composerImpl.changed(onDraw)) 32 else 16)
            // skip when neither argument changed
            if ((dirty and 0x13) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                ComposeCalls.spacer(composerImpl, a_2.a(modifier, onDraw))
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // A non-null scope is given s_2, built from the same arguments, so the runtime can
                // run this call again during recomposition.
                scope.updateScope(s_2(modifier, onDraw, changed, 6))
            }
        }

        @JvmStatic
        fun s(rawName: String?): String {
            // Null, empty and whitespace-only names all give the empty string, and a single word
            // is returned as it is.
            if (rawName == null || rawName.isBlank()) return ""
            val trimmed = rawName.trim()

            val tokens = trimmed.split(Regex("\\s+"))

            return when (tokens.size) {
                1 -> tokens.first()
                else -> {
                    // Every token except the last is capitalized and the last is kept as written,
                    // with runs of whitespace reduced to one space: "  anna  maria smith " becomes
                    // "Anna Maria smith".
                    val first = tokens.dropLast(1).joinToString(" ") { it.capitalize() }
                    val last = tokens.last()
                    "$first $last"
                }
            }
        }

        @JvmStatic
        fun A(name: String?) : String {
            if (name == null) return ""
            // Hyphens become spaces, then each particle is removed only where spaces surround it,
            // and each step works on the previous result: "Jan van der Berg" loses " der " to give
            // "Jan van Berg", then " van " to give "Jan Berg". A particle at the very start or end
            // of the name is kept.
            return name.replace("-", " ").replace(" DE ", " ").replace(" De ", " ").replace(" de ", " ").replace(" der ", " ").replace(" Fa ", " ").replace(" ter ", " ").replace(" van ", " ")
        }

        @JvmStatic
        fun C(length: Int, originalName: String?) : String {
            // Null or a length below 1 gives empty, and a name that already fits is returned
            // unchanged, without going through A.
            if (originalName == null || length < 1) return ""
            if (originalName.length <= length) return originalName // short enough
            var shortenedName: String = originalName
            try {
                shortenedName = A(originalName)
                var iterNo = 0
                while (shortenedName.length > length) {
                    // iterNo is checked before it is incremented, so at most six shortening passes
                    // run.
                    if (iterNo++ >= 6) {
                        break
                    }
                    val parts = shortenedName.split(" ")
                    // A single remaining word is left for the truncation below.
                    if (parts.size <= 1) break // just give up, if we only have the last name
                    // Each word except the last is cut to its initial plus a dot when it has no
                    // dot, is longer than two characters and is not all upper case; initials,
                    // short words and upper-case words are kept.
                    val namPartTransform = parts.mapIndexed { index, e -> if (index < parts.size - 1 && !e.contains(".") && e.length > 2 && e != e.uppercase(Locale.ROOT) && e.length > 2) "${e[0]}." else e }
                    shortenedName = namPartTransform.joinToString(" ")
                    if (shortenedName.length > length && shortenedName.contains("."))
                        // If abbreviating is still not enough, the first word is dropped from the
                        // unabbreviated parts, so the next pass starts again from full words. For
                        // C(10, "Johannes Maria Smith"), pass one gives "J. M. Smith" (11
                        // characters), so the name becomes "Maria Smith"; pass two gives "M.
                        // Smith" (8) and the loop ends.
                        shortenedName = parts.drop(1).joinToString(" ")
                }
                // Still too long?
                if (shortenedName.length > length)
                    // Truncation makes the result exactly length characters long, the last two
                    // being "..": C(5, "Abcdefgh") gives "Abc..", and with length 1 only the first
                    // character is kept.
                    shortenedName = if (length >= 2) shortenedName.substring(0, length - 2) + ".." else shortenedName.substring(0, length)
            } catch (e: Exception) {
                // On any exception, the error is logged with the input and the length, and
                // whatever shortenedName held at that point is returned.
                ListUtils.error("NameUtils", "shortenName", java.lang.Exception("$e # $originalName # $length"))
            }
            // Trimming removes any leading or trailing space, such as one left where A turned a
            // leading hyphen into a space.
            return shortenedName.trim()
        }

        @JvmStatic
        fun y(requested: AtomicLong, n: Long) {
            // This is a lock-free subtraction: each attempt reads the current value, computes the
            // new one and tries again if another thread changed the value in between.
            while (true) {
                val r = requested.get()
                if (r == Long.MAX_VALUE) {
                    // Long.MAX_VALUE is left unchanged
                    return
                }
                var u = r - n
                // Producing more than was requested is reported to ErrorHandlers.onError, and the
                // count is clamped to zero instead of going negative; for example, r = 3 and n = 5
                // reports -2 and stores 0.
                if (u < 0L) {
                    ErrorHandlers.onError(IllegalStateException(TextConcat.concat("More produced than requested: ", u)))
                    u = 0L
                }
                if (requested.compareAndSet(r, u)) {
                    return
                }
            }
        }

        @JvmStatic
        fun b(requested: AtomicLong, n: Long): Long {
            // Adds n to the request count with the same retry loop and returns the value seen
            // before the addition; an unbounded count of Long.MAX_VALUE is returned and never
            // changed.
            while (true) {
                val r = requested.get()
                if (r == Long.MAX_VALUE) {
                    return Long.MAX_VALUE
                }
                // c saturates, so an addition that would overflow stores Long.MAX_VALUE, and from
                // then on the count stays unbounded.
                val u = c(r, n)
                if (requested.compareAndSet(r, u)) {
                    return r
                }
            }
        }

        @JvmStatic
        fun c(value: Long, increment: Long): Long {
            // For non-negative inputs, a wrapped sum is the only way to get a negative result:
            // c(Long.MAX_VALUE - 1, 5) wraps negative and returns Long.MAX_VALUE.
            val sum = value + increment
            // overflow saturates at Long.MAX_VALUE
            return if (sum < 0L) Long.MAX_VALUE else sum
        }

        @JvmStatic
        fun d(vararg values: String): Set<String> {
            // With no arguments, the shared empty set is returned; otherwise the values are copied
            // into a HashSet, which drops duplicates and order, and the set is wrapped read-only.
            if (values.isEmpty()) {
                @Suppress("UNCHECKED_CAST")
                return Collections.EMPTY_SET as Set<String>
            }
            return Collections.unmodifiableSet(HashSet(Arrays.asList(*values)))
        }

        @JvmStatic
        fun g(parameters: LinkedHashMap<String, String>, builtInParameters: Set<String>): Map<String, String> {
            // Entries are copied in the input map's iteration order into a new LinkedHashMap, and
            // the returned view cannot be modified.
            val additionalParameters: MutableMap<String, String> = LinkedHashMap()
            for ((key, value) in parameters) {
                d5_2.f(key, "additional parameter keys cannot be null")
                d5_2.f(value, "additional parameter values cannot be null")
                // Any key that also appears in builtInParameters stops the whole copy with
                // IllegalArgumentException, so no partial map is returned.
                if (builtInParameters.contains(key)) {
                    throw IllegalArgumentException(
                        TextConcat.concat(
                            "Parameter ", key,
                            " is directly supported via the authorization request builder, use the builder method instead"
                        )
                    )
                }
                additionalParameters[key] = value
            }
            return Collections.unmodifiableMap(additionalParameters)
        }

        @JvmStatic
        fun h(value: Any?, message: String?) {
            // Only a null value throws, and the exception carries message, which may itself be
            // null.
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun i(looper: Looper): Handler {
            // From API 28 on, the platform factory creates an asynchronous Handler directly.
            if (Build.VERSION.SDK_INT >= 28) {
                return Handler.createAsync(looper)
            }
            // Older releases reach the Handler(Looper, Callback, boolean) constructor through
            // reflection, passing a null callback and true for the async flag.
            try {
                val parameterTypes = arrayOf(Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE)
                return Handler::class.java.getDeclaredConstructor(*parameterTypes).newInstance(looper, null, true)
            } catch (e: IllegalAccessException) {
                // If the constructor cannot be found or called, a warning is logged and an
                // ordinary synchronous Handler on the same looper is returned.
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InstantiationException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: NoSuchMethodException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InvocationTargetException) {
                // Exceptions thrown inside the constructor are unwrapped: runtime exceptions and
                // errors are rethrown as they are, and any checked cause is wrapped in
                // RuntimeException.
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                if (cause is Error) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
        }

        // false for UTF-8 continuation bytes (0x80..0xBF)
        @JvmStatic
        fun v(value: Byte): Boolean = value > -65

        @JvmStatic
        fun z(block: Function2<*, *, *>): Any? {
            // Thread.interrupted() clears the current thread's interrupted flag, so a pending
            // interrupt is dropped before runBlocking starts waiting on this thread.
            Thread.interrupted()
            // block must be a suspend lambda with a CoroutineScope receiver; runBlocking then
            // holds the calling thread until the lambda finishes and returns its value.
            @Suppress("UNCHECKED_CAST")
            val task = block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?
            return kotlinx.coroutines.runBlocking(EmptyCoroutineContext) { task() }
        }
    }
}
