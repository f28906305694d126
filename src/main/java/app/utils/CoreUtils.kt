/*
 * Gathers standalone static helpers in one object: Compose text and geometry conversion, Android
 * string lookup by plain or SHA-256-hashed resource name, hex encoding both ways, a reflective
 * JSON decoder, slot-writer navigation, argument-count checks, and conversions for the zz-prefixed
 * value types. JSON decoding starts in fromJsonObject, which hands each matched field's text to
 * fromJsonValue. fromJsonValue then recurses through collections, maps, arrays and nested objects,
 * calling instantiateType for interface-typed containers. getHashedStringResource builds a name
 * with bytesToHex and passes it to getStringResource. toJavaObject and toJavaMap call each other
 * on nested values, and incrementRuntimeCounter relies on toInt32.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.utils

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.util.Log
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SlotWriter
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntRect
import com.google.android.gms.internal.measurement.zzae
import com.google.android.gms.internal.measurement.zzaf
import com.google.android.gms.internal.measurement.zzah
import com.google.android.gms.internal.measurement.zzal
import com.google.android.gms.internal.measurement.zzat
import com.google.android.gms.internal.measurement.zzao
import com.google.android.gms.internal.measurement.zzas as q
import com.google.android.gms.internal.measurement.zzam
import com.google.android.gms.internal.measurement.zzbk
import com.google.android.gms.internal.measurement.zzg
import com.huawei.agconnect.https.annotation.Result
import java.io.UnsupportedEncodingException
import java.lang.reflect.Field
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.security.AccessController
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.PrivilegedAction
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.NoSuchElementException
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.pow
import kotlin.math.sign
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

object CoreUtils {
    /**
     * Log tag shared by the resource lookups; the hex decoder logs under its own literal tag
     * instead.
     */
    private val TAG = "ResourcesUtils"

    /**
     * Volatile, so a value written on one thread is seen by reads on other threads. JvmField
     * exposes it to Java as a plain static field with no accessors.
     */
    @JvmField
    @Volatile
    var sharedHolder: Any? = null

    @JvmStatic
    @Composable
    fun composeSimpleText(
        text: String,
        modifier: Modifier,
        style: TextStyle,
        overflow: TextOverflow,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
    ) {
        // Both checks run before composition reaches BasicText, so bad limits fail fast with these
        // messages. For example, minLines 2 with maxLines 1 passes this check but fails the next
        // one.
        require(maxLines > 0 && minLines > 0) { "both minLines $minLines and maxLines $maxLines must be greater than zero" }
        require(minLines <= maxLines) { "minLines $minLines must be less than or equal to maxLines $maxLines" }
        // The plain text path of the foundation: a graphics layer and the text with the given style,
        // font resolver, overflow, wrapping and line limits.
        BasicText(
            text = text,
            modifier = modifier,
            style = style,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
        )
    }

    /**
     * Unpacks two longs that each hold two Float bit patterns, the high 32 bits and then the low
     * 32 bits. The first long gives the top-left corner and the second gives width and height. For
     * example, an offset of (10, 20) and a size of (30, 40) yield Rect(10, 20, 40, 60).
     */
    @JvmStatic
    fun toRect(packedValue: Long, packedSize: Long): Rect {
        val topLeft = Offset(
            Float.fromBits((packedValue shr 32).toInt()), Float.fromBits(
                (packedValue and 0xFFFFFFFF).toInt()
            )
        )
        // Right edge is left plus width, and bottom edge is top plus height, each taken from the
        // matching half of packedSize.
        val bottomRight = Offset(
            Float.fromBits((packedValue shr 32).toInt()) + Float.fromBits(
                (packedSize shr 32).toInt()
            ), Float.fromBits((packedValue and 0XFFFFFFFF).toInt()) + Float.fromBits(
                (packedSize and 0XFFFFFFFF).toInt()
            )
        )
        return Rect(topLeft, bottomRight)
    }

    /**
     * Get resources string from a specific name in package name.
     *
     * @param context . Context.
     * @param pkgName . package name.
     * @param resName . resource name.
     * @return . resources string
     */
    @JvmStatic
    fun getStringResource(context: Context?, pkgName: String?, resName: String): String? {
        // An empty name is rejected here, before any lookup runs. A null context is not handled
        // and fails at the next statement.
        if (TextUtils.isEmpty(resName)) {
            Log.w(TAG, "resName is empty")
            return null
        }
        // getIdentifier returns 0 when no string of that name exists in pkgName, which the next
        // check turns into null.
        val resId: Int =
            context!!.resources.getIdentifier(resName, RESOURCES_TYPE_STRING, pkgName)
        if (resId == 0) {
            Log.w(TAG, "resId == 0")
            return null
        }
        val res: Resources = context.resources
        // An id can still fail to resolve, for example under the current configuration, so
        // NotFoundException also maps to null rather than propagating.
        return try {
            res.getString(resId)
        } catch (e: Resources.NotFoundException) {
            Log.e(TAG, "resources not fund" + e.message)
            null
        }
    }

    /**
     * Get resources string from a specific name and  hash in package name.
     *
     * @param context . Context.
     * @param pkgName . package name.
     * @param pre     . resource name prefix.
     * @param post    . resource name post
     * @return . resources string
     */
    @JvmStatic
    fun getHashedStringResource(
        context: Context?,
        pkgName: String?,
        pre: String,
        post: String,
    ): String? {
        // The resource name is pre followed by the 64 lowercase hex characters of the SHA-256
        // digest of post's UTF-8 bytes. For example, pre "k_" produces a 66-character name.
        try {
            val bytes: ByteArray = post.toByteArray(charset("utf-8"))
            val messageDigest: MessageDigest = MessageDigest.getInstance("SHA-256")
            val digest: ByteArray = messageDigest.digest(bytes)
            return getStringResource(context, pkgName, pre + bytesToHex(digest))
        } catch (e: NoSuchAlgorithmException) {
            Log.e(TAG, "getResources exception:" + e.message)
        } catch (e: UnsupportedEncodingException) {
            Log.e(TAG, "getResources exception:" + e.message)
        }
        return null
    }

    /**
     * Creates an object of given type.
     *
     */
    @JvmStatic
    @Throws(IllegalAccessException::class, InstantiationException::class, JSONException::class)
    fun instantiateType(type: Class<*>): Any? {
        if (type.isInterface) {
            // create concrete type for interface
            return (if (type == MutableList::class.java) ArrayList::class.java else if (type == MutableSet::class.java) HashSet::class.java else if (type == MutableMap::class.java) HashMap::class.java else throw JSONException("the type of $type" + "cannot be interface")).newInstance()
        }
        return type.newInstance()
    }

    /**
     * Converts the byte array to HEX string.
     *
     * @param bytes . the byte array
     * @return the HEX string
     */
    @JvmStatic
    fun bytesToHex(bytes: ByteArray?): String {
        // Null and empty input both give an empty string, never null.
        if (bytes == null || bytes.isEmpty()) {
            return ""
        }
        val stringBuilder: StringBuilder = StringBuilder()
        for (byteChar in bytes) {
            // Masking with 0xFF maps negative bytes to 0..255, so byte -1 becomes "ff". Single
            // digits are zero-padded, so byte 10 becomes "0a", keeping two lowercase characters
            // per byte.
            val hex: String = Integer.toHexString(byteChar.toInt() and 0xFF)
            if (hex.length == 1) stringBuilder.append('0')
            stringBuilder.append(hex)
        }
        return stringBuilder.toString()
    }


    /**
     * Parse media type string into a media type object.
     *
     * @param string [String] for media type.
     * @return the media type object.
     */
    @JvmStatic
    fun parseMediaType(string: String): MediaType {
        // okhttp's own parser: type and subtype lower-cased, parameters as name/value pairs; a
        // string without a subtype or with a malformed parameter throws IllegalArgumentException.
        return string.toMediaType()
    }

    /**
     * Decodes the JSON Object.
     */
    @JvmStatic
    @Suppress("NAME_SHADOWING")
    @Throws(
        JSONException::class,
        IllegalAccessException::class,
        InstantiationException::class
    )
    /**
     * Creates the instance through its no-argument constructor, then fills declared fields from
     * the JSON. It walks from type up through each superclass and stops before Object, so subclass
     * fields are set before inherited ones.
     */
    fun fromJsonObject(jsonObject: String?, type: Class<*>): Any {
        var type = type
        val instance: Any = type.newInstance()
        val jObject = JSONObject(jsonObject)
        do {
            val fields: Array<Field> = type.declaredFields
            if (fields != null && fields.size > 0) {
                for (field in fields) {
                    var key: String? = field.name
                    // The field name is tried first. The Result annotation's value is used as the
                    // key only when the JSON has no entry under the field name.
                    if (!jObject.has(key) && field.isAnnotationPresent(Result::class.java)) {
                        val result: Result = field.getAnnotation(Result::class.java)
                        key = result.value
                    }

                    if (jObject.has(key)) {
                        // Private fields are made accessible inside doPrivileged so that the later
                        // field.set call does not throw IllegalAccessException.
                        if (!field.isAccessible) {
                            AccessController.doPrivileged(PrivilegedAction {
                                field.isAccessible = true
                                null
                            })
                        }
                        // optString hands nested objects and arrays over as their JSON text, which
                        // fromJsonValue parses again for the field's generic type. A null result
                        // leaves the field at the value the constructor gave it.
                        val result: Any? = fromJsonValue(jObject.optString(key), field.genericType)
                        if (result != null) {
                            field.set(instance, result)
                        }
                    }
                }
            }
            type = type.superclass
        } while (type != Object::class.java)
        return instance
    }

    /**
     * Decodes the json into an [Any].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    @Throws(JSONException::class, InstantiationException::class, IllegalAccessException::class)
    fun fromJsonValue(value: String?, type: Type?): Any? {
        // Returns null early, so callers such as fromJsonObject leave the target field unchanged.
        if (com.bumptech.glide.c_2.d(value)) {
            return null
        }
        val rawType: Class<*> = com.bumptech.glide.c_2.b(type)
        // Collection and map branches cast type to ParameterizedType, so they need generic type
        // information such as a field's genericType, not a bare Class. Elements are read as
        // strings and decoded recursively.
        if (MutableCollection::class.java.isAssignableFrom(rawType)) {
            // handle collection
            val collection: kotlin.collections.MutableCollection<Any?> =
                instantiateType(rawType) as kotlin.collections.MutableCollection<Any?>
            val valType: Type? = (type as ParameterizedType).actualTypeArguments[0]
            val jArray = JSONArray(value)
            for (i in 0 until jArray.length()) {
                collection.add(fromJsonValue(jArray.optString(i), valType))
            }
            return collection
        }
        if (MutableMap::class.java.isAssignableFrom(rawType)) {
            // handle map
            val map: kotlin.collections.MutableMap<String, Any?> =
                instantiateType(rawType) as kotlin.collections.MutableMap<String, Any?>
            // Index 1 of the type arguments is the value type. Keys are always kept as the JSON
            // object's string keys.
            val valType: Type? = (type as ParameterizedType).actualTypeArguments[1]
            val jObject = JSONObject(value)
            val keys: Iterator<*> = jObject.keys()
            while (keys.hasNext()) {
                val key: String = keys.next() as String
                map[key] = fromJsonValue(jObject.optString(key), valType)
            }
            return map
        }
        // Arrays use the runtime component class, so an int array is filled element by element
        // through reflective Array.set.
        if (rawType.isArray) {
            val valType: Class<*> = rawType.componentType
            val jArray = JSONArray(value)
            val res: Any = java.lang.reflect.Array.newInstance(
                valType,
                jArray.length()
            )
            for (i in 0 until jArray.length()) {
                java.lang.reflect.Array.set(
                    res,
                    i,
                    fromJsonValue(jArray.optString(i), valType)
                )
            }
            return res
        }
        val rawClass: Class<*> = com.bumptech.glide.c_2.b(rawType)
        // Each numeric branch accepts both the primitive and the boxed class. Text that fails to
        // parse becomes zero of that type instead of raising an error, so "abc" for an Int field
        // yields 0.
        if (rawClass == Int::class.java || rawClass == Int::class.javaObjectType) {
            return try {
                value!!.toInt()
            } catch (e: NumberFormatException) {
                0
            }
        }
        if (rawClass == Double::class.java || rawClass == Double::class.javaObjectType) {
            return try {
                value!!.toDouble()
            } catch (e: NumberFormatException) {
                0.0
            }
        }
        if (rawClass == Float::class.java || rawClass == Float::class.javaObjectType) {
            return try {
                value!!.toFloat()
            } catch (e: NumberFormatException) {
                0f
            }
        }
        if (rawClass == Boolean::class.java || rawClass == Boolean::class.javaObjectType) {
            // parseBoolean yields true only for "true" in any letter case; every other string, and
            // null, gives false.
            return java.lang.Boolean.parseBoolean(value)
        }
        if (rawClass == Long::class.java || rawClass == Long::class.javaObjectType) {
            return try {
                value!!.toLong()
            } catch (e: NumberFormatException) {
                0L
            }
        }
        if (rawClass == String::class.java) {
            // The literal text "null" becomes an empty string rather than the word itself.
            return if ("null" == value || com.bumptech.glide.c_2.d(value)) "" else value
        }
        // Any remaining class is treated as a nested JSON object and decoded field by field.
        return fromJsonObject(
            value,
            rawClass
        )
    }

    /**
     * hex string to byte array.
     *
     * @param hexString . the hex string
     * @return byte
     */
    @JvmStatic
    fun hexToBytes(hexString: String?): ByteArray {
        val byteArray: ByteArray
        // Empty or null input gives an empty array, not null.
        if (TextUtils.isEmpty(hexString)) {
            byteArray = ByteArray(0)
        } else {
            val hexStringUpper : String = hexString!!.uppercase(Locale.ENGLISH)
            // Each output byte takes two characters, so a trailing odd character is dropped. For
            // example, "ABC" decodes to a single byte.
            val arrLen : Int = hexStringUpper.length / 2
            byteArray = ByteArray(arrLen)
            try {
                val hexBytes : ByteArray = hexStringUpper.toByteArray(charset("UTF-8"))
                var i : Int = 0
                while (i < arrLen) {
                    val firstHexBitStr : ByteArray = byteArrayOf(hexBytes[i * 2])
                    val firstHex : Byte = java.lang.Byte.decode("0x" + String(firstHexBitStr, charset("UTF-8")))
                    // Byte.decode("0xA") gives 10, and shifting it left by 4 gives 0xA0. The low
                    // digit occupies bits the high digit leaves clear, so the xor below combines
                    // them: "A5" becomes 0xA0 xor 0x05 = 0xA5.
                    val firstHexValue : Byte = (firstHex.toInt() shl 4).toByte()
                    val lowHexBitStr : ByteArray = byteArrayOf(hexBytes[i * 2 + 1])
                    val lowHex : Byte = java.lang.Byte.decode("0x" + String(lowHexBitStr, charset("UTF-8")))
                    byteArray[i] = (firstHexValue.toInt() xor lowHex.toInt()).toByte()
                    i++
                }
            } catch (e: UnsupportedEncodingException) {
                Log.e("HexUtil", "hex string 2 byte UnsupportedEncodingException or NumberFormatException : " + e.message)
                return ByteArray(0)
            } catch (e: NumberFormatException) {
                Log.e("HexUtil", "hex string 2 byte UnsupportedEncodingException or NumberFormatException : " + e.message)
                return ByteArray(0)
            } catch (e: Exception) {
                Log.e("HexUtil", "byte array 2 hex string exception : " + e.message)
                return ByteArray(0)
            }
        }
        return byteArray
    }

    /**
     * Closes groups until target lies strictly inside the current parent group, or until both
     * parent and target are 0 at the root. Each pass moves the writer out by one level.
     */
    @JvmStatic
    fun skipToGroup(writer: SlotWriter, applier: Applier<*>, target: Int) {
        while (true) {
            val parent = writer.parent
            if (target > parent && target < writer.currentGroupEnd || parent == 0 && target == 0) {
                return
            }
            writer.skipToGroupEnd()
            // isNode is checked on the parent before endGroup changes it. When the group being
            // left is a node, applier.up keeps the applier's current node in step with the writer.
            if (writer.isNode(writer.parent)) applier.up()
            writer.endGroup()
        }
    }

    /**
     * Math.round on a Float rounds half up, so 1.5 becomes 2 and -1.5 becomes -1. Each edge is
     * rounded on its own, so the width can differ from the rounded original width by one.
     */
    @JvmStatic
    fun toRoundedIntRect(rect: Rect): IntRect {
        return IntRect(
            left = Math.round(rect.left),
            top = Math.round(rect.top),
            right = Math.round(rect.right),
            bottom = Math.round(rect.bottom)
        )
    }

    /**
     * Only the first size entries are examined. The message gives the index of the first null, and
     * a size larger than the array raises an index exception.
     */
    @JvmStatic
    fun checkElementsNotNull(size: Int, objs: Array<out Any?>) {
        for (i in 0 until size) {
            if (objs[i] == null) throw NullPointerException("at index $i")
        }
    }

    /**
     * Throws `IllegalArgumentException` if the number of `parameters` is not `expected`.
     *
     * @param rawPath       the name of the operation
     * @param parameters    the parameters passed to the operation
     * @param expected exact number
     * @throws IllegalArgumentException if the number of `parameters` is not `expected`
     */
    @JvmStatic
    fun checkParamCount(
        rawPath: String,
        parameters: List<*>,
        expected: Int,
    ) {
        require(parameters.size == expected) {
            "$rawPath operation requires $expected parameters found ${parameters.size}"
        }
    }

    /**
     * Throws `IllegalArgumentException` if the number of `parameters` is less than `requiredMinimum`.
     *
     * @param rawPath       the name of the operation
     * @param parameters    the parameters passed to the operation
     * @param requiredMinimum minimum number
     * @throws IllegalArgumentException if the number of `parameters` is less than `requiredMinimum`
     */
    @JvmStatic
    fun checkMinParamCount(
        rawPath: String,
        parameters: List<*>,
        requiredMinimum: Int,
    ) {
        require(parameters.size >= requiredMinimum) {
            "$rawPath operation requires at least $requiredMinimum parameters found ${parameters.size}"
        }
    }

    /**
     * Throws `IllegalArgumentException` if the number of `parameters` is greater than `requiredMaximum`.
     *
     * @param requiredMaximum maximum number
     * @param rawPath       the name of the operation
     * @param parameters    the parameters passed to the operation
     * @throws IllegalArgumentException if the number of `parameters` is greater than `requiredMaximum`
     */
    @JvmStatic
    fun checkMaxParamCount(
        requiredMaximum: Int,
        rawPath: String,
        parameters: ArrayList<*>,
    ) {
        require(parameters.size <= requiredMaximum) {
            "$rawPath operation requires at most $requiredMaximum parameters found ${parameters.size}"
        }
    }

    @JvmStatic
    fun isNonNegativeInteger(value: zzao?): Boolean {
        // The value must be non-NaN, at least zero and equal to its floor. So 3.0 passes while 3.5
        // and -1.0 fail; +Infinity also passes because its floor is itself.
        if (value == null) return false
        val v: Double = value.zzd()
        return !v.isNaN() && v >= 0 && v == kotlin.math.floor(v)
    }

    @JvmStatic
    fun parseCommandId(s: String?): zzbk {
        // Non-numeric text makes toInt throw NumberFormatException, which propagates. A number for
        // which zzbk.zza returns null, and empty or null input, end in IllegalArgumentException.
        if (!s.isNullOrEmpty()) {
            val commandId: Int = s.toInt()
            val enumId: zzbk? = zzbk.zza(commandId)
            if (enumId != null) return enumId
        }
        throw IllegalArgumentException("Unsupported commandId ${s}")
    }

    @JvmStatic
    fun valuesEqual(firstValue: zzao, secondValue: zzao): Boolean {
        // Values of different runtime classes are never equal, so every later branch compares like
        // with like.
        if (firstValue.javaClass != secondValue.javaClass) {
            return false
        }
        // Any two zzat values, or any two zzam values, count as equal with no further check.
        if (firstValue is zzat || firstValue is zzam) {
            return true
        } else if (firstValue is zzah) {
            val valueAsDouble: Double = firstValue.zzd()
            val rightValueAsDouble: Double = secondValue.zzd()
            // NaN is never equal to anything, itself included.
            if (valueAsDouble.isNaN() || rightValueAsDouble.isNaN()) return false
            return valueAsDouble.compareTo(rightValueAsDouble) == 0
        } else if (firstValue is q) {
            return firstValue.zzc() == secondValue.zzc()
        } else if (firstValue is zzaf) {
            return firstValue.zze() == secondValue.zze()
        } else {
            // Other types fall back to reference identity, so two separately built but identical
            // values compare unequal.
            return firstValue === secondValue
        }
    }

    /**
     * Truncates toward zero, then wraps into signed 32 bits. For example, 4294967297.5 becomes
     * 4294967297 and then 1 after the modulo. 3000000000.0 survives the modulo, and its
     * Long-to-Int narrowing wraps it to -1294967296. NaN, infinities and zero return 0.
     */
    @JvmStatic
    fun toInt32(d: Double): Int {
        if (d.isNaN() || d.isInfinite() || d == 0.0) {
            return 0
        }

        var result = sign(d) * floor(abs(d))
        // Kotlin's % keeps the sign of the dividend, so -1.7 becomes -1.0 and stays -1 here.
        result %= 2.0.pow(32.0)
        return result.toLong().toInt()
    }

    /**
     * Moves toward zero, so -2.7 gives -2.0 and 2.7 gives 2.0. NaN maps to 0.0, while infinities
     * and signed zeros are returned unchanged.
     */
    @JvmStatic
    fun truncateToInteger(d: Double): Double {
        if (d.isNaN()) return 0.0
        if (d.isInfinite() || d == 0.0) return d
        return (if (d > 0) 1 else -1) * floor(abs(d))
    }

    @JvmStatic
    fun toJavaObject(value: zzao): Any? {
        // The two constant sentinels are compared before any type check, giving null and ""
        // respectively.
        if (zzao.zzg == value) {
            return null
        }

        if (zzao.zzf == value) {
            return ""
        }

        if (value is zzal) {
            return toJavaMap(value as zzal)
        }

        // Builds a list from indices 0 until zzh(), converting each element recursively. Elements
        // that convert to null are dropped, so the result can be shorter than the source.
        if (value is zzae) {
            val arrayList: MutableList<Any?> = ArrayList<Any?>()
            var i: Int = 0
            while (i < (value as zzae).zzh()) {
                if (i >= (value as zzae).zzh()) {
                    throw NoSuchElementException("Out of bounds index: $i")
                }
                val o: Any? = toJavaObject(
                    (value as zzae).zzl(i++) as zzao
                )
                if (o != null) {
                    arrayList.add(o)
                }
            }
            return arrayList
        }

        // Values whose zzd() is a number are returned as a Double; the rest fall back to zzc().
        if (!value.zzd().isNaN()) {
            return value.zzd()
        }

        return value.zzc()
    }


    @JvmStatic
    fun toJavaMap(map: zzal): HashMap<String, Any> {
        val out: HashMap<String, Any> = HashMap<String, Any>()
        @Suppress("UNCHECKED_CAST")
        val keys: List<String> = map.zzb() as List<String>
        for (key: String in keys) {
            val v: Any? = toJavaObject(
                map.zzk(key) as zzao
            )
            if (v != null) {
                out[key] = v
            }
        }

        return out
    }

    /**
     * Increment the runtime instruction counter and fail if it exceeds the global maximum.
     *
     * @param state the state holding the counter
     */
    @JvmStatic
    fun incrementRuntimeCounter(state: zzg) {
        // The counter goes through toInt32, so a stored fractional or huge value is truncated and
        // wrapped before the limit check.
        val counter = state.zzh(KEY_INSTRUCTION_COUNTER)
        val updatedCount: Double = counter.zzd() + 1
        val count: Int = toInt32(updatedCount)

        // The counter may reach exactly MAX_NUM_INSTRUCTIONS. The next call throws, and the stored
        // value stays at the last allowed count.
        if (count > MAX_NUM_INSTRUCTIONS) {
            throw IllegalStateException("Instructions allowed exceeded")
        }

        // The new count is written back only after the check passes.
        state.zze(KEY_INSTRUCTION_COUNTER, zzah(count.toDouble()))
    }

    private const val MAX_NUM_INSTRUCTIONS = 1000000
    private const val RESOURCES_TYPE_STRING = "string"
    private const val KEY_INSTRUCTION_COUNTER = "runtime.counter"
}
