package com.taltanix.bw.root.data.models.bus

/**
 * Posted by the head-to-head widget's see-all button.
 */
class BusOnSeeAllH2H(val clazz: Class<*>)
