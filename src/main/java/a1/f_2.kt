package a1

import com.taltanix.bw.ui.activity.SplashActivity

/**
 * A bound reference to one of SplashActivity's routing methods, handed to SplashActivity.navigate.
 * The arity, owner, name, signature and flags describe the method; kind picks it: 3 is
 * startActivityForBlockedCountry, any other startActivityForDailyUser.
 */
class f_2(
    val arity: Int,
    val receiver: Any?,
    val owner: Class<*>,
    val name: String,
    val signature: String,
    val flags: Int,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        val activity = receiver as SplashActivity
        if (kind == 3) activity.startActivityForBlockedCountry() else activity.startActivityForDailyUser()
    }
}
