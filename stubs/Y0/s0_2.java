// Stand-in, declarations only, for a minified Media3 internal.
package Y0;

public class s0_2 {
    public u1.k_2 e;
    public v2.f d;
}
