// Stand-in for the ads SDK (a plain stand-in, no network): the ad request.
package J1;

public final class h_2 {
    public h_2(g builder) {
    }
}
