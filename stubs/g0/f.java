// Stand-in, declarations only, for a minified Media3 internal.
package g0;

public interface f extends Runnable {
}
