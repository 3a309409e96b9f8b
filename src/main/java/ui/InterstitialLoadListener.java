package ui;

import android.util.Log;

import com.beltalin.autocut.MainActivity;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.internal.ads.U9;

/**
 * The interstitial load callback: a loaded ad is kept in the activity, a failed load leaves none.
 */
public final class InterstitialLoadListener extends InterstitialAdLoadCallback {

    public final MainActivity activity;

    public InterstitialLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(U9 ad) {
        activity.setInterstitialAd(ad);
    }

    @Override
    public void onAdFailedToLoad(String error) {
        Log.w("InterstitialLoadListener", "Interstitial failed to load: " + error);
        activity.setInterstitialAd(null);
    }
}
