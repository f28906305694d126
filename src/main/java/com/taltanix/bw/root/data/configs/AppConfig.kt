package com.taltanix.bw.root.data.configs

/** Values that identify this build to the servers. */
object AppConfig {
    /** Platform id sent with the push token calls. */
    const val PLATFORM: Int = 1
}
