package app.graphics;

import android.content.Context;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

/**
 * The drawer toggle's arrow. Callers set mirrored and then call invalidateSelf, which hands the
 * flag to the drawable's vertical mirror.
 */
public class ActionBarToggleCallback extends DrawerArrowDrawable {
    public boolean mirrored;
    private boolean appliedMirror;

    public ActionBarToggleCallback(Context context) {
        super(context);
    }

    @Override
    public void invalidateSelf() {
        if (this.appliedMirror != this.mirrored) {
            this.appliedMirror = this.mirrored;
            // setVerticalMirror invalidates again, and then the flags already match.
            setVerticalMirror(this.mirrored);
        }
        super.invalidateSelf();
    }
}
