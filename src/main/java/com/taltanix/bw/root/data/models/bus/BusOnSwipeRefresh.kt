package com.taltanix.bw.root.data.models.bus

/**
 * Posted by a child list's swipe-to-refresh so its parent reloads.
 */
class BusOnSwipeRefresh(val clazz: Class<*>)
