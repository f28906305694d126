package com.taltanix.bw.root.data.configs

/**
 * Sign-in settings. The realm address is a setting whose default points at this machine, where the
 * sign-in stand-in of stubs/server answers the OpenID Connect calls.
 */
object AuthConfig {
    @JvmField
    val AUTH_REALM_URL: String =
        System.getProperty("app.auth.realm.url", RootConfig.SERVER_URL + "auth/realms/app")

    /** Client secret sent with the code exchange; the stand-in checks none. */
    @JvmField
    val AUTH_CLIENT_SECRET: String = System.getProperty("app.auth.client.secret", "")
}
