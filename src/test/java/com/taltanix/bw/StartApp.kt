package com.taltanix.bw

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.messaging.RemoteMessage
import com.taltanix.bw.service.MessageService
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import com.taltanix.bw.testing.ShadowLoadingWebView
import com.taltanix.bw.testing.StandIn
import com.taltanix.bw.testing.startAppProcess
import com.taltanix.bw.testing.reportInternet
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.ProxySelector
import java.net.Socket
import java.net.URI
import java.time.Duration

/**
 * Starts the app the way a phone does: the App of the manifest is already created, its launcher
 * activity is started, and every activity that a screen starts is started in turn. The data-server
 * stand-in (stubs/server) is started first, on the port of app.server.url, unless one answers
 * there already, and stopped at the end; -Dconfig='key=value;...' is handed to it, to override
 * values of the remote config that it serves. Then it does the
 * steps of -Dsteps, separated by ';', on whatever screen shows:
 *   tap:NAME[@N]        taps the view whose id name or text is NAME (in a dialog that shows first), or the
 *                       Compose node that shows the text NAME, or the link or button that reads NAME on the
 *                       page of a web view that shows; @N takes the Nth that shows (1 = the first)
 *   type:NAME[@N]=TEXT  types TEXT into the field whose id name or hint is NAME
 *   back                presses back (which closes a dialog that shows)
 *   wait[:SECONDS]      lets the data load (5 s when no number is given)
 *   swipe:NAME[:back]   a finger swipes the list, strip or pager NAME forward (or back) by its own width or height
 *   drag:NAME>OTHER     a finger long-presses NAME and moves it onto OTHER, as a user reorders rows
 *   restart             closes the app's activities and opens the launcher activity again, as its icon does
 *   push:KEY=VALUE,...  the push stand-in gets a data message with those keys (POST push/send) and names the
 *                       tokens it goes to; when the run's token is among them, FCM hands it to the app's
 *                       MessageService (which got that token through onNewToken at the start, as on a phone's
 *                       first run). A message with a match_id goes only to the tokens subscribed to that match,
 *                       and the app sends its subscriptions only where Google Play services are present: so
 *                       without -Dplay-services=true a match's push reaches no device, as FCM's would not.
 * -Dplay-services=true gives the run's device Google Play services, as most phones have. Without them (the default,
 * as Robolectric's device) the app reads its remote config from the stand-in, so -Dconfig works; with them it reads
 * it from Firebase, whose server can't be had here, and -Dconfig changes nothing.
 * A tap whose NAME is the title or an action of a notification that the app posted sends its
 * intent, as the system does; the saved screens list those notifications, even with the app closed.
 * Each screen reached is saved under target/run, as it shows after the start, after each step and
 * when it is left: the tree of the views that show in the window (pages laid out off the screen are
 * left out), with the texts of Compose nodes and of web views' pages, as text (NN-Activity.txt) and, where native graphics
 * work, a screenshot (NN-Activity.png); the pages that web views loaded since the screen before are listed. Taps and typing take only views that show.
 * Run it with: mvn test -Dtest=StartApp -Dsteps='...'. The normal test run skips it (its name).
 */
@RunWith(org.robolectric.RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", shadows = [StartApp.RunPlayServices::class], instrumentedPackages = ["com.google.android.gms.common"])
class StartApp {
    /** The run's device has Google Play services when -Dplay-services=true; by default it is Robolectric's, which has none. */
    @Implements(GoogleApiAvailability::class)
    class RunPlayServices {
        @RealObject private lateinit var real: GoogleApiAvailability

        @Implementation
        fun isGooglePlayServicesAvailable(context: Context, minVersion: Int) =
            if (System.getProperty("play-services").toBoolean()) ConnectionResult.SUCCESS
            else reflector(Real::class.java, real).isGooglePlayServicesAvailable(context, minVersion)

        @ForType(GoogleApiAvailability::class)
        interface Real {
            @Direct
            fun isGooglePlayServicesAvailable(context: Context, minVersion: Int): Int
        }
    }

    private val out = File("target/run")
    private val stack = ArrayList<ActivityController<out Activity>>()
    private var saved = 0
    private var unsaved = false
    private var step = "start"
    private val token = "fcm-token-of-this-run"
    private val serverUrl = URI(System.getProperty("app.server.url", "http://127.0.0.1:8085/"))
    private val pages = ArrayList<String>()
    private val messages by lazy { Robolectric.buildService(MessageService::class.java).create().get() }

    @Test
    fun run() {
        out.deleteRecursively()
        out.mkdirs()
        val server = startServer()
        ProxySelector.setDefault(StandIn.LoopbackOnly)
        reportInternet(RuntimeEnvironment.getApplication())
        // A phone has a WebView, which the app asks for (Robolectric's device reports none).
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_WEBVIEW, true)
        startAppProcess(RuntimeEnvironment.getApplication())
        ShadowLoadingWebView.pageLoaded = { url, text -> pages.add("page loaded: $url \"${text.replace("\n", " | ")}\"\n") }
        try {
            launch()
        } finally {
            server?.destroy()
        }
    }

    private fun startServer(): Process? {
        val port = serverUrl.port
        fun answers() = try { Socket("127.0.0.1", port).close(); true } catch (e: IOException) { false }
        if (answers()) return null
        val java = File(System.getProperty("java.home"), "bin/java").path
        // -Dconfig='key=value;...' overrides the stand-in's remote config values for this run.
        val server = ProcessBuilder(java, "-Dconfig=" + System.getProperty("config", ""), "stubs/server/StandInServer.java", port.toString())
            .redirectErrorStream(true).redirectOutput(File(out, "server.log")).start()
        repeat(300) { if (answers() || !server.isAlive) return server.also { println("stand-in server on port $port") }; Thread.sleep(100) }
        return server
    }

    /** The push stand-in's answer to a data message: the tokens that it goes to. */
    private fun pushedTo(data: Map<String, String>): List<String> {
        val c = serverUrl.resolve("push/send").toURL().openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(JSONObject(data).toString().toByteArray()) }
        val tokens = JSONObject(c.inputStream.bufferedReader().readText()).getJSONArray("tokens")
        return List(tokens.length()) { tokens.getString(it) }
    }

    private fun launch() {
        val app = RuntimeEnvironment.getApplication()
        println("app: ${app.javaClass.name}")
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(main, 0).first().activityInfo
        val home = Intent(main).setClassName(app, launcher.name)
        start(home)
        messages.onNewToken(token)
        settle(2)
        save("start")
        val steps = System.getProperty("steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
        for (s in steps) {
            step = s
            val activity = stack.lastOrNull()?.get()
            val (verb, arg) = step.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (verb) {
                "tap" -> if (!tapNotification(arg)) when (val v = find(activity ?: break, arg, false)) {
                    is OnPage -> v.page.tap(v.label)
                    is View -> when (val c = generateSequence(v) { it.parent as? View }.firstOrNull { it.isClickable }) {
                        null -> touch(v)
                        // A list hands a tap on one of its rows to its item click listener.
                        is AdapterView<*> -> generateSequence(v) { it.parent as? View }.first { it.parent === c }
                            .let { row -> c.getPositionForView(row).let { c.performItemClick(row, it, c.getItemIdAtPosition(it)) } }
                        else -> c.performClick()
                    }
                    else -> generateSequence(v as SemanticsNode) { it.parent }.first { SemanticsActions.OnClick in it.config }
                        .config[SemanticsActions.OnClick].action!!.invoke()
                }
                "type" -> (find(activity ?: break, arg.substringBefore('='), true) as EditText).setText(arg.substringAfter('='))
                "back" -> if (dialogs().isNotEmpty()) dialogs().last().onBackPressed() else if (activity is ComponentActivity) activity.onBackPressedDispatcher.onBackPressed() else (activity ?: break).onBackPressed()
                "wait" -> settle(arg.toLongOrNull() ?: 5)
                "push" -> arg.split(',').associate { it.substringBefore('=') to it.substringAfter('=') }.let { data ->
                    if (token in pushedTo(data)) messages.onMessageReceived(RemoteMessage.Builder("push@fcm.googleapis.com").setData(data).build())
                    else println("-> the push service sends it to no token of this run")
                }
                "swipe" -> (find(activity ?: break, arg.removeSuffix(":back"), false) as View).let { v ->
                    val across = v.canScrollHorizontally(1) || v.canScrollHorizontally(-1)
                    val (x, y) = center(v)
                    val d = ((if (across) v.width else v.height) / 2f - 1) * (if (arg.endsWith(":back")) -1 else 1)
                    finger(v, x + if (across) d else 0f, y + if (across) 0f else d, x - if (across) d else 0f, y - if (across) 0f else d, 0)
                }
                "drag" -> (find(activity ?: break, arg.substringBefore('>'), false) as View).let { v ->
                    val (x, y) = center(v)
                    val o = find(activity ?: break, arg.substringAfter('>'), false) as View
                    // Onto OTHER: its middle, and a quarter of it on, so that it passes OTHER's edge.
                    val (x1, y1) = center(o).let { (ox, oy) -> ox + Math.signum(ox - x) * o.width / 4 to oy + Math.signum(oy - y) * o.height / 4 }
                    // Frames wait for the clock while the drag scrolls at an edge (unpaused, each frame starts the next).
                    ShadowChoreographer.setPaused(true)
                    try { finger(v, x, y, x1, y1, ViewConfiguration.getLongPressTimeout() + 100L) } finally { ShadowChoreographer.setPaused(false) }
                }
                "restart" -> {
                    stack.reversed().forEach { c -> c.get().finish(); if (!c.get().isDestroyed) c.pause().stop().destroy() }
                    stack.clear()
                    start(home)
                }
                else -> throw IllegalArgumentException("unknown step: $step")
            }
            settle(1)
            save(step)
        }
        println("screens saved in ${out.absolutePath}")
    }

    private fun start(intent: Intent) {
        // The system's permission question: the user allows.
        if (intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) {
            val activity = stack.last().get()
            val asked = shadowOf(activity).lastRequestedPermission
            shadowOf(activity).grantPermissions(*asked.requestedPermissions)
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
            return println("-> allowed: ${asked.requestedPermissions.joinToString()}")
        }
        // The system's notification settings of the app: the user turns them on, which grants POST_NOTIFICATIONS.
        if (intent.action == Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            return shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS).also { println("-> notifications turned on") }
        // An intent that no activity of the app takes (a browser, the store) leaves the app on its screen.
        val name = intent.component?.className ?: RuntimeEnvironment.getApplication().packageManager
            .resolveActivity(intent, 0)?.activityInfo?.name ?: return println("-> outside the app: $intent")
        val cls = Class.forName(name).asSubclass(Activity::class.java)
        println("-> ${cls.simpleName}")
        // A screen that is left before anything else saved it is saved as it was.
        if (unsaved) save("$step, then left")
        stack.lastOrNull()?.let { if (!it.get().isFinishing) it.pause().stop() }
        stack.add(Robolectric.buildActivity(cls, intent).setup())
        unsaved = true
    }

    /** Runs the main thread for the given seconds, starting what is started and closing what finishes. */
    private fun settle(seconds: Long) {
        repeat((seconds * 10).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
            val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (started != null && unsaved) save("$step, then left")
            stack.filter { it.get().isFinishing }.forEach { c ->
                val top = c === stack.last()
                stack.remove(c)
                c.pause().stop().destroy()
                if (top && started == null) stack.lastOrNull()?.restart()?.resume()
            }
            if (started != null) start(started)
        }
    }

    private fun save(step: String) {
        unsaved = false
        val activity = stack.lastOrNull()?.get()
        val name = "%02d-%s".format(saved++, activity?.javaClass?.simpleName ?: "closed")
        val root = activity?.window?.decorView
        val text = StringBuilder("step: $step\nscreen: ${activity?.javaClass?.name ?: "the app closed"}\n\n")
        if (root != null) tree(root, 0, text)
        dialogs().forEach { text.append("\ndialog:\n"); tree(it.window!!.decorView, 0, text) }
        if (pages.isNotEmpty()) text.append("\n").append(pages.joinToString("")).also { pages.clear() }
        for (n in notifications().map { it.notification }) text.append("\nnotification: \"${n.extras.getCharSequence(Notification.EXTRA_TITLE)}\" \"" +
            "${n.extras.getCharSequence(Notification.EXTRA_TEXT)}\"" + n.actions.orEmpty().joinToString("") { " [${it.title}]" } + "\n")
        File(out, "$name.txt").writeText(text.toString())
        println("saved $name (after '$step')")
        if (root == null || root.width == 0) return
        try {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            root.draw(canvas)
            // Dialogs are drawn over the screen, in its middle.
            for (d in dialogs().map { it.window!!.decorView }) {
                canvas.save()
                canvas.translate((root.width - d.width) / 2f, (root.height - d.height) / 2f)
                d.draw(canvas)
                canvas.restore()
            }
            File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: Throwable) {
            println("no screenshot: $e")
        }
    }

    private val shade by lazy { RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)!! }

    private fun notifications() = shade.activeNotifications

    /** The user taps the title or an action of a posted notification: the system sends its intent (and clears an auto-cancel one tapped on its title). */
    private fun tapNotification(text: String): Boolean {
        for (s in notifications()) {
            val n = s.notification
            val action = n.actions.orEmpty().firstOrNull { it.title.toString().equals(text, true) }
            if (action == null && !n.extras.getCharSequence(Notification.EXTRA_TITLE).toString().equals(text, true)) continue
            (action?.actionIntent ?: n.contentIntent)?.send()
            if (action == null && n.flags and Notification.FLAG_AUTO_CANCEL != 0) shade.cancel(s.tag, s.id)
            return true
        }
        return false
    }

    /** A finger's tap on the middle of a view that takes no clicks itself: what lies there gets it. */
    private fun touch(v: View) {
        val (x, y) = center(v)
        val time = android.os.SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            MotionEvent.obtain(time, time, action, x, y, 0).also { v.rootView.dispatchTouchEvent(it) }.recycle()
    }

    private fun center(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { it[0] + v.width / 2f to it[1] + v.height / 2f }

    /**
     * A finger put down at (x, y), held for [hold] ms (a long press), moved in steps to (x1, y1) as the main thread
     * runs, and lifted. A swipe's finger stops still before it lifts, so nothing flings.
     */
    private fun finger(v: View, x: Float, y: Float, x1: Float, y1: Float, hold: Long) {
        val down = android.os.SystemClock.uptimeMillis()
        fun send(action: Int, ex: Float, ey: Float, ms: Long) {
            MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, ex, ey, 0).also { v.rootView.dispatchTouchEvent(it) }.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        }
        send(MotionEvent.ACTION_DOWN, x, y, hold)
        for (i in 1..20) send(MotionEvent.ACTION_MOVE, x + (x1 - x) * i / 20, y + (y1 - y) * i / 20, if (i < 20) 20 else if (hold == 0L) 200 else 0)
        if (hold == 0L) send(MotionEvent.ACTION_MOVE, x1, y1, 0)
        send(MotionEvent.ACTION_UP, x1, y1, 0)
    }

    /** Whether the view shows: visible up to the window, and some of it inside the window. */
    private fun shows(v: View) = v.isShown && v.getGlobalVisibleRect(Rect())

    /** The Compose nodes under a Compose view that show some of themselves inside the view. */
    private fun composeNodes(v: View): List<Pair<SemanticsNode, Int>> {
        if (v !is ViewRootForTest) return emptyList()
        val area = Rect().also { v.getGlobalVisibleRect(it) }
        val nodes = ArrayList<Pair<SemanticsNode, Int>>()
        fun walk(n: SemanticsNode, depth: Int) {
            val b = n.boundsInWindow
            if (!n.layoutInfo.isPlaced || !Rect(b.left.toInt(), b.top.toInt(), b.right.toInt(), b.bottom.toInt()).intersect(area)) return
            nodes.add(n to depth)
            n.children.forEach { walk(it, depth + 1) }
        }
        walk(v.semanticsOwner.unmergedRootSemanticsNode, 0)
        return nodes
    }

    private fun text(n: SemanticsNode) = (n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text) +
        n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).joinToString(" ")

    private fun tree(v: View, depth: Int, sb: StringBuilder) {
        if (!shows(v)) return
        sb.append("  ".repeat(depth)).append(v.javaClass.simpleName)
        idName(v)?.let { sb.append(" #").append(it) }
        if (v is TextView && v.text.isNotEmpty()) sb.append(" \"").append(v.text).append('"')
        if (v is EditText && v.hint != null) sb.append(" hint=\"").append(v.hint).append('"')
        if (v.isClickable) sb.append(" [clickable]")
        if (v is WebView) page(v).pageText()?.let { sb.append(" page \"").append(it.replace("\n", " | ")).append('"') }
        sb.append('\n')
        if (v is ViewGroup) for (i in 0 until v.childCount) tree(v.getChildAt(i), depth + 1, sb)
        for ((n, d) in composeNodes(v)) {
            val clickable = SemanticsActions.OnClick in n.config
            if (text(n).isEmpty() && !clickable) continue
            sb.append("  ".repeat(depth + 1 + d)).append("compose")
            if (text(n).isNotEmpty()) sb.append(" \"").append(text(n)).append('"')
            if (clickable) sb.append(" [clickable]")
            sb.append('\n')
        }
    }

    private fun dialogs() = ShadowDialog.getShownDialogs().filter { it.isShowing }

    private fun idName(v: View): String? =
        if (v.id == View.NO_ID || v.id == 0) null else try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { null }

    private fun page(v: WebView) = Shadow.extract<ShadowLoadingWebView>(v)

    /** A link or button that reads [label] on a web view's page. */
    private class OnPage(val page: ShadowLoadingWebView, val label: String)

    /** The view (or Compose node, or link or button of a web view's page) named NAME that shows, or the Nth of them for NAME@N. */
    private fun find(activity: Activity, arg: String, field: Boolean): Any {
        val n = arg.substringAfterLast('@', "").toIntOrNull()
        val name = if (n == null) arg else arg.substringBeforeLast('@')
        val views = ArrayList<View>()
        fun walk(v: View) {
            if (!shows(v)) return
            views.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        dialogs().reversed().forEach { walk(it.window!!.decorView) }
        walk(activity.window.decorView)
        val nodes = views.flatMap { composeNodes(it) }.map { it.first }
        return sequenceOf<List<Any>>(views.filter { idName(it) == name },
            views.filter { v -> v is TextView && (if (field) v.hint else v.text)?.toString().equals(name, true) },
            views.filter { it.contentDescription?.toString().equals(name, true) },
            nodes.filter { text(it).equals(name, true) },
            views.filterIsInstance<WebView>().filter { v -> page(v).controls().any { it.equals(name, true) } }.map { OnPage(page(it), name) })
            .firstOrNull { it.isNotEmpty() }?.getOrNull((n ?: 1) - 1)
            ?: throw IllegalStateException("no view '$arg' shows on ${activity.javaClass.simpleName}")
    }
}
