/*
 * Defines helpers shared with NotificationReceiversTest: a goal push message with its data
 * payload, and readers of the notifications the shadowed NotificationManager holds. The tests feed
 * messages to MessageService.onMessageReceived and check the posted notification, MatchNotifier's
 * kept list and the JSON in Prefs. They also check the cases where nothing is posted, and that
 * onNewToken stores the Firebase token and then registers it with the push server.
 */
package com.taltanix.bw.service

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import app.jalvedor.GoalAlertDispatcher
import app.jalvedor.MatchNotifier
import app.jalvedor.Prefs
import com.google.firebase.messaging.RemoteMessage
import com.taltanix.bw.app.App
import com.taltanix.bw.testing.AppJobTest
import com.taltanix.bw.testing.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A match message as the push server sends it: a goal in soccer match [matchId]. */
fun goalMessage(matchId: String) = RemoteMessage.Builder("push@fcm.googleapis.com").setData(mapOf(
    "match_id" to matchId, "sport" to "1", "stage_id" to "100", "type" to "score_change", "score" to "main",
    "title" to "Harbour City 1-0 Saint-Leu Athletic", "body1" to "Goal! 12'", "body2" to "Ada Stone",
    "teams" to "[Harbour City]-Saint-Leu Athletic",
)).build()

/**
 * Robolectric's shadow records every notification the app posts, so tests can read them back.
 */
private fun notificationManager() = shadowOf(App.instance.getSystemService(NotificationManager::class.java))

fun postedNotifications(): List<Notification> = notificationManager().allNotifications

/**
 * Looks a notification up by the notificationId that MatchNotifier keeps for it.
 */
fun postedNotification(id: Int): Notification = notificationManager().getNotification(id)

class MessageServiceTest : AppJobTest() {
    // Lazy, so the service is created inside the test, after the app's process has been set up.
    private val service by lazy { Robolectric.setupService(MessageService::class.java) }

    // Foreground state and the goal ticker are global, so they are reset after each test to keep
    // one test's setting out of the next.
    @After
    fun background() {
        App.instance.isForeground = false
        GoalAlertDispatcher.enabled = false
    }

    @Test
    fun aMatchMessageIsShownAndItsNotificationKept() {
        service.onMessageReceived(goalMessage("9007"))

        val shown = postedNotifications().single()
        assertEquals("Harbour City 1-0 Saint-Leu Athletic", shown.extras.getString(Notification.EXTRA_TITLE))
        // The big text joins body1 and body2 with a newline, while the title comes straight from
        // "title".
        assertEquals("Goal! 12'\nAda Stone", shown.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString())
        val kept = MatchNotifier.notifications.last()
        assertEquals("9007", kept.matchId)
        // The kept notification must also be written to the JSON list in Prefs under its id.
        assertTrue(Prefs.getString("NOTIFICATION_LIST_KEY")!!.contains("\"notificationId\":${kept.notificationId}"))
    }

    @Test
    fun messagesAreNotShownWhenTheUserWouldNotSeeThem() {
        // In the foreground with the ticker on, a soccer goal goes to the ticker.
        App.instance.isForeground = true
        // In the foreground with the dispatcher enabled, a soccer goal is queued in pendingAlerts
        // instead of being posted.
        GoalAlertDispatcher.enabled = true
        service.onMessageReceived(goalMessage("9008"))
        assertEquals("9008", GoalAlertDispatcher.pendingAlerts.first().matchId)
        // A hyphen inside a team's name stays in it.
        assertEquals("Saint-Leu Athletic", GoalAlertDispatcher.pendingAlerts.first().awayTeam)
        App.instance.isForeground = false

        // Match notifications turned off in the settings.
        Prefs.putBoolean("NOTIFICATION_ENABLED", false)
        service.onMessageReceived(goalMessage("9008"))
        Prefs.putBoolean("NOTIFICATION_ENABLED", true)

        // The notification permission not granted.
        shadowOf(App.instance).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        service.onMessageReceived(goalMessage("9008"))

        // None of the three cases (ticker, setting off, permission denied) may post a notification
        // or keep one.
        assertTrue(postedNotifications().isEmpty())
        assertTrue(MatchNotifier.notifications.none { it.matchId == "9008" })
    }

    @Test
    fun aNewTokenIsStoredAndRegisteredWithThePushServer() {
        // With no server token stored, the new token has to be registered again.
        Prefs.putString("internalTokenKey", null)

        service.onNewToken("fcm-new")

        // The Firebase token is stored at once, before the registration, which runs on its own
        // thread, finishes.
        assertEquals("fcm-new", Prefs.getString("firebaseTokenKey"))
        // The registration stores the server's token, then marks it valid, on its own thread.
        idleUntil("the push server's token is stored and valid") {
            Prefs.getString("internalTokenKey") != null && Prefs.getBoolean("validTokenKey")
        }
    }
}
