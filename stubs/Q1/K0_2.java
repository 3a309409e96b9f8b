// Stand-in for the ads SDK (a plain stand-in, no network).
package Q1;

public final class K0_2 {
    public K0_2(int kind, L0_2 owner) {
    }
}
