/*
 * Packs many unrelated callbacks into one object whose behaviour depends on the runtime type of
 * payload, with kind as an integer tag set at construction. Each interface method casts payload to
 * the type it needs, so an instance only works for the methods that match how it was built. For
 * example, the byte readers need an InputStream, the session methods need a CompositionFlag, and
 * onResult dispatches on kind to a specific view model. startSession is reached both directly and
 * from checkForeground and onTimeTick, all of which read and write the same session prefs through
 * the CompositionFlag host.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import android.app.ActivityManager
import android.content.res.AssetManager
import android.os.Bundle
import android.os.Parcel
import android.os.SystemClock
import android.text.TextUtils

import androidx.appcompat.widget.c0_2
import androidx.collection.MutableLongList
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.common.ConnectionResult
import com.taltanix.bw.data.models.SportLiveCounters
import com.taltanix.bw.data.models.search.Search
import com.taltanix.bw.data.models.shared.ScoreRawDataV3
import com.taltanix.bw.root.data.enums.Sport

import adapter.CompositionFlag
import adapter.MeasurementHost
import adapter.ScopeUpdate
import adapter.ScopeUpdateParser

import app.jalvedor.SportPrefs
import app.viewmodel.CommentsViewModel
import app.viewmodel.LiveCountersViewModel
import app.viewmodel.MediaNewsViewModel
import app.viewmodel.SearchViewModel
import app.viewmodel.StageVideosViewModel

import composer.ComposerBase

import java.io.InputStream
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.atomic.AtomicLong

import kotlinx.coroutines.flow.FlowCollector
import sport.SportUtils
import sport.SportItem
import com.bumptech.glide.load.model.AssetUriLoader
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.AssetUriLoader.AssetFetcherFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import android.net.Uri
import android.os.Parcelable
import com.google.android.gms.common.api.internal.OnConnectionFailedListener
import handler.ConnectionHandler
import reader.ByteReader
import app.callback.ResultCallback as ResponseCallback
import inapp.AnalyticsValue
import inapp.AppContextProvider
import com.google.android.gms.common.api.internal.RemoteCall
import remote.AnalyticsNumber
import mapping.AnalyticsMap
import source.MapSource
import app.ui.binding.DispatchHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.internal.NULL
import com.google.android.gms.tasks.TaskCompletionSource
import service.ClickListener as ServiceClickListener
import service.ServiceProxy

class TypedHolder : AnalyticsValue, RemoteCall<Any, Any>, ResponseCallback,
    SportUtils, ModelLoaderFactory<Uri, InputStream>, AssetFetcherFactory<InputStream>,
    OnConnectionFailedListener, AnalyticsNumber,
    ByteReader {
    @JvmField
    val kind: Int
    @JvmField
    var payload: Any? = null

    /**
     * Only sets the tag; payload stays null until assigned.
     */
    constructor(c: Char, i: Int) {
        this.kind = i
    }

    constructor(kind: Int, payload: Any?) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Kind 8 wraps a copy of the array, so later changes to ls do not reach the list; a null array
     * gives an empty list with capacity 16.
     */
    constructor(ls: LongArray?) {
        this.kind = 8
        this.payload = if (ls != null) {
            val copy = ls.copyOf()
            MutableLongList(copy.size).apply {
                addAll(copy)
            }
        } else MutableLongList(16)
    }

    constructor(callsToExecute: List<Any?>) : this(1, callsToExecute)

    /**
     * Kind 22 holds one counter per table index, all starting at 0; bumpTableVersions replaces the
     * array rather than mutating it.
     */
    constructor(i: Int) : this(22, MutableStateFlow<Any?>(IntArray(i)))

    /**
     * The container is chosen from i: 15 gives a LinkedHashSet, 19 a HashMap, 20 a Bundle, and any
     * other value an AtomicLong.
     */
    constructor(i: Int, b: Byte) : this(i, when (i) {
        15 -> LinkedHashSet<Any?>()
        19 -> HashMap<Any?, Any?>()
        20 -> Bundle()
        else -> AtomicLong() })


    override fun provide(): Any {
        val pair = payload as c0_2
        // Builds the map from the f and g fields of the pair held in payload.
        return AnalyticsMap((pair.f as MapSource), (pair.g as DispatchHolder))
    }

    override fun accept(t: Any, u: Any) {
        @Suppress("UNCHECKED_CAST")
        val taskResult = u as TaskCompletionSource<Any?>
        val service = (t as ServiceClickListener).getProxy() as ServiceProxy
        val settings = payload as Parcelable
        val parcel = Parcel.obtain()
        // The parcel layout is the interface token, then 1 as a non-null marker, then the
        // settings, matching what the remote side reads.
        parcel.writeInterfaceToken(service.g)
        parcel.writeInt(1)
        settings.writeToParcel(parcel, 0)
        try {
            // Transaction code 1 with flag 1 (IBinder.FLAG_ONEWAY) sends without waiting, so no
            // reply parcel is passed.
            service.f.transact(1, parcel, null, 1)
        } finally {
            // Recycles the parcel even if transact throws; in that case the task is never
            // completed here.
            parcel.recycle()
        }
        taskResult.setResult(null)
    }

    // Two bytes, big-endian
    @Throws(java.io.IOException::class)
    override fun readUInt16(): Int {
        // Kotlin evaluates left to right, so the first byte read becomes the high byte: 0x12 then
        // 0x34 gives 0x1234 (4660).
        return (readUInt8().toInt() shl 8) or readUInt8().toInt()
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun collect(collector: FlowCollector<Any?>): Nothing =
        (payload as MutableStateFlow<Any?>).collect(collector)

    @Throws(java.io.IOException::class)
    override fun readBytes(bs: ByteArray, i: Int): Int {

        var read = 0
        var toRead = i
        // Keeps reading because one read call may return fewer bytes than asked.
        while (toRead > 0) {
            val readResult = (payload as InputStream).read(bs, read, toRead)
            if (readResult == -1) {
                break
            }
            read += readResult
            toRead -= readResult
        }
        // Only fully empty input fails: asking for 10 bytes with 4 left returns 4, and asking for
        // 0 returns 0 without touching the stream.
        if (read == 0 && toRead > 0) {
            throw java.io.EOFException("Unexpectedly reached end of a file")
        } else {
            return read
        }
    }


    @Throws(java.io.IOException::class)
    override fun readUInt8(): Short {
        val b1 = (payload as InputStream).read()
        if (b1 == -1)
            throw java.io.EOFException("Unexpectedly reached end of a file")
        // The result is an unsigned byte in the range 0 to 255.
        return b1.toShort()
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        (payload as ConnectionHandler).handleConnectionFailed(connectionResult)
    }

    override fun build(factory: MultiModelLoaderFactory): ModelLoader<Uri, InputStream> {
        // Passes itself as the fetcher factory, so loads from this loader go through buildFetcher.
        return AssetUriLoader(
            payload as AssetManager,
            this
        )
    }

    /**
     * Nothing is held that needs releasing.
     */
    override fun teardown() {}

    /**
     * The index is not consulted; the payload itself is returned as the item.
     */
    override fun get(i: Int): SportItem = payload as SportItem

    @Suppress("UNCHECKED_CAST")
    fun bumpTableVersions(tableIds: Set<Int>) {
        // An empty set changes nothing, so the flow is not written.
        if (tableIds.isEmpty()) {
            return
        }

        val flow = payload as MutableStateFlow<Any?>
        var value: Any?
        var updated: IntArray
        // Compare-and-set loop: it builds a new array from the current one and retries if another
        // writer replaced it meanwhile. For example, counts [0, 2, 5] with ids {1, 7} become [0,
        // 3, 5]; ids outside the array are ignored.
        do {
            value = flow.value
            val counts = value as IntArray
            updated = IntArray(counts.size)
            for (i in counts.indices) {
                updated[i] = if (tableIds.contains(i)) counts[i] + 1 else counts[i]
            }
            if (value == null) {
                value = NULL
            }
        } while (!flow.compareAndSet(value, updated))
    }


    fun checkForeground() {
        with(payload as CompositionFlag) {
            checkOnWorkerThread()
            MeasurementHost.checkComponent(host.prefs)
            // An expired session is restarted only while the process is in the foreground;
            // otherwise the startNewSession flag waits for the next onTimeTick.
            if (host.prefs.isSessionExpired(System.currentTimeMillis())) {
                MeasurementHost.checkComponent(host.prefs)
                host.prefs.startNewSession.set(true)
                val appProcessInfo = ActivityManager.RunningAppProcessInfo()
                ActivityManager.getMyMemoryState(appProcessInfo)
                if (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    MeasurementHost.checkLogger(host.logger)
                    host.logger.verbose.log("Detected application was in foreground")
                    startSession(System.currentTimeMillis())
                }
            }
        }
    }

    fun onTimeTick(l: Long) {
        with(payload as CompositionFlag) {
            checkOnWorkerThread()
            checkInitialized()
            val prefs = host.prefs
            MeasurementHost.checkComponent(prefs)
            // On expiry the tracker is told at once, but the session itself starts below, once the
            // activity time has been recorded.
            if (prefs.isSessionExpired(l)) {
                MeasurementHost.checkComponent(prefs)
                prefs.startNewSession.set(true)
                host.getTracker().onNewSession()
            }
            MeasurementHost.checkComponent(prefs)
            prefs.lastActivityTime.set(l)
            // Also picks up a flag left set by checkForeground while the app was not in the
            // foreground.
            if (prefs.startNewSession.get()) {
                startSession(l)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResult(result: Any?) {
        when (kind) {
            // Kind 9 posts the live-match count of the active sport. A null result posts nothing,
            // and an empty list or no nonzero match posts an empty string.
            9 -> {
                val liveData = (payload as LiveCountersViewModel).countersLive
                if (result != null) {
                    val list = result as ArrayList<SportLiveCounters>
                    if (list.isNotEmpty()) {
                        // Post the live match count of the active sport, if it has any
                        for (counters in list) {
                            // "Hockey" and "Ice_hockey" both map to ICE_HOCKEY, and unknown names
                            // map to UNKNOWN.
                            val selectedSportId = when (counters.sName) {
                                "Soccer" -> Sport.SOCCER
                                "Hockey" -> Sport.ICE_HOCKEY
                                "Tennis" -> Sport.TENNIS
                                "Baseball" -> Sport.BASEBALL
                                "Cricket" -> Sport.CRICKET
                                "Basketball" -> Sport.BASKETBALL
                                "American_football" -> Sport.AMERICAN_FOOTBALL
                                "Motor_Sports" -> Sport.MOTOR_SPORTS
                                "Ice_hockey" -> Sport.ICE_HOCKEY
                                "Rugby_union" -> Sport.RUGBY_UNION
                                else -> Sport.UNKNOWN
                            }
                            if (SportPrefs.getActiveSport() == selectedSportId) {
                                // The first entry for the active sport with a nonzero count wins.
                                // For example, a count of 3 posts "3" and returns, while a count
                                // of 0 lets the loop continue.
                                if (counters.sLiveMatchCount != 0) {
                                    liveData.postValue(
                                        String.format(Locale.ENGLISH, "%d", counters.sLiveMatchCount)
                                    )
                                    return
                                }
                            }
                        }
                    }
                    liveData.postValue("")
                }
            }
            10 -> {
                if (result != null) {
                    ((payload as MediaNewsViewModel).mediaLiveData as MutableLiveData<Any?>)
                        .postValue(result as ArrayList<*>)
                }
            }

            11 ->
                if (result != null) {
                    ((payload as StageVideosViewModel).videosLiveData as MutableLiveData<Any?>)
                        .postValue(result as ArrayList<*>)
                }

            12 -> (payload as CommentsViewModel).let {
                if (result != null) {
                    // Results of any other type are ignored.
                    if (result is ScoreRawDataV3) {
                        it.pendingComments = result.stages
                        it.commentsLive.postValue(result.featuredMatches)
                        it.errorLive.postValue(result.stages)
                    }
                }
            }

            else -> (payload as SearchViewModel).let {
                // Any other kind is treated as a search result. Null is accepted and still posted.
                val search = result as Search?
                it.search = search
                it.errorMessage.postValue(search)
            }

        }

    }
    override fun buildFetcher(manager: AssetManager, s: String): com.bumptech.glide.load.data.DataFetcher<InputStream> =
        com.bumptech.glide.load.data.StreamAssetPathFetcher(manager, s)

    fun startSession(eventTime: Long) {
        with(payload as CompositionFlag) {
            checkOnWorkerThread()
            if (host.isEnabled()) {
                val prefs = host.prefs
                MeasurementHost.checkComponent(prefs)
                prefs.lastActivityTime.set(eventTime)
                val timeMillis: Long = SystemClock.elapsedRealtime()
                MeasurementHost.checkLogger(host.logger)
                host.logger.verbose.logWithValue(timeMillis, "Session started, time")
                // The session id is the event time in whole seconds; 5000 ms gives 5. The same
                // value goes into the "_sid" user property, the prefs, and the "_s" event bundle.
                val j = eventTime / 1000
                val eventLogger = host.eventLogger
                MeasurementHost.checkEventLogger(eventLogger)
                eventLogger.setUserProperty(eventTime, j, "auto", "_sid")
                MeasurementHost.checkComponent(prefs)
                prefs.sessionId.set(j)
                // Clears the flag so onTimeTick does not start the same session again.
                prefs.startNewSession.set(false)
                val bundle: Bundle = Bundle()
                bundle.putLong("_sid", j)
                MeasurementHost.checkEventLogger(eventLogger)
                eventLogger.logEvent(eventTime, bundle, "auto", "_s")
                val lastCampaignSource: String? = prefs.campaignSource.get()
                // The "_ssr" event is logged only when a campaign source was stored.
                if (!TextUtils.isEmpty(lastCampaignSource)) {
                    val sourceBundle = Bundle()
                    sourceBundle.putString("_ffr", lastCampaignSource)
                    MeasurementHost.checkEventLogger(eventLogger)
                    eventLogger.logEvent(eventTime, sourceBundle, "auto", "_ssr")
                }
            }
        }
    }

    override fun onFinish() {
        (payload as ImpressionTimerTask).controller.apply {
            val message = currentMessage
            // The timer callback is forwarded only when both a current message and callbacks are
            // present.
            if (message != null) {
                if (callbacks != null) {
                    AppContextProvider.debug("Impression timer onFinish for: " + (message.metadata.campaignId as String))
                    (callbacks as ComposerBase).onTimerFinished()
                }
            }
        }
    }

    @Throws(java.io.IOException::class)
    override fun skip(l: Long): Long {
        // A negative count skips nothing.
        if (l < 0) {
            return 0
        }
        var i = l
        while (i > 0) {
            var skipped = (payload as InputStream).skip(i)
            // skip may return 0 without being at end of stream, so one byte is read to tell the
            // cases apart. The end of the stream stops the loop; otherwise that byte counts as
            // skipped.
            if (skipped <= 0) {
                if ((payload as InputStream).read() == -1) {
                    break
                } else {
                    skipped = 1
                }
            }
            i -= skipped
        }
        // Returns how many bytes were actually skipped: asking for 10 with 3 left returns 3.
        return l - i // skipped
    }

    companion object {
        @JvmStatic
        fun fromSingleChar(value: String?) = TypedHolder(
            5,
            if (!TextUtils.isEmpty(value) && value!!.length <= 1) ScopeUpdateParser.parse(value[0]) else ScopeUpdate.UNINITIALIZED
        )
    }

}
