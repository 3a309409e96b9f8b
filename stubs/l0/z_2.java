// Stand-in, declarations only, for a minified Media3 internal.
package l0;

public class z_2 {
    public Object a;

    public boolean b() {
        return false;
    }
}
