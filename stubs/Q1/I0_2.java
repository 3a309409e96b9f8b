// Stand-in for the ads SDK (a plain stand-in, no network): the SDK's client.
package Q1;

public final class I0_2 {
    public I0_2(android.content.Context context) {
    }

    public void n2(K0_2 listener) {
    }

    public void R(com.google.android.gms.internal.ads.ya configuration) {
    }
}
