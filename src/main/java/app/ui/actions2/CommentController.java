package app.ui.actions2;

/** The player sheet of a row of an AdLoader2 list; callbacks are the row's. */
public class CommentController {
    public final AdLoader2.AdRewardCallbacks callbacks;

    public CommentController(AdLoader2.AdRewardCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
