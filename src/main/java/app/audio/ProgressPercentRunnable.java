/*
 * Writes a percentage into the activity's progress text view, so 42 shows as "42%". Because it
 * touches a view, it has to run on the main thread.
 */
package app.audio;

import com.beltalin.autocut.MainActivity;

public final class ProgressPercentRunnable implements Runnable {

    public final int percent;
    public final int type;
    public final MainActivity activity;

    public ProgressPercentRunnable(MainActivity activity, int percent, int type) {
        this.type = type;
        this.activity = activity;
        this.percent = percent;
    }

    @Override
    public void run() {
        // Both branches set the same text, so the type value has no effect on the result.
        switch (type) {
            case 0:
                activity.progressTextView.setText(percent + "%");
                break;
            default:
                activity.progressTextView.setText(percent + "%");
                break;
        }
    }
}
