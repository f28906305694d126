package com.taltanix.bw.testing

import android.Manifest
import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.taltanix.bw.app.App
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.net.URL

/** The device has no Google Play services (as Robolectric's has none). */
@Implements(GoogleApiAvailability::class)
class ShadowNoPlayServices {
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context, minVersion: Int) = ConnectionResult.SERVICE_MISSING
}

/** The device has Google Play services, the only case in which the app keeps its push token registered. */
@Implements(GoogleApiAvailability::class)
class ShadowPlayServices {
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context, minVersion: Int) = ConnectionResult.SUCCESS
}

/**
 * Tests of the app's background jobs: the app from its manifest, the data-server stand-in of stubs/server
 * as its server, notifications allowed. The shadow's own sandbox keeps the app's server address (read once
 * per sandbox) pointing at this stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNoPlayServices::class])
abstract class AppJobTest {
    @Before
    fun setUpDevice() {
        startAppProcess(App.instance)
        shadowOf(App.instance).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        reportInternet(App.instance)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun useStandIn() = StandIn.use()
    }
}

/**
 * The same with Google Play services on the device. The app reads their presence once per sandbox, so this
 * one has its own: the other package list to instrument makes it another sandbox.
 */
@Config(shadows = [ShadowPlayServices::class], instrumentedPackages = ["com.google.android.gms.common"])
abstract class AppJobWithPlayServicesTest : AppJobTest()

object StandIn {
    /** A soccer match of stage 100 postponed three days ago, added to the stand-in's data. */
    const val POSTPONED_MATCH = "9301"

    /**
     * Starts the stand-in once per JVM and points app.server.url at it. Requests to any other host go to
     * a closed loopback port: the app's start-up calls outside services (AppsFlyer, Firebase Installations) that must
     * not be reached.
     */
    fun use() {
        ProxySelector.setDefault(LoopbackOnly)
        val url = System.getProperty("bw.test.standin")?.takeIf(::answers) ?: start()
        System.setProperty("bw.test.standin", url)
        System.setProperty("app.server.url", url)
    }

    private var server: Process? = null

    /** A new stand-in on the same port, as the JVM's first one started, for the tests after one that deleted its account. */
    fun restart() {
        server!!.apply { destroy(); waitFor() }
        start(URI(System.getProperty("bw.test.standin")).port)
    }

    private fun start(port: Int = 0): String {
        val data = File.createTempFile("standin", ".json").apply { deleteOnExit() }
        data.writeText(File("stubs/server/data.json").readText().replaceFirst("\"matches\": [",
            """"matches": [{"id": "$POSTPONED_MATCH", "st_id": "100", "s_id": 1, "day": -3, "time": "12:00",
               "home": "1001", "away": "1004", "o_status": 4, "round": "2", "status": 0},"""))
        val log = File.createTempFile("standin", ".log").apply { deleteOnExit() }
        val java = ProcessHandle.current().info().command().get()
        val server = ProcessBuilder(java, "stubs/server/StandInServer.java", port.toString(), data.path)
            .redirectErrorStream(true).redirectOutput(log).start()
        if (this.server == null) Runtime.getRuntime().addShutdownHook(Thread { this.server?.destroy() })
        this.server = server
        repeat(600) {
            log.readLines().firstOrNull { "listening on " in it }?.let { return it.substringAfter("listening on ").trim() }
            check(server.isAlive) { log.readText() }
            Thread.sleep(50)
        }
        error("stand-in did not start: " + log.readText())
    }

    private fun answers(url: String) = try {
        (URL(url).openConnection() as HttpURLConnection).run { connectTimeout = 500; responseCode; true }
    } catch (e: IOException) {
        false
    }

    object LoopbackOnly : ProxySelector() {
        override fun select(uri: URI): List<Proxy> =
            if (uri.host == "127.0.0.1" || uri.host == "localhost") listOf(Proxy.NO_PROXY)
            else listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress(InetAddress.getLoopbackAddress(), 9)))

        override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) {}
    }
}

/**
 * A phone on a network has internet, validated by the system (WorkManager's network constraint asks for both);
 * Robolectric's default network lacks the capabilities.
 */
fun reportInternet(context: Context) {
    val cm = context.getSystemService(ConnectivityManager::class.java)!!
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    })
}

/**
 * What a phone does when it starts the app's process and Robolectric doesn't. It names the process after the package
 * (Robolectric, API 28+, leaves the name unset when the manifest's application has meta-data, and WorkManager then
 * runs no work: "secondary process"), and it creates the content providers of the manifest (FirebaseInitProvider sets
 * Firebase up there).
 */
fun startAppProcess(context: Context) {
    context.applicationInfo.processName = context.packageName
    context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
        Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
    }
}

/** Runs the main looper until [done] holds; fails after 15 s. */
fun idleUntil(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out waiting until $what" }
        Thread.sleep(50)
    }
}

/** Has WorkManager (configured by App) run [worker] once, and returns how the run ended. */
fun runWorker(worker: Class<out ListenableWorker>): WorkInfo {
    val workManager = WorkManager.getInstance(App.instance)
    val request = OneTimeWorkRequest.Builder(worker).build()
    workManager.enqueue(request)
    var info: WorkInfo? = null
    idleUntil("${worker.simpleName} has run") {
        info = workManager.getWorkInfoById(request.id).get()
        info!!.state.isFinished
    }
    return info!!
}

/** The work WorkManager holds under [tag] that is waiting to run. */
fun enqueuedWork(tag: String) =
    WorkManager.getInstance(App.instance).getWorkInfosByTag(tag).get().filter { it.state == WorkInfo.State.ENQUEUED }
