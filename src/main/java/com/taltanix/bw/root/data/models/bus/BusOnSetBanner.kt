package com.taltanix.bw.root.data.models.bus

/**
 * Asks the main screen to show or hide the banner.
 */
class BusOnSetBanner(val clazz: Class<*>, val showBanner: Boolean)
