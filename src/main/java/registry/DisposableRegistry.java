package registry;

import app.rx.disposables.DisposableItem;

/**
 * A container of disposables: add keeps one, remove drops and disposes it, delete only drops it.
 */
public interface DisposableRegistry {
    boolean add(DisposableItem item);

    boolean remove(DisposableItem item);

    boolean delete(DisposableItem item);
}
