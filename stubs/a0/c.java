// Stand-in, declarations only, for a minified Media3 internal.
package a0;

public final class c {
    public static android.media.AudioManager a;
}
