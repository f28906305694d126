/*
 * Collects Disposable resources so that one dispose() call releases them all, and disposes any
 * resource offered after that point at once. add, remove and dispose all check the volatile
 * disposed flag without a lock, then check it again inside synchronized(this) before touching
 * resources. dispose() sets the flag and detaches the collection under the lock. It then disposes
 * each resource outside the lock and rethrows any failures once every resource has been tried.
 */
package app.rx.disposables;

import io.reactivex.internal.util.OpenHashSet;

import com.google.common.base.Preconditions;

import com.google.android.gms.internal.measurement.a4_2;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

// kind 0 keeps its resources in an open-addressing hash set, any other kind in a linked list
public final class DisposableContainer implements Disposable {
    /**
     * Null until the first successful add; afterwards an OpenHashSet or a LinkedList depending on
     * kind, and null again once dispose() runs.
     */
    public Object resources;
    public final int kind;
    /**
     * Read without the lock as a fast path; every writer and every mutation of resources rechecks
     * it inside synchronized(this).
     */
    public volatile boolean disposed;

    /**
     * The constructor allocates nothing; the collection is created lazily by add.
     */
    public DisposableContainer(int kind) {
        this.kind = kind;
    }

    /**
     * Returns true when the resource was stored; if the container is already disposed, the
     * resource is disposed right here and false is returned, so the caller never has to release it
     * separately.
     */
    public final boolean add(Disposable resource) {
        switch (kind) {
            case 0:
                if (!disposed) {
                    synchronized (this) {
                        if (!disposed) {
                            OpenHashSet<Object> hashSet = (OpenHashSet<Object>) this.resources;
                            if (hashSet == null) {
                                // Capacity for 15 is rounded up to a power of two: 16 slots,
                                // mask 15 and threshold 12.
                                hashSet = new OpenHashSet<Object>(15);
                                this.resources = hashSet;
                            }
                            // A resource already in the set leaves it unchanged, yet this branch
                            // still returns true.
                            hashSet.add(resource);
                            return true;
                        }
                    }
                }
                // Reached when disposal happened before the first check or while waiting for the
                // lock.
                resource.dispose();
                return false;

            default:
                if (!this.disposed) {
                    synchronized (this) {
                        if (!this.disposed) {
                            List<Disposable> list2 = (LinkedList<Disposable>) this.resources;
                            if (list2 == null) {
                                list2 = new LinkedList<Disposable>();
                                this.resources = list2;
                            }
                            // The list accepts duplicates, so the same resource can be stored more
                            // than once.
                            list2.add(resource);
                            return true;
                        }
                    }
                }
                resource.dispose();
                return false;
        }
    }

    /**
     * Only detaches the resource and never disposes it; false means the container is disposed,
     * empty, or does not hold the resource.
     */
    public final boolean remove(Disposable resource) {
        switch (kind) {
            case 0:
                // The null check is made only for kind 0; the list branch passes null straight to
                // LinkedList.remove.
                Preconditions.checkNotNull(resource, "disposables is null");
                if (!disposed) {
                    synchronized (this) {
                        if (!disposed) {
                            OpenHashSet<Object> hashSet = (OpenHashSet<Object>) this.resources;
                            if (hashSet == null) {
                                return false;
                            }
                            // golden-ratio hash with linear probing; an empty slot ends the search
                            return hashSet.remove(resource);
                        }
                    }
                }
                // Once disposed, resources is null, so nothing can be removed.
                return false;

            default:
                if (!disposed) {
                    synchronized (this) {
                        if (!disposed) {
                            List<Disposable> list = (LinkedList<Disposable>) this.resources;
                            // LinkedList.remove drops only the first match, so a resource added
                            // twice needs two removes.
                            if (list != null && list.remove(resource)) {
                                return true;
                            }
                            return false;
                        }
                    }
                }
                return false;
        }
    }

    /**
     * Disposes only when remove found the resource, so this path never disposes it twice.
     */
    public final boolean delete(Disposable resource) {
        if (remove(resource)) {
            switch (kind) {
                case 0:
                    resource.dispose();
                    break;
                default:
                    ((Disposable) resource).dispose();
                    break;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }

    @Override
    public final void dispose() {
        // Idempotent: after the first call both branches return at the flag check without touching
        // anything.
        switch (kind) {
            case 0:
                {
                    OpenHashSet<Object> hashSet;
                    List<Throwable> list;
                    if (disposed) {
                        return;
                    }
                    synchronized (this) {
                        if (disposed) {
                            return;
                        }
                        // Setting the flag and nulling resources in one locked step makes a
                        // concurrent add see disposed and dispose its own resource instead of
                        // storing it after the sweep.
                        disposed = true;
                        hashSet = (OpenHashSet<Object>) resources;
                        list = null;
                        resources = null;
                    }
                    if (hashSet != null) {
                        // The instanceof test also skips null entries, since null never matches
                        // it.
                        for (Object obj : hashSet.keys()) {
                            if (obj instanceof Disposable) {
                                try {
                                    ((Disposable) obj).dispose();
                                } catch (Throwable th) {
                                    // A failure does not stop the loop; it is passed to a4_2.q and
                                    // collected, and the remaining resources are still disposed.
                                    a4_2.q(th);
                                    if (list == null) {
                                        list = new ArrayList<Throwable>();
                                    }
                                    list.add(th);
                                }
                            }
                        }
                        if (list != null) {
                            // Example: with three resources where only the second throws, the
                            // first and third are still disposed, then that single throwable is
                            // rethrown; two or more failures become one CompositeException.
                            if (list.size() == 1) {
                                throw ExceptionHelper.wrapOrThrow(list.get(0));
                            }
                            throw new CompositeException(list);
                        }
                    }
                    return;
                }
            default:
                {
                    if (this.disposed) {
                        return;
                    }
                    List<Disposable> disposables;
                    List<Throwable> list2;
                    synchronized (this) {
                        if (this.disposed) {
                            return;
                        }
                        this.disposed = true;
                        disposables = (LinkedList<Disposable>) this.resources;
                        list2 = null;
                        this.resources = null;
                    }
                    if (disposables != null) {
                        // Disposal follows insertion order, and a duplicated resource is disposed
                        // once per entry.
                        for (Disposable disposable : disposables) {
                            try {
                                disposable.dispose();
                            } catch (Throwable th) {
                                a4_2.q(th);
                                if (list2 == null) {
                                    list2 = new ArrayList<Throwable>();
                                }
                                list2.add(th);
                            }
                        }
                        if (list2 != null) {
                            if (list2.size() == 1) {
                                throw ExceptionHelper.wrapOrThrow(list2.get(0));
                            }
                            throw new CompositeException(list2);
                        }
                    }
                    return;
                }
        }
    }
}
