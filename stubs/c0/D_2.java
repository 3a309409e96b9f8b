// Stand-in, declarations only, for a minified Media3 internal.
package c0;

public final class D_2 {
    public static long v(long value) {
        return value;
    }

    public static long E(long value) {
        return value;
    }
}
