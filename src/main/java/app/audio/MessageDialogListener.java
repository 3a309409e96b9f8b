package app.audio;

import android.content.DialogInterface;

import com.beltalin.autocut.MainActivity;

/**
 * Passes the stored update URL to the activity on click; the type field is kept but never read here.
 */
public final class MessageDialogListener implements DialogInterface.OnClickListener {

    public final int type;
    public final MainActivity activity;
    public final String url;

    public MessageDialogListener(MainActivity activity, String url, int type) {
        this.type = type;
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.onDialogChoice(url);
    }
}
