/*
 * Robolectric tests of what the activity sets up at start: the interstitial ad, the notification
 * permission prompt and the padding field's touch help. A last test runs TopicsFetcher directly
 * against a shadowed TopicsManager that answers two fixed topics.
 */
package com.beltalin.autocut

import android.Manifest
import android.adservices.topics.TopicsManager
import android.content.pm.PackageManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowToast
import topics.TopicsFetcher
import topics.TopicsRequest

@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    @Test
    fun theStartLoadsTheAdAndAsksToNotify() {
        val app = startApp()
        // The ad must be in place as soon as setup() returns, with no waiting.
        assertNotNull(app.interstitialAd)

        val request = shadowOf(app).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // A denial of the notification permission is answered with a toast.
        app.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("Notifications permission denied.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun touchingThePaddingExplainsIt() {
        val app = startApp()
        val now = SystemClock.uptimeMillis()
        // A single ACTION_DOWN is enough, because the padding listener reacts to any touch event.
        app.paddingEditText.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        assertEquals(View.VISIBLE, app.infoText.visibility)
        assertEquals(app.getString(R.string.padding_info), app.infoText.text.toString())
    }

    @Test
    @Config(shadows = [TwoTopicsShadow::class])
    fun theTopicsFetchReturnsEveryTopic() {
        // Shadow.newInstanceOf builds a TopicsManager without its constructor, and TwoTopicsShadow
        // answers its getTopics calls.
        val fetcher = object : TopicsFetcher(Shadow.newInstanceOf(TopicsManager::class.java)) {}
        // runBlocking waits on the suspend fetch here.
        val result = runBlocking { fetcher.fetchTopics(TopicsRequest()) }
        // Expected pairs follow TwoTopicsShadow, where each Topic takes taxonomy version, model
        // version and topic ID in that order.
        assertEquals(listOf(10010 to 5L, 10230 to 6L), result.topics.map { it.topicId to it.modelVersion })
        assertEquals(listOf(2L, 2L), result.topics.map { it.taxonomyVersion })
    }
}
