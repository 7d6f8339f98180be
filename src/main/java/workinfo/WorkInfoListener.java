package workinfo;

/** Told when no tracked work is pending any more. */
public interface WorkInfoListener {
    void onFinished();
}
