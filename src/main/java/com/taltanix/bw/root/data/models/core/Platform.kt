/*
 * Exposes AppConfig.PLATFORM as a Java static field, copied once when the object is first used.
 */
package com.taltanix.bw.root.data.models.core

import com.taltanix.bw.root.data.configs.AppConfig

object Platform {
    @JvmField
    val ANDROID: Int

    init {
        ANDROID = AppConfig.PLATFORM
    }
}
