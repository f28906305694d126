/*
 * Pairs a Class with a TabMatchEnum value as one read-only event.
 */
package com.taltanix.bw.root.data.enums.bus

import com.taltanix.bw.root.data.enums.tab.TabMatchEnum

class SwitchTabMatchBusEvent(val clazz: Class<*>, val tab: TabMatchEnum)
