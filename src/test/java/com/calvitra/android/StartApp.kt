package com.calvitra.android

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import android.view.Choreographer
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.di3.AppComponent
import dagger.hilt.internal.GeneratedComponentManager
import kotlin.coroutines.ContinuationInterceptor
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import android.os.Looper

/**
 * The start command (README): `mvn -B test -Dtest=StartApp`. Robolectric creates the application
 * named in the manifest (CalvitraApplication), this launches MainActivity as the launcher does, and
 * writes what the first screen shows: its visible text to BUILD_DIR/start/first-screen.txt (and the
 * console) and its picture to BUILD_DIR/start/first-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartApp : AppTest() {
    @Test
    fun start() {
        val screen = FirstScreen.launch()
        val out = File(System.getProperty("calvitra.build.dir", "target"), "start").apply { mkdirs() }
        File(out, "first-screen.txt").writeText(screen.text.joinToString("\n", postfix = "\n"))
        File(out, "first-screen.png").outputStream().use { screen.picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Application: " + RuntimeEnvironment.getApplication().javaClass.name)
        println("Activity: " + screen.activity.javaClass.name)
        println("First screen text:\n  " + screen.text.joinToString("\n  "))
        println("Picture: " + File(out, "first-screen.png").absolutePath)
    }
}

/** The first screen after launch: the activity, its visible text in reading order, and its picture. */
class FirstScreen(val activity: Activity, val text: List<String>, val picture: Bitmap) {
    /** This screen again once its text meets [done], or as it stands after a minute more (a loaded CI machine is slow). */
    fun await(done: (List<String>) -> Boolean): FirstScreen {
        var screen = this
        val end = System.nanoTime() + 60_000_000_000
        while (!done(screen.text) && System.nanoTime() < end) screen = of(activity)
        return screen
    }

    companion object {
        const val MAIN_ACTIVITY = "com.calvitra.android.ui.main.MainActivity"

        @Suppress("UNCHECKED_CAST")
        fun launch(activityClass: Class<out Activity> = Class.forName(MAIN_ACTIVITY) as Class<out Activity>): FirstScreen {
            // Compose's AndroidUiDispatcher.Main is one per JVM: it keeps the first test's Choreographer and can be left
            // waiting on a callback that Robolectric dropped (robolectric#9043). Hand it this test's, with nothing pending.
            val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
            AndroidUiDispatcher::class.java.getDeclaredField("choreographer").apply { isAccessible = true }.set(main, Choreographer.getInstance())
            for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch"))
                AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(main, false)
            val activity = Robolectric.buildActivity(activityClass).setup().get()
            return of(activity)
        }

        /** What [activity] shows once the work its screen started in the background has come back. */
        fun of(activity: Activity): FirstScreen {
            repeat(10) {
                // Frames are due on the looper's clock: let it run as well as the worker threads.
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                Thread.sleep(50)
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            val root = activity.window.decorView
            val text = ArrayList<String>()
            collect(root, text)
            // A dialog (a bottom sheet, an alert) shows over the activity in a window of its own.
            org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { collect(it.window!!.decorView, text) }
            val picture = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(picture))
            return FirstScreen(activity, text, picture)
        }

        private fun collect(view: View, text: MutableList<String>) {
            if (!view.isShown) return
            when {
                view is ViewRootForTest -> collect(view.semanticsOwner.unmergedRootSemanticsNode, text)
                view is TextView -> view.text?.toString()?.takeIf { it.isNotBlank() }?.let(text::add)
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), text)
        }

        private fun collect(node: SemanticsNode, text: MutableList<String>) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { text.add(it.text) }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { text.add(it.text) }
            node.children.forEach { collect(it, text) }
        }
    }
}

/** A test class that starts the app extends this, so the local server is up before it. */
abstract class AppTest {
    companion object {
        /** The app's server runs before Robolectric creates CalvitraApplication, whose graph reads its address. */
        @JvmStatic
        @BeforeClass
        fun startServer() {
            server.LocalServer.start()
            // Robolectric's package has no native library directory for SoLoader to scan.
            com.facebook.soloader.SoLoader.setInTestMode()
        }
    }
}

/** The app's DI graph, as CalvitraApplication builds it. */
val graph: AppComponent get() = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent

/** The fragments under [fm], each before those it holds. */
fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

/** [node] and every node under it. */
fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
