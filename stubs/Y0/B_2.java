// Stand-in, declarations only, for a minified Media3 internal.
package Y0;

public class B_2 {
    public d3.b0_2 a;

    public B_2(B.h_2 sequence) {
    }
}
