/*
 * Handles clicks for three buttons, chosen by the type passed at construction. Type 0 checks the
 * video-read permission and either calls the picker launcher or requests the permission. Type 1
 * validates the dB threshold and padding fields and launches NoiseScanCoroutine on the IO
 * dispatcher. Any other type opens a dialog asking how many leading seconds to treat as noise.
 * Branch 1 and the dialog both depend on the activity's selectedVideoUri, which is set only after
 * a video has been picked.
 */
package app.audio;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.beltalin.autocut.MainActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ActionClickListener implements View.OnClickListener {

    public final int type;
    public final MainActivity activity;

    public ActionClickListener(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                // Android 13 (TIRAMISU) and later use the per-media READ_MEDIA_VIDEO permission,
                // while older versions fall back to READ_EXTERNAL_STORAGE.
                String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                        android.Manifest.permission.READ_MEDIA_VIDEO : android.Manifest.permission.READ_EXTERNAL_STORAGE;

                /*
                   Open the video picker if the permission is granted, otherwise request it.
                */
                if (z.f.a(activity, permission) == PackageManager.PERMISSION_GRANTED) activity.videoPickerLauncher.v0("video/*");
                else if (activity.shouldShowRequestPermissionRationale(permission)) {
                    // When a rationale is due, the toast explains the need and the request is
                    // still made, so both non-granted paths end in the same permission request.
                    Toast.makeText(activity, "Permission is needed to access videos.", Toast.LENGTH_LONG).show();
                    activity.permissionLauncher.v0(permission);
                } else activity.permissionLauncher.v0(permission);
                break;
            case 1:
                Double thresholdDb = StringsKt.toDoubleOrNull(activity.dbThresholdEditText.getText().toString());
                Double paddingSeconds = StringsKt.toDoubleOrNull(activity.paddingEditText.getText().toString());
                // All three checks run before the loading state changes, so invalid input leaves
                // the screen as it was.
                if (activity.selectedVideoUri == null || thresholdDb == null || paddingSeconds == null) {
                    Toast.makeText(activity, "Please select a video and enter a valid dB threshold.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Loading state is set on the click thread before the launch, so the busy state
                // appears before any background work starts.
                activity.setLoadingState("Analyzing...", true, true);
                // Seconds become microseconds, truncated toward zero: 0.25 gives 250000 and 1.5
                // gives 1500000.
                long paddingUs = (long) (paddingSeconds * 1_000_000);
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new NoiseScanCoroutine(activity, thresholdDb, activity.selectedVideoUri, paddingUs, null));
                break;
            default:
                // The URI is captured here, so the dialog scans the video that was selected when
                // it opened, even if the selection changes later.
                Uri videoUri = activity.selectedVideoUri;
                if (videoUri == null) {
                    Toast.makeText(activity, "Please select a video first.", Toast.LENGTH_SHORT).show();
                    return;
                }

                EditText secondsInput = new EditText(activity);
                secondsInput.setHint("Seconds to scan (e.g., 15)");
                // TYPE_CLASS_NUMBER with no flags accepts only unsigned whole numbers, which
                // matches the toLongOrNull parse in the confirm listener.
                secondsInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                secondsInput.setText("15");
                FrameLayout container = new FrameLayout(activity);
                // The field spans the dialog minus the 50-pixel side margins.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                params.leftMargin = params.rightMargin = 50;
                container.addView(secondsInput, params);
                G0.e_2 dialogBuilder = new G0.e_2(activity);
                // Title, message, custom view and the two buttons of the dialog
                e.b_2 dialogParams = dialogBuilder.l;
                dialogParams.d = "⚠ Noise Profile Scan";
                dialogParams.f = "Enter seconds FROM START to scan NOISE ONLY.";
                dialogParams.o = container;
                dialogParams.g = "Analyze";
                // The activity is passed twice: once as the scan target and once as the context
                // for the error toast.
                dialogParams.h = new NoiseScanConfirmListener(secondsInput, activity, videoUri, activity);
                dialogParams.i = "Cancel";
                dialogParams.j = null;
                dialogBuilder.b().show();
                break;
        }
    }
}
