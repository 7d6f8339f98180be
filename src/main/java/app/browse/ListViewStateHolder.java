package app.browse;

/**
 * Ties observed pages to the genres screen whose paged adapter shows them.
 */
public final class ListViewStateHolder {
    public final GenresFragment fragment;

    public ListViewStateHolder(GenresFragment fragment) {
        this.fragment = fragment;
    }
}
