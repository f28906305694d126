package com.taltanix.bw.root.data.models.bus

/**
 * Posted when the enabled features changed, so menus and toolbars are set up again.
 */
class BusOnFeatureChanged(val clazz: Class<*>)
