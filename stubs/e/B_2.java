// Stand-in, declarations only, for a minified androidx internal.
package e;

public interface B_2 {
    void a();
}
