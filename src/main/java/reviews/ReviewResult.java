package reviews;

/**
 * The server's reply to a posted review.
 * Callers read nothing from it beyond its arrival.
 */
public final class ReviewResult {
}
