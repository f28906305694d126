package auth

/** Whether a user is signed in, as the screens last saw it; sign-in and sign-out update it. */
object AuthState {
    @JvmStatic
    var isLoggedIn: Boolean? = UserSession.isLoggedIn()
}
