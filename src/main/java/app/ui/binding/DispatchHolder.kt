/*
 * A single class with three untyped slots (primary, secondary, tertiary) and an integer kind,
 * where each constructor fills the slots and each method casts them to the types it needs.
 * Depending on how it was built, one instance can act as a view binding, a pool that wraps another
 * pool with a factory and resetter, an upload-result callback, a call listener that posts events
 * to an executor, a per-thread value store, an SVG reference resolver and renderer, or a telemetry
 * reporter. Only a() and toString() check kind. Every other method assumes the matching
 * constructor ran, and a cast fails with ClassCastException if the slots hold other types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.binding

import android.content.ClipDescription
import android.content.Context
import android.graphics.Picture
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.betway.scores.android.R
import com.google.android.gms.common.internal.MethodInvocation
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.internal.measurement.d5_2
import com.google.android.gms.internal.measurement.h4_2
import com.google.android.gms.measurement.internal.zzaf_2 as zzaf
import com.google.android.gms.common.internal.TelemetryLogging
import com.google.android.gms.common.internal.TelemetryLoggingClient
import com.google.android.gms.common.internal.TelemetryLoggingOptions
import androidx.core.util.Pools
import com.bumptech.glide.util.pool.FactoryPools
import okio.ByteString.Companion.encodeUtf8
import com.google.android.gms.measurement.internal.zzom
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.Stack
import java.util.UUID
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Pattern

import org.json.JSONException
import org.json.JSONObject

/**
 * Holds up to three values whose meaning depends on [kind].
 */
class DispatchHolder : androidx.viewbinding.ViewBinding, Pools.Pool<Any>, o3.f_2, OnCompleteListener<Any?>, rj.w_2, sa.l2_2, sa.r0_2 {
    /**
     * Set once by each constructor and never changed. It selects the branch taken in a() and
     * toString().
     */
    val kind: Int
    var primary: Any? = null
    var secondary: Any? = null
    var tertiary: Any? = null

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * bindRefreshList uses this with kind 9, passing the SwipeRefreshLayout as both primary (the
     * binding root) and tertiary, and the RecyclerView as secondary.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind; primary = first; secondary = second; tertiary = third
    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Int, swapPairs: Boolean) {
        this.kind = kind; // second,third,first ordering
        tertiary = first; primary = second; secondary = third
    }

    /**
     * Kind 27 is the telemetry reporter. The timestamp in tertiary starts at -1, so
     * reportTelemetry logs on any call made while it still reads -1.
     */
    constructor(context: Context, service: sa.k1_2?) {
        kind = 27
        tertiary = AtomicLong(-1L)
        secondary = TelemetryLogging.getClient(context, TelemetryLoggingOptions.builder().setApi("measurement:api").build())
        primary = service
    }

    constructor(context: Context) { kind = 15; primary = context; secondary = ArrayList<Any>() }

    /**
     * The slot order is not the parameter order: the EditText goes to secondary and the clear
     * button to tertiary.
     */
    constructor(root: LinearLayout, clearButton: TextView, editText: EditText) {
        kind = 8; primary = root; tertiary = clearButton; secondary = editText
    }

    /**
     * Kind 17 sets up the per-thread store: an AtomicReference to a state snapshot, plus a plain
     * lock object that setValue synchronizes on. Any other kind gets the boundary, media type and
     * empty part list used to assemble a multipart body.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            17 -> {
                primary = AtomicReference(r0.k_2.EMPTY)
                secondary = Any()
            }
            else -> {
                // A random UUID makes it unlikely that the boundary text also occurs inside a
                // part's content.
                val boundary = UUID.randomUUID().toString()
                primary = boundary.encodeUtf8()
                secondary = okhttp3.MultipartBody.MIXED
                tertiary = ArrayList<Any>()
            }
        }
    }

    constructor(source: s6.n_2?, target: i7.i_2?, sink: s6.r_2?) {
        kind = 25
        tertiary = source
        secondary = target
        primary = sink
    }

    /**
     * Kind 19 is the call listener: d, f, h, n and closeCall read the call from tertiary, and
     * secondary stays null.
     */
    constructor(call: rj.t_2?, listener: qj.x_2?) { kind = 19; tertiary = call; primary = listener }

    companion object {
        @JvmField var instance: DispatchHolder? = null

        /**
         * Each required child is looked up by id, and a missing one throws NullPointerException
         * naming that id. searchIcon is checked for presence but not stored.
         */
        @JvmStatic fun bindSearchBar(view: View): DispatchHolder {
            val b = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.clearButton) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.clearButton)}")
            val c = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.editText) as EditText?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.editText)}")
            androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.searchIcon) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.searchIcon)}")
            return DispatchHolder(view as LinearLayout, b, c)
        }

        /**
         * The view passed in must itself be the SwipeRefreshLayout; anything else fails the cast.
         */
        @JvmStatic fun bindRefreshList(view: View): DispatchHolder {
            val recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recyclerView) as RecyclerView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.recyclerView)}")
            val layout = view as SwipeRefreshLayout
            return DispatchHolder(layout, recyclerView, layout, 9)
        }

        /**
         * Depth-first search that checks the holder's own id, then each child in order, recursing
         * only into children that are also containers, and returns the first match. For root >
         * group(id=g) > rect(id=r), searching "r" checks root, then g, then descends into g and
         * returns the rect. Children that are not o7.n1_2 are skipped.
         */
        @JvmStatic fun findElementById(holder: o7.l1_2, name: String): o7.n1_2? {
            if (name == (holder as o7.n1_2).c) return holder
            for (child in holder.a()) {
                if (child is o7.n1_2) {
                    if (name == child.c) return child
                    if (child is o7.l1_2) {
                        val found = findElementById(child, name)
                        if (found != null) return found
                    }
                }
            }
            return null
        }
    }

    // Kinds 8 and 9 are view bindings whose root is primary.
    override fun getRoot(): View = primary as View

    /**
     * Kind 28 handles the result of an upload: it classifies the outcome, records the new status
     * through the service, then publishes it in the AtomicReference held in secondary.
     */
    override fun a(endpoint: String?, statusCode: Int, error: Throwable?, body: ByteArray?, headers: Map<*, *>?) {
        when (kind) {
            28 -> {
                val uploader = primary as sa.j2_2
                uploader.r()
                val item = tertiary as zzom
                val s: sa.o2_2
                // Success needs one of 200, 204 or 304 and no exception. A 201, or a 200 that
                // arrives with an exception, takes the failure path.
                if ((statusCode == 200 || statusCode == 204 || statusCode == 304) && error == null) {
                    val log = (uploader.d as sa.k1_2).i
                    sa.k1_2.m(log)
                    log.q.b(item.zza, "[sgtm] Upload succeeded for row_id")
                    s = sa.o2_2.SUCCESS
                } else {
                    val log = (uploader.d as sa.k1_2).i
                    sa.k1_2.m(log)
                    log.l.d("[sgtm] Upload failed for row_id. response, exception", item.zza, statusCode, error)
                    // The failure becomes BACKOFF only if the code's decimal text appears in the
                    // comma-separated list read from the flag. For example, if the list were
                    // 429,503, a 503 gives BACKOFF and a 500 gives FAILURE.
                    s = if (Arrays.asList(*(sa.z_2.u.a(null) as String).split(",").toTypedArray()).contains(statusCode.toString())) sa.o2_2.BACKOFF else sa.o2_2.FAILURE
                }
                val statusRef = secondary as AtomicReference<Any?>
                val service = (uploader.d as sa.k1_2).p()
                val row = item.zza
                val uploadStatus = zzaf(s.zza(), row, item.zzf)
                service.r()
                service.s()
                val appInfo = service.H(true)
                service.F(ab.h_2(service, appInfo, uploadStatus, 16, false))
                val log = (uploader.d as sa.k1_2).i
                sa.k1_2.m(log)
                log.q.c(row, s, "[sgtm] Updated status for row_id")
                // notifyAll must be called while holding statusRef's monitor, or it throws
                // IllegalMonitorStateException. Setting the value inside the same block lets any
                // thread waiting on statusRef see it when it wakes.
                synchronized(statusRef) { statusRef.set(s); (statusRef as java.lang.Object).notifyAll() }
            }
            else -> (tertiary as sa.y3_2).y(true, statusCode, error, body, primary as String?, secondary as ArrayList<Any>?)
        }
    }

    /**
     * Marks the object recycled, resets it with the Resetter in secondary, and returns whatever
     * the wrapped pool in tertiary returns from release.
     */
    @Suppress("UNCHECKED_CAST")
    override fun release(instance: Any): Boolean {
        // The flag is set on release here and cleared on acquire in acquire().
        if (instance is FactoryPools.Poolable) instance.verifier.setRecycled(true)
        (secondary as FactoryPools.Resetter<Any?>).reset(instance)
        return (tertiary as Pools.Pool<Any>).release(instance)
    }

    /**
     * With the three-value constructor, these getters return the Uri in primary, the
     * ClipDescription in secondary and the Uri in tertiary.
     */
    override fun c(): Uri? = primary as Uri?

    override fun d(headers: qj.a1_2?) {
        // The headers are not handled on the calling thread; they are wrapped in a task and posted
        // to the call's executor. f does the same for its argument.
        val call = tertiary as rj.t_2
        yj.b_2.c()
        yj.b_2.a(); yj.b_2.b(); call.e.execute(rj.p_2(this, headers))
    }

    override fun e() {}

    override fun f(producer: yd.m_2?) {
        val call = tertiary as rj.t_2
        yj.b_2.c()
        yj.b_2.a(); yj.b_2.b(); call.e.execute(rj.p_2(this, producer))
    }

    override fun g(): Uri? = tertiary as Uri?

    override fun getDescription(): ClipDescription? = secondary as ClipDescription?

    override fun h(status: qj.m1_2, progress: rj.v_2?, trailers: qj.a1_2) {
        // The status and trailers go through closeCall, which may rewrite them before they are
        // posted.
        yj.b_2.c()
        yj.b_2.a(); closeCall(status, trailers)
    }

    /**
     * Takes an object from the wrapped pool and creates one through the factory in primary only
     * when the pool returns null. Log level 2 is Log.VERBOSE.
     */
    @Suppress("UNCHECKED_CAST")
    override fun acquire(): Any? {
        var obj = (tertiary as Pools.Pool<Any>).acquire()
        if (obj == null) {
            obj = (primary as FactoryPools.Factory<Any>).create()
            if (Log.isLoggable("FactoryPools", 2)) Log.v("FactoryPools", "Created new " + obj.javaClass)
        }
        if (obj is FactoryPools.Poolable) obj.verifier.setRecycled(false)
        return obj
    }

    override fun j(): Nothing? = null

    /**
     * A CANCELLED status on a call whose deadline reports true from a() is replaced by a status
     * built from qj.m1_2.h. Its description says the call was cancelled at or after the deadline
     * and appends the insight text, and the trailers are replaced with a fresh empty set. Every
     * other status and its trailers pass through unchanged.
     */
    fun closeCall(status: qj.m1_2, trailers: qj.a1_2) {
        val call = tertiary as rj.t_2
        val callDeadline = call.k.a
        val deadline = if (callDeadline == null) null else callDeadline
        var finalStatus = status
        var finalTrailers = trailers
        if (status.a == qj.l1_2.CANCELLED && deadline != null && deadline.a()) {
            val insight = io.grpc.okhttp.internal.e_2(2); call.l.k(insight); finalStatus = qj.m1_2.h.b("ClientCall was cancelled at or after deadline. $insight"); finalTrailers =
                qj.a1_2()
        }
        yj.b_2.b(); call.e.execute(rj.q(this, finalStatus, finalTrailers))
    }

    /**
     * Returns without posting anything when the call's method descriptor reports that the client
     * sends only one message.
     */
    override fun n() {
        val call = tertiary as rj.t_2
        if ((call.d.f as qj.b1_2).clientSendsOneMessage()) return
        yj.b_2.c()
        yj.b_2.a(); yj.b_2.b(); call.e.execute(rj.r_2(this))
    }

    /**
     * Reads token_type, access_token, refresh_token, id_token and scope. Each token that is
     * present goes to d5_2.e with a message about not being empty. The access token ends up in
     * primary, the id token in secondary and the refresh token in tertiary; a missing token leaves
     * its slot null.
     */
    @Throws(JSONException::class)
    fun parseTokenResponse(responseJson: JSONObject) {
        d5_2.e(h4_2.t("token_type", responseJson), "token type must not be empty if defined")
        val accessToken = h4_2.u("access_token", responseJson)
        if (accessToken != null) d5_2.e(accessToken, "access token cannot be empty if specified")
        primary = accessToken
        if (responseJson.has("expires_at") && !responseJson.isNull("expires_at")) {
            try { responseJson.getLong("expires_at") } catch (ignored: JSONException) {}
        }
        if (responseJson.has("expires_in")) {
            val expiresIn = responseJson.getLong("expires_in")
            System.currentTimeMillis()
            TimeUnit.SECONDS.toMillis(expiresIn)
        }
        val refreshToken = h4_2.u("refresh_token", responseJson)
        if (refreshToken != null) d5_2.e(refreshToken, "refresh token must not be empty if defined")
        tertiary = refreshToken
        val idToken = h4_2.u("id_token", responseJson)
        if (idToken != null) d5_2.e(idToken, "id token must not be empty if defined")
        secondary = idToken
        val scope = h4_2.u("scope", responseJson)
        // TextUtils.isEmpty is true for both null and "", so an absent scope skips the split. A
        // run of spaces counts as one separator, so "read  write" gives [read, write].
        if (!TextUtils.isEmpty(scope)) {
            // regex split, dropping trailing empty entries
            val scopes = Pattern.compile(" +").split(scope)
            com.bumptech.glide.f_2.o(Arrays.asList(*scopes))
        }
        // Every key not listed in mm.q.d is copied with its value turned to text by toString(). If
        // access_token is listed, {"access_token":"x","foo":1} yields foo -> "1".
        val knownParams = mm.q.d
        val additional = LinkedHashMap<String, String>()
        val keys = responseJson.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            if (!knownParams.contains(key)) {
                additional[key] = responseJson.get(key).toString()
            }
        }
        com.bumptech.glide.e_2.g(additional, mm.q.d)
    }

    /**
     * Removes the key from the set while holding the set's own lock, then cancels the scheduled
     * future without interrupting it if it is already running.
     */
    override fun onComplete(task: Task<Any?>) {
        val set = primary as r9.a_2
        val key = secondary as String?
        val future = tertiary as ScheduledFuture<*>
        synchronized(set.a) { set.a.remove(key) }
        future.cancel(false)
    }

    /**
     * The thread whose id equals r0.l_2.a reads tertiary directly. Any other thread looks up its
     * id in the current snapshot without locking, and a negative index means nothing is stored, so
     * it returns null.
     */
    fun getCurrentValue(): Any? {
        val key = Thread.currentThread().id
        if (key == r0.l_2.a) return tertiary
        val state = (primary as AtomicReference<r0.k_2>).get()
        val index = state.a(key)
        return if (index >= 0) state.c[index] else null
    }

    /**
     * Records into a Picture sized width by height, using a viewport at (0,0) with that size. With
     * no document it logs a warning and returns an empty recording. The renderer's state and its
     * stacks must be set up before f0 runs. When doc.r or doc.s is set, its b() result replaces
     * the viewport's d or e value.
     */
    fun renderToPicture(width: Int, height: Int): Picture {
        val picture = Picture()
        val canvas = picture.beginRecording(width, height)
        val rect = b1.a_2(0f, 0f, width.toFloat(), height.toFloat())
        val renderer = o7.q2_2()
        renderer.d = canvas
        renderer.e = this
        val doc = primary as o7.i1_2?
        if (doc == null) {
            Log.w("SVGAndroidRenderer", "Nothing to render. Document is empty.")
        } else {
            val viewBox = doc.o; val aspectRatio = doc.n
            renderer.f = o7.o2_2()
            renderer.g = Stack<o7.o2_2>()
            renderer.x0(renderer.f as o7.o2_2, o7.h1_2.a())
            val state2 = renderer.f as o7.o2_2
            state2.f = null; state2.h = false
            (renderer.g as Stack<Any>).push(o7.o2_2(state2))
            renderer.i = Stack<Any>()
            renderer.h = Stack<Any>()
            val overflow = doc.d
            if (overflow != null) (renderer.f as o7.o2_2).h = overflow
            renderer.t0()
            val vb = b1.a_2(rect)
            var aspect = doc.r
            if (aspect != null) vb.d = aspect.b(renderer, vb.d)
            aspect = doc.s
            if (aspect != null) vb.e = aspect.b(renderer, vb.e)
            renderer.f0(doc, vb, viewBox, aspectRatio)
            renderer.s0()
        }
        picture.endRecording()
        return picture
    }

    /**
     * Strips one pair of matching quotes and unescapes that quote, drops backslash-newline pairs,
     * and turns \A into a newline. Only "#id" forms resolve: for example, '#clip' becomes "clip".
     * The document's own id is checked first, then the cache, then a tree search. Misses are
     * cached as null, so a missing id is searched only once.
     */
    fun resolveReference(uri: String?): o7.n1_2? {
        if (uri != null) {
            var ref = uri
            if (ref.startsWith("\"") && ref.endsWith("\"")) {
                ref = ref.substring(1, ref.length - 1).replace("\\\"", "\"")
            } else if (ref.startsWith("'") && ref.endsWith("'")) {
                ref = ref.substring(1, ref.length - 1).replace("\\'", "'")
            }
            ref = ref.replace("\\\n", "").replace("\\A", "\n")
            if (ref.length > 1 && ref.startsWith("#")) {
                val idSpec = ref.substring(1)
                val cache = tertiary as HashMap<String, o7.n1_2?>
                return if (idSpec.length == 0) null
                else if (idSpec == (primary as o7.i1_2).c) primary as o7.n1_2
                else if (cache.containsKey(idSpec)) cache[idSpec]
                else { val node = findElementById(primary as o7.i1_2, idSpec); cache[idSpec] = node; node }
            }
        }
        return null
    }

    /**
     * The r0.l_2.a thread writes tertiary without locking. Other threads lock on secondary,
     * overwrite in place when their id already has an entry, and otherwise install the state
     * returned by b(). The lock keeps two concurrent inserts from losing one another's snapshot.
     */
    fun setValue(value: Any?) {
        val key = Thread.currentThread().id
        if (key == r0.l_2.a) { tertiary = value; return }
        synchronized(secondary!!) {
            val state = (primary as AtomicReference<r0.k_2>).get()
            val index = state.a(key)
            if (index >= 0) { state.c[index] = value; return }
            (primary as AtomicReference<r0.k_2>).set(state.b(key, value))
        }
    }

    /**
     * For kind 13 the output lists only the non-null fields. A uri with a null action and
     * text/plain mime gives "NavDeepLinkRequest{ uri=... mimetype=text/plain }".
     */
    override fun toString(): String {
        return when (kind) {
            13 -> {
                val mime = tertiary as String?
                val action = secondary as String?
                val b = StringBuilder().append("NavDeepLinkRequest").append("{")
                val uri = primary as Uri?
                if (uri != null) b.append(" uri=").append(uri.toString())
                if (action != null) b.append(" action=").append(action)
                if (mime != null) b.append(" mimetype=").append(mime)
                b.append(" }").toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Takes the channel's list out, removes the first occurrence of the callback in tertiary, and
     * puts the list back only if it still has entries, so empty lists do not remain in the map.
     */
    fun removeListener() {
        val bus = primary as androidx.collection.MutableScatterMap<Any?, Any?>
        val channel = secondary as String?
        val list = bus.remove(channel) as MutableList<Any?>?
        if (list != null) list.remove(tertiary as Function0<*>?)
        if (list != null && list.isNotEmpty()) bus[channel] = list
    }

    /**
     * Logs only if nothing has been stored yet (-1) or more than 1,800,000 ms have passed since
     * the stored time. With a stored 1,000,000 and now 2,500,000, the gap is 1,500,000, so nothing
     * is logged. The failure listener receives this instance and the current time.
     */
    @Synchronized fun reportTelemetry(code: Int, detail: Int, startMillis: Long, endMillis: Long) {
        val r = SystemClock.elapsedRealtime()
        val e = tertiary as AtomicLong
        if (e.get() == -1L || r - e.get() > 1800000L) {
            val client = secondary as TelemetryLoggingClient
            val data = TelemetryData(0, Arrays.asList(MethodInvocation(36301, code, 0, startMillis, endMillis, null, null, 0, detail)))
            client.log(data).addOnFailureListener(androidx.recyclerview.widget.h_2(this, r, 2))
        }
    }
}
