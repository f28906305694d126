/*
 * Runs one of seven unrelated jobs as a suspend function, chosen by kind. The jobs are: leaving
 * onboarding or the user screen, reading a preference, a per-id subscription database call,
 * logging a work constraint change, grouping TV broadcast matches by sport and stage, and building
 * cached search categories. The scope argument is ignored. A payload of the wrong type for its
 * kind throws ClassCastException at the cast. Jobs with nothing to return give Unit, and unknown
 * kinds give the payload back.
 */
package app.launch

import android.content.Intent

import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.data.models.api.main.tvchannel.TvChannelList
import com.taltanix.bw.data.models.api.main.tvchannel.TvChannels
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.ui.activity.MainActivity
import com.taltanix.bw.ui.activity.OnboardingActivity
import com.taltanix.bw.ui.activity.UserActivity

import app.jalvedor.Prefs
import app.jalvedor.SubscriptionManager
import app.remoteconfig.FirebaseRemoteConfigHolder
import app.remoteconfig.HuaweiRemoteConfigHolder
import app.config.PlayServicesCheck
import app.scores.KeyedItem
import app.viewmodel.SearchViewModel
import app.widgets.ComposeWidgets
import androidx.work.impl.model.WorkSpec as q
import f6.b_2
import androidx.room.util.performBlocking
import androidx.work.Logger

// Coroutine block whose body is chosen by [kind] and works on [payload].
class SuspendTask(val kind: Int, val payload: Any?) : suspend (Any?) -> Any? {

    /**
     * The kind checks nest so each job sits in the else of one check: 0 onboarding, 1 user screen,
     * 2 preference read, 3 database loop, 4 log, 5 TV grouping, 6 search categories.
     */
    override suspend fun invoke(scope: Any?): Any? {
        val kind = this.kind
        var data = this.payload
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if(kind != 3){
                        if(kind != 4){
                            if(kind != 5){
                                if(kind != 6){
                                    // Kinds outside 0 to 6, negatives included, pass the payload
                                    // through untouched.
                                    return data
                                }
                                else{
                                    val viewModel = data as SearchViewModel
                                    // Sport categories are built once and cached on the view model
                                    if(viewModel.matchItems == null){
                                        // If popular is null, getSportCategories is not called.
                                        // matchItems then stays null, and the next call tries
                                        // again.
                                        val popular = viewModel.popular
                                        viewModel.matchItems = popular?.getSportCategories(
                                            viewModel.selectedSport,
                                            viewModel.sportItems,
                                            popular?.categories
                                        )
                                    }
                                    // Never returns null, so the caller gets an empty list when
                                    // nothing could be built.
                                    return viewModel.matchItems ?: ArrayList<Any?>()
                                }
                            }
                            else{
                                // A null payload yields an empty list rather than an error.
                                val channels = data as TvChannels?
                                val result = ArrayList<KeyedItem>()
                                // Linked maps keep sports and stages in the order first seen, and
                                // that order fixes the order of the result.
                                val stagesBySport = LinkedHashMap<Sport, MutableMap<String, Stage>>()
                                // Matches are grouped by stage id alone, across sports, so a stage
                                // id shared by two sports collects the matches of both.
                                val matchesByStage = LinkedHashMap<String, MutableList<Match>>()
                                if (channels != null) {
                                    val broadcasts = channels.broadcasts
                                    var broadcastIterator: Iterator<TvChannelList>

                                    if (broadcasts != null) {
                                        broadcastIterator = broadcasts.iterator()
                                    } else {
                                        return result
                                    }
                                    var channelList: TvChannelList

                                    while (broadcastIterator.hasNext()) {
                                        channelList = broadcastIterator.next()

                                        val sport = channelList.sport
                                        var matchIterator: Iterator<Match>
                                        // A channel list without a sport or without matches is
                                        // skipped entirely.
                                        if (sport != null) {
                                            val matches = channelList.matches

                                            if (matches == null) {
                                                continue
                                            }
                                            matchIterator = matches.iterator()
                                        }
                                        else{
                                           continue
                                        }
                                        var match: Match

                                        while(true) {
                                            if (!matchIterator.hasNext()) {
                                                break
                                            }

                                            match = matchIterator.next()
                                            val stageId = match.stageId
                                            // Matches without a stage id are dropped.
                                            if (stageId != null) {

                                                var stagesById = stagesBySport[sport]
                                                if(stagesById == null){
                                                    stagesById = LinkedHashMap()
                                                    stagesBySport[sport] = stagesById

                                                }
                                                val stage: Stage? = stagesById[stageId]
                                                // The stage record is built from the first match
                                                // seen for that id; later matches with that id only
                                                // add to its match list.
                                                if(stage == null)
                                                    stagesById[stageId] = Stage(
                                                        stageId = stageId,
                                                        categoryId = match.countryId,
                                                        sportId = match.sportId,
                                                        categoryName = match.countryName,
                                                        stageName = match.stageName
                                                    )

                                                var stageMatches = matchesByStage[stageId]
                                                if(stageMatches == null){
                                                    stageMatches = arrayListOf()
                                                    matchesByStage[stageId] = stageMatches
                                                }
                                                stageMatches.add(match)
                                            }
                                        }
                                    }

                                    // Example: a football list with matches m1 and m2 on stage s1
                                    // and m3 on stage s2 gives one football item with count 2,
                                    // where s1 holds m1 and m2 and s2 holds m3.
                                    for ((stageSport, stagesById) in stagesBySport) {
                                        // Each stage is copied with a new list, so the result
                                        // shares no list with the grouping map.
                                        val stageList = stagesById.values.map { stage ->
                                            stage.copy(matches = ArrayList(matchesByStage[stage.stageId].orEmpty()))
                                        }
                                        result.add(KeyedItem().apply {
                                            // count is the number of stages for the sport, not the
                                            // number of matches.
                                            count = stageList.size
                                            sport = stageSport
                                            stages = stageList
                                        })
                                    }
                                }
                                return result
                            }
                        }
                        else{
                            // Only logs, with the payload cast to q and its string form appended
                            // to the message.
                            Logger.get().debug(Logger.tagWithPrefix("ConstraintTracker"), "Constraints changed for " + (data as q))
                            return Unit
                        }
                    }
                    else{
                        // Unchecked cast: the payload must be a list of strings, and each id gets
                        // one blocking call.
                        val ids = data as List<String>
                        for(id in ids) {

                            // The DAO is fetched again for every id, and a null DAO skips that id
                            // without error.
                            val dao = SubscriptionManager.database.subscriptionDao()
                            if (dao != null) {
                                // Blocks the coroutine until the call on the DAO's database
                                // returns. An empty list runs nothing, and Unit is returned at the
                                // end.
                                performBlocking(dao.database, false, true, b_2(id, 24))
                            }
                        }
                    }
                }
                else{
                    // The payload is the preference key, and the result is the stored string or
                    // null when the key is absent.
                    return Prefs.preferences.getString(data as String, null)
                }
            }
            else{
                // The flag is written before navigation, so it is stored even though this activity
                // then finishes.
                Prefs.putBoolean("USER_COMPONENT_KEY", true)
                data = data as UserActivity
                data.startActivity(Intent(data, MainActivity::class.java))
                // finishAffinity closes this activity and the ones below it in its task, so back
                // does not return to the user screen.
                data.finishAffinity()
            }
        }
        else {
            data = data as OnboardingActivity
            Prefs.putBoolean("ONBOARDING_COMPONENT_KEY", true)
            var userEnabled = false
            // The user screen is considered only when the stored timestamp equals Long.MAX_VALUE.
            // A missing key reads as 0, which keeps userEnabled false.
            if (Prefs.preferences.getLong("AGE_CONFIRMATION_TIMESTAMP", 0L) == Long.MAX_VALUE) {
                // The user_enabled flag comes from Firebase remote config when Play services are
                // available, and from the Huawei remote config otherwise.
                userEnabled = if(PlayServicesCheck.AVAILABLE) {
                    FirebaseRemoteConfigHolder.firebaseConfig.getBoolean("user_enabled")
                }
                else{
                    HuaweiRemoteConfigHolder.huaweiConfig.getValueAsBoolean("user_enabled")
                }
            }
            // UserActivity opens only when both conditions hold; otherwise MainActivity opens.
            if (userEnabled && ComposeWidgets.canOpenUserScreen(data)) {
                data.startActivity(Intent(data, UserActivity::class.java))
            } else {
                data.startActivity(Intent(data, MainActivity::class.java))
            }
            // Clears the onboarding stack whichever screen was started.
            data.finishAffinity()
        }
        // Kinds 0, 1 and 3 end here with Unit.
        return Unit
    }
}
