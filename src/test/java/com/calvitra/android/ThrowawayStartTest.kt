package com.calvitra.android

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.material.button.MaterialButton
import com.google.android.material.color.MaterialColors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ThrowawayStartTest {
    class A : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.Theme_Calvitra)
            super.onCreate(savedInstanceState)
            setContentView(MaterialButton(this).apply { setText(R.string.app_name) })
        }
    }

    @Test
    fun startsAnActivity() {
        val a = Robolectric.buildActivity(A::class.java).setup().get()
        val content = a.findViewById<ViewGroup>(android.R.id.content)
        assertEquals("Calvitra", (content.getChildAt(0) as TextView).text.toString())
        assertNotNull(InstrumentationRegistry.getInstrumentation())
        println("ACTIVITY " + content.getChildAt(0) + " colorPrimary=" +
            Integer.toHexString(MaterialColors.getColor(a, com.google.android.material.R.attr.colorPrimary, 0)))
    }
}
