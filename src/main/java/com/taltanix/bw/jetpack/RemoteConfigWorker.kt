package com.taltanix.bw.jetpack

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.remoteconfig.RemoteConfigValues

/**
 * Fetches the remote config again at RemoteConfigValues.FETCH_INTERVAL_SECONDS while MainActivity
 * is started; a change is posted on the bus by the fetch callback.
 */
class RemoteConfigWorker(context: Context, workerParams: WorkerParameters)
    : Worker(context, workerParams)
{
    override fun doWork(): Result
    {
        RemoteConfigValues.fetchRemoteConfig(null)
        return Result.success()
    }
}
