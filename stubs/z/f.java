// Stand-in for androidx ContextCompat: a = checkSelfPermission.
package z;

import android.content.Context;

public final class f {
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
