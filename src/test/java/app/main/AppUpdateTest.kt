package app.main

import com.calvitra.android.AppTest
import com.calvitra.android.FirstScreen
import com.calvitra.android.click
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Remote config forces an update above this build's version code; the dialog leads to the store page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppUpdateTest : AppTest() {
    @Test
    fun aNewerRequiredVersionBlocksUntilTheUserUpdates() {
        FirebaseAuth.getInstance().signOut()
        FirebaseRemoteConfig.getInstance().apply {
            setFetchedValues(mapOf("android_force_update" to true, "android_force_update_version_code" to 407L))
            activate()
        }
        val screen = FirstScreen.launch().await { "Update required" in it }
        assertTrue(screen.text.toString(), "Update required" in screen.text)
        screen.click("Update now")
        val store = shadowOf(screen.activity).nextStartedActivity
        assertEquals("https://play.google.com/store/apps/details?id=com.calvitra.android", store.dataString)
    }
}
