package com.taltanix.bw.root.data.models.bus

/**
 * Posted when a remote config fetch changed values.
 */
class BusEventOnRemoteConfigChanged(val clazz: Class<*>)
