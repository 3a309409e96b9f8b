// Stand-in, declarations only, for a minified Media3 internal.
package g0;

public class i_2 {
    public J_2 g;
}
