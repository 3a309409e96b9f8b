package app.audio;

import C3.s_2;
import C3.z_2;

import android.content.DialogInterface;
import android.net.Uri;
import android.widget.EditText;
import android.widget.Toast;

import com.beltalin.autocut.MainActivity;

public final class NoiseScanConfirmListener implements DialogInterface.OnClickListener {

    public final EditText secondsInput;
    public final MainActivity activity;
    public final Uri videoUri;
    public final MainActivity context;

    public NoiseScanConfirmListener(EditText secondsInput, MainActivity activity, Uri videoUri, MainActivity context) {
        this.secondsInput = secondsInput;
        this.activity = activity;
        this.videoUri = videoUri;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Empty or non-numeric input gives null, which falls to the error toast below, as do zero
        // and negative values.
        Long seconds = B3.j_2.x0(secondsInput.getText().toString());
        if (seconds != null && seconds > 0) {
            // Seconds become microseconds, so 15 gives 15,000,000.
            long micros = seconds * 1_000_000L;
            // The loading state goes up on the UI thread before the background analysis is
            // started.
            activity.runOnUiThread(new StatusToastRunnable(activity, 0));
            s_2.g(s_2.a(z_2.b), new AudioAnalysisCoroutine(activity, videoUri, micros, null));
        } else {
            Toast.makeText(context, "Please enter a valid number of seconds.", Toast.LENGTH_SHORT).show();
        }
    }
}
