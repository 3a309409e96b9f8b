/*
 * Handles the end of an export in a fixed order. It stops the activity's progress polling first.
 * On success it inserts a Movies entry named autocut_<millis>.mp4 into MediaStore and streams the
 * activity's output file into it. The status code passed to StatusToastRunnable starts at 5 and
 * becomes 4 only once that copy has finished, so an export error or any copy exception keeps 5.
 * The loading state is reset last in both cases.
 */
package app.audio;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.beltalin.autocut.MainActivity;

import java.io.OutputStream;
import java.nio.file.Files;

/**
 * The transformer's listener, called on the UI thread with null when the export is done or with its
 * error: stops the progress polling, copies the cut video into the gallery and tells how that went.
 */
public final class ActivityHolder implements c0.g {

    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object error) {
        // Removed first, so that no queued progress update runs after the outcome is shown.
        activity.progressHandler.removeCallbacks(activity.progressRunnable);
        int type = 5;
        if (error == null) {
            try {
                ContentValues values = new ContentValues();
                // The millisecond clock keeps names apart: two exports finished a millisecond
                // apart get different names.
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, "autocut_" + System.currentTimeMillis() + ".mp4");
                values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
                ContentResolver resolver = activity.getContentResolver();
                Uri item = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                try (OutputStream out = resolver.openOutputStream(item)) {
                    // The try-with-resources closes the stream before type is set, so 4 means the
                    // whole file was written and closed without an exception.
                    Files.copy(activity.getOutputFile().toPath(), out);
                }
                type = 4;
            } catch (Exception ex) {
                Log.e("ActivityHolder", "Copy to the gallery failed", ex);
            }
        } else {
            Log.e("ActivityHolder", "Export failed", (Exception) error);
        }
        // Run directly rather than posted, because this listener is already called on the UI
        // thread.
        new StatusToastRunnable(activity, type).run();
        activity.setLoadingState(null, false, false);
    }
}
