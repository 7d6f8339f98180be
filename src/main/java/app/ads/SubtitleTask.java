package app.ads;

/**
 * A subtitle download started from a screen (context). Its Owner is told of the downloaded zip and
 * hands each entry to ZipExtractConsumer (ass) or SubtitleZipExtractConsumer (srt), which unpack it
 * into the screen's files.
 */
public final class SubtitleTask {
    public android.content.Context context;

    public static final class Owner {
        public final SubtitleTask owner;

        public Owner(SubtitleTask owner) {
            this.owner = owner;
        }
    }
}
