// Stand-in, declarations only, for a minified Media3 internal.
package q0;

public class t_2 {
}
