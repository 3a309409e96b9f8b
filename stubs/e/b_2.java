// Stand-in for the androidx AlertController.AlertParams: d title, f message, g/h positive, i/j negative, k cancelable, o view.
package e;

import android.content.DialogInterface;
import android.view.View;

public final class b_2 {
    public CharSequence d;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;
    public boolean k = true;
    public View o;
}
