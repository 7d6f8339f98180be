package android.support.v4.media.session;

import com.cyvovex.data.model.media.Resume;

/**
 * Resume arithmetic of the details screens (c, under its shrunk name): how much of a title is left
 * to watch from its saved position.
 */
public final class RemainingTimeCalculator {

    /** The milliseconds left of a title of the given duration after the saved resume position. */
    public static int c(Resume resume, int duration) {
        return duration - resume.getResumePosition();
    }
}
