/*
 * Decides once, on first use of the object, whether Google Play services are present; any
 * exception is reported and counted as unavailable.
 */
package app.config

import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.taltanix.bw.app.App

import app.log.CommonHelpers

object PlayServicesCheck {

    // A result of 0 means the services are available
    val AVAILABLE = try {
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
            App.instance.applicationContext,
            GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
        ) == 0
    } catch (e: Exception) {
        CommonHelpers.reportException(e, "exception", e)
        false
    }

}
