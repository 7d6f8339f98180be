package quality;

/**
 * One playable quality of a resolved link: its label, the quality name, the URL to play and the
 * page link it came from.
 */
public final class QualityOption
{
    public String label;
    public String quality;
    public String url;
    public String link;
    public String provider;
}
