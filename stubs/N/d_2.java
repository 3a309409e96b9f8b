// Stand-in, declarations only, for a minified Media3 internal.
package N;

public class d_2 {
    public d_2(H.c holder, Y0.k0_2 value) {
    }
}
