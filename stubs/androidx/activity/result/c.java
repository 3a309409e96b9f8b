// Stand-in for the androidx ActivityResultLauncher: v0 = launch.
package androidx.activity.result;

import android.app.Activity;

import androidx.fragment.app.y_2;

public final class c {
    private final Activity activity;
    private final y_2 contract;
    private final int requestCode;

    public c(Activity activity, y_2 contract, int requestCode) {
        this.activity = activity;
        this.contract = contract;
        this.requestCode = requestCode;
    }

    /**
     * Skips androidx's result registry, calling the activity directly.
     */
    public void v0(Object input) {
        contract.a(activity, input, requestCode);
    }
}
