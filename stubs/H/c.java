// Stand-in, declarations only, for a minified Media3 internal.
package H;

public class c {
    public Object k, m, n;
}
