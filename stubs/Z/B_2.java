// Stand-in, declarations only, for a minified Media3 internal.
package Z;

public class B_2 {
    public u_2 e;

    public s_2 a() {
        return new s_2();
    }
}
