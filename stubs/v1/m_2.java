// Stand-in for the minified Media3 ProgressHolder: k is the percent.
package v1;

public final class m_2 {
    public int k;
}
