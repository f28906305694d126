package app.ticker

import android.view.View
import app.jalvedor.GoalAlertDispatcher

/**
 * Clicks on the ticker's header. action 0 is the arrow: it folds the list open or shut, or, when
 * only one alert is left (the arrow then shows a cross), closes the ticker. action 1 is "clear
 * all": every pending alert is dropped.
 */
class ClickListener(private val adapter: TickerAdapter, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> if (adapter.items.size > 1) adapter.expanded = !adapter.expanded else clear()
            else -> clear()
        }
        adapter.notifyDataSetChanged()
        adapter.tickerInterface.updateTickerShadows()
    }

    private fun clear() {
        GoalAlertDispatcher.pendingAlerts.clear()
        adapter.items.clear()
        adapter.expanded = false
    }
}
