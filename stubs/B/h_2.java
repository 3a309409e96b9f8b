// Stand-in, declarations only, for a minified Media3 internal.
package B;

public class h_2 {
    public h_2(java.util.List<?> items) {
    }
}
