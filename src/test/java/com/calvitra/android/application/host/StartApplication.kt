package com.calvitra.android.application.host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import app.di3.metaDataHolderProvider
import com.calvitra.android.FirstScreen
import com.calvitra.android.fragments
import com.calvitra.android.graph
import com.calvitra.android.R
import com.calvitra.android.ui.home.HomeFragment
import com.google.firebase.auth.FirebaseAuth
import org.robolectric.Shadows.shadowOf
import java.io.File
import com.calvitra.android.click

/**
 * A new user signed in as [email] applies for [code] ([name]) as the country page's "Apply now" does: it records
 * the destination and opens the visa host; the screen after.
 */
fun FirstScreen.Companion.applyFor(email: String, code: String, name: String): FirstScreen {
    FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret-1")
    val activity = launch().activity as FragmentActivity
    graph.metaDataHolderProvider.get().setDestination(code, "IN", name, "tourism")
    val home = fragments(activity.supportFragmentManager).filterIsInstance<HomeFragment>().first()
    home.findNavController().navigate(R.id.pinCodeWebViewFragment, bundleOf("destination_country_code" to code, "is_calvitra_black" to false))
    return of(activity)
}

/** The photo step as a user passes it: a picture from the gallery, previewed and confirmed; the screen of the next step. */
fun FirstScreen.passPhotoStep(): FirstScreen {
    var screen = await { "Upload from gallery" in it }.click("Upload from gallery")
    // The gallery answers the pick with a picture of its own.
    val picture = File(activity.cacheDir, "gallery.png")
    picture.outputStream().use { Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    val request = shadowOf(activity).nextStartedActivityForResult
    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
    screen = FirstScreen.of(activity).await { "Confirm" in it }.click("Confirm").await { "Photo submitted" in it }
    return screen.click("OK").await { "Photo submitted" !in it }
}
