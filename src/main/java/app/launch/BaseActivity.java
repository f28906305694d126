/*
 * Base activity that ties EventBus registration and a delayed idle action to the visible period
 * between onStart and onStop.
 */
package app.launch;

import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import app.jalvedor.RefreshIntervals;
import org.greenrobot.eventbus.EventBus;
import app.pager.ViewPagerPostAction;

public abstract class BaseActivity extends AppCompatActivity {
    public boolean isVisible;
    public Handler handler;

    /**
     * Clears every pending callback on the handler before posting, so each call restarts the delay
     * instead of stacking another action.
     */
    public final void resetIdleTimer() {
        this.handler.removeCallbacksAndMessages(null);
        this.handler.postDelayed(new ViewPagerPostAction(3, this), RefreshIntervals.INSTANCE.getLongInterval());
    }

    @Override
    public void onStart() {
        // The handler field must be assigned by the subclass before onStart runs, because both
        // lifecycle methods dereference it.
        super.onStart();
        this.isVisible = true;
        EventBus.getDefault().register(this);
        resetIdleTimer();
    }

    @Override
    public void onStop() {
        this.handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        this.isVisible = false;
        super.onStop();
    }
}
