/*
 * Handles a callback value for three cases chosen by type. Type 0 takes the notification
 * permission answer, 1 takes a picked video URI, and any other type takes the video-read
 * permission answer.
 */
package app.audio;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.beltalin.autocut.MainActivity;

public final class ResultCallback implements androidx.activity.result.b_2 {

    public final int type;
    public final MainActivity activity;

    public ResultCallback(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void b(Object value) {
        switch (type) {
            case 0:
                // The value is unboxed as a boolean, and only a denial gives feedback; a grant is
                // silent.
                boolean isGranted = (boolean) value;
                if (!isGranted)
                    Toast.makeText(activity, "Notifications permission denied.", Toast.LENGTH_SHORT).show();
                break;
            case 1:
                Uri uri = (Uri) value;
                // A null URI leaves the previous selection, label and control visibility
                // unchanged.
                if (uri != null) {
                    // Storing the URI first makes it available to the analyze and scan branches of
                    // ActionClickListener, and the controls become visible only once a video
                    // exists.
                    activity.selectedVideoUri = uri;
                    String displayName = activity.getFileName(uri);
                    activity.selectedVideoTextView.setText("Selected: " + displayName);
                    Toast.makeText(activity, "Video selected!", Toast.LENGTH_SHORT).show();
                    activity.controlsGroup.setVisibility(View.VISIBLE);
                    activity.processVideoButton.setVisibility(View.VISIBLE);
                }
                break;
            default:
                boolean isGranted2 = (boolean) value;
                if (isGranted2)
                    activity.videoPickerLauncher.v0("video/*");
                else
                    Toast.makeText(activity, "Permission is required to select a video.", Toast.LENGTH_LONG).show();
                break;
        }
    }
}
