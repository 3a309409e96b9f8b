// Stand-in, declarations only, for a minified Media3 internal.
package Y0;

public class c0_2 {
    public static long t;
    public int n;
}
