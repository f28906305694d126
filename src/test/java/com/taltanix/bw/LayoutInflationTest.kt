package com.taltanix.bw

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.betway.scores.android.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.Modifier

/** Every layout of the app (src/main/res/layout, not the libraries' ones) inflates with the app theme. */
@RunWith(RobolectricTestRunner::class)
class LayoutInflationTest {
    class ThemedActivity : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
    }

    @Test
    fun everyLayoutInflates() {
        // An activity's inflater, so that fragment containers in layouts find their FragmentManager.
        val activity = Robolectric.buildActivity(ThemedActivity::class.java).create().get()
        val context = ContextThemeWrapper(activity, R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val own = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.toSet()
        val failures = R.layout::class.java.fields.filter { it.name in own }.mapNotNull { field ->
            try {
                inflater.inflate(field.getInt(null), FrameLayout(context), true)
                null
            } catch (e: Throwable) {
                "${field.name}: ${generateSequence(e) { it.cause }.last()}"
            }
        }
        assertTrue("${failures.size} layouts fail:\n" + failures.joinToString("\n"), failures.isEmpty())
    }

    /**
     * Every binding class of the tree (src/main/java) inflates through its own inflate; one with only
     * a bind binds over each layout that the tree inflates right where it calls that bind, else over
     * the layout of its name (one bound only to an include is checked through its parent's inflate). A cast to another view type or a missing id fails it.
     */
    @Test
    fun everyBindingBinds() {
        val activity = Robolectric.buildActivity(ThemedActivity::class.java).create().get()
        val context = ContextThemeWrapper(activity, R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val binding = Regex("""implements +(androidx\.viewbinding\.)?ViewBinding|: *(androidx\.viewbinding\.)?ViewBinding *\{""")
        val sources = File("src/main/java").walk().filter { it.isFile }.associateWith { it.readLines() }
        val classes = sources.filter { (_, lines) -> lines.any { binding.containsMatchIn(it) } }.mapNotNull { (file, lines) ->
            val pkg = lines.first { it.startsWith("package ") }.removePrefix("package ").trim(' ', ';')
            runCatching { Class.forName("$pkg.${file.nameWithoutExtension}") }.getOrNull()
        }.filter { ViewBinding::class.java.isAssignableFrom(it) }
        assertTrue(classes.size > 200)
        fun layoutsBoundBy(name: String): Set<String> {
            // The layout inflated in the bind's argument, or in the statement that set the variable
            // it is given; a view found in another binding's layout is left to that binding.
            val call = Regex("""\b$name\.bind\((.*)""")
            val layoutRef = Regex("""R\.layout\.(\w+)""")
            val sites = sources.values.flatMap { lines ->
                lines.indices.mapNotNull { i -> call.find(lines[i])?.let { i to it.groupValues[1] } }.flatMap { (i, arg) ->
                    val variable = Regex("""^\s*(\w+)\s*\)""").find(arg)?.groupValues?.get(1)
                    val from = when {
                        variable != null -> (i - 1 downTo maxOf(0, i - 6)).firstOrNull { lines[it].contains(Regex("""\b$variable\s*(:[\w.? ]+)?=(?!=)""")) }
                        arg.contains("find") -> null
                        else -> i
                    }
                    from?.let { lines.subList(it, minOf(lines.size, it + 3)).flatMap { l -> layoutRef.findAll(l).map { m -> m.groupValues[1] }.toList() } }.orEmpty()
                }
            }.toSet()
            val own = name.removeSuffix("Binding").split(Regex("(?<=[a-z0-9])(?=[A-Z])|(?<=[A-Z])(?=[A-Z][a-z])")).joinToString("_").lowercase()
            return sites.ifEmpty { setOf(own).filter { runCatching { R.layout::class.java.getField(it) }.isSuccess }.toSet() }
        }
        val failures = classes.flatMap { cls ->
            val statics = cls.methods.filter { Modifier.isStatic(it.modifiers) }
            val inflate = statics.filter { it.name == "inflate" && it.parameterTypes[0] == LayoutInflater::class.java }
                .maxByOrNull { it.parameterCount }
            val bind = statics.find { it.name == "bind" && it.parameterTypes.contentEquals(arrayOf(View::class.java)) }
            val checks: List<Pair<String, () -> Any?>> = when {
                inflate != null -> listOf("inflate" to {
                    inflate.invoke(null, inflater, *arrayOf<Any>(FrameLayout(context), false).copyOf(inflate.parameterCount - 1))
                })
                bind != null -> layoutsBoundBy(cls.simpleName).map { layout ->
                    layout to { bind.invoke(null, inflater.inflate(R.layout::class.java.getField(layout).getInt(null), FrameLayout(context), false)) }
                }
                else -> emptyList()
            }
            checks.mapNotNull { (over, check) ->
                try {
                    check()
                    null
                } catch (e: Throwable) {
                    "${cls.name} ($over): ${generateSequence(e) { it.cause }.last()}"
                }
            }
        }
        assertTrue("${failures.size} bindings fail:\n" + failures.joinToString("\n"), failures.isEmpty())
    }
}
