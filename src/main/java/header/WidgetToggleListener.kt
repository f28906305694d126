package header

import android.view.View
import databinding.FragmentDetailMatchBinding

/**
 * Hides (action 1) or shows again (action 0) the match widget of the header; the hide and show
 * buttons swap so only the one that applies is visible.
 */
class WidgetToggleListener(private val binding: FragmentDetailMatchBinding?, private val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        val header = binding?.header ?: return
        val show = action == 0
        header.webView.visibility = if (show) View.VISIBLE else View.GONE
        header.widgetHide.visibility = if (show) View.VISIBLE else View.GONE
        header.widgetShow.visibility = if (show) View.GONE else View.VISIBLE
    }
}
