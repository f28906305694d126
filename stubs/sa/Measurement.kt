// Stand-in for Play Services measurement's internal service, upload callback, logger and settings (obfuscated in the library); used only by library-copied kinds of DispatchHolder.
package sa

import android.util.Log

/** Receives the result of an upload. */
interface l2_2 {
    fun a(endpoint: String?, statusCode: Int, error: Throwable?, body: ByteArray?, headers: Map<*, *>?)
}

/** A marker the measurement callbacks carry; it declares nothing to implement. */
interface r0_2

/** Upload status of a queued row; zza() is its stored number. */
enum class o2_2(private val number: Int) {
    SUCCESS(1), BACKOFF(2), FAILURE(3);

    fun zza(): Int = number
}

/** One log channel. */
class LogChannel(private val level: Int) {
    fun a(message: String) { Log.println(level, "FA", message) }
    fun b(value: Any?, message: String) { Log.println(level, "FA", "$message: $value") }
    fun c(first: Any?, second: Any?, message: String) { Log.println(level, "FA", "$message: $first, $second") }
    fun d(message: String, first: Any?, second: Any?, third: Any?) { Log.println(level, "FA", "$message: $first, $second, $third") }
}

/** The measurement log: q verbose, l warnings. */
class MeasurementLog {
    @JvmField val q = LogChannel(Log.VERBOSE)
    @JvmField val l = LogChannel(Log.WARN)
    @JvmField val i = LogChannel(Log.DEBUG); @JvmField val j = LogChannel(Log.DEBUG); @JvmField val k = LogChannel(Log.DEBUG); @JvmField val m = LogChannel(Log.WARN); @JvmField val n = LogChannel(Log.WARN); @JvmField val o = LogChannel(Log.INFO); @JvmField val p = LogChannel(Log.ERROR)
}

/** The measurement service: its log [i] and the upload queue [p]. */
class k1_2 {
    @JvmField val i = MeasurementLog()
    private val queue = UploadQueue()

    fun p(): UploadQueue = queue

    companion object {
        /** Fails when the component was never created. */
        @JvmStatic fun m(component: Any?) { checkNotNull(component) { "Component not created" } }
    }
}

/** Runs the work it is given, in order, on the calling thread. */
class UploadQueue {
    fun r() {}
    fun s() {}
    fun H(flag: Boolean): Any? = null
    fun F(work: Runnable) { work.run() }
}

/** The uploader: d is the service it reports to. */
class j2_2(@JvmField val d: Any?) {
    fun r() {}
}

/** A remote setting: a(default) answers its value. */
class Setting(private val value: Any?) {
    fun a(ignored: Any?): Any? = value
}

object z_2 {
    /** Response codes that are retried later rather than counted as failures. */
    @JvmField val u = Setting("429,503")
}

/** Receives the raw result of a network request. */
interface y3_2 {
    fun y(success: Boolean, statusCode: Int, error: Throwable?, body: ByteArray?, url: String?, headers: ArrayList<Any>?)
}
