/*
 * Base for view-binding fragments that drives their setup steps, timed refreshes and a
 * time-on-screen analytics event. onCreate runs argument and view-model setup, onViewCreated
 * builds views and subscriptions, and subclasses supply those steps and the refresh callbacks.
 * While started, three main-looper handlers repeat the main-interval call, the long-interval call
 * and a per-second view update, and a fourth counts seconds on screen. onStop cancels all four
 * handlers and unregisters from the default EventBus, and onDestroy sends the bucketed seconds to
 * two analytics loggers.
 */
package com.taltanix.bw.ui.fragment.architecture.core

import app.analytics.AnalyticsLogger
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.e_2
import com.bumptech.glide.f_2
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.enums.Sport
import org.greenrobot.eventbus.EventBus
import app.tracking.Analytics
import java.util.concurrent.TimeUnit

abstract class CoreFragment<VB : ViewBinding> : Fragment() {

    /**
     * Set by subclasses and cleared in onDestroyView, so it is null whenever no view exists; check
     * it, or isUiReady, before use.
     */
    @JvmField
    var binding: VB? = null

    /**
     * Stays true until the first onStart, so that onStart skips the main-interval call already
     * made in onCreate; every later onStart makes it again.
     */
    private var isFirstStart = true

    private val mainRefreshHandler = Handler(Looper.getMainLooper())
    private val longRefreshHandler = Handler(Looper.getMainLooper())
    private val secoRefreshHandler = Handler(Looper.getMainLooper())
    /**
     * Drives only the seconds counter, kept apart so stopDuration can clear it without touching
     * the refresh loops.
     */
    private var durationHandler = Handler(Looper.getMainLooper())

    var isDurationStarted = false

    /**
     * Whole seconds counted while the timer runs; stopping does not reset it, so it adds up over
     * every started period of this instance.
     */
    private var durationTime = 0L

    open val title: String?
        get() = null

    abstract fun getScreen(): Screen?

    abstract val activeSport: Sport

    /**
     * A value of zero or below turns the main refresh loop off, because startMainRefreshInterval
     * then posts nothing.
     */
    abstract fun getMainRefreshInterval(): Long

    abstract fun getLongRefreshInterval(): Long

    abstract fun setViewsOnDataChange()
    abstract fun initViewModels()
    abstract fun initViews()
    abstract fun subscribeViewModels()

    open fun initArguments() {}

    open fun callEndpointInLongInterval() {}

    open fun callEndpointInMainInterval() {}

    open fun setViewsEverySecond() {}

    open fun isChildFragment() = false

    /**
     * Sends the event only when a screen other than UNKNOWN is given and at least one second was
     * counted; the same bundle goes to both AnalyticsLogger and Analytics.
     */
    open fun reportDuration() {
        val activeSport = activeSport
        val screen = getScreen()
        val time = getDurationTimeLabel()

        if (screen != null &&
            screen != Screen.UNKNOWN &&
            time != "0"
        ) {
            val eventName = "DURATION".lowercase()
            val reportBundle = Bundle().apply {
                this.putString("country", e_2.k())
                this.putString("duration", time)
                this.putString("screen", screen.name)
                this.putString("sport", activeSport.name)
            }
            AnalyticsLogger.logEvent(reportBundle, eventName)

            Analytics.logEvent(
                f_2.i().applicationContext,
                eventName,
                reportBundle
            )
        }
    }

    // Groups the seconds spent on the screen into coarse buckets for analytics.
    private fun getDurationTimeLabel(): String = when {
        // Checked from the top, so the first match wins: 42 seconds gives "30+", 7 gives "5+", and
        // 0 gives "0", which reportDuration treats as nothing to send.
        durationTime >= 60 -> "60+"
        durationTime >= 30 -> "30+"
        durationTime >= 15 -> "15+"
        durationTime >= 10 -> "10+"
        durationTime >= 5 -> "5+"
        durationTime >= 1 -> "1+"
        else -> "0"
    }

    /**
     * False once the fragment is detached or its view is gone, letting late callbacks skip view
     * work.
     */
    val isUiReady: Boolean
        get() = isAdded && binding != null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initArguments()
        initViewModels()
        // Makes the first main-interval call before any view exists, so data can already be
        // loading when the view is built.
        if (isFirstStart)
            callEndpointInMainInterval()
    }

    override fun onDestroy() {
        super.onDestroy()
        reportDuration()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Child fragments never start the timer, so only the hosting screen counts its time.
        if (!isChildFragment())
            startDuration()
        startMainRefreshInterval()
        startLongRefreshInterval()
        startSecoRefreshInterval()
        if (isFirstStart)
            isFirstStart = false
        else callEndpointInMainInterval()
        callEndpointInLongInterval()
        // Paired with unregister in onStop, so events arrive only while the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        stopDuration()
        stopMainRefreshInterval()
        stopLongRefreshInterval()
        stopSecoRefreshInterval()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Each tick posts the next one before adding a second, giving a one-second chain that runs
     * until stopDuration clears the handler.
     */
    open fun startDuration() {
        isDurationStarted = true
        durationHandler.postDelayed({
            startDuration()
            durationTime++
        }, 1000)
    }

    open fun stopDuration() {
        isDurationStarted = false
        durationHandler.removeCallbacksAndMessages(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        subscribeViewModels()
    }

    fun startMainRefreshInterval() {
        // Clearing first keeps one pending loop even if this is called again while a tick is
        // queued.
        mainRefreshHandler.removeCallbacksAndMessages(null)
        if (getMainRefreshInterval() > 0) mainRefreshHandler.postDelayed(
            {
                callEndpointInMainInterval()
                startMainRefreshInterval()
            },
            getMainRefreshInterval()
        )
    }

    private fun stopMainRefreshInterval() {
        mainRefreshHandler.removeCallbacksAndMessages(null)
    }

    private fun startLongRefreshInterval() {
        longRefreshHandler.removeCallbacksAndMessages(null)
        // The long interval is used as the delay as given, with no check for zero or below.
        longRefreshHandler.postDelayed({
            callEndpointInLongInterval()
            startLongRefreshInterval()
        }, getLongRefreshInterval())
    }

    private fun stopLongRefreshInterval() {
        longRefreshHandler.removeCallbacksAndMessages(null)
    }

    private fun startSecoRefreshInterval() {
        secoRefreshHandler.removeCallbacksAndMessages(null)
        // Calls setViewsEverySecond once per second while started, whatever the refresh intervals
        // are.
        secoRefreshHandler.postDelayed(
            {
                setViewsEverySecond()
                startSecoRefreshInterval()
            },
            TimeUnit.SECONDS.toMillis(1)
        )
    }

    private fun stopSecoRefreshInterval() {
        secoRefreshHandler.removeCallbacksAndMessages(null)
    }
}
