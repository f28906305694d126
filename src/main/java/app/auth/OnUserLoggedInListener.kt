package app.auth

/** Told when the sign-in flow finished with a signed-in user. */
interface OnUserLoggedInListener {
    fun userLoggedIn()
}
