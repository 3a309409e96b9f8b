// Stand-in, declarations only, for a minified Media3 internal.
package Z;

public class s_2 {
    public t_2 d;

    public B_2 a() {
        return new B_2();
    }
}
