/*
 * Holds a Runnable and runs it from onDisposed; toString reports the disposed state and the held
 * value.
 */
package app.rx.disposables;

public final class RunnableDisposable extends ReferenceDisposable {
    private static final long serialVersionUID = -8219729196779211169L;

    @Override
    public final String toString() {
        return "RunnableDisposable(disposed=" + isDisposed() + ", " + String.valueOf(get()) + ")";
    }

    /**
     * The value must be a Runnable; it is cast only when onDisposed runs.
     */
    public RunnableDisposable(Object runnable) {
        super(runnable);
    }

    @Override
    protected void onDisposed(Object value) {
        ((Runnable) value).run();
    }
}
