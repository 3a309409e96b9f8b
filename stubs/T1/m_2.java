// Stand-in, declarations only, for a minified Media3 internal.
package T1;

public interface m_2 {
    void a(Exception error);
}
