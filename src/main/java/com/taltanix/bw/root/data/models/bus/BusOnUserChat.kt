package com.taltanix.bw.root.data.models.bus

/**
 * Shows or hides the chat button.
 */
class BusOnUserChat(val clazz: Class<*>, val show: Boolean)
