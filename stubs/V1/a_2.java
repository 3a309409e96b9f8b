// Stand-in for the ads SDK (a plain stand-in, no network): InterstitialAd.load hands a blank ad to the callback on the calling thread.
package V1;

public final class a_2 {
    public static void a(android.content.Context context, String adUnitId, J1.h_2 request,
                         com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback callback) {
        callback.onAdLoaded(new com.google.android.gms.internal.ads.U9());
    }
}
