/*
 * Robolectric tests of Process Video, from the scan to its two outputs: the XML segment list
 * written to Downloads and the cut video copied to the gallery. The synthetic talk track has three
 * loud stretches between quiet ones. processTalk runs it at -30 dB with 0.2 s of padding and
 * expects two segments. It then returns the activity and the results dialog, so each test presses
 * one button. savedIn reads back the single item that a MediaStore collection holds.
 */
package com.beltalin.autocut

import android.app.AlertDialog
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TimedExtractorShadow::class])
class ProcessVideoTest {

    // Loud at 1.0-1.5 s, 1.8-2.0 s and 3.0-3.5 s of 4 s, read in 50 ms samples
    private val talk = pcm(1.0 to 0.001, 0.5 to 0.1, 0.3 to 0.001, 0.2 to 0.1, 1.0 to 0.001, 0.5 to 0.1, 0.5 to 0.001)

    private fun MainActivity.process(uri: Uri, threshold: String, padding: String) {
        pick(uri)
        dbThresholdEditText.setText(threshold)
        paddingEditText.setText(padding)
        findViewById<View>(R.id.processButton).performClick()
    }

    /** Processes the talk at -30 dB with 0.2 s of padding and waits for the results dialog. */
    private fun processTalk(): Pair<MainActivity, AlertDialog> {
        val app = startApp()
        val uri = app.addVideo("talk.mp4", talk)
        // Registers a 4000 ms duration for the retriever, matching the 4 s of PCM in the track.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, uri), MediaMetadataRetriever.METADATA_KEY_DURATION, "4000")
        app.process(uri, "-30", "0.2")
        waitFor("the results") { latestDialog()?.isShowing == true }
        val dialog = latestDialog()!!
        // The elapsed time varies between runs, so only the segment count is matched exactly.
        assertTrue(shadowOf(dialog).message.matches(Regex("Found 2 segments in [0-9.]+ seconds\\.")))
        return app to dialog
    }

    /** The one item that the app wrote into [collection], read back. */
    private fun MainActivity.savedIn(collection: Uri): ByteArray =
        contentResolver.query(collection, arrayOf(MediaStore.MediaColumns._ID), null, null, null)!!.use {
            // Exactly one item is expected; a second write into the collection fails the test.
            assertEquals(1, it.count)
            it.moveToFirst()
            // The item's uri is the collection uri with its _ID appended.
            contentResolver.openInputStream(Uri.withAppendedPath(collection, it.getLong(0).toString()))!!.readBytes()
        }

    @Test
    fun loudPartsArePaddedMergedAndListedAsXml() {
        val (app, dialog) = processTalk()
        // The negative button saves the XML, the positive one exports the video.
        dialog.press(AlertDialog.BUTTON_NEGATIVE)
        waitFor("the XML") { ShadowToast.getTextOfLatestToast() == "XML saved to Downloads folder!" }
        // Padding widens 0.9-1.5 and 1.7-2.0 s until they meet, and 2.9-3.5 s on its own.
        assertEquals("""
            <?xml version="1.0" encoding="UTF-8"?>
            <segments source="talk.mp4" duration="4.0">
                <segment start="0.7" end="2.2"/>
                <segment start="2.7" end="3.7"/>
            </segments>
        """.trimIndent() + "\n", app.savedIn(MediaStore.Downloads.EXTERNAL_CONTENT_URI).decodeToString())
    }

    @Test
    fun theExportKeepsExactlyTheSegmentsAndGoesToTheGallery() {
        val (app, dialog) = processTalk()
        dialog.press(AlertDialog.BUTTON_POSITIVE)
        waitFor("the export") { ShadowToast.getTextOfLatestToast() == "Video saved to Gallery!" }

        // 16,000 bytes a second: 0.7-2.2 s and 2.7-3.7 s
        val kept = talk.copyOfRange(11_200, 35_200) + talk.copyOfRange(43_200, 59_200)
        // 16,000 = 8000 samples a second × 2 bytes, so 0.7 s starts at byte 11,200. Both the app's
        // output file and the copy in the gallery must match byte for byte.
        assertArrayEquals(kept, app.outputFile!!.readBytes())
        assertArrayEquals(kept, app.savedIn(MediaStore.Video.Media.EXTERNAL_CONTENT_URI))
        // After the export the import button is enabled again and the progress bar is hidden.
        assertTrue(app.findViewById<View>(R.id.importButton).isEnabled)
        assertEquals(View.GONE, app.findViewById<View>(R.id.progressBar).visibility)
    }

    @Test
    fun nothingRunsWithoutAThresholdOrWithoutSound() {
        val app = startApp()
        // An empty threshold is rejected before any work starts, so no wait is needed.
        app.process(app.addVideo("talk.mp4", talk), "", "0.2")
        assertEquals("Please select a video and enter a valid dB threshold.", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, app.findViewById<View>(R.id.progressBar).visibility)

        // The silent video passes the input check, so its failure arrives only after the scan has
        // run; the process button is then enabled again.
        app.process(app.addVideo("silent-film.mp4", null), "-30", "0.2")
        waitFor("the failure") { ShadowToast.getTextOfLatestToast() == "No audio track found." }
        assertTrue(app.findViewById<View>(R.id.processButton).isEnabled)
    }
}
