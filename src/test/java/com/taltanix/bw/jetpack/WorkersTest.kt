package com.taltanix.bw.jetpack

import androidx.work.WorkInfo
import app.jalvedor.Favourites
import app.remoteconfig.RemoteConfigValues
import com.huawei.agconnect.remoteconfig.AGConnectConfig
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.testing.AppJobTest
import com.taltanix.bw.testing.StandIn
import com.taltanix.bw.testing.idleUntil
import com.taltanix.bw.testing.runWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class WorkersTest : AppJobTest() {
    @Test
    fun clearFavouritesDropsOnlyExpiredMatchesThatCouldStillBeFollowed() {
        // 9301 was postponed three days ago; 9001 finished three days ago (its status can't be followed).
        listOf(StandIn.POSTPONED_MATCH, "9001").forEach { Favourites.setMatchFavourite(Sport.SOCCER, it, true) }

        assertEquals(WorkInfo.State.SUCCEEDED, runWorker(ClearFavouritesWorker::class.java).state)

        // The worker only starts the clean-up, which loads the matches from the server.
        idleUntil("the expired match is dropped") { StandIn.POSTPONED_MATCH !in Favourites.getFavouriteMatches(Sport.SOCCER) }
        assertTrue("9001" in Favourites.getFavouriteMatches(Sport.SOCCER))
    }

    @Test
    fun remoteConfigWorkerPutsTheStandInsValuesInForce() {
        AGConnectConfig.getInstance().clearAll()
        assertEquals(0L, RemoteConfigValues.getLanteTix())

        assertEquals(WorkInfo.State.SUCCEEDED, runWorker(RemoteConfigWorker::class.java).state)

        // The betting tools value of the config section of stubs/server/data.json
        assertEquals(1L, RemoteConfigValues.getLanteTix())
    }
}
