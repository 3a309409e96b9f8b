// Stand-in, declarations only, for a minified Media3 internal.
package g0;

public interface J_2 {
    void a(Z.c0_2 error);

    void M(Object value);

    void t(Object a, Object b);
}
