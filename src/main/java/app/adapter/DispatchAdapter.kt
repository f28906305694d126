/*
 * Routes one class through many library callback interfaces: the integer kind fixed by each
 * constructor decides which branch onResult, build and toString take and what object target holds.
 * Each override casts target to the type it needs, so a method called on an instance whose target
 * is of another type fails with ClassCastException. Network results flow from onResponse or
 * onFailure into a ResultCallback target, and onResult in turn posts them to LiveData on a view
 * model. The only state is kind and target, which may be a TreeSet, an AtomicBoolean, an array
 * pool or a view model.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.adapter

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.MutableLiveData

import app.callback.ResultCallback
import app.viewmodel.JalveDorViewModel
import app.viewmodel.FavouritesTeamsViewModel
import app.viewmodel.MatchesViewModel
import app.viewmodel.MediaNewsViewModel
import app.viewmodel.MediaSocialViewModel
import app.viewmodel.StageOddsViewModel
import app.viewmodel.StageVideosViewModel

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.ResourceLoader
import com.bumptech.glide.load.model.stream.MediaStoreImageThumbLoader
import androidx.compose.ui.internal.throwIllegalStateException
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Density
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import java.util.TreeSet
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.data.models.jalvedor.JalveDorResponse
import com.taltanix.bw.data.models.search.Popular

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One object serving many callback interfaces: [kind] selects the behaviour
 * and [target] is the object each callback works on.
 */
class DispatchAdapter(val kind: Int, val target: Any?) :
        c4_2, r0_2, sc.a_2, ResultCallback, SuccessContinuation<Any?, Any?>,
        retrofit2.Callback<Any?>, ModelLoaderFactory<Any?, Any?>,
        Encoder<Any?>, w9.d_2, FlowableOnSubscribe<Any?> {
    /**
     * Kind 23; requireNonNull throws NullPointerException for a null client before the object
     * exists.
     */
    constructor(client: w9.e_2<*>) : this(23, Objects.requireNonNull(client))

    /** Kind 16, a call's callback: the body (null when the call failed) goes to [handler]. */
    constructor(handler: ResultCallback) : this(16, handler)

    /** Kind 16 with a function of the call's body type as the handler. */
    @Suppress("UNCHECKED_CAST")
    constructor(handler: (Nothing) -> Unit) : this(16, ResultCallback { (handler as (Any?) -> Unit)(it) })

    // Copies the stream into the file using a buffer taken from the array pool.
    override fun encode(data: Any, file: File, options: Options): Boolean {
        // The casts of data and target throw ClassCastException before any file is opened if
        // either has the wrong type.
        val bufferedStream : InputStream = data as InputStream
        var fos: OutputStream? = null
        var success = false
        val arrayPool = target as ArrayPool
        // A 64 KiB array is borrowed from the pool and returned in the finally block on every
        // path, so a failed copy does not lose it.
        val buffer = (arrayPool.get(65536, ByteArray::class.java) as ByteArray)
        try {
            fos = FileOutputStream(file)
            while (true) {
                // Only the first read bytes are written, because the rest of the buffer may hold
                // data from an earlier pass; -1 marks end of stream.
                val read = bufferedStream.read(buffer)
                if (read == -1) {
                    break
                }
                fos.write(buffer, 0, read)
            }
            // Closing before setting success means an error raised while flushing on close counts
            // as a failure.
            fos.close()
            success = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            try {
                // Errors from this second close are swallowed so they cannot replace the result
                // already decided.
                fos?.close()
            } catch (e : IOException) {
                // Do nothing.
            }
            arrayPool.put(buffer)
        }
        return success
    }


    /**
     * Logs the bundle as event "_ae" with origin "clx" through the connector held in target.
     */
    override fun o(bundle: Bundle) {
        val connector : AnalyticsConnector = (this.target as AnalyticsConnector)
        connector.logEvent("clx", "_ae", bundle)
    }


    /**
     * Forwards all five arguments unchanged to A on the target.
     */
    override fun a(text: String?, code: Int, error: Throwable?, bytes: ByteArray?, map: Map<String, String>?) {
        (this.target as y3_2).A(text, code, error, bytes, map)
    }

    override fun b(source: String?, name: String?, bundle: Bundle?) {
        val measurement = target as j2_2
        // Only a null or empty source passes; any other value throws.
        if (!TextUtils.isEmpty(source)) {
            throw IllegalStateException("Unexpected call on client side")
        }
        // Throws NullPointerException if n is not set; the value itself is not kept.
        Objects.requireNonNull((measurement.d as k1_2).n)
        // Records the bundle as "_err" with origin "auto", stamped with the current wall-clock
        // time.
        measurement.w("auto", "_err", bundle, true, true, System.currentTimeMillis())
    }


    /**
     * postValue lets this run off the main thread. Kinds 5, 6, 10 and the default drop null or
     * other types silently; kinds 7 to 9 cast any non-null result to ArrayList and throw for
     * another type.
     */
    override fun onResult(result: Any?) {
        when (kind) {
            5 -> {
                if (result is JalveDorResponse) {
                    val liveDataJalveDor = (this.target as JalveDorViewModel).jalveDorLiveData
                    liveDataJalveDor.postValue(result)
                }
            }

            6 -> {
                if (result is Stage) {
                    val liveData = (this.target as MatchesViewModel).matchesLiveData
                    liveData.postValue(result)
                }
            }

            7 -> {
                if (result != null) {
                    @Suppress("UNCHECKED_CAST")
                    val mediaLiveData = (this.target as MediaNewsViewModel).mediaLiveData as MutableLiveData<Any?>
                    mediaLiveData.postValue(result as ArrayList<*>)
                }
            }

            8 -> {
                if (result != null) {
                    @Suppress("UNCHECKED_CAST")
                    val mediaLiveData = (this.target as MediaSocialViewModel).mediaLiveData as MutableLiveData<Any?>
                    mediaLiveData.postValue(result as ArrayList<*>)
                }
            }

            9 -> {
                if (result != null) {
                    @Suppress("UNCHECKED_CAST")
                    val mediaLiveData = (this.target as StageVideosViewModel).mediaLiveData as MutableLiveData<Any?>
                    mediaLiveData.postValue(result as ArrayList<*>)
                }
            }

            10 -> {
                val viewModel : FavouritesTeamsViewModel  = this.target as FavouritesTeamsViewModel
                if (result is Popular) {
                    // Ids of the teams already chosen; these are left out of the popular lists.
                    val set = viewModel.teamsLiveData.value?.teams
                        ?.mapNotNull { it.teamId }?.toSet() ?: emptySet()
                    // If no team list has been loaded yet the set is empty and nothing is removed.
                    // Example: chosen ids {3} and popular {"A": [3, 5, null-id team]} post {"A":
                    // [5, null-id team]}; teams without an id are always kept.
                    val teams = result.teams
                    viewModel.popularLiveData.postValue(result.copy(teams = teams.mapValues { (_, teamList) ->
                        teamList.filterNot { team -> team.teamId?.let { set.contains(it) } == true }
                    }))
                }
            }

            else -> {
                // Any kind not listed above, 0 for instance, lands here; the stage's noTable flag
                // is copied onto each of its matches in place before posting.
                if (result is Stage) {
                    val stage = result as Stage
                    val matches = stage.matches
                    if (matches != null) {
                        for (match in matches) {
                            match.noTable = stage.noTable
                        }
                    }
                    val liveData = (this.target as StageOddsViewModel).stageOddsLiveData
                    liveData.postValue(result)
                }
            }
        }
    }

    /**
     * Retrofit gives a null body for unsuccessful responses, so an error status reaches the
     * callback the same way a failure does.
     */
    override fun onResponse(call: retrofit2.Call<Any?>, response : retrofit2.Response<Any?>) {
        val callback: ResultCallback = (this.target as ResultCallback)

        callback.onResult(response.body())
    }

    /**
     * The handler receives null, just as for an unsuccessful response, so it cannot tell the two
     * apart.
     */
    override fun onFailure(call: retrofit2.Call<Any?>, t: Throwable) {
        Log.e("#UserRetrofitApi#","onFailure: ", t)
        val callback: ResultCallback = (this.target as ResultCallback)
        callback.onResult(null)
    }


    constructor(density: Density) : this(17, kotlin.run {
        val coefficient = v.e_2.a
        val params = eb.e_2(0)
        params.a = coefficient
        val densityValue = density.density
        v.d_2.a
        // Example: density 2.0 gives 2.0 × 386.0878 × 160 × 0.84 ≈ 103780.4.
        params.b = densityValue * 386.0878f * 160.0f * 0.84f
        params
    }) {
    }

    /**
     * Kind 14, with target built from the context and 1.
     */
    constructor(context: Context?) : this(14, a4.p_2(context, 1)) {
    }

    /**
     * Kind 18; the AtomicBoolean starts at the given value.
     */
    constructor(value: Boolean) : this(18, AtomicBoolean(value)) {
    }

    /**
     * The kind equals i. Any i other than 19, 24 or 27 gets a TreeSet ordered by depth, then
     * hashCode: a node at depth 1 precedes one at depth 2, and equal depths are split by hash, so
     * two nodes count as one only when both match.
     */
    constructor(i: Int) : this(i, when(i) {
        19 -> w6.z_2(7)
        24 -> ra.a_2(25)
        27 -> com.bumptech.glide.e_2.i(Looper.getMainLooper())
        else -> TreeSet<LayoutNode>(compareBy<LayoutNode>({ it.depth }, { it.hashCode() }))
    }) {
    }

    /**
     * Kind 15, with the controller as target.
     */
    constructor(controller : uc.j,  s : String): this(15, controller){
    }

    /**
     * Null settings complete at once with a null result; otherwise the returned task finishes when
     * both listed tasks do, and fails if either fails.
     */
    override fun then(data : Any?): Task<Any?> {
        val settings = data as cd.b_2?
        val controller = (target as uc.j).h
        if (settings == null) {
            Log.w(
                "FirebaseCrashlytics",
                "Received null app settings, cannot send reports at crash time.",
                null
            )
            return Tasks.forResult(null)
        } else {
            @Suppress("UNCHECKED_CAST")
            return Tasks.whenAll(
                Arrays.asList(
                    uc.m_2.a(controller),
                    controller.m.g(null, controller.e.a)
                )
            ) as Task<Any?>
        }
    }

    /**
     * The emitter is stored on the new listener before registration, and the returned handle
     * replaces whatever manager.c held before.
     */
    override fun subscribe(eventSubject: FlowableEmitter<Any?>) {
        Log.d("FIAM.Headless", "Subscribing to analytics events.")
        val manager = target as yd.b_2
        val connector: AnalyticsConnector = manager.a
        val listener = yd.m_2()
        listener.d = eventSubject
        manager.c = connector.registerAnalyticsConnectorListener("fiam", listener)
    }

    /**
     * Unattached nodes are rejected by throwing; adding a node already present leaves the set
     * unchanged.
     */
    fun addNode(node: LayoutNode) {
        if (!node.isAttached) {
            throwIllegalStateException("DepthSortedSet.add called on an unattached node")
        }
        (target as TreeSet<LayoutNode>).add(node)
    }

    /**
     * Lookup goes through the depth comparator, so a node whose depth changed after it was added
     * may not be found, and false is returned.
     */
    fun removeNode(node: LayoutNode): Boolean {
        if (!node.isAttached) {
            throwIllegalStateException("DepthSortedSet.remove called on an unattached node")
        }
        return (target as TreeSet<LayoutNode>).remove(node)
    }

    @Suppress("UNCHECKED_CAST")
    override fun build(factories: MultiModelLoaderFactory): ModelLoader<Any?, Any?> {
        // Kind 19 and kind 20 take their own loaders; any other kind expects Resources and
        // delegates to the Uri-to-InputStream loader that factories build.
        return when (kind) {
            19 -> {
                w6.c_2(1, target as w6.z_2)
            }

            20 -> {
                MediaStoreImageThumbLoader(target as Context)
            }

            else -> {
                ResourceLoader(target as Resources, factories.build(Uri::class.java, InputStream::class.java))
            }
        } as ModelLoader<Any?, Any?>
    }

    /**
     * Nothing is held that needs releasing.
     */
    override fun teardown() {
    }

    override fun c(result: ConnectionResult) {
        val client: w9.e_2<*> = (this.target as w9.e_2<*>)
        // A nonzero error code goes to listener p when one is set and is otherwise dropped; code 0
        // calls k with the value of l().
        if (result.errorCode != 0) {
            val onConnectionFailedListener = client.p
            onConnectionFailedListener?.f(result)
        } else {
            client.k(null, client.l())
        }
    }

    override fun toString(): String {
        // Only kind 13 prints the set's contents; other kinds use the default form.
        return when (kind) {
            13 -> {
                (target as TreeSet<*>).toString()
            }
            else -> super.toString()
        }
    }
}
