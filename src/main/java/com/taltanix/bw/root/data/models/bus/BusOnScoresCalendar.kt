package com.taltanix.bw.root.data.models.bus

/**
 * Posted when the calendar opens or closes; visible is true while it is shown.
 */
class BusOnScoresCalendar(val clazz: Class<*>, val visible: Boolean)
