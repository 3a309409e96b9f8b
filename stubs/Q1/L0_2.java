// Stand-in for the ads SDK (a plain stand-in, no network): the MobileAds settings manager; initialisation completes on the calling thread and calls its listeners.
package Q1;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public final class L0_2 {
    private static final L0_2 INSTANCE = new L0_2();

    public final Object a = new Object();
    /** Listeners waiting for the initialisation */
    public final ArrayList<OnInitializationCompleteListener> b = new ArrayList<>();
    /** Initialising */
    public boolean c_2;
    /** Initialised */
    public boolean d;
    public final Object e = new Object();
    public I0_2 f;

    public static L0_2 e() {
        return INSTANCE;
    }

    public void c(Context context) {
        f = new I0_2(context);
    }

    /** Completes the initialisation and calls the listeners that wait for it. */
    public void b() {
        ArrayList<OnInitializationCompleteListener> waiting;
        synchronized (a) {
            c_2 = false;
            d = true;
            waiting = new ArrayList<>(b);
            b.clear();
        }
        for (OnInitializationCompleteListener listener : waiting) listener.onInitializationComplete(this);
    }

    public void d() {
    }
}
