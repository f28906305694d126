/*
 * Posts goal notifications through MessageService, then fires their delete and action intents, or
 * hand-built mute broadcasts, and checks that MatchNotifier's kept list, the JSON under
 * NOTIFICATION_LIST_KEY, the soccer favourites and the posted notifications change together.
 * Broadcasts are delivered on the main looper, so each test idles it before asserting.
 */
package com.taltanix.bw.receiver

import android.content.Intent
import android.os.Looper
import app.jalvedor.Favourites
import app.jalvedor.MatchNotifier
import app.jalvedor.Prefs
import com.taltanix.bw.app.App
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.service.MessageService
import com.taltanix.bw.service.goalMessage
import com.taltanix.bw.service.postedNotification
import com.taltanix.bw.service.postedNotifications
import com.taltanix.bw.testing.AppJobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The receivers get the intents of the notifications that MessageService posts. */
class NotificationReceiversTest : AppJobTest() {
    private val service by lazy { Robolectric.setupService(MessageService::class.java) }

    /**
     * Ids come back in the order MatchNotifier keeps them.
     */
    private fun idsKept(matchId: String) = MatchNotifier.notifications.filter { it.matchId == matchId }.map { it.notificationId }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun dismissingANotificationForgetsOnlyThatNotification() {
        // Two goals for one match give two kept notifications; the destructuring below needs at
        // least two ids.
        repeat(2) { service.onMessageReceived(goalMessage("9101")) }
        val (first, second) = idsKept("9101")

        // The delete intent is what the system sends when the user dismisses the notification.
        postedNotification(first).deleteIntent.send()
        idle()

        assertEquals(listOf(second), idsKept("9101"))
        // The kept list is stored as JSON with a "notificationId" key per entry, so this checks
        // that the dismissed id is gone from it.
        assertFalse(Prefs.getString("NOTIFICATION_LIST_KEY")!!.contains("\"notificationId\":$first"))
    }

    @Test
    fun mutingAMatchUnfollowsItAndClearsAllItsNotifications() {
        Favourites.setMatchFavourite(Sport.SOCCER, "9102", true)
        repeat(2) { service.onMessageReceived(goalMessage("9102")) }

        // A goal notification carries a single action, the mute, whose intent is sent here.
        postedNotification(idsKept("9102").first()).actions.single().actionIntent.send()
        idle()

        assertFalse("9102" in Favourites.getFavouriteMatches(Sport.SOCCER))
        assertTrue(postedNotifications().isEmpty())
        assertTrue(idsKept("9102").isEmpty())
        // No stored entry may still mention the muted match id.
        assertFalse(Prefs.getString("NOTIFICATION_LIST_KEY")!!.contains("9102"))
    }

    @Test
    fun aMuteWithoutItsMatchOrNotificationIdChangesNothing() {
        Favourites.setMatchFavourite(Sport.SOCCER, "9203", true)
        service.onMessageReceived(goalMessage("9203"))
        // The base intent carries only the sport; the two copies below each add just one of
        // MATCH_ID or NOTIFICATION_ID.
        val mute = Intent(App.instance, NotificationMuteMatchReceiver::class.java).putExtra("SPORT_ID", Sport.SOCCER.id)

        App.instance.sendBroadcast(Intent(mute).putExtra("MATCH_ID", "9203"))
        App.instance.sendBroadcast(Intent(mute).putExtra("NOTIFICATION_ID", idsKept("9203").single()))
        idle()

        // With either id missing, the match stays starred and its notification stays both posted
        // and kept.
        assertTrue("9203" in Favourites.getFavouriteMatches(Sport.SOCCER))
        assertEquals(1, postedNotifications().size)
        assertEquals(1, idsKept("9203").size)
    }
}
