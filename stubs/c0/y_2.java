// Stand-in, declarations only, for a minified Media3 internal.
package c0;

public class y_2 {
    public Object a, b;
}
