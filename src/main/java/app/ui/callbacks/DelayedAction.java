package app.ui.callbacks;

/** Runs after a favourite's removal (kind 0): the favourites list loads its pages again. */
public final class DelayedAction implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        androidx.paging.PagedList list = ((GestureState) target).host.favoritesAdapter.getCurrentList();
        if (list != null) {
            list.getDataSource().invalidate();
        }
    }
}
