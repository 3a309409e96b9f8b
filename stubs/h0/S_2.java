// Stand-in, declarations only, for a minified Media3 internal.
package h0;

public class S_2 extends Z.U_2 {
    public Object[] h;
}
