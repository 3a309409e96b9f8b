// Stand-in for minified kotlin.Unit: the single value c.
package k3;

public final class e_2 {
    public static final e_2 c = new e_2();
}
