package com.taltanix.bw

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.betway.scores.android.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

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
}
