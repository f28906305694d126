package com.taltanix.bw.root.data.models.bus

import com.taltanix.bw.root.data.enums.StatsTeamGroupEnum

/**
 * A team stats group picked for the stage with this id.
 */
class BusOnStatsTeamChanged(val clazz: Class<*>, val stageId: String?, val group: StatsTeamGroupEnum)
