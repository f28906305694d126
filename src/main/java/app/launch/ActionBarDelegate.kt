package app.launch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.viewbinding.ViewBinding
import app.jalvedor.AppNavigator
import app.notify.MultiTypeWrapper
import app.remoteconfig.RemoteConfigListener
import com.applandeo.materialcalendarview.EventDay
import com.applandeo.materialcalendarview.listeners.OnDayClickListener
import com.betway.scores.android.R
import com.taltanix.bw.root.data.models.bus.BusOnScoresDateChanged
import com.taltanix.bw.root.data.models.bus.BusOnUserChat
import com.taltanix.bw.ui.activity.MainActivity
import databinding.ActivityMainBinding
import org.greenrobot.eventbus.EventBus
import java.util.Collections

/**
 * kind selects what target holds and which role is used:
 * 0 the main activity's calendar day click (target MainActivity),
 * 1 the spacer row binding (target the row view),
 * 2 the main activity's chat component (target ActivityMainBinding),
 * 3 the drawer toggle's action bar (target AppCompatDelegate),
 * 10 the splash screen's remote config listener (target the splash activity),
 * 15 the sorter of a collected list (target its Comparator).
 */
class ActionBarDelegate(@JvmField val kind: Int, @JvmField var target: Any?) : OnDayClickListener, ViewBinding,
    RemoteConfigListener, io.reactivex.functions.Function<Any?, Any?> {

    constructor(activity: MainActivity, binding: ActivityMainBinding) : this(2, binding) {
        // The chat button opens the text sheet without ARG_ID: a new root comment on the match shown.
        chatButton.setOnClickListener {
            EventBus.getDefault().post(BusOnUserChat(javaClass, false))
            AppNavigator.navigate(R.id.chatTextFragment, Bundle(), null)
        }
    }

    /** The chat button that the main activity shows or hides as the user's chat state changes. */
    val chatButton: View
        get() = (target as ActivityMainBinding).root.findViewById<View>(R.id.chatButton)!!

    /** A picked day is handed to the score pages as epoch milliseconds, and the calendar closes. */
    override fun onDayClick(eventDay: EventDay) {
        val activity = target as MainActivity
        activity.binding.calendarLayout.visibility = View.GONE
        EventBus.getDefault().post(BusOnScoresDateChanged(activity.javaClass, eventDay.calendar.timeInMillis))
    }

    override fun getRoot(): View = target as View

    fun setDescription(contentDescRes: Int) {
        (target as AppCompatDelegate).drawerToggleDelegate?.setActionBarDescription(contentDescRes)
    }

    /** Same handling as the splash screen's other fetch listener. */
    override fun remoteConfigFetched() {
        MultiTypeWrapper(7, target).remoteConfigFetched()
    }

    /** Sorts the list in place with the comparator and returns it. */
    override fun apply(t: Any): Any? {
        @Suppress("UNCHECKED_CAST")
        Collections.sort(t as MutableList<Any?>, target as Comparator<Any?>)
        return t
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): ActionBarDelegate =
            ActionBarDelegate(1, inflater.inflate(R.layout.adapter_item_spacer, parent, false))
    }
}
