package com.taltanix.bw.root.data.models.bus

/**
 * Posted when the push token was marked valid or not.
 */
class OnSetTokenValid(val clazz: Class<*>, val isValid: Boolean)
