/*
 * Confirms the noise-profile dialog. It parses the entered seconds as a whole number. For a
 * positive value, it switches the activity to its scanning state and launches
 * AudioAnalysisCoroutine on the IO dispatcher with the duration in microseconds.
 */
package app.audio;

import android.content.DialogInterface;
import android.net.Uri;
import android.widget.EditText;
import android.widget.Toast;

import com.beltalin.autocut.MainActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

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
        Long seconds = StringsKt.toLongOrNull(secondsInput.getText().toString());
        // Blank, non-numeric, zero or negative input only shows a toast and starts nothing.
        if (seconds != null && seconds > 0) {
            // For example, 15 seconds becomes 15000000 microseconds.
            long micros = seconds * 1_000_000L;
            // runOnUiThread runs at once when already on the main thread, as in a dialog click, so
            // the scanning state is applied before the launch.
            activity.runOnUiThread(new StatusToastRunnable(activity, 0));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new AudioAnalysisCoroutine(activity, videoUri, micros, null));
        } else {
            Toast.makeText(context, "Please enter a valid number of seconds.", Toast.LENGTH_SHORT).show();
        }
    }
}
