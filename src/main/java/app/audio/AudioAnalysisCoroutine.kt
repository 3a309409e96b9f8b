package app.audio

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.net.Uri
import com.beltalin.autocut.MainActivity
import kotlin.math.log10
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainActivity.AudioAnalysisCoroutine(uri: Uri, durationUs: Long) {
    val levels = mutableListOf<Double>()
    val extractor = MediaExtractor()
    try {
        extractor.setDataSource(this@AudioAnalysisCoroutine, uri, null)
    } catch (e: Exception) {
        e.printStackTrace()
        extractor.release()
        withContext(Dispatchers.Main) {
            ShowNoiseScanFailure(null, false)
        }
        return
    }

    var audioTrackIndex = -1
    var format: MediaFormat? = null
    for (i in 0 until extractor.trackCount) {
        val f = extractor.getTrackFormat(i)
        val mime = f.getString(MediaFormat.KEY_MIME)
        if (mime?.startsWith("audio/") == true) {
            audioTrackIndex = i
            format = f
            break
        }
    }

    // The error flag is true here, unlike the silence scanner, which passes false for a missing
    // audio track.
    if (audioTrackIndex == -1 || format == null) {
        extractor.release()
        withContext(Dispatchers.Main) { ShowNoiseScanFailure(null, true) }
        return
    }

    extractor.selectTrack(audioTrackIndex)
    val mime = format.getString(MediaFormat.KEY_MIME)
    val codec = MediaCodec.createDecoderByType(mime!!)
    codec.configure(format, null, null, 0)
    codec.start()

    val bufferInfo = MediaCodec.BufferInfo()
    var isEOF = false
    var isInputEOF = false

    try {
        while (!isEOF) {
            // Input
            val inIndex = if (isInputEOF) -1 else codec.dequeueInputBuffer(10000)
            if (inIndex >= 0) {
                val buffer = codec.getInputBuffer(inIndex)!!
                val sampleSize = extractor.readSampleData(buffer, 0)
                if (sampleSize < 0) {
                    codec.queueInputBuffer(
                        inIndex,
                        0,
                        0,
                        0L,
                        MediaCodec.BUFFER_FLAG_END_OF_STREAM
                    )
                    isInputEOF = true
                } else {
                    codec.queueInputBuffer(inIndex, 0, sampleSize, extractor.sampleTime, 0)
                    extractor.advance()
                }
            }

            // Output
            var outIndex = codec.dequeueOutputBuffer(bufferInfo, 10000)
            while (outIndex >= 0) {
                // Update Progress
                val progress = ((bufferInfo.presentationTimeUs * 100) / durationUs).toInt()
                runOnUiThread { UpdateSilenceProgress(progress, true) }

                // Stop once past the analyzed duration
                if (bufferInfo.presentationTimeUs > durationUs) {
                    isEOF = true
                    break
                }

                // RMS Calculation
                val buffer = codec.getOutputBuffer(outIndex)!!
                // Sized from bufferInfo.size; the buffer position is not set to bufferInfo.offset
                // first.
                val chunk = ByteArray(bufferInfo.size)
                buffer.get(chunk)

                if (chunk.isNotEmpty()) {
                    val rms = calculateRms(chunk)
                    levels.add(rms)
                }

                // The decoder's last buffer ends the scan once everything queued has been drained.
                if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) isEOF = true
                codec.releaseOutputBuffer(outIndex, false)
                outIndex = codec.dequeueOutputBuffer(bufferInfo, 10000)
            }
        }
    } finally {
        codec.stop()
        codec.release()
        extractor.release()
    }

    // Default threshold used when no level was measured or the chosen level is zero, since log10
    // of zero is not finite.
    var thresholdDb = -45.0

    if (levels.isNotEmpty()) {
        // The level at 90% of the sorted list sets the threshold, e.g. 200 levels pick index 180.
        if (levels.size > 1) levels.sort()
        val index = (levels.size * 0.90).toInt()
        val peak = levels[index.coerceIn(0, levels.size - 1)]
        if (peak > 0) {
            // Linear level back to decibels, e.g. 0.01 gives -40 dB.
            thresholdDb = 20 * log10(peak)
        }
    }

    withContext(Dispatchers.Main) {
        ShowSuggestedThreshold(thresholdDb)
    }
}
