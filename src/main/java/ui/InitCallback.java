package ui;

import android.util.Log;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The ads initialisation listener; nothing waits on it, so it only notes that the ads are ready.
 */
public final class InitCallback implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(Object status) {
        Log.d("InitCallback", "Mobile ads initialized");
    }
}
