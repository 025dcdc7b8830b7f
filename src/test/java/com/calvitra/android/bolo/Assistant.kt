package com.calvitra.android.bolo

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
import org.robolectric.Shadows.shadowOf

/** A new user ([email]) with an application to Singapore, on its assistant page, opened as the tracker's page asks through RNHelper.openBoloView. */
class Assistant(email: String) {
    val user = FirebaseAuth.getInstance().run { createUserWithEmailAndPassword(email, "secret-1"); currentUser!! }
    val applicationId = runBlocking { graph.createAppRepository().apply("IN", "IN", "SG", false) }.applicationId
    val activity = FirstScreen.launch().activity as MainActivity
    val webView: WebView

    init {
        activity.switchToVisaStatusGraph(applicationId)
        FirstScreen.of(activity)
        EventBus.getDefault().post(OpenBoloView(user.uid, applicationId))
        FirstScreen.of(activity)
        webView = fragments(activity.supportFragmentManager).filterIsInstance<BoloWebviewFragment>().single().requireView().findViewById(R.id.webview)
    }

    /** Sends [message] from the page through window.AndroidInterface and lets the app react. */
    fun post(message: String) {
        val bridge = shadowOf(webView).getJavascriptInterface("AndroidInterface")
        bridge.javaClass.getMethod("postMessage", String::class.java).invoke(bridge, message)
        FirstScreen.of(activity)
    }
}
