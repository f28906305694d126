package app.auth

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import auth.AuthTokens
import com.taltanix.bw.root.data.models.bus.BusEventOnUserChanged
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.io.IOException

/**
 * Answer of the token request that AuthFlow.exchangeAuthCode sends (kind 0, the only one): the
 * tokens are stored, the user change is posted and the listener told; on failure a toast says so
 * and a dialog-based login fragment is dismissed.
 */
class ExchangeCallback(
    private val kind: Int,
    private val loginFragment: Fragment,
    private val userLoggedInListener: OnUserLoggedInListener?,
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        Handler(Looper.getMainLooper()).post { failed() }
    }

    override fun onResponse(call: Call, response: Response) {
        val text = response.body?.string()
        response.close()
        val saved = response.isSuccessful && text != null &&
            try {
                AuthTokens.saveTokens(JSONObject(text))
                true
            } catch (e: Exception) {
                false
            }
        Handler(Looper.getMainLooper()).post {
            if (saved) {
                EventBus.getDefault().post(BusEventOnUserChanged(javaClass, false, true))
                userLoggedInListener?.userLoggedIn()
            } else {
                failed()
            }
        }
    }

    private fun failed() {
        val context = loginFragment.context ?: return
        Toast.makeText(context, "Login failed", Toast.LENGTH_LONG).show()
        if (loginFragment is DialogFragment) {
            loginFragment.dismiss()
        }
    }
}
