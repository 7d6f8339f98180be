package presenters;

/**
 * A screen part that can load its content again (ViewClickListener kind 5 asks it to).
 */
public interface Presenter {
    void refresh();
}
