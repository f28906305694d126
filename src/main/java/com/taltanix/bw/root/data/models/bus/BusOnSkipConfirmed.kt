package com.taltanix.bw.root.data.models.bus

/**
 * Posted when the user confirmed skipping onboarding.
 */
class BusOnSkipConfirmed(val clazz: Class<*>)
