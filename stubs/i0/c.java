// Stand-in, declarations only, for a minified Media3 internal.
package i0;

public class c {
    public b_2 d;

    public Object y(l0.z_2 id) {
        return null;
    }

    public void A(Object time, int event, b_2 listener) {
    }
}
