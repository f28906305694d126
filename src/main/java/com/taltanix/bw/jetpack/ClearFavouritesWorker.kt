package com.taltanix.bw.jetpack

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.config.MatchCleanupConfig
import com.taltanix.bw.root.data.enums.Sport

/**
 * Run every hour while MainActivity is started: drops the favourite matches of each sport that
 * have expired (MatchCleanupConfig skips a sport with no match subscriptions).
 */
class ClearFavouritesWorker(context: Context, workerParams: WorkerParameters)
    : Worker(context, workerParams)
{
    override fun doWork(): Result
    {
        Sport.stream().forEach { sport -> MatchCleanupConfig.scheduleCleanup(sport) }
        return Result.success()
    }
}
