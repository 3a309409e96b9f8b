// Stand-in, declarations only, for a minified Media3 internal.
package v2;

public class f {
    public Object l, m;
}
