package com.taltanix.bw.root.data.models.bus

/**
 * The day a scores page moved to, in epoch milliseconds.
 */
class BusOnScoresDateMoved(val clazz: Class<*>, val day: Long?)
