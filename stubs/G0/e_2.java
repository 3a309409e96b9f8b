// Stand-in for the androidx AlertDialog.Builder: l holds its params, b() creates the dialog; written on android.app.AlertDialog.
package G0;

import android.app.AlertDialog;
import android.content.Context;

public final class e_2 {
    public final e.b_2 l = new e.b_2();
    private final Context context;

    public e_2(Context context) {
        this.context = context;
    }

    public AlertDialog b() {
        e.b_2 p = l;
        return new AlertDialog.Builder(context).setTitle(p.d).setMessage(p.f).setView(p.o)
                .setPositiveButton(p.g, p.h).setNegativeButton(p.i, p.j).setCancelable(p.k).create();
    }
}
