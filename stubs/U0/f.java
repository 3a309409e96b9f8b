// Stand-in, declarations only, for a minified Media3 internal.
package U0;

public class f {
    public Object n;
    public String f, l;
    public int m;
}
