package ui.handlers;

/** An action run when a view it is set on is clicked. */
public interface ActionHandler {
    void onAction();
}
