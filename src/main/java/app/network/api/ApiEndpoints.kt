package app.network.api

import com.taltanix.bw.root.data.configs.RootConfig

/** Address of the push token server: a setting whose default points at this machine. */
object ApiEndpoints {
    @JvmField
    val baseUrl: String = System.getProperty("app.push.url", RootConfig.SERVER_URL + "push/")
}
