package drawertasks

import android.os.Handler
import android.os.Looper
import app.drawer.MultiTypeHolder
import auth.UserSession
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The drawer's background step, launched (as a suspend block) on the IO dispatcher while the drawer
 * is set up: it reads the stored sign-in state and then refreshes the drawer's profile row on the
 * main thread.
 */
class DrawerCoroutineBlock(
    private val holder: MultiTypeHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        UserSession.isLoggedIn()
        Handler(Looper.getMainLooper()).post { holder.setupProfileSection() }
        return Unit
    }
}
