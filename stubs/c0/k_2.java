// Stand-in, declarations only, for a minified Media3 internal.
package c0;

public class k_2 extends Exception {
}
