package app.rx.disposables;

/**
 * Something that holds a resource or subscription and can be released.
 */
public interface DisposableItem {
    void dispose();
}
