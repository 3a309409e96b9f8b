// Stand-in, declarations only, for a minified Media3 internal.
package h0;

/**
 * Holds public fields and three methods whose bodies are empty, so calls to them change nothing.
 */
public class t_2 {
    public int L, M, e0;
    public boolean N;
    public M_2 d0;
    public long f0;
    public java.util.List<Object> x;
    public Z.S_2 w;
    public c0.q_2 u;

    public void M() {
    }

    public void H(int target, Object payload, int messageType) {
    }

    public void K(M_2 info, int reason, boolean changed, int discontinuity, long positionUs) {
    }
}
