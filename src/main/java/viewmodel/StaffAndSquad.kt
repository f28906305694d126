package viewmodel

import com.taltanix.bw.data.models.api.main.Team

/** A team's staff (coaches) and its players. */
data class StaffAndSquad(
    val coaches: ArrayList<Team>,
    val squad: ArrayList<Team>
)
