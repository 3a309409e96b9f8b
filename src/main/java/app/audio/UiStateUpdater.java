/*
 * Applies a busy or idle state to the activity's views in one pass. Scanning shows the overlay and
 * disables the three action buttons, while idle hides the overlay and re-enables them.
 */
package app.audio;

import android.view.View;

import com.beltalin.autocut.MainActivity;

public final class UiStateUpdater implements Runnable {

    public final MainActivity activity;
    public final boolean scanning;
    public final String statusText;
    public final boolean showText;

    public UiStateUpdater(MainActivity activity, boolean scanning, String statusText, boolean showText) {
        this.activity = activity;
        this.scanning = scanning;
        this.statusText = statusText;
        this.showText = showText;
    }

    @Override
    public void run() {
        activity.loadingOverlay.setVisibility(scanning ? View.VISIBLE : View.GONE);
        // The status line is visible only while scanning with non-null text, but setText still
        // runs, so null clears it.
        activity.progressStatusTextView.setVisibility((scanning && statusText != null) ? View.VISIBLE : View.GONE);
        activity.progressStatusTextView.setText(statusText);
        activity.progressTextView.setVisibility((scanning && showText) ? View.VISIBLE : View.GONE);
        // The percentage is cleared only when going idle, so a later scan does not start with a
        // stale value.
        if (!scanning) activity.progressTextView.setText("");
        activity.selectVideoButton.setEnabled(!scanning);
        activity.processVideoButton.setEnabled(!scanning);
        activity.autoSuggestButton.setEnabled(!scanning);
    }
}
