package app.pager

import app.launch.BaseActivity
import com.taltanix.bw.ui.activity.MainActivity

/**
 * The idle callback that BaseActivity posts (kind 3): once the refresh interval has passed with no
 * newer reset, the main screen reloads its live counters, and the timer is armed again.
 */
class ViewPagerPostAction(@JvmField val kind: Int, @JvmField val target: Any?) : Runnable {
    override fun run() {
        val activity = target as BaseActivity
        if (activity is MainActivity) {
            activity.viewModel.loadLiveCounters()
        }
        activity.resetIdleTimer()
    }
}
