/*
 * Immutable holder pairing a Class reference and a nullable id with a Stage.
 */
package com.taltanix.bw.data.models.bus

import com.taltanix.bw.data.models.api.main.Stage

class BusOnStatsStageChanged(val clazz: Class<*>, val id: String?, val stage: Stage) {
}
