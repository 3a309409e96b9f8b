// Stand-in, declarations only, for a minified Media3 internal.
package d3;

public class G_2 {
    public b0_2 k() {
        return new b0_2();
    }

    public void c(b0_2 items) {
    }
}
