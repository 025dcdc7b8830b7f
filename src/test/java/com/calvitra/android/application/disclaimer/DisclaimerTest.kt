package com.calvitra.android.application.disclaimer

import com.calvitra.android.AppTest
import com.calvitra.android.FirstScreen
import com.calvitra.android.application.host.applyFor
import com.calvitra.android.click
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** A destination whose requirement carries a disclaimer shows it before the first step; accepting moves on. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DisclaimerTest : AppTest() {
    @Test
    fun theDisclaimerComesFirstAndAcceptingOpensThePhotoStep() {
        val screen = FirstScreen.applyFor("disclaimer@example.com", "TH", "Thailand").await { "I understand" in it }
        println("Disclaimer shows:\n  " + screen.text.joinToString("\n  "))
        assertTrue(screen.text.toString(), "Before you apply" in screen.text)
        assertTrue("Thailand's immigration asks for a confirmed return ticket and 20,000 baht in funds on arrival." in screen.text)
        assertFalse("Upload from gallery" in screen.text)
        val next = screen.click("I understand").await { "Upload from gallery" in it }
        println("After accepting:\n  " + next.text.joinToString("\n  "))
        assertTrue(next.text.toString(), "Keep your face inside the oval for your Thailand visa photo" in next.text)
        assertFalse("I understand" in next.text)
    }
}
