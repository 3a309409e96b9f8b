// Stand-in, declarations only, for a minified Media3 internal.
package a0;

public class a_2 {
    public android.media.AudioManager.OnAudioFocusChangeListener b;
}
