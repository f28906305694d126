package com.taltanix.bw.root.data.models.bus

import com.taltanix.bw.root.data.enums.StatsPlayerGroupEnum

/**
 * A player stats group picked for the team or stage with this id.
 */
class BusOnStatsPlayerChanged(val clazz: Class<*>, val id: String?, val group: StatsPlayerGroupEnum)
