/*
 * When the Salesforce Marketing Cloud SDK reports ready, it sets the contact's profile id and a
 * map of profile attributes built from the constructor values, the app name and the device
 * language. The profile id and Subscriberkey are the same value: the app name, a hyphen, then
 * customerId, e.g. "App-123".
 */
package app.jalvedor

import android.content.Context
import com.betway.scores.android.R
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import java.time.Instant
import java.util.Locale

class SfmcProfileListener(
    private val context: Context,
    private val country: String,
    private val customerId: String,
    private val email: String,
    private val firstName: String,
    private val lastName: String
) : SFMCSdkReadyListener {

    override fun ready(sdk: SFMCSdk) {

        val attrs = mapOf(
            "AppName" to context.getString(R.string.app_name),
            "BSCountry" to country,
            "BSCustomerID" to customerId,
            "BSLanguage" to Locale.getDefault().language,
            "BSRegistrationDate" to Instant.now().toString(),
            "Email" to email,
            "FirstName" to firstName,
            "LastName" to lastName,
            "Subscriberkey" to context.getString(R.string.app_name) + "-" + customerId
        )


        sdk.identity.setProfileId(
            context.getString(R.string.app_name) + "-" + customerId
        )
        sdk.identity.setProfileAttributes(attrs)
    }
}
