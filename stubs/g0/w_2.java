// Stand-in, declarations only, for a minified Media3 internal.
package g0;

public class w_2 {
    public J_2 g_2;
}
