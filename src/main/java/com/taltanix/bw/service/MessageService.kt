/*
 * Routes each Firebase push either to an in-app ticker or to a system notification, and forwards
 * refreshed tokens. In the foreground with the dispatcher enabled, a soccer goal or red card is
 * queued in GoalAlertDispatcher's pending list, announced on the EventBus and flushed. Any other
 * message becomes a deep-link PendingIntent into match detail, built from its data and handed with
 * the message to MatchNotifier.
 */
package com.taltanix.bw.service

import app.analytics2.AppUtils as AnalyticsTracker

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle

import androidx.compose.foundation.lazy.layout.w0_2
import androidx.navigation.NavDeepLinkBuilder


import com.appsflyer.AppsFlyerLib
import com.betway.scores.android.R
import com.bumptech.glide.f_2
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.taltanix.bw.root.data.enums.Event
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.models.bus.BusOnTickerChanged
import com.taltanix.bw.root.data.models.core.CoreNotification
import com.taltanix.bw.ui.activity.MainActivity

import org.greenrobot.eventbus.EventBus

import app.jalvedor.GoalAlertDispatcher
import app.jalvedor.MatchNotifier
import app.jalvedor.PushTokenManager


import com.google.firebase.crashlytics.FirebaseCrashlytics


class MessageService : FirebaseMessagingService() {

  override fun onMessageReceived(remoteMessage: RemoteMessage) {
    super.onMessageReceived(remoteMessage)

    // Both conditions must hold, or the message goes to the system notification path, even when it
    // is a goal.
    if (f_2.i().isForeground && GoalAlertDispatcher.enabled) {
      if (GoalAlertDispatcher.isSoccerGoalOrRedCard(CoreNotification.parseNotification(remoteMessage))) {
        AnalyticsTracker.logEnumEvent(Event.MESSAGE, "ticker")

        val notification = CoreNotification.parseNotification(remoteMessage)
        if (GoalAlertDispatcher.isSoccerGoalOrRedCard(notification)) {
          val pending = GoalAlertDispatcher.pendingAlerts
          pending.add(0, notification)
          // The list is newest first and capped at three, so adding a fourth drops the entry at
          // the last index, which is the oldest.
          if (pending.size > 3) pending.removeAt(pending.lastIndex)
          EventBus.getDefault().post(BusOnTickerChanged(GoalAlertDispatcher::class.java))
          GoalAlertDispatcher.flushPending()
        }
        // A matched alert never also becomes a system notification.
        return
      }
    }

    // Standard: показываем системное уведомление
    AnalyticsTracker.logEnumEvent(Event.MESSAGE, "notification")

    val builder = w0_2()
    val context = f_2.i().applicationContext
    Intent(context, MainActivity::class.java)

    // Deep link into the match detail screen
    val deepLinkContext = f_2.i().applicationContext

    // A non-numeric sport such as "abc" throws NumberFormatException, which is reported to
    // Crashlytics and leaves sport null, so SPORT_ID is omitted.
    val sport: Sport? = if (remoteMessage.data["sport"] != null) {
      try {
        remoteMessage.data["sport"]?.let { Sport.fromId(it.toInt()) }
      } catch (e: NumberFormatException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        null
      }
    } else {
      null
    }
    val matchId = remoteMessage.data["match_id"]
    val stageId = remoteMessage.data["stage_id"]
    val type = remoteMessage.data["type"]
    // Only keys present in the message data are put, so absent fields stay missing arguments.
    val bundle = Bundle()
    if (sport != null) bundle.putInt("SPORT_ID", sport.id)
    if (matchId != null) bundle.putString("MATCH_ID", matchId)
    if (stageId != null) bundle.putString("STAGE_ID", stageId)
    if (type != null) bundle.putString("NOTIFICATION_TYPE_KEY", type)

    // The deep link starts MainActivity on the main graph's match detail destination, its only
    // destination, with the extras above as its arguments; every intent of the task stack carries
    // the full deep-link intent, and the first one starts a new task on top of home.
    val stackBuilder = NavDeepLinkBuilder(deepLinkContext)
      .setComponentName(MainActivity::class.java)
      .setGraph(R.navigation.nav_graph_main)
      .setDestination(R.id.matchDetailFragment)
      .setArguments(bundle)
      .createTaskStackBuilder()
    // The current time in milliseconds is truncated to Int and may be negative. Distinct codes
    // keep notifications from different milliseconds from sharing one PendingIntent, whose extras
    // FLAG_UPDATE_CURRENT would otherwise overwrite.
    val requestCode = System.currentTimeMillis().toInt()
    builder.e = stackBuilder.getPendingIntent(
      requestCode,
      PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
    builder.c = getString(R.string.notification_channel_match_name)
    builder.d = getString(R.string.notification_channel_match_desc)
    builder.b = R.color.palette_black_00
    builder.a = 2131231468
    MatchNotifier.handleMessage(builder, remoteMessage)
  }

  override fun onNewToken(token: String) {
    // The same token is also sent to AppsFlyer as its uninstall-tracking token.
    PushTokenManager.onTokenReceived(token, true)
    AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
  }

}
