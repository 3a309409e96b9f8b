// Stand-in, declarations only, for a minified Media3 internal.
package u1;

public class k_2 {
    public Object k;
}
