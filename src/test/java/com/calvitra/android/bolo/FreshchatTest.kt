package com.calvitra.android.bolo

import com.calvitra.android.AppTest
import com.freshchat.consumer.sdk.Freshchat
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The assistant page's "chat with us" opens the support chat for the user and the application. */
@RunWith(RobolectricTestRunner::class)
class FreshchatTest : AppTest() {
    @Test
    fun thePagesChatMessageOpensTheChatForThisApplication() {
        val assistant = Assistant("chat@example.com")
        val (uid, applicationId, activity) = Triple(assistant.user.uid, assistant.applicationId, assistant.activity)
        assistant.post("""{"action":"OPEN_FRESH_CHAT","data":{"uid":"$uid","applicationId":"$applicationId","purpose":"tourism","destinationCountry":"SG"}}""")
        assertEquals(Freshchat.SHOW_CONVERSATIONS, shadowOf(activity).nextStartedActivity?.action)
        val chat = Freshchat.getInstance(activity)
        assertEquals(uid, chat.user.externalId)
        assertEquals(mapOf("cf_application_id_label" to applicationId, "cf_destination_country_label" to "SG", "cf_purpose" to "tourism"),
            chat.userProperties.filterKeys { it in setOf("cf_application_id_label", "cf_destination_country_label", "cf_purpose") })
        // The chat's new restore id is kept with the user, to restore the conversation on the next sign-in.
        assertEquals(chat.user.restoreId, FirebaseDatabase.getInstance().reference.child(uid).child("freshchat_restore_id").get().result.value)
    }
}
