/*
 * Gathers static helpers in a companion object, beside two abstract conversions between strings
 * and bytes that subclasses must implement. The largest part parses ISO-8601 duration text into an
 * encoded Long. In it, a checks the sign and the P/T structure, q parses each number with
 * saturation, t, s and f scale values to nanoseconds when they fit and to milliseconds otherwise,
 * g and e mark the chosen unit in the low bit, and EncodedDurations.add receives the pieces. The
 * other helpers read the application instance, Play Services availability and the user's unlock
 * state, decide whether odds may be shown, build sport-scoped preference keys, interleave two
 * strings, convert between hex text and bytes, and join de-duplicated scopes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bumptech.glide

import android.content.Context
import android.os.UserManager
import android.text.TextUtils
import androidx.compose.foundation.b_2
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import com.google.android.gms.internal.measurement.d5_2
import com.google.android.gms.internal.measurement.y3_2
import com.taltanix.bw.app.App
import com.taltanix.bw.data.enums.odds.OddsRemoteConfig
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.root.data.enums.Sport
import odds.OddsFeatureFlags
import app.jalvedor.Prefs
import app.remoteconfig.RemoteConfigValues
import java.lang.Math
import androidx.core.math.MathUtils
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.common.GoogleApiAvailability
import sl.EncodedDurations
import kotlin.time.DurationUnit
import kotlin.time.convertDurationUnit
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.NoInspectorInfo
import java.io.UnsupportedEncodingException
import java.util.LinkedHashSet
import java.util.Locale

abstract class f_2 {

    abstract fun h(data: String, out: ByteArray, offset: Int, length: Int): Int

    @Throws(InvalidProtocolBufferException::class)
    abstract fun d(data: ByteArray, start: Int, end: Int): String?

    companion object {


        /**
         * Returns the application instance.
         */
        @JvmStatic
        fun i(): App {
            return App.instance
        }


        @JvmStatic
        fun n(c: Context): Boolean {
            val um = c.getSystemService(UserManager::class.java)
            // getSystemService can return null, and the !! turns that into a NullPointerException;
            // otherwise the result is UserManager's report of whether this user is unlocked.
            return um!!.isUserUnlocked
        }


        @JvmStatic
        fun c(modifier: Modifier, onClick: Function0<*>): Modifier {
            val inspector = NoInspectorInfo
            // onClick is captured in b_2, which is passed as the factory to ComposeCalls.composed,
            // with NoInspectorInfo as the inspector value.
            val factory = b_2(onClick)
            return ComposeCalls.composed(modifier, inspector, factory)
        }


        @JvmStatic
        fun r(sport: Sport?, match: Match?): Boolean {
            // Every condition must hold: the stored AGE_CONFIRMATION_TIMESTAMP must equal
            // Long.MAX_VALUE (a missing entry reads as 0 and fails), match must be non-null and
            // isOddsInList must be true.
            if (Prefs.preferences.getLong("AGE_CONFIRMATION_TIMESTAMP", 0L) == Long.MAX_VALUE && match != null && match.isOddsInList()) {
                val live = match.isLive
                val config = RemoteConfigValues.getOddsRemoteConfig()
                // When OddsFeatureFlags reports restricted and not unlocked, the remote config is
                // ignored and treated as DISABLED; otherwise the remote value decides.
                val featureLive = (if (OddsFeatureFlags.isRestricted() && !OddsFeatureFlags.isUnlocked()) OddsRemoteConfig.DISABLED else config) != OddsRemoteConfig.DISABLED
                // While restricted, live matches never qualify.
                val liveFilterOk = !OddsFeatureFlags.isRestricted() || !live
                if (featureLive && liveFilterOk) {
                    val cricket = Sport.CRICKET
                    // Cricket matches qualify only while they are not live, and every other sport,
                    // including a null sport, qualifies while the match is not finished. For
                    // example, an unrestricted, enabled, live football match returns true, but the
                    // same match under restriction returns false.
                    if (sport != cricket && !match.isFinished || sport == cricket && !match.isLive) {
                        return true
                    }
                }
            }
            return false
        }


        @JvmStatic
        fun j(sport: Sport?, key: String): String {
            // The key is the sport id, a dot and key; a null sport gives "null" as the prefix, as
            // in "null.alerts".
            return sport?.id.toString() + "." + key
        }

        @JvmStatic
        fun m(sport: Sport?, key: String): Boolean {
            return Prefs.getBoolean(j(sport, key))
        }


        @JvmStatic
        fun p(first: String, second: String): String {
            // first must be as long as second or exactly one character longer; otherwise require
            // throws IllegalArgumentException.
            require(first.length - second.length in 0..1) { "Invalid input received" }
            return buildString(first.length + second.length) {
                // Characters alternate, starting with first: p("ace", "bd") gives "abcde", and the
                // extra character of first ends the result.
                for (i in first.indices) {
                    append(first[i])
                    if (second.length > i) {
                        append(second[i])
                    }
                }
            }
        }


        @JvmStatic
        fun l(): Boolean {
            val availability: GoogleApiAvailabilityLight = GoogleApiAvailability.getInstance()
            // Result code 0 is ConnectionResult.SUCCESS, so any other state, such as missing or
            // outdated services, returns false.
            return availability.isGooglePlayServicesAvailable(i().applicationContext, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0
        }


        @JvmStatic
        fun k(hex: String?): ByteArray {
            // Null and empty input give an empty array.
            if (TextUtils.isEmpty(hex)) {
                return ByteArray(0)
            }
            val hexString = try {
                hex!!.uppercase(Locale.ENGLISH)
            } catch (e: Throwable) {
                y3_2.c("HexUtil",
                        "hex string toUpperCase exception : " + e.message)
                return ByteArray(0)
            }
            // Two characters make one byte, so an odd trailing character is ignored: "1aF" is
            // upper-cased to "1AF", only "1A" is read, and the result is the single byte 0x1A
            // (26).
            val hexStrLength = hexString.length / 2
            val bytes = ByteArray(hexStrLength)
            try {
                val hexChars: ByteArray = hexString.toByteArray()
                for (i in 0 until hexStrLength) {
                    // Each character is decoded on its own as one hex digit; any character that is
                    // not a hex digit makes Byte.decode throw NumberFormatException, and the whole
                    // conversion then returns an empty array.
                    val byte1 = java.lang.Byte.decode("0x" + String(byteArrayOf(hexChars[2 * i])))
                    val byte2 = java.lang.Byte.decode("0x" + String(byteArrayOf(hexChars[2 * i + 1])))
                    // The high digit is shifted into the upper four bits and xor-ed with the low
                    // digit, whose bits cannot overlap it.
                    bytes[i] = (byte1.toInt() shl 4 xor byte2.toInt()).toByte()
                }
            } catch (e: UnsupportedEncodingException) {
                y3_2.c("HexUtil",
                        "hex string 2 byte array exception : " + e.message)
                return ByteArray(0)
            } catch (e: NumberFormatException) {
                y3_2.c("HexUtil",
                        "hex string 2 byte array exception : " + e.message)
                return ByteArray(0)
            }
            return bytes
        }


        @JvmStatic
        fun b(bytes: ByteArray?): String {
            val result = StringBuilder()
            // Null or empty input gives the empty string.
            if (bytes != null && bytes.isNotEmpty()) {
                for (i in bytes.indices) {
                    // if the byte is a negative byte, the int is different from expected
                    val str = Integer.toHexString(0xFF and bytes[i].toInt())
                    // Each byte becomes two lower-case hex digits, with a '0' added before a
                    // single digit: byte -1 gives "ff" and byte 10 gives "0a".
                    if (str.length == 1) {
                        result.append('0')
                    }
                    result.append(str)
                }
            }
            return result.toString()
        }

        @JvmStatic
        fun o(scopes: List<String?>?): String? {
            // Both a null list and an empty list give null.
            if (scopes == null) {
                return null
            }

            // use a set to de-duplicate the scopes
            val scopeSet: MutableSet<String?> = LinkedHashSet()
            for (scope in scopes) {
                d5_2.d("individual scopes cannot be null or empty", !TextUtils.isEmpty(scope))
                scopeSet.add(scope)
            }
            return if (scopeSet.isEmpty()) {
                // First-seen order is kept, so ["email", "profile", "email"] becomes "email
                // profile".
                null
            } else TextUtils.join(" ", scopeSet)
        }


        @JvmStatic
        fun a(str: String): Long {
            val length = str.length
            if (length == 0) throw IllegalArgumentException("The string is empty")

            val first = str[0]
            // An optional leading sign is skipped, and only '-' makes the result negative, so
            // "+P1D" and "P1D" parse alike.
            val index = if (first != '+' && first != '-') 0 else 1
            val negative = index > 0 && str.startsWith('-')

            if (length <= index) throw IllegalArgumentException("No components")

            // After the sign, the text must start with 'P' and contain at least one more
            // character, so "P" and "-P" are rejected.
            if (str[index] != 'P') throw IllegalArgumentException()
            var curr = index + 1
            if (curr == length) throw IllegalArgumentException()

            var lastUnit: DurationUnit? = null
            var result = 0L
            var time = false
            // Each step of the loop either consumes one 'T' or reads one number followed by one
            // unit letter. Before 'T' only days are accepted; after it, hours, minutes and seconds
            // are.
            while (curr < length) {
                if (str[curr] == 'T') {
                    // only one T, and it must be followed by components
                    if (time || ++curr == length) throw IllegalArgumentException()
                    time = true
                    continue
                }
                var end = curr
                while (end < str.length) {
                    val ch = str[end]
                    if (('0' > ch || ch >= ':') && !"+-.".contains(ch)) break
                    end++
                }
                val number = str.substring(curr, end)
                if (number.isEmpty()) throw IllegalArgumentException()
                curr += number.length
                // A number that runs to the end of the string has no unit letter and is rejected.
                if (curr < 0 || curr >= str.length) throw IllegalArgumentException("Missing unit for value $number")
                val unitChar = str[curr]
                curr++
                val unit = if (!time) {
                    if (unitChar != 'D') throw IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: $unitChar")
                    DurationUnit.DAYS
                } else {
                    when (unitChar) {
                        'H' -> DurationUnit.HOURS
                        'M' -> DurationUnit.MINUTES
                        'S' -> DurationUnit.SECONDS
                        else -> throw IllegalArgumentException("Invalid duration ISO time unit: $unitChar")
                    }
                }
                // DurationUnit is ordered from nanoseconds up to days, so each unit must be
                // strictly smaller than the one before it: "PT1H30M" is accepted, while "PT30M1H"
                // and "PT1M1M" throw.
                if (lastUnit != null && lastUnit <= unit) {
                    throw IllegalArgumentException("Unexpected order of duration components")
                }

                val dot = number.indexOf('.')
                // Only seconds may carry a fraction, and only with a digit before the dot; the
                // whole part and the fraction are encoded separately and then added. For "PT1.5S",
                // the whole part is t(1, SECONDS), and ".5" becomes 500000000 nanoseconds.
                if (unit == DurationUnit.SECONDS && dot > 0) {
                    val whole = EncodedDurations.add(result, t(q(number.substring(0, dot)), unit))
                    val fractional = number.substring(dot).toDouble()
                    val fractionalAsNanos = convertDurationUnit(fractional, unit, DurationUnit.NANOSECONDS)
                    if (fractionalAsNanos.isNaN()) throw IllegalArgumentException("Duration value cannot be NaN.")
                    val fractionAsNanosLong = Math.round(fractionalAsNanos)
                    result = EncodedDurations.add(
                        whole,
                        if (-4611686018426999999L <= fractionAsNanosLong && fractionAsNanosLong < 4611686018427000000L) {
                            g(fractionAsNanosLong)
                        } else {
                            f(Math.round(convertDurationUnit(fractional, unit, DurationUnit.MILLISECONDS)))
                        }
                    )
                } else {
                    // A dot in any other unit, or a leading dot in seconds, reaches q, whose
                    // toLong throws NumberFormatException, which is itself an
                    // IllegalArgumentException.
                    result = EncodedDurations.add(result, t(q(number), unit))
                }
                lastUnit = unit
            }
            // For example, a millisecond value of 5 is stored as 11; negating it gives (-5 shl 1)
            // + 1 = -9, which still has the low bit set.
            if (negative) {
                // negate the encoded value and keep its unit bit
                return (-(result shr 1) shl 1) + (result.toInt() and 1)
            }
            return result
        }

        @JvmStatic
        fun s(value: Int, unit: DurationUnit): Long {
            // Units up to seconds go straight to nanoseconds, and any Int count still fits after
            // that scaling; coarser units go through the range check in t. s(2, SECONDS) gives
            // 2000000000 ns, encoded as 4000000000.
            return if (unit <= DurationUnit.SECONDS) {
                val converted = convertDurationUnit(value.toLong(), unit, DurationUnit.NANOSECONDS)
                g(converted)
            } else {
                t(value.toLong(), unit)
            }
        }

        // millisecond values are encoded with the low bit set
        @JvmStatic
        fun e(millis: Long): Long { return (millis shl 1) + 1L }

        @JvmStatic
        fun f(millis: Long): Long {
            // Within this millisecond range, the product with 1000000 stays inside the nanosecond
            // range, so f(3) gives 3000000 ns, encoded as 6000000. Outside it, the millisecond
            // count is clamped and stored with the low bit set.
            if (-4611686018426L <= millis && millis < 4611686018427L) {
                return g(millis * 1000000)
            }
            return e(MathUtils.clamp(millis, -4611686018427387903L, 4611686018427387903L))
        }

        // nanosecond values are encoded with the low bit clear
        @JvmStatic
        fun g(normalNanos: Long): Long { return normalNanos shl 1 }


        @JvmStatic
        fun t(value: Long, unit: DurationUnit): Long {
            // maxNsInUnit is the nanosecond limit expressed in unit, so the range test decides
            // whether the value can be stored as nanoseconds without overflow.
            val maxNsInUnit = convertDurationUnit(4611686018426999999L, DurationUnit.NANOSECONDS, unit)
            return if (value in -maxNsInUnit..maxNsInUnit) {
                val valueInNs = convertDurationUnit(value, unit, DurationUnit.NANOSECONDS)
                g(valueInNs)
            } else {
                // Larger values are converted to milliseconds with TimeUnit.convert, which
                // saturates at the Long bounds instead of overflowing, and then clamped and
                // encoded as milliseconds.
                val valueInMs = MathUtils.clamp(
                    DurationUnit.MILLISECONDS.timeUnit.convert(value, unit.timeUnit),
                    -4611686018427387903L, 4611686018427387903L
                )
                e(valueInMs)
            }
        }

        @JvmStatic
        fun q(value: String): Long {
            val length = value.length
            // A leading '+' or '-' is skipped, and the long-number check runs only when more than
            // 16 characters follow it.
            var i = if (length > 0 && "+-".contains(value[0])) 1 else 0
            if (length - i > 16) {
                // Leading zeros are not counted: "00000000000000000001" has one significant digit
                // and is parsed normally, while "99999999999999999999" returns Long.MAX_VALUE and
                // "-99999999999999999999" returns Long.MIN_VALUE.
                var firstNonZero = i
                var onlyDigits = true
                while (i < length) {
                    val thisDigit = value[i]
                    if (thisDigit == '0') {
                        if (firstNonZero == i) {
                            firstNonZero++
                        }
                    } else if ('1' > thisDigit || thisDigit >= ':') {
                        onlyDigits = false
                        break
                    }
                    i++
                }
                // too many significant digits saturate to the bounds
                if (onlyDigits && length - firstNonZero > 16) {
                    return if (value[0] == '-') {
                        Long.MIN_VALUE
                    } else {
                        Long.MAX_VALUE
                    }
                }
            }
            // A '+' followed by a digit is dropped before toLong; all other text goes to toLong
            // unchanged, and toLong throws NumberFormatException for anything it cannot parse,
            // such as "1.5".
            if (value.startsWith("+") && length > 1) {
                val second = value[1]
                if ('0' <= second && second < ':') {
                    return value.drop(1).toLong()
                }
            }
            return value.toLong()
        }
    }
}
