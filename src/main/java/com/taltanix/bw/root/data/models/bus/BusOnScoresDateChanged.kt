package com.taltanix.bw.root.data.models.bus

/**
 * A day picked in the calendar, in epoch milliseconds.
 */
class BusOnScoresDateChanged(val clazz: Class<*>, val day: Long)
