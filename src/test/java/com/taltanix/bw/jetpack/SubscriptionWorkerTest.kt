/*
 * Runs SubscriptionWorker once through WorkManager on a device with Play services, after setting
 * the Prefs keys that pick its path: registering a Firebase token that has no server token yet,
 * sending the notification language, or sending a starred match's subscription. The worker's run
 * ends before the push server's answer is stored on another thread, so each test polls the
 * expected Prefs or SubscriptionManager state with idleUntil after checking SUCCEEDED.
 */
package com.taltanix.bw.jetpack

import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.jalvedor.Favourites
import app.jalvedor.Prefs
import app.jalvedor.SubscriptionManager
import com.taltanix.bw.app.App
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.testing.AppJobWithPlayServicesTest
import com.taltanix.bw.testing.enqueuedWork
import com.taltanix.bw.testing.idleUntil
import com.taltanix.bw.testing.runWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Play services must be present, since only then does the app keep its push token registered.
 */
class SubscriptionWorkerTest : AppJobWithPlayServicesTest() {
    @Test
    fun aFirebaseTokenWithoutServerTokenIsRegisteredAndTheWorkRepeated() {
        // A Firebase token, no server token and an invalid flag together select the registration
        // path.
        Prefs.putString("firebaseTokenKey", "fcm-worker")
        Prefs.putString("internalTokenKey", null)
        Prefs.putBoolean("validTokenKey", false)
        // Clears earlier work under the worker's tag and blocks until that is done, so the count
        // checked at the end covers only what this run enqueued.
        WorkManager.getInstance(App.instance).cancelAllWorkByTag("#SubscriptionWorker#").result.get()

        assertEquals(WorkInfo.State.SUCCEEDED, runWorker(SubscriptionWorker::class.java).state)

        idleUntil("the push server's token is stored") { Prefs.getString("internalTokenKey") != null }
        // A stored server token must carry the "tok-" prefix and be marked valid.
        assertTrue(Prefs.getString("internalTokenKey")!!.startsWith("tok-"))
        assertTrue(Prefs.getBoolean("validTokenKey"))
        // Exactly one waiting request under the tag shows the worker scheduled itself again after
        // registering.
        assertEquals(1, enqueuedWork("#SubscriptionWorker#").size)
    }

    @Test
    fun aRegisteredDeviceWithoutSubscriptionsSendsItsLanguage() {
        Prefs.putString("firebaseTokenKey", "fcm-worker")
        // A known, valid server token with the language flag still false selects the language path
        // instead of registration.
        Prefs.putString("internalTokenKey", "tok-known")
        Prefs.putBoolean("validTokenKey", true)
        Prefs.putBoolean("NOTIFICATION_LANGUAGE_SET_ON_PUSH_SERVER", false)

        assertEquals(WorkInfo.State.SUCCEEDED, runWorker(SubscriptionWorker::class.java).state)

        idleUntil("the push server has the language") { Prefs.getBoolean("NOTIFICATION_LANGUAGE_SET_ON_PUSH_SERVER") }
    }

    @Test
    fun aStarredMatchIsSentAndMarkedSetOnThePushServer() {
        Prefs.putString("firebaseTokenKey", "fcm-worker")
        Prefs.putString("internalTokenKey", "tok-known")
        Prefs.putBoolean("validTokenKey", true)
        // Starring the match queues a subscription that is not yet on the push server.
        Favourites.setMatchFavourite(Sport.SOCCER, "9007", true)
        // The subscriptions not yet on the push server.
        assertTrue(SubscriptionManager.getAllSubscriptions().any { it.itemId == "9007" })

        assertEquals(WorkInfo.State.SUCCEEDED, runWorker(SubscriptionWorker::class.java).state)

        // The pending subscription disappears from SubscriptionManager only once the push server
        // has accepted it.
        idleUntil("the push server took the subscription") { SubscriptionManager.getAllSubscriptions().none { it.itemId == "9007" } }
    }
}
