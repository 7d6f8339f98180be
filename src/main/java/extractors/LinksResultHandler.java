package extractors;

import java.util.List;

import links.VideoLink;
import links.VideoLinksListener;

/** Receives the links found for a video once at least one is there. */
public interface LinksResultHandler extends VideoLinksListener {
    void onLinksReady(List<VideoLink> links);
}
