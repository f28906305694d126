package com.google.firebase.messaging

import android.app.PendingIntent
import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import app.notify.MultiTypeWrapper

/**
 * The notification built from a message's notification parameters: a is the builder, b the tag that
 * the notification is shown under and c its id.
 */
class e_2(@JvmField val a: NotificationCompat.Builder, @JvmField val b: String?, @JvmField val c: Int) {
    companion object {
        private const val FALLBACK_CHANNEL_ID = "fcm_fallback_notification_channel"

        /**
         * Title and body (plain or localized), the channel the message names (else the fallback
         * channel), the app's icon, and a tap that opens the app. A message without a tag gets one
         * of its own, so it does not replace an earlier notification.
         */
        @JvmStatic
        fun a(context: Context, params: MultiTypeWrapper): e_2 {
            val packageName = context.packageName
            val resources = context.resources
            val channelId = params.getString("gcm.n.android_channel_id") ?: FALLBACK_CHANNEL_ID
            val builder = NotificationCompat.Builder(context, channelId)
            val title = params.getLocalizedString(resources, packageName, "gcm.n.title")
            if (!TextUtils.isEmpty(title)) {
                builder.setContentTitle(title)
            }
            val body = params.getLocalizedString(resources, packageName, "gcm.n.body")
            if (!TextUtils.isEmpty(body)) {
                builder.setContentText(body)
                builder.setStyle(NotificationCompat.BigTextStyle().bigText(body))
            }
            builder.setSmallIcon(context.applicationInfo.icon)
            builder.setAutoCancel(true)
            val launch = context.packageManager.getLaunchIntentForPackage(packageName)
            if (launch != null) {
                launch.putExtras(params.analyticsExtras())
                builder.setContentIntent(
                    PendingIntent.getActivity(
                        context, SystemClock.uptimeMillis().toInt(), launch,
                        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                    )
                )
            }
            var tag = params.getString("gcm.n.tag")
            if (TextUtils.isEmpty(tag)) {
                tag = "FCM-Notification:" + SystemClock.uptimeMillis()
            }
            return e_2(builder, tag, 0)
        }
    }
}
