package extractor;

import java.util.ArrayList;

import quality.QualityOption;

/** The stream-link extractor; it reports the links it found to an EpisodeTarget. */
public final class Downloader {

    /** Receives the extracted links (hasMultipleQualities when there is a choice), or an error. */
    public interface EpisodeTarget {
        void onLinksExtracted(ArrayList<QualityOption> fullLinks, boolean hasMultipleQualities);

        void onError();
    }
}
