// Stand-in for the androidx activity-result contracts: type 1 picks content by MIME type, type 3 requests one permission.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;

public final class y_2 {
    public final int a;

    public y_2(int type) {
        this.a = type;
    }

    /** Starts the request for input (a MIME type or a permission) under requestCode. */
    public void a(Activity activity, Object input, int requestCode) {
        if (a == 3) {
            activity.requestPermissions(new String[]{(String) input}, requestCode);
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType((String) input);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
