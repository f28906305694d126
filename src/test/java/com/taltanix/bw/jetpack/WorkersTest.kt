package com.taltanix.bw.jetpack

import androidx.work.WorkInfo
import app.jalvedor.Favourites
import app.remoteconfig.RemoteConfigValues
import com.huawei.agconnect.remoteconfig.AGConnectConfig
import com.huawei.agconnect.remoteconfig.ConfigValues
import com.huawei.hmf.tasks.Task
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.testing.AppJobTest
import com.taltanix.bw.testing.StandIn
import com.taltanix.bw.testing.idleUntil
import com.taltanix.bw.testing.runWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** AppGallery Connect, the remote config of a device without Play services, has a new value to give. */
@Implements(AGConnectConfig::class)
class ShadowAppGalleryWithNewConfig {
    @Implementation
    fun fetch(): Task<ConfigValues> = Task.forResult(ConfigValues().apply { values["config_ads_postpone"] = 7L })
}

@Config(shadows = [ShadowAppGalleryWithNewConfig::class])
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
    fun remoteConfigWorkerPutsTheFetchedValuesInForce() {
        assertNotEquals(7L, RemoteConfigValues.getAdsPostponeTime())

        assertEquals(WorkInfo.State.SUCCEEDED, runWorker(RemoteConfigWorker::class.java).state)

        assertEquals(7L, RemoteConfigValues.getAdsPostponeTime())
    }
}
