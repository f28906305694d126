/*
 * Builds one object whose behaviour depends on an integer kind fixed at construction, with a
 * single untyped target that each interface method casts to the type it expects. The secondary
 * constructors pick the pair: a copied Bundle (10) backs the notification-parameter readers, a
 * TypeAdapter (23) backs the Retrofit JSON converter, a CountDownLatch (22) backs the Task
 * listeners, and so on. Each method is only usable when the instance was built with a matching
 * target, because any other target fails its cast. The notification readers share getString, which
 * retries "gcm.n." keys under "gcm.notification.", and getLocalizedString chains getString,
 * getJSONArray and resource lookup.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.notify

import androidx.emoji2.text.EmojiCompat

import android.content.Context
import android.content.res.Resources
import android.graphics.Region
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.f0_2
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.r_2
import androidx.compose.runtime.State
import androidx.work.impl.WorkDatabase

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.material.shape.AdjustedCornerSize
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.gson.JsonIOException
import com.google.gson.Strictness
import com.google.gson.TypeAdapter
import com.google.gson.Gson
import com.taltanix.bw.root.data.enums.Delay
import com.taltanix.bw.root.data.models.message.TokenRevalidateResponse
import com.taltanix.bw.ui.activity.SplashActivity

import app.jalvedor.Prefs as AppPreferences
import app.jalvedor.PushTokenManager
import app.remoteconfig.RemoteConfigValues
import app.remoteconfig.RemoteConfigListener
import app.messaging.MessagingUtils as SyncScheduler
import app.log.Logger as LogUtils

import java.io.UnsupportedEncodingException
import java.lang.reflect.Type
import java.util.EnumMap
import java.util.HashSet
import java.util.MissingFormatArgumentException
import java.util.Optional
import java.util.concurrent.CountDownLatch

import kotlin.text.Charsets

import m3.r1_2

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

import n.h_2
import androidx.appcompat.view.menu.MenuBuilder as j
import n.u_2

import org.json.JSONArray
import org.json.JSONException

import okhttp3.Response as h0_2
import okhttp3.ResponseBody

import rj.q2_2
import rj.x2_2

/**
 * kind never changes after construction, while target is a var and can be replaced later, as
 * remoteConfigFetched does.
 */
class MultiTypeWrapper(val kind: Int, var target: Any?) : u_2, h_2, RemoteConfigListener,
    com.google.android.material.button.b_2, OnCompleteListener<Any?>, CallAdapter<Any?, Any?>, androidx.viewbinding.ViewBinding, Callback<Any?>,
    Converter<ResponseBody, Any?>, OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener, gf.d_2, m3.u_2, x2_2 {

    /**
     * Gets a value for key from ff.q.d with "agc_plugin_" and "crypto", turns the bytes from
     * ag.a_2.a into a UTF-8 string, and then sets target to ag.d_2 built with mode 0 or 1.
     */
    constructor(context: Context, key: String) : this(0, null) {
        var decryptedValue: String? = null
        val value = ff.q.d(context, key, "agc_plugin_", "crypto")
        if (value != null) {
            try {
                val originCiphertext = ag.a_2.a(value)
                decryptedValue = String(originCiphertext, Charsets.UTF_8)
            } catch (e: UnsupportedEncodingException) {
                // Either failure leaves decryptedValue null, so the constructor carries on with
                // mode 0.
                Log.e(
                    "ReaderStrategy",
                    "UnsupportedEncodingException" + e.message
                )
            } catch (e: IllegalArgumentException) {
                Log.e("ReaderStrategy", "UnsupportedEncodingException" + e.message)
            }
        }

        // Mode 1 needs both a non-empty decoded string and API 26 or newer; on API 25 the mode is
        // 0 even when decoding succeeded.
        target =
            if (TextUtils.isEmpty(decryptedValue) || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                ag.d_2(context, key, 0)
            } else {
                ag.d_2(context, key, 1)
            }
    }

    /**
     * The Bundle copy constructor gives this object its own mappings, so keys later added to or
     * removed from the caller's bundle are not seen here.
     */
    constructor(target: Bundle) : this(10, Bundle(target))

    constructor(target: WorkDatabase) : this(13, target)

    constructor(gson: Gson, adapter: TypeAdapter<*>) : this(23, adapter)

    constructor(view: TextView) : this(6, c4.g_2(view))
    /**
     * Kinds 15 and 17 leave target null, and any kind not listed gets l0.e_2 over a 16-slot array
     * of nulls.
     */
    constructor(kind: Int) : this(kind, null) {
        this.target = when (kind) {
            24 -> of.g_2(0)
            14 -> HashSet<Any>()
            // A count of one means the first onSuccess, onFailure or onCanceled call releases
            // every thread waiting on the latch.
            22 -> CountDownLatch(1)
            5 -> Region()
            17 -> null
            else -> if (kind == 15) null else l0.e_2(arrayOfNulls<Any?>(16))
        }
    }

    override fun getRoot(): View = target as View

    override fun a(view: j, subMenuD: Boolean) {
        (target as f0_2).v(view)
    }

    /**
     * Kind 21 delegates to the wrapped converter and wraps its result in Optional, so a null
     * result becomes Optional.empty(); every other kind parses with the stored TypeAdapter.
     */
    override fun convert(o1: ResponseBody): Any? {
        return when (kind) {
            21 -> {
                val value = o1
                @Suppress("UNCHECKED_CAST")
                Optional.ofNullable((target as Converter<ResponseBody, Any?>).convert(value))
            }
            else -> {
                val value: ResponseBody = o1

                // Reuse the body's cached reader or create one with the declared charset
                // The reader cached on the body is reused, so repeated reads share one decoder.
                // Without a content type charset, UTF-8 is used.
                val source = value.charStream()

                val jsonReader = com.google.gson.stream.JsonReader(source)
                // Gson's legacy-strict mode is used rather than full leniency.
                jsonReader.setStrictness(Strictness.LEGACY_STRICT)

                var result: Any?
                try {
                    result = (target as TypeAdapter<*>).read(jsonReader)
                    // Only one top-level value may be read; a body such as {"a":1} {"b":2} throws
                    // here after the first object was parsed.
                    if (jsonReader.peek() != com.google.gson.stream.JsonToken.END_DOCUMENT) {
                        throw JsonIOException("JSON document was not fully consumed.")
                    }
                } finally {
                    // Runs even when read or the trailing-content check throws, so the response
                    // body is closed on every path.
                    value.close()
                }
                result
            }
        }
    }

    /**
     * Returns true whether or not a window callback is present; the callback only decides whether
     * onMenuOpened is also notified.
     */
    override fun c(p0: j): Boolean {
        val callback = (target as f0_2).o.callback
        if (callback != null) {
            callback.onMenuOpened(108, p0)
            return true
        }
        return true
    }

    override fun responseType(): Type {
        return target as Type
    }

    /**
     * A transport failure logs the message and schedules subscription work with the short delay,
     * the same fallback onResponse uses.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        LogUtils.logError("sendRevalidateToken", t.message)
        SyncScheduler.scheduleSubscriptionWork(Delay.SHORT)
    }

    /**
     * Only kind 2 forwards the click to the ActionMenuView listener; with no listener, or for any
     * other kind, the item is reported as not handled.
     */
    override fun f(p0: j, p1: MenuItem) = when (kind) {

        2 -> {
            val r = (target as ActionMenuView).mOnMenuItemClickListener
            r != null && r.onMenuItemClick(p1)
        }

        else -> false
    }

    /**
     * The call is enqueued as soon as it is adapted, with ci.i_2 (kind 24) wrapping the returned
     * mn.h_2 as its callback, so the request starts before the caller touches the result.
     */
    override fun adapt(call: Call<Any?>): Any? {
        val adapted = mn.h_2(call)
        call.enqueue(ci.i_2(24, adapted))
        return adapted
    }

    override fun onCanceled() {
        (target as CountDownLatch).countDown()
    }

    /**
     * Only kind 2 has an effect; it passes the menu to the view's menu-builder callback when one
     * is set.
     */
    override fun i(menu: j) {
        when (kind) {
            2 -> {
                val onMenuItemSelectedListener = (target as ActionMenuView).mMenuBuilderCallback
                if (onMenuItemSelectedListener != null) {
                    onMenuItemSelectedListener.onMenuModeChange(menu)
                }
            }
        }
    }

    private fun ignoreMenu(menu: j) {}

    /**
     * A relative corner size passes through unchanged. Anything else is wrapped with the negated
     * value of j().
     */
    fun applyNegatedOffset(from: CornerSize): CornerSize {
        // For example, if j() returns 4, an absolute corner size becomes AdjustedCornerSize(-4,
        // from), shrinking it by 4.
        return if (from !is RelativeCornerSize) AdjustedCornerSize(
            -(target as pb.i_2).j(),
            from
        ) else from
    }

    override fun k(
        contents: String?,
        format: gf.a_2?,
        hints: EnumMap<*, *>?
    ): kf.b_2 {
        // Any format other than UPC-A fails with IllegalArgumentException before the target is
        // touched.
        require(format === gf.a_2.UPC_A) { "Can only encode UPC-A, but got $format" }
        val code13Writer = target as of.g_2
        // A UPC-A code is an EAN-13 code with a leading zero, so "12345678901" is encoded as
        // "012345678901" by the kind-24 target.
        return code13Writer.k("0$contents", gf.a_2.EAN_13, hints)
    }

    fun getBoolean(key: String): Boolean {
        val string = getString(key)
        // Both "1" and "true" in any letter case count as true; a missing key gives false because
        // parseBoolean(null) is false.
        return "1" == string || java.lang.Boolean.parseBoolean(string)
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val httpResponse: h0_2 = response.raw()
        val code = httpResponse.code
        val body = response.body()
        // A successful response with a body and non-null ids marks the token registered and valid
        // and sends the ids; a success without ids falls through to the code check below.
        if (httpResponse.isSuccessful && body != null) {
            val registration = (body as TokenRevalidateResponse)
            if (registration.ids != null) {
                val tokenManager: PushTokenManager = PushTokenManager
                tokenManager.setRegistered(true)
                tokenManager.setTokenValid(true)
                tokenManager.sendUuids(registration.ids)
                // A count mismatch triggers re-registration; for example three tokens in target
                // and two ids returned.
                if (registration.ids!!.size != (target as List<*>).size) {
                    tokenManager.tryRegisterToken()
                }
                return
            }
        }

        val type = Delay.SHORT
        // On 410 the internal token is cleared, registration is reset and the stored token is sent
        // again, and no retry work is scheduled.
        if (code == 410/*Gone*/) {
            val pushService: PushTokenManager = PushTokenManager
            pushService.saveInternalToken(null)
            pushService.setRegistered(false)
            val key = "firebaseTokenKey"
            val value = AppPreferences.getString(key)!!
            pushService.sendInitialToken(value)
            pushService.tryRegisterToken()
            return
        }
        // Any other outcome, including a non-410 error or a success without ids, retries later
        // with the short delay.
        SyncScheduler.scheduleSubscriptionWork(type)
    }

    fun loadedState(): State<Boolean> {
        val uniqueValue = EmojiCompat.get()
        // An already loaded EmojiCompat gives a state that is true at once, so no callback is
        // registered.
        if (uniqueValue.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            return l2.j(true)
        } else {

            // Otherwise the state starts false and is handed, with this object, to l2.f_2, which
            // is registered as the init callback.
            val callback = androidx.compose.runtime.y_2.r(false)
            uniqueValue.registerInitCallback(l2.f_2(callback, this))
            return callback
        }
    }

    /**
     * A missing or empty value gives null, "12" gives 12, and "1.5" logs a warning and gives null.
     */
    fun getInteger(key: String): Int? {
        val string = getString(key)
        if (!TextUtils.isEmpty(string)) {
            return try {
                string?.toInt()
            } catch (e: NumberFormatException) {
                val shortNameWithPrefix: String = userFriendlyKey(key)
                Log.w(
                    "NotificationParams",
                    "Couldn't parse value of $shortNameWithPrefix($string) into an int"
                )
                null
            }
        }
        return null
    }

    /**
     * Copies three inset values into fields n, o and p of the target, calls g() to apply them, and
     * returns the same insets unchanged.
     */
    override fun onApplyWindowInsets(v: View, insets: r1_2): r1_2? {
        val wrapper = target as rb.g_2
        wrapper.n = insets.a()
        wrapper.o = insets.b()
        wrapper.p = insets.c()
        wrapper.g()
        return insets
    }

    override fun onComplete(task: Task<Any?>) {
        @Suppress("UNCHECKED_CAST")
        val resultOrException = target as kotlinx.coroutines.CancellableContinuation<Any?>
        // An exception takes precedence. When there is none, a cancelled task cancels the continuation
        // instead of resuming with the task's result.
        val exception = task.exception
        if (exception == null) {
            if (task.isCanceled) {
                resultOrException.cancel(null)
                return
            }
            resultOrException.resumeWith(Result.success(task.result))
            return
        }
        resultOrException.resumeWith(Result.failure(exception))
    }

    override fun onFailure(p0: Exception) {
        (target as CountDownLatch).countDown()
    }

    override fun onSuccess(p0: Any?) {
        (target as CountDownLatch).countDown()
    }

    /**
     * A missing or empty value gives null, and malformed JSON logs a warning and also gives null.
     */
    fun getJSONArray(key: String): JSONArray? {
        val string = getString(key)
        if (!TextUtils.isEmpty(string)) {
            return try {
                JSONArray(string)
            } catch (e: JSONException) {
                val shortNameWithPrefix: String = userFriendlyKey(key)
                Log.w(
                    "NotificationParams",
                    "Malformed JSON for key $shortNameWithPrefix: $string, falling back to default"
                )
                null
            }
        }
        return null
    }

    /**
     * Tries the plain key first, then a resource named by key_loc_key, formatted with the
     * key_loc_args JSON array. For example, with no "gcm.n.body", "gcm.n.body_loc_key"="msg" and
     * "gcm.n.body_loc_args"='["5"]', the result is the string resource msg formatted with "5".
     */
    fun getLocalizedString(resources: Resources, notificationStringResourceName: String, key: String): String? {
        val value = getString(key)
        if (!TextUtils.isEmpty(value)) return value // Fall back to the non-localized key, if specified

        val locKeyKey = "${key}_loc_key"
        val butString = getString(locKeyKey)
        if (TextUtils.isEmpty(butString)) return null // Try to find the resource with the id

        // getIdentifier returns 0 when no string resource of that name exists in the given
        // package.
        val resourceId = resources.getIdentifier(butString, "string", notificationStringResourceName)
        if (resourceId == 0) {
            val format = "${userFriendlyKey(locKeyKey)} resource not found: $key Default value will be used."
            Log.w("NotificationParams",format)
            return null // Get the format arguments
        }
        val argKeyKey = "${key}_loc_args"
        val locArgsJson = getJSONArray(argKeyKey)
        var formatArgs: Array<String?>? = null
        if (locArgsJson != null) {
            formatArgs = arrayOfNulls<String>(locArgsJson.length())
            for (i in formatArgs.indices) {
                // optString turns each array element into text, so numbers and booleans in the
                // arguments are passed as strings.
                formatArgs[i] = locArgsJson.optString(i)
            }
        }
        // Without arguments the resource is returned as is, with no formatting.
        if (formatArgs == null) return resources.getString(resourceId)
        try {
           return resources.getString(resourceId, *formatArgs)
        }  catch (e: MissingFormatArgumentException) {
            // Too few arguments for the format string log a warning and make the method return
            // null.
            Log.w("NotificationParams",
                "Missing format argument for " + userFriendlyKey(key) + ": " + formatArgs
                    .contentToString() + " Default value will be used.", e)
        }
        return null
    }

    fun getString(s: String): String? {
        var key: String = s
        val bundle = target as Bundle
        // For a missing "gcm.n.title", "gcm.notification.title" is tried and used if present;
        // otherwise the original key is kept.
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            val altKey: String
            if (!key.startsWith("gcm.n.")) {
                altKey = key
            } else {
                altKey = key.replace("gcm.n.", "gcm.notification.")
            }
            if (bundle.containsKey(altKey)) {
                key = altKey
            }
        }
        // Bundle.getString returns null when the key is absent or its value is not a String.
        return bundle.getString(key)
    }

    override fun remoteConfigFetched() {
        val activity = target as SplashActivity

        // A finishing activity is left alone, so no navigation starts from it.
        if (activity.isFinishing == false) {
            if (RemoteConfigValues.isCountryBlocked()) {
                SplashActivity.navigate(
                    activity,
                    a1.f_2(
                        0,
                        activity,
                        SplashActivity::class.java,
                        "startActivityForBlockedCountry",
                        "startActivityForBlockedCountry()V",
                        0,
                        3
                    )
                )
            } else {
                SplashActivity.prepareLaunch(activity)

                // The listener lets go of the activity only on the non-blocked path.
                target = null

                SplashActivity.navigate(
                    activity,
                    a1.f_2(
                        0,
                        activity,
                        SplashActivity::class.java,
                        "startActivityForDailyUser",
                        "startActivityForDailyUser()V",
                        0,
                        4
                    )
                )


            }
        }
    }



    fun analyticsExtras(): Bundle {
        val intent = (target as Bundle)
        // Keys are walked on the original bundle while removed from the copy, so the set being
        // iterated is never changed during the loop.
        val bundle: Bundle = Bundle(intent)
        for (str in intent.keySet()) {
            // Only keys starting with "google.c.a." and the "from" key survive in the returned
            // bundle.
            if (!str.startsWith("google.c.a.") && str != "from") {
                bundle.remove(str)
            }
        }
        return bundle
    }

    fun updateState(isPeek: Boolean) {

        with((target as q2_2)) {
            Z.q(E, isPeek)
        }
    }

    companion object {

        @JvmStatic
    fun isNotification(bundle: Bundle): Boolean {
        // A notification is flagged by "1" under either the short key "gcm.n.e" or its long form
        // "gcm.notification.e".
        return ("1" == bundle.getString("gcm.n.e") ||
                "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")))
    }

        @JvmStatic
    fun userFriendlyKey(key: String): String {
        // "gcm.n.title" becomes "title"; keys without that prefix, such as
        // "gcm.notification.title", are returned unchanged.
        return if (key.startsWith("gcm.n.")) key.substring("gcm.n.".length) else key
    }


    }

}
