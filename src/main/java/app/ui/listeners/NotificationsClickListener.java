/*
 * Handles the notifications dialog's two buttons: kind 0 dismisses it, and any other kind opens
 * the notification settings.
 */
package app.ui.listeners;

import android.view.View;

import com.taltanix.bw.ui.fragment.function.dialog.NotificationsDialogFragment;

public final class NotificationsClickListener implements View.OnClickListener {
    public final NotificationsDialogFragment dialog;

    public NotificationsClickListener(NotificationsDialogFragment dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                dialog.dismissOnButton();
                return;
            default:
                dialog.openNotificationSettings();
                return;
        }
    }

    public final int kind;
}
