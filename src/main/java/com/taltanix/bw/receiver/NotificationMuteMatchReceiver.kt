/*
 * Mutes a match from its notification. It unfavourites the match, cancels every shown notification
 * tied to that match ID, and drops those entries from MatchNotifier before saving.
 */
package com.taltanix.bw.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.bumptech.glide.f_2
import com.taltanix.bw.root.data.enums.Sport
import app.jalvedor.Favourites
import app.jalvedor.MatchNotifier

class NotificationMuteMatchReceiver : BroadcastReceiver()
{
    override fun onReceive(context: Context, intent: Intent)
    {
        val sportId = intent.getIntExtra("SPORT_ID", -1)
        val matchId = intent.getStringExtra("MATCH_ID")
        val notificationId = intent.getIntExtra("NOTIFICATION_ID", -1)

        // -1 is the default returned for absent int extras. If any extra is missing, or the match
        // ID is empty, nothing changes.
        if (sportId == -1 || matchId == null || matchId.isEmpty() || notificationId == -1)
        {
            return
        }

        val sport = Sport.fromId(sportId)
        Favourites.setMatchFavourite(sport, matchId, false)

        synchronized(MatchNotifier)
        {
            // The local context parameter is replaced by the application context from f_2.i().
            val context = f_2.i().applicationContext
            val notificationManagerCompat: NotificationManagerCompat = NotificationManagerCompat.from(context)

            val matchNotifications = MatchNotifier.notifications
            // Cancelling comes before removal so that each entry's notificationId is still
            // available.
            matchNotifications.filter { entry -> entry.matchId == matchId }.forEach { entry -> run {
                notificationManagerCompat.cancel(entry.notificationId)
            }
            }

            // Removal uses the same matchId test, inside the same lock, so the saved list holds no
            // entry for the muted match.
            MatchNotifier.notifications.removeAll { entry -> entry.matchId == matchId }
            MatchNotifier.saveNotifications()
        }
    }
}
