package com.calvitra.android.referral

import com.calvitra.android.AppTest
import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import com.calvitra.android.FirstScreen
import com.calvitra.android.click
import com.calvitra.android.graph
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowContentResolver

/** From home's referral card the user picks a contact and gets the invite link of the destination applied for to share. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InviteFriendsTest : AppTest() {
    /** The phone's address book, holding one friend. */
    private class Contacts : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(projection).apply { addRow(arrayOf<Any>(1, "Ravi Kumar", "+91 98765 43210")) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun aContactPickedFromHomeGetsTheInviteLink() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("invite@example.com", "secret-1")
        runBlocking { graph.createAppRepository().apply("IN", "IN", "SG", false) }
        FirebaseDatabase.getInstance().reference.child(FirebaseAuth.getInstance().currentUser!!.uid).child("passport")
            .setValue(mapOf("firstName" to "Asha", "lastName" to "Rao", "nationalityCountryCode" to "IN"))
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, Contacts())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        val invite = FirstScreen.launch().await { "Invite friends" in it }.click("Invite friends").await { "Allow access" in it }
        val contacts = invite.click("Allow access").await { "Ravi Kumar" in it }
        val sheet = contacts.click("Invite").await { "Choose how to share your gift" in it }
        assertTrue(sheet.text.toString(), "+919876543210" in sheet.text)
        val referee = server.LocalServer.store.list("referrals").single()["activeInvite"].let { (it as Map<*, *>)["referee"] as Map<*, *> }
        assertEquals("+919876543210", referee["phone"])
        // The message shared is signed with the inviter's first name.
        val shared = sheet.click("More").await { "Choose how to share your gift" !in it }
        val message = shadowOf(shared.activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(message, message.endsWith("Bon voyage,\nAsha"))
    }
}
