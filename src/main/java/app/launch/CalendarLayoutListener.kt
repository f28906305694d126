/*
 * Reacts to a global layout pass in one of two ways chosen by the mode. Mode 0 posts on the
 * default EventBus whether the main activity's calendar is visible, and any other mode tells a
 * ScoresParentScrollTarget that its layout changed.
 */
package app.launch

import android.view.KeyEvent
import android.view.ViewTreeObserver
import com.taltanix.bw.root.data.models.bus.BusOnScoresCalendar
import com.taltanix.bw.ui.activity.MainActivity
import org.greenrobot.eventbus.EventBus
import v1.ScoresParentScrollTarget

class CalendarLayoutListener(calBinding: KeyEvent.Callback, ordinal: Int) : ViewTreeObserver.OnGlobalLayoutListener {
    val element: KeyEvent.Callback;
    val mode: Int;

    init {
        this.element = calBinding;
        this.mode = ordinal;
    }

    override fun onGlobalLayout() {
        val activity = element;
        // The element is cast to whatever type the mode needs, so a mismatched element and mode
        // throw ClassCastException. In the post below, 0 is View.VISIBLE.
        when (mode) {
            0 -> {
                val activity2 = activity as MainActivity;
                val bus = EventBus.getDefault();
                val javaClass = activity2.javaClass;
                val calendarLayout = activity2.binding.calendarLayout;
                bus.post(BusOnScoresCalendar(javaClass, calendarLayout.getVisibility() == 0));
                return;
            }
            else -> {
                ((activity as ScoresParentScrollTarget)).onLayoutChanged()
                return;
            }
        }
    }
}
