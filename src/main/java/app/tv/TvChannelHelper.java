package app.tv;

/** Helps with the TV home-screen channels. */
public final class TvChannelHelper {
}
