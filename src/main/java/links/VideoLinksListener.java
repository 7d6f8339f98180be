package links;

/** Waits for the links of a video that a lookup finds. */
public interface VideoLinksListener {
}
