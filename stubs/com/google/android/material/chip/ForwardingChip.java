// Stand-in for newer Material Components' Chip, which keeps the listener set with
// setOnCheckedChangeListener in its own field (l, shrunk name) and forwards to it from its internal
// check listener; the served Material 1.6 Chip has no such field.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import app.ui.listeners.NotificationsCheckedListener;

public class ForwardingChip extends Chip {
    /** The listener that callers set; null until one is set. */
    public CompoundButton.OnCheckedChangeListener l;

    public ForwardingChip(Context context) {
        this(context, null);
    }

    public ForwardingChip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The chip's own check listener forwards each change to l.
        super.setOnCheckedChangeListener(new NotificationsCheckedListener(1, this));
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        this.l = listener;
    }
}
