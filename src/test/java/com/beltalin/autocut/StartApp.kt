package com.beltalin.autocut

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import java.io.File

/**
 * The start (README): MainActivity as Android starts it, its log, the texts on the screen and a
 * picture of the window in target/main-screen.png. Run as `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    private fun printTexts(view: View) {
        if (!view.isShown) return
        when (view) {
            is EditText -> println("[${view.javaClass.simpleName}] ${view.text.ifEmpty { "(hint) " + view.hint }}")
            is TextView -> println("[${view.javaClass.simpleName}] ${view.text}")
            is ViewGroup -> for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
        }
    }

    @Test
    fun start() {
        ShadowLog.stream = System.out
        val app = startApp()
        // Give the update check at start its time.
        val end = System.currentTimeMillis() + 2_000
        waitFor("the start") { System.currentTimeMillis() > end }

        println("== Screen ==")
        printTexts(app.window.decorView)
        latestDialog()?.takeIf { it.isShowing }?.let {
            println("== Dialog ==")
            printTexts(it.window!!.decorView)
        }
        val root = app.window.decorView
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        File("target/main-screen.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== Window picture: target/main-screen.png")
    }
}
