/*
 * The run goes in order: choose or start the server, set up the startup provider and an optional
 * token, follow launched activities, optionally switch tab, then draw the last screen into a PNG.
 * Each screen gets twenty 250 ms idles of the main looper, five seconds of simulated time, for its
 * timers and callbacks to run.
 */
package com.basic.dimoclub

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.basic.dimoclub.stubserver.StubServer
import com.basic.dimoclub.ui.activity.MainActivity
import com.basic.dimoclub.utils.TokenManager
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (not part of the test run): runs the Application and the launcher
 * activity under Robolectric, follows the screens the app opens by itself, prints which activity
 * shows and saves a PNG of it as target/screenshots/start.png. Unless the system property
 * dimoclub.server names a server, it starts the stand-in server on this machine and points the app
 * (and the static maps of dimoclub.amap) at it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        if (System.getProperty("dimoclub.server") == null) {
            // Port 0 lets StubServer take any free port; its url then feeds both properties before
            // the app reads them.
            val server = StubServer.start(0)
            System.setProperty("dimoclub.server", server.url)
            System.setProperty("dimoclub.amap", server.url)
            // a token given to the stand-in stands for its first user's login (13800000001)
            System.getProperty("start.token")?.let { synchronized(server.store) { server.store.tokens[it] = 1L } }
            println("start: stand-in server at ${server.url}")
        }
        val app = ApplicationProvider.getApplicationContext<Application>()
        // the platform creates the manifest's startup provider at launch; Robolectric only when asked
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        // The token is stored before any activity is built, so the first screen already finds it.
        System.getProperty("start.token")?.let { TokenManager(app).setAuthToken(it) }
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var shown: Activity? = null
        var steps = 0
        // At most ten activities are built, steps counting 0 to 9, which ends a chain of screens
        // that keep opening each other.
        while (intent != null && steps++ < 10) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            println("start: ${type.simpleName} shows")
            repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)) }
            shown = activity
            // An activity started from the application context is taken first, then one started by
            // this activity; with neither, the loop ends and shown stays the last screen.
            intent = shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity
        }
        // -Dstart.tab=<bottom tab id, e.g. navigation_location> then opens that tab of the main screen
        System.getProperty("start.tab")?.let { tab ->
            (shown as MainActivity).binding.bottomNavigation.selectedItemId = app.resources.getIdentifier(tab, "id", app.packageName)
            // The chosen tab gets the same five simulated seconds to load before the picture.
            repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)) }
        }
        // shown is null only when there was no launch intent; the picture takes the decor view's
        // laid-out size.
        val root = shown!!.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screenshots/start.png").apply { parentFile!!.mkdirs() }
        // PNG is lossless, so the quality of 100 changes nothing.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("start: ${shown.javaClass.simpleName} is on screen, picture in ${file.absolutePath}")
    }
}
