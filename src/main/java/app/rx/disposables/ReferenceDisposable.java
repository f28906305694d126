package app.rx.disposables;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;

/**
 * Holds a value until the first dispose, which clears it and hands it to onDisposed once. A
 * cleared reference means disposed.
 */
public abstract class ReferenceDisposable extends AtomicReference<Object> implements Disposable {
    private static final long serialVersionUID = 6537757548749041217L;

    public ReferenceDisposable(Object value) {
        super(java.util.Objects.requireNonNull(value, "value is null"));
    }

    protected abstract void onDisposed(Object value);

    @Override
    public final void dispose() {
        Object value = get();
        if (value != null) {
            value = getAndSet(null);
            if (value != null) {
                onDisposed(value);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}
