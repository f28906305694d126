/*
 * Reacts to checked-state changes. kind 0 reports the new state to the notifications dialog. Any
 * other kind forwards the event to the chip's l field.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import com.google.android.material.chip.ForwardingChip;
import com.taltanix.bw.ui.fragment.function.dialog.NotificationsDialogFragment;

public final class NotificationsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;

    public NotificationsCheckedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0:
                ((NotificationsDialogFragment) target).onDoNotShowChanged(isChecked);
                return;
            default:
                CompoundButton.OnCheckedChangeListener listener = ((ForwardingChip) target).l;
                // With no listener set, the change is dropped silently; otherwise the same button
                // and state are passed on unchanged.
                if (listener != null) {
                    listener.onCheckedChanged(buttonView, isChecked);
                    return;
                }
                return;
        }
    }

    public final int kind;
}
