/*
 * Starts the app from its launcher intent under Robolectric and follows up to five screen changes.
 * Each next intent is the one the last screen started, or the one its start dialog led to. It
 * prints each activity it starts, the place and error where setup throws, and the visible texts of
 * the final screen. It then measures and draws the final window to screen.png under the buildDir
 * system property, or under target. The companion starts the server once before the run and stops
 * it after.
 */
package launch

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.AppServer
import java.io.File
import java.time.Duration

/**
 * The start command (README): launches the manifest's launcher activity under Robolectric as Android
 * would, against the server's stand-in, follows the screens it opens, reports the screen it reaches and saves it to target/screen.png.
 * Not a test: surefire runs it only when named (-Dtest=LaunchScreen).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchScreen {

    companion object {
        /**
         * Shared by the class-level hooks, so one server serves the whole run.
         */
        private lateinit var server: AppServer

        @JvmStatic @BeforeClass
        fun startServer() {
            server = splash.Start.server() // the server's stand-in (stubs/server), on 127.0.0.1
        }

        @JvmStatic @AfterClass
        fun stopServer() = server.stop()
    }

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        // The manifest's launcher activity. If it is null the loop never runs and the method
        // returns without saving.
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen: Activity? = null
        var hops = 0
        // hops++ < 5 compares before incrementing, so at most five activities are started.
        while (intent != null && hops++ < 5) {
            val name = intent.component?.className
            println("Starting $name")
            // buildActivity wants an Activity class, hence the unchecked cast.
            val controller = Robolectric.buildActivity(Class.forName(name!!) as Class<Activity>, intent)
            try {
                screen = controller.setup().get()
                // Ten seconds of main-looper time let delayed work, such as a timed screen change,
                // run.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
                // An activity started by the screen wins. Otherwise accepting a start dialog may
                // yield one, and null ends the loop.
                intent = shadowOf(app).nextStartedActivity ?: acceptStartDialog(screen!!)
            } catch (e: Throwable) {
                println("The launch stops at $name: $e")
                // get() returns the instance even when a lifecycle step threw.
                screen = controller.get() // the screen as far as it was made
                break
            }
        }
        // With no activity at all there is nothing to report or save.
        val activity = screen ?: return
        println("Screen reached: ${activity.javaClass.name}")
        val texts = mutableListOf<String>()
        collectTexts(activity.window.decorView, texts)
        println("Visible texts: $texts")
        val root = activity.window.decorView
        val metrics = activity.resources.displayMetrics
        // Measuring the decor view to the display size gives the window a size before drawing.
        try { // a screen whose start stopped was never laid out
            root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        } catch (e: Throwable) {
            println("Its layout stops: $e")
        }
        // A zero width or height becomes 1, because createBitmap refuses empty sizes.
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File(System.getProperty("buildDir", "target"), "screen.png")
        // PNG is lossless, so the quality of 100 does not change the output.
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${out.path}")
    }

    /** A dialog that waits for the user at start (the privacy agreement): its agree button pressed as a user would. */
    private fun acceptStartDialog(activity: Activity): Intent? {
        // Only FragmentActivity has a supportFragmentManager; any other activity gives an empty
        // list.
        val dialogs = (activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty().filterIsInstance<DialogFragment>()
        for (dialog in dialogs) {
            // Found by reflection: a public no-argument getBinding whose result has a public
            // agreeButton field holding a View. Dialogs without these are skipped.
            val binding = dialog.javaClass.methods.firstOrNull { it.name == "getBinding" && it.parameterCount == 0 }?.invoke(dialog) ?: continue
            val agree = binding.javaClass.fields.firstOrNull { it.name == "agreeButton" }?.get(binding) as? View ?: continue
            println("Accepting ${dialog.javaClass.name}")
            agree.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            // The first dialog that has the button decides the result: whatever activity the click
            // started, or null.
            return shadowOf(activity.application).nextStartedActivity
        }
        return null
    }

    private fun collectTexts(view: View, texts: MutableList<String>) {
        // A view that is not visible is skipped together with all its children.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) texts.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), texts)
    }
}
