// Stand-in, declarations only, for a minified Media3 internal.
package Y0;

public class k0_2 {
}
