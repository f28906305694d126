package com.taltanix.bw.service

import app.analytics2.AppUtils as AnalyticsTracker

import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle

import androidx.compose.foundation.lazy.layout.w0_2
import androidx.core.app.TaskStackBuilder

import c9.k_2
import c9.u_2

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

import app.nav.a0_2
import app.nav.d0_2
import app.nav.v_2
import app.nav.x_2
import app.nav.z_2

import qc.b_2

import x5.g0_2

class MessageService : FirebaseMessagingService() {

  override fun onMessageReceived(remoteMessage: RemoteMessage) {
    super.onMessageReceived(remoteMessage)

    // In the foreground, soccer goals and red cards go to the in-app ticker instead of a system
    // notification; the return below skips the notification.
    if (f_2.i().isForeground && GoalAlertDispatcher.enabled) {
      if (GoalAlertDispatcher.isSoccerGoalOrRedCard(CoreNotification.parseNotification(remoteMessage))) {
        AnalyticsTracker.logEnumEvent(Event.MESSAGE, "ticker")

        val notification = CoreNotification.parseNotification(remoteMessage)
        if (GoalAlertDispatcher.isSoccerGoalOrRedCard(notification)) {
          val pending = GoalAlertDispatcher.pendingAlerts
          // Newest alert goes first; the list is capped at three, so a fourth arrival drops the
          // oldest.
          pending.add(0, notification)
          if (pending.size > 3) pending.removeAt(pending.lastIndex)
          // Ticker views are told to refresh before the pending alerts are flushed.
          EventBus.getDefault().post(BusOnTickerChanged(GoalAlertDispatcher::class.java))
          GoalAlertDispatcher.flushPending()
        }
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
    val deepLinkBuilder = u_2(0)
    deepLinkBuilder.e = deepLinkContext
    deepLinkBuilder.d = k_2(deepLinkContext, 0.toByte())
    // Walks the ContextWrapper chain looking for an Activity; without one, the package launch
    // intent is used, or an empty Intent if there is none.
    val activity = generateSequence(deepLinkContext) { (it as? ContextWrapper)?.baseContext }
      .mapNotNull { it as? Activity }
      .firstOrNull()
    val launchIntent = if (activity != null) {
      Intent(deepLinkContext, activity.javaClass)
    } else {
      deepLinkContext.packageManager.getLaunchIntentForPackage(deepLinkContext.packageName) ?: Intent()
    }
    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    deepLinkBuilder.f = launchIntent
    deepLinkBuilder.h = ArrayList<v_2>()

    val componentName = ComponentName(deepLinkContext, MainActivity::class.java)
    val deepLinkIntent = deepLinkBuilder.f as Intent
    deepLinkIntent.component = componentName
    val graph = d0_2(deepLinkContext, x_2()).b(R.navigation.nav_graph_main)
    deepLinkBuilder.g = graph
    deepLinkBuilder.s()
    @Suppress("UNCHECKED_CAST")
    val destinations = deepLinkBuilder.h as ArrayList<v_2>
    // Leaves exactly one destination, so the id loop below runs once.
    destinations.clear()
    destinations.add(v_2())
    if (deepLinkBuilder.g != null) {
      deepLinkBuilder.s()
    }

    // A non-numeric sport is reported and treated as absent; the notification is still shown.
    val sport: Sport? = if (remoteMessage.data["sport"] != null) {
      try {
        remoteMessage.data["sport"]?.let { Sport.fromId(it.toInt()) }
      } catch (e: NumberFormatException) {
        b_2.a().c(e)
        null
      }
    } else {
      null
    }
    val matchId = remoteMessage.data["match_id"]
    val stageId = remoteMessage.data["stage_id"]
    val type = remoteMessage.data["type"]
    val bundle = Bundle()
    // Only keys present in the payload become extras, so the target sees them missing rather than
    // null.
    if (sport != null) bundle.putInt("SPORT_ID", sport.id)
    if (matchId != null) bundle.putString("MATCH_ID", matchId)
    if (stageId != null) bundle.putString("STAGE_ID", stageId)
    if (type != null) bundle.putString("NOTIFICATION_TYPE_KEY", type)
    deepLinkIntent.putExtra("android-support-nav:controller:deepLinkExtras", bundle)

    if (deepLinkBuilder.g == null) {
      throw IllegalStateException("You must call setGraph() before constructing the deep link")
    }
    if (destinations.isEmpty()) {
      throw IllegalStateException("You must call setDestination() or addDestination() before constructing the deep link")
    }
    val deepLinkIds = ArrayList<Int>()
    val deepLinkArgs = ArrayList<Bundle?>()
    var previousDestination: z_2? = null
    for (destination in destinations) {
      val node = deepLinkBuilder.f()
        ?: throw IllegalArgumentException(
          "Navigation destination " + g0_2.k(deepLinkBuilder.d as k_2, R.id.matchDetailFragment) +
            " cannot be found in the navigation graph " + deepLinkBuilder.g
        )
      // Each node contributes the ids on its path from the previous node; args get one null per id
      // to keep both lists the same length.
      for (id in node.b(previousDestination)) {
        deepLinkIds.add(id)
        deepLinkArgs.add(null)
      }
      previousDestination = node
    }
    deepLinkIntent.putExtra("android-support-nav:controller:deepLinkIds", deepLinkIds.toIntArray())
    deepLinkIntent.putParcelableArrayListExtra("android-support-nav:controller:deepLinkArgs", deepLinkArgs)

    // Task stack with the parent activities of the deep link target
    val stackBuilder = TaskStackBuilder.create(deepLinkBuilder.e as Context)
    val nextIntent = Intent(deepLinkIntent)
    var component = nextIntent.component
    val sourceContext = deepLinkBuilder.e as Context
    if (component == null) {
      component = nextIntent.resolveActivity(sourceContext.packageManager)
    }
    if (component != null) {
      stackBuilder.addParentStack(component)
    }
    stackBuilder.addNextIntent(nextIntent)
    // Every intent in the stack carries the full deep-link intent.
    for (i in 0 until stackBuilder.intentCount) {
      stackBuilder.editIntentAt(i)?.putExtra("android-support-nav:controller:deepLinkIntent", deepLinkIntent)
    }
    // Current millis truncated to Int gives each notification its own request code, so
    // FLAG_UPDATE_CURRENT does not overwrite an earlier one.
    val requestCode = System.currentTimeMillis().toInt()
    if (stackBuilder.intentCount == 0) {
      throw IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent")
    }
    val intents = stackBuilder.intents
    // The first intent is copied before flagging, so the stack entry itself is left unchanged.
    intents[0] = Intent(intents[0]).addFlags(
      Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME
    )

    builder.e = PendingIntent.getActivities(
      sourceContext,
      requestCode,
      intents,
      PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
      null
    )
    builder.c = getString(R.string.notification_channel_match_name)
    builder.d = getString(R.string.notification_channel_match_desc)
    builder.b = R.color.palette_black_00
    builder.a = 2131231468
    MatchNotifier.handleMessage(builder, remoteMessage)
  }

  /**
   * A refreshed token is passed both to PushTokenManager and to AppsFlyer uninstall tracking.
   */
  override fun onNewToken(token: String) {
    PushTokenManager.onTokenReceived(token, true)
    AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
  }

}
