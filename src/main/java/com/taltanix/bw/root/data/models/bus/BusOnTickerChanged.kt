package com.taltanix.bw.root.data.models.bus

/**
 * Posted when goal alerts for the ticker arrived.
 */
class BusOnTickerChanged(val clazz: Class<*>)
