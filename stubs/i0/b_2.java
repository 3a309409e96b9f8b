// Stand-in, declarations only, for a minified Media3 internal.
package i0;

public class b_2 {
    public Object f_2;

    public b_2(int kind) {
    }
}
