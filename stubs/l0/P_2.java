// Stand-in, declarations only, for a minified Media3 internal.
package l0;

public interface P_2 {
    void z(q0.t_2 value);
}
