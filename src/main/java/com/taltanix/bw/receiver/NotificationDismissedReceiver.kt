/*
 * On notification dismissal, removes every MatchNotifier entry with the dismissed id and persists
 * the list under the MatchNotifier lock.
 */
package com.taltanix.bw.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.jalvedor.MatchNotifier

class NotificationDismissedReceiver : BroadcastReceiver()
{
    override fun onReceive(context: Context, intent: Intent)
    {
        val extras: Bundle? = intent.extras
        // Bundle.getInt returns 0 when the key is absent, so entries with id 0 would then be
        // removed.
        val notificationId = extras!!.getInt("NotificationDismissedReceiver")

        synchronized(MatchNotifier)
        {
            val entries = MatchNotifier.notifications
            entries.removeAll { entry -> entry.notificationId == notificationId }
            MatchNotifier.saveNotifications()
        }
    }
}
