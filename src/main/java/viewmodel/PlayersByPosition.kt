package viewmodel

import com.taltanix.bw.data.models.api.main.Team

/** A baseball squad grouped by fielding position. */
data class PlayersByPosition(
    val pitchers: ArrayList<Team>,
    val catchers: ArrayList<Team>,
    val infielders: ArrayList<Team>,
    val outfielders: ArrayList<Team>,
    val designatedHitters: ArrayList<Team>
)
