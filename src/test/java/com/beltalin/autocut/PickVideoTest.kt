package com.beltalin.autocut

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PickVideoTest {

    @Test
    fun grantingThePermissionOpensThePickerAndAPickedVideoIsSelected() {
        val app = startApp()
        // No audio is needed here; picking only uses the display name that addVideo puts in the
        // resolver cursor.
        val uri = app.addVideo("holiday.mp4", null)
        app.findViewById<View>(R.id.importButton).performClick()

        val request = shadowOf(app).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_MEDIA_VIDEO), request.requestedPermissions.toList())
        // The answer reuses the activity's own request code and permission array, so it reaches
        // the same request.
        app.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val picker = shadowOf(app).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        assertEquals("video/*", picker.intent.type)

        shadowOf(app).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        assertEquals(uri, app.selectedVideoUri)
        // The label comes from the OpenableColumns.DISPLAY_NAME cursor that addVideo registered
        // for this uri.
        assertEquals("Selected: holiday.mp4", app.findViewById<TextView>(R.id.fileName).text.toString())
        assertEquals("Video selected!", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, app.findViewById<View>(R.id.container).visibility)
        assertEquals(View.VISIBLE, app.findViewById<View>(R.id.processButton).visibility)

        // Closing the picker with no choice keeps the video.
        app.findViewById<View>(R.id.importButton).performClick()
        // A cancelled result carries null data and must leave the earlier selection in place.
        shadowOf(app).receiveResult(shadowOf(app).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertEquals(uri, app.selectedVideoUri)
    }

    @Test
    fun refusingThePermissionExplainsWhy() {
        val app = startApp()
        app.findViewById<View>(R.id.importButton).performClick()
        val request = shadowOf(app).lastRequestedPermission
        app.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))

        assertEquals("Permission is required to select a video.", ShadowToast.getTextOfLatestToast())
        // The ?. chain lets the check pass both when nothing was started and when something other
        // than the picker was.
        assertNotEquals(Intent.ACTION_GET_CONTENT, shadowOf(app).nextStartedActivityForResult?.intent?.action)
        assertEquals(View.GONE, app.findViewById<View>(R.id.container).visibility)
    }
}
