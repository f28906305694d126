/*
 * Reads and toggles per-sport favourites for matches, teams and stages on top of
 * SubscriptionManager. Each setter ignores a null id, writes the subscription with fav for both
 * flags and posts a change event on the default EventBus. Only when adding does it log analytics
 * and possibly open the notifications prompt, on Android 13 and later, if POST_NOTIFICATIONS is
 * not granted and the do-not-show-again preference is false. The query methods read the lists
 * back, and isFavouriteMatchOrTeams also weighs team subscriptions against the match's own rows.
 */
package app.jalvedor

import android.os.Build
import android.os.Bundle
import app.analytics.AnalyticsLogger
import app.tracking.Analytics
import com.bumptech.glide.f_2
import com.taltanix.bw.root.data.enums.Event
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.enums.Type
import com.taltanix.bw.root.data.models.bus.OnFavouriteMatchChanged
import com.taltanix.bw.root.data.models.bus.OnFavouriteStageChanged
import com.taltanix.bw.root.data.models.bus.OnFavouriteTeamChanged
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils
import java.util.concurrent.TimeUnit

object Favourites {

    const val zero = 0

    private val EXPIRED_INTERVAL: Long = TimeUnit.DAYS.toMillis(2)

    /**
     * Favourite methods
     */
    fun isFavouriteMatchOrTeams(sport: Sport, matchId: String?, homeTeam: String?, awayTeam: String?, homeTeamAlias: String?, awayTeamAlias: String?): Boolean {
        val manager = SubscriptionManager

        // Starred items are the enabled rows; a match row left disabled (unstarred or muted) keeps
        // its teams' favourite from counting for it.
        val favouriteMatches = manager.loadNotifiedSubscriptions(sport, Type.MATCH)
        val notifiedMatches = manager.loadUnnotifiedSubscriptions(sport, Type.MATCH)
        val subscriptions = manager.loadNotifiedSubscriptions(sport, Type.TEAM)

        val match = favouriteMatches.contains(matchId)
        val notifiedMatch = notifiedMatches.contains(matchId)

        // Example: with matchId in neither match list and homeTeam subscribed the result is true;
        // with matchId in notifiedMatches it is false, even though the team stays subscribed.
        val home = subscriptions.contains(homeTeam)
        val away = subscriptions.contains(awayTeam)
        val homeAlias = subscriptions.contains(homeTeamAlias)
        val awayAlias = subscriptions.contains(awayTeamAlias)
        // A direct match subscription always counts. A team subscription, by id or alias, counts
        // only while the match is absent from the disabled list.
        return (match || home && !notifiedMatch || away && !notifiedMatch || homeAlias && !notifiedMatch || awayAlias && !notifiedMatch)
    }

    /**
     * A null id short-circuits to false without loading the list; isFavouriteStage does the same.
     */
    fun isFavouriteTeam(sport: Sport, teamId: String?): Boolean {
        if (teamId == null) return false
        return SubscriptionManager.loadFavoriteSubscriptions(sport, Type.TEAM).contains(teamId)
    }

    fun isFavouriteStage(sport: Sport, stageId: String?): Boolean {
        if (stageId != null) {
            return SubscriptionManager.loadFavoriteSubscriptions(sport, Type.STAGE).contains(stageId)
        }
        return false
    }

    fun setMatchFavourite(sport: Sport, matchId: String?, fav: Boolean) {
        if (matchId != null) {
            // Passes fav for both boolean arguments, so starring and unstarring always set them
            // together; the change event is posted after subscribe returns, whatever fav is.
            SubscriptionManager.subscribe(sport, Type.MATCH, matchId, fav, fav)
            org.greenrobot.eventbus.EventBus.getDefault().post(OnFavouriteMatchChanged(Favourites::class.java))

            if (fav) {
                val eventName = Event.ADD_FAVOURITE_MATCH.name.lowercase()
                // Unlike the team and stage setters, the match event goes through
                // MatchDetailUtils.sendEvent, with the event name in both name arguments and null
                // as the last one.
                MatchDetailUtils.sendEvent(f_2.i().applicationContext, eventName, eventName, null)
                val context = f_2.i().applicationContext
                // Offer the notification dialog while POST_NOTIFICATIONS is not granted
                if (Build.VERSION.SDK_INT >= 33
                    && androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0
                    && !Prefs.getBoolean("NOTIFICATIONS_DIALOG_DO_NOT_SHOW_AGAIN_KEY")
                ) {
                    // Any exception from opening the prompt is swallowed, so the caller never sees
                    // a failure from the dialog after the favourite was already saved.
                    try {
                        AppNavigator.showNotifications(true)
                    } catch (ignored: Exception) {
                    }
                }
            }
        }
    }

    fun setStageFavourite(sport: Sport, stageId: String?, stageName: String?, fav: Boolean) {
        if (stageId != null) {
            SubscriptionManager.subscribe(sport, Type.STAGE, stageId, fav, fav)
            org.greenrobot.eventbus.EventBus.getDefault().post(OnFavouriteStageChanged(Favourites::class.java))

            if (fav) {
                // Analytics need the stage name, but the notification prompt below still runs when
                // it is null.
                if (stageName != null) {
                    val eventName = Event.ADD_FAVOURITE_STAGE.name.lowercase()
                    val bundle = Bundle()
                    bundle.putString("value", stageName)
                    Analytics.logEvent(f_2.i().applicationContext, eventName, bundle)
                    AnalyticsLogger.logEvent(bundle, eventName)
                }
                val context = f_2.i().applicationContext
                // Offer the notification dialog while POST_NOTIFICATIONS is not granted
                if (Build.VERSION.SDK_INT >= 33
                    && androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0
                    && !Prefs.getBoolean("NOTIFICATIONS_DIALOG_DO_NOT_SHOW_AGAIN_KEY")
                ) {
                    try {
                        AppNavigator.showNotifications(true)
                    } catch (ignored: Exception) {
                    }
                }
            }
        }
    }

    fun setTeamFavourite(sport: Sport, teamId: String?, teamName: String?, fav: Boolean) {
        if (teamId != null) {
            SubscriptionManager.subscribe(sport, Type.TEAM, teamId, fav, fav)
            // The team event also carries fav, so listeners can tell adding from removing; the
            // match and stage events carry only the source class.
            org.greenrobot.eventbus.EventBus.getDefault().post(OnFavouriteTeamChanged(Favourites::class.java, fav))

            if (fav) {
                if (teamName != null) {
                    val eventName = Event.ADD_FAVOURITE_TEAM.name.lowercase()
                    val bundle = Bundle()
                    bundle.putString("value", teamName)
                    Analytics.logEvent(f_2.i().applicationContext, eventName, bundle)
                    AnalyticsLogger.logEvent(bundle, eventName)
                }
                val context = f_2.i().applicationContext
                // Offer the notification dialog while POST_NOTIFICATIONS is not granted
                if (Build.VERSION.SDK_INT >= 33
                    && androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0
                    && !Prefs.getBoolean("NOTIFICATIONS_DIALOG_DO_NOT_SHOW_AGAIN_KEY")
                ) {
                    try {
                        AppNavigator.showNotifications(true)
                    } catch (ignored: Exception) {
                    }
                }
            }
        }
    }

    /**
     * Both lists come from loadFavoriteSubscriptions, the same source as isFavouriteTeam and
     * isFavouriteStage, not the notified lists used by isFavouriteMatchOrTeams.
     */
    fun getFavouriteTeams(sport: Sport): List<String> =
        SubscriptionManager.loadFavoriteSubscriptions(sport, Type.TEAM)

    fun getFavouriteMatches(sport: Sport): List<String> =
        SubscriptionManager.loadFavoriteSubscriptions(sport, Type.MATCH)
}
