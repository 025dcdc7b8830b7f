/*
 * Signs the current account out through the view model's Google sign-in client and suspends until
 * that sign-out task completes.
 */
package app.scan

import com.calvitra.android.application.flightHotel.scan.ScanFlightHotelViewModel
import kotlinx.coroutines.tasks.await

/**
 * Signs out the gmail from the app
 */
internal class GoogleSignOutCoroutine(
    private val viewModel: ScanFlightHotelViewModel
) {


    suspend fun run() {
        val signOutTask = viewModel.googleSignInClient.signOut()
        signOutTask.await()
    }
}
