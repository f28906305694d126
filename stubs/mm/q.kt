// Stand-in for AppAuth's TokenResponse built-in parameter names (shrunk name; AppAuth is not served here); used only by library-copied kinds of DispatchHolder.
package mm

object q {
    @JvmField val d: Set<String> = setOf("token_type", "access_token", "expires_in", "refresh_token", "id_token", "scope")
}
