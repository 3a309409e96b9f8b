// Stand-in, declarations only, for a minified Media3 internal.
package Z;

public class t_2 {
    public long a;
}
