package com.taltanix.bw.root.data.configs

/** Switches for features that are only for development. */
object FeaturesConfig {
    /** On only when the "app.debug" property is "true": shows sample content in place of data. */
    @JvmField
    val isMyDebug: Boolean = System.getProperty("app.debug") == "true"
}
