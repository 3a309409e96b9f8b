// Stand-in, declarations only, for a minified Media3 internal.
package i0;

public class g {
    public android.media.metrics.PlaybackSession d;
}
