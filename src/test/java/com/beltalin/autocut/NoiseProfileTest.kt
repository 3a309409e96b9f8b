/*
 * Robolectric tests of the Auto Suggest noise scan, driven through the dialog it opens. Each test
 * starts the activity and registers a fake video whose audio is synthetic PCM. It then answers the
 * dialog with a number of seconds. TimedExtractorShadow supplies sample times, so the scan can
 * tell where the requested span ends. The tests cover the suggested threshold, a video with no
 * audio track, and rejected input.
 */
package com.beltalin.autocut

import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TimedExtractorShadow::class])
class NoiseProfileTest {

    /** Taps Auto Suggest and answers the dialog with [seconds]. */
    private fun MainActivity.scanNoise(seconds: String) {
        findViewById<View>(R.id.autoSuggest).performClick()
        val dialog = latestDialog()!!
        assertEquals("⚠ Noise Profile Scan", shadowOf(dialog).title.toString())
        ((shadowOf(dialog).view as FrameLayout).getChildAt(0) as EditText).setText(seconds)
        dialog.press(AlertDialog.BUTTON_POSITIVE)
    }

    @Test
    fun aSteadyNoiseFloorSuggestsItsLevel() {
        val app = startApp()
        // 1 s at 1% of full scale, then a loud part past the 1 s that is scanned
        app.pick(app.addVideo("noise.mp4", pcm(1.0 to 0.01, 1.0 to 0.5)))
        app.scanNoise("1")
        assertEquals("Scanning..", app.findViewById<android.widget.TextView>(R.id.progressLabel).text.toString())
        assertFalse(app.findViewById<View>(R.id.processButton).isEnabled)

        waitFor("the suggested threshold") { app.dbThresholdEditText.text.isNotEmpty() }
        // A steady floor at 1% of full scale gives 20·log10(0.01) = -40 dB; the loud part after 1
        // s must not raise it.
        assertEquals("-40.0", app.dbThresholdEditText.text.toString())
        assertEquals(View.GONE, app.findViewById<View>(R.id.progressBar).visibility)
        assertTrue(app.findViewById<View>(R.id.processButton).isEnabled)
    }

    @Test
    fun aVideoWithoutSoundHasNoNoiseProfile() {
        val app = startApp()
        app.pick(app.addVideo("silent-film.mp4", null))
        // With no audio the extractor holds only a video track, so the failure arrives as a toast
        // after the dialog closes.
        app.scanNoise("15")
        waitFor("the failure") { ShadowToast.getTextOfLatestToast() == "No audio track found." }
        assertEquals(View.GONE, app.findViewById<View>(R.id.progressBar).visibility)
        assertEquals("", app.dbThresholdEditText.text.toString())
    }

    @Test
    fun theSecondsMustBeAPositiveNumber() {
        val app = startApp()
        app.findViewById<View>(R.id.autoSuggest).performClick()
        assertEquals("Please select a video first.", ShadowToast.getTextOfLatestToast())

        app.pick(app.addVideo("noise.mp4", pcm(1.0 to 0.01)))
        // Both the empty string and zero get the same toast, and neither starts a scan, as the
        // progress bar check below shows.
        for (seconds in listOf("", "0")) {
            app.scanNoise(seconds)
            assertEquals("Please enter a valid number of seconds.", ShadowToast.getTextOfLatestToast())
        }
        assertEquals(View.GONE, app.findViewById<View>(R.id.progressBar).visibility)
    }
}
