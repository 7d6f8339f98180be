package app.observers;

/** Observer of the browse tabs' titles; kind 3 takes the ones that CategorySelectListener asked for. */
public final class PagedResultObserver extends app.browse.TitlesObserver {
    public PagedResultObserver(Object target, int kind) {
        super(((app.browse.CategorySelectListener) target).fragment.adapter);
    }
}
