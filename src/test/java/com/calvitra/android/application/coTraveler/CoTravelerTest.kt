package com.calvitra.android.application.coTraveler

import com.calvitra.android.AppTest
import com.calvitra.android.FirstScreen
import com.calvitra.android.application.host.applyFor
import com.calvitra.android.click
import com.calvitra.android.type
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The co-traveller step offers the family member of an earlier trip, or a new person named in the traveller's form; added to the application, the flow moves on. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CoTravelerTest : AppTest() {
    @Test
    fun aFamilyMemberJoinsTheApplication() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("family@example.com", "secret-1")
        val user = FirebaseDatabase.getInstance().reference.child(FirebaseAuth.getInstance().currentUser!!.uid)
        user.child("familyAndCoTravelers").child("meera").setValue(mapOf("name" to "Meera Rao"))
        user.child("applications").child("earlier").child("coTravelersList").setValue(listOf("meera"))
        val screen = FirstScreen.applyFor("family@example.com", "MY", "Malaysia").await { "Meera Rao" in it }
        println("Co-traveller step shows:\n  " + screen.text.joinToString("\n  "))
        // Added, the traveller's own form opens with her stored name; saved, back to the travellers.
        val added = screen.click("Meera Rao").await { "Full name" in it }.click("Save").await { "Remove" in it }
        assertTrue(added.text.toString(), "Remove" in added.text)
        val next = added.click("Continue").await { "Pay" in it }
        println("After continuing:\n  " + next.text.joinToString("\n  "))
        val applications = user.child("applications").get().result.value as Map<*, *>
        assertEquals(listOf(listOf("meera")), applications.filterKeys { it != "earlier" }.values.map { (it as Map<*, *>)["coTravelersList"] })
    }

    @Test
    fun aNewPersonJoinsTheApplication() {
        val screen = FirstScreen.applyFor("newperson@example.com", "MY", "Malaysia").await { "Add a new traveller" in it }
        val form = screen.click("Add a new traveller").await { "Full name" in it }
        println("New traveller's form shows:\n  " + form.text.joinToString("\n  "))
        val added = form.type("Arjun Mehta").click("Save").await { "Remove" in it }
        assertTrue(added.text.toString(), "Arjun Mehta" in added.text)
        val user = FirebaseDatabase.getInstance().reference.child(FirebaseAuth.getInstance().currentUser!!.uid)
        val ids = (user.child("applications").get().result.value as Map<*, *>).values.single().let { (it as Map<*, *>)["coTravelersList"] as List<*> }
        assertEquals(listOf("Arjun Mehta"), ids.map { user.child("familyAndCoTravelers").child(it as String).child("name").get().result.value })
    }
}
