/*
 * Prepares a match's lineup data for display. buildLineupPlayers zips the home and away lineups
 * into rows, one per position, and adds cricket role labels. collectIncidents then adds incident
 * types to those rows in place, keeping only the incident kinds allowed for the sport. loadLineups
 * starts SportDataLoader on the IO dispatcher and posts whether the match has enough data to show
 * lineups.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.taltanix.bw.ui.adapter.recyclerview.MatchInfoAdapter
import app.loaders.SportDataLoader
import com.betway.scores.android.R
import com.taltanix.bw.data.enums.IncidentType
import com.taltanix.bw.data.models.IncidentMinutes
import com.taltanix.bw.data.models.LineupPlayer
import com.taltanix.bw.data.models.adapter.AdapterPlayer
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.enums.player.PlayerType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LineupViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Used only to resolve the string resources for cricket role labels.
     */
    private val app = getApplication<Application>()

    // ---------------------------------------------------------------------------
    // Lineup state — survive rotation
    // ---------------------------------------------------------------------------

    val lineupReady = MutableLiveData<Boolean>()
    val startingPlayers = MutableLiveData<ArrayList<AdapterPlayer>>()
    val substitutePlayers = MutableLiveData<ArrayList<AdapterPlayer>>()
    val homeSubstitutions = MutableLiveData<ArrayList<MatchInfoAdapter.AdapterItem>>()
    val awaySubstitutions = MutableLiveData<ArrayList<MatchInfoAdapter.AdapterItem>>()
    val coaches = MutableLiveData<ArrayList<AdapterPlayer>>()
    val injuredPlayers = MutableLiveData<ArrayList<AdapterPlayer>>()
    val suspendedPlayers = MutableLiveData<ArrayList<AdapterPlayer>>()
    val squadPlayers = MutableLiveData<ArrayList<AdapterPlayer>>()

    /**
     * Row i holds home player i and away player i, so the result has as many rows as the longer
     * list. With 11 home and 9 away players there are 11 rows, and rows 10 and 11 leave the away
     * fields at their defaults. Two empty lists give an empty result.
     */
    fun buildLineupPlayers(
        sport: Sport?,
        homePlayers: ArrayList<LineupPlayer>,
        awayPlayers: ArrayList<LineupPlayer>
    ): ArrayList<AdapterPlayer> {
        val players = ArrayList<AdapterPlayer>()
        var i = 0
        // i <= size - 1 is the same as i < size; for an empty list the bound is -1, so that side
        // never contributes.
        while (i <= homePlayers.size - 1 || i <= awayPlayers.size - 1) {
            val player = AdapterPlayer()
            if (i <= homePlayers.size - 1) {
                player.homeId = homePlayers[i].playerId
                player.homeName = homePlayers[i].playerName
                player.homeJerseyNumber = homePlayers[i].jerseyNumber
                // Role labels are set only for cricket. For any other sport, or a null sport,
                // homeType stays unset.
                if (sport === Sport.CRICKET) {
                    // positionKind is mapped through PlayerType.fromId. An unknown id (null) or a
                    // type not listed here leaves homeType unset.
                    when (PlayerType.fromId(homePlayers[i].positionKind)) {
                        PlayerType.CAPTAIN_AND_BOWLER -> player.homeType = app.getString(R.string.player_type_captain_bowler)
                        PlayerType.CAPTAIN_AND_ALL_ROUNDER -> player.homeType =
                            app.getString(R.string.player_type_captain_all_rounder)

                        PlayerType.CAPTAIN_AND_BATSMAN -> player.homeType =
                            app.getString(R.string.player_type_captain_batsman)

                        PlayerType.CAPTAIN_AND_WICKET_KEEPER -> player.homeType =
                            app.getString(R.string.player_type_captain_wicket_keeper)

                        PlayerType.SUBSTITUTE_PLAYER -> player.homeType =
                            app.getString(R.string.player_type_substitute)

                        PlayerType.BATSMAN -> player.homeType =
                            app.getString(R.string.player_type_batsman)

                        PlayerType.BOWLER -> player.homeType =
                            app.getString(R.string.player_type_bowler)

                        PlayerType.ALL_ROUNDER -> player.homeType =
                            app.getString(R.string.player_type_all_rounder)

                        PlayerType.WICKET_KEEPER -> player.homeType =
                            app.getString(R.string.player_type_wicket_keeper)

                        PlayerType.CAPTAIN -> player.homeType =
                            app.getString(R.string.player_type_captain)

                        null -> {}
                        else -> {}
                    }
                }
            }
            // Mirrors the home block field for field, so a change to one side's mapping has to be
            // repeated here.
            if (i <= awayPlayers.size - 1) {
                player.awayId = awayPlayers[i].playerId
                player.awayName = awayPlayers[i].playerName
                player.awayJerseyNumber = awayPlayers[i].jerseyNumber
                if (sport === Sport.CRICKET) {
                    when (PlayerType.fromId(awayPlayers[i].positionKind)) {
                        PlayerType.CAPTAIN_AND_BOWLER -> player.awayType = app.getString(R.string.player_type_captain_bowler)
                        PlayerType.CAPTAIN_AND_ALL_ROUNDER -> player.awayType =
                            app.getString(R.string.player_type_captain_all_rounder)

                        PlayerType.CAPTAIN_AND_BATSMAN -> player.awayType =
                            app.getString(R.string.player_type_captain_batsman)

                        PlayerType.CAPTAIN_AND_WICKET_KEEPER -> player.awayType =
                            app.getString(R.string.player_type_captain_wicket_keeper)

                        PlayerType.SUBSTITUTE_PLAYER -> player.awayType =
                            app.getString(R.string.player_type_substitute)

                        PlayerType.BATSMAN -> player.awayType =
                            app.getString(R.string.player_type_batsman)

                        PlayerType.BOWLER -> player.awayType =
                            app.getString(R.string.player_type_bowler)

                        PlayerType.ALL_ROUNDER -> player.awayType =
                            app.getString(R.string.player_type_all_rounder)

                        PlayerType.WICKET_KEEPER -> player.awayType =
                            app.getString(R.string.player_type_wicket_keeper)

                        PlayerType.CAPTAIN -> player.awayType =
                            app.getString(R.string.player_type_captain)

                        null -> {}
                        else -> {}
                    }
                }
            }
            // The row is added after both sides are filled, so every row contains whatever each
            // side supplied for index i.
            i++
            players.add(player)
        }
        return players
    }

    /**
     * Flattens match.incident, through each incidentGroupByMinutes, down to single
     * incidentMinutes. It keeps those allowed for the sport and appends each kept type to the
     * matching players' incident lists. The rows are changed in place and nothing is returned.
     */
    fun collectIncidents(
        sport: Sport?,
        match: Match,
        players: ArrayList<AdapterPlayer>
    ) {
        // A null or empty incident list leaves every row untouched.
        if (match.incident == null || match.incident!!.isEmpty()) return
        val incidentMinutes = ArrayList<IncidentMinutes>()
        for (i in match.incident!!.indices) {
            for (ii in match.incident!![i].incidentGroupByMinutes.indices) {
                for (iii in match.incident!![i].incidentGroupByMinutes[ii].incidentMinutes.indices) {
                    val type = match.incident!![i].incidentGroupByMinutes[ii].incidentMinutes[iii].type
                    // Soccer keeps every type. Rugby union keeps only the listed try and card
                    // types. Any other sport, including null, hits continue for every incident, so
                    // no incidents are added at all.
                    when (sport) {
                        // Soccer keeps every incident type
                        Sport.SOCCER               -> {}
                        Sport.RUGBY_UNION -> when (IncidentType.fromId(type)) {
                            IncidentType.PENALTY_TRY, IncidentType.TRY_GOAL,
                            IncidentType.EXTRA_TIME_PENALTY_TRY_GOAL,
                            IncidentType.YELLOW_CARD, IncidentType.SECOND_YELLOW_CARD,
                            IncidentType.RED_CARD, IncidentType.CANCELED_YELLOW_CARD,
                            IncidentType.CANCELED_SECOND_YELLOW_CARD,
                            IncidentType.CANCELED_RED_CARD -> {}
                            else -> continue
                        }
                        else -> continue
                    }
                    incidentMinutes.add(match.incident!![i].incidentGroupByMinutes[ii].incidentMinutes[iii])
                }
            }
        }
        for (player in players) {
            for (time in incidentMinutes) {
                // An incident counts for a player named as either playerId or playerIdOut. One row
                // can gain the same incident on both its home and away lists, and each matching
                // incident adds its type once more.
                if (time.playerId == player.homeId || time.playerIdOut == player.homeId) {
                    player.homeIncidents.add(time.type)
                }
                if (time.playerId == player.awayId || time.playerIdOut == player.awayId) {
                    player.awayIncidents.add(time.type)
                }
            }
        }
    }

    /**
     * A null match or a lineupList with one entry or fewer starts no loader. lineupReady is posted
     * in every case. With two lineups but only one team, the loader still starts while false is
     * posted.
     */
    fun loadLineups(sport: Sport, match: Match?) {
        if (match != null) {
            if ((match.lineupList?.size ?: 0) > 1) {
                // SportDataLoader is the coroutine body, run on Dispatchers.IO inside
                // viewModelScope, so it is cancelled when the view model is cleared.
                viewModelScope.launch(Dispatchers.IO, block = SportDataLoader(match, this, sport))
            }
        }
        val lineups = (match?.teams?.size ?: 0) > 1 && (match?.lineupList?.size ?: 0) > 1
        // This is posted right away and does not wait for the loader launched above.
        lineupReady.postValue(lineups)
    }

}
