// Stand-in, declarations only, for a minified Media3 internal.
package Y0;

public class z_2 {
    public Z.B_2 a;
    public boolean b, c;
    public long d;
    public int e;
    public F_2 f;
}
