package player;

/** The screen a subtitle download (SubtitleDownloadListener) unpacks its zip for. */
public final class SubtitleHost {
    public android.content.Context context;
}
