/*
 * Runs one UI action picked by type. Type 0 puts the activity into its scanning state. Types 1 to
 * 4 toast the XML save result, a metadata read failure or a gallery save success. Any larger type
 * toasts the gallery save failure.
 */
package app.audio;

import android.widget.Toast;

import com.beltalin.autocut.MainActivity;

public final class StatusToastRunnable implements Runnable {

    public final int type;
    public final MainActivity activity;

    public StatusToastRunnable(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                // Uses the same two true flags as the analyze click; only the label text differs.
                activity.setLoadingState("Scanning..", true, true);
                break;
            case 1:
                Toast.makeText(activity, "XML saved to Downloads folder!", Toast.LENGTH_LONG).show();
                break;
            case 2:
                Toast.makeText(activity, "Error saving XML file.", Toast.LENGTH_SHORT).show();
                break;
            case 3:
                Toast.makeText(activity, "Failed to read video metadata.", Toast.LENGTH_SHORT).show();
                break;
            case 4:
                Toast.makeText(activity, "Video saved to Gallery!", Toast.LENGTH_LONG).show();
                break;
            default:
                Toast.makeText(activity, "Failed to save video to gallery.", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
