// Stand-in for the ads SDK (a plain stand-in, no network): the ad request builder.
package J1;

public final class g {
    public g(int kind) {
    }
}
