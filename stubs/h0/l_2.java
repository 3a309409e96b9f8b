// Stand-in, declarations only, for a minified Media3 internal.
package h0;

public class l_2 {
    public t_2 j;
}
