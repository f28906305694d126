/*
 * Stateless static helpers: hash mixing, a null-checked path from a TextView to its display
 * metrics, string joining and StringBuilder appends, locale formatting, a Compose
 * remember-and-apply step, map filling and Crashlytics reporting. The builder methods write into
 * the builder the caller passes in.
 */
package app.log

import android.content.Context
import android.util.DisplayMetrics
import android.widget.TextView
import androidx.compose.runtime.Composer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.errors.ClickListener
import app.format.PackedValueFormatter
import com.taltanix.bw.data.models.InfoIncident
import kotlin.jvm.internal.Intrinsics
import java.util.Locale

/** Small shared helpers; callers reach them as CommonHelpers (or Strings) members. */
object CommonHelpers {

/**
 * Adds the float's hash to seed and then multiplies, wrapping on Int overflow: seed 1, value 0f
 * (hash 0) and multiplier 31 give 31.
 */
@JvmStatic
fun mixFloatHash(seed: Int, value: Float, multiplier: Int): Int =
    ((seed + value.hashCode()) * multiplier)

/**
 * Boolean hashes are 1231 for true and 1237 for false, so seed 0, multiplier 31 and true give
 * 38161.
 */
@JvmStatic
fun mixBoolHash(seed: Int, multiplier: Int, flag: Boolean): Int =
    ((seed + flag.hashCode()) * multiplier)

/**
 * The three names only label null-check failures: a null view throws citing viewName, and a null
 * context throws citing contextName.
 */
@JvmStatic
fun displayMetricsOf(view: TextView?, viewName: String, contextName: String, contextParamName: String): DisplayMetrics {
    Intrinsics.checkNotNullParameter(view, viewName)
    val context: Context? = view!!.context
    Intrinsics.checkNotNullExpressionValue(context, contextName)
    Intrinsics.checkNotNullParameter(context, contextParamName)
    return context!!.resources.displayMetrics
}

@JvmStatic
fun newClassCast(o: Any): ClassCastException {
    o.javaClass
    return ClassCastException()
}

@JvmStatic
fun newIteratorClassCast(iterator: Iterator<*>): ClassCastException {
    iterator.next()!!.javaClass
    return ClassCastException()
}

@JvmStatic
fun getMainScoreAt(incident: InfoIncident, index: Int): Any? =
    incident.mainScore!![index]

/**
 * ch goes last even though it is the first parameter: ('!', "a", "b") gives "ab!".
 */
@JvmStatic
fun concatWithChar(ch: Char, base: String, tail: String): String =
    StringBuilder(base).append(tail).append(ch).toString()

/**
 * Nulls render as the text "null": (null, "x") gives "nullx".
 */
@JvmStatic
fun concat2(a: String?, b: String?): String = "$a$b"

@JvmStatic
fun concat3(a: String?, b: String?, c: String?): String = "$a$b$c"

@JvmStatic
fun concat4(a: String, b: String, c: String, d: String): String = "$a$b$c$d"

@JvmStatic
fun concatBuilder(prefix: String, builder: StringBuilder): String =
    StringBuilder(prefix).append(builder as Any?).toString()

/**
 * Returns the builder's whole content, not only the appended part, as appendTwo and appendThree
 * also do.
 */
@JvmStatic
fun appendFloatChar(builder: StringBuilder, value: Float, ch: Char): String =
    builder.append(value).append(ch).toString()

@JvmStatic
fun appendTwo(builder: StringBuilder, a: String, b: String): String =
    builder.append(a).append(b).toString()

@JvmStatic
fun appendThree(builder: StringBuilder, a: String, b: String, c: String): String =
    builder.append(a).append(b).append(c).toString()

/**
 * copyOf(count) truncates a longer array and pads a shorter one with nulls, so three args with
 * count 2 pass only the first two.
 */
@JvmStatic
fun formatLocale(args: Array<Any?>, count: Int, locale: Locale, format: String, resultName: String): String {
    val result = String.format(locale, format, *args.copyOf(count))
    Intrinsics.checkNotNullExpressionValue(result, resultName)
    return result
}

@JvmStatic
fun newBuilder(s: String): StringBuilder = StringBuilder().append(s)

@JvmStatic
fun failWith(s: String): IllegalStateException {
    ClickListener.fail(s)
    return IllegalStateException()
}

@JvmStatic
@Suppress("UNCHECKED_CAST")
fun bindPair(key: Int, composer: Composer, value: Int, provider: (Any?, Int) -> Unit) {
    composer.updateRememberedValue(key)
    composer.apply(value, provider as Function2<Any?, Int, Unit>)
}

/**
 * value goes under k1 and v1 goes under k2: (1, m, "a", 2, "b") leaves a=1 and b=2, replacing any
 * earlier entries.
 */
@JvmStatic
fun putTwo(value: Int, map: HashMap<String, Int>, k1: String, v1: Int, k2: String) {
    map[k1] = value
    map[k2] = v1
}

@JvmStatic
fun appendLongAndText(value: Long, text: String, builder: StringBuilder) {
    builder.append(PackedValueFormatter.format(value)).append(text)
}

/**
 * e is only null-checked, with paramName in the message; error is what Crashlytics records, so the
 * two may differ.
 */
@JvmStatic
fun reportException(e: Exception?, paramName: String, error: Exception) {
    Intrinsics.checkNotNullParameter(e, paramName)
    FirebaseCrashlytics.getInstance().recordException(error)
}

/** One-argument form: e is both checked and recorded. */
@JvmStatic
fun reportException(e: Exception) = reportException(e, "e", e)

@JvmStatic
fun appendFour(builder: StringBuilder, a: String, b: String, c: String, d: String) {
    builder.append(a).append(b).append(c).append(d)
}

@JvmStatic
fun concatThree(a: String, b: String, c: String): String =
    StringBuilder(a).append(b).append(c).toString()
}
