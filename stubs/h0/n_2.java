// Stand-in, declarations only, for a minified Media3 internal.
package h0;

public class n_2 {
    public n_2(int value) {
    }
}
