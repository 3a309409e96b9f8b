// Stand-in, declarations only, for a minified Media3 internal.
package Y0;

public class m_2 {
    public d3.I_2 a;

    public m_2 b() {
        return new m_2();
    }

    public Object a() {
        return null;
    }
}
