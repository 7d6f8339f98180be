package app.ui.actions2;

/** The player sheet of a featured title's episode; holder is the item it was opened for. */
public class PlayerHostContext {
    public final FeaturedCertificationsManager.FeaturedCallbackHolder holder;

    public PlayerHostContext(FeaturedCertificationsManager.FeaturedCallbackHolder holder) {
        this.holder = holder;
    }
}
