package com.beltalin.autocut

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.media.MediaFormat
import android.net.Uri
import android.os.Looper
import android.provider.OpenableColumns
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboCursor
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource
import java.nio.ByteBuffer
import java.nio.ByteOrder

const val SAMPLE_RATE = 8000

/** MainActivity started as Android starts it: created, started, resumed. */
fun startApp(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

/** Runs the main looper until [done] holds; background work goes on meanwhile. */
fun waitFor(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

fun latestDialog(): AlertDialog? = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog?

fun AlertDialog.press(button: Int) {
    getButton(button).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Mono 16-bit PCM at SAMPLE_RATE: each pair is (seconds, level as a fraction of full scale). */
fun pcm(vararg parts: Pair<Double, Double>): ByteArray {
    val out = ByteBuffer.allocate(parts.sumOf { (it.first * SAMPLE_RATE).toInt() } * 2).order(ByteOrder.LITTLE_ENDIAN)
    for ((seconds, level) in parts) {
        val value = Math.round(level * 32767).toInt()
        repeat((seconds * SAMPLE_RATE).toInt()) { out.putShort((if (it % 2 == 0) value else -value).toShort()) }
    }
    return out.array()
}

/**
 * A video the content resolver names [name], whose one track is [audio] (PCM, read in
 * [chunkBytes]-byte samples) or, without it, a video track only; decoders pass PCM through.
 */
fun MainActivity.addVideo(name: String, audio: ByteArray?, chunkBytes: Int = 800): Uri {
    val uri = Uri.parse("content://test.videos/$name")
    val format = if (audio == null) MediaFormat.createVideoFormat("video/avc", 320, 240) else
        MediaFormat.createAudioFormat("audio/raw", SAMPLE_RATE, 1).apply {
            setLong(MediaFormat.KEY_DURATION, audio.size / 2 * 1_000_000L / SAMPLE_RATE)
            setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, chunkBytes)
        }
    ShadowMediaExtractor.addTrack(DataSource.toDataSource(this, uri, null), format, audio ?: ByteArray(0))
    ShadowMediaCodec.addDecoder("audio/raw", ShadowMediaCodec.CodecConfig(chunkBytes, chunkBytes) { input, output -> output.put(input) })
    val cursor = RoboCursor()
    cursor.setColumnNames(listOf(OpenableColumns.DISPLAY_NAME))
    cursor.setResults(arrayOf(arrayOf<Any>(name)))
    shadowOf(contentResolver).setCursor(uri, cursor)
    return uri
}

/** Taps Select Video with the permission granted and picks [uri] in the content picker. */
fun MainActivity.pick(uri: Uri) {
    shadowOf(application).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
    findViewById<android.view.View>(R.id.importButton).performClick()
    val request = shadowOf(this).nextStartedActivityForResult
    shadowOf(this).receiveResult(request.intent, android.app.Activity.RESULT_OK, Intent().setData(uri))
}
