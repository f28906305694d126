/*
 * Maps each participant's pos id to a position and sorts it against fixed position sets: the staff
 * set separates coaches from the squad, and for baseball five ordered sets split the squad
 * further. Results go out through postValue, so the loader may run off the main thread. The
 * position lists are posted only for baseball; for other sports they keep whatever they last held.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.root.data.enums.ParticipantPositionEnum
import com.taltanix.bw.root.data.enums.ParticipantPositionEnum.*
import com.taltanix.bw.root.data.enums.Sport
import viewmodel.PlayersByPosition
import viewmodel.StaffAndSquad

/**
 * Splits a team's participants into staff and squad, and for baseball the squad by position.
 */
class TeamSquadChildViewModel(application: Application) : AndroidViewModel(application) {

    val staffAndSquadLiveData = MutableLiveData<StaffAndSquad>()

    val playersByPositionLiveData = MutableLiveData<PlayersByPosition>()

    fun loadStaffAndSquad(sport: Sport, data: ArrayList<Team>) {
        // partition keeps the input order in both halves, and any entry whose position is outside
        // STAFF counts as squad, including one that matches no set at all.
        val (coaches, squad) = data.partition { position(it) in STAFF }
        // Baseball lists its players by position; the plain squad keeps only those of no baseball position.
        staffAndSquadLiveData.postValue(StaffAndSquad(ArrayList(coaches),
            if (sport == Sport.BASEBALL) squad.filterTo(ArrayList()) { p -> BASEBALL.none { position(p) in it } } else ArrayList(squad)))
        if (sport == Sport.BASEBALL) {
            // Example: a baseball team with a head coach, two pitchers and a catcher gives a
            // pitcher list of two, a catcher list of one and empty infield, outfield and hitter
            // lists.
            fun of(positions: Set<ParticipantPositionEnum>) = squad.filterTo(ArrayList()) { position(it) in positions }
            playersByPositionLiveData.postValue(
                PlayersByPosition(of(BASEBALL[0]), of(BASEBALL[1]), of(BASEBALL[2]), of(BASEBALL[3]), of(BASEBALL[4]))
            )
        }
    }

    private fun position(team: Team) = ParticipantPositionEnum.fromId(team.pos)

    private companion object {
        // pitchers, catchers, infielders, outfielders, designated hitters
        val BASEBALL = listOf(
            setOf(PITCHER, RELIEVER, STARTER_GUY),
            setOf(CATCHER),
            setOf(FIRST_BASE, SECOND_BASE, THIRD_BASE, SHORT_STOP, INFIELD),
            setOf(OUTFIELD, LEFT_OUTFIELD, CENTER_OUTFIELD, RIGHT_OUTFIELD),
            setOf(DESIGNATED_HITTER, PINCH_HITTER, PINCH_RUNNER)
        )
        val STAFF = setOf(
            COACH, COACH_MANAGER, COACH_ASSISTANT, COACH_SUSPENDED, HEAD_COACH,
            OFFENSIVE_COORDINATOR, DEFENSIVE_COORDINATOR
        )
    }
}
