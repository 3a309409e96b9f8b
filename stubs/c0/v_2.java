// Stand-in, declarations only, for a minified Media3 internal.
package c0;

public class v_2 {
    public java.util.concurrent.Executor a;

    public void c(int networkType) {
    }
}
