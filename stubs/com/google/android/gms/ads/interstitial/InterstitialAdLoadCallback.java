// Stand-in for the ads SDK (a plain stand-in, no network).
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(com.google.android.gms.internal.ads.U9 ad) {
    }

    public void onAdFailedToLoad(String error) {
    }
}
