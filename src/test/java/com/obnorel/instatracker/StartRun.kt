package com.obnorel.instatracker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.obnorel.instatracker.ui.launcher.awaitNextStartedActivity
import com.obnorel.instatracker.ui.launcher.installManifestProviders
import com.obnorel.instatracker.ui.launcher.launch
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README "Start"): Robolectric creates MainApplication, sends the launcher
 * intent, then follows each screen the app itself opens. For each one it prints the activity and
 * its visible texts and saves a PNG under target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRun {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val out = File("target/start").apply { mkdirs() }
        println("Application: ${app.javaClass.name}")
        installManifestProviders()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var step = 1
        while (intent != null && step <= MAX_SCREENS) {
            val activity = launch(intent)
            println("[$step] ${activity.javaClass.name}")
            visibleTexts(activity.window.decorView).forEach { println("    \"$it\"") }
            val png = File(out, "$step-${activity.javaClass.simpleName}.png")
            screenshot(activity, png)
            println("    picture: ${png.path}")
            intent = awaitNextStartedActivity(app)
            step++
        }
        println("No further screen opened by the app: it waits for the user.")
    }

    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        if (root.width == 0 || root.height == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private companion object {
        const val MAX_SCREENS = 10
    }
}
