package com.beltalin.autocut

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class DownloadCompleteReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
            val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (downloadId != -1L && context != null) {
                // Query the DownloadManager for the file URI
                val dm = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val uri = dm.getUriForDownloadedFile(downloadId)
                if (uri != null) {
                    try {
                        // Use VIEW action
                        val installIntent = Intent(Intent.ACTION_VIEW).apply {
                            // Set the data AND the MIME type for the file
                            setDataAndType(uri, "application/vnd.android.package-archive")
                            // Add flags for a new task and temporary read access
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        }
                        
                        // Start the intent to open the installer.
                        context.startActivity(installIntent)
                        
                    } catch (e: Exception) {
                        // Log any exception during the intent launch
                        Log.e("UpdateInstall", "Error starting intent: ${e.message}")
                        e.printStackTrace()
                    }
                } else {
                    Log.e("UpdateInstall", "Downloaded file URI is null.")
                }
            }
        }
    }
}
