package com.beltalin.autocut

import app.tasks.ActionRunnable

import C3.s_2
import C3.z_2

import J1.g

import Q1.I0_2
import Q1.J0_2
import Q1.K0_2
import Q1.L0_2

import U1.k_2

import Y0.m0_2
import Y0.n0_2

import touch.ProgressUpdate

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.provider.OpenableColumns
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.y_2

import app.audio.ActionClickListener
import app.audio.ActivityHolder
import app.audio.DismissDialogListener
import ui.InitCallback
import ui.InterstitialLoadListener
import app.audio.MessageDialogListener
import app.audio.ResultCallback
import app.audio.UiStateUpdater

import com.google.android.gms.internal.ads.U9
import com.google.android.gms.internal.ads.Y7
import com.google.android.gms.internal.ads.y7
import com.google.android.gms.internal.ads.ya

import G0.e_2

import e.b_2
import e.f

import scan.NoiseScanCoroutine

import startup.AppStartCoroutine

import java.io.File

import kotlin.math.sqrt

class MainActivity : f() {

    lateinit var selectVideoButton: Button
    lateinit var processVideoButton: Button
    lateinit var paddingEditText: EditText
    lateinit var progressLabel: TextView
    lateinit var statusText: TextView
    lateinit var inputEditText: EditText
    lateinit var autoSuggestButton: Button
    lateinit var infoText: TextView
    lateinit var adContainer: FrameLayout
    lateinit var rootLayout: ConstraintLayout
    lateinit var percentText: TextView

    lateinit var muxer: n0_2
    lateinit var mainHandler: Handler
    lateinit var uiHelper: ActionRunnable
    var selectedVideoUri: Uri? = null
    var outputFile: File? = null
    var interstitialAd: U9? = null

    init {
        i(y_2(3), ResultCallback(this, 0))
    }

    val saveOutputLauncher = i(y_2(1), ResultCallback(this, 1))
    val pickVideoLauncher = i(y_2(3), ResultCallback(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        s_2.g(s_2.a(z_2.b), AppStartCoroutine(this, null, 1))
        setContentView(R.layout.activity_main)

        selectVideoButton = findViewById(R.id.importButton)
        statusText = findViewById(R.id.fileName)
        inputEditText = findViewById(R.id.minSilenceDuration)
        processVideoButton = findViewById(R.id.processButton)
        autoSuggestButton = findViewById(R.id.autoSuggest)
        adContainer = findViewById(R.id.adContainer)
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        infoText = findViewById(R.id.infoText)
        progressLabel = findViewById(R.id.progressLabel)
        paddingEditText = findViewById(R.id.padding)
        rootLayout = findViewById(R.id.container)
        percentText = findViewById(R.id.percentText)


        val initListener = InitCallback()

        // Mobile ads initialization
        val mobileAds = L0_2.e()
        run initialization@{
            synchronized(mobileAds.a) {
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
            synchronized(mobileAds.e) {
                try {
                    mobileAds.c(this)
                    mobileAds.f.n2(K0_2(0, mobileAds))
                    mobileAds.f.R(ya())
                } catch (ex: RemoteException) {
                    k_2.i("MobileAdsSettingManager initialization failed", ex)
                }
                y7.a(this)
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

        mainHandler = Handler(Looper.getMainLooper())

        val noiseScan = NoiseScanCoroutine(2)
        uiHelper = ActionRunnable(this, 24, noiseScan)

        val builder = m0_2(this)
        val holder = ActivityHolder(this)
        builder.g_2.a(holder)
        val muxerFactory = builder.k
        val current = builder.b
        val optionsBuilder = if (current == null) I0.f(0).also { it.a = -1 } else current.a()
        val options = optionsBuilder.a()

        builder.b = options
        if (options.b != null) {
            builder.a(options.b)
        }
        if (options.c != null) {
            builder.a(options.c)
        }
        StringBuilder("Muxer.Factory ").append(muxerFactory)

        muxer = n0_2(builder.a, builder.b, builder.c, builder.d, builder.e, builder.f, builder.g_2, builder.h, builder.i,
            builder.j, muxerFactory, builder.l, builder.m, builder.n, builder.o)

        selectVideoButton.setOnClickListener(ActionClickListener(this, 0))
        processVideoButton.setOnClickListener(ActionClickListener(this, 1))
        autoSuggestButton.setOnClickListener(ActionClickListener(this, 2))
    }

    fun startDownload(url: String) {
        val dm = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle("Auto Cut Update")
            .setDescription("Downloading new version...")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "autocutpro_update.apk")
        dm.enqueue(request)
    }

    @SuppressLint("Range")
    fun getDisplayName(uri: Uri): String {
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

    fun showStatus(status: String, showProgress: Boolean, showInfo: Boolean) {
        runOnUiThread(UiStateUpdater(this, showProgress, status, showInfo))
    }

    companion object {
        const val INITIAL_STATE = 0

        @JvmStatic
        fun showUpdateDialog(activity: MainActivity, url: String) {
            val builder = e_2(activity)
            val params = builder.l as b_2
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

        // RMS level of 16-bit little-endian PCM samples
        @JvmStatic
        fun computeRms(activity: MainActivity, buffer: ByteArray): Double {
            val range = 0 until buffer.size step 2
            val realEnd = range.last + if (range.step > 0) 0 else 0
            var i = range.first
            var sum = 0.0
            while ((if (range.step > 0) i <= realEnd else i >= realEnd)) {
                val sample = ((buffer[i + 1].toInt() shl 8) or (buffer[i].toInt() and 0xFF)).toShort() / 32767.0
                sum += sample * sample
                i += range.step
            }
            if (buffer.isEmpty()) {
                return 0.0
            }
            return sqrt(sum / (buffer.size / 2))
        }
    }




}
