package app.config

import com.taltanix.bw.app.App

import app.log.CommonHelpers

/**
 * AVAILABLE is computed once, when the object is first used.
 */
object PlayServicesCheck {

    // A result of 0 means the services are available
    val AVAILABLE = try {
        s9.c_2.e.b(
            App.instance.applicationContext,
            s9.d_2.a
        ) == 0
    } catch (e: Exception) {
        // A check that throws counts as unavailable.
        CommonHelpers.reportException(e, "exception", e)
        false
    }

}
