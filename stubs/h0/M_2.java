// Stand-in, declarations only, for a minified Media3 internal.
package h0;

public class M_2 {
    public Z.U_2 a;
    public l0.z_2 b;
    public long d, s;
}
