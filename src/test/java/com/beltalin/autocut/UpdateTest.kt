/*
 * Robolectric tests of the update check against a local HttpServer bound to the port and path of
 * the app's update URL resource. serve answers each request with a JSON versionCode and an APK
 * link on the same port, and counts requests in asked. One test follows a newer version from the
 * dialog through the DownloadManager request to the installer intent. The other shows that the
 * installed version brings no dialog. The server is stopped after each test, so the next test can
 * bind the port again.
 */
package com.beltalin.autocut

import android.app.AlertDialog
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    private val updateUrl = URL(RuntimeEnvironment.getApplication().getString(R.string.update_url))
    private val apk = "http://localhost:${updateUrl.port}/autocut.apk"
    /**
     * Atomic because the handler runs on the server's thread while the test reads the count on its
     * own.
     */
    private val asked = AtomicInteger()
    private var server: HttpServer? = null

    /** Answers the update check with [versionCode] on this machine. */
    private fun serve(versionCode: Int) {
        // A backlog of 0 lets the system choose its default.
        server = HttpServer.create(InetSocketAddress("localhost", updateUrl.port), 0).apply {
            createContext(updateUrl.path) { exchange ->
                val body = """{"versionCode": $versionCode, "url": "$apk"}""".toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
                // Counted after the body is written, so a count of 1 means the app has its answer.
                asked.incrementAndGet()
            }
            start()
        }
    }

    @After
    fun stop() {
        // The server is stopped with no delay.
        server?.stop(0)
    }

    @Test
    fun aNewerVersionIsOfferedDownloadedAndInstalled() {
        // 2 is above the installed code; the other test serves 1 as the installed one.
        serve(2)
        val app = startApp()
        waitFor("the update dialog") { latestDialog()?.isShowing == true }
        val dialog = latestDialog()!!
        assertEquals("Update Available", shadowOf(dialog).title.toString())
        // The update dialog cannot be dismissed by cancelling.
        assertFalse(shadowOf(dialog).isCancelable)
        dialog.press(AlertDialog.BUTTON_POSITIVE)

        val downloads = app.getSystemService(DownloadManager::class.java)
        assertEquals(1, shadowOf(downloads).requestCount)
        val id = downloads.query(DownloadManager.Query()).use { it.moveToFirst(); it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)) }
        val request = shadowOf(downloads).getRequest(id)
        assertEquals(Uri.parse(apk), shadowOf(request).uri)

        // The status is set to successful before the broadcast, so the receiver sees a finished
        // download.
        shadowOf(request).status = DownloadManager.STATUS_SUCCESSFUL
        // Clears earlier starts, so the peek below finds only what the broadcast causes.
        shadowOf(app.application).clearNextStartedActivities()
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        waitFor("the installer") { shadowOf(app.application).peekNextStartedActivity() != null }
        val install = shadowOf(app.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
    }

    @Test
    fun theInstalledVersionIsNotOffered() {
        serve(1)
        startApp()
        waitFor("the update check") { asked.get() == 1 }
        // Gives the IO coroutine time to parse the answer and post any dialog; the idle then runs
        // whatever was posted before the assertion.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(latestDialog())
    }
}
