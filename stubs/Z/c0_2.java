// Stand-in, declarations only, for a minified Media3 internal.
package Z;

public class c0_2 {
    public static c0_2 a(Exception error) {
        return new c0_2();
    }
}
