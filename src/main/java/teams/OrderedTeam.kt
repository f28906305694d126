package teams

import app.jalvedor.HomeAwayOrder
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.enums.TeamEnum

/**
 * The match's home or away team in the sport's display order (HomeAwayOrder.getOrderedTeam).
 */
fun Match?.getOrderedTeam(team: TeamEnum, sport: Sport): Team? =
    HomeAwayOrder.getOrderedTeam(this, team, sport)
