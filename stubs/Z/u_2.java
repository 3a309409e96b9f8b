// Stand-in, declarations only, for a minified Media3 internal.
package Z;

public class u_2 {
    public long a;

    public u_2(t_2 builder) {
    }

    public t_2 a() {
        return new t_2();
    }
}
