// Stand-in for the minified Media3 Assertions: checks that throw when they fail.
package c0;

public final class a_2 {
    public static void e(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }

    public static void d(String message, boolean expression) {
        if (!expression) throw new IllegalStateException(message);
    }

    public static void l(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }
}
