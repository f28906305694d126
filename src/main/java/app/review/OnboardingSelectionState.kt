package app.review

import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.root.data.enums.Sport

/**
 * What the user picked during onboarding, shared by its pages: the sports in the order they were
 * picked, the sport whose teams are shown now, and the picked teams.
 */
object OnboardingSelectionState {

    @JvmField
    val selectedSports: MutableList<Sport> = mutableListOf()

    @JvmField
    val selectedTeams: MutableList<Team> = mutableListOf()

    @JvmField
    var selectedSport: Sport = Sport.SOCCER

    /** The picked sports (the same list as [selectedSports]). */
    val sports: MutableList<Sport>
        get() = selectedSports

    /** The picked teams (the same list as [selectedTeams]). */
    val teams: MutableList<Team>
        get() = selectedTeams

    /** The picked sports in the order they were picked. */
    val orderedSports: List<Sport>
        get() = selectedSports.toList()
}
