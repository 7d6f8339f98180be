/*
 * Lock-guarded container that disposes many items together. The items live in an open-addressing
 * hash set that is created lazily on the first add. Every call that changes the set reads the
 * volatile disposed flag first, then reads it again inside a lock on this object. After dispose()
 * sets the flag, each later add disposes its item at once and returns false. clear() empties the
 * set but leaves the container open for new items. In both cases the detached set is disposed
 * outside the lock.
 */
package app.rx.disposables;

import checks.NullChecks;

import errors.ErrorChecks;

import io.reactivex.rxjava3.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.List;

import registry.DisposableRegistry;

import rxutil.ErrorWrapping;
import rxutil.ProbingHashSet;

public final class CompositeDisposableSet implements DisposableItem, DisposableRegistry {
    public volatile boolean disposed;
    public ProbingHashSet<DisposableItem> disposables;

    public CompositeDisposableSet() {
    }

    /**
     * Disposes every DisposableItem in the table and skips empty slots. Failures are collected, so
     * one failing item does not stop the rest. Afterwards a single failure is rethrown through
     * ErrorWrapping, and two or more are thrown together in a CompositeException.
     */
    public static void disposeAll(ProbingHashSet<DisposableItem> paramC) {
        if (paramC == null) {
            return;
        }  else {
            List<Throwable> list = null;
            for (Object object : paramC.keys) {
                if (object instanceof DisposableItem)
                    try {
                        ((DisposableItem) object).dispose();
                    } catch (Throwable throwable) {
                        ErrorChecks.throwIfFatal(throwable);
                        if (list == null)
                            list = new ArrayList<>();
                        list.add(throwable);
                    }
            }
            if (list != null) {
                if (list.size() == 1)
                    throw ErrorWrapping.wrapOrThrow(list.get(0));
                throw new CompositeException(list);
            }
            return;
        }
    }

    @Override
    public boolean add(DisposableItem paramC) {
        // The unlocked read skips the lock once the container is disposed. The second read under
        // the lock catches a dispose() that ran in between.
        if (!this.disposed)
            synchronized (this) {
                if (!this.disposed) {
                    ProbingHashSet<DisposableItem> d = this.disposables;
                    ProbingHashSet<DisposableItem> localC = d;
                    if (d == null) {
                        localC = new ProbingHashSet<>();
                        // For 16 this gives 1 << (32 - 28) = 16 slots, so mask is 15 and maxSize
                        // is 12 (16 * 0.75).
                        int cap = 1 << 32 - Integer.numberOfLeadingZeros(16 - 1);
                        localC.mask = cap - 1;
                        localC.maxSize = (int) (cap * 0.75f);
                        localC.keys = new Object[cap];
                        this.disposables = localC;
                    }
                    localC.add(paramC);
                    return true;
                }
            }
        // Reached only when the container is already disposed, so the item is disposed here
        // instead of being kept.
        paramC.dispose();
        return false;
    }

    @Override
    public boolean remove(DisposableItem paramC) {
        // remove disposes the item only when it was found and taken out; delete alone takes it out
        // without disposing it.
        if (delete(paramC)) {
            paramC.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean delete(DisposableItem paramC) {
        NullChecks.requireNonNull(paramC, "disposables is null");
        if (this.disposed)
            return false;
        synchronized (this) {
            if (this.disposed)
                return false;
            ProbingHashSet<DisposableItem> d = this.disposables;
            if (d == null)
                return false;
            Object[] arrayOfObject = d.keys;
            int i = d.mask;
            // Multiplies the hash by the constant, xors in the product's upper 16 bits and masks
            // the result to a slot index; with mask 15 the index lies between 0 and 15.
            int j = (paramC.hashCode() * -1640531527 >>> 16 ^ paramC.hashCode() * -1640531527) & i;
            Object object = arrayOfObject[j];
            if (object == null) return false;
            if (object.equals(paramC)) {
                d.removeAt(arrayOfObject, j, i);
            } else {
                // linear probing until the item or an empty slot is found
                while (true) {
                    // The mask wraps the probe from the last slot back to the first, e.g. with
                    // mask 15, 15 + 1 & 15 = 0.
                    j = j + 1 & i;
                    object = arrayOfObject[j];
                    if (object == null) {
                        return false;
                    }
                    if (object.equals(paramC)) {
                        d.removeAt(arrayOfObject, j, i);
                        break;
                    }
                }
            }
        }
        // Reached only after the item was found and removed; every miss has already returned false
        // above.
        return true;
    }

    public void clear() {
        if (this.disposed)
            return;
        ProbingHashSet<DisposableItem> c;
        synchronized (this) {
            if (this.disposed)
                return;
            c = disposables;
            // Detaching the set under the lock and disposing it afterwards keeps the items'
            // dispose calls from running while the lock is held.
            this.disposables = null;
        }
        disposeAll(c);
    }

    @Override
    public void dispose() {
        if (this.disposed)
            return;
        ProbingHashSet<DisposableItem> c;
        synchronized (this) {
            if (this.disposed)
                return;

            // The flag is set before the set is detached, so any add that takes the lock
            // afterwards disposes its item instead of storing it.
            this.disposed = true;
            c = this.disposables;
            this.disposables = null;
        }
        disposeAll(c);
    }

    /** Adds a reactive subscription (the bookmarks screen's), disposed with the rest. */
    public boolean add(io.reactivex.rxjava3.disposables.Disposable disposable) {
        // Each call stores a fresh lambda wrapper that equals only itself, so adding the same
        // disposable twice stores two entries.
        return add((DisposableItem) disposable::dispose);
    }
}
