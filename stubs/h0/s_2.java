// Stand-in, declarations only, for a minified Media3 internal.
package h0;

public class s_2 {
    public Z.U_2 b;
    public Object e;
}
