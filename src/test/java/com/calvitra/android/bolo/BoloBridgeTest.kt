package com.calvitra.android.bolo

import com.calvitra.android.AppTest
import android.webkit.WebView
import app.lorrira.ui.OpenBoloView
import com.calvitra.android.FirstScreen
import com.calvitra.android.R
import com.calvitra.android.fragments
import com.calvitra.android.graph
import com.calvitra.android.ui.main.MainActivity
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** L4: the assistant page talks to the app through window.AndroidInterface. */
@RunWith(RobolectricTestRunner::class)
class BoloBridgeTest : AppTest() {
    @Test
    fun thePagesCloseMessageClosesTheAssistant() {
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("bolo@example.com", "secret-1")
        val applicationId = runBlocking { graph.createAppRepository().apply("IN", "IN", "SG", false) }.applicationId
        val activity = FirstScreen.launch().activity as MainActivity
        activity.switchToVisaStatusGraph(applicationId)
        FirstScreen.of(activity)
        // What the tracker's page asks through RNHelper.openBoloView.
        EventBus.getDefault().post(OpenBoloView(auth.currentUser!!.uid, applicationId))
        FirstScreen.of(activity)
        val bolo = fragments(activity.supportFragmentManager).filterIsInstance<BoloWebviewFragment>().single()
        val bridge = shadowOf(bolo.requireView().findViewById<WebView>(R.id.webview)).getJavascriptInterface("AndroidInterface")
        bridge.javaClass.getMethod("postMessage", String::class.java).invoke(bridge, """{"action":"CLOSE_BOLO"}""")
        FirstScreen.of(activity)
        assertTrue(fragments(activity.supportFragmentManager).none { it is BoloWebviewFragment && it.isAdded })
        assertTrue(fragments(activity.supportFragmentManager).any { it is com.calvitra.android.lorrira.LorriraFragment && it.isResumed })
    }
}
