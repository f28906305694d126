/*
 * Reports NSD registration problems for one service to BoxScoreTeamResolver under serviceKey: an
 * outright failure, or a registration the system completed under a name other than serviceName, as
 * happens after a name conflict. Unregistration callbacks are ignored.
 */
package net.quaretor

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo

class NsdRegistrationListener(
    private val serviceName: String,
    private val serviceKey: String
) : NsdManager.RegistrationListener {

    override fun onRegistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
        BoxScoreTeamResolver.handleRegistrationFailure(serviceKey)
    }

    override fun onServiceRegistered(serviceInfo: NsdServiceInfo) {
        // Registered under a different name than the one requested
        if (serviceName != serviceInfo.serviceName) {
            BoxScoreTeamResolver.handleRegistrationFailure(serviceKey)
        }
    }

    override fun onUnregistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
    }

    override fun onServiceUnregistered(serviceInfo: NsdServiceInfo) {
    }
}
