// Stand-in for the androidx activity base (its activity-result registry), written small on android.app.Activity.
package e;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class f extends Activity {
    private final List<androidx.activity.result.b_2> callbacks = new ArrayList<>();

    /** Registers for a result; the request code is the callback's place in the list. */
    public final androidx.activity.result.c i(androidx.fragment.app.y_2 contract, androidx.activity.result.b_2 callback) {
        callbacks.add(callback);
        return new androidx.activity.result.c(this, contract, callbacks.size() - 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        callbacks.get(requestCode).b(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbacks.get(requestCode).b(resultCode == RESULT_OK && data != null ? data.getData() : null);
    }
}
