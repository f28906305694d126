// Stand-in for AndroidX Core's internal unhandled key event manager kept in a view tag (shrunk name;
// private in the served library); used only by library-copied kinds of app.compat.CompatUtils.
package app.input;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class UnhandledKeyTag {
    /** Views that hold unhandled key listeners. */
    public WeakHashMap<View, Boolean> listenerViews;
    /** The view that captured each key code. */
    public SparseArray<WeakReference<View>> capturedKeys;
    /** The last event seen. */
    public WeakReference<KeyEvent> lastEvent;
}
