// Stand-in, declarations only, for a minified Media3 internal.
package Z;

public class S_2 {
    public long e;
}
