package com.taltanix.bw.root.data.models.bus

/**
 * Posted by the form widget's see-all button.
 */
class BusOnSeeAllForms(val clazz: Class<*>)
