// Stand-in, declarations only, for a minified Media3 internal.
package c0;

public interface e_2 {
    void d();
}
