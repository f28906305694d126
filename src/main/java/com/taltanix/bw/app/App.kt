package com.taltanix.bw.app

import android.app.Application
import androidx.work.Configuration
import app.crash.CrashHandler
import app.startup.AppStartupCoroutine
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The application: holds the one instance that the rest of the code reaches through App.instance,
 * and whether an activity of the app is in the foreground. At creation it chains the crash handler
 * in front of the one installed before and starts the start-up work. WorkManager is initialised on
 * demand from the configuration given here.
 */
class App : Application(), Configuration.Provider {

    // Set by MainActivity in onStart and cleared in onStop.
    @Volatile
    var isForeground = false

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        instance = this

        CrashHandler.instance = CrashHandler(Thread.getDefaultUncaughtExceptionHandler())
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance)

        MainScope().launch { AppStartupCoroutine.initialise() }
    }

    companion object {
        @JvmStatic
        lateinit var instance: App
            private set
    }
}
