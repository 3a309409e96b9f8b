/*
 * Runs the app's one screen. onCreate binds the views, asks for notification permission on Android
 * 13 and later, starts the mobile ads setup and builds the transformer. It then gives the three
 * buttons to ActionClickListener. Public methods such as UpdateSilenceProgress,
 * ShowSuggestedThreshold and ReportSilenceResults show analysis outcomes. ReportSilenceResults
 * offers exportVideo, which cuts the video into a cache file, or saveSegmentsXml, which writes the
 * cut times to Downloads on a worker thread. showUpdateDialog offers an update and onDialogChoice
 * queues its download through DownloadManager.
 */
package com.beltalin.autocut

import app.tasks.ActionRunnable

import J1.g

import Q1.I0_2
import Q1.J0_2
import Q1.K0_2
import Q1.L0_2

import U1.k_2

import Y0.m0_2
import Y0.n0_2

import touch.ProgressUpdate

import android.Manifest
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import android.util.Log
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.y_2

import app.audio.ActionClickListener
import app.audio.ActivityHolder
import app.audio.AnalysisFailureCoroutine
import app.audio.DismissDialogListener
import ui.InitCallback
import ui.InterstitialLoadListener
import app.audio.MessageDialogListener
import app.audio.ProgressPercentRunnable
import app.audio.ResultCallback
import app.audio.StatusToastRunnable
import app.audio.UiStateUpdater

import com.google.android.gms.internal.ads.U9
import com.google.android.gms.internal.ads.Y7
import com.google.android.gms.internal.ads.y7
import com.google.android.gms.internal.ads.ya

import G0.e_2

import e.f

import startup.AppStartCoroutine

import java.io.File
import java.util.Locale

import kotlin.math.sqrt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivity : f() {

    /**
     * Every lateinit view here is set only in onCreate; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectVideoButton: Button
    lateinit var processVideoButton: Button
    lateinit var paddingEditText: EditText
    lateinit var progressStatusTextView: TextView
    lateinit var selectedVideoTextView: TextView
    /**
     * Bound to R.id.minSilenceDuration, yet ShowSuggestedThreshold writes a dB figure into it.
     */
    lateinit var dbThresholdEditText: EditText
    lateinit var autoSuggestButton: Button
    lateinit var infoText: TextView
    lateinit var adContainer: FrameLayout
    lateinit var controlsGroup: ConstraintLayout
    lateinit var progressTextView: TextView
    lateinit var loadingOverlay: ProgressBar

    lateinit var transformer: n0_2
    /**
     * Tied to the main looper, so progressRunnable posted by exportVideo runs on the UI thread.
     */
    lateinit var progressHandler: Handler
    lateinit var progressRunnable: ActionRunnable
    @JvmField
    var selectedVideoUri: Uri? = null
    /**
     * Set by exportVideo just before each export and left in place afterwards.
     */
    var outputFile: File? = null
    var interstitialAd: U9? = null

    /**
     * It is set in the init block, but still before videoPickerLauncher, since initializers and
     * init blocks run in source order.
     */
    lateinit var notificationPermissionLauncher: androidx.activity.result.c

    init {
        // The ResultCallback index differs per launcher: 0 here, 1 for videoPickerLauncher, 2 for
        // permissionLauncher.
        notificationPermissionLauncher = i(y_2(3), ResultCallback(this, 0))
    }

    @JvmField
    val videoPickerLauncher = i(y_2(1), ResultCallback(this, 1))
    @JvmField
    val permissionLauncher = i(y_2(3), ResultCallback(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Runs on the IO dispatcher in a scope of its own, so it runs alongside the view setup
        // below.
        CoroutineScope(Dispatchers.IO).launch(block = AppStartCoroutine(this, null, 1) as suspend CoroutineScope.() -> Unit)
        setContentView(R.layout.activity_main)

        selectVideoButton = findViewById(R.id.importButton)
        selectedVideoTextView = findViewById(R.id.fileName)
        dbThresholdEditText = findViewById(R.id.minSilenceDuration)
        processVideoButton = findViewById(R.id.processButton)
        autoSuggestButton = findViewById(R.id.autoSuggest)
        adContainer = findViewById(R.id.adContainer)
        loadingOverlay = findViewById(R.id.progressBar)
        infoText = findViewById(R.id.infoText)
        progressStatusTextView = findViewById(R.id.progressLabel)
        paddingEditText = findViewById(R.id.padding)
        controlsGroup = findViewById(R.id.container)
        progressTextView = findViewById(R.id.percentText)

        // POST_NOTIFICATIONS exists only from API 33, so older devices skip the request, as do
        // devices where it is already granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            z.f.a(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            notificationPermissionLauncher.v0(Manifest.permission.POST_NOTIFICATIONS)
        }


        val initListener = InitCallback()

        // Mobile ads initialization
        val mobileAds = L0_2.e()
        // The label lets return@initialization leave the whole block, so the second synchronized
        // section runs only when c_2 and d were both false.
        run initialization@{
            synchronized(mobileAds.a) {
                // When c_2 is already set, initListener is only added to b and the setup below is
                // not repeated.
                if (mobileAds.c_2) {
                    mobileAds.b.add(initListener)
                    return@initialization
                }
                if (mobileAds.d) {
                    mobileAds.d()
                    return@initialization
                }
                mobileAds.c_2 = true
                mobileAds.b.add(initListener)
            }
            // A RemoteException from the try is only logged; y7.a and the thread choice below
            // still run.
            synchronized(mobileAds.e) {
                try {
                    mobileAds.c(this)
                    mobileAds.f.n2(K0_2(0, mobileAds))
                    mobileAds.f.R(ya())
                } catch (ex: RemoteException) {
                    k_2.i("MobileAdsSettingManager initialization failed", ex)
                }
                y7.a(this)
                // There are three outcomes. With Y7.a and the y7.rb setting both true, J0_2 index
                // 0 goes to U1.c.a. With Y7.b true, J0_2 index 1 goes to U1.c.b when the setting
                // is true, else mobileAds.b runs here. In every other case mobileAds.b runs on
                // this thread.
                if (Y7.a.p() as Boolean && Q1.s_2.d.c.a(y7.rb) as Boolean) {
                    k_2.d("Initializing on bg thread")
                    U1.c.a.execute(J0_2(mobileAds, 0))
                } else if (Y7.b.p() as Boolean) {
                    if (Q1.s_2.d.c.a(y7.rb) as Boolean) {
                        U1.c.b.execute(J0_2(mobileAds, 1))
                    } else {
                        k_2.d("Initializing on calling thread")
                        mobileAds.b()
                    }
                } else {
                    k_2.d("Initializing on calling thread")
                    mobileAds.b()
                }
                I0_2(this)
                I0_2(this)
                I0_2(this)
            }
        }



        val adRequest = g(0)
        V1.a_2.a(
            this,
            "ca-app-pub-0000000000000000/0000000000",
            J1.h_2(adRequest),
            InterstitialLoadListener(this)
        )


        paddingEditText.setOnTouchListener(ProgressUpdate(1, this))

        progressHandler = Handler(Looper.getMainLooper())

        val progressHolder = v1.m_2()
        progressRunnable = ActionRunnable(this, 24, progressHolder)

        val builder = m0_2(this)
        val holder = ActivityHolder(this)
        builder.g_2.a(holder)
        // k is read before the builder.a calls below, so n0_2 gets this value even if those calls
        // change builder.k.
        val muxerFactory = builder.k
        val current = builder.b
        // With no b yet, a fresh I0.f(0) with a set to -1 is the start; otherwise current.a() is.
        val optionsBuilder = if (current == null) I0.f(0).also { it.a = -1 } else current.a()
        val options = optionsBuilder.a()

        builder.b = options
        if (options.b != null) {
            builder.a(options.b)
        }
        if (options.c != null) {
            builder.a(options.c)
        }

        transformer = n0_2(builder.a, builder.b, builder.c, builder.d, builder.e, builder.f, builder.g_2, builder.h, builder.i,
            builder.j, muxerFactory, builder.l, builder.m, builder.n, builder.o)

        selectVideoButton.setOnClickListener(ActionClickListener(this, 0))
        processVideoButton.setOnClickListener(ActionClickListener(this, 1))
        autoSuggestButton.setOnClickListener(ActionClickListener(this, 2))
    }

    /**
     * Queues the url for download into public Downloads as autocutpro_update.apk, with a
     * notification kept after completion. DownloadCompleteReceiver handles
     * ACTION_DOWNLOAD_COMPLETE by opening the finished file as an Android package. The id returned
     * by enqueue is not kept.
     */
    fun onDialogChoice(url: String) {
        val dm = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle("Auto Cut Update")
            .setDescription("Downloading new version...")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "autocutpro_update.apk")
        dm.enqueue(request)
    }

    @SuppressLint("Range")
    fun getFileName(uri: Uri): String {
        var name = "Unknown file"
        contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val idx = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (idx != -1)
                    name = cursor.getString(idx)
            }
        }
        return name
    }

    /**
     * Worker threads may call this, because the update goes through runOnUiThread; on the UI
     * thread it runs at once.
     */
    fun setLoadingState(status: String?, showProgress: Boolean, showInfo: Boolean) {
        runOnUiThread(UiStateUpdater(this, showProgress, status, showInfo))
    }

    // Already on the UI thread; both flags show the same percentage.
    fun UpdateSilenceProgress(percent: Int, flag: Boolean) {
        ProgressPercentRunnable(this, percent, if (flag) 1 else 0).run()
    }

    // End of a failed noise scan: no audio track (type 0) or an unreadable file (type 2).
    fun ShowNoiseScanFailure(result: Any?, noAudio: Boolean) {
        // invokeSuspend is called directly, so the failure handling runs on the calling thread at
        // once; a null result is passed as Unit.
        AnalysisFailureCoroutine(this, null, if (noAudio) 0 else 2).invokeSuspend(result ?: Unit)
    }

    // End of a failed silence scan: an error while reading (type 1) or no audio track (type 3).
    fun ShowSegmentScanFailure(result: Any?, failed: Boolean) {
        AnalysisFailureCoroutine(this, null, if (failed) 1 else 3).invokeSuspend(result ?: Unit)
    }

    // The suggested threshold goes into the dB field with one decimal, e.g. -40.0.
    fun ShowSuggestedThreshold(thresholdDb: Double) {
        dbThresholdEditText.setText(String.format(Locale.US, "%.1f", thresholdDb))
        setLoadingState(null, false, false)
    }

    /**
     * Given 12 segments and 3.456, the message reads Found 12 segments in 3.5 seconds; Locale.US
     * keeps a dot as the decimal separator. Export starts on the UI thread. The XML save gets a
     * new Thread because it reads metadata and writes a file.
     */
    fun ReportSilenceResults(seconds: Double, segments: List<Pair<Long, Long>>, uri: Uri) {
        setLoadingState(null, false, false)
        val builder = e_2(this)
        val params = builder.l
        params.d = "Analysis Complete"
        params.f = String.format(Locale.US, "Found %d segments in %.1f seconds.", segments.size, seconds)
        params.g = "Export Video"
        params.h = DialogInterface.OnClickListener { _, _ -> exportVideo(segments, uri) }
        params.i = "Save XML"
        params.j = DialogInterface.OnClickListener { _, _ -> Thread { saveSegmentsXml(segments, uri) }.start() }
        builder.b().show()
    }

    // The transformer cuts the video into outputFile; ActivityHolder takes it on from there.
    private fun exportVideo(segments: List<Pair<Long, Long>>, uri: Uri) {
        // The name is fixed, so each export overwrites the previous file.
        val output = File(cacheDir, "autocut_export.mp4")
        outputFile = output
        setLoadingState("Exporting...", true, true)
        transformer.c(uri, segments, output.path)
        progressHandler.post(progressRunnable)
    }

    // Runs off the UI thread: writes the segment list, in seconds, as XML into Downloads.
    private fun saveSegmentsXml(segments: List<Pair<Long, Long>>, uri: Uri) {
        // The finally clause releases the retriever, including when the catch returns early.
        val retriever = MediaMetadataRetriever()
        val durationMs = try {
            retriever.setDataSource(this, uri)
            // A missing duration throws at !! and a non-numeric one at toLong. Both show
            // StatusToastRunnable type 3 and write no file.
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toLong()
        } catch (e: Exception) {
            runOnUiThread(StatusToastRunnable(this, 3))
            return
        } finally {
            retriever.release()
        }
        try {
            val xml = StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
            // htmlEncode escapes quotes, ampersands and angle brackets in the file name inside the
            // attribute. Duration is in seconds: 125000 ms gives 125.0.
            xml.append("<segments source=\"${TextUtils.htmlEncode(getFileName(uri))}\" duration=\"${durationMs / 1000.0}\">\n")
            for ((start, end) in segments) {
                // Bounds are microseconds: (1_500_000, 3_000_000) becomes start 1.5 and end 3.0.
                xml.append("    <segment start=\"${start / 1_000_000.0}\" end=\"${end / 1_000_000.0}\"/>\n")
            }
            xml.append("</segments>\n")
            val values = ContentValues()
            // The millisecond timestamp gives each save a new name.
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, "autocut_segments_${System.currentTimeMillis()}.xml")
            values.put(MediaStore.MediaColumns.MIME_TYPE, "text/xml")
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            // A null from insert or openOutputStream throws at !! and goes to the catch, which
            // shows type 2 instead of type 1.
            val item = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)!!
            contentResolver.openOutputStream(item)!!.use { it.write(xml.toString().toByteArray()) }
            runOnUiThread(StatusToastRunnable(this, 1))
        } catch (e: Exception) {
            Log.e("MainActivity", "Saving the XML failed", e)
            runOnUiThread(StatusToastRunnable(this, 2))
        }
    }

    // RMS level of 16-bit little-endian PCM samples
    fun calculateRms(buffer: ByteArray): Double {
        // Each byte pair is one sample, low byte first, so buffer should hold an even number of
        // bytes. The empty check after the loop avoids dividing by zero.
        var sum = 0.0
        for (i in 0 until buffer.size step 2) {
            // Masking with 0xFF stops the low byte's sign from spreading, and toShort takes the
            // sign from the high byte. Bytes 0x00, 0x40 give 16384, about 0.5 after scaling, so a
            // buffer of that one sample returns about 0.5.
            val sample = ((buffer[i + 1].toInt() shl 8) or (buffer[i].toInt() and 0xFF)).toShort() / 32767.0
            sum += sample * sample
        }
        if (buffer.isEmpty()) {
            return 0.0
        }
        return sqrt(sum / (buffer.size / 2))
    }

    companion object {
        const val INITIAL_STATE = 0

        @JvmStatic
        fun showUpdateDialog(activity: MainActivity, url: String) {
            val builder = e_2(activity)
            val params = builder.l
            params.d = "Update Available"
            params.f = "A new version of Auto Cut Pro is available. Would you like to update now?"
            val listener = MessageDialogListener(activity, url, 1)
            params.g = "Update Now"
            params.h = listener
            val dismiss = DismissDialogListener()
            params.i = "Later"
            params.j = dismiss
            params.k = false
            builder.b().show()
        }
    }




}
