package app.observers;

/** Observer of the browse tabs' titles; kind 4 takes the ones that CategorySelectListener asked for. */
public final class PagedListObserver extends app.browse.TitlesObserver {
    public PagedListObserver(Object target, int kind) {
        super(((app.browse.CategorySelectListener) target).fragment.adapter);
    }
}
