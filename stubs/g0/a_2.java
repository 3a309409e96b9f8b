// Stand-in, declarations only, for a minified Media3 internal.
package g0;

public class a_2 {
    public J_2 d;
}
