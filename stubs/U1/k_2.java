// Stand-in for the ads SDK (a plain stand-in, no network): its log.
package U1;

import android.util.Log;

public final class k_2 {
    public static void i(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void d(String message) {
        Log.d("Ads", message);
    }
}
