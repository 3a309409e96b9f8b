// Stand-in, declarations only, for a minified Media3 internal.
package Z;

public class o_2 {
    public Object y;
}
