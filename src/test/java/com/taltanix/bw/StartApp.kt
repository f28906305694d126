package com.taltanix.bw

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.IOException
import java.net.Socket
import java.net.URI
import java.time.Duration

/**
 * Starts the app the way a phone does: the App of the manifest is already created, its launcher
 * activity is started, and every activity that a screen starts is started in turn. The data-server
 * stand-in (stubs/server) is started first, on the port of app.server.url, unless one answers
 * there already, and stopped at the end. Then it does the
 * steps of -Dsteps, separated by ';', on whatever screen shows:
 *   tap:NAME            taps the view whose id name or text is NAME (in a dialog that shows first)
 *   type:NAME=TEXT      types TEXT into the field whose id name or hint is NAME
 *   back                presses back (which closes a dialog that shows)
 *   wait[:SECONDS]      lets the data load (5 s when no number is given)
 * Each screen reached is saved under target/run, as it shows after the start, after each step and
 * when it is left: its view tree as text (NN-Activity.txt) and, where native graphics work, a
 * screenshot (NN-Activity.png).
 * Run it with: mvn test -Dtest=StartApp -Dsteps='...'. The normal test run skips it (its name).
 */
@RunWith(org.robolectric.RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val out = File("target/run")
    private val stack = ArrayList<ActivityController<out Activity>>()
    private var saved = 0
    private var unsaved = false
    private var step = "start"

    @Test
    fun run() {
        out.deleteRecursively()
        out.mkdirs()
        val server = startServer()
        try {
            launch()
        } finally {
            server?.destroy()
        }
    }

    private fun startServer(): Process? {
        val port = URI(System.getProperty("app.server.url", "http://127.0.0.1:8085/")).port
        fun answers() = try { Socket("127.0.0.1", port).close(); true } catch (e: IOException) { false }
        if (answers()) return null
        val java = File(System.getProperty("java.home"), "bin/java").path
        val server = ProcessBuilder(java, "stubs/server/StandInServer.java", port.toString())
            .redirectErrorStream(true).redirectOutput(File(out, "server.log")).start()
        repeat(300) { if (answers() || !server.isAlive) return server.also { println("stand-in server on port $port") }; Thread.sleep(100) }
        return server
    }

    private fun launch() {
        val app = RuntimeEnvironment.getApplication()
        println("app: ${app.javaClass.name}")
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(main, 0).first().activityInfo
        start(Intent(main).setClassName(app, launcher.name))
        settle(2)
        save("start")
        val steps = System.getProperty("steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
        for (s in steps) {
            step = s
            val activity = stack.lastOrNull()?.get() ?: break
            val (verb, arg) = step.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (verb) {
                "tap" -> find(activity, arg, false).let { v -> generateSequence(v) { it.parent as? View }.first { it.isClickable }.performClick() }
                "type" -> (find(activity, arg.substringBefore('='), true) as EditText).setText(arg.substringAfter('='))
                "back" -> if (dialogs().isNotEmpty()) dialogs().last().onBackPressed() else if (activity is ComponentActivity) activity.onBackPressedDispatcher.onBackPressed() else activity.onBackPressed()
                "wait" -> settle(arg.toLongOrNull() ?: 5)
                else -> throw IllegalArgumentException("unknown step: $step")
            }
            settle(1)
            save(step)
        }
        println("screens saved in ${out.absolutePath}")
    }

    private fun start(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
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

    private fun tree(v: View, depth: Int, sb: StringBuilder) {
        if (v.visibility != View.VISIBLE) return
        sb.append("  ".repeat(depth)).append(v.javaClass.simpleName)
        idName(v)?.let { sb.append(" #").append(it) }
        if (v is TextView && v.text.isNotEmpty()) sb.append(" \"").append(v.text).append('"')
        if (v is EditText && v.hint != null) sb.append(" hint=\"").append(v.hint).append('"')
        if (v.isClickable) sb.append(" [clickable]")
        sb.append('\n')
        if (v is ViewGroup) for (i in 0 until v.childCount) tree(v.getChildAt(i), depth + 1, sb)
    }

    private fun dialogs() = ShadowDialog.getShownDialogs().filter { it.isShowing }

    private fun idName(v: View): String? =
        if (v.id == View.NO_ID || v.id == 0) null else try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { null }

    private fun find(activity: Activity, name: String, field: Boolean): View {
        val views = ArrayList<View>()
        fun walk(v: View) {
            if (!v.isShown) return
            views.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        dialogs().reversed().forEach { walk(it.window!!.decorView) }
        walk(activity.window.decorView)
        return views.firstOrNull { idName(it) == name }
            ?: views.firstOrNull { v -> v is TextView && (if (field) v.hint else v.text)?.toString().equals(name, true) }
            ?: views.firstOrNull { it.contentDescription?.toString().equals(name, true) }
            ?: throw IllegalStateException("no view '$name' on ${activity.javaClass.simpleName}")
    }
}
