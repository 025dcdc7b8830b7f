package com.calvitra.android.lorrira

import com.calvitra.android.AppTest
import com.calvitra.android.FirstScreen
import com.calvitra.android.RNHelper
import com.calvitra.android.click
import com.calvitra.android.postCheckout.paidApplication
import com.facebook.react.ReactApplication
import com.facebook.react.ReactFragment
import com.facebook.react.bridge.ReactApplicationContext
import androidx.fragment.app.FragmentActivity
import com.calvitra.android.fragments
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.storage.FirebaseStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The React Native visa tracker of a paid application, opened from its home card, and what its buttons ask of the app. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class LorriraTest : AppTest() {
    /** The tracker of a paid Singapore application whose node also holds [fields], and its id; the tracker's native module. */
    private fun tracker(email: String, fields: Map<String, Any?>): Triple<FirstScreen, String, RNHelper> {
        val (home, id) = FirstScreen.paidApplication(email, "SG", "Singapore", fields = fields + ("lorriraV2IsSupported" to true))
        val screen = home.click("Singapore")
        val react = fragments((screen.activity as FragmentActivity).supportFragmentManager).filterIsInstance<ReactFragment>().single()
        val props = react.requireArguments().getBundle("arg_launch_options")!!.getBundle("lorrira")!!
        assertEquals(id, props.getString("applicationId"))
        assertEquals(FirebaseAuth.getInstance().currentUser!!.uid, props.getString("uid"))
        return Triple(screen, id, screen.trackerModule())
    }

    /** The tracker's "View visa" opens the delivered visa. */
    @Test
    fun theTrackerOpensTheDeliveredVisa() {
        val path = "visa/singapore.pdf"
        FirebaseStorage.getInstance().reference.child(path).putBytes("%PDF-1.4\n%%EOF\n".toByteArray())
        val (screen, id, helper) = tracker("tracker@example.com", mapOf("packet" to listOf(path), "visaUnlocked" to true))
        helper.navigateToVisaDocument(id)
        val visa = FirstScreen.of(screen.activity).await { "Your visa" in it }
        println("Visa shows:\n  " + visa.text.joinToString("\n  "))
        assertTrue(visa.text.toString(), visa.text.containsAll(listOf("Your visa", "Singapore")))
    }

    /** A rejected application's refund is asked of the server and marked on the application. */
    @Test
    fun aRefundIsRequestedForARejectedApplication() {
        val (screen, id, helper) = tracker("refund@example.com", mapOf("status" to "rejected"))
        @Suppress("UNCHECKED_CAST")
        val app = server.LocalServer.store.get("applications", id) as MutableMap<String, Any?>
        app["insurance"] = linkedMapOf<String, Any?>("opted_in" to true)
        helper.requestRefundForRejectedApplication(id)
        val sheet = FirstScreen.of(screen.activity).await { "Request refund" in it }
        val after = sheet.click("Request refund").await { "Your refund has been requested." in it }
        assertTrue(after.text.toString(), "Your refund has been requested." in after.text)
        assertEquals("requested", (app["insurance"] as Map<*, *>)["refund"])
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        assertEquals("refund", FirebaseDatabase.getInstance().reference.child(uid).child("applications").child(id).child("rejectedInsuranceType").get().result.value)
    }

    /** Re-uploading documents opens the upload portal once the user's token has come. */
    @Test
    fun reUploadingOpensTheUploadPortal() {
        val (screen, _, helper) = tracker("reupload@example.com", emptyMap())
        val url = "https://upload.example.com/documents"
        helper.reUploadDocuments(url)
        FirstScreen.of(screen.activity)
        val portal = fragments((screen.activity as FragmentActivity).supportFragmentManager).filterIsInstance<com.calvitra.android.lorrira.nanite.NaniteWebViewFragment>().single()
        assertEquals("token-" + FirebaseAuth.getInstance().currentUser!!.uid, portal.viewModel.state.value)
        assertEquals(url, org.robolectric.Shadows.shadowOf(portal.webView).lastLoadedUrl)
    }
}

/** The native module that the tracker's React Native screen calls, on this screen's activity. */
fun FirstScreen.trackerModule(): RNHelper = (RuntimeEnvironment.getApplication() as ReactApplication).reactNativeHost
    .reactInstanceManager.packages.flatMap { it.createNativeModules(ReactApplicationContext(activity)) }.filterIsInstance<RNHelper>().single()
