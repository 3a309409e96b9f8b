// Stand-in, declarations only, for a minified Media3 internal.
package d3;

public class b0_2 extends I_2 {
    public int m;
}
