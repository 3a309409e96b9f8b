// Stand-in, declarations only, for a minified Media3 internal.
package h0;

public class y_2 {
    public i0.c F;
    public s_2[] j;
}
