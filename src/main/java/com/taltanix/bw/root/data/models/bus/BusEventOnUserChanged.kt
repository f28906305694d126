package com.taltanix.bw.root.data.models.bus

/**
 * Posted when the signed-in user changes; openDrawer asks the main screen to open its drawer.
 */
class BusEventOnUserChanged(val clazz: Class<*>, val openDrawer: Boolean, val loggedIn: Boolean)
