/*
 * Dismisses the dialog whose button it is set on, and does nothing else.
 */
package app.audio;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
