package com.taltanix.bw.root.data.models.bus

import com.taltanix.bw.root.data.enums.JalveDorEnum

/**
 * Posted when the slip changed: what happened, and whether lists showing the slip reload
 * (set when the whole slip was cleared, or one entry removed while clearing).
 */
class BusOnJalveDorChanged(val clazz: Class<*>, val state: JalveDorEnum, val updateAdapter: Boolean)
