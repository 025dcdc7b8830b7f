package com.calvitra.android.bolo

import com.calvitra.android.AppTest
import android.webkit.WebView
import app.lorrira.ui.OpenBoloView
import com.calvitra.android.FirstScreen
import com.calvitra.android.R
import com.calvitra.android.fragments
import com.calvitra.android.graph
import com.calvitra.android.ui.main.MainActivity
import com.freshchat.consumer.sdk.Freshchat
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J5: the assistant page's "chat with us" opens the support chat for the user and the application. */
@RunWith(RobolectricTestRunner::class)
class FreshchatTest : AppTest() {
    @Test
    fun thePagesChatMessageOpensTheChatForThisApplication() {
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("chat@example.com", "secret-1")
        val uid = auth.currentUser!!.uid
        val applicationId = runBlocking { graph.createAppRepository().apply("IN", "IN", "SG", false) }.applicationId
        val activity = FirstScreen.launch().activity as MainActivity
        activity.switchToVisaStatusGraph(applicationId)
        FirstScreen.of(activity)
        EventBus.getDefault().post(OpenBoloView(uid, applicationId))
        FirstScreen.of(activity)
        val bolo = fragments(activity.supportFragmentManager).filterIsInstance<BoloWebviewFragment>().single()
        val bridge = shadowOf(bolo.requireView().findViewById<WebView>(R.id.webview)).getJavascriptInterface("AndroidInterface")
        bridge.javaClass.getMethod("postMessage", String::class.java).invoke(bridge,
            """{"action":"OPEN_FRESH_CHAT","data":{"uid":"$uid","applicationId":"$applicationId","purpose":"tourism","destinationCountry":"SG"}}""")
        FirstScreen.of(activity)
        assertEquals(Freshchat.SHOW_CONVERSATIONS, shadowOf(activity).nextStartedActivity?.action)
        val chat = Freshchat.getInstance(activity)
        assertEquals(uid, chat.user.externalId)
        assertEquals(mapOf("cf_application_id_label" to applicationId, "cf_destination_country_label" to "SG", "cf_purpose" to "tourism"),
            chat.userProperties.filterKeys { it in setOf("cf_application_id_label", "cf_destination_country_label", "cf_purpose") })
        // The chat's new restore id is kept with the user, to restore the conversation on the next sign-in.
        assertEquals(chat.user.restoreId, FirebaseDatabase.getInstance().reference.child(uid).child("freshchat_restore_id").get().result.value)
    }
}
