package com.taltanix.bw.root.data.models.bus

/**
 * Posted when the user confirmed removing the whole slip.
 */
class BusOnJalveDorRemoveConfirmed(val clazz: Class<*>)
