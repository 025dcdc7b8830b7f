package com.calvitra.android.bolo

import com.calvitra.android.AppTest
import com.calvitra.android.fragments
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The assistant page talks to the app through window.AndroidInterface. */
@RunWith(RobolectricTestRunner::class)
class BoloBridgeTest : AppTest() {
    @Test
    fun thePagesCloseMessageClosesTheAssistant() {
        val assistant = Assistant("bolo@example.com")
        val activity = assistant.activity
        assistant.post("""{"action":"CLOSE_BOLO"}""")
        assertTrue(fragments(activity.supportFragmentManager).none { it is BoloWebviewFragment && it.isAdded })
        assertTrue(fragments(activity.supportFragmentManager).any { it is com.calvitra.android.lorrira.LorriraFragment && it.isResumed })
    }
}
