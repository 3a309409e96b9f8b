// Stand-in, declarations only, for a minified Media3 internal.
package Y0;

public interface j0_2 {
    void j(android.graphics.Bitmap bitmap);
}
