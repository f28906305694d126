package net.quaretor

import android.content.Context
import android.net.nsd.NsdManager
import com.taltanix.bw.app.App

/**
 * The network services this app advertises, by service key. A registration that failed or came
 * back under another name is withdrawn.
 */
object BoxScoreTeamResolver {
    @JvmField
    val registrations = HashMap<String, NsdManager.RegistrationListener>()

    @JvmStatic
    fun handleRegistrationFailure(serviceKey: String) {
        val listener = registrations.remove(serviceKey) ?: return
        val nsdManager = App.instance.getSystemService(Context.NSD_SERVICE) as NsdManager?
        try {
            nsdManager?.unregisterService(listener)
        } catch (e: IllegalArgumentException) {
            // already unregistered
        }
    }
}
