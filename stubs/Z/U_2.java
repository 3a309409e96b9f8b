// Stand-in, declarations only, for a minified Media3 internal.
package Z;

public class U_2 {
    public boolean p() {
        return true;
    }

    public void g(Object uid, S_2 period) {
    }
}
