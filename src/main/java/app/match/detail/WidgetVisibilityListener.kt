/*
 * Click handler that shows or hides the Opta widget web view in the match-detail header and logs a
 * matching analytics event. Mode 0 shows the web view and swaps the buttons so only widgetHide is
 * visible. Any other mode hides the web view and brings widgetShow back.
 */
package app.match.detail

import android.view.View
import databinding.FragmentDetailMatchBinding as MatchDetailBinding
import com.bumptech.glide.f_2
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils
import java.util.Locale

class WidgetVisibilityListener(val fragment: MatchDetailBinding, val mode: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // The string is already lower case, so lowercase changes nothing; the same string
                // is passed twice to the logging call.
                val event = "widget_opta_action_show".lowercase(Locale.ROOT)
                MatchDetailUtils.logAppsFlyerEvent(
                    f_2.i().applicationContext,
                    event,
                    event,
                    null
                )

                fragment.header.webView.visibility = View.VISIBLE

                fragment.header.widgetShow.visibility = View.GONE
                fragment.header.widgetHide.visibility = View.VISIBLE
            }
            else -> {
                val event = "widget_opta_action_hide".lowercase(Locale.ROOT)
                MatchDetailUtils.logAppsFlyerEvent(
                    f_2.i().applicationContext,
                    event,
                    event,
                    null
                )

                fragment.header.webView.visibility = View.GONE


                fragment.header.widgetShow.visibility = View.VISIBLE
                fragment.header.widgetHide.visibility = View.GONE
            }
        }
    }
}
