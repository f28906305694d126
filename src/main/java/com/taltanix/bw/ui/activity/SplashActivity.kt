package com.taltanix.bw.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.focus.MultiActionFunction
import app.launch.SplashCoroutine
import com.betway.scores.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The launcher. It fetches the remote config (SplashCoroutine) and, once the config is in
 * (MultiTypeWrapper.remoteConfigFetched), goes to the block screen for a blocked country or
 * follows the daily-user route of MultiActionFunction: age gate, onboarding, user, main.
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // State 1 reports the fetch to MultiTypeWrapper(7), which routes from this screen.
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = SplashCoroutine(this, null, 1) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Starts the screen and closes this one. Once this one is finishing, later calls do nothing, so
     * the first screen that a route picks is the one shown.
     */
    fun openScreen(screen: Class<*>) {
        if (isFinishing) return
        startActivity(Intent(this, screen))
        finish()
    }

    fun startActivityForBlockedCountry() {
        MultiActionFunction(3, this).invoke()
    }

    fun startActivityForDailyUser() {
        MultiActionFunction(4, this).invoke()
    }

    companion object {
        // The fetch is over: the progress indicator goes.
        @JvmStatic
        fun prepareLaunch(activity: SplashActivity) {
            activity.runOnUiThread { activity.findViewById<View>(R.id.splash_progress)!!.visibility = View.GONE }
        }

        // The fetch callback may come on any thread: the route runs on the main one.
        @JvmStatic
        fun navigate(activity: SplashActivity, route: () -> Unit) {
            activity.runOnUiThread { route() }
        }
    }
}
