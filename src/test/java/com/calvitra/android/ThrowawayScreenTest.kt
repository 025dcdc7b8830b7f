package com.calvitra.android

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.platform.ComposeView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application::class, qualifiers = "w411dp-h891dp-xhdpi")
class ThrowawayScreenTest {
    class A : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.Theme_Calvitra)
            super.onCreate(savedInstanceState)
            setContentView(LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                addView(TextView(this@A).apply { text = "View text"; textSize = 30f })
                addView(ComposeView(this@A).apply { setContent { BasicText("Compose text") } })
            })
        }
    }

    @Test
    fun screen() {
        val s = FirstScreen.launch(A::class.java)
        println("TEXT " + s.text)
        var nonWhite = 0
        for (x in 0 until s.picture.width step 4) for (y in 0 until s.picture.height step 4) if (s.picture.getPixel(x, y) != -1) nonWhite++
        println("PIC " + s.picture.width + "x" + s.picture.height + " nonwhite=" + nonWhite)
        File("/tmp/h3a/shot.png").outputStream().use { s.picture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }
}
