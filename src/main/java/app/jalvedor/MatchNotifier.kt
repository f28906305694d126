/*
 * Builds and posts Android notifications from Firebase Cloud Messaging data messages and keeps a
 * persisted list of the match notifications it has posted. handleMessage picks a match or news
 * branch from preferences and data keys, makes sure the channel exists, then calls
 * showNotification directly or hands a Glide logo load to NotificationIconTarget. showNotification
 * posts with a random id, attaches mute and dismiss broadcasts, records the match entry and trims
 * the tracked list to 20. The list is read lazily from Prefs as JSON into cachedNotifications and
 * written back by saveNotifications after each change.
 */
package app.jalvedor

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import androidx.compose.foundation.lazy.layout.w0_2
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.betway.scores.android.R
import com.bumptech.glide.Glide
import com.bumptech.glide.f_2
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.taltanix.bw.receiver.NotificationDismissedReceiver
import com.taltanix.bw.receiver.NotificationMuteMatchReceiver
import com.taltanix.bw.root.data.enums.Sport
import java.lang.reflect.Type
import java.util.concurrent.CopyOnWriteArrayList
import com.google.firebase.crashlytics.FirebaseCrashlytics
import androidx.core.content.PermissionChecker

object MatchNotifier {
    /**
     * Loads on first access only; a missing key, unparsable JSON or a null parse all give an empty
     * list, so callers never see null. Later reads return the same cached list, so changes made
     * through it are what saveNotifications writes.
     */
    val notifications: MutableList<ActiveNotificationEntry>
        @Synchronized get() {

            if (cachedNotifications == null) {
                val json = Prefs.getString("NOTIFICATION_LIST_KEY")
                cachedNotifications = try {
                    if (json != null) {
                        // Builds the runtime type ArrayList<ActiveNotificationEntry> so Gson
                        // creates entry objects rather than generic maps.
                        val arrayType: Type = TypeToken.getParameterized(
                            ArrayList::class.java,
                            ActiveNotificationEntry::class.java
                        ).type
                        Gson().fromJson(json, TypeToken.get(arrayType)) as ArrayList<ActiveNotificationEntry>?
                    } else null
                } catch (e: Exception) {
                    null
                } ?: ArrayList()
            }
            return cachedNotifications!!

    }

    @Synchronized
    fun saveNotifications() {
        // Serializes a copy of the cached list under the same object lock as the getter, and
        // stores it under the same key the getter reads, so the next cold load sees it.
        val list: MutableList<ActiveNotificationEntry> =
            CopyOnWriteArrayList<ActiveNotificationEntry>(notifications)
        Prefs.putString("NOTIFICATION_LIST_KEY", Gson().toJson(list))
    }

    /**
     * Logs the raw data map, then handles at most one kind of message, checked in order: a message
     * with match_id and sport is a match notification if NOTIFICATION_ENABLED is on (unset counts
     * as on); otherwise a message with news_title is news if NOTIFICATION_NEWS_ENABLED is on.
     * Anything else is dropped without a notification.
     */
    fun handleMessage(config: w0_2, remoteMessage: RemoteMessage) {
        FirebaseCrashlytics.getInstance().log(remoteMessage.data.toString())

        when {
            Prefs.getBooleanDefaultTrue("NOTIFICATION_ENABLED") && remoteMessage.data["match_id"] != null && remoteMessage.data["sport"] != null -> {

                createMatchChannel(config)


                val notificationTitle = remoteMessage.data["title"]
                val logoUrl = remoteMessage.data["logo_url"]

                // Without a logo the notification is posted at once with no large icon.
                if (logoUrl == null) {
                    showNotification(config,remoteMessage,
                        notificationTitle,
                        extractBodies(remoteMessage),
                        null
                    )
                } else {
                    // Load the logo as a bitmap and hand it to the target that shows the notification
                    val bodies = extractBodies(remoteMessage)
                    // Glide loads asynchronously, so handleMessage returns before this
                    // notification is posted.
                    Glide.with(f_2.i().applicationContext).asBitmap().load(logoUrl)
                        .into(NotificationIconTarget(config, remoteMessage, notificationTitle, bodies))
                }


            }
            Prefs.getBooleanDefaultTrue("NOTIFICATION_NEWS_ENABLED") && remoteMessage.data["news_title"] != null -> {
                // News uses the same channel as match messages.
                createMatchChannel(config)
                val notificationTitle = remoteMessage.data["news_title"]
                try {
                    // news_body is required: the !! throws when it is absent, and the catch
                    // records the exception, so nothing is shown instead of crashing.
                    showNotification(config,remoteMessage, notificationTitle, ArrayList(listOf(remoteMessage.data["news_body"]!!)), null)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

    /**
     * Runs for every match or news message. Re-creating a channel with an existing id does not
     * reset settings the user changed.
     */
    private fun createMatchChannel(config: w0_2) {
        val notificationChannelId = "CHANNEL_MATCH_ID"
        // Channels exist only from API 26; on older versions NotificationCompat ignores the
        // channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val mChannel = NotificationChannel(
                notificationChannelId,
                config.c as String?,
                importance
            )
            mChannel.description = config.d as String?
            val nm = f_2.i().applicationContext.getSystemService(NotificationManager::class.java)
            nm?.createNotificationChannel(mChannel)
        }
    }

    /**
     * Joins the bodies with newlines: the first body is the collapsed content text and the whole
     * joined text is the expanded BigTextStyle text. Returns early, posting and tracking nothing,
     * when the notification permission is missing.
     */
    fun showNotification(config: w0_2,remoteMessage: RemoteMessage,
        notificationTitle: String?,
        bodies: ArrayList<String>,
        largeIcon: Bitmap?
    ) {
        // Don't show notification if notification permission is not granted
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            // Above API 32, posting needs the runtime POST_NOTIFICATIONS permission.
            if (PermissionChecker.checkSelfPermission(
                    f_2.i().applicationContext,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) return
        }

        val notificationBuilder = StringBuilder()

        var notificationBody: String? = null
        // Example: bodies ["Goal!", "2-1"] give notificationBody "Goal!" and big text
        // "Goal!\n2-1".
        bodies.forEach {
            if (notificationBody == null) {
                notificationBuilder.append(it)
                notificationBody = it
            } else {
                notificationBuilder.append("\n").append(it)
            }
        }


        // Must match the channel id created in createMatchChannel.
        val builder = NotificationCompat.Builder(
            f_2.i().applicationContext,
            "CHANNEL_MATCH_ID"
        )
        notificationTitle?.let {
            builder.setContentTitle(it)
        }
        // With an empty bodies list, notificationBody stays null, so no content text is set and
        // the big text is empty.
        builder.setContentText(notificationBody)

        largeIcon?.let {
            builder.setLargeIcon(largeIcon)
        }

        // Sound and vibration are on unless the user has stored false for these keys.
        if (Prefs.getBooleanDefaultTrue("NOTIFICATION_SETTINGS_SOUND")) {
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        }

        if (Prefs.getBooleanDefaultTrue("NOTIFICATION_SETTINGS_VIBRATION")) {
            builder.setVibrate(longArrayOf(150, 150)) /*vibrate: first value is delay in Milliseconds, second value is vibration in Milliseconds*/
        }

        // Tapping the notification dismisses it as well as firing the content intent.
        builder.setAutoCancel(true)
        builder.setContentIntent(config.e as PendingIntent?)
        builder.setColor(f_2.i().applicationContext.getColor(config.b))
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
        builder.setSmallIcon(config.a)
        val bigTextStyle: NotificationCompat.BigTextStyle = NotificationCompat.BigTextStyle()
        bigTextStyle.bigText(notificationBuilder.toString())
        builder.setStyle(bigTextStyle)

        val notificationManagerCompat: NotificationManagerCompat =
            NotificationManagerCompat.from(f_2.i().applicationContext)

        fun generateUniqueId(): Int {
            return synchronized(this) {
                (100000..999999).random()
            }
        }
        // Draws a random six-digit id; it also serves as the request code of the dismiss
        // PendingIntent below.
        val notificationId = generateUniqueId()

        val muteMatchIntent = Intent(f_2.i().applicationContext, NotificationMuteMatchReceiver::class.java)
        muteMatchIntent.action = "MUTE_MATCH_ACTION"
        // A non-numeric sport is recorded to Crashlytics and treated as absent, so the SPORT_ID
        // extra is put as null.
        val sport = if (remoteMessage.data["sport"] != null) {
            try {
                Sport.fromId(remoteMessage.data["sport"]!!.toInt())
            } catch (e: NumberFormatException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
        } else {
            null
        }
        muteMatchIntent.putExtra("SPORT_ID", sport?.id)
        muteMatchIntent.putExtra("MATCH_ID", remoteMessage.data["match_id"])
        muteMatchIntent.putExtra("NOTIFICATION_ID", notificationId)  // Pass notification ID

        // The request code is derived from the match id
        val muteMatchIntentPending = PendingIntent.getBroadcast(
            f_2.i().applicationContext,
            remoteMessage.data["match_id"].hashCode(),
            muteMatchIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val label = f_2.i().applicationContext.getString(R.string.notification_action_mute_match)

        val extras = Bundle()
        val actionExtender = NotificationCompat.Action.Builder(0, label, muteMatchIntentPending)
            .addExtras(extras)
        builder.addAction(actionExtender.build())

        // Post a notification.
        if (notificationId != 0) {
            // Let the dismissed receiver know when the notification is cleared
            val notificationDismissedIntent = Intent(f_2.i().applicationContext, NotificationDismissedReceiver::class.java)
            notificationDismissedIntent.putExtra("NotificationDismissedReceiver", notificationId)

            // Using the notification id as request code keeps each delete PendingIntent separate,
            // so FLAG_UPDATE_CURRENT doesn't overwrite another notification's extra.
            val pendingIntent = PendingIntent.getBroadcast(
                f_2.i().applicationContext.applicationContext, notificationId,
                notificationDismissedIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            builder.setDeleteIntent(pendingIntent)

            val notification = builder.build()
            notificationManagerCompat.notify(notificationId, notification)

            // Add the notification to the tracked list
            val matchId = remoteMessage.data["match_id"]
            // Messages without match_id are posted but never tracked, so the trimming below never
            // cancels them.
            if (matchId != null) {
                // Locks the object itself, the same monitor the @Synchronized getter and
                // saveNotifications use, so the read, change and save happen as one step; JVM
                // monitors are reentrant, so the nested calls don't block.
                synchronized(this) {
                    val notificationsList = notifications
                    // Remove any entry with the same notification id, then add the new one
                    notificationsList.removeAll { it.notificationId == notificationId }

                    notifications.add(ActiveNotificationEntry(matchId, notificationId))
                    saveNotifications()
                }
            }

            // Keep at most 20 tracked notifications, cancelling the oldest one
            synchronized(this) {
                val notificationsList = notifications
                // Entries are appended, so index 0 is the oldest. One entry is dropped per call:
                // with 21 entries after adding, the first is cancelled and 20 remain.
                if (notificationsList.size > 20) {
                    val oldestNotification = notificationsList.first()

                    val id = oldestNotification.notificationId
                    // A null tag matches the untagged notify call above.
                    notificationManagerCompat.cancel(null, id)
                    notificationsList.removeAt(0)
                    saveNotifications()
                }
            }
        }

    }

    /**
     * Null means the list has not been loaded yet.
     */
    var cachedNotifications: ArrayList<ActiveNotificationEntry>? = null

        val instance: MatchNotifier get() = this

        /**
         * Collects body1 through body5 in that fixed order and skips missing keys, so a message
         * with only body1 and body3 gives two lines. An empty data map gives an empty list.
         */
        fun extractBodies(remoteMessage: RemoteMessage): ArrayList<String> {
            val result = arrayListOf<String>()
            try {
                if (remoteMessage.data.isNotEmpty()) {
                    if (remoteMessage.data["body1"] != null) {
                        result.add(remoteMessage.data["body1"]!!)
                    }
                    if (remoteMessage.data["body2"] != null) {
                        result.add(remoteMessage.data["body2"]!!)
                    }
                    if (remoteMessage.data["body3"] != null) {
                        result.add(remoteMessage.data["body3"]!!)
                    }
                    if (remoteMessage.data["body4"] != null) {
                        result.add(remoteMessage.data["body4"]!!)
                    }
                    if (remoteMessage.data["body5"] != null) {
                        result.add(remoteMessage.data["body5"]!!)
                    }
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            return result
        }

}
