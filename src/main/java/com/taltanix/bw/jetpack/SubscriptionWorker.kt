/*
 * Background job that keeps push-token registration in step with local state, doing work only
 * while f_2.l() returns true. With a valid Firebase token and an internal token, it re-registers
 * when subscriptions exist. Otherwise it sends the notification language once and clears every
 * sport's push-settings flag. When tokens are missing or unvalidated, it hands a token to
 * PushTokenManager.onTokenReceived, fetching one from Firebase asynchronously if none is stored.
 * Every run returns success, and only the re-register and token-recovery paths schedule the next
 * run.
 */
package com.taltanix.bw.jetpack

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.bumptech.glide.f_2
import com.google.firebase.messaging.FirebaseMessaging
import com.taltanix.bw.root.data.enums.Delay
import com.taltanix.bw.root.data.enums.Sport
import logging.Messaging
import app.jalvedor.SubscriptionManager
import app.jalvedor.Prefs
import app.jalvedor.PushTokenManager
import app.messaging.MessagingUtils as WorkScheduler

class SubscriptionWorker(context: Context, workerParams: WorkerParameters)
    : Worker(context, workerParams)
{
    override fun doWork(): Result
    {
        // This stays false on the no-subscription path and when f_2.l() is false, so those runs do
        // not reschedule.
        var removeObsolete = false
        if (f_2.l())
        {
            // A missing "validTokenKey" counts as valid.
            val isValidToken = Prefs.getBooleanDefaultTrue("validTokenKey")
            val internalToken = Prefs.getString("internalTokenKey")
            val firebaseToken = Prefs.getString("firebaseTokenKey")

            if (isValidToken && internalToken != null && firebaseToken != null)
            {
                // Already got everything we need

                if (SubscriptionManager.getAllSubscriptions().isNotEmpty())
                {
                    PushTokenManager.tryRegisterToken()
                    removeObsolete = true
                }
                else
                {
                    // Locking the PushTokenManager object serializes this check-then-send with any
                    // other code that locks the same object.
                    synchronized(PushTokenManager)
                    {
                        if (!Prefs.getBoolean("NOTIFICATION_LANGUAGE_SET_ON_PUSH_SERVER"))
                        {
                            // Send the Notification Language
                            PushTokenManager.sendLanguageUpdate()
                        }
                    }

                    // Sets the pref "<sport id>.NOTIFICATION_SETTINGS_SET_ON_PUSH_SERVER" to false
                    // for every Sport that Sport.stream() yields.
                    synchronized(PushTokenManager) {
                        Sport.stream().forEach { sport ->
                            Prefs.putBoolean(sport.id.toString() + ".NOTIFICATION_SETTINGS_SET_ON_PUSH_SERVER", false)
                        }
                    }
                }
            }
            else
            {
                if (firebaseToken == null)
                {
                    // We need a Firebase Token to be able to proceed!

                    Messaging.d(TAG, "N/A", "isValidToken", isValidToken.toString())
                    Messaging.d(TAG, "N/A", "internalToken!=null", (internalToken != null).toString())
                    // The counter starts at 0 when absent. The first run stores 1 but logs the
                    // earlier value, 0.
                    val getAttempt = Prefs.preferences.getLong("GET_TOKEN_ATTEMPT", 0)

                    // Keep count
                    Prefs.putLong("GET_TOKEN_ATTEMPT", getAttempt + 1)
                    Messaging.d(TAG, "N/A", "getAttempt", getAttempt.toString())

                    synchronized(PushTokenManager) {
                        // f_2.l() is checked again under the lock before contacting Firebase.
                        if (f_2.l())
                        {
                            val instanceId = FirebaseMessaging.getInstance()
                            // The listener fires after doWork may already have returned, so its
                            // outcome never changes this run's Result. A failed task is ignored.
                            instanceId.token.addOnCompleteListener { task ->
                                if (task.isSuccessful)
                                {
                                    PushTokenManager.onTokenReceived(task.result, true)
                                }
                            }
                        }
                    }
                }
                else
                {
                    // We got the Firebase Token but it isn't validated or the Internal Token is missing
                    PushTokenManager.onTokenReceived(firebaseToken, false)
                }
                removeObsolete = true
            }
        }

        // The result is always success, and rescheduling is decided by removeObsolete alone.
        return buildResult(removeObsolete)
    }

    companion object
    {
        private const val TAG = "#SubscriptionWorker#"

        // Reschedules the work when requested and reports success
        private fun buildResult(removeObsolete: Boolean): ListenableWorker.Result
        {
            if (removeObsolete)
            {
                // Queues the next run with the Delay.REPEAT setting.
                WorkScheduler.scheduleSubscriptionWork(Delay.REPEAT)
            }

            val success = ListenableWorker.Result.success()
            return success
        }
    }
}
