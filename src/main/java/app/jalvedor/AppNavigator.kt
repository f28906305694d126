package app.jalvedor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.analytics2.AppUtils
import com.betway.scores.android.R
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Player
import com.taltanix.bw.root.data.enums.Event
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.enums.StatsPlayerGroupEnum
import com.taltanix.bw.ui.activity.YoutubeActivity
import com.taltanix.bw.ui.adapter.recyclerview.MediaNewsRecyclerAdapter
import com.taltanix.bw.ui.fragment.function.search.SearchParentFragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Central navigation router for the application.
 */
object AppNavigator {

    // -------------------------------------------------------
    //  State
    // -------------------------------------------------------

    /** Currently active top-level fragment. */
    @JvmField
    var activeFragment: ActiveFragmentEnum = ActiveFragmentEnum.SCORES

    /** The navigation controller used for all navigation calls. */
    @JvmField
    var fragmentHost: NavController? = null

    // -------------------------------------------------------
    //  Defaults
    // -------------------------------------------------------

    /** Single-top options popping up to the scores fragment (saving its state), used for menu play. */
    @JvmField
    val defaultOptions: NavOptions = NavOptions.Builder().setLaunchSingleTop(true).setRestoreState(false)
        .setPopUpTo(R.id.scoresParentDefaultFragment, false, true).build()

    // -------------------------------------------------------
    //  Core navigation
    // -------------------------------------------------------

    /**
     * Navigate to the specified destination.
     *
     * @param resId       Fragment destination ID.
     * @param args        Optional arguments bundle.
     * @param navOptions  Optional navigation options.
     */
    @Synchronized
    fun navigate(resId: Int, args: Bundle?, navOptions: NavOptions?) {
        // An exception thrown by the navigation call is caught and recorded (crash log), so a
        // failed navigation never reaches the caller.
        try {
            // With no fragmentHost set, the call does nothing and raises no error.
            this.fragmentHost?.navigate(resId, args, navOptions)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    // -------------------------------------------------------
    //  Public navigation methods
    // -------------------------------------------------------

    /**
     * Navigate to the match detail of the given match.
     *
     * @param defaultSport Sport used to resolve the match's valid sport.
     * @param match The match to show; `null` is ignored.
     */
    fun showMatchDetailFromMatch(defaultSport: Sport?, match: Match?) {
        // A null match returns before anything is logged.
        if (match == null) return

        FirebaseCrashlytics.getInstance().log("showMatchDetail")
        // String concatenation turns a null id into text, e.g. a null stageId gives
        // "STAGE_ID_KEY=null".
        val matchIdLog = "MATCH_ID_KEY=" + match.id
        if (matchIdLog != null) { FirebaseCrashlytics.getInstance().log(matchIdLog) }
        val stageIdLog = "STAGE_ID_KEY=" + match.stageId
        if (stageIdLog != null) { FirebaseCrashlytics.getInstance().log(stageIdLog) }

        Bundle().apply {
            // The sport comes from Match.getValidSport, with defaultSport passed in.
            putInt("ARG_SPORT_ID", Match.getValidSport(defaultSport, match).id)
            putString("MATCH_ID", match.id)
            putString("STAGE_ID", match.stageId)
        }.also {
            navigate(R.id.matchDetailFragment, it, null)
        }
    }

    /**
     * Navigate to match detail with explicit parameters.
     *
     * @param matchId  Backend match identifier.
     * @param stageId  Backend stage identifier.
     */
    fun showMatchDetail(matchId: String, stageId: String?) {
        FirebaseCrashlytics.getInstance().log("showMatchDetail")
        val matchIdLog = "MATCH_ID_KEY=" + matchId
        if (matchIdLog != null) { FirebaseCrashlytics.getInstance().log(matchIdLog) }
        val stageIdLog = "STAGE_ID_KEY=" + stageId
        if (stageIdLog != null) { FirebaseCrashlytics.getInstance().log(stageIdLog) }

        val matchIdNonNull = matchId
        val stageIdNonNull = stageId

        Bundle().apply {
            // Passing null always falls back to the active sport's id.
            putInt("ARG_SPORT_ID", resolveSportId(null))
            putString("MATCH_ID", matchIdNonNull)
            // A null stageId is stored as a null string value.
            putString("STAGE_ID", stageIdNonNull)
        }.also {
            navigate(R.id.matchDetailFragment, it, null)
        }
    }

    /**
     * Navigate to the match picker dialog.
     *
     * @param events The list shown in the picker.
     */
    fun showMatchPicker(events: ArrayList<*>) {
        FirebaseCrashlytics.getInstance().log("showMatchDialogPickerFragment")
        Bundle().apply {
            // The list goes in as Serializable, so its elements must also be serializable when the
            // bundle is written out.
            putSerializable("ARG_LIST", events)
        }.also { bundle ->
            navigate(R.id.matchDialogPicker, bundle, null)
        }
    }

    // Use the given sport id, else fall back to the active sport.
    @JvmStatic
    fun resolveSportId(i: Int?): Int {
        // An explicit id is returned unchanged, e.g. 3 gives 3. Null gives the active sport's id.
        return i ?: SportPrefs.getActiveSport().id
    }

    /**
     * Open the YouTube player for the given video.
     *
     * @param context    Context used to start the activity; `null` is ignored.
     * @param videoId    YouTube video identifier; `null` is ignored.
     * @param eventLabel Value logged with the YouTube video event.
     */
    @JvmStatic
    fun showYoutube(context: Context?, videoId: String?, eventLabel: String?) {
        // If either context or videoId is null, no event is logged and no activity is started.
        if (context != null && videoId != null) {
            AppUtils.logEnumEvent(Event.YOUTUBE_VIDEO, eventLabel)
            val intent = Intent(context, YoutubeActivity::class.java)
            // If YoutubeActivity is already in the task, the activities above it are cleared and
            // it is reused instead of stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("VIDEO_ID", videoId)
            context.startActivity(intent)
        }
    }

    /**
     * Navigate to a media detail view.
     *
     * @param adapterItem The selected media news item.
     */
    fun showMediaDetail(adapterItem: MediaNewsRecyclerAdapter.AdapterItem) {
        FirebaseCrashlytics.getInstance().log("showMediaDetail")
        Bundle().apply {
            putSerializable("ARG_OBJECT", adapterItem)
        }.also { bundle ->
            if (adapterItem.isSourceCrowdyWithoutUrl || adapterItem.isSourceSportal) {
                navigate(R.id.newsDetailObjectDialogFragment, bundle, null)
            } else {
                navigate(R.id.newsDetailUrlDialogFragment, bundle, null)
            }
        }
    }

    /**
     * Navigate to the chat action dialog.
     *
     * @param topicId        Topic identifier.
     * @param topicIdParent  Parent topic identifier.
     * @param title          Chat room title.
     * @param chatroomIds    List of chatroom identifiers.
     */
    fun showChatAction(topicId: String?, topicIdParent: String?, title: String?, chatroomIds: ArrayList<String>?) {
        Bundle().apply {
            putString("ARG_ID", topicId)
            putString("ARG_ID_PARENT", topicIdParent)
            putString("ARG_STRING", title)
            putStringArrayList("ARG_ARRAY_LIST", chatroomIds)
        }.also { bundle ->
            navigate(R.id.chatActionFragment, bundle, null)
        }
    }

    /**
     * Navigate to the notifications dialog.
     *
     * @param value Flag passed to the dialog.
     */
    fun showNotifications(value: Boolean) {
        Bundle().apply {
            putBoolean("ARG_BOOLEAN", value)
        }.also { bundle ->
            navigate(R.id.notificationsDialogFragment, bundle, null)
        }
    }

    /**
     * Navigate to the menu play page.
     *
     * @param title The page title.
     * @param url   The page URL.
     */
    fun showMenuPlay(title: String?, url: String?) {
        Bundle().apply {
            putString("ARG_TITLE", title)
            putString("ARG_URL", url)
        }.also { bundle ->
            navigate(R.id.menuPlayFragment, bundle, defaultOptions)
        }
    }

    /**
     * Navigate to the player detail view.
     *
     * @param player The player; ignored when it or its id or name is null.
     * @param source Analytics source label.
     */
    fun showPlayerDetail(player: Player?, source: String) {
        // Returns before any logging when the player, its id or its name is null.
        if (player == null || player.playerId == null || player.playerName == null) return

        FirebaseCrashlytics.getInstance().log("showPlayerDetail")
        val sportIdLog = "ARG_SPORT_ID=" + player.sportId
        if (sportIdLog != null) { FirebaseCrashlytics.getInstance().log(sportIdLog) }
        val playerIdLog = "ARG_PLAYER_ID=" + player.playerId
        if (playerIdLog != null) { FirebaseCrashlytics.getInstance().log(playerIdLog) }
        val playerNameLog = "ARG_PLAYER_NAME=" + player.playerName
        if (playerNameLog != null) { FirebaseCrashlytics.getInstance().log(playerNameLog) }
        val categoryNameLog = "ARG_PLAYER_COUNTRY=" + player.categoryName
        if (categoryNameLog != null) { FirebaseCrashlytics.getInstance().log(categoryNameLog) }

        Bundle().apply {
            // A null player sportId falls back to the active sport.
            putInt("ARG_SPORT_ID", resolveSportId(player.sportId))
            putSerializable("ARG_PLAYER", player)
            putString("ARG_SOURCE", source)
        }.also {
            navigate(R.id.playerDetailFragment, it, null)
        }
    }

    /**
     * Navigate to the search fragment.
     *
     * @param searchTab Optional tab to display (nullable).
     */
    fun showSearch(searchTab: SearchParentFragment.SearchTab?) {
        AppUtils.logEnumEvent(Event.BUTTON, "toolbar_search")

        Bundle().apply {
            // A null tab stores a null string under SEARCH_TAB.
            putString("SEARCH_TAB", searchTab?.name)
        }.also {
            navigate(R.id.searchFragment, it, null)
        }
    }

    /**
     * Navigate to stage (league) detail.
     *
     * Navigation happens only when sport id, stage id, league name and country name are set.
     *
     * @param stageId      Backend stage identifier.
     * @param sportId      Sport ID.
     * @param leagueName   Stage/league name.
     * @param countryMarketName Country name.
     * @param countryMarketId     Country identifier.
     */
    fun showStageDetail(stageId: String?, sportId: Int?, leagueName: String?, countryMarketName: String?, countryMarketId: String?) {
        // The values are logged before the null check, so they are recorded even when navigation
        // is skipped.
        FirebaseCrashlytics.getInstance().log("showStageDetail")
        val sportIdLog = "ARG_SPORT_ID=" + sportId
        if (sportIdLog != null) { FirebaseCrashlytics.getInstance().log(sportIdLog) }
        val stageIdLog = "ARG_STAGE_ID=" + stageId
        if (stageIdLog != null) { FirebaseCrashlytics.getInstance().log(stageIdLog) }
        val leagueNameLog = "ARG_STAGE_NAME=" + leagueName
        if (leagueNameLog != null) { FirebaseCrashlytics.getInstance().log(leagueNameLog) }
        val countryMarketIdLog = "ARG_COUNTRY_ID=" + countryMarketId
        if (countryMarketIdLog != null) { FirebaseCrashlytics.getInstance().log(countryMarketIdLog) }
        val countryMarketNameLog = "ARG_COUNTRY_NAME=" + countryMarketName
        if (countryMarketNameLog != null) { FirebaseCrashlytics.getInstance().log(countryMarketNameLog) }

        // countryMarketId is not checked and may be stored as null.
        if (sportId == null || stageId == null || leagueName == null || countryMarketName == null) return

        Bundle().apply {
            putInt("ARG_SPORT_ID", sportId)
            // These key names differ in case from the other keys, so the destination must read
            // exactly "stage_id" and "league_name".
            putString("stage_id", stageId)
            putString("league_name", leagueName)
            putString("COUNTRY_ID", countryMarketId)
            putString("COUNTRY_NAME", countryMarketName)
        }.also {
            navigate(R.id.stageDetailFragment, it, null)
        }
    }

    /**
     * Navigate to the player stats dialog.
     *
     * @param playerId    Backend player identifier.
     * @param activeGroup Currently active stats group.
     */
    fun showStatsPlayer(playerId: String, activeGroup: StatsPlayerGroupEnum) {
        Bundle().apply {
            putString("ARG_ID", playerId)
            putSerializable("ARG_ACTIVE", activeGroup)
        }.also { bundle ->
            navigate(R.id.statsPlayerDialogFragment, bundle, null)
        }
    }

    /**
     * Navigate to team detail.
     *
     * Navigation happens only when sport id, team id and team name are set.
     *
     * @param sportId       Sport ID.
     * @param teamId        Backend team identifier.
     * @param teamName      Team name.
     * @param teamCountry   Team country.
     */
    fun showTeamDetail(sportId: Int?, teamId: String?, teamName: String?, teamCountry: String?) {
        FirebaseCrashlytics.getInstance().log("showTeamDetail")
        val sportIdLog = "ARG_SPORT_ID=" + sportId
        if (sportIdLog != null) { FirebaseCrashlytics.getInstance().log(sportIdLog) }
        val teamIdLog = "ARG_TEAM_ID=" + teamId
        if (teamIdLog != null) { FirebaseCrashlytics.getInstance().log(teamIdLog) }
        val teamNameLog = "ARG_TEAM_NAME=" + teamName
        if (teamNameLog != null) { FirebaseCrashlytics.getInstance().log(teamNameLog) }
        val teamCountryLog = "ARG_TEAM_COUNTRY=" + teamCountry
        if (teamCountryLog != null) { FirebaseCrashlytics.getInstance().log(teamCountryLog) }

        // teamCountry is optional and may be stored as null.
        if (sportId == null || teamId == null || teamName == null) return

        Bundle().apply {
            putInt("ARG_SPORT_ID", sportId)
            putString("ARG_TEAM_ID", teamId)
            putString("ARG_TEAM_NAME", teamName)
            putString("ARG_TEAM_COUNTRY", teamCountry)
        }.also {
            navigate(R.id.teamDetailFragment, it, null)
        }
    }

    /**
     * Navigate to the user web view login dialog.
     *
     * @param title The page title.
     * @param url   The page URL.
     */
    fun showUserWebViewLogin(title: String?, url: String?) {
        Bundle().apply {
            putString("ARG_TITLE", title)
            putString("ARG_URL", url)
        }.also { bundle ->
            navigate(R.id.userWebViewLoginDialog, bundle, null)
        }
    }
}
